/*
 * Fetches port lists through the shared API client. getPortListing asks for one account's ports
 * and getGlobalPortListing for the global list. Each passes the asynchronous Retrofit result to
 * its listener.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.PortsListingInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetPortsListResponse;

import retrofit2.Response;

public class PortsListingInteractorimpl implements PortsListingInteractor {
    @Override
    public void getPortListing(int accountId,final OnGetPortListingListener listener) {
        APIManager.getInstance().getAPI().getPortsList(accountId,new DhowberCallback<GetPortsListResponse>() {
            @Override
            public void onSuccess(Response<GetPortsListResponse> response) {
                listener.onGetPortListingSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onGetPortListingFailure(error);
            }
        });
    }

    @Override
    public void getGlobalPortListing(final OnGlobalPortListingListener listener) {
        APIManager.getInstance().getAPI().getGlobalPortsList(new DhowberCallback<GetPortsListResponse>() {
            @Override
            public void onSuccess(Response<GetPortsListResponse> response) {
                listener.onGlobalPortListingSuccess(response);
            }

            @Override
            public void onFailure(DhowberError error) {
                // Global failures go to onGetPortListingFailure, the same failure callback as the
                // account listing, so one failure handler serves both requests.
                listener.onGetPortListingFailure(error);
            }
        });
    }
}
