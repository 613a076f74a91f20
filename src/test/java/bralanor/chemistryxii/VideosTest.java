/*
 * Robolectric tests that run MainActivity against a local YoutubeDataApi server and check the
 * Latest and Playlists screens and both player activities. Each test starts a fresh server, passes
 * its URL to the app through the youtube.base.url system property, starts the app with
 * App.start(), and removes both afterwards. Helpers open screens from the menu, wait for adapters
 * and tap rows. launched() then builds the player activity from the intent MainActivity started
 * and keeps its controller in player. Expected counts, titles and video ids are those of the
 * channel the server serves.
 */
package bralanor.chemistryxii;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import bralanor.chemistryxii.youtube.LatestPlayerActivity;
import bralanor.chemistryxii.youtube.PlaylistPlayerActivity;
import bralanor.chemistryxii.youtube.home.LatestFragment;
import bralanor.chemistryxii.youtube.playlists.TvShowsFragment;
import youtube.dataapi.YoutubeDataApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The channel's videos and playlists, served by the Data API stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    private YoutubeDataApi api;
    private MainActivity activity;
    /**
     * Controller of the player activity last built by launched(); a test uses it to recreate that
     * activity.
     */
    private ActivityController<? extends Activity> player;

    @Before
    public void startApi() throws Exception {
        api = new YoutubeDataApi();
        // Set before App.start() so the property is already in place when the app starts.
        System.setProperty("youtube.base.url", api.baseUrl());
        activity = App.start();
    }

    @After
    public void stopApi() throws Exception {
        // System properties outlive the test, so clearing this keeps one test's server URL from
        // reaching the next.
        System.clearProperty("youtube.base.url");
        api.stop();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** What a player screen shows: the video it loaded and the title beneath. */
    private static String playing(Activity player) {
        // The YouTubePlayerView stub is a TextView showing the id it was last told to load, so
        // text() on youtube_view gives that id, e.g. "vidEssay005 | How to write an essay".
        View screen = player.getWindow().getDecorView();
        return text(screen, R.id.youtube_view) + " | " + text(screen, R.id.tvTitle);
    }

    /** Taps a row of the player's list. */
    private static void tap(ListView list, int position) {
        // getView with a null convertView builds a fresh row for the click, so the row need not be
        // on screen; the position doubles as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        App.settle();
    }

    /** Launches the activity the last tap started, its extras passed through a Parcel as Android does. */
    private <T extends Activity> T launched(Class<T> type) {
        // Takes the next intent MainActivity started, so each launched() call consumes one tap's
        // intent; the assert fails if a different screen was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds before reading, or createFromParcel would start at the end of what was written;
        // the round trip fails the test on any extra Android could not parcel.
        parcel.setDataPosition(0);
        ActivityController<T> controller = Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)).setup();
        player = controller;
        App.settle();
        return controller.get();
    }

    private RecyclerView latestList() throws InterruptedException {
        App.menu(activity, R.id.latest);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        App.waitFor(() -> list.getAdapter() != null);
        App.settle();
        return list;
    }

    private RecyclerView playlistPage() throws InterruptedException {
        App.menu(activity, R.id.playlists);
        final ViewPager pager = activity.findViewById(R.id.tabanim_viewpager);
        App.waitFor(() -> pager.getAdapter() != null && activity.findViewById(R.id.recycler_view) != null);
        // Two playlist pages are expected, the second titled "English"; the recycler_view found
        // next is the first page's list.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("English", pager.getAdapter().getPageTitle(1));
        final RecyclerView list = activity.findViewById(R.id.recycler_view);
        App.waitFor(() -> list.getAdapter() != null);
        App.settle();
        return list;
    }

    @Test
    public void latestVideosListTheNewestFirstWithDateAndThumbnail() throws Exception {
        final RecyclerView list = latestList();

        // The server sorts by publishedAt only when asked for order=date, so a newest-first list
        // shows the app asked for it.
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Reading a poem", text(first, R.id.videoTitleTV));
        assertEquals("Published At : 2026-11-18", text(first, R.id.videoDateTV));
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        final ImageView thumbnail = first.findViewById(R.id.videoIcon);
        // The thumbnail is fetched from the server's /vi/ path after the row is bound, so its
        // drawable is waited for.
        App.waitFor(() -> thumbnail.getDrawable() != null);
    }

    @Test
    public void tappedLatestVideoPlaysAndItsListSwitchesVideo() throws Exception {
        App.tap(latestList(), 1);
        LatestPlayerActivity player = launched(LatestPlayerActivity.class);

        assertEquals("vidEssay005 | How to write an essay", playing(player));
        ListView list = player.findViewById(R.id.videoListView);
        assertEquals(6, list.getAdapter().getCount());
        // Row 5 is the oldest of the six, so the same player switches to vidAtoms001.
        tap(list, 5);
        assertEquals("vidAtoms001 | Atoms and molecules", playing(player));
    }

    @Test
    public void playlistsShowAPagePerPlaylistListingItsVideos() throws Exception {
        RecyclerView list = playlistPage();

        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Atoms and molecules", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.videoTitleTV));
        assertEquals(1, list.getItemDecorationCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearLayout).getVisibility());
    }

    private PlaylistPlayerActivity playlistPlayer() throws Exception {
        // Row 2 of the first playlist page is vidAcids003, "Acids and bases".
        App.tap(playlistPage(), 2);
        return launched(PlaylistPlayerActivity.class);
    }

    @Test
    public void tappedPlaylistVideoPlaysAndItsListSwitchesVideo() throws Exception {
        PlaylistPlayerActivity player = playlistPlayer();

        assertEquals("vidAcids003 | Acids and bases", playing(player));
        ListView list = player.findViewById(R.id.videoListView);
        assertEquals(4, list.getAdapter().getCount());
        tap(list, 1);
        assertEquals("vidBonds002 | Chemical bonding", playing(player));
    }

    @Test
    public void playlistPlayerRecreatedWithItsPlayerStillSwitchesVideo() throws Exception {
        playlistPlayer();
        // recreate() goes through saved state, so the YouTubeBaseActivity stub marks the new
        // activity restored and the player view reports wasRestored true; a tap must still change
        // the shown video.
        Activity recreated = player.recreate().get();
        App.settle();

        tap((ListView) recreated.findViewById(R.id.videoListView), 1);
        assertEquals("vidBonds002 | Chemical bonding", playing(recreated));
    }

    @Test
    public void playlistPagesGoWhenAnotherScreenIsPicked() throws Exception {
        playlistPage();
        App.menu(activity, R.id.latest);

        // Only LatestFragment may remain: the playlist fragments, including the pager's pages,
        // must have been removed.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(LatestFragment.class, fragment.getClass());
        }
    }

    @Test
    public void reloadingAPlaylistPlaysItsFirstVideoAndRebuildsTheList() throws Exception {
        final PlaylistPlayerActivity player = playlistPlayer();
        final ListView list = player.findViewById(R.id.videoListView);

        // Switches the player to playlist PLenglish; the wait ends once the list holds its two
        // videos, and its first video must already be playing.
        player.loadingPlaylistVideos("PLenglish", "20");
        App.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("vidEssay005 | How to write an essay", playing(player));
        tap(list, 1);
        assertEquals("vidPoems006 | Reading a poem", playing(player));
    }

    @Test
    public void failedPlaylistRequestShowsTheSnackbar() throws Exception {
        // Built by hand with an id the server does not know, which it answers with 404
        // playlistNotFound.
        TvShowsFragment page = new TvShowsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("playlist_id", "PLunknown");
        page.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, page).commit();

        App.waitFor(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("Error Occured", text(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text));
    }
}
