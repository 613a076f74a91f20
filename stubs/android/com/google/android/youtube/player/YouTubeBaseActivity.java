// Stand-in for the YouTube Android player API's YouTubeBaseActivity (not served here): it notes
// whether the activity was recreated from saved state, where the real one restores its players.
package com.google.android.youtube.player;

import android.app.Activity;
import android.os.Bundle;

public class YouTubeBaseActivity extends Activity {

    /**
     * Not in the API; the YouTubePlayerView stub reads it as wasRestored.
     */
    boolean restored;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restored = savedInstanceState != null;
    }
}
