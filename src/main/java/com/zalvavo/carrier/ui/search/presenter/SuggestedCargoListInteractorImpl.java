/*
 * Starts two suggested-cargo requests through the shared API singleton and forwards each callback
 * to the caller's listener. Both requests report success through the same listener method, so the
 * call alone does not tell the listener which request finished, and the listener must track that
 * itself.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.SuggestedCargoListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SearchResponse;

import retrofit2.Response;

public class SuggestedCargoListInteractorImpl implements SuggestedCargoListInteractor {

    @Override
    public void getSuggestedCargoList(final OnSuggestedCargoListApiFinishedListener listener) {

        APIManager.getInstance().getAPI().getSuggestedCargoList(new DhowberCallback<SearchResponse>() {
            @Override
            protected void onSuccess(Response<SearchResponse> response) {
                listener.onSuggestedCargoListApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void getPostsList(final OnSuggestedCargoListApiFinishedListener listener, int countryId) {

        // The callback comes first in the argument list; the two fixed strings and the country id
        // follow it and are passed unchanged.
        APIManager.getInstance().getAPI().getPostsList(new DhowberCallback<SearchResponse>() {
            @Override
            protected void onSuccess(Response<SearchResponse> response) {
                listener.onSuggestedCargoListApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        }, "public_post", "search_cargo", countryId);
    }
}
