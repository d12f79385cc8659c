package com.zalvavo.carrier.ui.user_profile.view.interfaces;

import com.solvavex.core.api.models.EmailCodeVerificationResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Screen callbacks for entering the code sent to the user's email.
 */
public interface VerifyEmailCodeView extends BaseView {
    void navigateToMyProfile();

    /**
     * Receives the whole response, so the view can show the server's message.
     */
    void showResendCodeSuccessMessage(EmailCodeVerificationResponse responseBody);

    void setUniqueIdentifierError();
}
