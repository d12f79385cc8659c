/*
 * Presenter that unregisters a device for an UnregisterDeviceView. unregisterDevice shows progress
 * and starts the interactor call with this presenter as the listener. Success hands the response
 * body to the view. A failure carrying the invalid-authentication-token code makes the view
 * refresh its token, and any other failure shows the error message. onDestroy nulls the view so
 * replies arriving afterwards are ignored.
 */
package com.solvavex.core.views.presenter;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UnregisterDeviceResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.views.interfaces.UnregisterDeviceView;
import com.solvavex.core.views.presenter.interfaces.UnregisterDeviceInteractor;
import com.solvavex.core.views.presenter.interfaces.UnregisterDevicePresenter;

import retrofit2.Response;

public class UnregisterDevicePresenterImpl  implements UnregisterDevicePresenter,
        UnregisterDeviceInteractor.OnUnregisterDeviceApiFinishedListener {
    private UnregisterDeviceView unregisterDeviceView;
    /**
     * Created in the constructor; one interactor serves every call from this presenter.
     */
    private UnregisterDeviceInteractor unregisterDeviceInteractor;



    public UnregisterDevicePresenterImpl(UnregisterDeviceView unregisterDeviceView) {
        this.unregisterDeviceView = unregisterDeviceView;
        unregisterDeviceInteractor=new UnregisterDeviceInteractorImpl();


    }

    @Override
    public void unregisterDevice(int userId, int userDeviceId) {
        // After onDestroy the request is not sent.
        if (unregisterDeviceView != null) {
            unregisterDeviceView.showProgress();
            unregisterDeviceInteractor.unregisterDevice(userId,userDeviceId,this);
        }
    }

    @Override
    public void onUnregisterDeviceApiSuccess(Response<UnregisterDeviceResponse> response) {
        if (unregisterDeviceView != null) {
            // Progress is hidden before the body is read, so the indicator stops even when the
            // body is null.
            unregisterDeviceView.hideProgress();

            UnregisterDeviceResponse unregisterDeviceResponse=response.body();
            // body() may be null and is passed as is, so onUnregisterDevice must handle null.
            unregisterDeviceView.onUnregisterDevice(unregisterDeviceResponse);
        }
    }

    @Override
    public void onUnregisterDeviceApiFailure(DhowberError error) {
        if (unregisterDeviceView != null) {
            unregisterDeviceView.hideProgress();
            // 1100: the access token has to be refreshed
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                unregisterDeviceView.refreshToken();
            } else {
                unregisterDeviceView.showError(error.getErrorDetails().getMessage());
            }

        }
    }

    @Override
    public void onDestroy() {
        unregisterDeviceView = null;
    }
}
