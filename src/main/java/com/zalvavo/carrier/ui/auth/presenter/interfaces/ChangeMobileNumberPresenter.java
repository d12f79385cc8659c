/*
 * Presenter contract for changing the mobile number. It covers submitting the number with uid and
 * OTP code, creating a lead from a sign-up request, loading countries, handling a picked country
 * code, and choosing a default country from a given list.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import android.content.Context;
import android.content.Intent;

import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.request.SignUpRequest;

import java.util.List;

public interface ChangeMobileNumberPresenter {

    void performMobileNumberChange(String mobileNumber,String uid,String otpCode);

    void performLeadCreation(SignUpRequest signUpRequest, String mobileNumber);

    void fetchCountries(Context context);

    void onActivityResultCountryCodeSelected(Intent data);

    Country getDefaultLocaleCountry(List<Country> countriesList);
}
