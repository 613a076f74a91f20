/*
 * Checks that a fresh start shows the Chemistry-12 list with its title, its fragment and its rows.
 */
package bralanor.chemistryxii;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheChemistryList() {
        MainActivity activity = App.start();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar title here comes from Chemistry_12.onActivityCreated, not from a menu entry.
        assertEquals("Chemistry-12", toolbar.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof Chemistry_12);
        RecyclerView list = activity.findViewById(R.id.recycle);
        // 16 is the number of titles getdata builds.
        assertEquals(16, list.getAdapter().getItemCount());
        // Row 0 has a view holder only because App.start settled the layout.
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("UNIT 1", first.getText().toString());
    }
}
