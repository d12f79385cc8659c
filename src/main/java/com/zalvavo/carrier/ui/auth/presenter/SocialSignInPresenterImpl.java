/*
 * Drives social sign-in for a view. validateCredentials checks the token, uid and login type, then
 * hands them to SocialSigninInteractorImpl, which reports back through onSignInSuccess or
 * onFailure on this object. A successful response is copied into DhowberPreferenceManager: status,
 * tenancy, ids, permissions, completion, currency and pending rating. The access and refresh
 * tokens go to SaveAccessTokenAsyncTask, whose callback navigates home. The view reference is
 * shared state: onDestroy nulls it, and each callback checks it so that a late network answer does
 * not touch a destroyed screen.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.text.TextUtils;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.SocialSignInInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SocialSingInPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.SocialSignInView;
import com.google.gson.Gson;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.api.models.SocialSignInResponse;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.SaveAccessTokenAsyncTask;

import java.util.List;

import retrofit2.Response;

public class SocialSignInPresenterImpl implements SocialSingInPresenter, SocialSignInInteractor.OnSocialSignInFinishedListener {

    /**
     * Set to null by onDestroy; every use below is behind a null check.
     */
    private SocialSignInView socialSignInView;
    private final SocialSignInInteractor socialSignInInteractorImpl;
    /**
     * Written by validateCredentials while a view is attached, and read right after to choose
     * between calling the interactor and hiding progress.
     */
    private boolean isValid;
    /**
     * Login type of the latest request, kept so onFailure can pass it to navigateToSignUp; it is
     * empty until validateCredentials runs.
     */
    private String mLoginType = "";


    /**
     * Create a Class constructor
     */
    public SocialSignInPresenterImpl(SocialSignInView socialSignInView) {
        this.socialSignInView = socialSignInView;
        //initialize the authentication interactor
        socialSignInInteractorImpl = new SocialSigninInteractorImpl();
    }

    @Override
    public void validateCredentials(String social_access_token, String social_uid,
                                    String type_of_login, String user_type) {
        mLoginType = type_of_login;
        if (socialSignInView != null) {
            socialSignInView.showProgress();
            // All three checks run instead of stopping at the first failure, so each empty field
            // gets its error flag at once; for example, an empty token and an empty uid both get
            // flagged. user_type is not checked.
            isValid = true;
            //Fields validation

            if (TextUtils.isEmpty(social_access_token)) {
                socialSignInView.setSocialAccessTokenError(true);
                isValid = false;
            }

            if (TextUtils.isEmpty(social_uid)) {
                socialSignInView.setSocialUidError(true);
                isValid = false;
            }

            if (TextUtils.isEmpty(type_of_login)) {
                socialSignInView.setTypeOfLoginError(true);
                isValid = false;
            }

        }
        if (isValid) {
            // Clears the stored token-available flag before the request is sent, so a flag left
            // from an earlier session does not stand while this sign-in is in progress.
            DhowberPreferenceManager.getInstance().setAccessTokenAvailable(false);
            //Social login through the interactor
            socialSignInInteractorImpl.socialLogin(social_access_token, social_uid, type_of_login, user_type, this);

        } else if (socialSignInView != null) {
            // Invalid input ends here: the progress shown at the top is hidden and no request is
            // made.
            socialSignInView.hideProgress();
        }
    }

    @Override
    public void onDestroy() {
        // Callbacks from a request still in flight can arrive after this; their null checks make
        // them do nothing.
        socialSignInView = null;
    }

    @Override
    public void onSignInSuccess(Response<SocialSignInResponse> response) {
        // When the view is gone nothing is saved, even for a successful response.
        if (socialSignInView != null) {
            SocialSignInResponse socialSignInResponse = response.body();

            // An empty body or missing data hides the progress indicator and stops here.
            if (socialSignInResponse == null || socialSignInResponse.getData() == null) {
                socialSignInView.hideProgress();
                return;
            }
            if (socialSignInResponse != null) {
                if (socialSignInResponse.getData() != null) {
                    socialSignInResponse.getData().getPermissions();

                    // Status and tenancy are saved before the token task starts; ids, permissions,
                    // completion, currency and rating are saved after it has been started.
                    DhowberPreferenceManager.getInstance().saveUserStatus
                            (socialSignInResponse.getData().getUserStatus());

                    DhowberPreferenceManager.getInstance().saveTenancy
                            (socialSignInResponse.getData().getTenancy());

                    // Home navigation and hiding the progress wait for the token task's callback,
                    // and recheck the view because it may have been destroyed meanwhile. The
                    // preference writes that follow run right after execute is called, without
                    // waiting for that task.
                    new SaveAccessTokenAsyncTask(new SaveAccessTokenAsyncTask.OnAccessTokenListener() {
                        @Override
                        public void onAccessTokenSaved() {
                            if (socialSignInView != null) {
                                socialSignInView.navigateToHome();
                                socialSignInView.hideProgress();
                            }
                        }
                    }).execute(socialSignInResponse.getData().getAccessToken(), socialSignInResponse.getData().getRefreshToken());

                    DhowberPreferenceManager.getInstance().saveUserId
                            (socialSignInResponse.getData().getUserId());
                    DhowberPreferenceManager.getInstance().saveAccountId
                            (socialSignInResponse.getData().getAccountId());
                    // Permissions are stored as a single JSON array string, for example ["a","b"];
                    // with no list, the stored value is left as it was.
                    if (socialSignInResponse.getData().getPermissionsList() != null) {
                        Gson gson = new Gson();
                        List<String> mlist = socialSignInResponse.getData().getPermissionsList();
                        String json = gson.toJson(mlist);
                        DhowberPreferenceManager.getInstance().saveUserPermissionList
                                (json);
                    }
                    if (socialSignInResponse.getData().getPercentageOfCompletion() != null) {
                        DhowberPreferenceManager.getInstance().savePercentageOfCompletion
                                (socialSignInResponse.getData().getPercentageOfCompletion());
                    }

                    // Without a currency object the code falls back to the "AED" code and leaves
                    // the stored currency name unchanged.
                    if (socialSignInResponse.getData().getCurrency() != null) {
                        DhowberPreferenceManager.getInstance().saveAccountCurrency(
                                socialSignInResponse.getData().getCurrency().getCode());

                        DhowberPreferenceManager.getInstance().saveAccountCurrencyName(
                                socialSignInResponse.getData().getCurrency().getName());
                    } else {
                        DhowberPreferenceManager.getInstance().saveAccountCurrency("AED");
                    }

                    // Without a rating status, only the pending flag is reset to false; the stored
                    // booking id is not changed.
                    if (socialSignInResponse.getData().getRatingStatus() != null) {
                        if (socialSignInResponse.getData().getRatingStatus() != null) {
                            DhowberPreferenceManager.getInstance().saveIsPendingRating(
                                    socialSignInResponse.getData().getRatingStatus().getPendingStatus());
                            DhowberPreferenceManager.getInstance().savePendingRatingBookingId(
                                    socialSignInResponse.getData().getRatingStatus().getBookingId());

                        }
                    } else {
                        DhowberPreferenceManager.getInstance().saveIsPendingRating(false);

                    }


                }
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (socialSignInView != null) {
            // Progress is hidden first in both branches. An unregistered account goes to sign-up
            // with the login type from the request, and any other error code shows the server's
            // message.
            socialSignInView.hideProgress();
            // 1053: the social account is not registered yet
            if (error.getErrorDetails().getCode() == APIErrorMessages.USER_DOES_NOT_EXIST) {
                socialSignInView.navigateToSignUp(mLoginType);
            } else {
                socialSignInView.showError(error.getErrorDetails().getMessage());
            }
        }
    }


}
