/*
 * Presenter contract: start a token refresh, and detach the view on destroy.
 */
package com.solvavex.core.views.presenter.interfaces;

public interface RefreshTokenPresenter {
    void validateCredentials(String refresh_token);

    void onDestroy();
}
