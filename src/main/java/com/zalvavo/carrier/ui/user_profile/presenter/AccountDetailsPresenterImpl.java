/*
 * Presenter for the account details screen. validateCredentials shows progress and asks the
 * interactor for the account, and the presenter itself receives the result as the interactor's
 * listener. Both result paths hide progress, then deliver the body, request a token refresh on an
 * invalid-token code, or show the error message. The view reference is the only shared state, and
 * onDestroy clears it so late results are dropped.
 */
package com.zalvavo.carrier.ui.user_profile.presenter;

import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.AccountDetailsInteractor;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.AccountDetailsPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.AccountDetailsProfileView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetAccountDetailsResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class AccountDetailsPresenterImpl implements AccountDetailsPresenter,
        AccountDetailsInteractor.OnGetAccountDetailsApiFinishedListener {

    private final AccountDetailsInteractor accountDetailsInteractorImpl;
    private AccountDetailsProfileView accountDetailsProfileView;

    public AccountDetailsPresenterImpl(AccountDetailsProfileView view) {
        this.accountDetailsProfileView = view;
        this.accountDetailsInteractorImpl = new AccountDetailsInteractorImpl();
    }

    @Override
    public void validateCredentials(int accountId) {
        // With no view attached nothing is requested at all, so a call after onDestroy does
        // nothing.
        if (accountDetailsProfileView != null) {
            accountDetailsProfileView.showProgress();
            accountDetailsInteractorImpl.getAccountDetails(accountId, this);
        }
    }

    @Override
    public void onDestroy() {
        accountDetailsProfileView = null;
    }

    @Override
    public void onGetAccountDetailsApiSuccess(Response<GetAccountDetailsResponse> response) {
        if (accountDetailsProfileView != null) {
            GetAccountDetailsResponse getAccountDetailsResponse = response.body();
            // An empty body only hides the progress indicator.
            accountDetailsProfileView.hideProgress();
            if (getAccountDetailsResponse != null) {
                accountDetailsProfileView.onGetAccountDetails(getAccountDetailsResponse);
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (accountDetailsProfileView!=null) {
            accountDetailsProfileView.hideProgress();
            // Only the invalid-token code triggers a refresh; every other code shows the server
            // message. getErrorDetails is dereferenced here, so the error must carry details.
            if (error.getErrorDetails().getCode()==APIErrorMessages.INVALID_AUTHENTICATION_TOKEN){
                accountDetailsProfileView.refreshToken();
            }else {
                accountDetailsProfileView.showError(error.getErrorDetails().getMessage());
            }

        }
    }
}
