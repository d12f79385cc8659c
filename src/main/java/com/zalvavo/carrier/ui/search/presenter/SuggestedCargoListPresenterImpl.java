/*
 * Loads either suggested cargo or a country's posts for one view, using a
 * SuggestedCargoListInteractorImpl it creates. Because both requests come back through the same
 * success callback, the isPostsAPI flag is set before each request and read when a response
 * arrives to choose which view method gets it. The view field is cleared by onDestroy; requests
 * start only while a view is attached, and callbacks do nothing after it is cleared.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.SuggestedCargoListInteractor;
import com.zalvavo.carrier.ui.search.presenter.interfaces.SuggestedCargoListPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.SuggestedCargoListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.SearchResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class SuggestedCargoListPresenterImpl implements SuggestedCargoListPresenter, SuggestedCargoListInteractor.OnSuggestedCargoListApiFinishedListener {

    private SuggestedCargoListView suggestedCargoListView;
    private SuggestedCargoListInteractor suggestedCargoListInteractorImpl;
    /**
     * True after getPostsList and false after getSuggestedCargoList; it records only the latest
     * request, so with both in flight every response is routed by whichever request was started
     * last.
     */
    private boolean isPostsAPI;

    public SuggestedCargoListPresenterImpl(SuggestedCargoListView v) {
        this.suggestedCargoListView = v;
        suggestedCargoListInteractorImpl = new SuggestedCargoListInteractorImpl();
    }

    @Override
    public void getSuggestedCargoList(boolean isListCleared) {

        if (suggestedCargoListView != null) {
            isPostsAPI = false;
            // Progress appears only when the list was cleared; otherwise the request runs without
            // the indicator, yet the response still calls hideProgress.
            if (isListCleared)
                suggestedCargoListView.showProgress();
            suggestedCargoListInteractorImpl.getSuggestedCargoList(this);
        }
    }

    @Override
    public void getPostsList(int countryId) {
        if (suggestedCargoListView != null) {
            isPostsAPI = true;
            suggestedCargoListView.showProgress();
            suggestedCargoListInteractorImpl.getPostsList(this,countryId);
        }
    }

    @Override
    public void onDestroy() {
        suggestedCargoListView = null;
    }

    /**
     * Destination fields are copied only for a non-chartering post. The source, and each country
     * object that is read, must be non-null.
     */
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

        searchRequest.setChartering(dataModal.getChartering());
        return searchRequest;
    }


    @Override
    public void onSuggestedCargoListApiSuccess(Response<SearchResponse> response) {

        if (suggestedCargoListView != null) {

            SearchResponse searchResponse = response.body();
            // Hidden before the body check, so a null body still clears the indicator but delivers
            // nothing to the view.
            suggestedCargoListView.hideProgress();
            if (searchResponse != null) {
                if (isPostsAPI)
                    suggestedCargoListView.onGetPostsList(searchResponse);
                else
                    suggestedCargoListView.onGetSuggestedCargoList(searchResponse);
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {

        if (suggestedCargoListView != null) {

            suggestedCargoListView.hideProgress();
            // error code 1100 asks for a token refresh
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                suggestedCargoListView.refreshToken();
            } else {
                suggestedCargoListView.showError(error.getErrorDetails().getMessage());
            }
        }
    }
}
