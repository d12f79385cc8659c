/*
 * Drives a search-results screen: it shows progress, hands requests to a
 * SearchListingInteractorimpl it creates itself, and routes the interactor's callbacks back to the
 * view. The presenter is its own listener, so results for both the listing and a single post
 * arrive on this object. The listener interface has a single failure callback for both kinds of
 * request. The view reference is the only shared state: onDestroy clears it, and every callback
 * checks it first, so responses arriving after teardown do nothing.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.SearchListingInteractor;
import com.zalvavo.carrier.ui.search.presenter.interfaces.SearchListingPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.SearchResultsView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.PostDetailsResponse;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.SearchResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class SearchListingPresenterImpl implements SearchListingPresenter, SearchListingInteractor.OnGetSearchListingListener {

    /**
     * Not final because onDestroy sets it to null, which is why every use checks for null first.
     */
    private SearchResultsView searchResultsView;
    private final SearchListingInteractor searchListingInteractor;

    public SearchListingPresenterImpl(SearchResultsView v) {
        this.searchResultsView = v;
        searchListingInteractor = new SearchListingInteractorimpl();
    }

    @Override
    public void fetchResultListing(SearchRequest searchRequest) {

        // The request is still sent when no view is attached; only the progress indicator is
        // skipped.
        if (searchResultsView != null) {
            searchResultsView.showProgress();
        }
        searchListingInteractor.getSearchListing(this, searchRequest);
    }

    @Override
    public void fetchPostDetails(int postId) {
        if (searchResultsView != null) {
            searchResultsView.showProgress();
        }
        searchListingInteractor.getPostDetails(this, postId, "cargo");
    }

    @Override
    public SearchRequest getSearchRequest(Post dataModal) {

        SearchRequest searchRequest = new SearchRequest();

        PortModel source = dataModal.getSource();
        PortModel destination = dataModal.getDestination();

        searchRequest.setSourcePortId(source.getId());
        searchRequest.setSourcePortName(source.getName());
        searchRequest.setSourceCountry(source.getCountry().getName());
        searchRequest.setSourceCountryUrl(source.getCountry().getFlag());

        if (!dataModal.getIsChartering()) {
            searchRequest.setDestinationPortId(destination.getId());
            searchRequest.setDestinationPortName(destination.getName());
            searchRequest.setDestinationCountry(destination.getCountry().getName());
            searchRequest.setDestinationCountryUrl(destination.getCountry().getFlag());
        }

        // The chartering value comes from getChartering, a different getter from the
        // getIsChartering check above.
        searchRequest.setChartering(dataModal.getChartering());
        return searchRequest;
    }


    @Override
    public void onDestroy() {
        // Requests already in flight still complete, but their callbacks then find no view and do
        // nothing.
        searchResultsView = null;
    }

    @Override
    public void onGetSearchListingSuccess(Response<SearchResponse> response) {

        // OkHttp's networkResponse is null when a response was served only from cache, so such a
        // response is skipped and the progress indicator stays visible.
        if (searchResultsView != null && response.raw().networkResponse() != null) {

            SearchResponse searchResponse = response.body();
            // A null body only hides the progress indicator.
            searchResultsView.hideProgress();
            if (searchResponse != null) {
                searchResultsView.onGetSearchResults(searchResponse);
            }
        }
    }

    @Override
    public void onGetPostDetailsSuccess(Response<PostDetailsResponse> response) {

        if (searchResultsView != null && response.raw().networkResponse() != null) {

            PostDetailsResponse postDetailsResponse = response.body();

            // Progress is hidden only when a body is present; a null body leaves the view
            // unchanged.
            if (postDetailsResponse != null) {
                searchResultsView.hideProgress();
                searchResultsView.onGetPostDetails(postDetailsResponse);
            }
        }
    }

    @Override
    public void onGetSearchListingFailure(DhowberError error) {

        if (searchResultsView != null) {

            // Hidden before the branch so both the token-refresh path and the message path leave
            // the indicator off.
            searchResultsView.hideProgress();
            // error code 1100 asks for a token refresh
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                searchResultsView.refreshToken();
            } else {
                // Any other code shows the server's message text to the user.
                searchResultsView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

}
