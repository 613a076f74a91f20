/*
 * Shows one pager page per playlist of a fixed YouTube channel. On view creation it asks a
 * TvShowPresImpl for up to ten playlists, limited to the items field. When setYoutubeDataToList
 * receives the result, it installs a ViewPagerAdapter that creates a TvShowsFragment for each
 * playlist, passes the playlist id as its argument, and uses the playlist title as the page title.
 * Each page then loads its own playlist's entries.
 */
package bralanor.chemistryxii.youtube.playlists;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import bralanor.chemistryxii.R;
import bralanor.chemistryxii.youtube.utils.FeaturedPlaylist;
import bralanor.chemistryxii.youtube.utils.Item;
import bralanor.chemistryxii.youtube.utils.YoutubePlaylist;

import timber.log.Timber;

public class TvShowViewPagerFragment extends Fragment implements TvShowApiInterface.TvShowView {

    TvShowPresImpl mTvShowPresImpl;

    @Bind(R.id.tabanim_viewpager)
    ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tvshow_viewpager, container, false);
        ButterKnife.bind(this, rootView);

        String channelId = "UCjLNmDn7MfWeHeAhEKAFIgo";
        Timber.d("channel id in tvshowviewpager %s", channelId);
        mTvShowPresImpl = new TvShowPresImpl(this);
        // An empty page token with page 0 is how the first page is requested here; "items" as the
        // fields value trims the response to the playlist list, which is all the adapter reads.
        mTvShowPresImpl.sendYoutubeData(channelId, "10", "", "items", 0);
        return rootView;
    }

    @Override
    public void setYoutubeDataToList(YoutubePlaylist youtubePlaylist) {
        // The pages are managed by this fragment's child fragment manager, so they go with it.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), youtubePlaylist.getItems());
        // A new adapter replaces every page, and the page count is taken from the item list passed
        // in.
        viewPager.setAdapter(viewPagerAdapter);

    }

    @Override
    public void setNextPageYoutubeDataToList(YoutubePlaylist youtubePlaylist) {

    }

    @Override
    public void setPlaylistDataToList(FeaturedPlaylist featuredPlaylist) {

    }

    @Override
    public void errorMessage(String message) {

    }

    /**
     * FragmentStatePagerAdapter keeps only nearby page fragments and saves the state of the rest,
     * so getItem can be called again for a position already shown.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        List<Item> youtubeItemsList;

        public ViewPagerAdapter(FragmentManager fm, List<Item> youtubeItemsList) {
            super(fm);
            this.youtubeItemsList = youtubeItemsList;
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment on each call, whose only input is the playlist id under
            // "playlist_id"; for example, position 2 yields a page for the third playlist.
            TvShowsFragment tvShowsFragment = new TvShowsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("playlist_id", youtubeItemsList.get(position).getId());
            tvShowsFragment.setArguments(bundle);
            return tvShowsFragment;
        }

        @Override
        public int getCount() {
            // An empty item list gives a pager with no pages.
            return youtubeItemsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from each item's snippet, which the playlists request asks for
            // through its part value.
            return youtubeItemsList.get(position).getSnippet().getTitle();
        }
    }
}
