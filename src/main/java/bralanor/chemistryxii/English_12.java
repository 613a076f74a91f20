/*
 * Fragment that lists the 21 English unit titles and, on a tap, swaps itself for a
 * DataloadEnglish_12 page chosen by the tapped position. getdata builds the list and hands it to a
 * Recycleradapter, which calls back into itemclick. An interstitial ad is requested once when the
 * view is created and may be shown before the swap, on even positions only.
 */
package bralanor.chemistryxii;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class English_12 extends Fragment implements Recycleradapter.Clicklistener {

    RecyclerView recycle;
    Bundle savedInstanceState;
    AdRequest adRequest;
    InterstitialAd mInterstitialAd;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.savedInstanceState=savedInstanceState;
        View v = inflater.inflate(R.layout.fragment_1, container, false);
        recycle=v.findViewById(R.id.recycle);

        // The ad is loaded once per view creation. itemclick shows it only if loading has finished
        // by the time of the tap.
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.loadAd(adRequest);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Assumes the host is an AppCompatActivity with a support action bar.
        activity.getSupportActionBar().setTitle("English-12");

        // Built in onActivityCreated, after onCreateView has set recycle. The adapter's click
        // callback is this fragment, which routes taps to itemclick.
        Recycleradapter recycleradapter=new Recycleradapter(getActivity(),getdata());
        recycleradapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(recycleradapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    /**
     * Every row gets the same drawable. A title's index i becomes its list position, which
     * DataloadEnglish_12 maps to english/unit(i+1).html.
     */
    public ArrayList<Datacontainer> getdata(){
        ArrayList<Datacontainer> data = new ArrayList<>();
        String[] title = {"UNIT 1: GRANDMOTHER", "UNIT 2: ABOUT LOVE", "UNIT 3: THE LAMENTATION OF THE OLD PENSIONER",
                "UNIT 4: THE LONG TERM PROBLEMS", "UNIT 5: FULL FATHOM FIVE THY FATHER LIES", "UNIT 6: HURRIED TRIP TO AVOID THE BAD STAR",
                "UNIT 7: TRAVELLING THROUGH THE DARK", "UNIT 8: A STORY", "UNIT 9: THE LAST VOYAGE OF THE GHOST SHIP",
                "UNIT 10: GOD'S GRANDEUR", "UNIT 11: I HAVE A DREAM", "UNIT 12: WOMEN'S BUSINESS",
                "UNIT 13: THE CHILDREN WHO WAIT", "UNIT 14: A CHILD IS BORN","UNIT 15: THE TELL TALE HEART",
                "UNIT 16: PURGATORY","UNIT 17: HANSEL AND GRETEL","UNIT 18: THE GINGERBREAD HOUSE","UNIT 19: GRETEL",
                "UNIT 20: THE LITTLE BROTHER AND THE LITTLE SISTER","UNIT 21: THE BOARDING HOUSE"};
        int image=R.drawable.content;
        Datacontainer container;
        for(int i=0;i<title.length;i++){
            container=new Datacontainer();
            container.title=title[i];
            container.image=image;
            data.add(container);
        }

        return data;
    }

    @Override
    public void itemclick(View v, int position) {
        // Shows the ad on taps at positions 0, 2, 4 and so on, which are units 1, 3 and 5; an odd
        // position such as 1 never shows it. The page swap below runs either way.
        if (mInterstitialAd.isLoaded() && position%2==0) {
            mInterstitialAd.show();
        }
        /**
         * Fragment Replacement
         */
        DataloadEnglish_12 fragment = new DataloadEnglish_12();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        Bundle bundle = new Bundle();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        bundle.putInt("key", position);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.content, fragment);
        // The back-stack entry lets the back button restore this list.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
