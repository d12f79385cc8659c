package com.zalvavo.carrier.ui.search.view.interfaces;

import com.solvavex.core.api.models.PostDetailsResponse;
import com.solvavex.core.api.models.SearchResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Defines the methods used for callbacks SearchResultsView from presenters
 */
public interface SearchResultsView extends BaseView {

    /**
     * Delivers the results of a cargo search.
     */
    void onGetSearchResults(SearchResponse response);

    /**
     * Delivers the details of one selected post.
     */
    void onGetPostDetails(PostDetailsResponse response);
}
