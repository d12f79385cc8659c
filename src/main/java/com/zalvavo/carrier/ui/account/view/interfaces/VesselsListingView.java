package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.GetVesselsListResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Extends BaseView with one callback that receives the response holding the vessels list.
 */
public interface VesselsListingView extends BaseView {
    void onGetVesselsList(GetVesselsListResponse data);

}
