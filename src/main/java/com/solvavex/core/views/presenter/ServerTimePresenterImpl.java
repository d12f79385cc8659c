/*
 * Presenter that asks the server for the current time on behalf of a CurrentTimeView.
 * getCurrentServerTime shows progress and starts the interactor call with this presenter as the
 * listener. On success with a body, progress is hidden and showTimeErrorPopUp receives the
 * response. On failure, the error's message is shown. onDestroy nulls the view so late replies are
 * ignored.
 */
package com.solvavex.core.views.presenter;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CurrentTimeResponse;
import com.solvavex.core.views.interfaces.CurrentTimeView;
import com.solvavex.core.views.presenter.interfaces.ServerTimeInteractor;
import com.solvavex.core.views.presenter.interfaces.ServerTimePresenter;

import retrofit2.Response;

public class ServerTimePresenterImpl implements ServerTimePresenter, ServerTimeInteractor.OnServerTimeApiFinishedListener {
    /**
     * Cleared by onDestroy; each callback checks it before touching the view.
     */
    private CurrentTimeView baseView;
    private final ServerTimeInteractor serverTimeInteractorImpl;

    public ServerTimePresenterImpl(CurrentTimeView baseView) {
        this.baseView = baseView;
        serverTimeInteractorImpl = new ServerTimeInteractorImpl();
    }

    @Override
    public void getCurrentServerTime() {
        if (baseView != null) {
            baseView.showProgress();
            serverTimeInteractorImpl.getCurrentTime(this);
        }
    }

    @Override
    public void onDestroy() {
        this.baseView = null;
    }

    @Override
    public void onServerTimeApiSuccess(Response<CurrentTimeResponse> response) {
        if (baseView != null) {
            CurrentTimeResponse currentTimeResponse = response.body();
            if (currentTimeResponse != null) {
                // OkHttp reports a null networkResponse() for a reply served only from cache, so
                // the popup and hideProgress run only for a reply that went over the network.
                if (response.raw().networkResponse() != null) {
                    baseView.hideProgress();
                    baseView.showTimeErrorPopUp(currentTimeResponse);
                }
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (baseView != null) {
            baseView.hideProgress();
            baseView.showError(error.getErrorDetails().getMessage());
        }
    }
}
