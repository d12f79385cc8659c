/*
 * Assigns the vessel row's image, name, registration code, type line and check mark views to
 * VesselListViewHolder by id, and clears them again on unbind. Each lookup throws when the id is
 * absent or the view has another type, naming the field in the message. unbind works once: a
 * second call throws IllegalStateException because target is already null.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class VesselListingAdapter$VesselListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, and null means the bindings are gone.
   */
  private VesselListingAdapter.VesselListViewHolder target;

  public VesselListingAdapter$VesselListViewHolder_ViewBinding(
      VesselListingAdapter.VesselListViewHolder target, View source) {
    this.target = target;

    target.vesselImage = Utils.findRequiredViewAsType(source, R.id.vessel_item_iv, "field 'vesselImage'", ImageView.class);
    target.vesselName = Utils.findRequiredViewAsType(source, R.id.vessel_item_name_tv, "field 'vesselName'", RobotoTextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code_item_tv, "field 'code'", RobotoTextView.class);
    target.vesselItemType = Utils.findRequiredViewAsType(source, R.id.vessel_item_type, "field 'vesselItemType'", RobotoTextView.class);
    target.vesselIsChecked = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'vesselIsChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    VesselListingAdapter.VesselListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vesselImage = null;
    target.vesselName = null;
    target.code = null;
    target.vesselItemType = null;
    target.vesselIsChecked = null;
  }
}
