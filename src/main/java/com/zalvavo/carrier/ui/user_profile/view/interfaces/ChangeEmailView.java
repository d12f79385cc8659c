package com.zalvavo.carrier.ui.user_profile.view.interfaces;

import com.solvavex.core.views.interfaces.BaseView;

/**
 * Screen callbacks for changing the email; a successful change moves on to the code screen.
 */
public interface ChangeEmailView extends BaseView {
    void navigateToOtpScreen();
}
