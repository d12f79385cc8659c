/*
 * Presenter contract for recent searches: load them, turn chosen entries into the string the
 * delete call takes, delete them, and build an Android result Intent for one entry.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import android.content.Intent;

import com.solvavex.core.api.models.RecentSearchHistoryModel;

import java.util.List;

public interface RecentSearchListPresenter {

    void getRecentSearchList();

    void onDestroy();

    String createStringArrayForAPI(List<RecentSearchHistoryModel> recentSearchHistoryModels);

    void deleteRecentSearchList(String strJsonArrayForAPI);

    Intent prepareResultIntent(RecentSearchHistoryModel recentSearchHistoryModel);
}
