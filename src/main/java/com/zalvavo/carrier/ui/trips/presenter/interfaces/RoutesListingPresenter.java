/*
 * Presenter contract that requests a vessel's routes, with onDestroy to end its use.
 */
package com.zalvavo.carrier.ui.trips.presenter.interfaces;

public interface RoutesListingPresenter {

    void onDestroy();

    void getRoutesList(int vesselId);

}
