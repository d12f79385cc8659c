/*
 * Fetches the country list from the API and relays either the response or the error, unchanged, to
 * the given listener; getCountries returns before either callback runs.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.SplashInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CountryList;

import retrofit2.Response;

//class which handle the calls
public class SplashInteractorImpl implements SplashInteractor {

    @Override
    public void getCountries( final OnCountryFetchListener listener) {

        // The request carries no parameters; SplashPresenterImpl calls this only when the local
        // country table comes back empty.
        APIManager.getInstance().getAPI().getCountryList(
                 new DhowberCallback<CountryList>() {
        //Handle the response by calling onCountrySuccess and onFailure callbacks
        @Override
        public void onSuccess(Response<CountryList> response) {
            listener.onCountrySuccess(response);
        }

        @Override
        public void onFailure(DhowberError dhowberError) {
            listener.onFailure(dhowberError);
        }
    });

    }

}
