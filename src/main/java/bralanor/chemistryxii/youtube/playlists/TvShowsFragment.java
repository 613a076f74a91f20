/*
 * Lists the entries of one YouTube playlist, whose id arrives in the "playlist_id" argument that
 * ViewPagerAdapter sets. On view creation it binds views, sets a vertical layout manager, and asks
 * a TvShowPresImpl for up to 20 entries of that playlist. When setPlaylistDataToList receives the
 * result, it installs an ActualPlaylistCustomListAdapter, adds a vertical spacing decoration of
 * 15, and swaps the progress bar for the content layout. Errors are shown as a short Snackbar.
 */
package bralanor.chemistryxii.youtube.playlists;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import bralanor.chemistryxii.R;
import bralanor.chemistryxii.youtube.adapters.ActualPlaylistCustomListAdapter;
import bralanor.chemistryxii.youtube.utils.FeaturedPlaylist;
import bralanor.chemistryxii.youtube.utils.VerticalSpaceItemDecoration;
import bralanor.chemistryxii.youtube.utils.YoutubePlaylist;

import timber.log.Timber;

public class TvShowsFragment extends Fragment implements TvShowApiInterface.TvShowView {

    @Bind(R.id.progress)
    ProgressBar progressBar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    TvShowPresImpl mTvShowPresImpl;
    String mPlaylistId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tvshow_fragment, container, false);
        ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mTvShowPresImpl = new TvShowPresImpl(this);

        // getArguments() must be non-null; fragments created by ViewPagerAdapter always get their
        // bundle before being shown.
        mPlaylistId = getArguments().getString("playlist_id");
        mTvShowPresImpl.sendPlaylistdata(mPlaylistId, "20");
        Timber.d("channelId %s", mPlaylistId);

        return rootView;
    }

    @Override
    public void setYoutubeDataToList(YoutubePlaylist youtubePlaylist) {

    }

    @Override
    public void setNextPageYoutubeDataToList(YoutubePlaylist youtubePlaylist) {

    }

    @Override
    public void setPlaylistDataToList(FeaturedPlaylist featuredPlaylist) {
        ActualPlaylistCustomListAdapter adapter = new ActualPlaylistCustomListAdapter(getActivity(), featuredPlaylist);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(15));
        // Runs after the adapter is set, so the layout becomes visible with its content already in
        // place.
        hideProgress();

    }

    @Override
    public void errorMessage(String message) {
        // Attached to the activity's content view rather than this fragment's, so getActivity()
        // must be non-null when an error arrives.
        Snackbar snackbar = Snackbar
                .make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT);

        snackbar.show();
    }

    /**
     * showProgress and hideProgress switch the two views opposite each other; INVISIBLE keeps the
     * hidden view's space in the layout, unlike GONE.
     */
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.INVISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
        linearLayout.setVisibility(View.VISIBLE);
    }
}
