/*
 * ButterKnife binder for TvShowsFragment: bind looks up the progress bar, linear layout and
 * recycler view by id in the source, casts each into the target's matching field, and fails with
 * the quoted field name if any id is missing; unbind sets all three fields back to null so the
 * fragment stops referencing views of a destroyed layout.
 */
package bralanor.chemistryxii.youtube.playlists;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import bralanor.chemistryxii.R;

public class TvShowsFragment$$ViewBinder<T extends bralanor.chemistryxii.youtube.playlists.TvShowsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.progressBar = null;
    target.linearLayout = null;
    target.recyclerView = null;
  }
}
