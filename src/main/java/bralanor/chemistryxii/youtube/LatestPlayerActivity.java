/*
 * Plays one of the channel's latest videos full screen, with a list of the others below it.
 * onCreate reads the shared list from LatestFragment.latestVideos, picks the video at the intent's
 * position, shows its title and starts the player's initialization. onInitializationSuccess keeps
 * the player and loads that video, and a list tap later loads another video in the same player.
 * LatestFragment must have filled latestVideos before this activity starts.
 */
package bralanor.chemistryxii.youtube;

import android.os.Bundle;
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

import java.util.List;

import bralanor.chemistryxii.R;
import bralanor.chemistryxii.youtube.adapters.LatestItemClickAdapter;
import bralanor.chemistryxii.youtube.home.LatestFragment;
import bralanor.chemistryxii.youtube.utils.LatestItem;
import bralanor.chemistryxii.youtube.utils.LinkConfig;

/**
 * Plays the latest video at the intent's "position" in LatestFragment.latestVideos; the list below
 * it picks another of those videos without leaving the screen.
 */
public class LatestPlayerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {
    YouTubePlayerView youTubePlayerView;
    /**
     * Null until onInitializationSuccess; the list's taps load their videos through it.
     */
    YouTubePlayer youTubePlayer;
    ListView mListView;
    TextView mTvTitle;
    /**
     * The video to play once the player is ready; a list tap also updates it.
     */
    String videoId;
    List<LatestItem> itemsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.playlist_player_activity);

        youTubePlayerView = findViewById(R.id.youtube_view);
        mListView = findViewById(R.id.videoListView);
        mTvTitle = findViewById(R.id.tvTitle);

        itemsList = LatestFragment.latestVideos.getItems();
        // Without a position extra the first video plays, and an index past the end of the list
        // throws.
        int position = getIntent().getIntExtra("position", 0);
        videoId = itemsList.get(position).getId().getVideoId();
        mTvTitle.setText(itemsList.get(position).getSnippet().getTitle());
        youTubePlayerView.initialize(LinkConfig.API_KEY_ANDROID, this);

        // The adapter gets this same list, so a tapped row's position indexes itemsList directly.
        mListView.setAdapter(new LatestItemClickAdapter(this, itemsList));
        mListView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        videoId = itemsList.get(position).getId().getVideoId();
                        youTubePlayer.loadVideo(videoId);
                        mTvTitle.setText(itemsList.get(position).getSnippet().getTitle());
                    }
                });
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        this.youTubePlayer = youTubePlayer;
        // A restored player keeps its own video and place, so only a fresh player loads videoId.
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        Toast.makeText(this, "errorMessage", Toast.LENGTH_LONG).show();
    }
}
