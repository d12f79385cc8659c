/*
 * Handles the chartering search form, which has only a source port and an available-at-source
 * date. Result Bundles use the keys written by prepareResultIntent; a port id of 0 or less and a
 * date of 0 are ignored. validateAndSearch passes the request to onValidSearchParams only when
 * isValid finds both fields set.
 */
package com.zalvavo.carrier.ui.search.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalvavo.carrier.ui.search.presenter.interfaces.SearchCharteringPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.SearchCharteringView;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.utils.Utils;

import java.util.Calendar;
import java.util.Date;

public class SearchCharteringPresenterImpl implements SearchCharteringPresenter {

    private SearchCharteringView mSearchCharteringView;

    public SearchCharteringPresenterImpl(SearchCharteringView searchCharteringView) {
        mSearchCharteringView = searchCharteringView;
    }

    @Override
    public void handleSourcePortListingResult(Bundle bundle) {
        if(bundle != null){
            String sourcePortName = bundle.getString("source_port_name");
            String sourcePortCountry = bundle.getString("source_port_country");
            int sourcePortId = bundle.getInt("source_port_id", 0);
            String sourcePortUrl = bundle.getString("source_port_url");
            if(sourcePortId > 0){
                if(mSearchCharteringView != null){
                    mSearchCharteringView.setSourcePortDetails(sourcePortId, sourcePortName, sourcePortUrl, sourcePortCountry);
                }
            }
        }
    }


    @Override
    public void handleDateResult(Bundle bundle) {
        if(bundle != null){
            long sourceAvailDate = bundle.getLong("DATE_1", 0);

            // DATE_2 and DATE_3 are not read here, so departure and arrival dates from a recent
            // search are not applied.
            if(sourceAvailDate != 0 && mSearchCharteringView != null){
                Calendar mCal = Calendar.getInstance();
                mCal.setTimeInMillis(sourceAvailDate);
                String convertedDate = Utils.formatDate(sourceAvailDate, "dd/MM/yyyy", null);
                mSearchCharteringView.setSourceAvailableDate(mCal.getTime(),convertedDate);
            }

        }
    }

    /**
     * A null request or view gives false with no view call; otherwise an empty date and a port id
     * that is null or not positive are each reported, so both errors can show together.
     */
    private boolean isValid(SearchRequest searchRequest){

        if(searchRequest == null){
            return false;
        }
        if(mSearchCharteringView == null){
            return false;
        }

        boolean isValid = true;

        // 0 = available at source date field
        if(TextUtils.isEmpty(searchRequest.getAvailableAtSourceDate())){
            isValid = false;
            mSearchCharteringView.onDateError(0,"");
        }

        if(searchRequest.getSourcePortId() == null || searchRequest.getSourcePortId() <= 0) {
            isValid = false;
            mSearchCharteringView.onSourcePortError(true);

        }

        return isValid;
    }


    @Override
    public SearchRequest getSearchRequest() {
        return new SearchRequest();
    }

    @Override
    public void validateAndSearch(SearchRequest searchRequest) {
        if(isValid(searchRequest)){
            mSearchCharteringView.onValidSearchParams(searchRequest);
        }
    }

    @Override
    public String getConvertedDate(Date date) {
        if(date == null){
            return null;
        }
        // Clones the date, moves the clone to the start of its day and formats it as yyyy-MM-dd; a
        // null date gives null.
        return Utils.getConvertedDateString("yyyy-MM-dd", null, Utils.setTimeToStartOfTheDay((Date) date.clone()));
    }
}
