// Stand-in for the YouTube Android player API's YouTubePlayer (not served here): the members the
// app calls.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    int FULLSCREEN_FLAG_CONTROL_ORIENTATION = 1;
    int FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE = 4;

    enum PlayerStyle { DEFAULT, MINIMAL, CHROMELESS }

    /**
     * Empty here; the API's Provider declares initialize(developerKey, listener).
     */
    interface Provider {
    }

    interface OnInitializedListener {

        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }

    void loadVideo(String videoId);

    void setPlayerStyle(PlayerStyle style);

    void setShowFullscreenButton(boolean show);

    void setFullscreenControlFlags(int flags);
}
