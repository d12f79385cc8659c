/*
 * Extends BaseView with a single callback that receives the RegisterDeviceResponse body after
 * device registration succeeds.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

import com.solvavex.core.api.models.RegisterDeviceResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface RegisterDeviceView extends BaseView {

    void onRegisterDeviceSuccess(RegisterDeviceResponse body);
}
