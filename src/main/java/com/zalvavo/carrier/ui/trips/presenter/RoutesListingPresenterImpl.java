/*
 * Drives the routes-list screen. A request shows progress and asks the interactor for one vessel's
 * routes under the stored account; the interactor's callbacks then hide progress and pass either
 * the body or an error to the view. The view reference is the shared state: once onDestroy clears
 * it, no request is sent and late results are dropped.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.RoutesListingInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.RoutesListingPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.RoutesListingView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RoutesListingResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import retrofit2.Response;

public class RoutesListingPresenterImpl implements RoutesListingPresenter, RoutesListingInteractor.OnGetRoutesListingListener {

    private RoutesListingView mRoutesListingView;
    private final RoutesListingInteractor mRoutesListingInteractorImpl;

    public RoutesListingPresenterImpl(RoutesListingView mView) {
        this.mRoutesListingView = mView;
        mRoutesListingInteractorImpl = new RoutesListingInteractorImpl();
    }

    @Override
    public void getRoutesList(int vesselId) {
        if (mRoutesListingView != null) {
            mRoutesListingView.showProgress();
            // The account id is read from preferences at each call rather than held by the
            // presenter.
            mRoutesListingInteractorImpl.getRoutesListing(DhowberPreferenceManager.getInstance().getAccountId(),
                    vesselId, this);
        }
    }

    @Override
    public void onDestroy() {
        mRoutesListingView = null;
    }

    @Override
    public void onGetRoutesListingSuccess(Response<RoutesListingResponse> response) {
        if (mRoutesListingView != null) {
            RoutesListingResponse dataListResponse = response.body();
            // A success with an empty body only hides the progress indicator.
            mRoutesListingView.hideProgress();
            if (dataListResponse != null) {
                mRoutesListingView.onGetRoutesList(dataListResponse);
            }
        }
    }

    @Override
    public void onGetRoutesListingFailure(DhowberError dhowberError) {
        if (mRoutesListingView != null) {
            mRoutesListingView.hideProgress();
            // An invalid-token code asks the view to refresh its token instead of showing a
            // message; every other error shows the message from the error details.
            if (dhowberError.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                mRoutesListingView.refreshToken();
            } else {
                mRoutesListingView.showError(dhowberError.getErrorDetails().getMessage());
            }
        }
    }
}
