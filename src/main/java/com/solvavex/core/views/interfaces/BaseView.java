/*
 * Screen contract the presenters drive: progress on and off, error text, token refresh requests,
 * and a Context.
 */
package com.solvavex.core.views.interfaces;

import android.content.Context;

public interface BaseView {
    void showProgress();

    void hideProgress();

    void showError(String errorMessage);

    void refreshToken();

    Context getActivityContext();
}
