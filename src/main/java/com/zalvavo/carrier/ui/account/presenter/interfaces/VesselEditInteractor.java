/*
 * Declares a vessel update that sends an EditVesselRequest for a given company id and vessel id
 * and reports through a listener.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.EditVesselRequest;
import com.solvavex.core.api.models.VesselEditSuccessResponse;

import retrofit2.Response;

public interface VesselEditInteractor {
    /**
     * Company id comes before vessel id here, the reverse of the order in getVesselDetails.
     */
    void editVessel(int companyId, int vesselId, EditVesselRequest editVesselRequest, OnEditVesselApiFinishedListener listener);

    interface OnEditVesselApiFinishedListener {
        void onFailure(DhowberError dhowberError);
        void onEditVesselApiSuccess(Response<VesselEditSuccessResponse> response);
    }
}
