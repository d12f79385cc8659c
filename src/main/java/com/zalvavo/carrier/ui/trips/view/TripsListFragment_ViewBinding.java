/*
 * Connects TripsListFragment's RecyclerView and empty-text fields to the views with the matching
 * ids under the given root, and sets them back to null on unbind. The constructor throws if either
 * view is missing or has the wrong type. Calling unbind a second time throws.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class TripsListFragment_ViewBinding implements Unbinder {
  private TripsListFragment target;

  public TripsListFragment_ViewBinding(TripsListFragment target, View source) {
    this.target = target;

    target.mTripListRV = Utils.findRequiredViewAsType(source, R.id.trip_list_rv, "field 'mTripListRV'", RecyclerView.class);
    target.mEmptyViewTV = Utils.findRequiredViewAsType(source, R.id.list_empty_view, "field 'mEmptyViewTV'", TextView.class);
  }

  @Override
  public void unbind() {
    TripsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTripListRV = null;
    target.mEmptyViewTV = null;
  }
}
