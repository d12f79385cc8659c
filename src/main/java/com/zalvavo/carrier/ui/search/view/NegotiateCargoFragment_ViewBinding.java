/*
 * Looks up the fragment's vessel, route, date, cargo, trader and carrier-quote views in an
 * inflated layout and assigns them to the fragment's fields, and unbind clears those fields again.
 * No click listeners are attached, so unbinding only drops references. The single constructor
 * takes the root view explicitly, so it must run after the fragment's layout is inflated and
 * before any bound field is read. Each binding may be unbound once; a second unbind throws
 * IllegalStateException.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.ColorRatingBar;

public class NegotiateCargoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it first so a repeated call is caught.
   */
  private NegotiateCargoFragment target;

  /**
   * source must be the inflated root containing every id below; a missing id or a view of another
   * type throws IllegalStateException naming the field, so a layout change that removes or retypes
   * a view breaks binding at once instead of leaving a null field.
   */
  public NegotiateCargoFragment_ViewBinding(NegotiateCargoFragment target, View source) {
    this.target = target;

    // Field names and layout ids do not match one to one, for example mVesselNameTV comes from
    // negotiate_vessel_name, so renaming an id in the layout means editing its lookup here rather
    // than the field.
    target.mVesselImageIV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_iv, "field 'mVesselImageIV'", ImageView.class);
    target.mAvailableInDaysTV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_available_status_tv, "field 'mAvailableInDaysTV'", TextView.class);
    target.mVesselNameTV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_name, "field 'mVesselNameTV'", TextView.class);
    target.mVesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_capacity, "field 'mVesselCapacityTV'", TextView.class);
    // Cast to ColorRatingBar, so the view with this id must be that class or a subclass whatever
    // the field name says.
    target.mVesselRatingsTV = Utils.findRequiredViewAsType(source, R.id.negotiate_rating_bar, "field 'mVesselRatingsTV'", ColorRatingBar.class);
    target.mVesselCapacityPB = Utils.findRequiredViewAsType(source, R.id.vessel_progress_bar, "field 'mVesselCapacityPB'", ProgressBar.class);
    target.mVesselFilledTV = Utils.findRequiredViewAsType(source, R.id.vessel_filled_value, "field 'mVesselFilledTV'", TextView.class);
    // Source and destination ports each bind a name view and a separate country view; the source
    // country uses the bare country_code id.
    target.mSourcePortNameTV = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'mSourcePortNameTV'", TextView.class);
    target.mSourcePortCountryTV = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'mSourcePortCountryTV'", TextView.class);
    target.mDestinationPortNameTV = Utils.findRequiredViewAsType(source, R.id.destination_port_tv, "field 'mDestinationPortNameTV'", TextView.class);
    target.mDestinationPortCountryTV = Utils.findRequiredViewAsType(source, R.id.destination_country_code, "field 'mDestinationPortCountryTV'", TextView.class);
    // This label is found through robotoTextView6, so renaming that id in the layout alone makes
    // binding throw.
    target.mAvailableDateLabelTV = Utils.findRequiredViewAsType(source, R.id.robotoTextView6, "field 'mAvailableDateLabelTV'", TextView.class);
    target.mAvailableDateTV = Utils.findRequiredViewAsType(source, R.id.planned_available_date_tv, "field 'mAvailableDateTV'", TextView.class);
    target.mDepartureDateTV = Utils.findRequiredViewAsType(source, R.id.planned_departure_date_tv, "field 'mDepartureDateTV'", TextView.class);
    target.mArrivalDateTV = Utils.findRequiredViewAsType(source, R.id.planned_arrival_date_tv, "field 'mArrivalDateTV'", TextView.class);
    target.mCountTV = Utils.findRequiredViewAsType(source, R.id.total_result_count_tv, "field 'mCountTV'", TextView.class);
    // Cargo block: image, name, pick-up status, type label, size, weight and pick-up and drop-off
    // dates, all resolved from the same source root.
    target.mCargoIV = Utils.findRequiredViewAsType(source, R.id.negotiate_cargo_IV, "field 'mCargoIV'", ImageView.class);
    target.mCargoNameTV = Utils.findRequiredViewAsType(source, R.id.negotiate_cargo_name_TV, "field 'mCargoNameTV'", TextView.class);
    target.mCargoPickUpDaysStatus = Utils.findRequiredViewAsType(source, R.id.negotiate_trip_status_tv, "field 'mCargoPickUpDaysStatus'", TextView.class);
    target.mCargoTypeLabelTV = Utils.findRequiredViewAsType(source, R.id.negotiate_packets_TV, "field 'mCargoTypeLabelTV'", TextView.class);
    target.mCargoSizeTV = Utils.findRequiredViewAsType(source, R.id.negotiate_packets_value_TV, "field 'mCargoSizeTV'", TextView.class);
    target.mCargoWeightTV = Utils.findRequiredViewAsType(source, R.id.negotiate_gross_weight_value_TV, "field 'mCargoWeightTV'", TextView.class);
    target.mCargoPickUpDateTV = Utils.findRequiredViewAsType(source, R.id.negotiate_pickup_date_value_TV, "field 'mCargoPickUpDateTV'", TextView.class);
    target.mCargoDropOffDateTV = Utils.findRequiredViewAsType(source, R.id.negotiate_dropoff_date_value_TV, "field 'mCargoDropOffDateTV'", TextView.class);
    target.mTraderIV = Utils.findRequiredViewAsType(source, R.id.negotiate_trader_IV, "field 'mTraderIV'", ImageView.class);
    target.mTraderNameTV = Utils.findRequiredViewAsType(source, R.id.negotiate_trader_name_TV, "field 'mTraderNameTV'", TextView.class);
    // Also cast to ColorRatingBar, with the same subclass requirement as the vessel rating view.
    target.mTraderRB = Utils.findRequiredViewAsType(source, R.id.negotiate_trader_rating_bar, "field 'mTraderRB'", ColorRatingBar.class);
    target.mTraderQouteLabelTV = Utils.findRequiredViewAsType(source, R.id.negotiate_quoted_price_per_ton_TV, "field 'mTraderQouteLabelTV'", TextView.class);
    target.mTraderQouteTV = Utils.findRequiredViewAsType(source, R.id.negotiate_quoted_price_per_ton_value_TV, "field 'mTraderQouteTV'", TextView.class);
    // The carrier quote binds both the TextInputLayout wrapper and its EditText, so the two ids
    // must stay in the layout together.
    target.mCarrierQuoteTIL = Utils.findRequiredViewAsType(source, R.id.negotiate_carrier_rate_til, "field 'mCarrierQuoteTIL'", TextInputLayout.class);
    target.mCarrierQuoteET = Utils.findRequiredViewAsType(source, R.id.negotiate_carrier_rate_et, "field 'mCarrierQuoteET'", EditText.class);
    // The id ends in _et but the view is cast only to TextView, so an EditText there still binds
    // because it is a TextView subclass.
    target.mCarrierQuoteCurrencyTV = Utils.findRequiredViewAsType(source, R.id.negotiate_carrier_rate_currency_et, "field 'mCarrierQuoteCurrencyTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the member be nulled before the fields are cleared.
    NegotiateCargoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's fields are null, so any of its code that runs after
    // unbind must not read them.
    target.mVesselImageIV = null;
    target.mAvailableInDaysTV = null;
    target.mVesselNameTV = null;
    target.mVesselCapacityTV = null;
    target.mVesselRatingsTV = null;
    target.mVesselCapacityPB = null;
    target.mVesselFilledTV = null;
    target.mSourcePortNameTV = null;
    target.mSourcePortCountryTV = null;
    target.mDestinationPortNameTV = null;
    target.mDestinationPortCountryTV = null;
    target.mAvailableDateLabelTV = null;
    target.mAvailableDateTV = null;
    target.mDepartureDateTV = null;
    target.mArrivalDateTV = null;
    target.mCountTV = null;
    target.mCargoIV = null;
    target.mCargoNameTV = null;
    target.mCargoPickUpDaysStatus = null;
    target.mCargoTypeLabelTV = null;
    target.mCargoSizeTV = null;
    target.mCargoWeightTV = null;
    target.mCargoPickUpDateTV = null;
    target.mCargoDropOffDateTV = null;
    target.mTraderIV = null;
    target.mTraderNameTV = null;
    target.mTraderRB = null;
    target.mTraderQouteLabelTV = null;
    target.mTraderQouteTV = null;
    target.mCarrierQuoteTIL = null;
    target.mCarrierQuoteET = null;
    target.mCarrierQuoteCurrencyTV = null;
  }
}
