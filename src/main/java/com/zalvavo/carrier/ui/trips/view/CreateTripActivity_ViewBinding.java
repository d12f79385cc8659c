/*
 * Binds CreateTripActivity's tab layout and view pager to fields found in its layout, and unbind()
 * sets them back to null. unbind() works once, and a second call throws.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.tabs.TabLayout;

public class CreateTripActivity_ViewBinding implements Unbinder {
  private CreateTripActivity target;

  /**
   * The root is the window's decor view, so this only finds the views after setContentView.
   * CreateTripActivity calls ButterKnife.bind after setContentView for this reason.
   */
  public CreateTripActivity_ViewBinding(CreateTripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateTripActivity_ViewBinding(CreateTripActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.create_trip_tl, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.create_trips_vp, "field 'mViewPager'", ViewPager.class);
  }

  /**
   * No listeners were attached, so clearing the target and the two fields is all this method needs
   * to undo.
   */
  @Override
  public void unbind() {
    CreateTripActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
