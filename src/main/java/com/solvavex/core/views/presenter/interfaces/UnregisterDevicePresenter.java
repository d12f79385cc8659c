/*
 * Presenter contract: unregister a device by ids, and detach the view on destroy.
 */
package com.solvavex.core.views.presenter.interfaces;

public interface UnregisterDevicePresenter {
    void unregisterDevice(int userId, int userDeviceId);

    void onDestroy();
}
