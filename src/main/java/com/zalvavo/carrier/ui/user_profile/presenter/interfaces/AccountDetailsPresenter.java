package com.zalvavo.carrier.ui.user_profile.presenter.interfaces;

/**
 * Presenter for the account details shown on the profile tab and the account screen.
 */
public interface AccountDetailsPresenter {
    void validateCredentials(int accountId);

    void onDestroy();
}
