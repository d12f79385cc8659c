/*
 * Binds the six views of a vessel list row into the holder's fields and clears them again on
 * unbind. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type; ButterKnife's required lookup throws if a view is missing. unbind then drops the
 * holder reference and nulls the same six fields, so it can run only once per binding.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class VesselListingAdapter$VesselListViewHolder_ViewBinding implements Unbinder {
  private VesselListingAdapter.VesselListViewHolder target;

  public VesselListingAdapter$VesselListViewHolder_ViewBinding(VesselListingAdapter.VesselListViewHolder target,
      View source) {
    this.target = target;

    target.vesselImage = Utils.findRequiredViewAsType(source, R.id.vessel_item_iv, "field 'vesselImage'", ImageView.class);
    target.vesselName = Utils.findRequiredViewAsType(source, R.id.vessel_item_name_tv, "field 'vesselName'", RobotoTextView.class);
    target.vesselStatus = Utils.findRequiredViewAsType(source, R.id.vessel_item_status_tv, "field 'vesselStatus'", RobotoTextView.class);
    target.inTransitContainer = Utils.findRequiredViewAsType(source, R.id.trip_list_status, "field 'inTransitContainer'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code_item_tv, "field 'code'", RobotoTextView.class);
    target.vesselItemType = Utils.findRequiredViewAsType(source, R.id.vessel_item_type, "field 'vesselItemType'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    VesselListingAdapter.VesselListViewHolder target = this.target;
    // The target is cleared first, so a second unbind finds null and throws instead of silently
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vesselImage = null;
    target.vesselName = null;
    target.vesselStatus = null;
    target.inTransitContainer = null;
    target.code = null;
    target.vesselItemType = null;
  }
}
