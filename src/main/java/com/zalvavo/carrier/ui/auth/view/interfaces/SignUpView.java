/*
 * Callbacks for a sign-up screen: progress, errors and snack bars, country, business-location and
 * vessel-country selections, and one empty-field callback per form field. Server-side conflicts
 * for company name and mobile number arrive as message strings. Social sign-up adds access-token,
 * login-type and uid errors, a user-exists callback, and success, failure and cancel callbacks for
 * Google and Facebook.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

import android.content.Context;

import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.FBSignupModel;
import com.solvavex.core.api.models.GPlusSignupModel;

import java.util.List;

public interface SignUpView {

    void showError(String msg);

    void showProgress();

    void hideProgress();

    void setCountries(List<Country> countries);

    void setSelectedCountryCode(Country country);

    void onMobileNumberEmpty(boolean requestFocus);

    void onCountryCodeEmpty();

    Context getContext();

    void onCompanyNameEmpty(boolean requestFocus);

    void onFirstNameEmpty(boolean requestFocus);

    void onLastNameEmpty(boolean requestFocus);

    void onBusinessLocationEmpty();

    void onBusinessTypeEmpty(boolean requestFocus);

    void setSelectedBusinessLocation(Country country);

    void setSelectedVesselCountry(Country country);

    void onEmailEmpty(boolean requestFocus);

    void setCompanyNameAlreadyUsedError(String msg);

    /**
     * Unlike the other field callbacks, this one receives an int password length instead of a
     * focus flag.
     */
    void onPasswordEmpty(int passLength);

    /**
     * Hands both the lead id and a uid string to the mobile-number verification step.
     */
    void navigateToVerifyMobileNumber(int leadId , String uid);

    void setMobileNumberAlreadyUsedError(String msg);

    void doSocialSignUp();

    void onSocialUserExist();

    void setSocialAccessTokenError(boolean requestFocus);

    void setTypeOfLoginError(boolean requestFocus);

    void setSocialUidError(boolean requestFocus);

    /**
     * Apart from getContext, the only method that returns a value: the caller asks the screen
     * itself to judge the mobile number.
     */
    boolean isMobileNumberValid();

    void showSnackBar(String msg);

    void onGooglePlusLoginCancel();

    void onGooglePlusLoginFailed();

    void onGooglePlusLogInSuccess(GPlusSignupModel gPlusSignupModel);

    void onFacebookLoginSuccess(FBSignupModel fbSignupModel);

    void onFacebookLoginFailed();

    void onFacebookLoginCancel();

    void onResetError();
}
