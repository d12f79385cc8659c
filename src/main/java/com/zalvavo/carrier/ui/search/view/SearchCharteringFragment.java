/*
 * Collects a chartering search, made of one source port and one available-at-source date, and
 * starts a results screen with it. A presenter created in init owns the SearchRequest and the
 * validation. The fragment forwards its starting arguments and picker results to the presenter's
 * handlers. The SearchCharteringView callbacks write the chosen port into the shared request and
 * keep the chosen date in mAvailableDate. On search the date is copied into the request and handed
 * to the presenter, and onValidSearchParams starts the results activity.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.search.presenter.SearchCharteringPresenterImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.SearchCharteringPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.SearchCharteringView;
import com.zalvavo.carrier.ui.trips.view.CustomCalenderActivity;
import com.zalvavo.carrier.ui.trips.view.SelectPortsListingActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.ScheduledDate;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SearchCharteringFragment extends BaseFragment implements SearchCharteringView {

    @BindView(R.id.source_port_til)
    TextInputLayout mSourcePortTIL;
    @BindView(R.id.source_port_et)
    EditText mSourcePortET;
    @BindView(R.id.source_port_iv)
    ImageView mSourcePortIV;
    @BindView(R.id.planned_source_available_date_til)
    TextInputLayout mPlannedSourceAvailableDateTIL;
    @BindView(R.id.planned_source_available_date_et)
    EditText mPlannedSourceAvailableDateET;
    @BindView(R.id.search_button)
    RobotoButton mSearchButton;

    /**
     * The last date chosen. It is null until setSourceAvailableDate runs, and it is read both when
     * searching and when opening the calendar.
     */
    private Date mAvailableDate;
    private SearchCharteringPresenter mSearchCharteringPresenter;
    private List<ScheduledDate> mScheduledDate = null;
    private SearchRequest mSearchRequest;
    /**
     * This key is used twice in onValidSearchParams: once for the bundle extra on the intent and
     * once for the request stored inside that bundle.
     */
    public static final String SEARCH_REQUEST = "search_request";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.content_search_chartering, container, false);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        // Binding happens before init because init, and the callbacks it can trigger, touch the
        // bound views.
        ButterKnife.bind(this, v);
        init();
        return v;
    }

    private void init() {
        mSearchCharteringPresenter = new SearchCharteringPresenterImpl(this);
        // The request is taken from the presenter before the argument handlers run.
        // setSourcePortDetails writes into it, and would hit a null reference if called during
        // those handlers.
        mSearchRequest = mSearchCharteringPresenter.getSearchRequest();
        // Arguments, when present, are passed through the same two handlers as picker results, so
        // the caller can prefill the port and the date.
        if (getArguments() != null) {
            mSearchCharteringPresenter.handleSourcePortListingResult(getArguments());
            mSearchCharteringPresenter.handleDateResult(getArguments());
        }
        initViews();
    }

    private void initViews() {
        setTextChangeListener(mSourcePortTIL, mSourcePortET);
        setTextChangeListener(mPlannedSourceAvailableDateTIL, mPlannedSourceAvailableDateET);
    }

    @OnClick(R.id.search_button)
    void onSearchClicked() {
        // mAvailableDate is null when no date was chosen; converting and checking it is left to
        // the presenter.
        String availableAtSourceDate = mSearchCharteringPresenter.getConvertedDate(mAvailableDate);
        if (mSearchRequest != null) {
            mSearchRequest.setAvailableAtSourceDate(availableAtSourceDate);
        }
        // The request is passed on even when it is null, so the presenter decides the outcome in
        // every case.
        mSearchCharteringPresenter.validateAndSearch(mSearchRequest);
    }

    @OnClick({R.id.source_port_iv, R.id.source_port_til, R.id.source_port_et})
    void onSourcePortClicked() {
        // Passes the currently selected source port id, or 0 when none is set. The picker's result
        // comes back through onActivityResult under PORT_LISTING_REQUEST_CODE.
        SelectPortsListingActivity.launch(this, mSearchRequest.getSourcePortId() != null ? mSearchRequest.getSourcePortId() : 0, 0, AppConstants.PORT_LISTING_REQUEST_CODE, true);
    }

    @OnClick({R.id.planned_source_available_date_til, R.id.planned_source_available_date_et})
    void onSourceAvailableDateClicked() {
        openCalender(getString(R.string.available_date_label));
    }

    private void openCalender(String title) {
        // The isAdded check keeps getActivity and startActivityForResult from running while the
        // fragment is detached.
        if (isAdded()) {
            Intent intent = new Intent(getActivity(), CustomCalenderActivity.class);
            // The calendar receives the current date, a count of one and the scheduled-dates list.
            // Its result comes back under CALENDER_REQUEST_CODE.
            intent.putExtra("source_arrival_date", mAvailableDate);
            intent.putExtra("no_of_date", 1);
            intent.putExtra("unavailable_date", (Serializable) mScheduledDate);
            intent.putExtra("title", title);
            startActivityForResult(intent, AppConstants.CALENDER_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK and non-null extras, so a cancelled picker leaves the
        // current selection unchanged. The three checks are independent ifs rather than else-ifs.
        if (requestCode == AppConstants.PORT_LISTING_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            mSearchCharteringPresenter.handleSourcePortListingResult(data.getExtras());
        }
        // REQUEST_CODE_SEARCH carries a port and a date together, so both handlers get the same
        // extras.
        if (requestCode == AppConstants.REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            mSearchCharteringPresenter.handleSourcePortListingResult(data.getExtras());
            mSearchCharteringPresenter.handleDateResult(data.getExtras());
        }
        if (requestCode == AppConstants.CALENDER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            mSearchCharteringPresenter.handleDateResult(data.getExtras());
        }
    }

    @Override
    public void setSourcePortDetails(int sourcePortId, String sourcePortName, String imageUrl, String country) {
        // The whole method is skipped while detached, because Glide below uses the activity's
        // application context. In that case the request is not updated either.
        if (getActivity() != null) {
            // The hint animation is switched off around setText and switched back on afterwards,
            // so the label moves into place without animating.
            setHintAnimationEnabled(mSourcePortTIL, false);
            mSourcePortET.setText(sourcePortName);
            // The flag_avatar drawable is shown as a placeholder while the flag image loads.
            Glide.with(getActivity().getApplicationContext()).load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter()).into(mSourcePortIV);
            setHintAnimationEnabled(mSourcePortTIL, true);
            // The port id, country, name and flag url go into the shared request, which is what
            // onSearchClicked submits.
            mSearchRequest.setSourcePortId(sourcePortId);
            mSearchRequest.setSourceCountry(country);
            mSearchRequest.setSourcePortName(sourcePortName);
            mSearchRequest.setSourceCountryUrl(imageUrl);
        }
    }

    @Override
    public void setSourceAvailableDate(Date date, String formattedDate) {
        setHintAnimationEnabled(mPlannedSourceAvailableDateTIL, false);
        mPlannedSourceAvailableDateET.setText(formattedDate);
        setHintAnimationEnabled(mPlannedSourceAvailableDateTIL, true);
        mAvailableDate = date;
    }

    @Override
    public void onSourcePortError(boolean visibility) {
        // A false value does nothing, so any error already shown stays untouched.
        if (visibility) {
            setEditTextError(mSourcePortTIL, mSourcePortET, getString(R.string.error_source_port_empty));
        }
    }

    @Override
    public void onDateError(int bookingType, String error) {
        // A bookingType of 0 shows the fixed empty-date message and ignores error. Any other value
        // shows the error string passed in.
        if (bookingType == 0) {
            setEditTextError(mPlannedSourceAvailableDateTIL, mPlannedSourceAvailableDateET, getString(R.string.error_date_empty));
        } else
            setEditTextError(mPlannedSourceAvailableDateTIL, mPlannedSourceAvailableDateET, error);

    }

    @Override
    public void onValidSearchParams(SearchRequest mSearchRequest) {
        // The parameter shadows the field, and a null request starts nothing. The request is
        // flagged as chartering before it is serialized, so the flag travels to the results
        // screen.
        if (mSearchRequest != null) {
            Intent intent = new Intent(getContext(), SearchResultsActivity.class);
            Bundle bundle = new Bundle();
            mSearchRequest.setChartering(true);
            bundle.putSerializable(SEARCH_REQUEST, mSearchRequest);
            // The receiving screen must first read the bundle extra under SEARCH_REQUEST, then
            // read the serializable stored under the same key inside that bundle.
            intent.putExtra(SEARCH_REQUEST, bundle);
            startActivity(intent);
        }
    }

}
