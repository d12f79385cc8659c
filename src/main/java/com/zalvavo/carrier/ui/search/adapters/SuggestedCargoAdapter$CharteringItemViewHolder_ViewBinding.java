/*
 * Connects a chartering row's view holder to its layout. The constructor finds ten views by
 * resource id, checks their types and stores them in the holder's fields, and unbind() nulls those
 * fields again. unbind() works once per binding, and a second call throws because the target is
 * already cleared.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class SuggestedCargoAdapter$CharteringItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind().
   */
  private SuggestedCargoAdapter.CharteringItemViewHolder target;

  @UiThread
  public SuggestedCargoAdapter$CharteringItemViewHolder_ViewBinding(SuggestedCargoAdapter.CharteringItemViewHolder target, View source) {
    this.target = target;

    // The layout must hold every id below with a matching view type, or the lookup throws an
    // exception naming the field in the quoted text.
    target.capacityGroup = Utils.findRequiredViewAsType(source, R.id.group_capacity, "field 'capacityGroup'", Group.class);
    target.sourcePortTV = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'sourcePortTV'", RobotoTextView.class);
    target.destinationPortTV = Utils.findRequiredViewAsType(source, R.id.destination_port_tv, "field 'destinationPortTV'", RobotoTextView.class);
    target.pickUpDays = Utils.findRequiredViewAsType(source, R.id.pick_up_days, "field 'pickUpDays'", RobotoTextView.class);
    target.pricePerTonTv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'pricePerTonTv'", RobotoTextView.class);
    target.pricePerTonTitle = Utils.findRequiredViewAsType(source, R.id.price_per_ton_label, "field 'pricePerTonTitle'", RobotoTextView.class);
    target.capacityTV = Utils.findRequiredViewAsType(source, R.id.vessel_capacity, "field 'capacityTV'", RobotoTextView.class);
    target.pickupDate = Utils.findRequiredViewAsType(source, R.id.pickup_date, "field 'pickupDate'", RobotoTextView.class);
    target.dropOffDate = Utils.findRequiredViewAsType(source, R.id.drop_off_date, "field 'dropOffDate'", RobotoTextView.class);
    target.searchListIv = Utils.findRequiredViewAsType(source, R.id.search_list_iv, "field 'searchListIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SuggestedCargoAdapter.CharteringItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind() fails at the check above instead of clearing the
    // fields twice.
    this.target = null;

    // Releases the view references so the views are not kept alive through the holder.
    target.capacityGroup = null;
    target.sourcePortTV = null;
    target.destinationPortTV = null;
    target.pickUpDays = null;
    target.pricePerTonTv = null;
    target.pricePerTonTitle = null;
    target.capacityTV = null;
    target.pickupDate = null;
    target.dropOffDate = null;
    target.searchListIv = null;
  }
}
