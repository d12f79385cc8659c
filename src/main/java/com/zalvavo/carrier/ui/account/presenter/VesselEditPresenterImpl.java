/*
 * Submits edits to a vessel and tells the details view when they succeed. editVessel shows a
 * spinner and calls VesselEditInteractorImpl with this presenter as the listener, and the result
 * returns through onEditVesselApiSuccess or onFailure. It uses the same VesselDetailsView type as
 * the detail presenter, so one view can serve both. onDestroy clears the view, after which edits
 * are not sent and late replies are ignored.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselEditInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselEditPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.VesselDetailsView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.EditVesselRequest;
import com.solvavex.core.api.models.VesselEditSuccessResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class VesselEditPresenterImpl implements VesselEditPresenter, VesselEditInteractor.OnEditVesselApiFinishedListener {

    /**
     * Set to null by onDestroy, which is why each method checks it first.
     */
    private VesselDetailsView vesselDetailsView;
    private final VesselEditInteractor vesselEditInteractorImpl;


    public VesselEditPresenterImpl(VesselDetailsView vesselDetailsView) {
        this.vesselDetailsView = vesselDetailsView;
        vesselEditInteractorImpl = new VesselEditInteractorImpl();

    }

    @Override
    public void editVessel(int accountId, int vesselId, EditVesselRequest editVesselRequest) {
        if (vesselDetailsView != null) {
            vesselDetailsView.showProgress();
            // If the view was already cleared, the edit is never sent, not just left unreported.
            vesselEditInteractorImpl.editVessel(accountId, vesselId, editVesselRequest, this);
        }
    }


    @Override
    public void onDestroy() {
        vesselDetailsView = null;
    }

    @Override
    public void onEditVesselApiSuccess(Response<VesselEditSuccessResponse> response) {
        if (vesselDetailsView != null) {
            VesselEditSuccessResponse vesselEditSuccessResponse = response.body();
            // Success is only reported when the body is non-null. A null body only hides the
            // spinner.
            vesselDetailsView.hideProgress();
            if (vesselEditSuccessResponse != null) {
                // The view receives only the success signal, so nothing inside the success
                // response is used here.
                vesselDetailsView.onStatusApiSuccess();
            }
        }
    }


    @Override
    public void onFailure(DhowberError t) {
        if (vesselDetailsView != null) {
            vesselDetailsView.hideProgress();
            // 1100: session token expired
            if (t.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                // An authentication-token error leads to a token refresh in the view; other errors
                // display the server's message.
                vesselDetailsView.refreshToken();
            } else {
                vesselDetailsView.showError(t.getErrorDetails().getMessage());
            }
        }
    }
}
