/*
 * Presenter contract to fetch one vessel's details by vessel id and company id, plus onDestroy.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

public interface VesselDetailPresenter {
    void fetchVesselDetails(int vesselId,int companyId);

    void onDestroy();
}
