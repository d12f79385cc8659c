/*
 * Drives a paged, searchable user list. Both request methods show a spinner and call
 * UsersListInteractorImpl with this presenter as the listener. The reply comes back through
 * onGetUserListApiSuccess or onFailure, which update the view. The view field is the shared state:
 * once onDestroy clears it, requests are no longer sent and pending results are ignored.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.UsersListInteractor;
import com.zalvavo.carrier.ui.account.presenter.interfaces.UsersListPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.UsersListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserListResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class UsersListPresenterImpl implements UsersListPresenter, UsersListInteractor.OnGetUserListApiFinishedListener {

    private UsersListView userListView;
    private final UsersListInteractor usersListInteractorImpl;


    public UsersListPresenterImpl(UsersListView userListView) {
        this.userListView = userListView;
        usersListInteractorImpl = new UsersListInteractorImpl();
    }

    @Override
    public void getUserList(int currentPageNo, String searchText) {
        if (userListView != null) {
            userListView.showProgress();
            // The search text is sent as the name filter, while profile, status, both dates and
            // the full-users flag stay null. For example, page 2 with "ali" sends page 2 and name
            // "ali".
            usersListInteractorImpl.getUserList(currentPageNo, null,null,searchText,null,null, null, this);
        }
    }

    @Override
    public void getAllUsersList() {
        if (userListView != null) {
            userListView.showProgress();
            // This request uses page 0, sets the full-users flag to the string "true" and applies
            // no other filter. The reply arrives through the same onGetUserList callback as a
            // paged search, so the view cannot tell the two apart by callback.
            usersListInteractorImpl.getUserList(0, null,null,null,null,null, "true", this);
        }
    }

    @Override
    public void onDestroy() {
        this.userListView = null;
    }


    @Override
    public void onGetUserListApiSuccess(Response<GetUserListResponse> response) {
        if (userListView != null) {
            GetUserListResponse getUserListResponse = response.body();
            // A null body only hides the spinner.
            userListView.hideProgress();
            if (getUserListResponse != null) {
                // Unlike the profile presenter, this passes on the whole response object rather
                // than just its data.
                userListView.onGetUserList(getUserListResponse);
            }
        }
    }


    @Override
    public void onFailure(DhowberError t) {
        if (userListView != null) {
            userListView.hideProgress();
            // 1100: session token expired
            if (t.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                // For an authentication-token error the view refreshes its token; any other error
                // shows the message from the error details.
                userListView.refreshToken();
            } else {
                userListView.showError(t.getErrorDetails().getMessage());
            }
        }
    }
}
