package com.zalvavo.carrier.ui.account.view.interfaces;

import com.solvavex.core.api.models.GetUserListResponse;

/**
 * Screen callbacks for loading users: progress shown or hidden, an error message, the user list
 * response, or token refresh.
 */
public interface UsersListView {

    void showProgress();


    void hideProgress();

    void showError(String error);


    void onGetUserList(GetUserListResponse data);


    void refreshToken();
}
