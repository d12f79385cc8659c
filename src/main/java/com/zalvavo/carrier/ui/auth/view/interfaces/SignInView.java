/*
 * Callbacks for a sign-in screen: progress, errors and snack bar messages, username and password
 * errors, country-code data, and navigation home or to changing the password. Google and Facebook
 * logins each report back through three callbacks: success with a signup model, failure, or
 * cancellation. resetError clears any errors shown.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

import android.content.Context;

import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.FBSignupModel;
import com.solvavex.core.api.models.GPlusSignupModel;

import java.util.List;

public interface SignInView {

    void showError(String msg);

    void showProgress();

    void hideProgress();

    void navigateToHome();

    void setUsernameError(boolean checkUsername);

    void setPasswordError();

    void setCountries(List<Country> countries);

    void setSelectedCountryCode(Country country);

    void showSnackBar(String msg);

    Context getContext();

    void navigateToChangePassword();

    void onGooglePlusLogInSuccess(GPlusSignupModel gPlusSignupModel);

    void onGooglePlusLoginFailed();

    void onGooglePlusLoginCancel();

    void onFacebookLoginSuccess(FBSignupModel fbSignupModel);

    void onFacebookLoginFailed();

    void onFacebookLoginCancel();

    void resetError();
}
