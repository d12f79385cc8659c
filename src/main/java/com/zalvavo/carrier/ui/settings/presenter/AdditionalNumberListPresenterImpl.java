/*
 * Loads the current user's additional numbers for a view. getAdditionalNumberList shows progress
 * and starts the interactor call with the user id from preferences, passing itself as listener. On
 * success it hides progress and hands the response body to the view. On failure it hides progress
 * and then asks the view to refresh the token when the error code marks an invalid token, or
 * otherwise shows the error message.
 */
package com.zalvavo.carrier.ui.settings.presenter;

import com.zalvavo.carrier.ui.settings.presenter.interfaces.AdditionalNumberListInteractor;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.AdditionalNumberListPresenter;
import com.zalvavo.carrier.ui.settings.view.interfaces.AdditionalNumberListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetAdditionalNumberListResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import retrofit2.Response;

public class AdditionalNumberListPresenterImpl implements AdditionalNumberListPresenter, AdditionalNumberListInteractor.OnGetAdditionalNumberListApiFinishedListener {
    private AdditionalNumberListView additionalNumberListView;
    private AdditionalNumberListInteractor additionalNumberListInteractor;

    public AdditionalNumberListPresenterImpl(AdditionalNumberListView additionalNumberListView) {
        this.additionalNumberListView = additionalNumberListView;
        this.additionalNumberListInteractor = new AdditionalNumberListInteractorImpl();
    }

    @Override
    public void onGetAdditionalNumberListApiSuccess(Response<GetAdditionalNumberListResponse> response) {
        if (null != additionalNumberListView) {
            additionalNumberListView.hideProgress();
            GetAdditionalNumberListResponse getAdditionalNumberListResponse = response.body();
            additionalNumberListView.onGetAdditionalNumberList(getAdditionalNumberListResponse);
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (null != additionalNumberListView) {
            additionalNumberListView.hideProgress();
            // Error details are read without a null check, so every failure must carry them.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                additionalNumberListView.refreshToken();
            } else {
                additionalNumberListView.showError(error.getErrorDetails().getMessage());
            }

        }
    }

    @Override
    public void getAdditionalNumberList() {
        if (null != additionalNumberListView) {
            additionalNumberListView.showProgress();
            // With no view attached, no progress is shown and no request is sent.
            additionalNumberListInteractor.getAdditionalNumbers(DhowberPreferenceManager.getInstance().getUserId(), this);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching the view makes later callbacks do nothing, because each first checks the view
        // for null.
        additionalNumberListView = null;
    }
}
