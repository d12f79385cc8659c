/*
 * Connects a NegotiateTripDetailsFragment to the views of an inflated layout, and later releases
 * them. The constructor looks up each view by resource id under the given root, casts it to the
 * type the fragment field expects and stores it on the fragment. It then attaches debounced click
 * listeners that forward taps to one of five section handlers on the fragment: status, captain,
 * cancellation, additional details and route. Each handler is reached from four views: an expand
 * icon, a container, an icon and a label. Every view that gets a listener is also kept in a field
 * of this binder, and unbind() reverses both steps and may run only once per binder.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TripStatusView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the fragment plus the twenty views that carry listeners, so that unbind() can detach those
 * listeners. Views that only fill fragment fields are not kept here, since unbind() only needs to
 * null the fragment field for them.
 */
public class NegotiateTripDetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is non-null from construction until unbind(), which uses null
     * to mean the bindings are already cleared.
     */
    private NegotiateTripDetailsFragment target;

    /**
     * Each of these fields holds the view a listener was attached to in the constructor. unbind()
     * calls setOnClickListener(null) on each without a null check, so all of them must be set by
     * the time the constructor returns. That holds because every lookup in it is required.
     */
    private View view0b1d;
    private View view0876;
    private View view0b40;
    private View view0ab5;
    private View view0b3d;
    private View view0b32;
    private View view0b34;
    private View view0874;
    private View view0878;
    private View view0b30;
    private View view0b2e;
    private View view0b3a;
    private View view0b3e;
    private View view0b3c;
    private View view0917;
    private View view0919;
    private View view09ab;
    private View view09ad;
    private View view076a;
    private View view076c;

    /**
     * source is the root searched for every id, and target receives the fields. Every lookup is
     * required, so one missing id or a view of the wrong class makes the constructor throw an
     * IllegalStateException whose message includes the quoted description. In that case the
     * fragment is left partly bound and no binder exists to unbind it.
     */
    public NegotiateTripDetailsFragment_ViewBinding(final NegotiateTripDetailsFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs a listener, with or without a field. It
        // is reassigned before every use, so its previous value never matters.
        View view;
        // The target fields are written directly, so the fragment must declare them as
        // non-private. findRequiredViewAsType casts to the given class, so changing a field's type
        // means changing the class argument here as well.
        target.mTripStatusExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_status, "field 'mTripStatusExpandableLayout'", ExpandableLayout.class);
        target.vesselRB = Utils.findRequiredViewAsType(source, R.id.negotiate_rating_bar, "field 'vesselRB'", ColorRatingBar.class);
        target.mTripCaptainExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_captain, "field 'mTripCaptainExpandableLayout'", ExpandableLayout.class);
        target.mTripCancellationExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_cancellation, "field 'mTripCancellationExpandableLayout'", ExpandableLayout.class);
        target.mTripAdditionalDetailsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_additional_details, "field 'mTripAdditionalDetailsExpandableLayout'", ExpandableLayout.class);
        target.mTripRouteExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_trip_route, "field 'mTripRouteExpandableLayout'", ExpandableLayout.class);
        // For views that need both a field and a listener, the lookup is split. findRequiredView
        // fetches the plain View, castView narrows it for the field, and the same uncast reference
        // is kept for the listener. The description names both the field and the method, so a
        // failure message points at either.
        view = Utils.findRequiredView(source, R.id.trip_status_expand_iv, "field 'mTripStatusExpandIV' and method 'onTripStatusClicked'");
        target.mTripStatusExpandIV = Utils.castView(view, R.id.trip_status_expand_iv, "field 'mTripStatusExpandIV'", ImageView.class);
        // Stored so unbind() can later detach the listener from this exact view.
        view0876 = view;
        // DebouncingOnClickListener keeps one enabled flag shared by every instance and turns it
        // back on from a posted runnable. A second tap on any bound view before that runnable
        // executes is therefore ignored, so a double tap cannot fire a section handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is ignored, so onTripStatusClicked() cannot tell which of its
                // four views was tapped. The listener captures the constructor's target argument
                // rather than this.target, so it keeps calling the fragment even after unbind()
                // nulls the field. For that reason unbind() removes the listeners from the views.
                target.onTripStatusClicked();
            }
        });
        // Same split pattern for the captain section's expand icon; the other three captain views
        // are wired further down.
        view = Utils.findRequiredView(source, R.id.trip_captain_expand_iv, "field 'mTripCaptainExpandIV' and method 'onTripCaptainClicked'");
        target.mTripCaptainExpandIV = Utils.castView(view, R.id.trip_captain_expand_iv, "field 'mTripCaptainExpandIV'", ImageView.class);
        view0b1d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripCaptainClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_cancellation_expand_iv, "field 'mTripCancellationExpandIV' and method 'onTripCancellationClicked'");
        target.mTripCancellationExpandIV = Utils.castView(view, R.id.trip_cancellation_expand_iv, "field 'mTripCancellationExpandIV'", ImageView.class);
        view0b40 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripCancellationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_additional_details_expand_iv, "field 'mTripAdditionalDetailsExpandIV' and method 'onTripAdditionalDetailsClicked'");
        target.mTripAdditionalDetailsExpandIV = Utils.castView(view, R.id.trip_additional_details_expand_iv, "field 'mTripAdditionalDetailsExpandIV'", ImageView.class);
        view0ab5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripAdditionalDetailsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_route_expand_iv, "field 'mTripRouteExpandIV' and method 'onTripRouteClicked'");
        target.mTripRouteExpandIV = Utils.castView(view, R.id.trip_route_expand_iv, "field 'mTripRouteExpandIV'", ImageView.class);
        view0b3d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripRouteClicked();
            }
        });
        // From here to bookingsTitle the views only fill fields and get no listener, so this
        // binder stores nothing about them.
        target.mTripDetailsTripStatusTV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_available_status_tv, "field 'mTripDetailsTripStatusTV'", RobotoTextView.class);
        target.mTripDetailsVesselIV = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_iv, "field 'mTripDetailsVesselIV'", ImageView.class);
        target.mTripDetailsVesselName = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_name, "field 'mTripDetailsVesselName'", RobotoTextView.class);
        target.mTripDetailsVesselCapacity = Utils.findRequiredViewAsType(source, R.id.negotiate_vessel_capacity, "field 'mTripDetailsVesselCapacity'", RobotoTextView.class);
        target.mTripStatusFilledTV = Utils.findRequiredViewAsType(source, R.id.trip_status_filled_tv, "field 'mTripStatusFilledTV'", RobotoTextView.class);
        target.mTripStatusAvailableTV = Utils.findRequiredViewAsType(source, R.id.trip_status_available_tv, "field 'mTripStatusAvailableTV'", RobotoTextView.class);
        target.mTripStatusMinimumValueTV = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_minimum_value_tv, "field 'mTripStatusMinimumValueTV'", RobotoTextView.class);
        target.mTripStatusMinimumCurrencyTV = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_minimum_currency_tv, "field 'mTripStatusMinimumCurrencyTV'", RobotoTextView.class);
        target.mTripStatusMaximumValueTV = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_maximum_value_tv, "field 'mTripStatusMaximumValueTV'", RobotoTextView.class);
        target.mTripStatusMaximumCurrencyTV = Utils.findRequiredViewAsType(source, R.id.trip_status_rate_maximum_currency_tv, "field 'mTripStatusMaximumCurrencyTV'", RobotoTextView.class);
        // TripStatusView is a custom class; if the layout declares a different class under this
        // id, the cast fails and the constructor throws.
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
        // The cancel button is only stored here; this binder sets up no click handling for it.
        target.mTripCancelButton = Utils.findRequiredViewAsType(source, R.id.trip_cancellation_bt, "field 'mTripCancelButton'", RobotoButton.class);
        target.mTripDetailsContainer = Utils.findRequiredViewAsType(source, R.id.trip_details_container, "field 'mTripDetailsContainer'", ScrollView.class);
        target.charteringLabelTV = Utils.findRequiredViewAsType(source, R.id.chartering_label, "field 'charteringLabelTV'", TextView.class);
        // A few views are bound as plain View with no cast, so any view class in the layout
        // satisfies the lookup. Because findRequiredView returns View, the fragment field must be
        // declared as View or a supertype of it.
        target.portSeparator = Utils.findRequiredView(source, R.id.port_separator, "field 'portSeparator'");
        target.tripArrow = Utils.findRequiredView(source, R.id.trip_arrow, "field 'tripArrow'");
        target.tripFromPortDepartureDateStatus = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date_status, "field 'tripFromPortDepartureDateStatus'", TextView.class);
        target.tripFromPortDepartureDate = Utils.findRequiredViewAsType(source, R.id.trip_list_from_port_departure_date, "field 'tripFromPortDepartureDate'", TextView.class);
        target.mTripStatusProgressBar = Utils.findRequiredViewAsType(source, R.id.trip_status_progress_bar, "field 'mTripStatusProgressBar'", ProgressBar.class);
        target.capacityAvailable = Utils.findRequiredView(source, R.id.capacity_available_container, "field 'capacityAvailable'");
        target.tripStatusFilled = Utils.findRequiredView(source, R.id.trip_status_filled_container, "field 'tripStatusFilled'");
        target.tripStatusCapacityTv = Utils.findRequiredView(source, R.id.trip_status_capacity_tv, "field 'tripStatusCapacityTv'");
        target.tripStatusHeaderDivider = Utils.findRequiredView(source, R.id.trip_status_header_divider, "field 'tripStatusHeaderDivider'");
        // Last field-only binding; each lookup after this exists just to attach a listener.
        target.bookingsTitle = Utils.findRequiredViewAsType(source, R.id.trip_bookings_tv, "field 'bookingsTitle'", RobotoTextView.class);
        // Listener-only lookups: the description names only the method, and the fragment gets no
        // field for these views. This container, its icon and its label all call
        // onTripStatusClicked(), as the expand icon above does, so a tap on any of the four status
        // views reaches the same handler.
        view = Utils.findRequiredView(source, R.id.expansion_container_trip_status_v, "method 'onTripStatusClicked'");
        view0b32 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripStatusClicked();
            }
        });
        // Example: a tap on this icon and a tap on trip_status_tv within the same debounce window
        // give one onTripStatusClicked() call, not two, because the enabled flag is shared.
        view = Utils.findRequiredView(source, R.id.trip_status_iv, "method 'onTripStatusClicked'");
        view0b34 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripStatusClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_status_tv, "method 'onTripStatusClicked'");
        view0874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripStatusClicked();
            }
        });
        // Route header: this container, icon and label join trip_route_expand_iv in calling
        // onTripRouteClicked().
        view = Utils.findRequiredView(source, R.id.expansion_container_trip_route_v, "method 'onTripRouteClicked'");
        view0878 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripRouteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_route_iv, "method 'onTripRouteClicked'");
        view0b30 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripRouteClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_route_tv, "method 'onTripRouteClicked'");
        view0b2e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripRouteClicked();
            }
        });
        // Captain header: the container id ends in _cv rather than _v, yet it is looked up as a
        // plain View like the other containers, so its class does not matter here.
        view = Utils.findRequiredView(source, R.id.expansion_container_trip_details_captain_cv, "method 'onTripCaptainClicked'");
        view0b3a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripCaptainClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_captain_iv, "method 'onTripCaptainClicked'");
        view0b3e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripCaptainClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_captain_tv, "method 'onTripCaptainClicked'");
        view0b3c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripCaptainClicked();
            }
        });
        // Cancellation header: three more views that join trip_cancellation_expand_iv in calling
        // onTripCancellationClicked().
        view = Utils.findRequiredView(source, R.id.expansion_container_trip_cancellation_v, "method 'onTripCancellationClicked'");
        view0917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripCancellationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_cancellation_iv, "method 'onTripCancellationClicked'");
        view0919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripCancellationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_cancellation_tv, "method 'onTripCancellationClicked'");
        view09ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripCancellationClicked();
            }
        });
        // Additional-details header: these three views and trip_additional_details_expand_iv all
        // call onTripAdditionalDetailsClicked().
        view = Utils.findRequiredView(source, R.id.expansion_container_trip_additional_details_v, "method 'onTripAdditionalDetailsClicked'");
        view09ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripAdditionalDetailsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.trip_additional_details_iv, "method 'onTripAdditionalDetailsClicked'");
        view076a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripAdditionalDetailsClicked();
            }
        });
        // Last listener view: view076c completes the twenty stored views that unbind() detaches.
        view = Utils.findRequiredView(source, R.id.trip_additional_details_tv, "method 'onTripAdditionalDetailsClicked'");
        view076c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTripAdditionalDetailsClicked();
            }
        });
    }

    /**
     * Must be called at most once per binder; a second call throws instead of clearing anything.
     */
    @Override
    public void unbind() {
        // The target is copied to a local so the field can be nulled first while the clearing
        // below still reaches the fragment.
        NegotiateTripDetailsFragment target = this.target;
        // Guard for repeated calls: this.target is null only after a previous unbind(), so a
        // second call throws rather than running on a null fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any clearing, so the guard triggers on any later call even if a step below
        // throws.
        this.target = null;

        // Every field the constructor set on the fragment is reset to null, including the five
        // expand icons that also carry listeners. The fragment then holds no reference to the old
        // view tree, and fragment code that reads these fields after unbind() will see null.
        target.mTripStatusExpandableLayout = null;
        target.vesselRB = null;
        target.mTripCaptainExpandableLayout = null;
        target.mTripCancellationExpandableLayout = null;
        target.mTripAdditionalDetailsExpandableLayout = null;
        target.mTripRouteExpandableLayout = null;
        target.mTripStatusExpandIV = null;
        target.mTripCaptainExpandIV = null;
        target.mTripCancellationExpandIV = null;
        target.mTripAdditionalDetailsExpandIV = null;
        target.mTripRouteExpandIV = null;
        target.mTripDetailsTripStatusTV = null;
        target.mTripDetailsVesselIV = null;
        target.mTripDetailsVesselName = null;
        target.mTripDetailsVesselCapacity = null;
        target.mTripStatusFilledTV = null;
        target.mTripStatusAvailableTV = null;
        target.mTripStatusMinimumValueTV = null;
        target.mTripStatusMinimumCurrencyTV = null;
        target.mTripStatusMaximumValueTV = null;
        target.mTripStatusMaximumCurrencyTV = null;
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
        target.bookingsTitle = null;

        // Each listener view has its listener removed and then its binder field cleared. Removing
        // the listener drops the view's reference to the anonymous listener, and through it to the
        // fragment that listener captured. The order of these pairs does not matter, but every
        // stored view must be non-null here.
        view0876.setOnClickListener(null);
        view0876 = null;
        view0b1d.setOnClickListener(null);
        view0b1d = null;
        view0b40.setOnClickListener(null);
        view0b40 = null;
        view0ab5.setOnClickListener(null);
        view0ab5 = null;
        view0b3d.setOnClickListener(null);
        view0b3d = null;
        // The remaining fifteen views are the listener-only header views, detached in the same
        // order they were wired in the constructor.
        view0b32.setOnClickListener(null);
        view0b32 = null;
        view0b34.setOnClickListener(null);
        view0b34 = null;
        view0874.setOnClickListener(null);
        view0874 = null;
        view0878.setOnClickListener(null);
        view0878 = null;
        view0b30.setOnClickListener(null);
        view0b30 = null;
        view0b2e.setOnClickListener(null);
        view0b2e = null;
        view0b3a.setOnClickListener(null);
        view0b3a = null;
        view0b3e.setOnClickListener(null);
        view0b3e = null;
        view0b3c.setOnClickListener(null);
        view0b3c = null;
        view0917.setOnClickListener(null);
        view0917 = null;
        view0919.setOnClickListener(null);
        view0919 = null;
        view09ab.setOnClickListener(null);
        view09ab = null;
        view09ad.setOnClickListener(null);
        view09ad = null;
        view076a.setOnClickListener(null);
        view076a = null;
        // After this last pair the binder holds no views and no fragment; a further unbind() call
        // fails at the guard.
        view076c.setOnClickListener(null);
        view076c = null;
    }
}
