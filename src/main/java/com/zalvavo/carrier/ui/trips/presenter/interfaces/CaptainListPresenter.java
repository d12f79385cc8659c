/*
 * Loads a vessel's captain list with paging by next or previous continuation id, sorting and
 * search text; onDestroy ends the presenter's use.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

public interface CaptainListPresenter {
    void fetchCaptainList(int vesselID, String nextContinuationId, String prevContinuationId, String sortKey, String sortBy, String searchText);
    void onDestroy();
}
