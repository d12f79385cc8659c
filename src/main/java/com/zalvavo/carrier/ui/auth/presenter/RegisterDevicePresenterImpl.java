/*
 * Drives device registration for its view. registerDevice shows progress and calls the interactor
 * with this presenter as listener. The callbacks hide progress and pass the view the result, a
 * token-refresh request or an error message. After onDestroy clears the view, registerDevice sends
 * nothing and the callbacks do nothing.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.RegisterDeviceInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.RegisterDevicePresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.RegisterDeviceView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RegisterDeviceResponse;
import com.solvavex.core.api.request.RegisterDeviceRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class RegisterDevicePresenterImpl implements RegisterDevicePresenter, RegisterDeviceInteractor.OnRegisterDeviceApiFinishedListener{

    private RegisterDeviceView registerDeviceView;
    private RegisterDeviceInteractor registerDeviceInteractor;

    public RegisterDevicePresenterImpl(RegisterDeviceView registerDeviceView) {
        this.registerDeviceView=registerDeviceView;
        this.registerDeviceInteractor = new RegisterDeviceInteractorImpl();
    }

    @Override
    public void onRegisterDeviceApiSuccess(Response<RegisterDeviceResponse> response) {
        if (registerDeviceView != null) {
            registerDeviceView.hideProgress();
            // The body is passed through even when null; the view decides how to handle it.
            RegisterDeviceResponse userLoginResponse = response.body();
            registerDeviceView.onRegisterDeviceSuccess(userLoginResponse);
        }
    }

    @Override
    public void onRegisterDeviceApiFailure(DhowberError error) {
        if (registerDeviceView != null) {
            registerDeviceView.hideProgress();
            // An invalid-authentication-token code asks the view to refresh its token instead of
            // showing a message; any other code shows the server's message.
            if(error.getErrorDetails().getCode()==APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
                registerDeviceView.refreshToken();
            }else {
                registerDeviceView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        registerDeviceView = null;
    }

    @Override
    public void registerDevice(Integer uid, RegisterDeviceRequest request) {
        // Progress is shown only when a request is actually sent, so each hideProgress in the
        // callbacks follows a matching show.
        if (registerDeviceView != null) {
            registerDeviceView.showProgress();
            registerDeviceInteractor.registerDevice(uid, request, this);
        }
    }
}
