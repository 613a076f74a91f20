/*
 * Shows the Chemistry-12 unit list and opens a unit page when a row is tapped. onCreateView keeps
 * the RecyclerView from the inflated layout, and onActivityCreated later sets the toolbar title
 * and attaches a Recycleradapter fed by getdata, with this fragment as its click listener.
 * itemclick puts a DataloadChemistry_12 carrying the row's position and title into R.id.content
 * and adds it to the back stack.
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

import java.util.ArrayList;

public class Chemistry_12 extends Fragment implements Recycleradapter.Clicklistener {

    /**
     * Kept from onCreateView for onActivityCreated, which runs later.
     */
    RecyclerView recycle;
    View v;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.fragment_1, container, false);
        recycle=v.findViewById(R.id.recycle);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // When the list is opened from the menu, this runs after MainActivity's handler has set
        // the entry's title, so this title replaces it.
        activity.getSupportActionBar().setTitle("Chemistry-12");

        Recycleradapter recycleradapter=new Recycleradapter(getActivity(),getdata());
        recycleradapter.setClicklistener(this);
        recycle.setHasFixedSize(true);
        recycle.setAdapter(recycleradapter);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    public ArrayList<Datacontainer> getdata(){
        ArrayList<Datacontainer> data = new ArrayList<>();
        // From row 6 on, labels and positions differ: position 6 is labelled "UNIT 10" and
        // position 7 "UNIT 7", and no label reads "UNIT 8".
        String[] title = {"UNIT 1", "UNIT 2", "UNIT 3", "UNIT 4", "UNIT 5", "UNIT 6", "UNIT 10", "UNIT 7",
                "UNIT 9", "UNIT 11", "UNIT 12", "UNIT 13", "UNIT 14", "UNIT 15", "UNIT 16", "UNIT 17"};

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
        /**
         * Fragment Replacement
         */
        DataloadChemistry_12 fragment = new DataloadChemistry_12();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // The pop is queued ahead of the commit below, so a page left by an earlier tap is removed
        // first and back returns to the list.
        manager.popBackStack();
        Bundle bundle = new Bundle();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        bundle.putInt("key", position);
        // getdata builds a fresh list, so the title is read by position: tapping row 6 sends key 6
        // and title "UNIT 10".
        bundle.putString("title", getdata().get(position).title);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
