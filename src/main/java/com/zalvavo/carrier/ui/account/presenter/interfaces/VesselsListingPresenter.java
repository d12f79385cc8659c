/*
 * Presenter contract that takes the interactor's paging, filter and sort arguments without the
 * listener, adds a showProgress flag, and has onDestroy.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

public interface VesselsListingPresenter {
    void fetchVesselsListing(int currentPage, int selectedPageSize, String vesselName, String vesselImo, String location, String vesselType, String status, String sortField, String orderBy,boolean showProgress);

    void onDestroy();
}
