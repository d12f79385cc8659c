/*
 * Drives adding an additional phone number. addAdditionalNumber shows progress and asks the
 * interactor to send the request for the stored user id, and the interactor later calls back into
 * this presenter's success or failure method. Each path hides progress and then passes the
 * response body to the view, asks the view to refresh the token on an invalid-token error code, or
 * shows the error message. onDestroy detaches the view, and every entry point checks it first, so
 * a response arriving after that is dropped.
 */
package com.zalvavo.carrier.ui.settings.presenter;

import com.zalvavo.carrier.ui.settings.presenter.interfaces.AddAdditionalNumberInteractor;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.AddAdditionalNumberPresenter;
import com.zalvavo.carrier.ui.settings.view.interfaces.AddAdditionalNumberView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AddAdditionalNumberSuccessResponse;
import com.solvavex.core.api.request.AddAdditionalNumberRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import retrofit2.Response;

public class AddAdditionalNumberPresenterImpl implements AddAdditionalNumberPresenter, AddAdditionalNumberInteractor.OnAddAdditionalNumberApiFinishedListener {
    private AddAdditionalNumberView addAdditionalNumberView;
    private AddAdditionalNumberInteractor addAdditionalNumberInteractor;

    public AddAdditionalNumberPresenterImpl(AddAdditionalNumberView addAdditionalNumberView) {
        this.addAdditionalNumberView = addAdditionalNumberView;
        this.addAdditionalNumberInteractor = new AddAdditionalNumberInteractorImpl();
    }

    @Override
    public void onAddAdditionalNumberApiSuccess(Response<AddAdditionalNumberSuccessResponse> response) {
        if (null != addAdditionalNumberView) {
            addAdditionalNumberView.hideProgress();
            // The body is passed on without a null check.
            AddAdditionalNumberSuccessResponse addAdditionalNumberSuccessResponse = response.body();
            addAdditionalNumberView.onAddAdditionalNumber(addAdditionalNumberSuccessResponse);
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (null != addAdditionalNumberView) {
            addAdditionalNumberView.hideProgress();
            // getErrorDetails() is used without a null check, so a failure must carry error
            // details.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                addAdditionalNumberView.refreshToken();
            } else {
                addAdditionalNumberView.showError(error.getErrorDetails().getMessage());
            }

        }
    }

    @Override
    public void addAdditionalNumber(AddAdditionalNumberRequest request) {
        if (null != addAdditionalNumberView) {
            addAdditionalNumberView.showProgress();
            addAdditionalNumberInteractor.addAdditionalNumber(DhowberPreferenceManager.getInstance().getUserId(), request, this);
        }
    }

    @Override
    public void onDestroy() {
        addAdditionalNumberView = null;
    }
}
