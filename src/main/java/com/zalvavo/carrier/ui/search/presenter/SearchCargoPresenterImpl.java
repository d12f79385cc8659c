/*
 * Fills the cargo search form from result Bundles, such as the one built by
 * RecentSearchListPresenterImpl.prepareResultIntent, and validates a SearchRequest before handing
 * it back to the view. The handle methods read that Intent's keys and ignore a port id that is not
 * positive and a date of 0. validateAndSearch calls isValid, which reports every bad field to the
 * view, and calls onValidSearchParams only when all checks pass.
 */
package com.zalvavo.carrier.ui.search.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalvavo.carrier.ui.search.presenter.interfaces.SearchCargoPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.SearchCargoView;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.utils.Utils;

import java.util.Calendar;
import java.util.Date;

public class SearchCargoPresenterImpl implements SearchCargoPresenter {

    private SearchCargoView mSearchCargoView;

    public SearchCargoPresenterImpl(SearchCargoView searchCargoView) {
        mSearchCargoView = searchCargoView;
    }

    @Override
    public void handleSourcePortListingResult(Bundle bundle) {
        if(bundle != null){
            String sourcePortName = bundle.getString("source_port_name");
            String sourcePortCountry = bundle.getString("source_port_country");
            int sourcePortId = bundle.getInt("source_port_id", 0);
            String sourcePortUrl = bundle.getString("source_port_url");
            // A missing id reads as 0, so a Bundle without a port leaves the current source port
            // untouched; the destination handler below works the same way.
            if(sourcePortId > 0){
                if(mSearchCargoView != null){
                    mSearchCargoView.setSourcePortDetails(sourcePortId, sourcePortName, sourcePortUrl, sourcePortCountry);
                }
            }
        }
    }

    @Override
    public void handleDestinationPortListingResult(Bundle bundle) {
        if(bundle != null){
            String destinationPortName = bundle.getString("destination_port_name");
            String destinationPortCountry = bundle.getString("destination_port_country");
            int destinationPortId = bundle.getInt("destination_port_id", 0);
            String destinationPortUrl = bundle.getString("destination_port_url");
            if(destinationPortId > 0){
                if(mSearchCargoView != null){
                    mSearchCargoView.setDestinationPortDetails(destinationPortId, destinationPortName, destinationPortUrl, destinationPortCountry);
                }
            }
        }
    }

    @Override
    public void handleDateResult(Bundle bundle) {
        if(bundle != null){
            long sourceAvailDate = bundle.getLong("DATE_1", 0);
            long departureDate = bundle.getLong("DATE_2", 0);
            long arrivalDate = bundle.getLong("DATE_3", 0);

            // 0 means no date, coming from a missing key or a past date cleared by
            // prepareResultIntent. Each of the three dates is applied on its own, and the view
            // gets both the Date and its dd/MM/yyyy text.
            if(sourceAvailDate != 0 && mSearchCargoView != null){
                Calendar mCal = Calendar.getInstance();
                mCal.setTimeInMillis(sourceAvailDate);
                String convertedDate = Utils.formatDate(sourceAvailDate, "dd/MM/yyyy", null);
                mSearchCargoView.setSourceAvailableDate(mCal.getTime(),convertedDate);
            }

            if(departureDate != 0 && mSearchCargoView != null) {
                Calendar mCal = Calendar.getInstance();
                mCal.setTimeInMillis(departureDate);
                String convertedDate = Utils.formatDate(departureDate, "dd/MM/yyyy", null);
                mSearchCargoView.setDepartureDate(mCal.getTime(),convertedDate);
            }

            if(arrivalDate != 0 && mSearchCargoView != null) {
                Calendar mCal = Calendar.getInstance();
                mCal.setTimeInMillis(arrivalDate);
                String convertedDate = Utils.formatDate(arrivalDate, "dd/MM/yyyy", null);
                mSearchCargoView.setArrivalDate(mCal.getTime(),convertedDate);
            }

        }
    }

    /**
     * Returns false without any view call when the request or view is null. Otherwise every check
     * runs, so the view can flag all bad fields at once; for example, no dates and port ids of 0
     * give three onDateError calls and both port errors.
     */
    private boolean isValid(SearchRequest searchRequest){

        if(searchRequest == null){
            return false;
        }
        if(mSearchCargoView == null){
            return false;
        }

        boolean isValid = true;

        // date field indexes: 0 = available at source, 1 = departure, 2 = arrival
        if(TextUtils.isEmpty(searchRequest.getAvailableAtSourceDate())){
            isValid = false;
            mSearchCargoView.onDateError(0,"");
        }

        if(TextUtils.isEmpty(searchRequest.getArrivalAtDestinationDate())){
            mSearchCargoView.onDateError(2,"");
            isValid = false;
        }

        if(TextUtils.isEmpty(searchRequest.getDepartureFromSourceDdate())){
            mSearchCargoView.onDateError(1,"");
            isValid = false;
        }


        // A port id counts as set only when it is non-null and greater than 0.
        if(searchRequest.getSourcePortId() == null || searchRequest.getSourcePortId() <= 0) {
            isValid = false;
            mSearchCargoView.onSourcePortError(true);

        }

        if(searchRequest.getDestinationPortId() == null || searchRequest.getDestinationPortId() <= 0) {
            isValid = false;
            mSearchCargoView.onDestinationPortError(true);

        }

        return isValid;
    }


    @Override
    public SearchRequest getSearchRequest() {
        // A new empty request on each call; nothing is kept between calls.
        return new SearchRequest();
    }

    @Override
    public void validateAndSearch(SearchRequest searchRequest) {
        // isValid returns false when the view is null, so the view is non-null whenever this
        // branch runs.
        if(isValid(searchRequest)){
            mSearchCargoView.onValidSearchParams(searchRequest);
        }
    }

    @Override
    public String getConvertedDate(Date date) {
        if(date == null){
            return null;
        }
        // The date is cloned before setTimeToStartOfTheDay, so the caller's Date is not the one
        // passed in; the result is in yyyy-MM-dd form, or null for a null date.
        return Utils.getConvertedDateString("yyyy-MM-dd", null, Utils.setTimeToStartOfTheDay((Date) date.clone()));
    }
}
