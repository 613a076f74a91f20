/*
 * ButterKnife binder for LatestFragment: bind looks up the recycler view and progress bar by id in
 * the source and casts each into the target's matching field, and unbind clears both fields.
 */
package bralanor.chemistryxii.youtube.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import bralanor.chemistryxii.R;

public class LatestFragment$$ViewBinder<T extends bralanor.chemistryxii.youtube.home.LatestFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so a missing view shows up at bind time.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the fragment stop holding views that belong to a destroyed
    // layout.
    target.recyclerView = null;
    target.progressBar = null;
  }
}
