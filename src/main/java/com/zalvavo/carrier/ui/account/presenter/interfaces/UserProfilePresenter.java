/*
 * Presenter contract to fetch a user profile by numeric id, plus an onDestroy hook.
 */
package com.zalvavo.carrier.ui.account.presenter.interfaces;

public interface UserProfilePresenter {
    void fetchUserProfile(int id);

    void onDestroy();
}
