/*
 * Checks that each menu entry and row reaches the right asset page and title. Each test gets a
 * fresh MainActivity, because JUnit makes a new instance per test and the field starts the app.
 * open drives the menu and a tap through App. page then reads the WebView's last URL, checks that
 * the asset exists and holds an h1, and returns its path.
 */
package bralanor.chemistryxii;

import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each study page, reached from the start through the menu and a row.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyPagesTest {

    private final MainActivity activity = App.start();

    /** Opens the menu entry, taps the row and returns the page the WebView loaded. */
    private String open(int menuItem, int row) {
        App.menu(activity, menuItem);
        // A negative row means the entry shows its page without a list, as IELTS does.
        if (row >= 0) {
            App.tap(activity.findViewById(R.id.recycle), row);
        }
        return page(activity.findViewById(R.id.webview));
    }

    /** The loaded asset page, checked to ship under that name. */
    private static String page(WebView webView) {
        String url = shadowOf(webView).getLastLoadedUrl();
        String prefix = "file:///android_asset/";
        assertTrue(url, url.startsWith(prefix));
        try (InputStream in = webView.getContext().getAssets().open(url.substring(prefix.length()))) {
            // The \A delimiter makes next() return the whole file. An asset that is missing or
            // empty throws, and the catch turns that into an AssertionError naming the URL.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>"));
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
        return url.substring(prefix.length());
    }

    @Test
    public void chemistryRowOpensItsUnitPastTheGapInTheNumbering() {
        // Row 6 is labelled UNIT 10, so the page and title follow the label, not the position.
        assertEquals("chemistry12/unit10.html", open(R.id.chemistry, 6));
        assertEquals("UNIT 10", App.title(activity));
    }

    @Test
    public void englishRowOpensItsUnitOnAnEvenRowWithNoAdLoaded() {
        assertEquals("english/unit3.html", open(R.id.english, 2));
        assertEquals("English-12", App.title(activity));
    }

    @Test
    public void essayRowOpensItsPageAndBackReturnsToTheList() {
        assertEquals("essay/women.html", open(R.id.essay, 1));
        assertEquals("Essay", App.title(activity));

        // Back pops the entry itemclick added, which leaves the Essay list in R.id.content.
        activity.onBackPressed();
        App.settle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof Essay);
    }

    @Test
    public void quotesRowOpensItsPerson() {
        assertEquals("quotes/billgates.html", open(R.id.quotes, 3));
        assertEquals("Quotes", App.title(activity));
    }

    @Test
    public void ieltsOpensItsPage() {
        assertEquals("ilts/ilts.html", open(R.id.ielts, -1));
        assertEquals("IELTS", App.title(activity));
    }

    @Test
    public void aboutUsAndDisclaimerShowTheirPageAndUpCloses() {
        String[][] expected = {{"About us", "aboutus.html"}, {"Disclaimer", "disclamer.html"}};
        int[] items = {R.id.aboutus, R.id.disclaimer};
        for (int i = 0; i < items.length; i++) {
            App.menu(activity, items[i]);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The started intent carries key 1 or 2 from MainActivity, and building from it gives
            // the page for that entry.
            ActivityController<Aboutus_fragment> about = Robolectric.buildActivity(Aboutus_fragment.class, intent).setup();
            assertEquals(expected[i][0], about.get().getSupportActionBar().getTitle());
            assertEquals(expected[i][1], page(about.get().findViewById(R.id.web)));

            // Selecting the home id, as the up button does, must finish the activity.
            about.get().onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(about.get().isFinishing());
        }
    }
}
