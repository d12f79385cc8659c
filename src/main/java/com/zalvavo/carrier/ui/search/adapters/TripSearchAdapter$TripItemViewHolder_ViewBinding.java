/*
 * Connects each view field of a TripSearchAdapter.TripItemViewHolder to the view with the matching
 * id inside an item view, and later sets those same fields back to null. The constructor looks up
 * every id in source and casts the view to the field's type. Calling unbind drops all sixteen
 * references at once and can succeed only one time per binding object, because it also clears the
 * stored holder.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class TripSearchAdapter$TripItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; stays set until unbind, and null afterwards marks this binding as already
   * cleared.
   */
  private TripSearchAdapter.TripItemViewHolder target;

  public TripSearchAdapter$TripItemViewHolder_ViewBinding(TripSearchAdapter.TripItemViewHolder target, View source) {
    this.target = target;

    target.arrowIV = Utils.findRequiredViewAsType(source, R.id.port_path_arrow, "field 'arrowIV'", ImageView.class);
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.trip_list_status, "field 'statusTV'", TextView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_iv, "field 'imageIV'", ImageView.class);
    target.vesselNameTV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_name, "field 'vesselNameTV'", TextView.class);
    target.vesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_capacity, "field 'vesselCapacityTV'", TextView.class);
    target.vesselRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'vesselRatingBar'", RatingBar.class);
    target.vesselCapacityPB = Utils.findRequiredViewAsType(source, R.id.trip_status_progress_bar, "field 'vesselCapacityPB'", ProgressBar.class);
    target.vesselFilledTV = Utils.findRequiredViewAsType(source, R.id.trip_list_filled_value, "field 'vesselFilledTV'", TextView.class);
    target.pricePerTonTV = Utils.findRequiredViewAsType(source, R.id.price_per_ton, "field 'pricePerTonTV'", TextView.class);
    target.pricePerTonValueTV = Utils.findRequiredViewAsType(source, R.id.price_per_ton_value, "field 'pricePerTonValueTV'", TextView.class);
    target.tripFromPortNameTV = Utils.findRequiredViewAsType(source, R.id.source_port_value, "field 'tripFromPortNameTV'", TextView.class);
    target.tripFromPortDateTV = Utils.findRequiredViewAsType(source, R.id.pickup_date_value, "field 'tripFromPortDateTV'", TextView.class);
    target.initialDatelabel = Utils.findRequiredViewAsType(source, R.id.pickup_date_label, "field 'initialDatelabel'", TextView.class);
    target.finalDateLabel = Utils.findRequiredViewAsType(source, R.id.drop_off_date_label, "field 'finalDateLabel'", TextView.class);
    target.tripToPortNameTV = Utils.findRequiredViewAsType(source, R.id.destination_port_value, "field 'tripToPortNameTV'", TextView.class);
    target.tripToPortDateTV = Utils.findRequiredViewAsType(source, R.id.drop_off_date_value, "field 'tripToPortDateTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the nulling below still
    // reaches it.
    TripSearchAdapter.TripItemViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the item's views, so the holder does
    // not keep that view tree alive.
    target.arrowIV = null;
    target.statusTV = null;
    target.imageIV = null;
    target.vesselNameTV = null;
    target.vesselCapacityTV = null;
    target.vesselRatingBar = null;
    target.vesselCapacityPB = null;
    target.vesselFilledTV = null;
    target.pricePerTonTV = null;
    target.pricePerTonValueTV = null;
    target.tripFromPortNameTV = null;
    target.tripFromPortDateTV = null;
    target.initialDatelabel = null;
    target.finalDateLabel = null;
    target.tripToPortNameTV = null;
    target.tripToPortDateTV = null;
  }
}
