// Stand-in for the YouTube Android player API's YouTubePlayerView (not served here): it plays
// nothing and shows, as text, the id of the video it was last told to load. Like the real view it
// answers initialize() on a later turn of the main thread, and a player restored with its activity
// keeps the video it showed.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Unlike the API's view, a ViewGroup that hands a separate player to the listener, this one acts
 * as its own player, and initialize() ignores the key.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider, YouTubePlayer {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFreezesText(true);
    }

    public void initialize(String developerKey, final OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean restored = ((YouTubeBaseActivity) getContext()).restored;
                listener.onInitializationSuccess(YouTubePlayerView.this, YouTubePlayerView.this, restored);
            }
        });
    }

    @Override
    public void loadVideo(String videoId) {
        setText(videoId);
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
    }

    @Override
    public void setShowFullscreenButton(boolean show) {
    }

    @Override
    public void setFullscreenControlFlags(int flags) {
    }
}
