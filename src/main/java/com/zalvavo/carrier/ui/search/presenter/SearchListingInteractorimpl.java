/*
 * Wraps the post-details and search-listing API calls, passing the callback first and the request
 * arguments after it. Each DhowberCallback result is forwarded unchanged to the listener supplied
 * by the caller. Both calls report failures through onGetSearchListingFailure, so the listener
 * cannot tell from that callback alone which request failed.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.SearchListingInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PostDetailsResponse;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.SearchResponse;

import retrofit2.Response;

public class SearchListingInteractorimpl implements SearchListingInteractor {

    @Override
    public void getPostDetails(final OnGetSearchListingListener listener, int postId, String type){
        APIManager.getInstance().getAPI().getPostDetails(new DhowberCallback<PostDetailsResponse>() {
            @Override
            public void onSuccess(Response<PostDetailsResponse> response) {
                listener.onGetPostDetailsSuccess(response);

            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onGetSearchListingFailure(error);

            }
        }, postId, type);
    }

    @Override
    public void getSearchListing(final OnGetSearchListingListener listener, SearchRequest searchRequest) {
        APIManager.getInstance().getAPI().getSearchList(new DhowberCallback<SearchResponse>() {
            @Override
            public void onSuccess(Response<SearchResponse> response) {
                listener.onGetSearchListingSuccess(response);

            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onGetSearchListingFailure(error);

            }
        }, searchRequest);
    }
}
