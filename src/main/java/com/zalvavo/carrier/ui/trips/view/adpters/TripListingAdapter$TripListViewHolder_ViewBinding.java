/*
 * Connects each view field of a trip-list row holder to its view in the row layout by resource id,
 * and clears those fields again later. The constructor looks up every field in the source view and
 * keeps the holder as its target. unbind first drops that target reference and then nulls each
 * field. Because the reference is dropped first, the binding can be released only once.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

/**
 * Implements Unbinder, so whoever creates this binding can later release every view reference the
 * holder holds with one call.
 */
public class TripListingAdapter$TripListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is non-null from construction until the first unbind,
   * and unbind relies on that to detect a repeated call.
   */
  private TripListingAdapter.TripListViewHolder target;

  /**
   * Each lookup is required, so construction fails if the inflated row lacks any of these ids. The
   * quoted field name in each call is the text used in that failure's message, and the class
   * argument is the type the found view is cast to.
   */
  public TripListingAdapter$TripListViewHolder_ViewBinding(TripListingAdapter.TripListViewHolder target,
      View source) {
    this.target = target;

    // Every id here must match the @BindView id on the same holder field. Otherwise the binding
    // and the annotations describe different views.
    target.statusTV = Utils.findRequiredViewAsType(source, R.id.trip_list_status, "field 'statusTV'", TextView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_iv, "field 'imageIV'", ImageView.class);
    target.vesselNameTV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_name, "field 'vesselNameTV'", TextView.class);
    target.vesselCapacityPB = Utils.findRequiredViewAsType(source, R.id.trip_status_progress_bar, "field 'vesselCapacityPB'", ProgressBar.class);
    target.vesselFilledTV = Utils.findRequiredViewAsType(source, R.id.trip_list_filled_value, "field 'vesselFilledTV'", TextView.class);
    target.vesselBookingLabel = Utils.findRequiredViewAsType(source, R.id.trip_list_bookings_label, "field 'vesselBookingLabel'", TextView.class);
    target.vesselBookingTV = Utils.findRequiredViewAsType(source, R.id.trip_list_bookings, "field 'vesselBookingTV'", TextView.class);
    target.vesselWeightTV = Utils.findRequiredViewAsType(source, R.id.trip_list_weight, "field 'vesselWeightTV'", TextView.class);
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
    target.charteringLabelTV = Utils.findRequiredViewAsType(source, R.id.chartering_label, "field 'charteringLabelTV'", TextView.class);
    target.vesselEarningsTV = Utils.findRequiredViewAsType(source, R.id.trip_list_earnings, "field 'vesselEarningsTV'", TextView.class);
    target.tripListEarningsLabel = Utils.findRequiredViewAsType(source, R.id.trip_list_earnings_label, "field 'tripListEarningsLabel'", TextView.class);
    target.tripListWeightLabel = Utils.findRequiredViewAsType(source, R.id.trip_list_weight_label, "field 'tripListWeightLabel'", TextView.class);
    // These four fields are declared as plain View in the holder, so they are looked up without a
    // type cast.
    target.earningsSeparator = Utils.findRequiredView(source, R.id.earnings_separator, "field 'earningsSeparator'");
    target.portSeparator = Utils.findRequiredView(source, R.id.port_separator, "field 'portSeparator'");
    target.tripArrow = Utils.findRequiredView(source, R.id.trip_arrow, "field 'tripArrow'");
    target.toPortContainer = Utils.findRequiredView(source, R.id.to_port_container, "field 'toPortContainer'");
    target.tripFromPortDepartureDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date_status, "field 'tripFromPortDepartureDateStatus'", TextView.class);
    target.tripFromPortDepartureDate = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date, "field 'tripFromPortDepartureDate'", TextView.class);
    // The row's content container, which onBindViewHolder sets visible on every bind.
    target.tripContents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'tripContents'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views. A second unbind
    // then finds null and throws IllegalStateException instead of silently doing nothing.
    TripListingAdapter.TripListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping these views reachable after unbind, even if
    // the holder object itself stays referenced.
    target.statusTV = null;
    target.imageIV = null;
    target.vesselNameTV = null;
    target.vesselCapacityPB = null;
    target.vesselFilledTV = null;
    target.vesselBookingLabel = null;
    target.vesselBookingTV = null;
    target.vesselWeightTV = null;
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
    target.charteringLabelTV = null;
    target.vesselEarningsTV = null;
    target.tripListEarningsLabel = null;
    target.tripListWeightLabel = null;
    target.earningsSeparator = null;
    target.portSeparator = null;
    target.tripArrow = null;
    target.toPortContainer = null;
    target.tripFromPortDepartureDateStatus = null;
    target.tripFromPortDepartureDate = null;
    target.tripContents = null;
  }
}
