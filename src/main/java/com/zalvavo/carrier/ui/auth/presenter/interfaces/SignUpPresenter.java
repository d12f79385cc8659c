/*
 * Presenter contract for the sign-up screen. It groups social login with its Facebook and Google
 * setup and activity-result hooks, and lead and sign-up request building. It also covers country
 * loading, several picked-country and picked-location handlers, and release on destroy.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.request.LeadRequest;
import com.solvavex.core.api.request.SignUpRequest;

import java.util.List;

public interface SignUpPresenter {

    void performSocialLogIn(String deviceId, String provider, String token, String email);
    void onActivityResultFacebook(int requestCode, int resultCode, Intent data);
    void onActivityResultGoogle(Intent data);

    void initializeFB();
    GoogleSignInOptions initializeGoogleSignInOptions();

    LeadRequest getLeadRequest();
    /**
     * Builds a SignUpRequest from an existing LeadRequest plus a phone number and a numeric
     * country id, so the lead request is obtained first.
     */
    SignUpRequest getSignUpRequest(LeadRequest leadRequest, String phoneNumber, int countryId);
    void createLead(LeadRequest leadRequest, String phoneNumber);

    void fetchCountries(Context context);

    void onActivityResultCountryCodeSelected(Intent data);

    void onActivityResultBusinessLocationSelected(Intent data);
    void onActivityResultVesselCountrySelected(Intent data);

    Country getDefaultLocaleCountry(List<Country> countriesList);

    void onDestroy();
}
