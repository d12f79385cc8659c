package com.zalvavo.carrier.ui.search.view.interfaces;

import com.solvavex.core.api.models.SearchResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Defines the methods used for callbacks SuggestedCargoListView from presenters
 */
public interface SuggestedCargoListView extends BaseView {
    /**
     * Delivers the suggested cargo, while the method below delivers a posts list.
     */
    void onGetSuggestedCargoList(SearchResponse response);

    void onGetPostsList(SearchResponse response);
}
