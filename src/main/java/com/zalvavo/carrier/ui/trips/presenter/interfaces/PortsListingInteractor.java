/*
 * Fetches ports in two ways without blocking: getPortListing for one account id, and
 * getGlobalPortListing with no account. Both deliver a Retrofit Response of GetPortsListResponse.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetPortsListResponse;

import retrofit2.Response;

public interface PortsListingInteractor {
    interface OnGetPortListingListener {
        void onGetPortListingSuccess(Response<GetPortsListResponse> response);

        void onGetPortListingFailure(DhowberError error);
    }

    void getPortListing(int accountId, final OnGetPortListingListener onGetPortListingListener);

    /**
     * The failure method here has the same signature as in OnGetPortListingListener, so a class
     * that implements both listeners has a single onGetPortListingFailure serving both calls.
     */
    interface OnGlobalPortListingListener {
        void onGlobalPortListingSuccess(Response<GetPortsListResponse> response);

        void onGetPortListingFailure(DhowberError error);
    }

    void getGlobalPortListing(final OnGlobalPortListingListener onGetPortListingListener);
}
