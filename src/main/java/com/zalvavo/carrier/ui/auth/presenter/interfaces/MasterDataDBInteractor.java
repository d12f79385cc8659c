/*
 * Contract for locally stored country data. Countries are read with a Context and handed to the
 * listener as one list, and a list can be saved back.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import android.content.Context;

import com.solvavex.core.api.models.Country;

import java.util.List;

public interface MasterDataDBInteractor {
    public interface OnCountryFetchDBFinishedListener {
        void onCountryFetchCompleted(List<Country> countryList);
    }

    void getCountryFromDB(OnCountryFetchDBFinishedListener onCountryFetchAPIFinishedListener,Context context);

    void saveCountryInDatabase(List<Country> countryList);
}
