/*
 * Binds the quote details layout to QuoteDetailsActivity. The constructor looks up each required
 * view under a root view, stores it in a field of the activity, and attaches click listeners that
 * forward to the activity's handlers. Four expandable sections (negotiation, additional details,
 * company details and trip details) each get an ExpandableLayout plus four tappable views that all
 * call the same toggle method. Every view that receives a listener is also kept in a private field
 * here so unbind can detach it. Unbind may run only once; afterwards all the activity's view
 * fields are null.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.RobotoTextView;
import com.rd.PageIndicatorView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class QuoteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose handlers the listeners call. Unbind sets it to
   * null and uses that null to detect a second call.
   */
  private QuoteDetailsActivity target;

  /**
   * Each of these nineteen fields holds one view that got a click listener in the constructor.
   * They exist only so unbind can call setOnClickListener(null) on the same views. Twelve of those
   * views have no field on the activity at all, so only these references reach them.
   */
  private View view7f09039c;

  private View view7f0904ea;

  private View view7f0900fd;

  private View view7f09064d;

  private View view7f090711;

  private View view7f09038c;

  private View view7f09008b;

  private View view7f090294;

  private View view7f09039f;

  private View view7f0903b7;

  private View view7f0904eb;

  private View view7f0904e8;

  private View view7f0904e9;

  private View view7f090290;

  private View view7f090632;

  private View view7f090633;

  private View view7f090295;

  private View view7f09064e;

  private View view7f09068a;

  /**
   * Uses the window's decor view, the root of the whole window, as the search root, so every id in
   * the content layout can be found. If the content view is not yet set, the ids are absent and
   * the first required lookup throws.
   */
  public QuoteDetailsActivity_ViewBinding(QuoteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the lookups can run on any view tree. target is final because the
   * anonymous listeners capture this parameter, not the field. They keep calling the activity even
   * after unbind clears this.target, which is why unbind must also remove them. Lookups run in
   * order, and the first missing or wrongly typed view throws IllegalStateException, leaving the
   * fields and listeners set so far in place on the activity.
   */
  public QuoteDetailsActivity_ViewBinding(final QuoteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the class check in one call. The quoted text is
    // used only in the error message, to name which field needed the view.
    target.mNegotiationExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_negotiation, "field 'mNegotiationExpandableLayout'", ExpandableLayout.class);
    // Views that fill a field and also carry a listener are first fetched untyped, because the
    // same reference is cast for the field and then kept for the listener. The message names both
    // the field and the method, so a missing id points at both uses.
    view = Utils.findRequiredView(source, R.id.negotiate_expand_iv, "field 'mNegotiateIV' and method 'onExpansionClicked'");
    target.mNegotiateIV = Utils.castView(view, R.id.negotiate_expand_iv, "field 'mNegotiateIV'", ImageView.class);
    // Kept so unbind can clear this listener; the activity's own field is nulled separately.
    view7f09039c = view;
    // DebouncingOnClickListener forwards a click to doClick but drops clicks that arrive while an
    // earlier one is still being debounced, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler is also wired to expansion_container_v, negotiate_iv and negotiation_tv
        // below. Tapping this icon, its container or its label all call onExpansionClicked.
        target.onExpansionClicked();
      }
    });
    // Additional details section: as with negotiation, this icon and three later views
    // (quote_additional_expansion_container_cv, quote_addition_details_iv and quote_addition_tv)
    // all call onAdditionalDetailsClicked.
    target.mAdditionalDetailsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_quote_additional_details, "field 'mAdditionalDetailsExpandableLayout'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.quote_additional_details_expand_iv, "field 'mAdditionalDetailsExpandIV' and method 'onAdditionalDetailsClicked'");
    target.mAdditionalDetailsExpandIV = Utils.castView(view, R.id.quote_additional_details_expand_iv, "field 'mAdditionalDetailsExpandIV'", ImageView.class);
    view7f0904ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    // Company details section: onCompanyDetailsClicked is also reached from
    // expansion_container_trip_details_captain_cv, trip_company_iv and trip_company_tv further
    // down, so ids named for the trip area call the company handler.
    target.mCompanyDetailsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_cargo_company, "field 'mCompanyDetailsExpandableLayout'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.cargo_company_expand_iv, "field 'mCompanyDetailsExpandIV' and method 'onCompanyDetailsClicked'");
    target.mCompanyDetailsExpandIV = Utils.castView(view, R.id.cargo_company_expand_iv, "field 'mCompanyDetailsExpandIV'", ImageView.class);
    view7f0900fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyDetailsClicked();
      }
    });
    // Trip details section: onTripDetailsClicked is also bound to expansion_trip_container_v,
    // trip_iv and trip_tv further down.
    target.mTripDetailsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip, "field 'mTripDetailsExpandableLayout'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.trip_expand_iv, "field 'mTripDetailsExpandIV' and method 'onTripDetailsClicked'");
    target.mTripDetailsExpandIV = Utils.castView(view, R.id.trip_expand_iv, "field 'mTripDetailsExpandIV'", ImageView.class);
    view7f09064d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripDetailsClicked();
      }
    });
    // From here on, views are only stored, with no listener. The activity reads and updates them
    // itself, and unbind nulls each one again.
    target.mMainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mMainContainer'", ConstraintLayout.class);
    target.mColorTagIV = Utils.findRequiredViewAsType(source, R.id.color_tag_iv, "field 'mColorTagIV'", ImageView.class);
    target.emptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'emptyImageView'", ImageView.class);
    target.cargoPicsVp = Utils.findRequiredViewAsType(source, R.id.cargo_pics_vp, "field 'cargoPicsVp'", ViewPager.class);
    // The page indicator is only bound here; nothing in this class links it to cargoPicsVp.
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator_view, "field 'circlePageIndicator'", PageIndicatorView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ConstraintLayout.class);
    target.mCargoNameTV = Utils.findRequiredViewAsType(source, R.id.cargo_details_cargo_name, "field 'mCargoNameTV'", TextView.class);
    // Containers are bound by exact class. If the layout changes one of these to a type that is
    // not a RelativeLayout, castView's type check throws when the screen binds.
    target.containerInfo = Utils.findRequiredViewAsType(source, R.id.container_info, "field 'containerInfo'", RelativeLayout.class);
    target.packetContainer = Utils.findRequiredViewAsType(source, R.id.packet_dimensions, "field 'packetContainer'", RelativeLayout.class);
    target.capacityContainer = Utils.findRequiredViewAsType(source, R.id.vessel_capacity_container, "field 'capacityContainer'", RelativeLayout.class);
    target.vesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.vessel_capacity, "field 'vesselCapacityTV'", RobotoTextView.class);
    target.cargoSeperatorIV = Utils.findRequiredViewAsType(source, R.id.quote_separator_iv, "field 'cargoSeperatorIV'", ImageView.class);
    // negotiateTV is both a field and a click target. Unlike the four section toggles, it calls
    // its own handler, onViewNegotioationClickedClicked.
    view = Utils.findRequiredView(source, R.id.view_negotiate_value, "field 'negotiateTV' and method 'onViewNegotioationClickedClicked'");
    target.negotiateTV = Utils.castView(view, R.id.view_negotiate_value, "field 'negotiateTV'", RobotoTextView.class);
    view7f090711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewNegotioationClickedClicked();
      }
    });
    target.grossWeightValueTV = Utils.findRequiredViewAsType(source, R.id.gross_weight_value, "field 'grossWeightValueTV'", RobotoTextView.class);
    target.weightPerPacketLabelTv = Utils.findRequiredViewAsType(source, R.id.weight_per_packet_label, "field 'weightPerPacketLabelTv'", RobotoTextView.class);
    target.weightPerPacketTV = Utils.findRequiredViewAsType(source, R.id.weight_per_packet_value, "field 'weightPerPacketTV'", RobotoTextView.class);
    target.packetDimensionTV = Utils.findRequiredViewAsType(source, R.id.packet_dimensions_value, "field 'packetDimensionTV'", RobotoTextView.class);
    target.packetsTV = Utils.findRequiredViewAsType(source, R.id.packets_value, "field 'packetsTV'", RobotoTextView.class);
    target.totalVolumeTV = Utils.findRequiredViewAsType(source, R.id.total_volume_value, "field 'totalVolumeTV'", RobotoTextView.class);
    // A ConstraintLayout Group, which lets the activity show or hide all of its referenced views
    // with one visibility call.
    target.groupWeight = Utils.findRequiredViewAsType(source, R.id.group_weight, "field 'groupWeight'", Group.class);
    // The id, not the field name, decides which view is bound. containerTv receives
    // price_per_ton_tv and containerTitleTv receives price_per_ton_label, so trace these through
    // the layout by id.
    target.containerTv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'containerTv'", RobotoTextView.class);
    target.grossWeight = Utils.findRequiredViewAsType(source, R.id.gross_weight, "field 'grossWeight'", RobotoTextView.class);
    target.containerTitleTv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_label, "field 'containerTitleTv'", RobotoTextView.class);
    target.mPickUpDateTV = Utils.findRequiredViewAsType(source, R.id.pick_up_date2, "field 'mPickUpDateTV'", TextView.class);
    target.mDropOffDateTV = Utils.findRequiredViewAsType(source, R.id.drop__off_date, "field 'mDropOffDateTV'", TextView.class);
    // Likewise, mPickUpDaysTV holds the view with id quotes_count.
    target.mPickUpDaysTV = Utils.findRequiredViewAsType(source, R.id.quotes_count, "field 'mPickUpDaysTV'", RobotoTextView.class);
    target.mVesselIV = Utils.findRequiredViewAsType(source, R.id.vessel_iv, "field 'mVesselIV'", ImageView.class);
    target.mVesselVP = Utils.findRequiredViewAsType(source, R.id.vessel_pics_vp, "field 'mVesselVP'", ViewPager.class);
    target.mVesselNameTV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_name, "field 'mVesselNameTV'", TextView.class);
    target.mVesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_capacity, "field 'mVesselCapacityTV'", TextView.class);
    target.mVesselRB = Utils.findRequiredViewAsType(source, R.id.vessel_rating_bar, "field 'mVesselRB'", ColorRatingBar.class);
    target.mVesselCapacityPB = Utils.findRequiredViewAsType(source, R.id.vessel_progress_bar, "field 'mVesselCapacityPB'", ProgressBar.class);
    target.mVesselFilledTV = Utils.findRequiredViewAsType(source, R.id.vessel_filled_value, "field 'mVesselFilledTV'", TextView.class);
    target.mNewVesselCapacityIV = Utils.findRequiredViewAsType(source, R.id.new_capacity_indicator, "field 'mNewVesselCapacityIV'", ImageView.class);
    // The carrier, shipper and po rows below share one pattern: per-ton label, price, indicator
    // layout, label, new-quote icon, total price and date. Adding a view to one row needs a
    // matching lookup here and a matching null in unbind.
    target.mCarrierFinalPriceTV = Utils.findRequiredViewAsType(source, R.id.carrier_final_prive_tv, "field 'mCarrierFinalPriceTV'", TextView.class);
    target.mShipperFinalPriceTV = Utils.findRequiredViewAsType(source, R.id.shipper_final_prive_tv, "field 'mShipperFinalPriceTV'", TextView.class);
    target.mEqualQuoteAmountIV = Utils.findRequiredViewAsType(source, R.id.equal_quote_price, "field 'mEqualQuoteAmountIV'", ImageView.class);
    target.mCarrierQuotePerTonLabelTV = Utils.findRequiredViewAsType(source, R.id.carrier_qoutes_per_ton_label, "field 'mCarrierQuotePerTonLabelTV'", TextView.class);
    target.mCarrierQuotePriceTV = Utils.findRequiredViewAsType(source, R.id.carrier_qoutes_per_ton_value, "field 'mCarrierQuotePriceTV'", TextView.class);
    target.mCarrierAedCL = Utils.findRequiredViewAsType(source, R.id.carrier_quote_indicator_cl, "field 'mCarrierAedCL'", ConstraintLayout.class);
    target.mCarrierQuoteLabelAedTV = Utils.findRequiredViewAsType(source, R.id.carrier_qoutes_per_ton_aed_label, "field 'mCarrierQuoteLabelAedTV'", TextView.class);
    target.mNewCarrierQuoteIV = Utils.findRequiredViewAsType(source, R.id.new_carrier_quote_indicator, "field 'mNewCarrierQuoteIV'", ImageView.class);
    target.mCarrierQouteTotalPriceTV = Utils.findRequiredViewAsType(source, R.id.carrier_qoutes_total_price, "field 'mCarrierQouteTotalPriceTV'", TextView.class);
    target.mCarrierQouteDateTV = Utils.findRequiredViewAsType(source, R.id.carrier_qoutes_date_value, "field 'mCarrierQouteDateTV'", TextView.class);
    target.mShipperQuotePerTonLabelTV = Utils.findRequiredViewAsType(source, R.id.shipper_qoutes_per_ton_label, "field 'mShipperQuotePerTonLabelTV'", TextView.class);
    target.mShipperQuotePriceTV = Utils.findRequiredViewAsType(source, R.id.shipper_qoutes_per_ton_value, "field 'mShipperQuotePriceTV'", TextView.class);
    target.mShipperAedCL = Utils.findRequiredViewAsType(source, R.id.shipper_quote_indicator_cl, "field 'mShipperAedCL'", ConstraintLayout.class);
    target.mShipperQuoteLabelAedTV = Utils.findRequiredViewAsType(source, R.id.shipper_qoutes_per_ton_aed_label, "field 'mShipperQuoteLabelAedTV'", TextView.class);
    target.mNewShipperQuoteIV = Utils.findRequiredViewAsType(source, R.id.new_shipper_quote_indicator, "field 'mNewShipperQuoteIV'", ImageView.class);
    target.mShipperQouteTotalPriceTV = Utils.findRequiredViewAsType(source, R.id.shipper_qoutes_total_price, "field 'mShipperQouteTotalPriceTV'", TextView.class);
    target.mShipperQuoteDateTV = Utils.findRequiredViewAsType(source, R.id.shipper_qoutes_date_value, "field 'mShipperQuoteDateTV'", TextView.class);
    target.mPoQuotePerTonLabelTV = Utils.findRequiredViewAsType(source, R.id.po_qoutes_per_ton_label, "field 'mPoQuotePerTonLabelTV'", TextView.class);
    target.mPoQuotePriceTV = Utils.findRequiredViewAsType(source, R.id.po_qoutes_per_ton_value, "field 'mPoQuotePriceTV'", TextView.class);
    target.mPoAedCL = Utils.findRequiredViewAsType(source, R.id.po_quote_indicator_cl, "field 'mPoAedCL'", ConstraintLayout.class);
    target.mPoQuoteLabelAedTV = Utils.findRequiredViewAsType(source, R.id.po_qoutes_per_ton_aed_label, "field 'mPoQuoteLabelAedTV'", TextView.class);
    target.mPoQouteTotalPriceTV = Utils.findRequiredViewAsType(source, R.id.po_qoutes_total_price, "field 'mPoQouteTotalPriceTV'", TextView.class);
    target.mPoQuoteDateTV = Utils.findRequiredViewAsType(source, R.id.po_qoutes_date_value, "field 'mPoQuoteDateTV'", TextView.class);
    target.mNewPoQuoteIV = Utils.findRequiredViewAsType(source, R.id.new_po_quote_indicator, "field 'mNewPoQuoteIV'", ImageView.class);
    // findRequiredView without a class accepts any view type. mFinalePriceMarginView,
    // portSeparator, tripArrow and mShadowV can therefore change class in the layout without
    // breaking binding.
    target.mFinalePriceMarginView = Utils.findRequiredView(source, R.id.final_price_additional_margin, "field 'mFinalePriceMarginView'");
    target.mTripDetailsCaptainIV = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_iv, "field 'mTripDetailsCaptainIV'", ImageView.class);
    target.mTripDetailsCaptainNameTV = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_name_tv, "field 'mTripDetailsCaptainNameTV'", TextView.class);
    target.mTripDetailsCaptainRB = Utils.findRequiredViewAsType(source, R.id.captain_rating_bar, "field 'mTripDetailsCaptainRB'", ColorRatingBar.class);
    target.mTripDetailsFromPortIV = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_iv, "field 'mTripDetailsFromPortIV'", ImageView.class);
    target.mTripDetailsToPortIV = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_iv, "field 'mTripDetailsToPortIV'", ImageView.class);
    target.mTrip_DetailsFromPortName = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_name, "field 'mTrip_DetailsFromPortName'", RobotoTextView.class);
    target.mTrip_DetailsToPortName = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_name, "field 'mTrip_DetailsToPortName'", RobotoTextView.class);
    target.mTrip_DetailsFromPortCountry = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_country, "field 'mTrip_DetailsFromPortCountry'", RobotoTextView.class);
    target.mTrip_DetailsToPortCountry = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_country, "field 'mTrip_DetailsToPortCountry'", RobotoTextView.class);
    target.mTrip_DetailsFromPortDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_date_status, "field 'mTrip_DetailsFromPortDateStatus'", RobotoTextView.class);
    target.mTrip_DetailsToPortDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_date_status, "field 'mTrip_DetailsToPortDateStatus'", RobotoTextView.class);
    target.mTrip_DetailsFromPortDate = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_date, "field 'mTrip_DetailsFromPortDate'", RobotoTextView.class);
    target.mTrip_DetailsToPortDate = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_date, "field 'mTrip_DetailsToPortDate'", RobotoTextView.class);
    target.tripFromPortDepartureDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date_status, "field 'tripFromPortDepartureDateStatus'", TextView.class);
    target.tripFromPortDepartureDate = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date, "field 'tripFromPortDepartureDate'", TextView.class);
    target.portSeparator = Utils.findRequiredView(source, R.id.port_separator, "field 'portSeparator'");
    target.tripArrow = Utils.findRequiredView(source, R.id.trip_arrow, "field 'tripArrow'");
    target.mQuoteIdTV = Utils.findRequiredViewAsType(source, R.id.quote_id_tv, "field 'mQuoteIdTV'", TextView.class);
    target.mQuoteCreatedByTV = Utils.findRequiredViewAsType(source, R.id.created_by_tv, "field 'mQuoteCreatedByTV'", TextView.class);
    target.mQuoteCreatedOnTV = Utils.findRequiredViewAsType(source, R.id.created_on_tv, "field 'mQuoteCreatedOnTV'", TextView.class);
    target.mExpiredTV = Utils.findRequiredViewAsType(source, R.id.expired_tv, "field 'mExpiredTV'", RobotoTextView.class);
    target.mExpireTV = Utils.findRequiredViewAsType(source, R.id.expires_tv, "field 'mExpireTV'", RobotoTextView.class);
    target.mButtonCl = Utils.findRequiredViewAsType(source, R.id.quote_details_button_cv, "field 'mButtonCl'", ConstraintLayout.class);
    target.companyNameTV = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyNameTV'", RobotoTextView.class);
    target.companyIV = Utils.findRequiredViewAsType(source, R.id.company_iv, "field 'companyIV'", ImageView.class);
    target.companyRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'companyRatingBar'", ColorRatingBar.class);
    target.countryOfRegistration = Utils.findRequiredViewAsType(source, R.id.country_of_registration_value, "field 'countryOfRegistration'", RobotoTextView.class);
    target.shipmentsValueTV = Utils.findRequiredViewAsType(source, R.id.shipments_value, "field 'shipmentsValueTV'", RobotoTextView.class);
    target.carriersValueTV = Utils.findRequiredViewAsType(source, R.id.carriers_value, "field 'carriersValueTV'", RobotoTextView.class);
    target.tonShippedValueTV = Utils.findRequiredViewAsType(source, R.id.ton_shipped_value, "field 'tonShippedValueTV'", RobotoTextView.class);
    // The view with id capacity_not_available_iv is cast to RobotoTextView. The layout must
    // declare it as that class or a subclass, or castView throws.
    target.mCapacityNoLongerAvailableTV = Utils.findRequiredViewAsType(source, R.id.capacity_not_available_iv, "field 'mCapacityNoLongerAvailableTV'", RobotoTextView.class);
    target.mShadowV = Utils.findRequiredView(source, R.id.shadowView, "field 'mShadowV'");
    // The negotiate button calls onNegotiateClickedClicked, a separate handler from the
    // negotiation section toggle and from negotiateTV.
    view = Utils.findRequiredView(source, R.id.negotiate_bt, "field 'mNegotiateBT' and method 'onNegotiateClickedClicked'");
    target.mNegotiateBT = Utils.castView(view, R.id.negotiate_bt, "field 'mNegotiateBT'", Button.class);
    view7f09038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegotiateClickedClicked();
      }
    });
    // The view with id book_bt fills mBookBT and calls onAcceptClickedClicked. The field and
    // handler names differ, so search by either name when tracing this action.
    view = Utils.findRequiredView(source, R.id.book_bt, "field 'mBookBT' and method 'onAcceptClickedClicked'");
    target.mBookBT = Utils.castView(view, R.id.book_bt, "field 'mBookBT'", Button.class);
    view7f09008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClickedClicked();
      }
    });
    // The remaining views have no field on the activity and are looked up only to receive a
    // listener, so the message names only the method. Each is still stored here so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.expansion_container_v, "method 'onExpansionClicked'");
    view7f090294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpansionClicked();
      }
    });
    // The doClick parameter p0 is not passed on, so onExpansionClicked cannot tell which of its
    // four views was tapped.
    view = Utils.findRequiredView(source, R.id.negotiate_iv, "method 'onExpansionClicked'");
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpansionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.negotiation_tv, "method 'onExpansionClicked'");
    view7f0903b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpansionClicked();
      }
    });
    // Container, icon and label for the additional details header, all calling
    // onAdditionalDetailsClicked.
    view = Utils.findRequiredView(source, R.id.quote_additional_expansion_container_cv, "method 'onAdditionalDetailsClicked'");
    view7f0904eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.quote_addition_details_iv, "method 'onAdditionalDetailsClicked'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.quote_addition_tv, "method 'onAdditionalDetailsClicked'");
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    // Container, icon and label that call onCompanyDetailsClicked.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_details_captain_cv, "method 'onCompanyDetailsClicked'");
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_company_iv, "method 'onCompanyDetailsClicked'");
    view7f090632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_company_tv, "method 'onCompanyDetailsClicked'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyDetailsClicked();
      }
    });
    // Container, icon and label for trip details. These are the last lookups, so a failure here
    // leaves every earlier field and listener already set.
    view = Utils.findRequiredView(source, R.id.expansion_trip_container_v, "method 'onTripDetailsClicked'");
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_iv, "method 'onTripDetailsClicked'");
    view7f09064e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_tv, "method 'onTripDetailsClicked'");
    view7f09068a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripDetailsClicked();
      }
    });
  }

  /**
   * Clears what the constructor set, on both the activity and the views, and may succeed only once
   * per binding object.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    QuoteDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is nulled, including those that also have a
    // listener. The activity must not use its view fields after this, and any field added to the
    // constructor needs a matching line here.
    target.mNegotiationExpandableLayout = null;
    target.mNegotiateIV = null;
    target.mAdditionalDetailsExpandableLayout = null;
    target.mAdditionalDetailsExpandIV = null;
    target.mCompanyDetailsExpandableLayout = null;
    target.mCompanyDetailsExpandIV = null;
    target.mTripDetailsExpandableLayout = null;
    target.mTripDetailsExpandIV = null;
    target.mMainContainer = null;
    target.mColorTagIV = null;
    target.emptyImageView = null;
    target.cargoPicsVp = null;
    target.circlePageIndicator = null;
    target.shadowLayout = null;
    target.mCargoNameTV = null;
    target.containerInfo = null;
    target.packetContainer = null;
    target.capacityContainer = null;
    target.vesselCapacityTV = null;
    target.cargoSeperatorIV = null;
    target.negotiateTV = null;
    target.grossWeightValueTV = null;
    target.weightPerPacketLabelTv = null;
    target.weightPerPacketTV = null;
    target.packetDimensionTV = null;
    target.packetsTV = null;
    target.totalVolumeTV = null;
    target.groupWeight = null;
    target.containerTv = null;
    target.grossWeight = null;
    target.containerTitleTv = null;
    target.mPickUpDateTV = null;
    target.mDropOffDateTV = null;
    target.mPickUpDaysTV = null;
    target.mVesselIV = null;
    target.mVesselVP = null;
    target.mVesselNameTV = null;
    target.mVesselCapacityTV = null;
    target.mVesselRB = null;
    target.mVesselCapacityPB = null;
    target.mVesselFilledTV = null;
    target.mNewVesselCapacityIV = null;
    target.mCarrierFinalPriceTV = null;
    target.mShipperFinalPriceTV = null;
    target.mEqualQuoteAmountIV = null;
    target.mCarrierQuotePerTonLabelTV = null;
    target.mCarrierQuotePriceTV = null;
    target.mCarrierAedCL = null;
    target.mCarrierQuoteLabelAedTV = null;
    target.mNewCarrierQuoteIV = null;
    target.mCarrierQouteTotalPriceTV = null;
    target.mCarrierQouteDateTV = null;
    target.mShipperQuotePerTonLabelTV = null;
    target.mShipperQuotePriceTV = null;
    target.mShipperAedCL = null;
    target.mShipperQuoteLabelAedTV = null;
    target.mNewShipperQuoteIV = null;
    target.mShipperQouteTotalPriceTV = null;
    target.mShipperQuoteDateTV = null;
    target.mPoQuotePerTonLabelTV = null;
    target.mPoQuotePriceTV = null;
    target.mPoAedCL = null;
    target.mPoQuoteLabelAedTV = null;
    target.mPoQouteTotalPriceTV = null;
    target.mPoQuoteDateTV = null;
    target.mNewPoQuoteIV = null;
    target.mFinalePriceMarginView = null;
    target.mTripDetailsCaptainIV = null;
    target.mTripDetailsCaptainNameTV = null;
    target.mTripDetailsCaptainRB = null;
    target.mTripDetailsFromPortIV = null;
    target.mTripDetailsToPortIV = null;
    target.mTrip_DetailsFromPortName = null;
    target.mTrip_DetailsToPortName = null;
    target.mTrip_DetailsFromPortCountry = null;
    target.mTrip_DetailsToPortCountry = null;
    target.mTrip_DetailsFromPortDateStatus = null;
    target.mTrip_DetailsToPortDateStatus = null;
    target.mTrip_DetailsFromPortDate = null;
    target.mTrip_DetailsToPortDate = null;
    target.tripFromPortDepartureDateStatus = null;
    target.tripFromPortDepartureDate = null;
    target.portSeparator = null;
    target.tripArrow = null;
    target.mQuoteIdTV = null;
    target.mQuoteCreatedByTV = null;
    target.mQuoteCreatedOnTV = null;
    target.mExpiredTV = null;
    target.mExpireTV = null;
    target.mButtonCl = null;
    target.companyNameTV = null;
    target.companyIV = null;
    target.companyRatingBar = null;
    target.countryOfRegistration = null;
    target.shipmentsValueTV = null;
    target.carriersValueTV = null;
    target.tonShippedValueTV = null;
    target.mCapacityNoLongerAvailableTV = null;
    target.mShadowV = null;
    target.mNegotiateBT = null;
    target.mBookBT = null;

    // The stored views lose their listeners. This matters because the listeners captured the
    // activity directly, and leaving them would keep it reachable from the views. All nineteen
    // references are non-null here, because the constructor either set every one of them or threw.
    view7f09039c.setOnClickListener(null);
    view7f09039c = null;
    view7f0904ea.setOnClickListener(null);
    view7f0904ea = null;
    view7f0900fd.setOnClickListener(null);
    view7f0900fd = null;
    view7f09064d.setOnClickListener(null);
    view7f09064d = null;
    view7f090711.setOnClickListener(null);
    view7f090711 = null;
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f090294.setOnClickListener(null);
    view7f090294 = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
    view7f0903b7.setOnClickListener(null);
    view7f0903b7 = null;
    view7f0904eb.setOnClickListener(null);
    view7f0904eb = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f090632.setOnClickListener(null);
    view7f090632 = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f09064e.setOnClickListener(null);
    view7f09064e = null;
    // Last of the nineteen. Twelve of these views, such as the one with id trip_tv, have their
    // listener removed only through this class.
    view7f09068a.setOnClickListener(null);
    view7f09068a = null;
  }
}
