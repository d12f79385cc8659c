/*
 * Declares a vessel detail fetch that needs both a vessel id and a company id, and answers through
 * a failure or a success callback.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.VesselDetailResponse;

import retrofit2.Response;

public interface VesselDetailInteractor {
    void getVesselDetails(int vesselId,int companyId, OnGetVesselDetailApiFinishedListener listener);

    interface OnGetVesselDetailApiFinishedListener {
        void onFailure(DhowberError dhowberError);

        void onGetVesselDetailApiSuccess(Response<VesselDetailResponse> response);
    }
}
