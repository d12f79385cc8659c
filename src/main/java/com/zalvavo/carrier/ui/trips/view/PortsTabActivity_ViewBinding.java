/*
 * Finds the activity's pager and tab layout by id when binding, failing if a view is missing or
 * has the wrong type. It clears both fields on unbind.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.tabs.TabLayout;

public class PortsTabActivity_ViewBinding implements Unbinder {
  private PortsTabActivity target;

  public PortsTabActivity_ViewBinding(PortsTabActivity target) {
    // With no view given, ids are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PortsTabActivity_ViewBinding(PortsTabActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ports_vp, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.ports_tl, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    PortsTabActivity target = this.target;
    // A second unbind throws, because the target reference is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
