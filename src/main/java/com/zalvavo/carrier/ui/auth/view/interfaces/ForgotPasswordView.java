/*
 * Callbacks for a forgot-password screen: progress and errors, country-code data, identifier and
 * mobile-number validation errors, and passing the full ForgotPasswordResponse to the verification
 * code screen. getContext exposes the screen's Android Context to its caller.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

import android.content.Context;

import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.ForgotPasswordResponse;

import java.util.List;

public interface ForgotPasswordView {

    void showError(String msg);

    void showProgress();

    void hideProgress();

    void setCountries(List<Country> countries);

    void setSelectedCountryCode(Country country);

    void setUniqueIdentifierError(boolean requestFocus);

    Context getContext();

    void navigateToVerificationCodeScreen(ForgotPasswordResponse response);

    void setMobileNumberInvalidError(String msg);
}
