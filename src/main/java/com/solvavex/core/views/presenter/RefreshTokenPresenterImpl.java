/*
 * Presenter that refreshes the access token for a RefreshTokenView. validateCredentials shows
 * progress and starts the interactor call with this presenter as the listener. When the reply has
 * a body, SaveAccessTokenAsyncTask stores the new access and refresh tokens, and only after that
 * save does the view hide progress and get onRefreshTokenUpdated. onDestroy clears the view
 * reference, and each callback checks it for null, so replies arriving after teardown are dropped.
 */
package com.solvavex.core.views.presenter;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RefreshTokenResponse;
import com.solvavex.core.utils.SaveAccessTokenAsyncTask;
import com.solvavex.core.views.interfaces.RefreshTokenView;
import com.solvavex.core.views.presenter.interfaces.RefreshTokenInteractor;
import com.solvavex.core.views.presenter.interfaces.RefreshTokenPresenter;

import retrofit2.Response;

public class RefreshTokenPresenterImpl implements RefreshTokenPresenter, RefreshTokenInteractor.OnRefreshTokenApiFinishedListener {
    private final RefreshTokenInteractor refreshTokenInteractorImpl;
    /**
     * Not final: onDestroy sets it to null, and each callback tests it before use.
     */
    private RefreshTokenView refreshTokenView;

    public RefreshTokenPresenterImpl(RefreshTokenView refreshTokenView) {
        this.refreshTokenView = refreshTokenView;
        refreshTokenInteractorImpl = new RefreshTokenInteractorImpl();
    }

    @Override
    public void validateCredentials(String refresh_token) {
        // Once onDestroy has run, no request is sent and no progress indicator is shown.
        if (refreshTokenView != null) {
            refreshTokenView.showProgress();
            refreshTokenInteractorImpl.refreshToken(refresh_token, this);
        }
    }

    @Override
    public void onDestroy() {
        refreshTokenView = null;
    }

    @Override
    public void onRefreshTokenApiSuccess(Response<RefreshTokenResponse> response) {
        if (refreshTokenView != null) {
            RefreshTokenResponse refreshTokenResponse = response.body();
            // A null body goes to the else branch, where progress is hidden and response.message()
            // is shown as the error.
            if (refreshTokenResponse != null) {

                SaveAccessTokenAsyncTask saveAccessTokenAsyncTask = new SaveAccessTokenAsyncTask(new SaveAccessTokenAsyncTask.OnAccessTokenListener() {
                    @Override
                    public void onAccessTokenSaved() {
                        // The view may have been detached while the tokens were being saved
                        if (refreshTokenView != null) {
                            refreshTokenView.hideProgress();
                            refreshTokenView.onRefreshTokenUpdated();
                        }
                    }
                });
                // Passes the access token and then the refresh token from the response data;
                // progress stays visible until the task reports the save.
                saveAccessTokenAsyncTask.execute(refreshTokenResponse.getData().getAccessToken(), refreshTokenResponse.getData().getRefreshToken());

            } else {
                refreshTokenView.hideProgress();
                refreshTokenView.showError(response.message());
            }
        }


    }

    @Override
    public void onFailure(DhowberError error) {
        if (refreshTokenView != null) {
            refreshTokenView.hideProgress();

            // The text shown comes from the error's details rather than from an HTTP response.
            refreshTokenView.showError(error.getErrorDetails().getMessage());
        }
    }
}
