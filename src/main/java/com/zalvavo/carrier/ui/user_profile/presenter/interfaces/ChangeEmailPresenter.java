package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

/**
 * Presenter for the change email screen.
 */
public interface ChangeEmailPresenter {
    void validateCredentials(int accountId, String new_email);

    void onDestroy();
}
