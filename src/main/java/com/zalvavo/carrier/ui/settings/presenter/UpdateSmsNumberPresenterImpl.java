/*
 * Drives the SMS-number update screen. updateSmsNumber shows progress, reads the user id from
 * preferences and passes this presenter to the interactor as the listener. The interactor's
 * callbacks hide progress, then hand the response body or an error to the view. onDestroy clears
 * the view, after which new updates are not sent and late results are ignored.
 */
package com.zalvavo.carrier.ui.settings.presenter;

import com.zalvavo.carrier.ui.settings.presenter.interfaces.UpdateSmsNumberInteractor;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.UpdateSmsNumberPresenter;
import com.zalvavo.carrier.ui.settings.view.interfaces.UpdateSmsNumberView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UpdateSmsNumberResponse;
import com.solvavex.core.api.request.UpdateSmsNumberRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;

import retrofit2.Response;

public class UpdateSmsNumberPresenterImpl implements UpdateSmsNumberPresenter, UpdateSmsNumberInteractor.OnUpdateSmsNumberApiFinishedListener {
    private UpdateSmsNumberInteractor updateSmsNumberInteractor;
    private UpdateSmsNumberView updateSmsNumberView;

    public UpdateSmsNumberPresenterImpl(UpdateSmsNumberView updateSmsNumberView) {
        this.updateSmsNumberView = updateSmsNumberView;
        this.updateSmsNumberInteractor = new UpdateSmsNumberInteractorImpl();
    }

    @Override
    public void onUpdateSmsNumberApiSuccess(Response<UpdateSmsNumberResponse> response) {
        if (updateSmsNumberView != null) {
            updateSmsNumberView.hideProgress();
            final UpdateSmsNumberResponse updateSmsNumberResponse = response.body();
            // The body is passed as returned, so the view may receive null when the response has
            // no body.
            updateSmsNumberView.onUpdateSmsNumber(updateSmsNumberResponse);
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (updateSmsNumberView != null) {
            updateSmsNumberView.hideProgress();
            // 1100: the session token has expired
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                updateSmsNumberView.refreshToken();
            } else {
                updateSmsNumberView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void updateSmsNumber(int additionalId, UpdateSmsNumberRequest updateSmsNumberRequest) {
        // Unlike the link presenter, no request is sent when the view is gone, so progress and
        // request always happen together.
        if (updateSmsNumberView != null) {
            updateSmsNumberView.showProgress();
            // The user id is read from preferences at call time, so it follows the currently
            // stored user.
            updateSmsNumberInteractor.updateSmsNumber(DhowberPreferenceManager.getInstance().getUserId(), additionalId, updateSmsNumberRequest, this);
        }
    }

    @Override
    public void onDestroy() {
        updateSmsNumberView = null;
    }
}
