/*
 * Declares the sign-in presenter contract: checking username, password and country code, fetching
 * countries and choosing a default from a list, handling results from the country picker, Facebook
 * and Google sign-in, and teardown in onDestroy.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.solvavex.core.api.models.Country;

import java.util.List;

public interface SingInPresenter {

    void validateCredentials(String username, String password, String countryCode);

    Country getDefaultLocaleCountry(List<Country> resCountries);

    void onActivityResultCountryCodeSelected(Intent intent);

    void onActivityResultFacebook(int callbackRequestCode, int i, Intent intent);

    void onActivityResultGoogle(Intent data);

    void onDestroy();

    void initializeFB();

    GoogleSignInOptions initializeGoogleSignInOptions();

    void fetchCountries(Context context);
}
