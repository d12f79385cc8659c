package com.zalvavo.carrier.ui.user_profile.view.interfaces;

import com.solvavex.core.views.interfaces.BaseView;

/**
 * Screen callbacks for changing the password.
 */
public interface ChangePasswordView extends BaseView {
    void navigateToMyProfile();
}
