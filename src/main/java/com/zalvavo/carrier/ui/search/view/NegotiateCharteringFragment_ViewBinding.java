/*
 * Looks up views in the fragment's inflated layout by resource id and stores each one in a
 * matching field of the fragment. On unbind it sets every one of those fields back to null. The
 * constructor does all lookups at once against a single root view, so the layout must contain each
 * listed id with a compatible view type. The unbind method is the only other entry point and
 * succeeds once per binding; it drops its fragment reference before clearing the fields.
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

/**
 * Holds the fragment between binding and unbinding; through the Unbinder interface the fragment
 * can release its views later without knowing the field list.
 */
public class NegotiateCharteringFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call and null afterwards, which is how a
   * second unbind is detected.
   */
  private NegotiateCharteringFragment target;

  /**
   * Requires source to be the root that contains all the ids below. Each lookup throws if an id is
   * absent or its view is not of the requested class, so a layout change that drops or retypes a
   * view fails here rather than on first use. The quoted field name string only feeds the error
   * message.
   */
  public NegotiateCharteringFragment_ViewBinding(NegotiateCharteringFragment target, View source) {
    this.target = target;

    target.mVesselImageIV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_iv, "field 'mVesselImageIV'", ImageView.class);
    target.mAvailableInDaysTV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_available_status_tv, "field 'mAvailableInDaysTV'", TextView.class);
    target.mVesselNameTV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_name, "field 'mVesselNameTV'", TextView.class);
    target.mVesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_capacity, "field 'mVesselCapacityTV'", TextView.class);
    // The view is requested as ColorRatingBar, so the field must be declared as that type or a
    // supertype for the assignment to compile.
    target.mVesselRatingsTV = Utils.findRequiredViewAsType(source, R.id.negotiate_rating_bar, "field 'mVesselRatingsTV'", ColorRatingBar.class);
    target.mVesselCapacityPB = Utils.findRequiredViewAsType(source, R.id.vessel_progress_bar, "field 'mVesselCapacityPB'", ProgressBar.class);
    target.mVesselFilledTV = Utils.findRequiredViewAsType(source, R.id.vessel_filled_value, "field 'mVesselFilledTV'", TextView.class);
    target.mCharteringTV = Utils.findRequiredViewAsType(source, R.id.chartering_indicator_tv, "field 'mCharteringTV'", TextView.class);
    target.mSourcePortTV = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'mSourcePortTV'", TextView.class);
    target.mSourceCountryTV = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'mSourceCountryTV'", TextView.class);
    // Bound through the layout id robotoTextView6, so renaming that id in the layout means
    // changing this line too.
    target.mSourceAvailableDateLabelTV = Utils.findRequiredViewAsType(source, R.id.robotoTextView6, "field 'mSourceAvailableDateLabelTV'", TextView.class);
    target.mSourceAvailableDateTV = Utils.findRequiredViewAsType(source, R.id.planned_available_date_tv, "field 'mSourceAvailableDateTV'", TextView.class);
    target.mResultCountTV = Utils.findRequiredViewAsType(source, R.id.total_result_count_tv, "field 'mResultCountTV'", TextView.class);
    target.mShipperIV = Utils.findRequiredViewAsType(source, R.id.shipper_image_iv, "field 'mShipperIV'", ImageView.class);
    target.mShipperNameTV = Utils.findRequiredViewAsType(source, R.id.negotiate_trader_name_TV, "field 'mShipperNameTV'", TextView.class);
    target.mShipperRB = Utils.findRequiredViewAsType(source, R.id.shipper_rating_bar, "field 'mShipperRB'", ColorRatingBar.class);
    target.mVesselCapacityRangeTV = Utils.findRequiredViewAsType(source, R.id.negotiate_packets_value_TV, "field 'mVesselCapacityRangeTV'", TextView.class);
    target.mNegotiateSourcePortTV = Utils.findRequiredViewAsType(source, R.id.negotiate_source_port_tv, "field 'mNegotiateSourcePortTV'", TextView.class);
    target.mNegotiationDestinationPortTV = Utils.findRequiredViewAsType(source, R.id.negotiate_destination_port_tv, "field 'mNegotiationDestinationPortTV'", TextView.class);
    target.mNegotiationSourceCountryTV = Utils.findRequiredViewAsType(source, R.id.negotiate_source_country_code_tv, "field 'mNegotiationSourceCountryTV'", TextView.class);
    target.mNegotiationDestinationCountryTV = Utils.findRequiredViewAsType(source, R.id.destination_country_code, "field 'mNegotiationDestinationCountryTV'", TextView.class);
    target.mPickUpDateTV = Utils.findRequiredViewAsType(source, R.id.pickup_date_tv, "field 'mPickUpDateTV'", TextView.class);
    target.mDropOffDateTV = Utils.findRequiredViewAsType(source, R.id.drop_off_date_tv, "field 'mDropOffDateTV'", TextView.class);
    target.mShipperQuotePriceTV = Utils.findRequiredViewAsType(source, R.id.negotiate_quoted_price_per_ton_value_TV, "field 'mShipperQuotePriceTV'", TextView.class);
    // The TextInputLayout and the EditText are two separate lookups, and each id must be present
    // in the layout on its own.
    target.mCarrierQuoteTIL = Utils.findRequiredViewAsType(source, R.id.negotiate_carrier_rate_til, "field 'mCarrierQuoteTIL'", TextInputLayout.class);
    target.mCarrierQuoteET = Utils.findRequiredViewAsType(source, R.id.negotiate_carrier_rate_et, "field 'mCarrierQuoteET'", EditText.class);
    target.mCarrierQuoteCurrencyTV = Utils.findRequiredViewAsType(source, R.id.negotiate_carrier_rate_currency_et, "field 'mCarrierQuoteCurrencyTV'", TextView.class);
  }

  /**
   * Releases every view reference taken in the constructor, in the same order.
   */
  @Override
  public void unbind() {
    NegotiateCharteringFragment target = this.target;
    // A second call throws instead of doing nothing, which exposes double unbinding in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the fragment once the method
    // returns; the local copy is used for the clearing below.
    this.target = null;

    // Each field assigned in the constructor is nulled here. A view added to the constructor needs
    // a matching line in this list, or the fragment keeps that view after unbinding.
    target.mVesselImageIV = null;
    target.mAvailableInDaysTV = null;
    target.mVesselNameTV = null;
    target.mVesselCapacityTV = null;
    target.mVesselRatingsTV = null;
    target.mVesselCapacityPB = null;
    target.mVesselFilledTV = null;
    target.mCharteringTV = null;
    target.mSourcePortTV = null;
    target.mSourceCountryTV = null;
    target.mSourceAvailableDateLabelTV = null;
    target.mSourceAvailableDateTV = null;
    target.mResultCountTV = null;
    target.mShipperIV = null;
    target.mShipperNameTV = null;
    target.mShipperRB = null;
    target.mVesselCapacityRangeTV = null;
    target.mNegotiateSourcePortTV = null;
    target.mNegotiationDestinationPortTV = null;
    target.mNegotiationSourceCountryTV = null;
    target.mNegotiationDestinationCountryTV = null;
    target.mPickUpDateTV = null;
    target.mDropOffDateTV = null;
    target.mShipperQuotePriceTV = null;
    target.mCarrierQuoteTIL = null;
    target.mCarrierQuoteET = null;
    target.mCarrierQuoteCurrencyTV = null;
  }
}
