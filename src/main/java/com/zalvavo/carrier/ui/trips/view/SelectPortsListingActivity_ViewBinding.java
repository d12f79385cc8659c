/*
 * Connects the activity's list and empty-message fields to the views with those ids and clears
 * them again on unbind. The one-argument constructor looks the views up under the window's decor
 * view, and a missing id or an unexpected view type makes the lookup fail at once.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class SelectPortsListingActivity_ViewBinding implements Unbinder {
  private SelectPortsListingActivity target;

  public SelectPortsListingActivity_ViewBinding(SelectPortsListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPortsListingActivity_ViewBinding(SelectPortsListingActivity target, View source) {
    this.target = target;

    target.mTripListRV = Utils.findRequiredViewAsType(source, R.id.port_list_rv, "field 'mTripListRV'", RecyclerView.class);
    target.mEmptyViewTV = Utils.findRequiredViewAsType(source, R.id.list_empty_view, "field 'mEmptyViewTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectPortsListingActivity target = this.target;
    // A second unbind throws, because the target reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTripListRV = null;
    target.mEmptyViewTV = null;
  }
}
