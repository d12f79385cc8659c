/*
 * Shows the details of one trip (vessel, rates, capacity, status steps, route, captain, extra
 * details and a bookings count) and hands off to a negotiation or edit screen through a host
 * listener. A caller builds the fragment with newInstance, which stores the trip id and post in
 * its arguments. onCreateView binds the views and runs init, which reads those arguments,
 * registers a trip-updated broadcast receiver and asks the presenter for the trip. The result
 * arrives through the TripDetailsView callback onGetTripDetails, which stores it in mTrip before
 * any section is filled, because every fill helper reads that field. The menu callbacks, the click
 * handlers and loadNext all read the shared fields mTrip, mTripDetailsMenu, editMenuItem and
 * mPostDetails, so each one has to cope with the case where the trip or the menu does not exist
 * yet.
 */
package com.zalvavo.carrier.ui.search.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.search.view.interfaces.NegotiateFragmentListener;
import com.zalvavo.carrier.ui.trips.presenter.TripDetailsPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripDetailsPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripDetailsView;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.BookingModel;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.CaptainDetailsModel;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripSegmentsModel;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TripStatusView;

import java.util.List;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * As a TripDetailsView it receives trip results and loadNext calls, and it reaches its host only
 * through the listener passed to setNegotiateFragmentListener.
 */
public class NegotiateTripDetailsFragment extends BaseFragment implements TripDetailsView {
    /**
     * Argument keys written by newInstance and read back by getExtras; both sides must use the
     * same key.
     */
    public static final String TRIP_ID = "trip_id";
    public static final String POST_DETAILS = "post_details";
    /**
     * These view fields are filled by ButterKnife.bind in onCreateView and must not be touched
     * before that call.
     */
    @BindView(R.id.trip_list_from_port_iv)
    ImageView mTripDetailsFromPortIV;
    @BindView(R.id.trip_list_from_port_country)
    RobotoTextView mTrip_DetailsFromPortCountry;
    @BindView(R.id.trip_list_from_port_date)
    RobotoTextView mTrip_DetailsFromPortDate;
    @BindView(R.id.trip_list_to_port_iv)
    ImageView mTripDetailsToPortIV;
    @BindView(R.id.trip_list_from_port_name)
    RobotoTextView mTrip_DetailsFromPortName;
    @BindView(R.id.trip_list_to_port_country)
    RobotoTextView mTrip_DetailsToPortCountry;
    @BindView(R.id.trip_list_from_port_date_status)
    RobotoTextView mTrip_DetailsFromPortDateStatus;
    @BindView(R.id.trip_list_to_port_name)
    RobotoTextView mTrip_DetailsToPortName;
    @BindView(R.id.trip_list_to_port_date_status)
    RobotoTextView mTrip_DetailsToPortDateStatus;
    @BindView(R.id.trip_list_to_port_date)
    RobotoTextView mTrip_DetailsToPortDate;
    @BindView(R.id.trip_details_container)
    ScrollView mTripDetailsContainer;
    @BindView(R.id.negotiate_vessel_name)
    RobotoTextView mTripDetailsVesselName;
    @BindView(R.id.negotiate_rating_bar)
    ColorRatingBar vesselRB;
    @BindView(R.id.negotiate_vessel_available_status_tv)
    RobotoTextView mTripDetailsTripStatusTV;
    @BindView(R.id.negotiate_vessel_capacity)
    RobotoTextView mTripDetailsVesselCapacity;
    @BindView(R.id.negotiate_vessel_iv)
    ImageView mTripDetailsVesselIV;
    @BindView(R.id.trip_status)
    TripStatusView mTripStatusView;
    @BindView(R.id.trip_status_progress_bar)
    ProgressBar mTripStatusProgressBar;
    @BindView(R.id.trip_status_rate_minimum_currency_tv)
    RobotoTextView mTripStatusMinimumCurrencyTV;
    @BindView(R.id.trip_status_rate_minimum_value_tv)
    RobotoTextView mTripStatusMinimumValueTV;
    @BindView(R.id.trip_status_rate_maximum_currency_tv)
    RobotoTextView mTripStatusMaximumCurrencyTV;
    @BindView(R.id.trip_status_rate_maximum_value_tv)
    RobotoTextView mTripStatusMaximumValueTV;
    @BindView(R.id.trip_status_available_tv)
    RobotoTextView mTripStatusAvailableTV;
    @BindView(R.id.trip_status_filled_tv)
    RobotoTextView mTripStatusFilledTV;
    @BindView(R.id.trip_details_captain_iv)
    ImageView mTripDetailsCaptainIV;
    @BindView(R.id.trip_details_captain_name_tv)
    RobotoTextView mTripDetailsCaptainNameTV;
    @BindView(R.id.trip_details_captain_mobile_tv)
    RobotoTextView mTripDetailsCaptainMobileTV;

    @BindView(R.id.trip_additional_details_vessel_id)
    RobotoTextView mTripAdditionalDetailsVesselID;

    @BindView(R.id.trip_additional_details_capacity)
    RobotoTextView mTripAdditionalDetailsCapacity;

    @BindView(R.id.trip_additional_details_vessel_type)
    RobotoTextView mTripAdditionalDetailsVesselType;

    @BindView(R.id.trip_additional_details_trip_id)
    RobotoTextView mTripAdditionalDetailsTripID;

    @BindView(R.id.trip_additional_details_created_by)
    RobotoTextView mTripAdditionalDetailsCreatedBy;

    @BindView(R.id.trip_additional_details_created_on)
    RobotoTextView mTripAdditionalDetailsCreatedOn;
    @BindView(R.id.expandable_layout_trip_status)
    ExpandableLayout mTripStatusExpandableLayout;
    @BindView(R.id.expandable_layout_trip_route)
    ExpandableLayout mTripRouteExpandableLayout;
    @BindView(R.id.expandable_layout_trip_captain)
    ExpandableLayout mTripCaptainExpandableLayout;
    @BindView(R.id.expandable_layout_trip_cancellation)
    ExpandableLayout mTripCancellationExpandableLayout;
    @BindView(R.id.expandable_layout_trip_additional_details)
    ExpandableLayout mTripAdditionalDetailsExpandableLayout;
    @BindView(R.id.trip_status_expand_iv)
    ImageView mTripStatusExpandIV;
    @BindView(R.id.trip_route_expand_iv)
    ImageView mTripRouteExpandIV;
    @BindView(R.id.trip_captain_expand_iv)
    ImageView mTripCaptainExpandIV;
    @BindView(R.id.trip_cancellation_expand_iv)
    ImageView mTripCancellationExpandIV;
    @BindView(R.id.trip_additional_details_expand_iv)
    ImageView mTripAdditionalDetailsExpandIV;
    @BindView(R.id.trip_cancellation_bt)
    RobotoButton mTripCancelButton;
    @BindView(R.id.trip_list_from_port_departure_date)
    TextView tripFromPortDepartureDate;
    @BindView(R.id.trip_list_from_port_departure_date_status)
    TextView tripFromPortDepartureDateStatus;
    @BindView(R.id.trip_status_capacity_tv)
    View tripStatusCapacityTv;
    @BindView(R.id.trip_status_filled_container)
    View tripStatusFilled;
    @BindView(R.id.trip_status_header_divider)
    View tripStatusHeaderDivider;
    @BindView(R.id.capacity_available_container)
    View capacityAvailable;
    @BindView(R.id.chartering_label)
    TextView charteringLabelTV;
    @BindView(R.id.trip_bookings_tv)
    RobotoTextView bookingsTitle;
    @BindView(R.id.port_separator)
    View portSeparator;
    @BindView(R.id.trip_arrow)
    View tripArrow;

    /**
     * Markers for apiCalled. A fetch sets it to API_GET_TRIP_DETAILS and onGetTripDetails sets it
     * back to API_NOT_CALLED.
     */
    private static final int API_NOT_CALLED = 0;

    private static final int API_GET_TRIP_DETAILS = 1;

    private static final int API_CANCEL_TRIP = 2;
    /**
     * Created in init on each view creation, after the receiver that also uses it.
     */
    private TripDetailsPresenter tripDetailsPresenter;
    /**
     * Registered in init and unregistered in onDestroy, or replaced in init when the view is
     * rebuilt.
     */
    private BroadcastReceiver mTripUpdatedReceiver;
    /**
     * Stays 0 until getExtras reads the argument, so init must call getExtras before the first
     * fetch.
     */
    private int mTripId = 0;
    private NegotiateFragmentListener mNegotiateFragmentListener;
    /**
     * Null until the first result arrives. The menu callbacks check it for null, but
     * onTripCaptainClicked does not.
     */
    private TripModel mTrip = null;
    /**
     * The post passed to newInstance. loadNext only navigates when its search request is present.
     */
    private Post mPostDetails;
    /**
     * Set in onCreateOptionsMenu and null before then, which is why both edit-icon paths check it.
     */
    private Menu mTripDetailsMenu;
    /**
     * Captured in onPrepareOptionsMenu so that loadNext can hide the edit item before handing off.
     */
    private MenuItem editMenuItem = null;
    private int apiCalled = API_NOT_CALLED;

    /**
     * The id and post travel in the arguments Bundle, so the Post must be Serializable and
     * getExtras can read both back whenever the view is created.
     */
    public static NegotiateTripDetailsFragment newInstance(final int tripId, final Post postDetails) {
        final NegotiateTripDetailsFragment tripDetailsFragment = new NegotiateTripDetailsFragment();
        final Bundle args = new Bundle();
        args.putInt(TRIP_ID, tripId);
        args.putSerializable(POST_DETAILS, postDetails);
        tripDetailsFragment.setArguments(args);
        return tripDetailsFragment;
    }

    @Override
    public void onDestroy() {
        // Removes the receiver that init registered with the activity.
        getActivity().unregisterReceiver(mTripUpdatedReceiver);
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout is inflated unattached because the fragment framework adds the returned view
        // to the container itself.
        final View view = inflater.inflate(R.layout.fragment_negotiate_trip_details, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Binding must come before init, because init already sets the cancel button's visibility.
        ButterKnife.bind(this, view);
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu would never run, and the
        // edit icon logic would not apply.
        setHasOptionsMenu(true);
        // Every creation of the view triggers a fresh fetch of the trip.
        init();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host is told on each resume, but only if it has registered a listener by then.
        if (mNegotiateFragmentListener != null) {
            mNegotiateFragmentListener.onTripDetailsScreenLoaded();
        }
    }

    private void init() {

        // Only broadcasts carrying this action reach mTripUpdatedReceiver.
        final IntentFilter filter = new IntentFilter("android.intent.action.TRIPUPDATED");

        // A recreated view builds a new receiver, so the one from the previous view is removed.
        if (mTripUpdatedReceiver != null && isAdded()) {
            getActivity().unregisterReceiver(mTripUpdatedReceiver);
        }

        // When a trip update arrives, the receiver hides the details, fetches the trip again and
        // tells trip lists to refresh.
        mTripUpdatedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // The container stays hidden until onGetTripDetails shows it again, and it stays
                // hidden if the result has no data.
                mTripDetailsContainer.setVisibility(View.GONE);
                apiCalled = API_GET_TRIP_DETAILS;
                tripDetailsPresenter.getTripDetails(mTripId);

                // Sends a list-update broadcast with is_list_updated set to true, but only while
                // the fragment is attached, since getActivity may be null otherwise.
                final Intent intent1 = new Intent("android.intent.action.TRIP_LIST_UPDATE");
                intent1.putExtra("is_list_updated", true);

                if (isAdded()) {
                    getActivity().sendBroadcast(intent1);
                }

            }
        };

        // The receiver is registered only while the fragment is attached.
        if (isAdded()) {
            getActivity().registerReceiver(mTripUpdatedReceiver, filter);
        }
        // This must run before the fetch below, or mTripId would still be 0.
        getExtras();

        apiCalled = API_GET_TRIP_DETAILS;
        tripDetailsPresenter = new TripDetailsPresenterImpl(this);
        tripDetailsPresenter.getTripDetails(mTripId);
        // The cancel button starts hidden, and only setCancelButtonVisibility can show it once the
        // trip status is known.
        mTripCancelButton.setVisibility(View.GONE);

    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs each time the menu is prepared. Once a trip with a status is loaded, this
        // re-applies the edit icon rule for that status code.
        editMenuItem = menu.findItem(R.id.edit);
        if (editMenuItem != null && mTrip != null && mTrip.getStatus() != null) {
            showOrHideEditIcon(mTrip.getStatus().getCode());
        }
    }

    private void getExtras() {
        // getInt returns 0 if the argument is missing, and getSerializable returns null, which
        // then blocks loadNext.
        mTripId = getArguments().getInt(TRIP_ID);
        mPostDetails = (Post) getArguments().getSerializable(POST_DETAILS);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            // Home acts as back, but only while an activity is attached.
            case android.R.id.home:
                if (isAdded()) {
                    getActivity().onBackPressed();
                }
                return true;
            case R.id.edit:
                // Edit opens only when the trip has loaded with an id. The item is still reported
                // as handled either way.
                if (mNegotiateFragmentListener != null && mTrip != null && mTrip.getId() != null) {
                    mNegotiateFragmentListener.loadEditTripScreen(mTrip.getId());
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onGetTripDetails(final TripDetailsResponse tripDetailsResponse) {
        // The request has completed, so the marker is cleared before the data is examined.
        apiCalled = API_NOT_CALLED;
        // mTrip has to be assigned first, because every helper below reads it instead of taking
        // the trip as a parameter.
        mTrip = tripDetailsResponse.getData();
        // If the response has no data, nothing changes, and a container hidden by the receiver
        // stays hidden.
        if (mTrip != null) {
            // The status view is reset so that setTripStatus starts from a clean path. Unknown
            // codes leave it in this reset state.
            mTripStatusView.resetView();
            final VesselData tripDetailsVessel = mTrip.getVessel();
            // Only the first trip segment drives the status rates, capacity and route.
            final TripSegmentsModel tripSegmentsModel = mTrip.getTripSegments().get(0);
            final CaptainDetailsModel vesselCaptain = mTrip.getCaptain();
            // Status comes first: it sets the status path, the cancel button and the edit icon.
            // The route step then sets the chartering visibility of the capacity widgets.
            setTripStatusDetails(tripDetailsVessel, tripSegmentsModel);
            setTripCaptainDetails(vesselCaptain);
            setTripAdditionalDetails(tripDetailsVessel);
            setTripRouteDetails(tripSegmentsModel);
            // The filled sections appear only after all setters have run.
            mTripDetailsContainer.setVisibility(View.VISIBLE);
            updateBookings(mTrip.getBookings());
        }
    }

    private void setTripStatusDetails(final VesselData tripDetailsVessel, final TripSegmentsModel tripSegmentsModel) {
        // Applies the code-specific status path, cancel button visibility and edit icon before the
        // label and vessel fields are filled.
        setTripStatus(mTrip.getStatus().getCode());
        vesselRB.setRating(tripDetailsVessel.getRating());
        if (isAdded()) {
            mTripDetailsTripStatusTV.setText(ApiUtils.getTripStatusText(getActivity(), mTrip));
            final Drawable tripStatusDrawable = ApiUtils.getTripStatusDrawable(getActivity(), mTrip.getStatus().getCode());
            // If there is no drawable for the status code, a fixed background is used instead.
            if (tripStatusDrawable != null) {
                mTripDetailsTripStatusTV.setBackground(tripStatusDrawable);
            } else {
                mTripDetailsTripStatusTV.setBackgroundResource(R.drawable.trip_status_not_at_port_background);
            }

            final String tripStatusCode = mTrip.getStatus().getCode();

            // For code CNCL the label is made INVISIBLE, so it keeps its space in the layout. A
            // later load with another code does not set it visible again here.
            if (tripStatusCode.equalsIgnoreCase("CNCL")) {
                mTripDetailsTripStatusTV.setVisibility(View.INVISIBLE);
            }
        }
        mTripDetailsVesselName.setText(tripDetailsVessel.getVesselName());

        // A negative capacity leaves the previous text in place. Otherwise the formatted number is
        // followed by the ton label, for example 1200 becomes the formatted 1200, a space, then
        // the label.
        if (isAdded() && tripDetailsVessel.getCapacity() >= 0) {
            mTripDetailsVesselCapacity.setText(String.format("%s %s", Utils.getFormattedNumber(tripDetailsVessel.getCapacity()), getString(R.string.text_ton)));
        }

        // Glide is given the application context, so the load is tied to the application rather
        // than the fragment. The placeholder shows until the image arrives.
        if (getActivity() != null) {
            Glide.with(getActivity().getApplicationContext())
                    .load(tripDetailsVessel.getVesselImage())
                    .apply(new RequestOptions().placeholder(R.drawable.vessel_avatar_listing).fitCenter())
                    .into(mTripDetailsVesselIV);
        }

        // Locale.UK fixes the format. The trailing space separates each rate from its currency
        // view.
        mTripStatusMinimumValueTV.setText(String.format(java.util.Locale.UK, "%s ", Utils.getFormattedNumber(tripSegmentsModel.getMinRatePerTon())));
        mTripStatusMaximumValueTV.setText(String.format(java.util.Locale.UK, "%s ", Utils.getFormattedNumber(tripSegmentsModel.getMaxRatePerTon())));
        // The segment capacity is read as a percentage filled: 35 gives progress 35, filled "35"
        // and available "65".
        final int capacityAvailable = 100 - tripSegmentsModel.getCapacity();
        final int capacityFilled = tripSegmentsModel.getCapacity();

        mTripStatusProgressBar.setProgress(capacityFilled);

        mTripStatusFilledTV.setText(String.valueOf(capacityFilled));

        mTripStatusAvailableTV.setText(String.valueOf(capacityAvailable));
    }

    private void setTripCaptainDetails(final CaptainDetailsModel vesselCaptain) {

        // With no captain, the captain views keep their layout defaults or earlier values.
        if (vesselCaptain == null) {
            return;
        }
        if (isAdded()) {
            // The captain photo loads as a circular image, with the profile avatar as its
            // placeholder.
            Utils.loadCircularImage(getActivity().getApplicationContext(), mTripDetailsCaptainIV, vesselCaptain.getImage(), R.drawable.profile_avatar);
        }
        mTripDetailsCaptainNameTV.setText(vesselCaptain.getName());
        mTripDetailsCaptainMobileTV.setText(vesselCaptain.getPhoneNumber());
    }

    private void setTripAdditionalDetails(final VesselData tripDetailsVessel) {
        mTripAdditionalDetailsVesselID.setText(String.valueOf(tripDetailsVessel.getRegistrationNumber()));
        mTripAdditionalDetailsCapacity.setText(Utils.getFormattedNumber(tripDetailsVessel.getCapacity()));
        mTripAdditionalDetailsVesselType.setText(tripDetailsVessel.getVesselType().getName());
        mTripAdditionalDetailsTripID.setText(String.valueOf(mTrip.getId()));
        mTripAdditionalDetailsCreatedBy.setText(mTrip.getCreatedBy());
        // Converts the creation timestamp from the pattern yyyy-MM-dd'T'HH:mm:ss'Z' into
        // dd/MM/yyyy.
        mTripAdditionalDetailsCreatedOn.setText(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, mTrip.getCreatedDttm()));
    }

    private void setTripRouteDetails(final TripSegmentsModel tripSegmentsModel) {

        // The flag of the departure country loads into the from-port image, with a flag
        // placeholder.
        if (getActivity() != null) {
            Glide.with(getActivity().getApplicationContext())
                    .load(tripSegmentsModel.getFromPort().getCountry().getFlag())
                    .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                    .into(mTripDetailsFromPortIV);
        }
        mTrip_DetailsFromPortCountry.setText(tripSegmentsModel.getFromPort().getCountry().getName());
        mTrip_DetailsFromPortName.setText(tripSegmentsModel.getFromPort().getName());
        // The three date labels depend on both the status code and the segment, so they are chosen
        // by ApiUtils instead of being fixed strings.
        mTrip_DetailsFromPortDateStatus.setText(ApiUtils.getTripStartDateLabel(getActivity(), mTrip.getStatus().getCode(), tripSegmentsModel));
        tripFromPortDepartureDateStatus.setText(ApiUtils.getTripDepartureDateLabel(getActivity(), mTrip.getStatus().getCode(), tripSegmentsModel));
        mTrip_DetailsToPortDateStatus.setText(ApiUtils.getTripEndDateLabel(getActivity(), mTrip.getStatus().getCode(), tripSegmentsModel));

        // In a chartered trip the capacity widgets are hidden and only the chartering label shows.
        // Both branches set every widget, so a reload with the flag changed switches the layout
        // correctly.
        if (mTrip.getIsChartering()) {
            charteringLabelTV.setVisibility(View.VISIBLE);
            mTripStatusProgressBar.setVisibility(View.GONE);
            capacityAvailable.setVisibility(View.GONE);
            tripStatusFilled.setVisibility(View.GONE);
            tripStatusCapacityTv.setVisibility(View.GONE);
            tripStatusHeaderDivider.setVisibility(View.GONE);
        } else {
            charteringLabelTV.setVisibility(View.GONE);
            mTripStatusProgressBar.setVisibility(View.VISIBLE);
            capacityAvailable.setVisibility(View.VISIBLE);
            tripStatusFilled.setVisibility(View.VISIBLE);
            tripStatusCapacityTv.setVisibility(View.VISIBLE);
            tripStatusHeaderDivider.setVisibility(View.VISIBLE);
        }

        // If a destination port exists, its flag, names, dates, arrow and separator are all shown.
        if (tripSegmentsModel.getToPort() != null) {
            if (isAdded()) {
                Glide.with(getActivity().getApplicationContext())
                        .load(tripSegmentsModel.getToPort().getCountry().getFlag())
                        .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                        .into(mTripDetailsToPortIV);
            }
            mTrip_DetailsToPortCountry.setText(tripSegmentsModel.getToPort().getCountry().getName());
            mTrip_DetailsToPortName.setText(tripSegmentsModel.getToPort().getName());
            tripArrow.setVisibility(View.VISIBLE);
            portSeparator.setVisibility(View.VISIBLE);
            mTripDetailsToPortIV.setVisibility(View.VISIBLE);
            mTrip_DetailsToPortName.setVisibility(View.VISIBLE);
            mTrip_DetailsToPortCountry.setVisibility(View.VISIBLE);
            mTrip_DetailsToPortDateStatus.setVisibility(View.VISIBLE);
            mTrip_DetailsToPortDate.setVisibility(View.VISIBLE);

        } else {

            // Without a destination port, the flag image shows only the placeholder.
            if (isAdded()) {
                Glide.with(getActivity().getApplicationContext())
                        .load(R.drawable.flag_avatar)
                        .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                        .into(mTripDetailsToPortIV);
            }
            // With a planned arrival time but no port, the destination row is shown. Its country
            // and name texts are not set in this branch, so they keep whatever they held.
            if (tripSegmentsModel.getPlannedDestinationArrivalDttm() != null) {
                mTrip_DetailsToPortCountry.setVisibility(View.VISIBLE);
                mTrip_DetailsToPortName.setVisibility(View.VISIBLE);
                portSeparator.setVisibility(View.VISIBLE);
                tripArrow.setVisibility(View.VISIBLE);
                mTripDetailsToPortIV.setVisibility(View.VISIBLE);
                mTrip_DetailsToPortDateStatus.setVisibility(View.VISIBLE);
                mTrip_DetailsToPortDate.setVisibility(View.VISIBLE);

            } else {

                // With neither a port nor a planned arrival, the whole destination side is hidden.
                mTrip_DetailsToPortCountry.setVisibility(View.GONE);
                mTrip_DetailsToPortName.setVisibility(View.GONE);
                portSeparator.setVisibility(View.GONE);
                tripArrow.setVisibility(View.GONE);
                mTripDetailsToPortIV.setVisibility(View.GONE);
                mTrip_DetailsToPortDateStatus.setVisibility(View.GONE);
                mTrip_DetailsToPortDate.setVisibility(View.GONE);
            }
        }
        String fromPortDate = "";
        // The start date is prefixed with the single-space string resource and converted to
        // dd/MM/yyyy.
        fromPortDate = getResources().getString(R.string.single_space) + Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripStartDate(mTrip.getStatus().getCode(), tripSegmentsModel));
        mTrip_DetailsFromPortDate.setText(fromPortDate);
        String toPortDate = "";
        // The end date gets the same prefix and conversion. It fills a view that may be hidden
        // above.
        toPortDate = getResources().getString(R.string.single_space) + Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripEndDate(mTrip.getStatus().getCode(), tripSegmentsModel));
        mTrip_DetailsToPortDate.setText(toPortDate);
        // A null or empty departure date means there is no departure line to fill.
        final String departureDate = ApiUtils.getTripDepartureDate(mTrip.getStatus().getCode(), tripSegmentsModel);

        // When a departure date exists, its label and its converted date are both shown.
        if (departureDate != null && !departureDate.isEmpty()) {
            tripFromPortDepartureDateStatus.setVisibility(View.VISIBLE);
            tripFromPortDepartureDate.setText(String.format(" %s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, departureDate)));
            tripFromPortDepartureDate.setVisibility(View.VISIBLE);
        } else {
            // The date view is hidden first. The branch below decides whether the label, and then
            // the date view again, are shown.
            tripFromPortDepartureDate.setVisibility(View.GONE);

            // Only a chartered trip with no destination port hides the departure label and date.
            // Every other case shows both again, so the hide just above is overridden.
            if (mTrip.getIsChartering() && tripSegmentsModel.getToPort() == null) {
                tripFromPortDepartureDateStatus.setVisibility(View.GONE);
                tripFromPortDepartureDate.setVisibility(View.GONE);

            } else {
                tripFromPortDepartureDateStatus.setVisibility(View.VISIBLE);
                tripFromPortDepartureDate.setVisibility(View.VISIBLE);

            }
        }

    }

    private void updateBookings(final List<BookingModel> bookings) {

        // A list of three bookings gives the bookings string followed by "(3)". A null or empty
        // list gives "(0)".
        if (bookings != null && !bookings.isEmpty()) {
            final String bookingTitle = String.format("%s (%s)", getString(R.string.bookings), bookings.size());
            bookingsTitle.setText(bookingTitle);
        } else {
            bookingsTitle.setText(
                    String.format(java.util.Locale.UK, "%s (%d)", getString(R.string.bookings), 0));
        }

    }

    /**
     * Maps the status code to a step in the status view: NTPT 1, SRPT 2, TRAN 3, DEST 4 and CMPL
     * 5. Any other code leaves the reset view and the cancel button unchanged.
     */
    private void setTripStatus(final String tripDetailsTripStatusTV) {
        switch (tripDetailsTripStatusTV) {

            case "NTPT":
                mTripStatusView.setPath(1, mTrip);
                mTripStatusView.setCurrentStatus(1);
                // Only NTPT and SRPT can show the cancel button, and only for users with the edit
                // permission.
                setCancelButtonVisibility();
                break;
            case "SRPT":
                mTripStatusView.setPath(2, mTrip);
                mTripStatusView.setCurrentStatus(2);
                setCancelButtonVisibility();
                break;
            case "CNCL":
                mTripCancelButton.setVisibility(View.GONE);
                // A CNCL trip gets step 2 only if its first segment has an actual source-available
                // time. Otherwise the status view stays reset.
                if (mTrip.getTripSegments() != null && !mTrip.getTripSegments().isEmpty() && mTrip.getTripSegments().get(0) != null
                        && mTrip.getTripSegments().get(0).getActualSourceAvailableDttm() != null) {
                    mTripStatusView.setPath(2, mTrip);
                    mTripStatusView.setCurrentStatus(2);
                }
                break;
            case "DEST":
                mTripCancelButton.setVisibility(View.GONE);
                mTripStatusView.setPath(4, mTrip);
                mTripStatusView.setCurrentStatus(4);
                break;
            case "TRAN":
                mTripCancelButton.setVisibility(View.GONE);
                mTripStatusView.setPath(3, mTrip);
                mTripStatusView.setCurrentStatus(3);
                break;
            case "CMPL":
                mTripCancelButton.setVisibility(View.GONE);
                mTripStatusView.setPath(5, mTrip);
                mTripStatusView.setCurrentStatus(5);
                break;
            default:
                break;
        }
        // Once the menu exists, the edit icon follows the same status code.
        if (mTripDetailsMenu != null) {
            showOrHideEditIcon(tripDetailsTripStatusTV);
        }
    }

    /**
     * NTPT, SRPT and TRAN show the edit item only for users with the trip_full/trip_edit
     * permission. CNCL, DEST and CMPL always hide it, and other codes leave it unchanged.
     */
    private void showOrHideEditIcon(final String tripStatus) {
        if (mTripDetailsMenu != null && mTripDetailsMenu.findItem(R.id.edit) != null) {
            switch (tripStatus) {
                case "NTPT":
                    mTripDetailsMenu.findItem(R.id.edit).setVisible(Utils.hasUserPermission("trip_full", "trip_edit"));
                    break;
                case "SRPT":
                    mTripDetailsMenu.findItem(R.id.edit).setVisible(Utils.hasUserPermission("trip_full", "trip_edit"));
                    break;
                case "CNCL":
                    mTripDetailsMenu.findItem(R.id.edit).setVisible(false);
                    break;
                case "TRAN":
                    mTripDetailsMenu.findItem(R.id.edit).setVisible(Utils.hasUserPermission("trip_full", "trip_edit"));
                    break;
                case "DEST":
                    mTripDetailsMenu.findItem(R.id.edit).setVisible(false);
                    break;
                case "CMPL":
                    mTripDetailsMenu.findItem(R.id.edit).setVisible(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * This only ever makes the button visible. Hiding it is left to init() and the CNCL, TRAN,
     * DEST and CMPL cases.
     */
    private void setCancelButtonVisibility() {
        if (Utils.hasUserPermission("trip_full", "trip_edit")) {
            mTripCancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The menu is stored before inflating, so the status helpers can reach the edit item
        // later.
        mTripDetailsMenu = menu;
        inflater.inflate(R.menu.negotiate_trip_details_options_menu, menu);
        // If the trip loaded before the menu was created, its rule is applied now. Otherwise
        // setTripStatus applies it when the trip arrives.
        if (mTrip != null && mTrip.getStatus() != null) {
            showOrHideEditIcon(mTrip.getStatus().getCode());
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Both branches request the trip again for mTripId, so a refreshed token always leads to a
        // new fetch.
        if (apiCalled != API_GET_TRIP_DETAILS) {
            tripDetailsPresenter.getTripDetails(mTripId);
        } else {
            tripDetailsPresenter.getTripDetails(mTripId);
        }
    }

    /**
     * Each section header toggles through any of its four view ids. Passing false switches the
     * ExpandableLayout without animation, and the arrow icon is swapped to match the new state.
     */
    @OnClick({R.id.trip_status_expand_iv, R.id.expandable_layout_trip_status, R.id.trip_status_bt, R.id.menu_trip_status})
    void onTripStatusClicked() {
        if (mTripStatusExpandableLayout.isExpanded()) {
            mTripStatusExpandableLayout.collapse(false);
            mTripStatusExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripStatusExpandableLayout.expand(false);
            mTripStatusExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    @OnClick({R.id.trip_route_expand_iv, R.id.expandable_layout_trip_route, R.id.trip_route_bt, R.id.menu_trip_route})
    void onTripRouteClicked() {
        if (mTripRouteExpandableLayout.isExpanded()) {
            mTripRouteExpandableLayout.collapse(false);
            mTripRouteExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripRouteExpandableLayout.expand(false);
            mTripRouteExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    @OnClick({R.id.trip_captain_expand_iv, R.id.expandable_layout_trip_captain, R.id.trip_captain_bt, R.id.menu_trip_captain})
    void onTripCaptainClicked() {
        // Reads mTrip, so this handler expects a loaded trip. A missing captain, a null id or an
        // id of 0 or less shows a snackbar and leaves the section unchanged.
        if (mTrip.getCaptain() == null || mTrip.getCaptain().getId() == null || mTrip.getCaptain().getId() <= 0) {
            showSnackBar(getString(R.string.no_captain_assigned));
            return;
        }
        if (mTripCaptainExpandableLayout.isExpanded()) {
            mTripCaptainExpandableLayout.collapse(false);
            mTripCaptainExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripCaptainExpandableLayout.expand(false);
            mTripCaptainExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    /**
     * The cancellation button is also one of the ids here, so tapping it only expands or collapses
     * the cancellation section.
     */
    @OnClick({R.id.trip_cancellation_expand_iv, R.id.expandable_layout_trip_cancellation, R.id.trip_cancellation_bt, R.id.menu_trip_cancellation})
    void onTripCancellationClicked() {
        if (mTripCancellationExpandableLayout.isExpanded()) {
            mTripCancellationExpandableLayout.collapse(false);
            mTripCancellationExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripCancellationExpandableLayout.expand(false);
            mTripCancellationExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    @OnClick({R.id.trip_additional_details_expand_iv, R.id.expandable_layout_trip_additional_details, R.id.trip_additional_details_bt, R.id.menu_trip_additional_details})
    void onTripAdditionalDetailsClicked() {
        if (mTripAdditionalDetailsExpandableLayout.isExpanded()) {
            mTripAdditionalDetailsExpandableLayout.collapse(false);
            mTripAdditionalDetailsExpandIV.setBackgroundResource(R.drawable.expand_more);
        } else {
            mTripAdditionalDetailsExpandableLayout.expand(false);
            mTripAdditionalDetailsExpandIV.setBackgroundResource(R.drawable.expand_more_expanded);
        }
    }

    @Override
    public void loadNext() {
        // Does nothing while the fragment is detached.
        if (getActivity() == null) {
            return;
        }
        // Navigates only if a listener, a post and its search request are all present. Otherwise
        // the call is ignored.
        if (mNegotiateFragmentListener != null && mPostDetails != null && mPostDetails.getSearchRequest() != null) {
            // The edit item is hidden before handing off, so it does not stay visible during
            // negotiation.
            if (editMenuItem != null) {
                editMenuItem.setVisible(false);
            }


            // Passes the search request's chartering flag and the "trip_details" tag to the host.
            mNegotiateFragmentListener.loadNegotiateScreen(mPostDetails.getSearchRequest().isChartering(), "trip_details");
        }
    }

    /**
     * Booking confirmations need no action on this screen.
     */
    @Override
    public void onBookingConfirmationSuccess(BookingScanResponse model) {

    }

    /**
     * The host must set this before onResume for the loaded notification to be sent. The edit and
     * negotiate actions also depend on it.
     */
    public void setNegotiateFragmentListener(NegotiateFragmentListener mNegotiateFragmentListener) {
        this.mNegotiateFragmentListener = mNegotiateFragmentListener;
    }
}
