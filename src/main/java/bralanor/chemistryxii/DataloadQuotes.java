/*
 * Fragment that loads one bundled quotes page into a WebView, picked by the int argument "key".
 * The view and WebView are set up in onCreateView, and the page is chosen in onActivityCreated,
 * which the fragment lifecycle calls later.
 */
package bralanor.chemistryxii;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadQuotes extends Fragment {

    /**
     * Assigned on view creation and read on activity creation, so it is set before loadUrl runs.
     */
    WebView dataload;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.dataload,container,false);
        dataload=v.findViewById(R.id.webview);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments must be set by whoever creates the fragment. An absent key reads as 0 and
        // loads the first page.
        int p = this.getArguments().getInt("key");
        // Eleven cases, 0–10, each name one file in the quotes folder. The caller's list order
        // must match this order, and any other value leaves the WebView empty.
        switch (p){
            case 0:
                dataload.loadUrl("file:///android_asset/quotes/hitler.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/quotes/albert.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/quotes/apj.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/quotes/billgates.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/quotes/buddha.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/quotes/charlie.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/quotes/helen.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/quotes/teresa.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/quotes/nelsonmandela.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/quotes/stevejobs.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/quotes/waltdisney.html");
                break;


        }
    }
}
