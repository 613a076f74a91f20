/*
 * Fragment that shows one bundled essay page in a WebView, chosen by the int argument "key" that
 * Essay passes as the tapped list position. The WebView is found in onCreateView and filled in
 * onActivityCreated, which runs after it.
 */
package bralanor.chemistryxii;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DataloadEssay extends Fragment {

    /**
     * Usable only between onCreateView and view destruction; loadUrl relies on it being set first.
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

        // Arguments must be present. A missing key reads as 0 and opens pat.html.
        int p = this.getArguments().getInt("key");
        // The twelve cases follow the order of Essay's title array: position 1, the second title,
        // opens women.html, and position 11 opens dream.html. Values outside 0–11 load nothing.
        switch (p){
            case 0:
                dataload.loadUrl("file:///android_asset/essay/pat.html");
                break;
            case 1:
                dataload.loadUrl("file:///android_asset/essay/women.html");
                break;
            case 2:
                dataload.loadUrl("file:///android_asset/essay/unity.html");
                break;
            case 3:
                dataload.loadUrl("file:///android_asset/essay/wildlife.html");
                break;
            case 4:
                dataload.loadUrl("file:///android_asset/essay/resources.html");
                break;
            case 5:
                dataload.loadUrl("file:///android_asset/essay/hobby.html");
                break;
            case 6:
                dataload.loadUrl("file:///android_asset/essay/room.html");
                break;
            case 7:
                dataload.loadUrl("file:///android_asset/essay/television.html");
                break;
            case 8:
                dataload.loadUrl("file:///android_asset/essay/geographical.html");
                break;
            case 9:
                dataload.loadUrl("file:///android_asset/essay/penfriend.html");
                break;
            case 10:
                dataload.loadUrl("file:///android_asset/essay/reincarnation.html");
                break;
            case 11:
                dataload.loadUrl("file:///android_asset/essay/dream.html");
                break;


        }
    }
}
