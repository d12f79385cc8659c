/*
 * Sends a trip's location through the share-location interactor and registers itself as the
 * listener for the result. It holds no view and no state besides the interactor, so postLocation
 * can be called right after construction and any number of times.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.trips.presenter.interfaces.ShareLocationInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.ShareLocationPresenter;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ShareLocationResponse;
import com.solvavex.core.api.request.ShareLocationRequest;

import retrofit2.Response;

public class ShareLocationPresenterImpl implements ShareLocationPresenter, ShareLocationInteractor.OnShareLocationApiFinishedListener{

    private final ShareLocationInteractor shareLocationInteractor;

    public ShareLocationPresenterImpl() {
        shareLocationInteractor = new ShareLocationInteractorImpl();
    }

    @Override
    public void postLocation(int tripId, ShareLocationRequest shareLocationRequest) {
        // Each call starts its own request, and nothing tracks whether an earlier one is still
        // running.
        shareLocationInteractor.shareLocation(tripId, shareLocationRequest, this);
    }

    @Override
    public void onShareLocationApiSuccess(Response<ShareLocationResponse> response) {

    }

    @Override
    public void onFailure(DhowberError error) {

    }
}
