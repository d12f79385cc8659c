/*
 * Callbacks for signing in through a social account: progress, errors, access-token, login-type
 * and uid field errors, then navigation to sign-up with a uid or home.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

public interface SocialSignInView {

    void showError(String msg);

    void showProgress();

    void hideProgress();

    void setSocialAccessTokenError(boolean requestFocus);

    void setTypeOfLoginError(boolean requestFocus);

    void setSocialUidError(boolean requestFocus);

    void navigateToSignUp(String uid);

    void navigateToHome();

}
