/*
 * Shows one vessel's details. fetchVesselDetails puts up a spinner and asks
 * VesselDetailInteractorImpl for the data, with this presenter as the listener. The interactor
 * answers through onGetVesselDetailApiSuccess or onFailure. The view field is the only changing
 * state: onDestroy nulls it, so a later result or a later fetch does nothing.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselDetailInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.VesselDetailPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.VesselDetailsView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.VesselDetailResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class VesselDetailPresenterImpl implements VesselDetailPresenter, VesselDetailInteractor.OnGetVesselDetailApiFinishedListener {

    private VesselDetailsView vesselDetailsView;
    /**
     * Created once in the constructor and never replaced, so one interactor serves every fetch
     * this presenter makes.
     */
    private final VesselDetailInteractor vesselDetailInteractor;


    public VesselDetailPresenterImpl(VesselDetailsView vesselDetailsView) {
        this.vesselDetailsView = vesselDetailsView;
        vesselDetailInteractor = new VesselDetailInteractorImpl();

    }

    @Override
    public void fetchVesselDetails(int accountId, int vesselId) {
        // With the view cleared, neither the spinner nor the request happens.
        if (vesselDetailsView != null) {
            vesselDetailsView.showProgress();
            vesselDetailInteractor.getVesselDetails(accountId, vesselId, this);
        }
    }


    @Override
    public void onDestroy() {
        vesselDetailsView = null;
    }

    @Override
    public void onGetVesselDetailApiSuccess(Response<VesselDetailResponse> response) {
        if (vesselDetailsView != null) {
            VesselDetailResponse vesselDetailResponse = response.body();
            // A null body only hides the spinner.
            vesselDetailsView.hideProgress();
            if (vesselDetailResponse != null) {
                // The full response is handed over, and reading its fields is left to the view.
                vesselDetailsView.onGetVesselDetails(vesselDetailResponse);
            }
        }
    }


    @Override
    public void onFailure(DhowberError t) {
        if (vesselDetailsView != null) {
            vesselDetailsView.hideProgress();
            // 1100: session token expired
            if (t.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                // An authentication-token error asks the view to refresh its token; every other
                // code shows the error's message.
                vesselDetailsView.refreshToken();
            } else {
                vesselDetailsView.showError(t.getErrorDetails().getMessage());
            }
        }
    }
}
