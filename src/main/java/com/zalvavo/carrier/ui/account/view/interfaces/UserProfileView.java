package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.UserProfileData;

/**
 * Screen callbacks for loading a user profile: progress shown or hidden, an error message, the
 * profile, or token refresh.
 */
public interface UserProfileView {

    void showProgress();

    void hideProgress();

    void showError(String error);

    void onGetUserProfile(UserProfileData data);

    void refreshToken();
}
