/*
 * Declares a country-list fetch that reports to a listener with either the Retrofit response
 * holding the country list or an error.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CountryList;

import retrofit2.Response;

public interface SplashInteractor {
    interface OnCountryFetchListener {
        void onCountrySuccess(Response<CountryList> body);

        void onFailure(DhowberError body);
    }

    void getCountries(OnCountryFetchListener listener);
}
