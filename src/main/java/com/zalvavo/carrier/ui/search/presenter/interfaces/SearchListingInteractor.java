/*
 * Contract for two requests that share one listener: a search listing, and one post's details by
 * id and type string. The listener has a success callback for each request but a single failure
 * callback, so a failure does not say which request it belongs to.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PostDetailsResponse;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.SearchResponse;

import retrofit2.Response;

public interface SearchListingInteractor {

    interface OnGetSearchListingListener {

        void onGetSearchListingSuccess(Response<SearchResponse> response);

        void onGetPostDetailsSuccess(Response<PostDetailsResponse> response);

        void onGetSearchListingFailure(DhowberError error);
    }

    void getSearchListing(final OnGetSearchListingListener listener, SearchRequest searchRequest);

    void getPostDetails(final OnGetSearchListingListener listener, int postId, String type);
}
