/*
 * Looks up the views of a cargo-details layout, stores them in CargoDetailsActivity's fields, and
 * wires taps on many of them to the activity's onRateClicked, onRouteClicked, onCompanyClicked,
 * onCancellationClicked, onAdditionalDetailsClicked, onSendQuoteClicked and onNegotiateClicked
 * methods. The constructor does all lookups and listener wiring in one pass over a root view.
 * Every view that receives a listener is also kept in a private field here, whether or not the
 * activity has a field for it. unbind undoes the work: it nulls the activity's view fields,
 * detaches each listener and drops the kept references, and it may succeed only once per instance.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.LinearLayoutWithCustomShadow;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.rd.PageIndicatorView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements Butter Knife's Unbinder, so the activity (or whoever created this binding) calls
 * unbind when its views should no longer be reachable through the activity's fields or this
 * object.
 */
public class CargoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind; a null value is how unbind detects that
   * bindings were already cleared.
   */
  private CargoDetailsActivity target;

  /**
   * This field and the ones below hold each view that was given a click listener, so unbind can
   * detach that listener later; views with no listener are never stored here.
   */
  private View rateContainerView;

  private View sendQuoteView;

  private View cargoRateExpandView;

  private View tripRouteExpandView;

  private View cargoCompanyExpandView;

  /**
   * The negotiate button view, also stored in target.negotiateButton; keeping it here lets unbind
   * clear its listener after the activity field is already null.
   */
  private View negotiateButtonView;

  private View tripCancellationExpandView;

  private View cargoAdditionalExpandView;

  private View tripCancellationTvView;

  private View expansionContainerCargoStatusView;

  /**
   * Like the other label, icon and container views below, this one has no field on the activity
   * and is reachable only through this reference.
   */
  private View rateLabelImageView;

  private View rateTitleLabelView;

  private View expansionContainerTripRouteView;

  private View tripRouteIvView;

  private View tripRouteTvView;

  private View tripDetailsRouteCvView;

  /**
   * Bound to a view whose id mentions a captain, but its listener calls onCompanyClicked, so it
   * belongs to the company group.
   */
  private View expansionContainerTripDetailsCaptainCvView;

  private View tripCompanyTvView;

  private View tripCompanyIvView;

  private View tripDetailsCompanyCvView;

  private View expansionContainerTripCancellationView;

  private View tripCancellationIvView;

  private View tripDetailsTripCancellationCvView;

  private View expansionContainerTripAdditionalDetailsView;

  private View tripAdditionalDetailsIvView;

  private View tripAdditionalDetailsTvView;

  private View containerAdditionalDetailsView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, because each required lookup throws
   * IllegalStateException when its id is missing.
   */
  public CargoDetailsActivity_ViewBinding(CargoDetailsActivity target) {
    // Delegates to the two-argument constructor, which does all the lookups and listener wiring.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains every id below; one absent id or one view of the wrong class
   * aborts construction, leaving no binding to unbind.
   */
  public CargoDetailsActivity_ViewBinding(final CargoDetailsActivity target, View source) {
    // Stored before any lookup so unbind can later use it; the listeners below capture the final
    // parameter instead, which keeps them working regardless of this field.
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it to the given class; the quoted
    // description goes into the exception message if either step fails.
    target.containerInfo = Utils.findRequiredViewAsType(source, R.id.container_info, "field 'containerInfo'", RelativeLayout.class);
    // A single local reused for every view that needs both a field assignment and a listener, or a
    // listener alone.
    View view;
    // The description names both the field and the handler, so a missing rate_container view
    // yields an error message pointing at both.
    view = Utils.findRequiredView(source, R.id.rate_container, "field 'rateContainer' and method 'onRateClicked'");
    // castView checks the already-found view against LinearLayoutWithCustomShadow and throws with
    // the field description if the layout holds a different type.
    target.rateContainer = Utils.castView(view, R.id.rate_container, "field 'rateContainer'", LinearLayoutWithCustomShadow.class);
    // Kept so unbind can remove this view's listener.
    rateContainerView = view;
    // Butter Knife's DebouncingOnClickListener turns off click handling for all such listeners
    // after one click and turns it back on from a posted main-thread task, so a quick double tap
    // here, or taps on two views bound below, reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the handler on the activity captured from the constructor parameter; this closure
        // keeps the activity referenced until unbind removes the listener.
        target.onRateClicked();
      }
    });
    // A ConstraintLayout Group sets visibility for all the views it references, so the activity
    // can show or hide a set of views through this one field.
    target.groupContainer = Utils.findRequiredViewAsType(source, R.id.group_price, "field 'groupContainer'", Group.class);
    target.groupWeight = Utils.findRequiredViewAsType(source, R.id.group_weight, "field 'groupWeight'", Group.class);
    // The field name and the resource id differ; the field always gets whatever view carries
    // price_per_ton_tv in the layout.
    target.containerTv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'containerTv'", RobotoTextView.class);
    target.grossWeight = Utils.findRequiredViewAsType(source, R.id.gross_weight, "field 'grossWeight'", RobotoTextView.class);
    // The send-quote button is the only view here that calls onSendQuoteClicked.
    view = Utils.findRequiredView(source, R.id.send_quote_button, "field 'sendQuote' and method 'onSendQuoteClicked'");
    target.sendQuote = Utils.castView(view, R.id.send_quote_button, "field 'sendQuote'", Button.class);
    sendQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendQuoteClicked();
      }
    });
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'shadowLayout'", ConstraintLayout.class);
    target.emptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'emptyImageView'", ImageView.class);
    // The ViewPager goes into vesselPicsVp even though its id is cargo_pics_vp; the field name
    // doesn't change which view is bound.
    target.vesselPicsVp = Utils.findRequiredViewAsType(source, R.id.cargo_pics_vp, "field 'vesselPicsVp'", ViewPager.class);
    target.vesselName = Utils.findRequiredViewAsType(source, R.id.cargo_details_cargo_name, "field 'vesselName'", RobotoTextView.class);
    // pickUpDays is bound to the view with id quotes_count; only the id decides what text this
    // field shows.
    target.pickUpDays = Utils.findRequiredViewAsType(source, R.id.quotes_count, "field 'pickUpDays'", RobotoTextView.class);
    target.packetsTV = Utils.findRequiredViewAsType(source, R.id.packets_value, "field 'packetsTV'", RobotoTextView.class);
    target.totalVolumeTV = Utils.findRequiredViewAsType(source, R.id.total_volume_value, "field 'totalVolumeTV'", RobotoTextView.class);
    target.cargoRateEL = Utils.findRequiredViewAsType(source, R.id.expandable_layout_cargo_rate, "field 'cargoRateEL'", ExpandableLayout.class);
    // The expand icon of the rate section calls the same onRateClicked as rate_container above and
    // three more views further down, so a tap on any of them reaches one handler.
    view = Utils.findRequiredView(source, R.id.cargo_rate_expand_iv, "field 'cargoRateIV' and method 'onRateClicked'");
    target.cargoRateIV = Utils.castView(view, R.id.cargo_rate_expand_iv, "field 'cargoRateIV'", ImageView.class);
    cargoRateExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked();
      }
    });
    // The expandable layouts (rate, route, company, cancellation, additional) are each bound next
    // to their expand icon, and the icon's listener calls the section's handler.
    target.cargoRouteEL = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_route, "field 'cargoRouteEL'", ExpandableLayout.class);
    // First of five views wired to onRouteClicked; the other four are bound after all the fields.
    view = Utils.findRequiredView(source, R.id.trip_route_expand_iv, "field 'cargoRouteIV' and method 'onRouteClicked'");
    target.cargoRouteIV = Utils.castView(view, R.id.trip_route_expand_iv, "field 'cargoRouteIV'", ImageView.class);
    tripRouteExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteClicked();
      }
    });
    target.cargoCompanyEL = Utils.findRequiredViewAsType(source, R.id.expandable_layout_cargo_company, "field 'cargoCompanyEL'", ExpandableLayout.class);
    // Company section icon; four more views further down also call onCompanyClicked.
    view = Utils.findRequiredView(source, R.id.cargo_company_expand_iv, "field 'cargoCompanyIV' and method 'onCompanyClicked'");
    target.cargoCompanyIV = Utils.castView(view, R.id.cargo_company_expand_iv, "field 'cargoCompanyIV'", ImageView.class);
    cargoCompanyExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClicked();
      }
    });
    target.rateValueTV = Utils.findRequiredViewAsType(source, R.id.rate_value, "field 'rateValueTV'", RobotoTextView.class);
    target.companyNameTV = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyNameTV'", RobotoTextView.class);
    target.postIdTV = Utils.findRequiredViewAsType(source, R.id.post_id_value, "field 'postIdTV'", RobotoTextView.class);
    target.postedByTV = Utils.findRequiredViewAsType(source, R.id.posted_by_value, "field 'postedByTV'", RobotoTextView.class);
    target.postedOnTV = Utils.findRequiredViewAsType(source, R.id.posted_on_value, "field 'postedOnTV'", RobotoTextView.class);
    // The negotiate button is bound as RobotoButton and its handler onNegotiateClicked is not
    // shared with any other view.
    view = Utils.findRequiredView(source, R.id.negotiate_button, "field 'negotiateButton' and method 'onNegotiateClicked'");
    target.negotiateButton = Utils.castView(view, R.id.negotiate_button, "field 'negotiateButton'", RobotoButton.class);
    negotiateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegotiateClicked();
      }
    });
    // Bound as ColorRatingBar; a plain rating bar under this id would make the cast fail at
    // construction.
    target.companyRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'companyRatingBar'", ColorRatingBar.class);
    target.companyIV = Utils.findRequiredViewAsType(source, R.id.company_iv, "field 'companyIV'", ImageView.class);
    target.containerTitleTv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_label, "field 'containerTitleTv'", RobotoTextView.class);
    target.cargoDetailsFromPortIV = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_iv, "field 'cargoDetailsFromPortIV'", ImageView.class);
    target.cargoDetailsToPortIV = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_iv, "field 'cargoDetailsToPortIV'", ImageView.class);
    target.cargoDetailsToPortName = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_name, "field 'cargoDetailsToPortName'", RobotoTextView.class);
    target.grossWeightValueTV = Utils.findRequiredViewAsType(source, R.id.gross_weight_value, "field 'grossWeightValueTV'", RobotoTextView.class);
    target.weightPerPacketLabelTv = Utils.findRequiredViewAsType(source, R.id.weight_per_packet_label, "field 'weightPerPacketLabelTv'", RobotoTextView.class);
    target.vesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.vessel_capacity, "field 'vesselCapacityTV'", RobotoTextView.class);
    target.capacityContainer = Utils.findRequiredViewAsType(source, R.id.vessel_capacity_container, "field 'capacityContainer'", RelativeLayout.class);
    target.packetContainer = Utils.findRequiredViewAsType(source, R.id.packet_dimensions, "field 'packetContainer'", RelativeLayout.class);
    target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator_view, "field 'circlePageIndicator'", PageIndicatorView.class);
    target.weightPerPacketTV = Utils.findRequiredViewAsType(source, R.id.weight_per_packet_value, "field 'weightPerPacketTV'", RobotoTextView.class);
    target.packetDimensionTV = Utils.findRequiredViewAsType(source, R.id.packet_dimensions_value, "field 'packetDimensionTV'", RobotoTextView.class);
    // Cancellation section; its handler onCancellationClicked is reached from five views in total,
    // including the title text bound further down.
    target.cargoCancellationEL = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_cancellation, "field 'cargoCancellationEL'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.trip_cancellation_expand_iv, "field 'cargoCancellationIV' and method 'onCancellationClicked'");
    target.cargoCancellationIV = Utils.castView(view, R.id.trip_cancellation_expand_iv, "field 'cargoCancellationIV'", ImageView.class);
    tripCancellationExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancellationClicked();
      }
    });
    target.cargoAdditionalEL = Utils.findRequiredViewAsType(source, R.id.expandable_layout_cargo_additional, "field 'cargoAdditionalEL'", ExpandableLayout.class);
    // The additional-details icon; three more views near the end of the constructor call
    // onAdditionalDetailsClicked.
    view = Utils.findRequiredView(source, R.id.cargo_additional_details_expand_iv, "field 'cargoAdditionalIV' and method 'onAdditionalDetailsClicked'");
    target.cargoAdditionalIV = Utils.castView(view, R.id.cargo_additional_details_expand_iv, "field 'cargoAdditionalIV'", ImageView.class);
    cargoAdditionalExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    target.countryOfRegistration = Utils.findRequiredViewAsType(source, R.id.country_of_registration_value, "field 'countryOfRegistration'", RobotoTextView.class);
    target.shipmentsValueTV = Utils.findRequiredViewAsType(source, R.id.shipments_value, "field 'shipmentsValueTV'", RobotoTextView.class);
    target.carriersValueTV = Utils.findRequiredViewAsType(source, R.id.carriers_value, "field 'carriersValueTV'", RobotoTextView.class);
    target.tonShippedValueTV = Utils.findRequiredViewAsType(source, R.id.ton_shipped_value, "field 'tonShippedValueTV'", RobotoTextView.class);
    // The cancellation title is both an activity field and a click target, so text changes and
    // taps share one view.
    view = Utils.findRequiredView(source, R.id.trip_cancellation_tv, "field 'cancellationTitleTV' and method 'onCancellationClicked'");
    target.cancellationTitleTV = Utils.castView(view, R.id.trip_cancellation_tv, "field 'cancellationTitleTV'", RobotoTextView.class);
    tripCancellationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancellationClicked();
      }
    });
    target.negotiateCountTV = Utils.findRequiredViewAsType(source, R.id.negotiate_count, "field 'negotiateCountTV'", RobotoTextView.class);
    target.cargoDetailsFromPortName = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_name, "field 'cargoDetailsFromPortName'", RobotoTextView.class);
    target.cargoDetailsFromPortCountry = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_country, "field 'cargoDetailsFromPortCountry'", RobotoTextView.class);
    target.cargoDetailsToPortCountry = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_country, "field 'cargoDetailsToPortCountry'", RobotoTextView.class);
    target.cargoDetailsFromPortDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_date_status, "field 'cargoDetailsFromPortDateStatus'", RobotoTextView.class);
    target.cargoDetailsToPortDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_date_status, "field 'cargoDetailsToPortDateStatus'", RobotoTextView.class);
    target.cargoDetailsFromPortDate = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_date, "field 'cargoDetailsFromPortDate'", RobotoTextView.class);
    target.cargoDetailsToPortDate = Utils.findRequiredViewAsType(source, R.id.trip_list_to_port_date, "field 'cargoDetailsToPortDate'", RobotoTextView.class);
    target.charteringLabelTV = Utils.findRequiredViewAsType(source, R.id.chartering_label, "field 'charteringLabelTV'", RobotoTextView.class);
    // Bound as plain TextView rather than RobotoTextView, so the activity field need only be a
    // TextView and any TextView subclass in the layout passes the cast.
    target.cargoFromPortDepartureDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date_status, "field 'cargoFromPortDepartureDateStatus'", TextView.class);
    target.cargoFromPortDepartureDate = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date, "field 'cargoFromPortDepartureDate'", TextView.class);
    target.cargoDetailsSV = Utils.findRequiredViewAsType(source, R.id.cargo_details_container, "field 'cargoDetailsSV'", ScrollView.class);
    // findRequiredView with no class yields a plain View; portSeparator, tripArrow and shadowView
    // are used only as View.
    target.portSeparator = Utils.findRequiredView(source, R.id.port_separator, "field 'portSeparator'");
    target.tripArrow = Utils.findRequiredView(source, R.id.trip_arrow, "field 'tripArrow'");
    target.shadowView = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView'");
    // From here on, views are bound only for clicks: the description starts with "method", there
    // is no activity field, and the private field below is the only reference this object keeps.
    view = Utils.findRequiredView(source, R.id.expansion_container_cargo_status_v, "method 'onRateClicked'");
    expansionContainerCargoStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked();
      }
    });
    // The rate label image and title both call onRateClicked, so the whole rate header area
    // responds the same way.
    view = Utils.findRequiredView(source, R.id.rate_label_image, "method 'onRateClicked'");
    rateLabelImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_title_label, "method 'onRateClicked'");
    rateTitleLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked();
      }
    });
    // Container, icon, label and card of the route section all call onRouteClicked, together with
    // the route expand icon bound earlier.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_route_v, "method 'onRouteClicked'");
    expansionContainerTripRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_route_iv, "method 'onRouteClicked'");
    tripRouteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_route_tv, "method 'onRouteClicked'");
    tripRouteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteClicked();
      }
    });
    // The resource id is used exactly as written; renaming it in the layout requires the same
    // change here, or the lookup throws.
    view = Utils.findRequiredView(source, R.id.trip_detials_route_cv, "method 'onRouteClicked'");
    tripDetailsRouteCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteClicked();
      }
    });
    // Despite the captain in its id, this container calls onCompanyClicked.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_details_captain_cv, "method 'onCompanyClicked'");
    expansionContainerTripDetailsCaptainCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_company_tv, "method 'onCompanyClicked'");
    tripCompanyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClicked();
      }
    });
    // The company icon and text above both call onCompanyClicked, like the company expand icon
    // bound earlier.
    view = Utils.findRequiredView(source, R.id.trip_company_iv, "method 'onCompanyClicked'");
    tripCompanyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_detials_company_cv, "method 'onCompanyClicked'");
    tripDetailsCompanyCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyClicked();
      }
    });
    // Cancellation container and the icon and card below call onCancellationClicked, together with
    // the expand icon and the title text bound earlier.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_cancellation_v, "method 'onCancellationClicked'");
    expansionContainerTripCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancellationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_cancellation_iv, "method 'onCancellationClicked'");
    tripCancellationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancellationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_detials_trip_cancellation_cv, "method 'onCancellationClicked'");
    tripDetailsTripCancellationCvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancellationClicked();
      }
    });
    // Additional-details container, icon, text and outer container all call
    // onAdditionalDetailsClicked, as does the expand icon bound earlier.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_additional_details_v, "method 'onAdditionalDetailsClicked'");
    expansionContainerTripAdditionalDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_additional_details_iv, "method 'onAdditionalDetailsClicked'");
    tripAdditionalDetailsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_additional_details_tv, "method 'onAdditionalDetailsClicked'");
    tripAdditionalDetailsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    // container_additional_details is the last view bound; the constructor has now either set
    // every field or thrown before finishing.
    view = Utils.findRequiredView(source, R.id.container_additional_details, "method 'onAdditionalDetailsClicked'");
    containerAdditionalDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
  }

  /**
   * Clears all bindings; calling it twice on one instance throws, while a new binding may be
   * created for the same activity afterwards.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled first while the clearing below still reaches
    // the activity.
    CargoDetailsActivity target = this.target;
    // The second call finds the field null and throws, so each binding is cleared once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any clearing so that a later call is rejected by the check above.
    this.target = null;

    // Each activity view field becomes null; activity code reading these fields after unbind gets
    // null and must not dereference them.
    target.containerInfo = null;
    target.rateContainer = null;
    target.groupContainer = null;
    target.groupWeight = null;
    target.containerTv = null;
    target.grossWeight = null;
    target.sendQuote = null;
    target.shadowLayout = null;
    target.emptyImageView = null;
    target.vesselPicsVp = null;
    target.vesselName = null;
    target.pickUpDays = null;
    target.packetsTV = null;
    target.totalVolumeTV = null;
    target.cargoRateEL = null;
    target.cargoRateIV = null;
    target.cargoRouteEL = null;
    target.cargoRouteIV = null;
    target.cargoCompanyEL = null;
    target.cargoCompanyIV = null;
    target.rateValueTV = null;
    target.companyNameTV = null;
    target.postIdTV = null;
    target.postedByTV = null;
    target.postedOnTV = null;
    target.negotiateButton = null;
    target.companyRatingBar = null;
    target.companyIV = null;
    target.containerTitleTv = null;
    target.cargoDetailsFromPortIV = null;
    target.cargoDetailsToPortIV = null;
    target.cargoDetailsToPortName = null;
    target.grossWeightValueTV = null;
    target.weightPerPacketLabelTv = null;
    target.vesselCapacityTV = null;
    target.capacityContainer = null;
    target.packetContainer = null;
    target.circlePageIndicator = null;
    target.weightPerPacketTV = null;
    target.packetDimensionTV = null;
    target.cargoCancellationEL = null;
    target.cargoCancellationIV = null;
    target.cargoAdditionalEL = null;
    target.cargoAdditionalIV = null;
    target.countryOfRegistration = null;
    target.shipmentsValueTV = null;
    target.carriersValueTV = null;
    target.tonShippedValueTV = null;
    target.cancellationTitleTV = null;
    target.negotiateCountTV = null;
    target.cargoDetailsFromPortName = null;
    target.cargoDetailsFromPortCountry = null;
    target.cargoDetailsToPortCountry = null;
    target.cargoDetailsFromPortDateStatus = null;
    target.cargoDetailsToPortDateStatus = null;
    target.cargoDetailsFromPortDate = null;
    target.cargoDetailsToPortDate = null;
    target.charteringLabelTV = null;
    target.cargoFromPortDepartureDateStatus = null;
    target.cargoFromPortDepartureDate = null;
    target.cargoDetailsSV = null;
    // These three were bound as plain View and are cleared like the typed fields above.
    target.portSeparator = null;
    target.tripArrow = null;
    target.shadowView = null;

    // Every kept view is non-null here because the constructor either set them all or threw;
    // removing the listener drops the closure that holds the activity.
    rateContainerView.setOnClickListener(null);
    // The reference is dropped after the listener is removed so this object no longer holds the
    // view.
    rateContainerView = null;
    sendQuoteView.setOnClickListener(null);
    sendQuoteView = null;
    cargoRateExpandView.setOnClickListener(null);
    cargoRateExpandView = null;
    tripRouteExpandView.setOnClickListener(null);
    tripRouteExpandView = null;
    cargoCompanyExpandView.setOnClickListener(null);
    cargoCompanyExpandView = null;
    negotiateButtonView.setOnClickListener(null);
    negotiateButtonView = null;
    tripCancellationExpandView.setOnClickListener(null);
    tripCancellationExpandView = null;
    cargoAdditionalExpandView.setOnClickListener(null);
    cargoAdditionalExpandView = null;
    tripCancellationTvView.setOnClickListener(null);
    tripCancellationTvView = null;
    // Views bound only for clicks get the same treatment, since their listeners also capture the
    // activity.
    expansionContainerCargoStatusView.setOnClickListener(null);
    expansionContainerCargoStatusView = null;
    rateLabelImageView.setOnClickListener(null);
    rateLabelImageView = null;
    rateTitleLabelView.setOnClickListener(null);
    rateTitleLabelView = null;
    expansionContainerTripRouteView.setOnClickListener(null);
    expansionContainerTripRouteView = null;
    tripRouteIvView.setOnClickListener(null);
    tripRouteIvView = null;
    tripRouteTvView.setOnClickListener(null);
    tripRouteTvView = null;
    tripDetailsRouteCvView.setOnClickListener(null);
    tripDetailsRouteCvView = null;
    // Clears the captain-id container that calls onCompanyClicked.
    expansionContainerTripDetailsCaptainCvView.setOnClickListener(null);
    expansionContainerTripDetailsCaptainCvView = null;
    tripCompanyTvView.setOnClickListener(null);
    tripCompanyTvView = null;
    tripCompanyIvView.setOnClickListener(null);
    tripCompanyIvView = null;
    tripDetailsCompanyCvView.setOnClickListener(null);
    tripDetailsCompanyCvView = null;
    expansionContainerTripCancellationView.setOnClickListener(null);
    expansionContainerTripCancellationView = null;
    tripCancellationIvView.setOnClickListener(null);
    tripCancellationIvView = null;
    tripDetailsTripCancellationCvView.setOnClickListener(null);
    tripDetailsTripCancellationCvView = null;
    expansionContainerTripAdditionalDetailsView.setOnClickListener(null);
    expansionContainerTripAdditionalDetailsView = null;
    tripAdditionalDetailsIvView.setOnClickListener(null);
    tripAdditionalDetailsIvView = null;
    tripAdditionalDetailsTvView.setOnClickListener(null);
    tripAdditionalDetailsTvView = null;
    // Last listener removed; after this, no view bound here calls any activity handler, and
    // neither the activity's fields nor this object reference any bound view.
    containerAdditionalDetailsView.setOnClickListener(null);
    containerAdditionalDetailsView = null;
  }
}
