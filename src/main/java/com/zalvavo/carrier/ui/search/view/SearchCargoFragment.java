/*
 * Collects a cargo search: a source and a destination port plus three dates (available at source,
 * departure, arrival at destination). Taps on a field open the port picker or the calendar for a
 * result, and onActivityResult hands the returned extras to the presenter's handle methods. The
 * view callbacks here write what was chosen into the text fields and into shared state: port
 * details go straight into mSearchRequest, while dates wait in Date fields. On search the dates
 * are converted and copied into the request, which the presenter validates. The error callbacks
 * mark the fields, and onValidSearchParams opens the results screen.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.search.presenter.SearchCargoPresenterImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.SearchCargoPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.SearchCargoView;
import com.zalvavo.carrier.ui.trips.view.CustomCalenderActivity;
import com.zalvavo.carrier.ui.trips.view.PortsTabActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.ScheduledDate;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SearchCargoFragment extends BaseFragment implements SearchCargoView {

    /**
     * Used both as the Bundle key and as the intent extra key in onValidSearchParams.
     */
    public static final String SEARCH_REQUEST = "search_request";
    /**
     * Passed as the tab argument of PortsTabActivity.launch by both port pickers.
     */
    public static final int TABS_WITHOUT_HISTORY = 2;

    @BindView(R.id.planned_source_available_date_til)
    TextInputLayout mPlannedSourceAvailableDateTIL;

    @BindView(R.id.planned_source_available_date_et)
    EditText mPlannedSourceAvailableDateET;

    @BindView(R.id.planned_departure_date_til)
    TextInputLayout mPlannedDepartureDateTIL;

    @BindView(R.id.planned_departure_date_et)
    EditText mPlannedDepartureDateET;


    @BindView(R.id.planned_arrival_date_til)
    TextInputLayout mPlannedArrivalTIL;

    @BindView(R.id.planned_arrival_date_et)
    EditText mPlannedArrivalET;

    @BindView(R.id.source_port_et)
    EditText mSourcePortET;

    @BindView(R.id.source_port_til)
    TextInputLayout mSourcePortTIL;

    @BindView(R.id.destination_port_et)
    EditText mDestinationPortET;

    @BindView(R.id.destination_port_til)
    TextInputLayout mDestinationPortTIL;

    @BindView(R.id.search_button)
    RobotoButton mSearchButton;

    @BindView(R.id.destination_port_iv)
    android.widget.ImageView mDestinationIV;

    @BindView(R.id.source_port_iv)
    android.widget.ImageView mSourcePortIV;

    private FirebaseAnalytics mFirebaseAnalytics;
    private SearchCargoPresenter mSearchCargoPresenter;
    /**
     * Held here instead of in mSearchRequest until search is pressed; all three are also sent to
     * the calendar each time it opens.
     */
    private Date mAvailableDate, mDepartureDate, mArrivalDate;
    private List<ScheduledDate> mScheduledDate = null;
    /**
     * Obtained from the presenter in init; the port setters write into it directly and
     * onSearchClicked adds the dates.
     */
    private SearchRequest mSearchRequest;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.content_search_cargo, container, false);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        // Binding must come before init, because init and the callbacks it can trigger touch the
        // bound views.
        ButterKnife.bind(this, view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        init();
        return view;
    }


    private void init() {
        mSearchCargoPresenter = new SearchCargoPresenterImpl(this);
        // Must be set before the handle calls below, since the port callbacks write into this
        // request.
        mSearchRequest = mSearchCargoPresenter.getSearchRequest();
        // Arguments may carry an earlier search's ports and dates; they are replayed through the
        // same handlers used for activity results.
        if (getArguments() != null) {
            mSearchCargoPresenter.handleSourcePortListingResult(getArguments());
            mSearchCargoPresenter.handleDateResult(getArguments());
            mSearchCargoPresenter.handleDestinationPortListingResult(getArguments());
        }
        initViews();
    }

    private void initViews() {
        setTextChangeListener(mSourcePortTIL, mSourcePortET);
        setTextChangeListener(mPlannedSourceAvailableDateTIL, mPlannedSourceAvailableDateET);
        setTextChangeListener(mPlannedDepartureDateTIL, mPlannedDepartureDateET);
        setTextChangeListener(mDestinationPortTIL, mDestinationPortET);
        setTextChangeListener(mPlannedArrivalTIL, mPlannedArrivalET);
    }

    @OnClick({R.id.source_port, R.id.source_port_et, R.id.source_port_til})
    void onSourcePortClicked() {

        // A null id becomes 0 for "none chosen"; e.g. no source and destination 12 gives launch(0,
        // 0, 12, ...).
        int destinationPortId = mSearchRequest.getDestinationPortId() != null ? mSearchRequest.getDestinationPortId() : 0;
        int sourcePortId = mSearchRequest.getSourcePortId() != null ? mSearchRequest.getSourcePortId() : 0;
        PortsTabActivity.launch(0, sourcePortId, destinationPortId,
                0, getActivity(), AppConstants.PORT_LISTING_REQUEST_CODE, TABS_WITHOUT_HISTORY,this);
    }

    @OnClick({R.id.destination_port, R.id.destination_port_et, R.id.destination_port_til})
    void onDestinationPortClicked() {

        int destinationPortId = mSearchRequest.getDestinationPortId() != null ? mSearchRequest.getDestinationPortId() : 0;
        int sourcePortId = mSearchRequest.getSourcePortId() != null ? mSearchRequest.getSourcePortId() : 0;
        // Open the destination tab once any port has been chosen
        int portType = 0;
        // Either id above 0 selects tab 1; e.g. source 5 with no destination gives portType 1,
        // while nothing chosen keeps 0.
        if (sourcePortId > 0 || destinationPortId > 0)
            portType = 1;

        PortsTabActivity.launch(portType, sourcePortId, destinationPortId,
                0, getActivity(), AppConstants.PORT_LISTING_REQUEST_CODE, TABS_WITHOUT_HISTORY,this);
    }

    @OnClick({R.id.planned_source_available_date, R.id.planned_source_available_date_et})
    void onSourceAvailableDateClicked() {
        // The numbers 1, 2 and 3 passed by these three handlers tell the calendar which date is
        // being picked.
        openCalender(1, getString(R.string.available_date_label));
    }

    @OnClick({R.id.planned_departure_date, R.id.planned_departure_date_et})
    void onSourceDepartureDateClicked() {
        openCalender(2, getString(R.string.departure_date_label));
    }

    @OnClick({R.id.planned_arrival_date, R.id.planned_arrival_date_et})
    void onDestinationArrivalDateClicked() {
        openCalender(3, getString(R.string.arrival_date_label));
    }

    /**
     * isAdded guards getActivity and startActivityForResult, which need an attached fragment; a
     * tap while detached does nothing.
     */
    private void openCalender(int calenderType, String title) {
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), CustomCalenderActivity.class);
            intent.putExtra("source_arrival_date", mAvailableDate);
            intent.putExtra("source_departure_date", mDepartureDate);
            intent.putExtra("destination_arrival_date", mArrivalDate);
            intent.putExtra("no_of_date", calenderType);
            intent.putExtra("unavailable_date", (Serializable) mScheduledDate);
            intent.putExtra("title", title);
            startActivityForResult(intent, AppConstants.CALENDER_REQUEST_CODE);
        }
    }

    @OnClick(R.id.search_button)
    void onSearchClicked() {
        // Dates reach the request only here, so a date picked but never searched does not change
        // mSearchRequest.
        String strAvailableDate = mSearchCargoPresenter.getConvertedDate(mAvailableDate);
        String strDepartureDate = mSearchCargoPresenter.getConvertedDate(mDepartureDate);
        String strArrivalDate = mSearchCargoPresenter.getConvertedDate(mArrivalDate);
        if (mSearchRequest != null) {
            mSearchRequest.setAvailableAtSourceDate(strAvailableDate);
            mSearchRequest.setArrivalAtDestinationDate(strArrivalDate);
            mSearchRequest.setDepartureFromSourceDdate(strDepartureDate);
        }
        mSearchCargoPresenter.validateAndSearch(mSearchRequest);
        // Analytics is logged on every tap after validateAndSearch, whether or not the search
        // passes.
        Bundle bundle = new Bundle();
        // Users without an access token (skip and explore) are labelled apart from logged-in
        // users.
        if (!DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Skip and explore (Search)");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Skip and explore (Search cargo)");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Search Cargo");
        } else {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Search Cargo");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Search cargo by logged in user");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Search Cargo");
        }
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The three checks are independent ifs; a port result is fed to both port handlers, as one
        // return may carry either port.
        if (requestCode == AppConstants.PORT_LISTING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                mSearchCargoPresenter.handleSourcePortListingResult(data.getExtras());
                mSearchCargoPresenter.handleDestinationPortListingResult(data.getExtras());
            }
        }
        // A search result is replayed through all three handlers, as in init.
        if (requestCode == AppConstants.REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                mSearchCargoPresenter.handleSourcePortListingResult(data.getExtras());
                mSearchCargoPresenter.handleDateResult(data.getExtras());
                mSearchCargoPresenter.handleDestinationPortListingResult(data.getExtras());
            }
        }
        if (requestCode == AppConstants.CALENDER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                mSearchCargoPresenter.handleDateResult(data.getExtras());
            }
        }
    }


    @Override
    public void setSourcePortDetails(int portId, String portName, String flag, String country) {

        // When the fragment has no activity, both the UI update and the request update are
        // skipped.
        if (getActivity() != null) {
            // Hint animation is switched off around setText and back on after, so only this
            // programmatic fill skips it.
            setHintAnimationEnabled(mSourcePortTIL, false);
            mSourcePortET.setText(portName);
            // Glide loads the flag with the application context and shows the placeholder while
            // the flag loads.
            Glide.with(getActivity().getApplicationContext()).load(flag).
                    apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter()).
                    into(mSourcePortIV);
            setHintAnimationEnabled(mSourcePortTIL, true);
            // Written into the shared request object, so a later search sends this port.
            mSearchRequest.setSourcePortId(portId);
            mSearchRequest.setSourceCountry(country);
            mSearchRequest.setSourcePortName(portName);
            mSearchRequest.setSourceCountryUrl(flag);
        }
    }

    @Override
    public void setDestinationPortDetails(int portId, String portName, String flag, String country) {

        if (getActivity() != null) {
            setHintAnimationEnabled(mDestinationPortTIL, false);
            mDestinationPortET.setText(portName);
            Glide.with(getActivity().getApplicationContext()).load(flag).
                    apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter()).
                    into(mDestinationIV);
            setHintAnimationEnabled(mDestinationPortTIL, true);
            mSearchRequest.setDestinationPortId(portId);
            mSearchRequest.setDestinationPortName(portName);
            mSearchRequest.setDestinationCountry(country);
            mSearchRequest.setDestinationCountryUrl(flag);
        }
    }

    @Override
    public void setSourceAvailableDate(Date date, String formattedDate) {
        // Same hint handling as the port setters, but with no activity check.
        setHintAnimationEnabled(mPlannedSourceAvailableDateTIL, false);
        mPlannedSourceAvailableDateET.setText(formattedDate);
        setHintAnimationEnabled(mPlannedSourceAvailableDateTIL, true);
        // Kept only in this field; onSearchClicked converts it and copies it into the request.
        mAvailableDate = date;
    }

    @Override
    public void setDepartureDate(Date date, String formattedDate) {
        setHintAnimationEnabled(mPlannedDepartureDateTIL, false);
        mPlannedDepartureDateET.setText(formattedDate);
        setHintAnimationEnabled(mPlannedDepartureDateTIL, true);
        mDepartureDate = date;
    }

    @Override
    public void setArrivalDate(Date date, String formattedDate) {
        setHintAnimationEnabled(mPlannedArrivalTIL, false);
        mPlannedArrivalET.setText(formattedDate);
        setHintAnimationEnabled(mPlannedArrivalTIL, true);
        mArrivalDate = date;
    }

    @Override
    public void onSourcePortError(boolean isError) {
        if (isError) {
            setEditTextError(mSourcePortTIL, mSourcePortET, getString(R.string.error_source_port_empty));
        }
    }

    @Override
    public void onDestinationPortError(boolean isError) {
        if (isError) {
            setEditTextError(mDestinationPortTIL, mDestinationPortET, getString(R.string.error_destination_port_empty));
        }
    }


    @Override
    public void onDateError(int dateErrorType, String errorMessage) {
        // Types 0, 1 and 2 mark the available, departure and arrival fields; any other value falls
        // back to the available-date field.
        switch (dateErrorType) {
            case 0:
                setEditTextError(mPlannedSourceAvailableDateTIL, mPlannedSourceAvailableDateET, getString(R.string.error_date_empty));
                break;
            case 1:
                setEditTextError(mPlannedDepartureDateTIL, mPlannedDepartureDateET, getString(R.string.error_date_empty));
                break;
            case 2:
                setEditTextError(mPlannedArrivalTIL, mPlannedArrivalET, getString(R.string.error_date_empty));
                break;
            default:
                setEditTextError(mPlannedSourceAvailableDateTIL, mPlannedSourceAvailableDateET, getString(R.string.error_date_empty));
        }
    }

    @Override
    public void onValidSearchParams(SearchRequest searchRequest) {
        // A null request opens nothing.
        if (searchRequest != null) {
            Intent intent = new Intent(getContext(), SearchResultsActivity.class);
            Bundle bundle = new Bundle();
            // Chartering is forced false on every request before it is sent.
            searchRequest.setChartering(false);
            // The request sits in a Bundle under SEARCH_REQUEST, and that Bundle is itself the
            // extra under the same key, so the receiver must read the Bundle first.
            bundle.putSerializable(SEARCH_REQUEST, searchRequest);
            intent.putExtra(SEARCH_REQUEST, bundle);
            startActivity(intent);
        }
    }

}
