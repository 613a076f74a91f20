/*
 * Hosts every screen in R.id.content under a toolbar used as the action bar. A fresh start shows
 * the Chemistry-12 list. A menu entry either starts the about activity or sets its own title and
 * swaps a new fragment in through show, with any arguments that screen reads.
 */
package bralanor.chemistryxii;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import bralanor.chemistryxii.youtube.home.LatestFragment;
import bralanor.chemistryxii.youtube.playlists.TvShowViewPagerFragment;

/**
 * The start: a toolbar as action bar over R.id.content, which shows the Chemistry-12 list first.
 * The options menu opens each of the other screens.
 */
public class MainActivity extends AppCompatActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // After recreation the fragment manager restores the fragment it showed, so only a fresh
        // start adds the list.
        if (savedInstanceState == null) {
            show(new Chemistry_12(), new Bundle());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // These two start a separate activity, with key 1 for about us and 2 for the disclaimer,
        // and return before the toolbar title changes.
        if (item.getItemId() == R.id.aboutus || item.getItemId() == R.id.disclaimer) {
            startActivity(new Intent(this, Aboutus_fragment.class).putExtra("key", item.getItemId() == R.id.aboutus ? 1 : 2));
            return true;
        }
        Bundle bundle = new Bundle();
        // Screens that set no title of their own keep the menu entry's.
        getSupportActionBar().setTitle(item.getTitle());
        switch (item.getItemId()) {
            case R.id.chemistry:
                return show(new Chemistry_12(), bundle);
            case R.id.english:
                return show(new English_12(), bundle);
            case R.id.essay:
                return show(new Essay(), bundle);
            case R.id.quotes:
                return show(new Quotes(), bundle);
            case R.id.ielts:
                // The IELTS screen gets key 0 as its argument.
                bundle.putInt("key", 0);
                return show(new DataloadIlts_about(), bundle);
            case R.id.latest:
                // The latest-videos screen gets its sort order as "order".
                bundle.putString("order", "date");
                return show(new LatestFragment(), bundle);
            case R.id.playlists:
                return show(new TvShowViewPagerFragment(), bundle);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces whatever R.id.content holds without adding a back-stack entry, and returns true so
     * the menu handler reports the item as handled.
     */
    private boolean show(Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        return true;
    }
}
