/*
 * Sends a vessel edit, made of the request object plus the account and vessel ids, through the
 * shared APIManager API. It passes the outcome to the listener given with each call. Nothing is
 * stored: a new callback per call forwards the response or the DhowberError unchanged, so judging
 * the result is up to the listener.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselEditInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.EditVesselRequest;
import com.solvavex.core.api.models.VesselEditSuccessResponse;

import retrofit2.Response;

public class VesselEditInteractorImpl implements VesselEditInteractor {

    @Override
    public void editVessel(int accountId, int vesselId, EditVesselRequest editVesselRequest, OnEditVesselApiFinishedListener onEditVesselApiFinishedListener) {
        // The request object goes to the API exactly as received, with no checks here, so any
        // validation has to happen before editVessel is called.
        APIManager.getInstance().getAPI().editVessel(accountId, vesselId, editVesselRequest, new DhowberCallback<VesselEditSuccessResponse>() {
            @Override
            public void onSuccess(Response<VesselEditSuccessResponse> response) {
                onEditVesselApiFinishedListener.onEditVesselApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError t) {
                onEditVesselApiFinishedListener.onFailure(t);
            }
        });
    }

}
