package com.zalvavo.carrier.ui.search.view.interfaces;

import com.solvavex.core.api.models.RecentSearchListResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Defines the methods used for callbacks RecentSearchListView from presenters
 */
public interface RecentSearchListView extends BaseView {

    /**
     * Delivers the fetched list of recent searches.
     */
    void onGetRecentSearchList(RecentSearchListResponse response);

    /**
     * Delivers the response returned after recent searches are deleted.
     */
    void onDeleteRecentSearchList(RecentSearchListResponse response);
}
