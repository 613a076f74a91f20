/*
 * ButterKnife binder for TvShowViewPagerFragment: bind finds the view with id tabanim_viewpager in
 * the source and stores it in the target's viewPager field, failing with the quoted field name if
 * the layout lacks it, and unbind clears that field.
 */
package bralanor.chemistryxii.youtube.playlists;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import bralanor.chemistryxii.R;

public class TvShowViewPagerFragment$$ViewBinder<T extends bralanor.chemistryxii.youtube.playlists.TvShowViewPagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabanim_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.tabanim_viewpager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
  }
}
