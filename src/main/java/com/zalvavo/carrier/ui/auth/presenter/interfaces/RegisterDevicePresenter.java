/*
 * Presenter contract that registers a device for a user and releases on destroy.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.request.RegisterDeviceRequest;

public interface RegisterDevicePresenter {

    void registerDevice(Integer userId,RegisterDeviceRequest registerDeviceRequest);

    void onDestroy();
}
