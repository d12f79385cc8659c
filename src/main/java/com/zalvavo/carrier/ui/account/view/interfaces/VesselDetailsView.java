package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.VesselDetailResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Extends BaseView with callbacks for the loaded vessel details and for a status call that
 * succeeded.
 */
public interface VesselDetailsView extends BaseView {

    void onGetVesselDetails(VesselDetailResponse data);

    void onStatusApiSuccess();
}
