package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

/**
 * Presenter for the signed-in user's own profile screen.
 */
public interface MyProfilePresenter {
    void fetchUserDetails();

    void onDestroy();
}
