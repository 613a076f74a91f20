/*
 * Fragment that loads one bundled HTML page into a WebView according to the int argument "key".
 * Position 0 opens the page in the ilts folder, while positions 1–20 open english11/unit2 through
 * unit21. The WebView comes from onCreateView and is filled in onActivityCreated, which the
 * lifecycle runs afterwards, so the field is set before it is read.
 */
package bralanor.chemistryxii;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadIlts_about extends Fragment {

    /**
     * Shared between the two lifecycle callbacks: assigned when the view is created, used when the
     * activity is created.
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

        // Arguments must be present. With no key, getInt returns 0 and the ilts page is shown.
        int p = this.getArguments().getInt("key");
        // Each position p from 1 to 20 maps to english11/unit(p+1).html; for example, 5 opens
        // unit6.html. No case loads unit1, and values above 20 or below 0 match nothing and leave
        // the WebView blank.
        switch (p){
            case 0:
                // The only entry outside the english11 folder.
                dataload.loadUrl("file:///android_asset/ilts/ilts.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/english11/unit2.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/english11/unit3.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/english11/unit4.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/english11/unit5.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/english11/unit6.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/english11/unit7.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/english11/unit8.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/english11/unit9.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/english11/unit10.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/english11/unit11.html");
                break;
            case 11:
                dataload.loadUrl("file:///android_asset/english11/unit12.html");
                break;
            case 12:
                dataload.loadUrl("file:///android_asset/english11/unit13.html");
                break;

            case 13:
                dataload.loadUrl("file:///android_asset/english11/unit14.html");
                break;
            case 14:
                dataload.loadUrl("file:///android_asset/english11/unit15.html");
                break;

            case 15:
                dataload.loadUrl("file:///android_asset/english11/unit16.html");
                break;
            case 16:
                dataload.loadUrl("file:///android_asset/english11/unit17.html");
                break;
            case 17:
                dataload.loadUrl("file:///android_asset/english11/unit18.html");
                break;

            case 18:
                dataload.loadUrl("file:///android_asset/english11/unit19.html");
                break;
            case 19:
                dataload.loadUrl("file:///android_asset/english11/unit20.html");
                break;

            case 20:
                dataload.loadUrl("file:///android_asset/english11/unit21.html");
                break;

        }
    }
}
