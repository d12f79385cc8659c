// Generated code from Butter Knife. Do not modify!
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;
import com.zalvavo.carrier.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds EditTripActivity's many views and click handlers to its layout. Most handlers are reached
 * from several views. Each collapsible section responds to its header layout, its expand icon and
 * that icon's container: additional details, route, cancellation and status also respond to a
 * details text, and the captain section also responds to its edit container. Each date field
 * responds to both its input layout and its editable layout.
 */
public class EditTripActivity_ViewBinding implements Unbinder {
  /**
   * After construction this is read only by unbind's cleared check. The listeners use the
   * constructor parameter instead.
   */
  private EditTripActivity target;

  /**
   * There is one field per clickable view, 33 in all, kept so unbind can detach each listener. The
   * first fourteen declared are also stored in target fields; the remaining nineteen are bound for
   * clicks alone and are reachable only here.
   */
  private View view7f080219;

  private View view7f08021e;

  private View view7f080223;

  private View view7f08022b;

  private View view7f08022e;

  private View view7f08022f;

  private View view7f080231;

  private View view7f0801b9;

  private View view7f080233;

  private View view7f08023a;

  private View view7f080246;

  private View view7f08024b;

  private View view7f08024d;

  private View view7f080252;

  private View view7f080256;

  private View view7f080257;

  private View view7f080258;

  private View view7f080259;

  private View view7f08025a;

  private View view7f08025b;

  private View view7f08025c;

  private View view7f08025d;

  private View view7f08025e;

  private View view7f08025f;

  private View view7f080260;

  private View view7f080261;

  private View view7f080262;

  private View view7f080263;

  private View view7f080264;

  private View view7f080265;

  private View view7f080266;

  private View view7f080267;

  private View view7f080268;

  @UiThread
  public EditTripActivity_ViewBinding(EditTripActivity target) {
    // Searching from the decor view lets the ids sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTripActivity_ViewBinding(final EditTripActivity target, View source) {
    // Lookups run in the order below, and the first missing id throws IllegalStateException.
    // Target fields assigned before that point stay set, and later ones stay unassigned.
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and checks its class, throwing IllegalStateException
    // naming this field on a mismatch. Changing a widget's type in the layout therefore means
    // changing the field type as well.
    target.mTripDetailsTripStatusTV = Utils.findRequiredViewAsType(source, R.id.edit_trip_trip_status_tv, "field 'mTripDetailsTripStatusTV'", RobotoTextView.class);
    target.mTripDetailsVesselName = Utils.findRequiredViewAsType(source, R.id.edit_trip_vessel_name, "field 'mTripDetailsVesselName'", RobotoTextView.class);
    target.mTripDetailsVesselIV = Utils.findRequiredViewAsType(source, R.id.edit_trip_vessel_iv, "field 'mTripDetailsVesselIV'", ImageView.class);
    target.mTripDetailsFromPortIV = Utils.findRequiredViewAsType(source, R.id.edit_trip_from_port_iv, "field 'mTripDetailsFromPortIV'", ImageView.class);
    // The destination port icon serves as both a field and a click target.
    // onDestinationPortClicked is also bound to edit_trip_to_port_name_til and
    // edit_trip_to_port_layout, so a tap on any of the three runs the same handler.
    view = Utils.findRequiredView(source, R.id.edit_trip_to_port_iv, "field 'mTripDetailsToPortIV' and method 'onDestinationPortClicked'");
    target.mTripDetailsToPortIV = Utils.castView(view, R.id.edit_trip_to_port_iv, "field 'mTripDetailsToPortIV'", ImageView.class);
    view7f080219 = view;
    // The listener calls the final constructor parameter, not this.target, so clearing the field
    // would not stop it; unbind removes the listener instead. DebouncingOnClickListener shares one
    // enabled flag across all its instances, so after any click, further clicks anywhere on this
    // screen are dropped until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    target.mTrip_DetailsFromPortName = Utils.findRequiredViewAsType(source, R.id.edit_trip_from_port_name, "field 'mTrip_DetailsFromPortName'", RobotoTextView.class);
    target.mTrip_DetailsFromPortCountry = Utils.findRequiredViewAsType(source, R.id.edit_trip_from_port_country, "field 'mTrip_DetailsFromPortCountry'", RobotoTextView.class);
    target.mTrip_DetailsToPortName = Utils.findRequiredViewAsType(source, R.id.edit_trip_to_port_name, "field 'mTrip_DetailsToPortName'", RobotoTextView.class);
    target.mTrip_DetailsToPortCountry = Utils.findRequiredViewAsType(source, R.id.edit_trip_to_port_country, "field 'mTrip_DetailsToPortCountry'", RobotoTextView.class);
    // The input layout itself takes the click and runs the same destination-port handler as the
    // icon above.
    view = Utils.findRequiredView(source, R.id.edit_trip_to_port_name_til, "field 'edit_trip_to_port_name_til' and method 'onDestinationPortClicked'");
    target.edit_trip_to_port_name_til = Utils.castView(view, R.id.edit_trip_to_port_name_til, "field 'edit_trip_to_port_name_til'", TextInputLayout.class);
    view7f08021e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    // Only the inner edit text is kept as a field. The click belongs to its enclosing input
    // layout, bound just above.
    target.edit_trip_to_port_name_et = Utils.findRequiredViewAsType(source, R.id.edit_trip_to_port_name_et, "field 'edit_trip_to_port_name_et'", TextInputRobotoEditText.class);
    // The capacity texts are typed as plain TextView, so the check passes for a TextView or any
    // subclass of it.
    target.filled_capacity_tv = Utils.findRequiredViewAsType(source, R.id.filled_capacity_tv, "field 'filled_capacity_tv'", TextView.class);
    target.available_capacity_tv = Utils.findRequiredViewAsType(source, R.id.available_capacity_tv, "field 'available_capacity_tv'", TextView.class);
    // There are five stage headers: not at port, at source port, at destination port, in transit
    // and completed. Each has a hiphen view and a time text with the same prefix, bound below.
    target.not_at_port_header_text = Utils.findRequiredViewAsType(source, R.id.not_at_port_header_text, "field 'not_at_port_header_text'", RobotoTextView.class);
    target.at_source_port_header_text = Utils.findRequiredViewAsType(source, R.id.at_source_port_header_text, "field 'at_source_port_header_text'", RobotoTextView.class);
    target.at_destination_port_header_text = Utils.findRequiredViewAsType(source, R.id.at_destination_port_header_text, "field 'at_destination_port_header_text'", RobotoTextView.class);
    target.in_transit_header_text = Utils.findRequiredViewAsType(source, R.id.in_transit_header_text, "field 'in_transit_header_text'", RobotoTextView.class);
    target.trip_completed_header_text = Utils.findRequiredViewAsType(source, R.id.trip_completed_header_text, "field 'trip_completed_header_text'", RobotoTextView.class);
    target.chartering_indicator_tv = Utils.findRequiredViewAsType(source, R.id.chartering_indicator_tv, "field 'chartering_indicator_tv'", RobotoTextView.class);
    // These lookups pass no type argument, so the fields accept any View and no class is checked.
    target.not_at_port_hiphen = Utils.findRequiredView(source, R.id.not_at_port_hiphen, "field 'not_at_port_hiphen'");
    target.at_source_port_hiphen = Utils.findRequiredView(source, R.id.at_source_port_hiphen, "field 'at_source_port_hiphen'");
    target.at_destination_port_hiphen = Utils.findRequiredView(source, R.id.at_destination_port_hiphen, "field 'at_destination_port_hiphen'");
    target.in_transit_hiphen = Utils.findRequiredView(source, R.id.in_transit_hiphen, "field 'in_transit_hiphen'");
    target.trip_completed_hiphen = Utils.findRequiredView(source, R.id.trip_completed_hiphen, "field 'trip_completed_hiphen'");
    // These are the time texts for the same five stages, in the same order as their headers.
    target.not_at_port_time_text = Utils.findRequiredViewAsType(source, R.id.not_at_port_time_text, "field 'not_at_port_time_text'", RobotoTextView.class);
    target.at_source_port_time_text = Utils.findRequiredViewAsType(source, R.id.at_source_port_time_text, "field 'at_source_port_time_text'", RobotoTextView.class);
    target.at_destination_port_time_text = Utils.findRequiredViewAsType(source, R.id.at_destination_port_time_text, "field 'at_destination_port_time_text'", RobotoTextView.class);
    target.in_transit_time_text = Utils.findRequiredViewAsType(source, R.id.in_transit_time_text, "field 'in_transit_time_text'", RobotoTextView.class);
    target.trip_completed_time_text = Utils.findRequiredViewAsType(source, R.id.trip_completed_time_text, "field 'trip_completed_time_text'", RobotoTextView.class);
    // This icon is one of four views bound to onTripAdditionalDetailsClicked. The others are
    // trip_additional_details_header_layout, its _expand_iv_cl container and
    // trip_additional_details_details_tv, all bound further down.
    view = Utils.findRequiredView(source, R.id.trip_additional_details_expand_iv, "field 'mTripAdditionalDetailsExpandIV' and method 'onTripAdditionalDetailsClicked'");
    target.mTripAdditionalDetailsExpandIV = Utils.castView(view, R.id.trip_additional_details_expand_iv, "field 'mTripAdditionalDetailsExpandIV'", ImageView.class);
    view7f080223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    // This is one of five ExpandableLayout fields, each paired with an expand icon field:
    // additional details, route, captain, cancellation and status. The six texts that follow
    // belong to the additional details section.
    target.mTripAdditionalDetailsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_additional_details, "field 'mTripAdditionalDetailsExpandableLayout'", ExpandableLayout.class);
    target.mTripAdditionalDetailsVesselID = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_vessel_id, "field 'mTripAdditionalDetailsVesselID'", RobotoTextView.class);
    target.mTripAdditionalDetailsTripID = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_trip_id, "field 'mTripAdditionalDetailsTripID'", RobotoTextView.class);
    target.mTripAdditionalDetailsVesselType = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_vessel_type, "field 'mTripAdditionalDetailsVesselType'", RobotoTextView.class);
    target.mTripAdditionalDetailsCapacity = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_capacity, "field 'mTripAdditionalDetailsCapacity'", RobotoTextView.class);
    target.mTripAdditionalDetailsCreatedBy = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_created_by, "field 'mTripAdditionalDetailsCreatedBy'", RobotoTextView.class);
    target.mTripAdditionalDetailsCreatedOn = Utils.findRequiredViewAsType(source, R.id.trip_additional_details_created_on, "field 'mTripAdditionalDetailsCreatedOn'", RobotoTextView.class);
    // The route expand icon shares onTripRouteClicked with trip_route_header_layout,
    // edit_trip_route_expand_iv_cl and trip_route_details_tv.
    view = Utils.findRequiredView(source, R.id.edit_trip_route_expand_iv, "field 'mTripRouteExpandIV' and method 'onTripRouteClicked'");
    target.mTripRouteExpandIV = Utils.castView(view, R.id.edit_trip_route_expand_iv, "field 'mTripRouteExpandIV'", ImageView.class);
    view7f08022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    target.mTripRouteExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_edit_trip_route, "field 'mTripRouteExpandableLayout'", ExpandableLayout.class);
    // The captain section has a view container and an edit container. Only the edit container
    // takes clicks, and it runs onTripCaptainClicked.
    target.edit_trip_captain_view_container = Utils.findRequiredViewAsType(source, R.id.edit_trip_captain_view_container, "field 'edit_trip_captain_view_container'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_trip_captain_edit_container, "field 'edit_trip_captain_edit_container' and method 'onTripCaptainClicked'");
    target.edit_trip_captain_edit_container = Utils.castView(view, R.id.edit_trip_captain_edit_container, "field 'edit_trip_captain_edit_container'", ConstraintLayout.class);
    view7f08022e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    // The captain image runs onCaptainClicked alone, a different handler from the section-wide
    // onTripCaptainClicked.
    view = Utils.findRequiredView(source, R.id.edit_trip_captain_image_iv, "field 'edit_trip_captain_image_iv' and method 'onCaptainClicked'");
    target.edit_trip_captain_image_iv = Utils.castView(view, R.id.edit_trip_captain_image_iv, "field 'edit_trip_captain_image_iv'", ImageView.class);
    view7f08022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
      }
    });
    target.edit_trip_captain_name_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_captain_name_tv, "field 'edit_trip_captain_name_tv'", RobotoEditText.class);
    // This icon is the one view bound to two handlers. A single listener runs onCaptainClicked to
    // completion and then onTripCaptainClicked, so the second sees whatever the first changed. The
    // captain header and the icon's container run only onTripCaptainClicked.
    view = Utils.findRequiredView(source, R.id.edit_trip_captain_expand_iv, "field 'mTripCaptainExpandIV', method 'onCaptainClicked', and method 'onTripCaptainClicked'");
    target.mTripCaptainExpandIV = Utils.castView(view, R.id.edit_trip_captain_expand_iv, "field 'mTripCaptainExpandIV'", ImageView.class);
    view7f080231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
        target.onTripCaptainClicked();
      }
    });
    target.mTripCaptainExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_edit_trip_captain, "field 'mTripCaptainExpandableLayout'", ExpandableLayout.class);
    // The cancellation expand icon shares onTripCancellationClicked with
    // trip_cancellation_header_layout, trip_cancellation_details_tv and
    // trip_cancellation_expand_iv_cl.
    view = Utils.findRequiredView(source, R.id.trip_cancellation_expand_iv, "field 'mTripCancellationExpandIV' and method 'onTripCancellationClicked'");
    target.mTripCancellationExpandIV = Utils.castView(view, R.id.trip_cancellation_expand_iv, "field 'mTripCancellationExpandIV'", ImageView.class);
    view7f0801b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    target.mTripCancellationExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_cancellation, "field 'mTripCancellationExpandableLayout'", ExpandableLayout.class);
    // The status expand icon shares onTripStatusClicked with trip_status_header_layout,
    // edit_trip_status_expand_iv_cl and trip_status_details_tv.
    view = Utils.findRequiredView(source, R.id.edit_trip_status_expand_iv, "field 'mTripStatusExpandIV' and method 'onTripStatusClicked'");
    target.mTripStatusExpandIV = Utils.castView(view, R.id.edit_trip_status_expand_iv, "field 'mTripStatusExpandIV'", ImageView.class);
    view7f080233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    target.mTripStatusExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_edit_trip_status, "field 'mTripStatusExpandableLayout'", ExpandableLayout.class);
    // capacity_sb and trip_status_seekbar are both AppCompatSeekBar and differ only by id, so
    // swapping the ids in the layout would swap which field each control lands in.
    target.seek_bar_cl = Utils.findRequiredViewAsType(source, R.id.seek_bar_cl, "field 'seek_bar_cl'", ConstraintLayout.class);
    target.capacity_sb = Utils.findRequiredViewAsType(source, R.id.capacity_sb, "field 'capacity_sb'", AppCompatSeekBar.class);
    target.edit_trip_progress_bar = Utils.findRequiredViewAsType(source, R.id.edit_trip_progress_bar, "field 'edit_trip_progress_bar'", ProgressBar.class);
    target.trip_details_captain_iv = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_iv, "field 'trip_details_captain_iv'", ImageView.class);
    target.trip_details_captain_name_tv = Utils.findRequiredViewAsType(source, R.id.trip_details_captain_name_tv, "field 'trip_details_captain_name_tv'", RobotoTextView.class);
    // Tapping the captain mobile number text runs onLandLineClicked, the only view bound to that
    // handler.
    view = Utils.findRequiredView(source, R.id.trip_details_captain_mobile_tv, "field 'trip_details_captain_mobile_tv' and method 'onLandLineClicked'");
    target.trip_details_captain_mobile_tv = Utils.castView(view, R.id.trip_details_captain_mobile_tv, "field 'trip_details_captain_mobile_tv'", RobotoTextView.class);
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLandLineClicked();
      }
    });
    target.trip_status_seekbar = Utils.findRequiredViewAsType(source, R.id.trip_status_seekbar, "field 'trip_status_seekbar'", AppCompatSeekBar.class);
    // The rate section binds a container, its constraint child, an error text, minimum and maximum
    // value texts, and then an input layout and edit text for each bound. The currency texts for
    // these rates are bound further down.
    target.edit_trip_rate_container = Utils.findRequiredViewAsType(source, R.id.edit_trip_rate_container, "field 'edit_trip_rate_container'", LinearLayout.class);
    target.edit_trip_rate_container_cl = Utils.findRequiredViewAsType(source, R.id.edit_trip_rate_container_cl, "field 'edit_trip_rate_container_cl'", ConstraintLayout.class);
    target.edit_trip_rate_container_error_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_rate_container_error_tv, "field 'edit_trip_rate_container_error_tv'", RobotoTextView.class);
    target.trip_status_rate_minimum_value_tv = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_minimum_value_tv, "field 'trip_status_rate_minimum_value_tv'", RobotoTextView.class);
    target.trip_status_rate_maximum_value_tv = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_maximum_value_tv, "field 'trip_status_rate_maximum_value_tv'", RobotoTextView.class);
    // The divider is bound as a plain View with no type check.
    target.trip_status_header_divider_two = Utils.findRequiredView(source, R.id.trip_status_header_divider_two, "field 'trip_status_header_divider_two'");
    target.edit_trip_minimum_rate_til = Utils.findRequiredViewAsType(source, R.id.edit_trip_minimum_rate_til, "field 'edit_trip_minimum_rate_til'", TextInputLayout.class);
    target.edit_trip_minimum_rate_et = Utils.findRequiredViewAsType(source, R.id.edit_trip_minimum_rate_et, "field 'edit_trip_minimum_rate_et'", TextInputRobotoEditText.class);
    target.edit_trip_maximum_rate_til = Utils.findRequiredViewAsType(source, R.id.edit_trip_maximum_rate_til, "field 'edit_trip_maximum_rate_til'", TextInputLayout.class);
    target.edit_trip_maximum_rate_et = Utils.findRequiredViewAsType(source, R.id.edit_trip_maximum_rate_et, "field 'edit_trip_maximum_rate_et'", TextInputRobotoEditText.class);
    // The departure date input layout and edit_trip_planned_departure_date_editable_layout both
    // run onSourceDepartureDateClicked.
    view = Utils.findRequiredView(source, R.id.edit_trip_planned_departure_date_til, "field 'edit_trip_planned_departure_date_til' and method 'onSourceDepartureDateClicked'");
    target.edit_trip_planned_departure_date_til = Utils.castView(view, R.id.edit_trip_planned_departure_date_til, "field 'edit_trip_planned_departure_date_til'", TextInputLayout.class);
    view7f080246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceDepartureDateClicked();
      }
    });
    // The departure and available dates each bind an edit text, a label, a value text and an error
    // text. The arrival date binds only its input layout and edit text.
    target.edit_trip_planned_departure_date_et = Utils.findRequiredViewAsType(source, R.id.edit_trip_planned_departure_date_et, "field 'edit_trip_planned_departure_date_et'", TextInputRobotoEditText.class);
    target.edit_trip_planned_departure_date_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_planned_departure_date_tv, "field 'edit_trip_planned_departure_date_tv'", RobotoTextView.class);
    target.edit_trip_planned_departure_date_value_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_planned_departure_date_value_tv, "field 'edit_trip_planned_departure_date_value_tv'", RobotoTextView.class);
    target.edit_trip_planned_departure_date_error_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_planned_departure_date_error_tv, "field 'edit_trip_planned_departure_date_error_tv'", RobotoTextView.class);
    // The arrival date input layout and edit_trip_planned_arrival_date_editable_layout both run
    // onDestinationArrivalDateClicked.
    view = Utils.findRequiredView(source, R.id.edit_trip_planned_arrival_date_til, "field 'edit_trip_planned_arrival_date_til' and method 'onDestinationArrivalDateClicked'");
    target.edit_trip_planned_arrival_date_til = Utils.castView(view, R.id.edit_trip_planned_arrival_date_til, "field 'edit_trip_planned_arrival_date_til'", TextInputLayout.class);
    view7f08024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationArrivalDateClicked();
      }
    });
    target.edit_trip_planned_arrival_date_et = Utils.findRequiredViewAsType(source, R.id.edit_trip_planned_arrival_date_et, "field 'edit_trip_planned_arrival_date_et'", TextInputRobotoEditText.class);
    // The available date input layout and edit_trip_actual_available_date_editable_layout both run
    // onSourceAvailableDateClicked.
    view = Utils.findRequiredView(source, R.id.edit_trip_actual_available_date_til, "field 'edit_trip_actual_available_date_til' and method 'onSourceAvailableDateClicked'");
    target.edit_trip_actual_available_date_til = Utils.castView(view, R.id.edit_trip_actual_available_date_til, "field 'edit_trip_actual_available_date_til'", TextInputLayout.class);
    view7f08024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceAvailableDateClicked();
      }
    });
    target.edit_trip_actual_available_date_et = Utils.findRequiredViewAsType(source, R.id.edit_trip_actual_available_date_et, "field 'edit_trip_actual_available_date_et'", TextInputRobotoEditText.class);
    target.edit_trip_actual_available_date_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_actual_available_date_tv, "field 'edit_trip_actual_available_date_tv'", RobotoTextView.class);
    target.edit_trip_actual_available_date_value_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_actual_available_date_value_tv, "field 'edit_trip_actual_available_date_value_tv'", RobotoTextView.class);
    target.edit_trip_actual_available_date_error_tv = Utils.findRequiredViewAsType(source, R.id.edit_trip_actual_available_date_error_tv, "field 'edit_trip_actual_available_date_error_tv'", RobotoTextView.class);
    // The button runs OnCancelTripClicked, a separate handler from onTripCancellationClicked,
    // which the cancellation section's header views run. The capitalised name must match the
    // activity's method exactly.
    view = Utils.findRequiredView(source, R.id.trip_cancellation_bt, "field 'trip_cancellation_bt' and method 'OnCancelTripClicked'");
    target.trip_cancellation_bt = Utils.castView(view, R.id.trip_cancellation_bt, "field 'trip_cancellation_bt'", RobotoButton.class);
    view7f080252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCancelTripClicked();
      }
    });
    // The ids end in _currency_et but are bound as TextView. EditText extends TextView, so the
    // check passes for either widget.
    target.mMinimumRateCurrencyTV = Utils.findRequiredViewAsType(source, R.id.edit_trip_minimum_rate_currency_et, "field 'mMinimumRateCurrencyTV'", TextView.class);
    target.mMaximumRateCurrencyTV = Utils.findRequiredViewAsType(source, R.id.edit_trip_maximum_rate_currency_et, "field 'mMaximumRateCurrencyTV'", TextView.class);
    // bookingsTitle, just below, is the last field binding. Every lookup after it exists only for
    // a click.
    target.edit_trip_container = Utils.findRequiredViewAsType(source, R.id.edit_trip_container, "field 'edit_trip_container'", ScrollView.class);
    target.bookingsTitle = Utils.findRequiredViewAsType(source, R.id.edit_trip_bookings_tv, "field 'bookingsTitle'", RobotoTextView.class);
    // From here on no target field holds the view; only the view7f fields keep it for unbind. This
    // layout is the third view for onDestinationPortClicked.
    view = Utils.findRequiredView(source, R.id.edit_trip_to_port_layout, "method 'onDestinationPortClicked'");
    view7f080256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    // The three date editable layouts repeat the handlers of their input layouts, so each date
    // responds to taps on either view.
    view = Utils.findRequiredView(source, R.id.edit_trip_actual_available_date_editable_layout, "method 'onSourceAvailableDateClicked'");
    view7f080257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceAvailableDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_planned_departure_date_editable_layout, "method 'onSourceDepartureDateClicked'");
    view7f080258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceDepartureDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_planned_arrival_date_editable_layout, "method 'onDestinationArrivalDateClicked'");
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationArrivalDateClicked();
      }
    });
    // trip_update_bt is the only view bound to saveTripButtonClicked, and no target field holds
    // it.
    view = Utils.findRequiredView(source, R.id.trip_update_bt, "method 'saveTripButtonClicked'");
    view7f08025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTripButtonClicked();
      }
    });
    // These three status views plus edit_trip_status_expand_iv make four routes to
    // onTripStatusClicked. Two taps on different ones before clicks are re-enabled run the handler
    // only once, because the debounce flag is shared.
    view = Utils.findRequiredView(source, R.id.trip_status_header_layout, "method 'onTripStatusClicked'");
    view7f08025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_status_expand_iv_cl, "method 'onTripStatusClicked'");
    view7f08025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_status_details_tv, "method 'onTripStatusClicked'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripStatusClicked();
      }
    });
    // These are three more views for onTripRouteClicked, alongside the route expand icon bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.trip_route_header_layout, "method 'onTripRouteClicked'");
    view7f08025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_route_expand_iv_cl, "method 'onTripRouteClicked'");
    view7f08025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_route_details_tv, "method 'onTripRouteClicked'");
    view7f080260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripRouteClicked();
      }
    });
    // These run only onTripCaptainClicked, unlike edit_trip_captain_expand_iv, which also runs
    // onCaptainClicked.
    view = Utils.findRequiredView(source, R.id.trip_captain_header_layout, "method 'onTripCaptainClicked'");
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_trip_captain_expand_iv_cl, "method 'onTripCaptainClicked'");
    view7f080262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCaptainClicked();
      }
    });
    // The cancellation header, details text and icon container join trip_cancellation_expand_iv as
    // routes to onTripCancellationClicked.
    view = Utils.findRequiredView(source, R.id.trip_cancellation_header_layout, "method 'onTripCancellationClicked'");
    view7f080263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_cancellation_details_tv, "method 'onTripCancellationClicked'");
    view7f080264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_cancellation_expand_iv_cl, "method 'onTripCancellationClicked'");
    view7f080265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripCancellationClicked();
      }
    });
    // These are the last three routes to onTripAdditionalDetailsClicked, completing the four that
    // include trip_additional_details_expand_iv.
    view = Utils.findRequiredView(source, R.id.trip_additional_details_header_layout, "method 'onTripAdditionalDetailsClicked'");
    view7f080266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_additional_details_expand_iv_cl, "method 'onTripAdditionalDetailsClicked'");
    view7f080267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_additional_details_details_tv, "method 'onTripAdditionalDetailsClicked'");
    view7f080268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTripAdditionalDetailsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be nulled after this.target is cleared. A second
    // call finds the field null and throws before changing anything.
    EditTripActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order the constructor set them, including the fourteen that are
    // also click targets. Code in the activity that reads any of them after unbind gets null.
    target.mTripDetailsTripStatusTV = null;
    target.mTripDetailsVesselName = null;
    target.mTripDetailsVesselIV = null;
    target.mTripDetailsFromPortIV = null;
    target.mTripDetailsToPortIV = null;
    target.mTrip_DetailsFromPortName = null;
    target.mTrip_DetailsFromPortCountry = null;
    target.mTrip_DetailsToPortName = null;
    target.mTrip_DetailsToPortCountry = null;
    target.edit_trip_to_port_name_til = null;
    target.edit_trip_to_port_name_et = null;
    target.filled_capacity_tv = null;
    target.available_capacity_tv = null;
    target.not_at_port_header_text = null;
    target.at_source_port_header_text = null;
    target.at_destination_port_header_text = null;
    target.in_transit_header_text = null;
    target.trip_completed_header_text = null;
    target.chartering_indicator_tv = null;
    // The five hiphen fields were bound as plain View and are cleared like the typed ones.
    target.not_at_port_hiphen = null;
    target.at_source_port_hiphen = null;
    target.at_destination_port_hiphen = null;
    target.in_transit_hiphen = null;
    target.trip_completed_hiphen = null;
    target.not_at_port_time_text = null;
    target.at_source_port_time_text = null;
    target.at_destination_port_time_text = null;
    target.in_transit_time_text = null;
    target.trip_completed_time_text = null;
    target.mTripAdditionalDetailsExpandIV = null;
    target.mTripAdditionalDetailsExpandableLayout = null;
    target.mTripAdditionalDetailsVesselID = null;
    target.mTripAdditionalDetailsTripID = null;
    target.mTripAdditionalDetailsVesselType = null;
    target.mTripAdditionalDetailsCapacity = null;
    target.mTripAdditionalDetailsCreatedBy = null;
    target.mTripAdditionalDetailsCreatedOn = null;
    target.mTripRouteExpandIV = null;
    target.mTripRouteExpandableLayout = null;
    target.edit_trip_captain_view_container = null;
    target.edit_trip_captain_edit_container = null;
    target.edit_trip_captain_image_iv = null;
    target.edit_trip_captain_name_tv = null;
    // The captain expand icon field is cleared here, but its two-handler listener lasts until
    // view7f080231 is cleared below.
    target.mTripCaptainExpandIV = null;
    target.mTripCaptainExpandableLayout = null;
    target.mTripCancellationExpandIV = null;
    target.mTripCancellationExpandableLayout = null;
    target.mTripStatusExpandIV = null;
    target.mTripStatusExpandableLayout = null;
    target.seek_bar_cl = null;
    target.capacity_sb = null;
    target.edit_trip_progress_bar = null;
    target.trip_details_captain_iv = null;
    target.trip_details_captain_name_tv = null;
    target.trip_details_captain_mobile_tv = null;
    target.trip_status_seekbar = null;
    target.edit_trip_rate_container = null;
    target.edit_trip_rate_container_cl = null;
    target.edit_trip_rate_container_error_tv = null;
    target.trip_status_rate_minimum_value_tv = null;
    target.trip_status_rate_maximum_value_tv = null;
    target.trip_status_header_divider_two = null;
    target.edit_trip_minimum_rate_til = null;
    target.edit_trip_minimum_rate_et = null;
    target.edit_trip_maximum_rate_til = null;
    target.edit_trip_maximum_rate_et = null;
    target.edit_trip_planned_departure_date_til = null;
    target.edit_trip_planned_departure_date_et = null;
    target.edit_trip_planned_departure_date_tv = null;
    target.edit_trip_planned_departure_date_value_tv = null;
    target.edit_trip_planned_departure_date_error_tv = null;
    target.edit_trip_planned_arrival_date_til = null;
    target.edit_trip_planned_arrival_date_et = null;
    target.edit_trip_actual_available_date_til = null;
    target.edit_trip_actual_available_date_et = null;
    target.edit_trip_actual_available_date_tv = null;
    target.edit_trip_actual_available_date_value_tv = null;
    target.edit_trip_actual_available_date_error_tv = null;
    // The cancel button's field is cleared here, while its listener stays attached until
    // view7f080252 is handled below.
    target.trip_cancellation_bt = null;
    target.mMinimumRateCurrencyTV = null;
    target.mMaximumRateCurrencyTV = null;
    target.edit_trip_container = null;
    target.bookingsTitle = null;

    // Each of the 33 clickable views loses its listener and then its reference. Removing the
    // listener is what stops clicks, since every listener calls the captured constructor
    // parameter.
    view7f080219.setOnClickListener(null);
    view7f080219 = null;
    view7f08021e.setOnClickListener(null);
    view7f08021e = null;
    view7f080223.setOnClickListener(null);
    view7f080223 = null;
    view7f08022b.setOnClickListener(null);
    view7f08022b = null;
    view7f08022e.setOnClickListener(null);
    view7f08022e = null;
    view7f08022f.setOnClickListener(null);
    view7f08022f = null;
    // This view's single listener ran both captain handlers, so removing it stops both.
    view7f080231.setOnClickListener(null);
    view7f080231 = null;
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
    view7f080233.setOnClickListener(null);
    view7f080233 = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
    view7f080246.setOnClickListener(null);
    view7f080246 = null;
    view7f08024b.setOnClickListener(null);
    view7f08024b = null;
    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
    // This is the last of the fourteen views that also had target fields. The rest exist only in
    // this class.
    view7f080252.setOnClickListener(null);
    view7f080252 = null;
    view7f080256.setOnClickListener(null);
    view7f080256 = null;
    view7f080257.setOnClickListener(null);
    view7f080257 = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
    // The save button has no target field, so this pair of lines is its only cleanup.
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f08025b.setOnClickListener(null);
    view7f08025b = null;
    view7f08025c.setOnClickListener(null);
    view7f08025c = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
    view7f08025e.setOnClickListener(null);
    view7f08025e = null;
    view7f08025f.setOnClickListener(null);
    view7f08025f = null;
    view7f080260.setOnClickListener(null);
    view7f080260 = null;
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f080262.setOnClickListener(null);
    view7f080262 = null;
    view7f080263.setOnClickListener(null);
    view7f080263 = null;
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
    view7f080266.setOnClickListener(null);
    view7f080266 = null;
    view7f080267.setOnClickListener(null);
    view7f080267 = null;
    // This is the final listener removed. Nothing further is released, since this class implements
    // Unbinder directly and has no parent binding.
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
  }
}
