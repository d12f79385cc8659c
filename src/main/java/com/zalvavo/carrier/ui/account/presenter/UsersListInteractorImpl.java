/*
 * Sends the user-list request through the shared APIManager API and hands the outcome to the
 * listener given with each call. It keeps no state: each call creates a new callback that forwards
 * the Retrofit response or the DhowberError unchanged, leaving checks of the body and error codes
 * to the listener.
 */
package com.zalvavo.carrier.ui.account.presenter;

import com.zalvavo.carrier.ui.account.presenter.interfaces.UsersListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserListResponse;

import retrofit2.Response;

public class UsersListInteractorImpl implements UsersListInteractor {

    @Override
    public void getUserList(int page, String profile,String status,String name,String departureDate,String arrivalDate, String fullUsers,OnGetUserListApiFinishedListener onGetUserListApiFinishedListener) {
        // Arguments reach getUsersList in the order they arrive. The listener is captured by the
        // anonymous callback, so it has to be non-null by the time a result comes back.
        APIManager.getInstance().getAPI().getUsersList(page,profile,status,name,departureDate,arrivalDate,fullUsers, new DhowberCallback<GetUserListResponse>() {
            @Override
            public void onSuccess(Response<GetUserListResponse> response) {
                onGetUserListApiFinishedListener.onGetUserListApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError t) {
                onGetUserListApiFinishedListener.onFailure(t);
            }
        });
    }
}
