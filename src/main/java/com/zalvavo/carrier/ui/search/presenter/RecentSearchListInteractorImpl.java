/*
 * Wraps the two recent-search API calls, passing searchFor through and forwarding each
 * DhowberCallback outcome unchanged to the listener supplied by the caller. Both calls report
 * failures through the same listener onFailure method, and the delete call also answers with a
 * RecentSearchListResponse.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.RecentSearchListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RecentSearchListResponse;

import retrofit2.Response;

public class RecentSearchListInteractorImpl implements RecentSearchListInteractor {

    @Override
    public void getRecentSearchList(String searchFor, final OnGetRecentSearchListApiFinishedListener listener) {

        APIManager.getInstance().getAPI().getRecentSearchList(searchFor, new DhowberCallback<RecentSearchListResponse>() {
            @Override
            protected void onSuccess(Response<RecentSearchListResponse> response) {
                listener.onGetRecentSearchListApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });
    }

    @Override
    public void deleteSearchResults(String items, String searchFor, final OnDeleteRecentSearchesApiFinishedListener listener) {
        // items is sent as given; RecentSearchListPresenterImpl builds it with
        // createStringArrayForAPI in bracketed, comma-separated form.
        APIManager.getInstance().getAPI().deleteSearchItems(items, searchFor, new DhowberCallback<RecentSearchListResponse>() {
            @Override
            protected void onSuccess(Response<RecentSearchListResponse> response) {
                listener.OnDeleteRecentSearchesApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                listener.onFailure(error);
            }
        });

    }
}
