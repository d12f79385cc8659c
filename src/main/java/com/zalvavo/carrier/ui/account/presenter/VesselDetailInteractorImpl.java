/*
 * Requests one vessel's details for an account through the shared APIManager API and passes the
 * result to the listener given. No state is kept between calls: each request gets its own
 * callback, which forwards the response or the DhowberError as received.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselDetailInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.VesselDetailResponse;

import retrofit2.Response;

public class VesselDetailInteractorImpl implements VesselDetailInteractor {

    @Override
    public void getVesselDetails(int accountId, int vesselId, OnGetVesselDetailApiFinishedListener onGetVesselDetailApiFinishedListener) {
        // accountId comes before vesselId, and both are ints, so swapping them would still compile
        // but send the wrong ids.
        APIManager.getInstance().getAPI().getVesselDetails(accountId, vesselId, new DhowberCallback<VesselDetailResponse>() {
            @Override
            public void onSuccess(Response<VesselDetailResponse> response) {
                onGetVesselDetailApiFinishedListener.onGetVesselDetailApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError t) {
                onGetVesselDetailApiFinishedListener.onFailure(t);
            }
        });
    }
}
