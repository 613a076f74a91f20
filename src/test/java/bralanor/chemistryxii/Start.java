/*
 * Runs the app under Robolectric against the YoutubeDataApi base URL and prints the screen it ends
 * on. It starts MainActivity and opens the menu entry whose title equals -Dopen. It can then tap
 * row -Dtap of the RecyclerView shown in R.id.content. If the tap started an activity, that
 * activity is built from the intent and printed instead.
 */
package bralanor.chemistryxii;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import youtube.dataapi.YoutubeDataApi;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, with the Data API stand-in on loopback, and prints what it
 * shows: -Dopen="menu entry" opens that entry first, -Dtap=N then taps row N. Not one of the tests
 * (surefire runs it only when named: -Dtest=Start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        YoutubeDataApi api = new YoutubeDataApi();
        // This is set before App.start, so every Retrofit client built later uses this base URL;
        // the property stays set for the rest of the JVM run.
        System.setProperty("youtube.base.url", api.baseUrl());
        MainActivity activity = App.start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            MenuItem item = toolbar.getMenu().getItem(i);
            // Titles must match exactly. With no match, or no -Dopen, nothing is opened and the
            // start screen is printed.
            if (item.getTitle().toString().equals(System.getProperty("open"))) {
                App.menu(activity, item.getItemId());
            }
        }
        Activity shown = activity;
        if (System.getProperty("tap") != null) {
            // Waits first, so that a list filled by a network reply has rows to tap.
            awhile();
            int row = Integer.parseInt(System.getProperty("tap"));
            App.tap((RecyclerView) rows(activity.findViewById(R.id.content)), row);
            // Non-null only when the tap started an activity rather than swapping a fragment.
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                shown = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup().get();
            }
        }
        awhile();
        // The printed title is always MainActivity's, even when another activity is printed.
        System.out.println("== " + shown.getClass().getSimpleName() + ": " + activity.getSupportActionBar().getTitle());
        print(shown.getWindow().getDecorView(), "");
        api.stop();
    }

    /** Gives network and main-thread work two seconds. */
    private static void awhile() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            App.settle();
        }
    }

    /**
     * Depth-first: returns the first RecyclerView below the view that is shown, or null.
     */
    private static View rows(View view) {
        if (view instanceof RecyclerView) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = rows(((ViewGroup) view).getChildAt(i));
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** Prints each shown text, a list's rows indented. */
    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, so blank labels print no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        boolean list = view instanceof RecyclerView || view instanceof ListView;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // A list's children get one more "  - " step. Deeper views inherit that indent, so all
            // of a row's texts print at the row's level.
            print(((ViewGroup) view).getChildAt(i), list ? indent + "  - " : indent);
        }
    }
}
