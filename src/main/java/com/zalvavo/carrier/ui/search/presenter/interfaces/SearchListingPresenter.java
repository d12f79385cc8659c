/*
 * Presenter contract for search results: fetch a listing or one post, tear down, and derive a
 * search request from a post.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchRequest;

public interface SearchListingPresenter {

    void fetchResultListing(SearchRequest searchRequest);

    void fetchPostDetails(int postId);

    void onDestroy();

    SearchRequest getSearchRequest(Post dataModal);
}
