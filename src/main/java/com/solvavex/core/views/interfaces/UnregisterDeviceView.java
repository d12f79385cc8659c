/*
 * A BaseView that receives the body of a device-unregistration reply from
 * UnregisterDevicePresenterImpl.
 */
package com.solvavex.core.views.interfaces;

import com.solvavex.core.api.models.UnregisterDeviceResponse;

public interface UnregisterDeviceView extends BaseView{
    void onUnregisterDevice(UnregisterDeviceResponse unregisterDeviceResponse);
}
