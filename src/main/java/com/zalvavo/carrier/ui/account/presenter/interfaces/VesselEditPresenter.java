/*
 * Presenter contract that forwards company id, vessel id and an EditVesselRequest for an edit,
 * plus an onDestroy hook.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

import com.solvavex.core.api.models.EditVesselRequest;

public interface VesselEditPresenter {
    void editVessel(int companyId, int vesselId, EditVesselRequest editVesselRequest);

    void onDestroy();
}
