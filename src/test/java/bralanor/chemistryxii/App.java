/*
 * Test helpers that start MainActivity and move the Robolectric main looper by hand, so that
 * fragment, layout and Picasso work runs. The other tests and Start call settle after each step.
 */
package bralanor.chemistryxii;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does: start MainActivity, pick a menu entry, tap a list row.
 */
class App {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Runs the main thread's due work and the next frames (layout, Picasso's batches). */
    static void settle() {
        // Each call advances the paused main looper's clock by 50 ms and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Settles until the condition holds; background work (network, Rx) gets up to 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds: each sleeps 10 ms of real time for background threads and moves the
        // looper 50 ms, so the wait ends after about 10 s of real time and 50 s of looper time.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    static void menu(MainActivity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when no item has that id or nothing handles it.
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        settle();
    }

    static String title(MainActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    static void tap(RecyclerView list, int position) {
        // Scrolling first matters: an off-screen row has no view holder, and
        // findViewHolderForAdapterPosition would return null for it.
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }
}
