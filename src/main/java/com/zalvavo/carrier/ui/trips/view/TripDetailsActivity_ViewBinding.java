/*
 * Connects a trip-details screen's views and click handlers to a TripDetailsActivity and later
 * disconnects them. The constructor looks up each view by id in a root view, stores it in a field
 * of the activity, and attaches click listeners that call the activity's handler methods. Views
 * that only need a listener are also kept in this class's own fields, so that unbind can remove
 * their listeners. Binding must run after the layout exists, and unbind may run only once, after
 * which the activity's view fields are null again.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TripStatusView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds one activity's bindings; the activity's fields are written directly, so each bound field
 * on TripDetailsActivity must be visible to this package and declared with a type that the cast
 * below fits.
 */
public class TripDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
   * already been called.
   */
  private TripDetailsActivity target;

  /**
   * Holds the bookings_expand_iv view, whose listener calls onBookingsClicked, so unbind can later
   * detach that listener.
   */
  private View view7f0900ad;

  private View view7f090673;

  private View view7f09062e;

  private View view7f09062a;

  private View view7f09061c;

  private View view7f090669;

  /**
   * Holds trip_bookings_tv, a second view that also calls onBookingsClicked, so tapping the
   * bookings title or its icon has the same effect.
   */
  private View view7f090628;

  /**
   * Holds trip_cancellation_bt, whose listener calls OnCancelTripClicked.
   */
  private View view7f090629;

  /**
   * Holds view_vessel_cl, whose listener calls onViewLocationClick.
   */
  private View view7f09071a;

  /**
   * Holds scann_bt, whose listener calls onScanClicked.
   */
  private View view7f090535;

  /**
   * This field and those after it hold views that receive a listener but get no field on the
   * activity; the references exist only here, for unbind.
   */
  private View view7f090292;

  private View view7f09067c;

  private View view7f090689;

  private View view7f090291;

  private View view7f09066b;

  private View view7f09066c;

  private View view7f090290;

  private View view7f09062f;

  private View view7f090631;

  private View view7f090643;

  private View view7f090627;

  private View view7f09028f;

  private View view7f09062c;

  private View view7f09062d;

  private View view7f09028e;

  private View view7f09061e;

  private View view7f090620;

  /**
   * Holds trip_details_captain_call_iv, the only view wired to onLandLineClicked.
   */
  private View view7f090639;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the first required lookup throws because the
   * view is not found.
   */
  public TripDetailsActivity_ViewBinding(TripDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order from the top of the method down; a missing id or a wrong view type
   * throws at that point, leaving the fields before it already set and the ones after it
   * untouched.
   */
  public TripDetailsActivity_ViewBinding(final TripDetailsActivity target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, since each one has to be stored, cast and given
    // a click handler in turn.
    View view;
    // The five collapsible sections (status, captain, cancellation, additional details, route) are
    // bound first; findRequiredViewAsType throws with the quoted field name if the id is absent or
    // the view is not an ExpandableLayout.
    target.mTripStatusExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_status, "field 'mTripStatusExpandableLayout'", ExpandableLayout.class);
    target.mTripCaptainExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_captain, "field 'mTripCaptainExpandableLayout'", ExpandableLayout.class);
    target.mTripCancellationExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_cancellation, "field 'mTripCancellationExpandableLayout'", ExpandableLayout.class);
    target.mTripAdditionalDetailsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_additional_details, "field 'mTripAdditionalDetailsExpandableLayout'", ExpandableLayout.class);
    target.mTripRouteExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_route, "field 'mTripRouteExpandableLayout'", ExpandableLayout.class);
    // Bound as a LinearLayout, so the layout must declare expand_linear as a LinearLayout or a
    // subclass of it.
    target.expandLinear = Utils.findRequiredViewAsType(source, R.id.expand_linear, "field 'expandLinear'", LinearLayout.class);
    // The quoted text names both the field and the method so that a lookup failure says what
    // depends on this id; the view is found once, then cast separately for the field.
    view = Utils.findRequiredView(source, R.id.bookings_expand_iv, "field 'mBookingExpandIV' and method 'onBookingsClicked'");
    // castView checks the type of the view already found rather than searching again, so one
    // lookup serves both the field and the listener.
    target.mBookingExpandIV = Utils.castView(view, R.id.bookings_expand_iv, "field 'mBookingExpandIV'", ImageView.class);
    // Kept so unbind can call setOnClickListener(null) on this exact view even after the
    // activity's field has been cleared.
    view7f0900ad = view;
    // ButterKnife's debouncing listener uses one enabled flag shared by every such listener and
    // turns it back on through a post to the main thread, so a second tap in the same frame, even
    // on another bound view here, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored because the handler takes no arguments; every view wired
        // to it triggers the same action.
        target.onBookingsClicked();
      }
    });
    // First of four views that call onTripStatusClicked; the other three are bound further down
    // without fields.
    view = Utils.findRequiredView(source, R.id.trip_status_expand_iv, "field 'mTripStatusExpandIV' and method 'onTripStatusClicked'");
    target.mTripStatusExpandIV = Utils.castView(view, R.id.trip_status_expand_iv, "field 'mTripStatusExpandIV'", ImageView.class);
    view7f090673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    // First of four views that toggle the captain section through onTripCaptainClicked.
    view = Utils.findRequiredView(source, R.id.trip_captain_expand_iv, "field 'mTripCaptainExpandIV' and method 'onTripCaptainClicked'");
    target.mTripCaptainExpandIV = Utils.castView(view, R.id.trip_captain_expand_iv, "field 'mTripCaptainExpandIV'", ImageView.class);
    view7f09062e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    // First of four views wired to onTripCancellationClicked.
    view = Utils.findRequiredView(source, R.id.trip_cancellation_expand_iv, "field 'mTripCancellationExpandIV' and method 'onTripCancellationClicked'");
    target.mTripCancellationExpandIV = Utils.castView(view, R.id.trip_cancellation_expand_iv, "field 'mTripCancellationExpandIV'", ImageView.class);
    view7f09062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    // First of four views wired to onTripAdditionalDetailsClicked.
    view = Utils.findRequiredView(source, R.id.trip_additional_details_expand_iv, "field 'mTripAdditionalDetailsExpandIV' and method 'onTripAdditionalDetailsClicked'");
    target.mTripAdditionalDetailsExpandIV = Utils.castView(view, R.id.trip_additional_details_expand_iv, "field 'mTripAdditionalDetailsExpandIV'", ImageView.class);
    view7f09061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    // First of four views wired to onTripRouteClicked.
    view = Utils.findRequiredView(source, R.id.trip_route_expand_iv, "field 'mTripRouteExpandIV' and method 'onTripRouteClicked'");
    target.mTripRouteExpandIV = Utils.castView(view, R.id.trip_route_expand_iv, "field 'mTripRouteExpandIV'", ImageView.class);
    view7f090669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    // These text and image views carry no listener, so they are written straight into the activity
    // and need no cleanup beyond nulling.
    target.mTripDetailsTripStatusTV = Utils.findRequiredViewAsType(source, R.id.trip_details_trip_status_tv, "field 'mTripDetailsTripStatusTV'", RobotoTextView.class);
    target.mTripDetailsVesselIV = Utils.findRequiredViewAsType(source, R.id.trip_details_vessel_iv, "field 'mTripDetailsVesselIV'", ImageView.class);
    target.mTripDetailsVesselName = Utils.findRequiredViewAsType(source, R.id.trip_details_vessel_name, "field 'mTripDetailsVesselName'", RobotoTextView.class);
    target.mTripStatusFilledTV = Utils.findRequiredViewAsType(source, R.id.trip_status_filled_tv, "field 'mTripStatusFilledTV'", RobotoTextView.class);
    target.mTripStatusAvailableTV = Utils.findRequiredViewAsType(source, R.id.trip_status_available_tv, "field 'mTripStatusAvailableTV'", RobotoTextView.class);
    target.mTripStatusMinimumValueTV = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_minimum_value_tv, "field 'mTripStatusMinimumValueTV'", RobotoTextView.class);
    target.mTripStatusMinimumCurrencyTV = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_minimum_currency_tv, "field 'mTripStatusMinimumCurrencyTV'", RobotoTextView.class);
    target.mTripStatusMaximumValueTV = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_maximum_value_tv, "field 'mTripStatusMaximumValueTV'", RobotoTextView.class);
    target.mTripStatusMaximumCurrencyTV = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_maximum_currency_tv, "field 'mTripStatusMaximumCurrencyTV'", RobotoTextView.class);
    // The field name bookingsTitle differs from the id trip_bookings_tv; renaming either side
    // means editing both the lookup and the message text.
    view = Utils.findRequiredView(source, R.id.trip_bookings_tv, "field 'bookingsTitle' and method 'onBookingsClicked'");
    target.bookingsTitle = Utils.castView(view, R.id.trip_bookings_tv, "field 'bookingsTitle'", RobotoTextView.class);
    view7f090628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingsClicked();
      }
    });
    // Bound with the app's own TripStatusView type, so the layout must use that class for
    // trip_status or the cast check throws.
    target.mTripStatusView = Utils.findRequiredViewAsType(source, R.id.trip_status, "field 'mTripStatusView'", TripStatusView.class);
    target.mTripDetailsCaptainIV = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_iv, "field 'mTripDetailsCaptainIV'", ImageView.class);
    target.mTripDetailsCaptainNameTV = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_name_tv, "field 'mTripDetailsCaptainNameTV'", RobotoTextView.class);
    target.mTripDetailsCaptainMobileTV = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_mobile_tv, "field 'mTripDetailsCaptainMobileTV'", RobotoTextView.class);
    target.mTripAdditionalDetailsVesselID = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_vessel_id, "field 'mTripAdditionalDetailsVesselID'", RobotoTextView.class);
    target.mTripAdditionalDetailsCapacity = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_capacity, "field 'mTripAdditionalDetailsCapacity'", RobotoTextView.class);
    target.mTripAdditionalDetailsVesselType = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_vessel_type, "field 'mTripAdditionalDetailsVesselType'", RobotoTextView.class);
    target.mTripAdditionalDetailsTripID = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_trip_id, "field 'mTripAdditionalDetailsTripID'", RobotoTextView.class);
    target.mTripAdditionalDetailsCreatedBy = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_created_by, "field 'mTripAdditionalDetailsCreatedBy'", RobotoTextView.class);
    target.mTripAdditionalDetailsCreatedOn = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_created_on, "field 'mTripAdditionalDetailsCreatedOn'", RobotoTextView.class);
    // The route fields are looked up under ids with a trip_list_ prefix, not trip_details_, so the
    // layout for this screen must contain those ids.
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
    // The handler name OnCancelTripClicked starts with a capital letter and must match the
    // activity method exactly.
    view = Utils.findRequiredView(source, R.id.trip_cancellation_bt, "field 'mTripCancelButton' and method 'OnCancelTripClicked'");
    target.mTripCancelButton = Utils.castView(view, R.id.trip_cancellation_bt, "field 'mTripCancelButton'", RobotoButton.class);
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCancelTripClicked();
      }
    });
    // Cancellation details are bound even when no cancellation exists; the views must always be
    // present in the layout, and whether they show is up to the activity.
    target.mTripCancellationMessageContainer = Utils.findRequiredViewAsType(source, R.id.cancellation_message_container, "field 'mTripCancellationMessageContainer'", ConstraintLayout.class);
    target.mTripCancelledOnDateTV = Utils.findRequiredViewAsType(source, R.id.cancelled_on_date_tv, "field 'mTripCancelledOnDateTV'", RobotoTextView.class);
    target.mTripCancelledByNameTV = Utils.findRequiredViewAsType(source, R.id.cancelled_by_name_tv, "field 'mTripCancelledByNameTV'", RobotoTextView.class);
    target.mTripDetailsContainer = Utils.findRequiredViewAsType(source, R.id.trip_details_container, "field 'mTripDetailsContainer'", ScrollView.class);
    target.charteringLabelTV = Utils.findRequiredViewAsType(source, R.id.chartering_label, "field 'charteringLabelTV'", TextView.class);
    // Bound as plain View with no cast, so any widget type is accepted under these ids.
    target.portSeparator = Utils.findRequiredView(source, R.id.port_separator, "field 'portSeparator'");
    target.tripArrow = Utils.findRequiredView(source, R.id.trip_arrow, "field 'tripArrow'");
    target.tripFromPortDepartureDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date_status, "field 'tripFromPortDepartureDateStatus'", TextView.class);
    target.tripFromPortDepartureDate = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date, "field 'tripFromPortDepartureDate'", TextView.class);
    target.mTripStatusProgressBar = Utils.findRequiredViewAsType(source, R.id.trip_status_progress_bar, "field 'mTripStatusProgressBar'", ProgressBar.class);
    // These containers and dividers are also untyped, so the activity can only treat them as View,
    // for example to change visibility.
    target.capacityAvailable = Utils.findRequiredView(source, R.id.capacity_available_container, "field 'capacityAvailable'");
    target.tripStatusFilled = Utils.findRequiredView(source, R.id.trip_status_filled_container, "field 'tripStatusFilled'");
    target.tripStatusCapacityTv = Utils.findRequiredView(source, R.id.trip_status_capacity_tv, "field 'tripStatusCapacityTv'");
    target.tripStatusHeaderDivider = Utils.findRequiredView(source, R.id.trip_status_header_divider, "field 'tripStatusHeaderDivider'");
    target.tripStatusHeaderDividerTwo = Utils.findRequiredView(source, R.id.trip_status_header_divider_two, "field 'tripStatusHeaderDividerTwo'");
    // The whole constraint layout is the click target, so a tap anywhere inside it that no child
    // consumes calls onViewLocationClick.
    view = Utils.findRequiredView(source, R.id.view_vessel_cl, "field 'viewVesselCl' and method 'onViewLocationClick'");
    target.viewVesselCl = Utils.castView(view, R.id.view_vessel_cl, "field 'viewVesselCl'", ConstraintLayout.class);
    view7f09071a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewLocationClick();
      }
    });
    target.tripDurationCl = Utils.findRequiredViewAsType(source, R.id.trip_duration_cl, "field 'tripDurationCl'", ConstraintLayout.class);
    target.totalWeightCL = Utils.findRequiredViewAsType(source, R.id.total_weight_cl, "field 'totalWeightCL'", ConstraintLayout.class);
    target.earningsValue = Utils.findRequiredViewAsType(source, R.id.earnings_value_tv, "field 'earningsValue'", RobotoTextView.class);
    target.totalWeightValue = Utils.findRequiredViewAsType(source, R.id.total_weight_value, "field 'totalWeightValue'", RobotoTextView.class);
    target.bookingContainer = Utils.findRequiredViewAsType(source, R.id.booking_list, "field 'bookingContainer'", LinearLayout.class);
    target.bookingsLabel = Utils.findRequiredViewAsType(source, R.id.booking_status_value, "field 'bookingsLabel'", RobotoTextView.class);
    target.tripDurationTv = Utils.findRequiredViewAsType(source, R.id.trip_duration_tv, "field 'tripDurationTv'", RobotoTextView.class);
    // The id scann_bt and the field mShowLoadingDeliverCodeBT have unrelated names; the quoted
    // message is the only place tying them together in a failure.
    view = Utils.findRequiredView(source, R.id.scann_bt, "field 'mShowLoadingDeliverCodeBT' and method 'onScanClicked'");
    target.mShowLoadingDeliverCodeBT = Utils.castView(view, R.id.scann_bt, "field 'mShowLoadingDeliverCodeBT'", Button.class);
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClicked();
      }
    });
    // The scan button's container is bound separately from the button, which allows it to be
    // handled on its own, for example hidden as a whole.
    target.mShowLoadingDeliverCodeCL = Utils.findRequiredViewAsType(source, R.id.booking_details_button_cv, "field 'mShowLoadingDeliverCodeCL'", ConstraintLayout.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'locationTv'", RobotoTextView.class);
    target.bookingDetailsCL = Utils.findRequiredViewAsType(source, R.id.values_container, "field 'bookingDetailsCL'", ConstraintLayout.class);
    // The last field binding; everything after this only attaches listeners.
    target.earningsV = Utils.findRequiredView(source, R.id.earnings_separator, "field 'earningsV'");
    // Here the quoted text names only a method, because this view gets no activity field; if the
    // id is missing, the error points to onTripStatusClicked.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_status_v, "method 'onTripStatusClicked'");
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    // Status icon; together with the header container, the text label and the expand arrow it
    // makes four views that toggle the status section.
    view = Utils.findRequiredView(source, R.id.trip_status_iv, "method 'onTripStatusClicked'");
    view7f09067c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    // The status label is clickable as well, so a tap on the text also toggles the status section.
    view = Utils.findRequiredView(source, R.id.trip_status_tv, "method 'onTripStatusClicked'");
    view7f090689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    // The route section gets the same trio of container, icon and label, all calling
    // onTripRouteClicked.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_route_v, "method 'onTripRouteClicked'");
    view7f090291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_route_iv, "method 'onTripRouteClicked'");
    view7f09066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_route_tv, "method 'onTripRouteClicked'");
    view7f09066c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    // The captain section trio begins with its container; the card and its icon and label all call
    // onTripCaptainClicked.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_details_captain_cv, "method 'onTripCaptainClicked'");
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_captain_iv, "method 'onTripCaptainClicked'");
    view7f09062f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    // Captain label, the last of the four captain triggers.
    view = Utils.findRequiredView(source, R.id.trip_captain_tv, "method 'onTripCaptainClicked'");
    view7f090631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    // The id trip_detials_bookings_cv is spelled this way in the resources and must stay matched
    // to the layout.
    view = Utils.findRequiredView(source, R.id.trip_detials_bookings_cv, "method 'onBookingsClicked'");
    view7f090643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingsClicked();
      }
    });
    // With the expand icon, the title and the card, this is the fourth view that calls
    // onBookingsClicked.
    view = Utils.findRequiredView(source, R.id.trip_bookings_iv, "method 'onBookingsClicked'");
    view7f090627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingsClicked();
      }
    });
    // Cancellation trio: container, icon and label all call onTripCancellationClicked, the same
    // handler as the cancellation expand arrow.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_cancellation_v, "method 'onTripCancellationClicked'");
    view7f09028f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_cancellation_iv, "method 'onTripCancellationClicked'");
    view7f09062c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_cancellation_tv, "method 'onTripCancellationClicked'");
    view7f09062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    // The additional-details trio follows the same pattern and calls
    // onTripAdditionalDetailsClicked.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_additional_details_v, "method 'onTripAdditionalDetailsClicked'");
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_additional_details_iv, "method 'onTripAdditionalDetailsClicked'");
    view7f09061e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_additional_details_tv, "method 'onTripAdditionalDetailsClicked'");
    view7f090620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    // The call icon has no field on the activity; a tap reaches onLandLineClicked only through
    // this listener.
    view = Utils.findRequiredView(source, R.id.trip_details_captain_call_iv, "method 'onLandLineClicked'");
    view7f090639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLandLineClicked();
      }
    });
  }

  /**
   * Reverses the binding: clears this object's link to the activity, nulls every activity field
   * that was set, then detaches every listener that was attached.
   */
  @Override
  public void unbind() {
    // Copied into a local so the shared field can be cleared before the activity's fields are
    // reset.
    TripDetailsActivity target = this.target;
    // A second call throws instead of doing nothing, so double unbinding shows up at once as a
    // lifecycle error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that if something below throws, a retry still fails with
    // the clear message rather than half-resetting again.
    this.target = null;

    // Every field the constructor assigned is set back to null, which lets the views be collected
    // even if the activity lives on; any later use of these fields by the activity will throw a
    // NullPointerException.
    target.mTripStatusExpandableLayout = null;
    target.mTripCaptainExpandableLayout = null;
    target.mTripCancellationExpandableLayout = null;
    target.mTripAdditionalDetailsExpandableLayout = null;
    target.mTripRouteExpandableLayout = null;
    target.expandLinear = null;
    target.mBookingExpandIV = null;
    target.mTripStatusExpandIV = null;
    target.mTripCaptainExpandIV = null;
    target.mTripCancellationExpandIV = null;
    target.mTripAdditionalDetailsExpandIV = null;
    target.mTripRouteExpandIV = null;
    target.mTripDetailsTripStatusTV = null;
    target.mTripDetailsVesselIV = null;
    target.mTripDetailsVesselName = null;
    target.mTripStatusFilledTV = null;
    target.mTripStatusAvailableTV = null;
    target.mTripStatusMinimumValueTV = null;
    target.mTripStatusMinimumCurrencyTV = null;
    target.mTripStatusMaximumValueTV = null;
    target.mTripStatusMaximumCurrencyTV = null;
    target.bookingsTitle = null;
    target.mTripStatusView = null;
    target.mTripDetailsCaptainIV = null;
    target.mTripDetailsCaptainNameTV = null;
    target.mTripDetailsCaptainMobileTV = null;
    target.mTripAdditionalDetailsVesselID = null;
    target.mTripAdditionalDetailsCapacity = null;
    target.mTripAdditionalDetailsVesselType = null;
    target.mTripAdditionalDetailsTripID = null;
    target.mTripAdditionalDetailsCreatedBy = null;
    target.mTripAdditionalDetailsCreatedOn = null;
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
    target.mTripCancelButton = null;
    target.mTripCancellationMessageContainer = null;
    target.mTripCancelledOnDateTV = null;
    target.mTripCancelledByNameTV = null;
    target.mTripDetailsContainer = null;
    target.charteringLabelTV = null;
    target.portSeparator = null;
    target.tripArrow = null;
    target.tripFromPortDepartureDateStatus = null;
    target.tripFromPortDepartureDate = null;
    target.mTripStatusProgressBar = null;
    target.capacityAvailable = null;
    target.tripStatusFilled = null;
    target.tripStatusCapacityTv = null;
    target.tripStatusHeaderDivider = null;
    target.tripStatusHeaderDividerTwo = null;
    target.viewVesselCl = null;
    target.tripDurationCl = null;
    target.totalWeightCL = null;
    target.earningsValue = null;
    target.totalWeightValue = null;
    target.bookingContainer = null;
    target.bookingsLabel = null;
    target.tripDurationTv = null;
    target.mShowLoadingDeliverCodeBT = null;
    target.mShowLoadingDeliverCodeCL = null;
    target.locationTv = null;
    target.bookingDetailsCL = null;
    target.earningsV = null;

    // The anonymous listeners hold the activity directly, so without this step a tap after unbind
    // would still call handlers that read the now-null fields; the constructor sets all 28 view
    // fields or throws, so none of them is null here.
    view7f0900ad.setOnClickListener(null);
    // Dropping the reference also releases the view from this binding object, not just from the
    // listener.
    view7f0900ad = null;
    view7f090673.setOnClickListener(null);
    view7f090673 = null;
    view7f09062e.setOnClickListener(null);
    view7f09062e = null;
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
    view7f09061c.setOnClickListener(null);
    view7f09061c = null;
    view7f090669.setOnClickListener(null);
    view7f090669 = null;
    view7f090628.setOnClickListener(null);
    view7f090628 = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    view7f09071a.setOnClickListener(null);
    view7f09071a = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
    // From here on are the views without activity fields; their listeners are removed in the order
    // they were attached.
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f09067c.setOnClickListener(null);
    view7f09067c = null;
    view7f090689.setOnClickListener(null);
    view7f090689 = null;
    view7f090291.setOnClickListener(null);
    view7f090291 = null;
    view7f09066b.setOnClickListener(null);
    view7f09066b = null;
    view7f09066c.setOnClickListener(null);
    view7f09066c = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f09062f.setOnClickListener(null);
    view7f09062f = null;
    view7f090631.setOnClickListener(null);
    view7f090631 = null;
    view7f090643.setOnClickListener(null);
    view7f090643 = null;
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
    view7f09028f.setOnClickListener(null);
    view7f09028f = null;
    view7f09062c.setOnClickListener(null);
    view7f09062c = null;
    view7f09062d.setOnClickListener(null);
    view7f09062d = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f090620.setOnClickListener(null);
    view7f090620 = null;
    // The call icon is the last one attached and the last one detached, and after this no
    // reference to any view remains in this object.
    view7f090639.setOnClickListener(null);
    view7f090639 = null;
  }
}
