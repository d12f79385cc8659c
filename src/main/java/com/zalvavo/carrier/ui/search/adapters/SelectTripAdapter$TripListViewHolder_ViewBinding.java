/*
 * Connects a TripListViewHolder to the trip row layout by looking up each of its views by id in
 * the row's root and assigning them to the holder's package-private fields. Most lookups also
 * check the view's class against the field type. portSeparator, tripArrow and toPortContainer are
 * fetched as plain View, matching how the holder declares them. unbind nulls every assigned field
 * and the stored target, so a released row no longer holds its views. Unlike the header binding,
 * this class attaches no listener; the row's click handling is set in the holder's own
 * constructor.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.ColorRatingBar;

public class SelectTripAdapter$TripListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value also marks that the bindings were
   * released.
   */
  private SelectTripAdapter.TripListViewHolder target;

  public SelectTripAdapter$TripListViewHolder_ViewBinding(SelectTripAdapter.TripListViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of a different class, fails construction
    // with an exception naming the field, so the layout and the holder must change together.
    target.mVesselImageIV = Utils.findRequiredViewAsType(source, R.id.vessel_iv, "field 'mVesselImageIV'", ImageView.class);
    target.mPickUpDaysTV = Utils.findRequiredViewAsType(source, R.id.no_of_days, "field 'mPickUpDaysTV'", TextView.class);
    target.mVesselNameTV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_name, "field 'mVesselNameTV'", TextView.class);
    target.mVesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_capacity, "field 'mVesselCapacityTV'", TextView.class);
    target.mVesselFilledPB = Utils.findRequiredViewAsType(source, R.id.vessel_progress_bar, "field 'mVesselFilledPB'", ProgressBar.class);
    target.mVesselFilledTV = Utils.findRequiredViewAsType(source, R.id.vessel_filled_value, "field 'mVesselFilledTV'", TextView.class);
    target.mVesselRB = Utils.findRequiredViewAsType(source, R.id.vessel_rating_bar, "field 'mVesselRB'", ColorRatingBar.class);
    target.tripFromPortCountryIV = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_iv, "field 'tripFromPortCountryIV'", ImageView.class);
    target.tripFromPortNameTV = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_name, "field 'tripFromPortNameTV'", TextView.class);
    target.tripFromPortCountryTV = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_country, "field 'tripFromPortCountryTV'", TextView.class);
    target.tripFromPortDateStatusTV = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_date_status, "field 'tripFromPortDateStatusTV'", TextView.class);
    target.tripFromPortDateTV = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_date, "field 'tripFromPortDateTV'", TextView.class);
    target.tripToPortCountryIV = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_iv, "field 'tripToPortCountryIV'", ImageView.class);
    target.tripToPortNameTV = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_name, "field 'tripToPortNameTV'", TextView.class);
    target.tripToPortCountryTV = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_country, "field 'tripToPortCountryTV'", TextView.class);
    target.tripToPortDateStatusTV = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_date_status, "field 'tripToPortDateStatusTV'", TextView.class);
    target.tripToPortDateTV = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_date, "field 'tripToPortDateTV'", TextView.class);
    // These three use findRequiredView without a type to match their View fields, so a view of any
    // class in the layout satisfies them.
    target.portSeparator = Utils.findRequiredView(source, R.id.port_separator, "field 'portSeparator'");
    target.tripArrow = Utils.findRequiredView(source, R.id.trip_arrow, "field 'tripArrow'");
    target.toPortContainer = Utils.findRequiredView(source, R.id.to_port_container, "field 'toPortContainer'");
    target.tripFromPortDepartureDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date_status, "field 'tripFromPortDepartureDateStatus'", TextView.class);
    target.tripFromPortDepartureDate = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date, "field 'tripFromPortDepartureDate'", TextView.class);
    // The cast requires the row's contents root to be a ConstraintLayout, the type of the field
    // the adapter uses to show and highlight the row.
    target.tripContents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'tripContents'", ConstraintLayout.class);
    target.charteringLabelTV = Utils.findRequiredViewAsType(source, R.id.post_chartering_label, "field 'charteringLabelTV'", TextView.class);
    // checkMark is the view the adapter shows or hides to mark the selected trip.
    target.checkMark = Utils.findRequiredViewAsType(source, R.id.check_mark, "field 'checkMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectTripAdapter.TripListViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here. A field added above needs a matching
    // line here, or the holder keeps a stale view.
    target.mVesselImageIV = null;
    target.mPickUpDaysTV = null;
    target.mVesselNameTV = null;
    target.mVesselCapacityTV = null;
    target.mVesselFilledPB = null;
    target.mVesselFilledTV = null;
    target.mVesselRB = null;
    target.tripFromPortCountryIV = null;
    target.tripFromPortNameTV = null;
    target.tripFromPortCountryTV = null;
    target.tripFromPortDateStatusTV = null;
    target.tripFromPortDateTV = null;
    target.tripToPortCountryIV = null;
    target.tripToPortNameTV = null;
    target.tripToPortCountryTV = null;
    target.tripToPortDateStatusTV = null;
    target.tripToPortDateTV = null;
    target.portSeparator = null;
    target.tripArrow = null;
    target.toPortContainer = null;
    target.tripFromPortDepartureDateStatus = null;
    target.tripFromPortDepartureDate = null;
    target.tripContents = null;
    target.charteringLabelTV = null;
    target.checkMark = null;
  }
}
