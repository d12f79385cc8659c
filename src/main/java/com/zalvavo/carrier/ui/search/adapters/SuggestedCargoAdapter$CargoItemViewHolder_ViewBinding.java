/*
 * Connects a cargo row's view holder to its layout. The constructor finds each of the fourteen
 * views by resource id, checks its type and stores it in the holder's matching field. unbind()
 * later sets all those fields back to null. The two must run in that order, once each, because a
 * second unbind() throws.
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

public class SuggestedCargoAdapter$CargoItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind() sets it to null, which is how a repeated unbind()
   * is detected.
   */
  private SuggestedCargoAdapter.CargoItemViewHolder target;

  @UiThread
  public SuggestedCargoAdapter$CargoItemViewHolder_ViewBinding(SuggestedCargoAdapter.CargoItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field in the quoted string if the id is missing
    // from the layout or the view has another type, so the layout must contain all fourteen ids.
    target.weightGroup = Utils.findRequiredViewAsType(source, R.id.group_weight, "field 'weightGroup'", Group.class);
    target.containerGroup = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'containerGroup'", Group.class);
    target.sourcePortTV = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'sourcePortTV'", RobotoTextView.class);
    target.destinationPortTV = Utils.findRequiredViewAsType(source, R.id.destination_port_tv, "field 'destinationPortTV'", RobotoTextView.class);
    target.resultTitleTV = Utils.findRequiredViewAsType(source, R.id.search_result_title, "field 'resultTitleTV'", RobotoTextView.class);
    target.pickUpDays = Utils.findRequiredViewAsType(source, R.id.pick_up_days, "field 'pickUpDays'", RobotoTextView.class);
    target.pricePerTonTv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'pricePerTonTv'", RobotoTextView.class);
    target.pricePerTonTitle = Utils.findRequiredViewAsType(source, R.id.price_per_ton_label, "field 'pricePerTonTitle'", RobotoTextView.class);
    target.containerTv = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerTv'", RobotoTextView.class);
    target.containerLabelTv = Utils.findRequiredViewAsType(source, R.id.container_label, "field 'containerLabelTv'", RobotoTextView.class);
    target.grossWeight = Utils.findRequiredViewAsType(source, R.id.gross_weight, "field 'grossWeight'", RobotoTextView.class);
    target.pickupDate = Utils.findRequiredViewAsType(source, R.id.pickup_date, "field 'pickupDate'", RobotoTextView.class);
    target.dropOffDate = Utils.findRequiredViewAsType(source, R.id.drop_off_date, "field 'dropOffDate'", RobotoTextView.class);
    target.searchListIv = Utils.findRequiredViewAsType(source, R.id.search_list_iv, "field 'searchListIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SuggestedCargoAdapter.CargoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() call hits the check above and throws.
    this.target = null;

    // Dropping the references lets the row's views be collected even while the holder object
    // itself stays reachable.
    target.weightGroup = null;
    target.containerGroup = null;
    target.sourcePortTV = null;
    target.destinationPortTV = null;
    target.resultTitleTV = null;
    target.pickUpDays = null;
    target.pricePerTonTv = null;
    target.pricePerTonTitle = null;
    target.containerTv = null;
    target.containerLabelTv = null;
    target.grossWeight = null;
    target.pickupDate = null;
    target.dropOffDate = null;
    target.searchListIv = null;
  }
}
