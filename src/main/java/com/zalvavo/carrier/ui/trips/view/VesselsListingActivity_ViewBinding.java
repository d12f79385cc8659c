/*
 * Connects VesselsListingActivity's list and empty-text fields to the views with the matching ids,
 * and sets them back to null on unbind. The one-argument constructor searches the whole window
 * through its decor view, so setContentView must run first. Either constructor throws if a view is
 * missing or has the wrong type, and a second unbind throws.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class VesselsListingActivity_ViewBinding implements Unbinder {
  private VesselsListingActivity target;

  public VesselsListingActivity_ViewBinding(VesselsListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VesselsListingActivity_ViewBinding(VesselsListingActivity target, View source) {
    this.target = target;

    target.vesselListing = Utils.findRequiredViewAsType(source, R.id.vessel_list_rv, "field 'vesselListing'", RecyclerView.class);
    target.mEmptyViewTV = Utils.findRequiredViewAsType(source, R.id.list_empty_view, "field 'mEmptyViewTV'", TextView.class);
  }

  @Override
  public void unbind() {
    VesselsListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vesselListing = null;
    target.mEmptyViewTV = null;
  }
}
