/*
 * Fetches the routes list for an account and vessel through the shared API client. It wraps the
 * caller's listener in a DhowberCallback, so success and failure reach the presenter unchanged.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.RoutesListingInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RoutesListingResponse;

import retrofit2.Response;

public class RoutesListingInteractorImpl implements RoutesListingInteractor {

    @Override
    public void getRoutesListing(int accountId, int vesselId, OnGetRoutesListingListener onGetRoutesListingListener) {
        // The anonymous callback captures the listener and relays each outcome as it is, without
        // filtering empty bodies or error codes.
        DhowberCallback<RoutesListingResponse> routesListingResponseDhowberCallback = new DhowberCallback<RoutesListingResponse>() {
            @Override
            public void onSuccess(Response<RoutesListingResponse> response) {
                onGetRoutesListingListener.onGetRoutesListingSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                onGetRoutesListingListener.onGetRoutesListingFailure(error);
            }
        };

        // The account id and vessel id are both ints placed after the callback, so swapping them
        // would still compile.
        APIManager.getInstance().getAPI().getRoutesList(routesListingResponseDhowberCallback, accountId, vesselId);
    }
}
