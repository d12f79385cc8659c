/*
 * Drives the mobile-number verification screen. It checks input, shows progress on the view, and
 * starts a change-number, resend-OTP or sign-up call. Each result comes back here because the
 * class implements all three interactor listener interfaces. performSendCode stores apiCalled
 * before its call, and onChangeMobileNumberApiSuccess reads it later, so a second call made before
 * the first returns changes how the first result is handled. A successful sign-up writes account
 * data to DhowberPreferenceManager and leaves navigation to the token-save listener.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.text.TextUtils;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ChangeMobileNumberInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ResendOtpInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SignUpInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.VerifyMobileNumberPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.VerifyMobileNumberView;
import com.google.gson.Gson;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ChangePhoneNumberResponse;
import com.solvavex.core.api.models.ResendOtpResponse;
import com.solvavex.core.api.models.SignUpResponse;
import com.solvavex.core.api.request.SignUpRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.SaveAccessTokenAsyncTask;

import java.util.List;

import retrofit2.Response;

public class VerifyMobileNumberPresenterImpl implements VerifyMobileNumberPresenter,
        ChangeMobileNumberInteractor.OnMobileNumberChangedListener,
        ResendOtpInteractor.OnResendOtpApiFinishedListener,
        SignUpInteractor.OnSignUpFetchListener {

    /**
     * The screen being driven; it is final, so a presenter stays bound to one view for its whole
     * life.
     */
    private final VerifyMobileNumberView mVerifyMobileNumberView;
    private final ChangeMobileNumberInteractor mChangeMobileNumberInteractor;
    private final ResendOtpInteractor resendOtpInteractorImpl;
    private final SignUpInteractor mSignUpInteractor;
    // 1: open the profile screen on success, 2: report the resent OTP message
    private int apiCalled = 0;

    /**
     * Creates its own concrete interactors, so each presenter gets new instances and a caller can
     * only supply the view.
     */
    public VerifyMobileNumberPresenterImpl(VerifyMobileNumberView verifyMobileNumberView) {
        this.mVerifyMobileNumberView = verifyMobileNumberView;
        this.mChangeMobileNumberInteractor = new ChangeMobileNumberInteractorImpl();
        this.resendOtpInteractorImpl = new ResendOtpInteractorImpl();
        this.mSignUpInteractor = new SignUpInteractorImpl();
    }

    /**
     * Joins the four parts in order, so "4", "7", "0" and "2" give "4702". When any part is empty,
     * isOtpValid reports the error and progress is hidden. A null view makes this a no-op.
     */
    @Override
    public void generateOtpCode(String otpCodeOne, String otpCodeTwo, String otpCodeThree, String otpCodeFour) {
        if (mVerifyMobileNumberView != null) {
            if (isOtpValid(otpCodeOne, otpCodeTwo, otpCodeThree, otpCodeFour)) {
                mVerifyMobileNumberView.setOtpCode(otpCodeOne + otpCodeTwo + otpCodeThree + otpCodeFour);
            } else {
                mVerifyMobileNumberView.hideProgress();
            }
        }
    }

    /**
     * Stores the mode before validating, so an empty number still replaces the previous apiCalled.
     * The OTP code is passed as the interactor's first argument, which its interface names uid.
     */
    @Override
    public void performSendCode(String mobileNumber, String otp_code, int apiCalled) {
        this.apiCalled = apiCalled;
        if (isValidMobile(mobileNumber)) {
            mVerifyMobileNumberView.showProgress();
            mChangeMobileNumberInteractor.doMobileNumberChange(otp_code, mobileNumber, this);
        } else {
            mVerifyMobileNumberView.hideProgress();
        }
    }

    /**
     * Rejects only null or empty text, and tells the view through onMobileNumberEmpty. Any
     * non-empty string passes, even a single character.
     */
    private boolean isValidMobile(String mobile) {
        boolean isValid = true;
        if (TextUtils.isEmpty(mobile)) {
            isValid = false;
            if (mVerifyMobileNumberView != null) {
                mVerifyMobileNumberView.onMobileNumberEmpty();
            }
        }
        return isValid;
    }

    /**
     * Sends the request without checking it; the result arrives in onSignUpSuccess or
     * onSignUpFailure.
     */
    @Override
    public void performSignUp(SignUpRequest signUpRequest) {
        if (mVerifyMobileNumberView != null) {
            mVerifyMobileNumberView.showProgress();
        }

        mSignUpInteractor.performSignUp(signUpRequest, this);
    }

    /**
     * Sends only when both checks pass and a view exists, so with a null view nothing is sent and
     * nothing is reported.
     */
    @Override
    public void resendOtp(String uid, int leadId) {
        if (isValid(uid, leadId)) {
            if (mVerifyMobileNumberView != null) {
                mVerifyMobileNumberView.showProgress();
                resendOtpInteractorImpl.resendOtp(uid, leadId, this);
            }
        }
    }

    /**
     * Checks uid first, so an empty uid with leadId 0 reports only onUidEmpty. A leadId of zero or
     * below counts as missing.
     */
    private boolean isValid(String uid, int leadId) {
        if (TextUtils.isEmpty(uid)) {
            if (mVerifyMobileNumberView != null) {
                mVerifyMobileNumberView.onUidEmpty();
            }
            return false;
        } else if (leadId <= 0) {
            if (mVerifyMobileNumberView != null) {
                mVerifyMobileNumberView.onLeadIdEmpty();
            }
            return false;
        }
        return true;
    }

    /**
     * Tests every part without stopping at the first empty one, so setOtpCodeError runs once per
     * empty part: two empty parts give two calls.
     */
    private boolean isOtpValid(String otpCodeOne, String otpCodeTwo, String otpCodeThree, String otpCodeFour) {
        boolean isValid = true;
        if (TextUtils.isEmpty(otpCodeOne)) {
            isValid = false;
            mVerifyMobileNumberView.setOtpCodeError();
        }
        if (TextUtils.isEmpty(otpCodeTwo)) {
            isValid = false;
            mVerifyMobileNumberView.setOtpCodeError();
        }
        if (TextUtils.isEmpty(otpCodeThree)) {
            isValid = false;
            mVerifyMobileNumberView.setOtpCodeError();
        }
        if (TextUtils.isEmpty(otpCodeFour)) {
            isValid = false;
            mVerifyMobileNumberView.setOtpCodeError();
        }

        return isValid;
    }

    /**
     * The status must equal "SUCCESS" exactly, case included, while the resend callback ignores
     * case. Here "success" lands in the error branch and is shown as the error text.
     */
    @Override
    public void onChangeMobileNumberApiSuccess(Response<ChangePhoneNumberResponse> response) {
        if (response.body() != null) {
            if (response.body() != null && response.body().getStatus().equals("SUCCESS")) {
                // Case 1 opens the profile screen, and case 2 shows the message from the
                // change-number response. Any other value makes no view call here.
                switch (apiCalled) {
                    case 1:
                        if (mVerifyMobileNumberView != null) {
                            mVerifyMobileNumberView.hideProgress();
                            mVerifyMobileNumberView.navigateToMyProfileScreen();
                        }
                        break;
                    case 2:
                        if (mVerifyMobileNumberView != null) {
                            mVerifyMobileNumberView.hideProgress();
                            mVerifyMobileNumberView.onResendOtpSuccess(response.body().getData().getMessage());
                        }
                        break;
                }
            } else {
                mVerifyMobileNumberView.hideProgress();
                mVerifyMobileNumberView.showError(response.body().getStatus());
            }
        } else {
            mVerifyMobileNumberView.hideProgress();
        }
    }

    /**
     * An invalid-token error code asks the view to refresh the token instead of showing text. The
     * change request is not resent from here.
     */
    @Override
    public void onChangeMobileFailure(DhowberError error) {
        if (mVerifyMobileNumberView != null) {
            mVerifyMobileNumberView.hideProgress();
            if(error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                mVerifyMobileNumberView.refreshToken();
            }else {
                mVerifyMobileNumberView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    /**
     * Progress is hidden first on every path, and the status is matched ignoring case. A null
     * response or null body ends with no message at all.
     */
    @Override
    public void onResendOtpApiSuccess(Response<ResendOtpResponse> response) {
        if (mVerifyMobileNumberView != null) {
            mVerifyMobileNumberView.hideProgress();
            if (response != null && response.body() != null && response.body().getStatus().equalsIgnoreCase("SUCCESS")) {
                mVerifyMobileNumberView.onResendOtpSuccess(response.body().getData().getMessage());
            } else {
                mVerifyMobileNumberView.hideProgress();
                if (response != null && response.body() != null) {
                    mVerifyMobileNumberView.showError(response.body().getStatus());
                }
            }
        }
    }

    /**
     * Handles the token case the same way as onChangeMobileFailure: the invalid-token code
     * triggers refreshToken, and any other error shows its message.
     */
    @Override
    public void onResentOtpFailure(DhowberError error) {
        if (mVerifyMobileNumberView != null) {
            mVerifyMobileNumberView.hideProgress();
            if(error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                mVerifyMobileNumberView.refreshToken();
            }else {
                mVerifyMobileNumberView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    /**
     * Needs a non-null data block and a status matching "SUCCESS" ignoring case. A success status
     * with null data goes to the error branch and shows that status.
     */
    @Override
    public void onSignUpSuccess(Response<SignUpResponse> signUpResponse) {
        if (mVerifyMobileNumberView != null) {
            SignUpResponse response = signUpResponse.body();
            if (response != null && response.getData() != null) {
                response.getData().getPermissions();
            }

            if (response != null && response.getData() != null && response.getStatus().equalsIgnoreCase("SUCCESS")) {
                DhowberPreferenceManager.getInstance().saveTenancy(response.getData().getTenancy());
                DhowberPreferenceManager.getInstance().saveUserStatus(response.getData().getUserStatus());
                // Navigation and hiding progress happen in this listener rather than here, so the
                // next screen waits for the token task to call back.
                SaveAccessTokenAsyncTask saveAccessTokenAsyncTask = new SaveAccessTokenAsyncTask(new SaveAccessTokenAsyncTask.OnAccessTokenListener() {
                    @Override
                    public void onAccessTokenSaved() {
                        mVerifyMobileNumberView.navigateToAdditionalQuestionsScreen();
                        mVerifyMobileNumberView.hideProgress();
                    }
                });

                saveAccessTokenAsyncTask.execute(response.getData().getAccessToken(), response.getData().getRefreshToken());
                // These writes sit outside the listener, so they do not wait for the token task.
                DhowberPreferenceManager.getInstance().saveUserId(response.getData().getUserId());
                DhowberPreferenceManager.getInstance().saveAccountId(response.getData().getAccountId());
                // The list is stored as one JSON array string, so "read" and "write" become
                // ["read","write"]. With a null list nothing is written for permissions.
                if (response.getData().getPermissionsList() != null) {
                    Gson gson = new Gson();
                    String permissionList = null;
                    List<String> perm = response.getData().getPermissionsList();
                    permissionList = gson.toJson(perm);
                    DhowberPreferenceManager.getInstance().saveUserPermissionList(permissionList);
                }
                if (response.getData().getPercentageOfCompletion() != null) {
                    DhowberPreferenceManager.getInstance().savePercentageOfCompletion(response.getData().getPercentageOfCompletion());
                }
                // With no currency object, a fixed default code is saved and no currency name is
                // written.
                if (response.getData().getCurrency() != null) {
                    DhowberPreferenceManager.getInstance().saveAccountCurrency(response.getData().getCurrency().getCode());
                    DhowberPreferenceManager.getInstance().saveAccountCurrencyName(response.getData().getCurrency().getName());
                } else {
                    DhowberPreferenceManager.getInstance().saveAccountCurrency("AED");
                }
            } else {
                // Shows the status as the error text only if a body arrived.
                mVerifyMobileNumberView.hideProgress();
                if (response != null) {
                    mVerifyMobileNumberView.showError(response.getStatus());
                }
            }
        }
    }

    /**
     * Unlike the other two failure callbacks, this one has no invalid-token check, so every error
     * shows its message.
     */
    @Override
    public void onSignUpFailure(DhowberError error) {
        if (mVerifyMobileNumberView != null) {
            mVerifyMobileNumberView.hideProgress();
            mVerifyMobileNumberView.showError(error.getErrorDetails().getMessage());
        }
    }
}
