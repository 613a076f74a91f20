/*
 * Plays one playlist video in a full-screen YouTube player and lists the playlist's items beside
 * it, so that a tap on a row switches the playing video. onCreate reads the item list, the start
 * position and the video id from the launching intent, shows the chosen item's title and starts
 * player initialization. The player arrives later in onInitializationSuccess, which stores it in a
 * field and loads videoId. The list's tap handler calls that stored player, so a tap needs
 * initialization to have completed. loadingPlaylistVideos is a second path: it fetches playlist
 * items over the network with Retrofit and RxJava, then re-initializes the player and swaps in an
 * adapter and tap handler built on the fetched items.
 */
package bralanor.chemistryxii.youtube;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;

import bralanor.chemistryxii.R;
import bralanor.chemistryxii.youtube.adapters.YoutubePlaylistItemClickAdapter;
import bralanor.chemistryxii.youtube.playlists.TvShowApiInterface;
import bralanor.chemistryxii.youtube.utils.FeaturedPlaylist;
import bralanor.chemistryxii.youtube.utils.Item;
import bralanor.chemistryxii.youtube.utils.LinkConfig;
import bralanor.chemistryxii.youtube.utils.SetupRetrofit;
import bralanor.chemistryxii.youtube.utils.YoutubePlaylist;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PlaylistPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    private String TAG = "YoutubePlayerActivity";
    YouTubePlayerView youTubePlayerView;
    YoutubePlaylist youtubePlaylist;
    /**
     * videoId is the video the player loads once initialized; row taps and onNext overwrite it.
     */
    String playlistId,videoId;
    YouTubePlayer youTubePlayer;
    SetupRetrofit setupRetrofit;
    ListView mListView;
    int maxResult;
    TextView mTvTitle;
    /**
     * Index into itemsList of the item the launching screen chose; it is 0 when the intent has no
     * "position" extra.
     */
    int mPositionofPlaylist;
    ArrayList<Item> itemsList;
    ArrayList<String> videoIDArray, viewsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView, so the layout is shown without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.playlist_player_activity);

        youTubePlayerView = findViewById(R.id.youtube_view);

        setupRetrofit = new SetupRetrofit();
        mListView = findViewById(R.id.videoListView);

        mTvTitle = findViewById(R.id.tvTitle);

        // These extras are written under the same keys by ActualPlaylistCustomListAdapter's tap
        // handler.
        mPositionofPlaylist= getIntent().getIntExtra("position",0);
        itemsList = getIntent().getParcelableArrayListExtra("playlist");
        // The title comes from the chosen item, so the position must lie within itemsList.
        mTvTitle.setText(itemsList.get(mPositionofPlaylist).getSnippet().getTitle());
        playlistId = getIntent().getStringExtra("playlistId");
        videoId = getIntent().getStringExtra("videoId");
        Timber.d("videoId %s",videoId);
        // Initialization reports back through this activity's callbacks; youTubePlayer stays null
        // until onInitializationSuccess runs.
        youTubePlayerView.initialize(LinkConfig.API_KEY_ANDROID,this);

        LinkConfig.getYoutubeSearchUrlForFeatured("20", "PLfJBvoNea3pHGfvaUpq0MkMTqcbrTLMl4");
        // The adapter is built on the same list, so a row position is also an index into
        // itemsList.
        mListView.setAdapter(new YoutubePlaylistItemClickAdapter(PlaylistPlayerActivity.this, itemsList));

        mListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener(){
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // With an adapter built on itemsList and a position of 2, this plays the
                        // third item's video and shows its title.
                        videoId = itemsList.get(position).getSnippet().getResourceId().getVideoId();
                        youTubePlayer.loadVideo(videoId);
                        mTvTitle.setText(itemsList.get(position).getSnippet().getTitle());
                    }
                });

    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // Every player is stored, for the list's taps. Only a fresh one is given a video; a restored
        // one keeps its own state.
        this.youTubePlayer = youTubePlayer;
        if (!wasRestored) {

            // Plays the video chosen in onCreate, or the one set by onNext when the player is
            // re-initialized.
            youTubePlayer.loadVideo(videoId);

            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

            youTubePlayer.setShowFullscreenButton(true);

            // Setting fullscreen behavior of the player
            youTubePlayer.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE | YouTubePlayer.FULLSCREEN_FLAG_CONTROL_ORIENTATION);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // Recoverable errors get the library's own error dialog with request code 1; any other
        // failure only shows a toast.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, 1).show();
        } else {
            Toast.makeText(this, "errorMessage", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Asks the YouTube Data API for the "snippet" part of up to maxResult items of playlistId;
     * maxResult is passed through as a string.
     */
    public void loadingPlaylistVideos(String playlistId, String maxResult)
    {

        // Only the base URL is given here; TvShowApiInterface supplies the request path and query
        // names.
        Retrofit retrofit = setupRetrofit.getRetrofit("https://www.googleapis.com/");

        TvShowApiInterface tvShowApiInterface = retrofit.create(TvShowApiInterface.class);

        Observable<FeaturedPlaylist> observable = tvShowApiInterface.getYoutubeFeaturedPlaylist("snippet", playlistId, maxResult, LinkConfig.API_KEY);

        // The request runs on the io scheduler and results arrive on the main thread, which onNext
        // needs because it updates views.
        observable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(Schedulers.io()).
                subscribe(new Subscriber<FeaturedPlaylist>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed, so the title, list and player keep what they
                        // showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(final FeaturedPlaylist featuredPlaylist) {
                        // The first item supplies the logged id, the new videoId and the title, so
                        // the response must hold at least one item.
                        Log.d(TAG, "onNext: videoId "+featuredPlaylist.getItems().get(0).getSnippet().getResourceId().getVideoId());
                        youTubePlayerView.initialize(LinkConfig.API_KEY_ANDROID, PlaylistPlayerActivity.this);
                        videoId = featuredPlaylist.getItems().get(0).getSnippet().getResourceId().getVideoId();
                        mTvTitle.setText(featuredPlaylist.getItems().get(0).getSnippet().getTitle());
                        mListView.setAdapter(new YoutubePlaylistItemClickAdapter(PlaylistPlayerActivity.this, featuredPlaylist.getItems()));

                        // Replaces the tap handler from onCreate, so a row position indexes the
                        // fetched items, matching the new adapter.
                        mListView.setOnItemClickListener(
                                new AdapterView.OnItemClickListener(){
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        videoId = featuredPlaylist.getItems().get(position).getSnippet().getResourceId().getVideoId();
                                        youTubePlayer.loadVideo(videoId);
                                        mTvTitle.setText(featuredPlaylist.getItems().get(position).getSnippet().getTitle());
                                    }
                                });
                    }
                });
    }
}
