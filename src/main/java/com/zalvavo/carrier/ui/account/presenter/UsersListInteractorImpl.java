package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.UsersListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserListResponse;

import retrofit2.Response;

/**
 * Hands the user list call on to the listener without changing the response or the error.
 */
public class UsersListInteractorImpl implements UsersListInteractor {

    @Override
    public void getUserList(int userId, String status,String vesselName,String user,String user1,String status1, String fullUsers,OnGetUserListApiFinishedListener onGetUserListApiFinishedListener) {
        // The seven filters go through in the order given. Callers pass null for the ones they
        // don't use, and "true" in fullUsers for the full list.
        APIManager.getInstance().getAPI().getUsersList(userId,status,vesselName,user,user1,status1,fullUsers, new DhowberCallback<GetUserListResponse>() {
            @Override
            public void onSuccess(Response<GetUserListResponse> response) {
                // The success hook carries a profile-style name, but here it delivers the list
                // response.
                onGetUserListApiFinishedListener.onGetUserProfileApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError t) {
                onGetUserListApiFinishedListener.onFailure(t);
            }
        });
    }
}
