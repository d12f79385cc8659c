/*
 * Callbacks RefreshTokenPresenterImpl uses to report progress, errors and a completed token
 * refresh.
 */
package com.solvavex.core.views.interfaces;

public interface RefreshTokenView {
    void showProgress();

    void hideProgress();

    void showError(String error);

    void onRefreshTokenUpdated();

    void showListenerNotSetError();
}
