/*
 * Connects TripsFragment's fields to views in the inflated layout and sends create-button clicks
 * to createTripFabClicked; unbind reverses every assignment.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class TripsFragment_ViewBinding implements Unbinder {
  private TripsFragment target;

  private View createTripFabView;

  public TripsFragment_ViewBinding(final TripsFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing, naming the field in the message, so a
    // layout without it fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.trips_vp, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.crete_trip_fab, "field 'mCreateTrip' and method 'createTripFabClicked'");
    target.mCreateTrip = Utils.castView(view, R.id.crete_trip_fab, "field 'mCreateTrip'", FloatingActionButton.class);
    createTripFabView = view;
    // The debouncing listener drops rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTripFabClicked();
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, "field 'toolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tl, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    TripsFragment target = this.target;
    // A second unbind throws, so each binding may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCreateTrip = null;
    target.fragmentContainer = null;
    target.toolbar = null;
    target.mTabLayout = null;

    // Detaching the listener and dropping the view keeps the button from still calling the
    // fragment.
    createTripFabView.setOnClickListener(null);
    createTripFabView = null;
  }
}
