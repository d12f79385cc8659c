/*
 * Butter Knife binding for PortsListingFragment: finds the RecyclerView and the empty-state
 * TextView under the fragment's root view and assigns them; unbind nulls both fields.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class PortsListingFragment_ViewBinding implements Unbinder {
  private PortsListingFragment target;

  public PortsListingFragment_ViewBinding(PortsListingFragment target, View source) {
    this.target = target;

    target.mTripListRV = Utils.findRequiredViewAsType(source, R.id.port_list_rv, "field 'mTripListRV'", RecyclerView.class);
    target.mEmptyViewTV = Utils.findRequiredViewAsType(source, R.id.list_empty_view, "field 'mEmptyViewTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PortsListingFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTripListRV = null;
    target.mEmptyViewTV = null;
  }
}
