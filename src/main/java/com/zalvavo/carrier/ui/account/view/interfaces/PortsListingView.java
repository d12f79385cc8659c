package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.GetPortsListResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Extends BaseView with two callbacks that each receive a ports list response, one for the global
 * list.
 */
public interface PortsListingView extends BaseView {

    void onGetGlobalPortsList(GetPortsListResponse data);

    void onGetPortsList(GetPortsListResponse data);
}
