/*
 * Callbacks for a screen that changes the mobile number: country-code data, empty-field errors,
 * progress, server and lead-creation errors, and moving on to OTP verification. getContext exposes
 * the screen's Android Context to its caller.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

import android.content.Context;

import com.solvavex.core.api.models.Country;

import java.util.List;

public interface ChangeMobileNumberView {

    void showProgress();

    void hideProgress();

    void setCountries(List<Country> countries);

    void setSelectedCountryCode(Country country);

    void onCountryCodeEmpty();

    void onMobileNumberEmpty(boolean requestFocus);

    void onSignUpRequestInvalid();

    void navigateToVerifyOtp(int leadId,String message);

    void onResetError();

    void refreshToken();

    void showSnackBar(String msg);

    void showServerError(String error);

    void onLeadCreationFailed(String msg);

    Context getContext();

    /**
     * Overload of navigateToVerifyOtp without the lead id and message arguments.
     */
    void navigateToVerifyOtp();
}
