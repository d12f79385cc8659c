package com.zalvavo.carrier.ui.user_profile.view.interfaces;

import com.solvavex.core.api.models.UserProfileData;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Screen callbacks for loading the signed-in user's profile.
 */
public interface MyProfileView extends BaseView {
    void onGetUserProfile(UserProfileData userProfileData);

    /**
     * Called instead of a request when no valid user id is stored.
     */
    void onInvalidUserId();
}
