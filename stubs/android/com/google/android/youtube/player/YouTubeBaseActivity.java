// Stand-in for the YouTube Android player API's YouTubeBaseActivity (not served here).
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
