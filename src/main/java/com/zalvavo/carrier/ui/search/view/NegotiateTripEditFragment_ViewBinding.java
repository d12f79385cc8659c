/*
 * Connects a NegotiateTripEditFragment to the views of its inflated layout, and later disconnects
 * it. The constructor looks up every required view in the source view by its R.id and checks its
 * class. It stores each view in a field of the fragment, and on 31 of them it installs a
 * debouncing click listener that forwards to one of ten fragment handlers. Those 31 views are also
 * kept in private fields here, because unbind needs them to remove the listeners. The constructor
 * runs first and unbind may run once: between the two the fragment's view fields are set, after it
 * they are all null, and a second unbind throws.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;
import com.solvavex.core.views.TripStatusView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ButterKnife's Unbinder, so the fragment holds a single object whose unbind() undoes
 * what the constructor set up. The fragment owns the view fields that are assigned; this object
 * owns the references needed to remove the click listeners.
 */
public class NegotiateTripEditFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set by the constructor and cleared first thing in unbind, so a null
   * value here is what marks the bindings as already cleared.
   */
  private NegotiateTripEditFragment target;

  /**
   * Only views that receive a click listener get a private field here, so that unbind can call
   * setOnClickListener(null) on each. Views bound purely into fragment fields need no entry,
   * because nulling the fragment field releases them. Every field holds the one view found for a
   * single id, so two ids that run the same handler still use two fields.
   */
  private View tripStatusExpandIvView;

  private View captainExpandIvView;

  private View cancellationExpandIvView;

  private View additionalDetailsExpandIvView;

  private View routeExpandIvView;

  /**
   * The destination port icon is one of three views that run onDestinationPortClicked. The other
   * two are the port name layout and its edit text, stored in toPortNameTilView and
   * toPortNameEtView.
   */
  private View toPortIvView;

  /**
   * The captain image, and the captain name in the next field, both run onCaptainClicked. That
   * handler is separate from onTripCaptainClicked, which the captain section header uses.
   */
  private View captainImageIvView;

  private View captainNameTvView;

  /**
   * Each date input has both its TextInputLayout and its inner edit text registered, and both call
   * the same date handler. The available, departure and arrival dates each use one such pair.
   */
  private View actualAvailableDateTilView;

  private View actualAvailableDateEtView;

  private View plannedDepartureDateTilView;

  private View plannedDepartureDateEtView;

  private View toPortNameTilView;

  private View toPortNameEtView;

  private View plannedArrivalDateTilView;

  private View plannedArrivalDateEtView;

  /**
   * Each of the five collapsible sections (status, route, captain, cancellation and additional
   * details) stores three header views with listeners from here on: a container, an icon and a
   * label. Together with the expand arrow stored above, that makes four views per section, all
   * calling that section's single handler.
   */
  private View expansionContainerTripStatusView;

  private View tripStatusIconView;

  private View tripStatusTextView;

  private View expansionContainerRouteView;

  private View routeIconView;

  private View routeTextView;

  private View expansionContainerCaptainView;

  private View captainIconView;

  private View captainTextView;

  private View expansionContainerCancellationView;

  private View cancellationIconView;

  private View cancellationTextView;

  private View expansionContainerAdditionalDetailsView;

  private View additionalDetailsIconView;

  private View additionalDetailsTextView;

  /**
   * Binds in a fixed order. If any required id is missing from source, or its view has the wrong
   * class, the library call throws an IllegalStateException whose message includes the quoted
   * description, and the constructor stops at that point. Fields and listeners set before the
   * failing id stay in place. The target parameter is final because every anonymous listener below
   * captures it directly.
   */
  public NegotiateTripEditFragment_ViewBinding(final NegotiateTripEditFragment target,
      View source) {
    // Stored before any lookup so that unbind can later reach the same fragment. The listeners do
    // not read this field; they use the captured parameter.
    this.target = target;

    // findRequiredViewAsType combines the lookup and a class check, so a view that exists but is
    // not a ScrollView fails here just as a missing one would. The quoted string only feeds the
    // error message.
    target.edit_trip_container = Utils.findRequiredViewAsType(source, R.id.edit_trip_container, "field 'edit_trip_container'", ScrollView.class);
    target.mTripStatusExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_edit_trip_status, "field 'mTripStatusExpandableLayout'", ExpandableLayout.class);
    target.mTripCaptainExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_edit_trip_captain, "field 'mTripCaptainExpandableLayout'", ExpandableLayout.class);
    target.mTripCancellationExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_cancellation, "field 'mTripCancellationExpandableLayout'", ExpandableLayout.class);
    target.mTripAdditionalDetailsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_additional_details, "field 'mTripAdditionalDetailsExpandableLayout'", ExpandableLayout.class);
    target.mTripRouteExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_edit_trip_route, "field 'mTripRouteExpandableLayout'", ExpandableLayout.class);
    // This variable is reused for every view that also gets a listener. Each such view is found
    // untyped, cast for the fragment field if it has one, saved to its private field and then
    // given a listener.
    View view;
    // The description names both the field and the handler, so an error for this id points to both
    // uses of the view.
    view = Utils.findRequiredView(source, R.id.edit_trip_status_expand_iv, "field 'mTripStatusExpandIV' and method 'onTripStatusClicked'");
    // castView checks the view already found against ImageView. The same object then goes both to
    // the fragment field and to tripStatusExpandIvView.
    target.mTripStatusExpandIV = Utils.castView(view, R.id.edit_trip_status_expand_iv, "field 'mTripStatusExpandIV'", ImageView.class);
    tripStatusExpandIvView = view;
    // DebouncingOnClickListener calls doClick only while its enabled flag is set, and that flag is
    // shared by all such listeners. A click clears it and posts a reset to the view's message
    // queue. Until that reset runs, a double tap, or a tap on another bound view, is dropped, so
    // only the first handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the fragment through the captured constructor parameter, not through this.target.
        // Clearing this.target in unbind therefore does not stop this call; only removing the
        // listener does.
        target.onTripStatusClicked();
      }
    });
    // Same pattern for the captain section arrow. It runs onTripCaptainClicked, not the
    // onCaptainClicked used further down by the captain image and name.
    view = Utils.findRequiredView(source, R.id.edit_trip_captain_expand_iv, "field 'mTripCaptainExpandIV' and method 'onTripCaptainClicked'");
    target.mTripCaptainExpandIV = Utils.castView(view, R.id.edit_trip_captain_expand_iv, "field 'mTripCaptainExpandIV'", ImageView.class);
    captainExpandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    // Cancellation section arrow. The cancellation button bound further down is a different view
    // and gets no listener in this class.
    view = Utils.findRequiredView(source, R.id.trip_cancellation_expand_iv, "field 'mTripCancellationExpandIV' and method 'onTripCancellationClicked'");
    target.mTripCancellationExpandIV = Utils.castView(view, R.id.trip_cancellation_expand_iv, "field 'mTripCancellationExpandIV'", ImageView.class);
    cancellationExpandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    // Additional details section arrow. The six text views shown in that section (vessel ID,
    // capacity, vessel type, trip ID, created by and created on) are bound later, without
    // listeners.
    view = Utils.findRequiredView(source, R.id.trip_additional_details_expand_iv, "field 'mTripAdditionalDetailsExpandIV' and method 'onTripAdditionalDetailsClicked'");
    target.mTripAdditionalDetailsExpandIV = Utils.castView(view, R.id.trip_additional_details_expand_iv, "field 'mTripAdditionalDetailsExpandIV'", ImageView.class);
    additionalDetailsExpandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    // Route section arrow, the last of the five section arrows that are both stored in a fragment
    // field and clickable.
    view = Utils.findRequiredView(source, R.id.edit_trip_route_expand_iv, "field 'mTripRouteExpandIV' and method 'onTripRouteClicked'");
    target.mTripRouteExpandIV = Utils.castView(view, R.id.edit_trip_route_expand_iv, "field 'mTripRouteExpandIV'", ImageView.class);
    routeExpandIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    // From here the bindings are plain, with no listener: only the fragment field is set, so
    // unbind needs to do nothing beyond nulling it.
    target.trip_cancellation_bt = Utils.findRequiredViewAsType(source, R.id.trip_cancellation_bt, "field 'trip_cancellation_bt'", RobotoButton.class);
    target.mTripDetailsVesselName = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_name, "field 'mTripDetailsVesselName'", RobotoTextView.class);
    target.mTripDetailsTripStatusTV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_available_status_tv, "field 'mTripDetailsTripStatusTV'", RobotoTextView.class);
    target.mTripDetailsVesselIV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_iv, "field 'mTripDetailsVesselIV'", ImageView.class);
    // The minimum and maximum rate inputs are each bound as two fields, the outer TextInputLayout
    // and the inner edit text. Unlike the date inputs further down, neither part gets a listener.
    target.edit_trip_minimum_rate_til = Utils.findRequiredViewAsType(source, R.id.edit_trip_minimum_rate_til, "field 'edit_trip_minimum_rate_til'", TextInputLayout.class);
    target.edit_trip_maximum_rate_til = Utils.findRequiredViewAsType(source, R.id.edit_trip_maximum_rate_til, "field 'edit_trip_maximum_rate_til'", TextInputLayout.class);
    target.edit_trip_minimum_rate_et = Utils.findRequiredViewAsType(source, R.id.edit_trip_minimum_rate_et, "field 'edit_trip_minimum_rate_et'", TextInputRobotoEditText.class);
    target.edit_trip_maximum_rate_et = Utils.findRequiredViewAsType(source, R.id.edit_trip_maximum_rate_et, "field 'edit_trip_maximum_rate_et'", TextInputRobotoEditText.class);
    target.trip_status_rate_minimum_value_tv = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_minimum_value_tv, "field 'trip_status_rate_minimum_value_tv'", RobotoTextView.class);
    target.trip_status_rate_maximum_value_tv = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_maximum_value_tv, "field 'trip_status_rate_maximum_value_tv'", RobotoTextView.class);
    // Only the destination end of the route is clickable. The source port icon here has no
    // listener, while the destination icon on the next binding gets onDestinationPortClicked.
    target.mTripDetailsFromPortIV = Utils.findRequiredViewAsType(source, R.id.edit_trip_from_port_iv, "field 'mTripDetailsFromPortIV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_trip_to_port_iv, "field 'mTripDetailsToPortIV' and method 'onDestinationPortClicked'");
    target.mTripDetailsToPortIV = Utils.castView(view, R.id.edit_trip_to_port_iv, "field 'mTripDetailsToPortIV'", ImageView.class);
    toPortIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    // Port names and countries for both ends are bound as display text views, with no listeners.
    target.mTrip_DetailsFromPortName = Utils.findRequiredViewAsType(source, R.id.edit_trip_from_port_name, "field 'mTrip_DetailsFromPortName'", RobotoTextView.class);
    target.mTrip_DetailsToPortName = Utils.findRequiredViewAsType(source, R.id.edit_trip_to_port_name, "field 'mTrip_DetailsToPortName'", RobotoTextView.class);
    target.mTrip_DetailsFromPortCountry = Utils.findRequiredViewAsType(source, R.id.edit_trip_from_port_country, "field 'mTrip_DetailsFromPortCountry'", RobotoTextView.class);
    target.mTrip_DetailsToPortCountry = Utils.findRequiredViewAsType(source, R.id.edit_trip_to_port_country, "field 'mTrip_DetailsToPortCountry'", RobotoTextView.class);
    // The captain image and name both run onCaptainClicked. The name is cast to RobotoEditText, so
    // the layout must use that class, or a subclass of it, for this id, or castView throws.
    view = Utils.findRequiredView(source, R.id.edit_trip_captain_image_iv, "field 'edit_trip_captain_image_iv' and method 'onCaptainClicked'");
    target.edit_trip_captain_image_iv = Utils.castView(view, R.id.edit_trip_captain_image_iv, "field 'edit_trip_captain_image_iv'", ImageView.class);
    captainImageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_captain_name_tv, "field 'edit_trip_captain_name_tv' and method 'onCaptainClicked'");
    target.edit_trip_captain_name_tv = Utils.castView(view, R.id.edit_trip_captain_name_tv, "field 'edit_trip_captain_name_tv'", RobotoEditText.class);
    captainNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
      }
    });
    // The captain view container and edit container are both bound here. Nothing in this class
    // chooses which one is shown.
    target.edit_trip_captain_view_container = Utils.findRequiredViewAsType(source, R.id.edit_trip_captain_view_container, "field 'edit_trip_captain_view_container'", ConstraintLayout.class);
    target.edit_trip_captain_edit_container = Utils.findRequiredViewAsType(source, R.id.edit_trip_captain_edit_container, "field 'edit_trip_captain_edit_container'", ConstraintLayout.class);
    target.trip_details_captain_iv = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_iv, "field 'trip_details_captain_iv'", ImageView.class);
    target.trip_details_captain_name_tv = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_name_tv, "field 'trip_details_captain_name_tv'", RobotoTextView.class);
    target.trip_details_captain_mobile_tv = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_mobile_tv, "field 'trip_details_captain_mobile_tv'", RobotoTextView.class);
    target.mTripAdditionalDetailsVesselID = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_vessel_id, "field 'mTripAdditionalDetailsVesselID'", RobotoTextView.class);
    target.mTripAdditionalDetailsCapacity = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_capacity, "field 'mTripAdditionalDetailsCapacity'", RobotoTextView.class);
    target.mTripAdditionalDetailsVesselType = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_vessel_type, "field 'mTripAdditionalDetailsVesselType'", RobotoTextView.class);
    target.mTripAdditionalDetailsTripID = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_trip_id, "field 'mTripAdditionalDetailsTripID'", RobotoTextView.class);
    target.mTripAdditionalDetailsCreatedBy = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_created_by, "field 'mTripAdditionalDetailsCreatedBy'", RobotoTextView.class);
    target.mTripAdditionalDetailsCreatedOn = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_created_on, "field 'mTripAdditionalDetailsCreatedOn'", RobotoTextView.class);
    target.edit_trip_rate_container_error_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_rate_container_error_tv, "field 'edit_trip_rate_container_error_tv'", RobotoTextView.class);
    target.edit_trip_rate_container_cl = Utils.findRequiredViewAsType(source, R.id.edit_trip_rate_container_cl, "field 'edit_trip_rate_container_cl'", ConstraintLayout.class);
    target.edit_trip_rate_container = Utils.findRequiredViewAsType(source, R.id.edit_trip_rate_container, "field 'edit_trip_rate_container'", LinearLayout.class);
    // The capacity seek bar, progress bar and capacity texts are bound with no listener, so this
    // class attaches no change handling to the seek bar.
    target.capacity_sb = Utils.findRequiredViewAsType(source, R.id.capacity_sb, "field 'capacity_sb'", AppCompatSeekBar.class);
    target.edit_trip_progress_bar = Utils.findRequiredViewAsType(source, R.id.edit_trip_progress_bar, "field 'edit_trip_progress_bar'", ProgressBar.class);
    target.filled_capacity_tv = Utils.findRequiredViewAsType(source, R.id.filled_capacity_tv, "field 'filled_capacity_tv'", TextView.class);
    target.available_capacity_tv = Utils.findRequiredViewAsType(source, R.id.available_capacity_tv, "field 'available_capacity_tv'", TextView.class);
    // The available and departure dates each bind five views: a label, a value text, the input
    // layout, its edit text and an error text. Only the layout and the edit text react to clicks.
    target.edit_trip_actual_available_date_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_actual_available_date_tv, "field 'edit_trip_actual_available_date_tv'", RobotoTextView.class);
    target.edit_trip_actual_available_date_value_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_actual_available_date_value_tv, "field 'edit_trip_actual_available_date_value_tv'", RobotoTextView.class);
    // The layout and the edit text of the available-date input both run
    // onSourceAvailableDateClicked, so the handler has to cope with being reached from either
    // view.
    view = Utils.findRequiredView(source, R.id.edit_trip_actual_available_date_til, "field 'edit_trip_actual_available_date_til' and method 'onSourceAvailableDateClicked'");
    target.edit_trip_actual_available_date_til = Utils.castView(view, R.id.edit_trip_actual_available_date_til, "field 'edit_trip_actual_available_date_til'", TextInputLayout.class);
    actualAvailableDateTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceAvailableDateClicked();
      }
    });
    // The inner edit text gets its own listener with the same handler. It is a separate view with
    // its own id, so the layout's listener does not cover it.
    view = Utils.findRequiredView(source, R.id.edit_trip_actual_available_date_et, "field 'edit_trip_actual_available_date_et' and method 'onSourceAvailableDateClicked'");
    target.edit_trip_actual_available_date_et = Utils.castView(view, R.id.edit_trip_actual_available_date_et, "field 'edit_trip_actual_available_date_et'", TextInputRobotoEditText.class);
    actualAvailableDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceAvailableDateClicked();
      }
    });
    target.edit_trip_actual_available_date_error_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_actual_available_date_error_tv, "field 'edit_trip_actual_available_date_error_tv'", RobotoTextView.class);
    target.edit_trip_planned_departure_date_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_planned_departure_date_tv, "field 'edit_trip_planned_departure_date_tv'", RobotoTextView.class);
    target.edit_trip_planned_departure_date_value_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_planned_departure_date_value_tv, "field 'edit_trip_planned_departure_date_value_tv'", RobotoTextView.class);
    // Departure date follows the same pattern as the available date: both the layout and its edit
    // text run onSourceDepartureDateClicked.
    view = Utils.findRequiredView(source, R.id.edit_trip_planned_departure_date_til, "field 'edit_trip_planned_departure_date_til' and method 'onSourceDepartureDateClicked'");
    target.edit_trip_planned_departure_date_til = Utils.castView(view, R.id.edit_trip_planned_departure_date_til, "field 'edit_trip_planned_departure_date_til'", TextInputLayout.class);
    plannedDepartureDateTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceDepartureDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_planned_departure_date_et, "field 'edit_trip_planned_departure_date_et' and method 'onSourceDepartureDateClicked'");
    target.edit_trip_planned_departure_date_et = Utils.castView(view, R.id.edit_trip_planned_departure_date_et, "field 'edit_trip_planned_departure_date_et'", TextInputRobotoEditText.class);
    plannedDepartureDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceDepartureDateClicked();
      }
    });
    target.edit_trip_planned_departure_date_error_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_planned_departure_date_error_tv, "field 'edit_trip_planned_departure_date_error_tv'", RobotoTextView.class);
    // The destination port name layout and edit text join the destination icon above, so all three
    // call onDestinationPortClicked.
    view = Utils.findRequiredView(source, R.id.edit_trip_to_port_name_til, "field 'edit_trip_to_port_name_til' and method 'onDestinationPortClicked'");
    target.edit_trip_to_port_name_til = Utils.castView(view, R.id.edit_trip_to_port_name_til, "field 'edit_trip_to_port_name_til'", TextInputLayout.class);
    toPortNameTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_to_port_name_et, "field 'edit_trip_to_port_name_et' and method 'onDestinationPortClicked'");
    target.edit_trip_to_port_name_et = Utils.castView(view, R.id.edit_trip_to_port_name_et, "field 'edit_trip_to_port_name_et'", TextInputRobotoEditText.class);
    toPortNameEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    // Only the layout and edit text are bound for the arrival date; there is no label, value or
    // error view for it in this class.
    view = Utils.findRequiredView(source, R.id.edit_trip_planned_arrival_date_til, "field 'edit_trip_planned_arrival_date_til' and method 'onDestinationArrivalDateClicked'");
    target.edit_trip_planned_arrival_date_til = Utils.castView(view, R.id.edit_trip_planned_arrival_date_til, "field 'edit_trip_planned_arrival_date_til'", TextInputLayout.class);
    plannedArrivalDateTilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationArrivalDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_planned_arrival_date_et, "field 'edit_trip_planned_arrival_date_et' and method 'onDestinationArrivalDateClicked'");
    target.edit_trip_planned_arrival_date_et = Utils.castView(view, R.id.edit_trip_planned_arrival_date_et, "field 'edit_trip_planned_arrival_date_et'", TextInputRobotoEditText.class);
    plannedArrivalDateEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationArrivalDateClicked();
      }
    });
    target.chartering_indicator_tv = Utils.findRequiredViewAsType(source, R.id.chartering_indicator_tv, "field 'chartering_indicator_tv'", RobotoTextView.class);
    target.seek_bar_cl = Utils.findRequiredViewAsType(source, R.id.seek_bar_cl, "field 'seek_bar_cl'", ConstraintLayout.class);
    // Bound with findRequiredView and no class argument, so any View subclass passes, and the
    // fragment field only gets the View type.
    target.trip_status_header_divider_two = Utils.findRequiredView(source, R.id.trip_status_header_divider_two, "field 'trip_status_header_divider_two'");
    // The expected class is TextView, so castView accepts any TextView subclass under this id,
    // including an EditText.
    target.mMinimumRateCurrencyTV = Utils.findRequiredViewAsType(source, R.id.edit_trip_minimum_rate_currency_et, "field 'mMinimumRateCurrencyTV'", TextView.class);
    target.mMaximumRateCurrencyTV = Utils.findRequiredViewAsType(source, R.id.edit_trip_maximum_rate_currency_et, "field 'mMaximumRateCurrencyTV'", TextView.class);
    // The trip status widget is bound for display only and gets no listener here.
    target.mTripStatusView = Utils.findRequiredViewAsType(source, R.id.trip_status, "field 'mTripStatusView'", TripStatusView.class);
    target.bookingsTitle = Utils.findRequiredViewAsType(source, R.id.edit_trip_bookings_tv, "field 'bookingsTitle'", RobotoTextView.class);
    // From here on, each view only carries a listener. The fragment has no field for them, so each
    // is found untyped, with a description naming only the handler, and kept only in a private
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.expansion_container_edit_trip_status_v, "method 'onTripStatusClicked'");
    expansionContainerTripStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    // The status header icon runs the same handler as the header container and the arrow.
    view = Utils.findRequiredView(source, R.id.edit_trip_status_iv, "method 'onTripStatusClicked'");
    tripStatusIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    // The status header label is the fourth view that runs onTripStatusClicked.
    view = Utils.findRequiredView(source, R.id.edit_trip_status_tv, "method 'onTripStatusClicked'");
    tripStatusTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    // The route header container, icon and label repeat the status pattern for onTripRouteClicked.
    view = Utils.findRequiredView(source, R.id.expansion_container_edit_trip_route_v, "method 'onTripRouteClicked'");
    expansionContainerRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_route_iv, "method 'onTripRouteClicked'");
    routeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_route_tv, "method 'onTripRouteClicked'");
    routeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    // The captain container id ends in _cv while the other containers end in _v. findRequiredView
    // does no class check, so the container's class does not matter here.
    view = Utils.findRequiredView(source, R.id.expansion_container_edit_trip_captain_cv, "method 'onTripCaptainClicked'");
    expansionContainerCaptainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_captain_iv, "method 'onTripCaptainClicked'");
    captainIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_captain_tv, "method 'onTripCaptainClicked'");
    captainTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    // The cancellation header container, icon and label all run onTripCancellationClicked, like
    // the cancellation arrow.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_cancellation_v, "method 'onTripCancellationClicked'");
    expansionContainerCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_cancellation_iv, "method 'onTripCancellationClicked'");
    cancellationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_cancellation_tv, "method 'onTripCancellationClicked'");
    cancellationTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    // The additional details header container, icon and label all run
    // onTripAdditionalDetailsClicked. These are the last of the 31 listener views, matching the 31
    // private fields cleared in unbind.
    view = Utils.findRequiredView(source, R.id.expansion_container_trip_additional_details_v, "method 'onTripAdditionalDetailsClicked'");
    expansionContainerAdditionalDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_additional_details_iv, "method 'onTripAdditionalDetailsClicked'");
    additionalDetailsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_additional_details_tv, "method 'onTripAdditionalDetailsClicked'");
    additionalDetailsTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
  }

  /**
   * Reverses the constructor in two passes. First it detaches the fragment and nulls every view
   * field on it, then it removes each of the 31 click listeners and drops the stored views. The
   * target check makes a second call fail with IllegalStateException before any view is touched
   * again.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the nulling below. From then on, any
    // further unbind call sees null and throws.
    NegotiateTripEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be released while the fragment itself stays
    // alive. Any later use of them then fails on null instead of working on a stale view.
    target.edit_trip_container = null;
    target.mTripStatusExpandableLayout = null;
    target.mTripCaptainExpandableLayout = null;
    target.mTripCancellationExpandableLayout = null;
    target.mTripAdditionalDetailsExpandableLayout = null;
    target.mTripRouteExpandableLayout = null;
    target.mTripStatusExpandIV = null;
    target.mTripCaptainExpandIV = null;
    target.mTripCancellationExpandIV = null;
    target.mTripAdditionalDetailsExpandIV = null;
    target.mTripRouteExpandIV = null;
    target.trip_cancellation_bt = null;
    target.mTripDetailsVesselName = null;
    target.mTripDetailsTripStatusTV = null;
    target.mTripDetailsVesselIV = null;
    target.edit_trip_minimum_rate_til = null;
    target.edit_trip_maximum_rate_til = null;
    target.edit_trip_minimum_rate_et = null;
    target.edit_trip_maximum_rate_et = null;
    target.trip_status_rate_minimum_value_tv = null;
    target.trip_status_rate_maximum_value_tv = null;
    target.mTripDetailsFromPortIV = null;
    target.mTripDetailsToPortIV = null;
    target.mTrip_DetailsFromPortName = null;
    target.mTrip_DetailsToPortName = null;
    target.mTrip_DetailsFromPortCountry = null;
    target.mTrip_DetailsToPortCountry = null;
    target.edit_trip_captain_image_iv = null;
    target.edit_trip_captain_name_tv = null;
    target.edit_trip_captain_view_container = null;
    target.edit_trip_captain_edit_container = null;
    target.trip_details_captain_iv = null;
    target.trip_details_captain_name_tv = null;
    target.trip_details_captain_mobile_tv = null;
    target.mTripAdditionalDetailsVesselID = null;
    target.mTripAdditionalDetailsCapacity = null;
    target.mTripAdditionalDetailsVesselType = null;
    target.mTripAdditionalDetailsTripID = null;
    target.mTripAdditionalDetailsCreatedBy = null;
    target.mTripAdditionalDetailsCreatedOn = null;
    target.edit_trip_rate_container_error_tv = null;
    target.edit_trip_rate_container_cl = null;
    target.edit_trip_rate_container = null;
    target.capacity_sb = null;
    target.edit_trip_progress_bar = null;
    target.filled_capacity_tv = null;
    target.available_capacity_tv = null;
    target.edit_trip_actual_available_date_tv = null;
    target.edit_trip_actual_available_date_value_tv = null;
    target.edit_trip_actual_available_date_til = null;
    target.edit_trip_actual_available_date_et = null;
    target.edit_trip_actual_available_date_error_tv = null;
    target.edit_trip_planned_departure_date_tv = null;
    target.edit_trip_planned_departure_date_value_tv = null;
    target.edit_trip_planned_departure_date_til = null;
    target.edit_trip_planned_departure_date_et = null;
    target.edit_trip_planned_departure_date_error_tv = null;
    target.edit_trip_to_port_name_til = null;
    target.edit_trip_to_port_name_et = null;
    target.edit_trip_planned_arrival_date_til = null;
    target.edit_trip_planned_arrival_date_et = null;
    target.chartering_indicator_tv = null;
    target.seek_bar_cl = null;
    target.trip_status_header_divider_two = null;
    target.mMinimumRateCurrencyTV = null;
    target.mMaximumRateCurrencyTV = null;
    target.mTripStatusView = null;
    target.bookingsTitle = null;

    // Listener removal is still needed after the fields are nulled, because each listener holds
    // the fragment through the captured constructor parameter. While a view keeps its listener,
    // taps still reach the handlers. None of these fields is null at this point, since an Unbinder
    // only exists if the constructor set all 31 before returning.
    tripStatusExpandIvView.setOnClickListener(null);
    tripStatusExpandIvView = null;
    captainExpandIvView.setOnClickListener(null);
    captainExpandIvView = null;
    cancellationExpandIvView.setOnClickListener(null);
    cancellationExpandIvView = null;
    additionalDetailsExpandIvView.setOnClickListener(null);
    additionalDetailsExpandIvView = null;
    routeExpandIvView.setOnClickListener(null);
    routeExpandIvView = null;
    toPortIvView.setOnClickListener(null);
    toPortIvView = null;
    captainImageIvView.setOnClickListener(null);
    captainImageIvView = null;
    captainNameTvView.setOnClickListener(null);
    captainNameTvView = null;
    actualAvailableDateTilView.setOnClickListener(null);
    actualAvailableDateTilView = null;
    actualAvailableDateEtView.setOnClickListener(null);
    actualAvailableDateEtView = null;
    plannedDepartureDateTilView.setOnClickListener(null);
    plannedDepartureDateTilView = null;
    plannedDepartureDateEtView.setOnClickListener(null);
    plannedDepartureDateEtView = null;
    toPortNameTilView.setOnClickListener(null);
    toPortNameTilView = null;
    toPortNameEtView.setOnClickListener(null);
    toPortNameEtView = null;
    plannedArrivalDateTilView.setOnClickListener(null);
    plannedArrivalDateTilView = null;
    plannedArrivalDateEtView.setOnClickListener(null);
    plannedArrivalDateEtView = null;
    // The header containers, icons and labels are cleared the same way, even though the fragment
    // never held them, because they also carry listeners.
    expansionContainerTripStatusView.setOnClickListener(null);
    expansionContainerTripStatusView = null;
    tripStatusIconView.setOnClickListener(null);
    tripStatusIconView = null;
    tripStatusTextView.setOnClickListener(null);
    tripStatusTextView = null;
    expansionContainerRouteView.setOnClickListener(null);
    expansionContainerRouteView = null;
    routeIconView.setOnClickListener(null);
    routeIconView = null;
    routeTextView.setOnClickListener(null);
    routeTextView = null;
    expansionContainerCaptainView.setOnClickListener(null);
    expansionContainerCaptainView = null;
    captainIconView.setOnClickListener(null);
    captainIconView = null;
    captainTextView.setOnClickListener(null);
    captainTextView = null;
    expansionContainerCancellationView.setOnClickListener(null);
    expansionContainerCancellationView = null;
    cancellationIconView.setOnClickListener(null);
    cancellationIconView = null;
    cancellationTextView.setOnClickListener(null);
    cancellationTextView = null;
    expansionContainerAdditionalDetailsView.setOnClickListener(null);
    expansionContainerAdditionalDetailsView = null;
    additionalDetailsIconView.setOnClickListener(null);
    additionalDetailsIconView = null;
    additionalDetailsTextView.setOnClickListener(null);
    additionalDetailsTextView = null;
  }
}
