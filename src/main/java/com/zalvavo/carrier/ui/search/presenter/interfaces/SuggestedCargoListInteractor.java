/*
 * Contract for two requests, suggested cargo and a country's posts, both reported through one
 * listener whose single success callback does not identify which request finished.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SearchResponse;

import retrofit2.Response;

public interface SuggestedCargoListInteractor {

    interface OnSuggestedCargoListApiFinishedListener {

        void onSuggestedCargoListApiSuccess(Response<SearchResponse> response);

        void onFailure(DhowberError error);
    }

    void getSuggestedCargoList(final OnSuggestedCargoListApiFinishedListener listener);

    void getPostsList(final OnSuggestedCargoListApiFinishedListener listener, int countryId);
}
