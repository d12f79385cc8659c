/*
 * Fetches the routes for an account id and a vessel id without blocking. The result comes back as
 * a Retrofit Response of RoutesListingResponse, or as a DhowberError.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RoutesListingResponse;

import retrofit2.Response;

public interface RoutesListingInteractor {
    interface OnGetRoutesListingListener {
        void onGetRoutesListingSuccess(Response<RoutesListingResponse> response);

        void onGetRoutesListingFailure(DhowberError error);
    }

    void getRoutesListing(int accountId, int vesselId, final OnGetRoutesListingListener onGetRoutesListingListener);
}
