/*
 * Shows a vertical list of a YouTube channel's videos, sorted by the "order" argument. On view
 * creation it binds views, sets a vertical layout manager, and asks a HomePresImpl built around
 * this fragment to request up to 20 search results. When setLatestData is called back, it installs
 * a LatestAdapter over the items, hides the progress bar, and keeps the result in a static field
 * shared by every instance.
 */
package bralanor.chemistryxii.youtube.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import bralanor.chemistryxii.R;
import bralanor.chemistryxii.youtube.adapters.LatestAdapter;
import bralanor.chemistryxii.youtube.utils.LatestVideos;
import bralanor.chemistryxii.youtube.utils.LinkConfig;

public class LatestFragment extends Fragment implements HomeApiInterface.HomeView {


    @Bind(R.id.progress)
    ProgressBar progressBar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Static, so it holds one result for the whole process, overwritten by whichever instance last
     * received data.
     */
    public static LatestVideos latestVideos;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.latest_fragment, container, false);
        ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // getArguments() must be non-null, so the fragment has to be created with a Bundle; if
        // "order" is absent the value is null.
        String order = getArguments().getString("order");
        HomePresImpl homePres = new HomePresImpl(this);
        // Part "snippet", a fixed channel id and maxResults "20" are passed as strings because
        // each becomes a query value.
        homePres.sendLatestReq(order, "snippet", "UCoIBxYs2CwFkDsUaFDVHVrc", "20", LinkConfig.API_KEY);
        return rootView;
    }

    @Override
    public void setLatestData(LatestVideos latestVideos) {
        LatestFragment.latestVideos = latestVideos;
        // Each result replaces the whole adapter rather than adding items to the existing list.
        recyclerView.setAdapter(new LatestAdapter(getActivity(), latestVideos.getItems()));
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void errorMessage(String message) {

    }
}
