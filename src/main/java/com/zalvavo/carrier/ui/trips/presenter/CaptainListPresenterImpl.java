/*
 * Loads a page of users for choosing a captain and passes the result to a view, showing a progress
 * indicator while the request runs. fetchCaptainList hands the query to a users-list interactor
 * with this presenter as the callback. The response then arrives in onGetUserListApiSuccess or
 * onFailure. After onDestroy clears the view reference, fetches are skipped and late callbacks do
 * nothing.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.account.presenter.UsersListInteractorImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.UsersListInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.CaptainListPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.CaptainListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetUserListResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class CaptainListPresenterImpl implements CaptainListPresenter, UsersListInteractor.OnGetUserListApiFinishedListener {
    private CaptainListView mCaptainView;
    /**
     * Created once in the constructor and reused for every fetch.
     */
    private final UsersListInteractorImpl mUsersInteractor;

    public CaptainListPresenterImpl(CaptainListView captainListView) {
        mCaptainView = captainListView;
        mUsersInteractor = new UsersListInteractorImpl();
    }

    @Override
    public void fetchCaptainList(int currentPage, String profile, String searchText, String departureDate, String arrivalDate, String status) {
        if (mCaptainView != null) {
            mCaptainView.showProgress();
            // The arguments are forwarded in a different order than they were received: status
            // comes before searchText and the two dates. The seventh argument is passed as null.
            mUsersInteractor.getUserList(currentPage, profile, status, searchText, departureDate, arrivalDate, null, this);
        }
    }

    @Override
    public void onDestroy() {
        // Only the view reference is cleared. A request already in flight still completes, but its
        // callback finds a null view and returns.
        mCaptainView = null;
    }

    @Override
    public void onGetUserListApiSuccess(Response<GetUserListResponse> user) {
        if (mCaptainView != null) {
            GetUserListResponse response = user.body();
            // An empty body only hides the progress indicator.
            mCaptainView.hideProgress();
            if (response != null) {
                mCaptainView.onGetCaptainList(response);
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (mCaptainView != null) {
            mCaptainView.hideProgress();
            // An invalid-token code asks the view to refresh its token instead of showing a
            // message. Any other code shows the server's message text.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                mCaptainView.refreshToken();
            } else {
                mCaptainView.showError(error.getErrorDetails().getMessage());
            }

        }
    }
}
