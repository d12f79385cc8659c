/*
 * Presenter contract for the forgot-password screen: validate email and number, load countries,
 * handle a picked country code, choose a default country, and release on destroy.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import android.content.Context;
import android.content.Intent;

import com.solvavex.core.api.models.Country;

import java.util.List;

public interface ForgotPasswordPresenter {

    void validateCredentials(String email,String mobile_number);

    void fetchCountries(Context context);

    void onActivityResultCountryCodeSelected(Intent data);

    Country getDefaultLocaleCountry(List<Country> countriesList);

    void onDestroy();
}
