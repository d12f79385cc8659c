/*
 * Contract for a vessel account's recent searches: one call loads them, and one deletes a
 * selection given as a string prepared by the caller. Each call has its own listener type, and
 * both success callbacks receive a RecentSearchListResponse.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.RecentSearchListResponse;

import retrofit2.Response;

public interface RecentSearchListInteractor {

    interface OnGetRecentSearchListApiFinishedListener {

        void onGetRecentSearchListApiSuccess(Response<RecentSearchListResponse> response);

        void onFailure(DhowberError error);
    }

    void getRecentSearchList(String vesselAccountId, final OnGetRecentSearchListApiFinishedListener listener);


    interface OnDeleteRecentSearchesApiFinishedListener {

        void OnDeleteRecentSearchesApiSuccess(Response<RecentSearchListResponse> response);

        void onFailure(DhowberError error);
    }

    void deleteSearchResults(String vesselAccountId, String strJsonArrayForAPI,
                             final OnDeleteRecentSearchesApiFinishedListener listener);
}
