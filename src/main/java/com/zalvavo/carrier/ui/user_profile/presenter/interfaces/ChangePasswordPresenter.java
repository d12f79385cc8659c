package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

/**
 * Presenter for the change password screen.
 */
public interface ChangePasswordPresenter {
    void validateCredentials(String current_password, String new_password);

    void onDestroy();
}
