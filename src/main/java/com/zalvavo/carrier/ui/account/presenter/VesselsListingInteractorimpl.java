/*
 * Fetches a page of vessels for a user, with filter, capacity, status, sort and search values,
 * through the shared APIManager API. It reports to the listener passed as the first argument. Each
 * call makes a new callback that forwards the response or the DhowberError without inspecting it,
 * and no state is kept.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselsListingInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetVesselsListResponse;

import retrofit2.Response;

public class VesselsListingInteractorimpl implements VesselsListingInteractor {

    @Override
    public void getVesselListing(final OnGetVesselsListingListener onGetVesselsListingListener, int userId, int currentPage, String filter, String capacity, String count_only, String vesselStatus, String vesselColumn, String vesselColumnValue, String searchText) {
        // getVesselList takes the callback first and the query values after it, unlike the other
        // API calls in this package.
        APIManager.getInstance().getAPI().getVesselList(new DhowberCallback<GetVesselsListResponse>() {
            @Override
            public void onSuccess(Response<GetVesselsListResponse> response) {
                onGetVesselsListingListener.onGetVesselListingSuccess(response);
            }

            @Override
            public void onFailure(DhowberError t) {
                onGetVesselsListingListener.onGetVesselListingFailure(t);
            }
        }, userId, currentPage, filter, capacity, vesselStatus, count_only, vesselColumn, vesselColumnValue, searchText);
    }
}
