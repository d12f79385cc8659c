/*
 * Drives a sign-up screen. It validates a lead request and password, reports every failing field
 * to the view, and sends valid leads to a lead interactor. That interactor's callbacks either
 * store the lead id and move on to mobile verification, or turn server error codes into field
 * errors. It also runs Facebook and Google sign-in, turning each provider's result into a model
 * for the view, plus a social-login call whose response picks between sign-up and an existing-user
 * path once tokens are stored. The view reference is shared by all callbacks and cleared by
 * onDestroy, and initializeFB must run before onActivityResultFacebook.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.LeadInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.MasterDataDBInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SignUpPresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SocialSignInInteractor;
import com.zalvavo.carrier.ui.auth.view.interfaces.SignUpView;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.gson.Gson;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.FBSignupModel;
import com.solvavex.core.api.models.GPlusSignupModel;
import com.solvavex.core.api.models.LeadResponse;
import com.solvavex.core.api.models.SocialSignInResponse;
import com.solvavex.core.api.request.LeadRequest;
import com.solvavex.core.api.request.SignUpRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.SaveAccessTokenAsyncTask;
import com.solvavex.core.utils.Utils;

import java.util.List;

import retrofit2.Response;

/**
 * Besides implementing the presenter, it acts as the listener for lead creation, social sign-in
 * and country lookup. It passes itself to each interactor so that results come back through the
 * methods below.
 */
public class SignUpPresenterImpl implements SignUpPresenter, LeadInteractor.OnLeadProgressListener,
        SocialSignInInteractor.OnSocialSignInFinishedListener, MasterDataDBInteractor.OnCountryFetchDBFinishedListener {
    /**
     * Set to null by onDestroy, so callbacks arriving later check it before touching the view.
     */
    private SignUpView mSignUpView;
    private final LeadInteractorImpl mLeadInteractor;
    private final SocialSigninInteractorImpl mSocialSignInInteractorImpl;
    private final MasterDataDBInteractor masterDataDBInteractorImpl;

    /**
     * Created only in initializeFB and null until then.
     */
    private CallbackManager callbackManager;

    /**
     * Each presenter builds its own interactor instances rather than receiving them.
     */
    public SignUpPresenterImpl(SignUpView signUpView) {
        mSignUpView = signUpView;
        mLeadInteractor = new LeadInteractorImpl();
        mSocialSignInInteractorImpl = new SocialSigninInteractorImpl();
        masterDataDBInteractorImpl = new MasterDataDBInteractorImpl();
    }

    /**
     * Getting List of countries
     */
    @Override
    public void fetchCountries(Context context) {
        // The country list comes back through onCountryFetchCompleted, because this presenter is
        // passed as the listener.
        masterDataDBInteractorImpl.getCountryFromDB(this, context);
    }

    @Override
    public LeadRequest getLeadRequest() {
        // Seeds the request with account type "CARR"; the caller fills in the other fields before
        // createLead.
        LeadRequest leadRequest = new LeadRequest();
        leadRequest.setAccountType("CARR");
        return leadRequest;
    }

    @Override
    public void createLead(LeadRequest leadRequest, String password) {
        // Progress is shown and earlier field errors are cleared before validation, so only this
        // attempt's errors appear.
        if (mSignUpView != null) {
            mSignUpView.showProgress();
            mSignUpView.onResetError();
        }
        // On failed validation progress is hidden here; on success it is hidden later by the lead
        // callbacks.
        if (isValid(leadRequest, password)) {
            mLeadInteractor.performLeadCreation(leadRequest, this);
        } else {
            mSignUpView.hideProgress();
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so the view can mark all bad
     * fields at once. Each failing check sets isValid to false and calls the matching view method.
     * For the name and company-name methods, true means empty and false means present but invalid.
     */
    private boolean isValid(LeadRequest leadRequest, String password) {
        boolean isValid = true;
        // Company-name and location rules depend on the business type and are skipped when it is
        // null; a missing type is reported at the end instead. The company name is required and
        // format-checked only for "BSNS"; the location is required only for "INDV".
        if (leadRequest.getBusinessType() != null) {
            if (TextUtils.isEmpty(leadRequest.getCompanyName()) && leadRequest.getBusinessType()
                    .equalsIgnoreCase("BSNS")) {
                isValid = false;
                if (mSignUpView != null) {
                    mSignUpView.onCompanyNameEmpty(true);
                }
            } else if (!Utils.isValidCompanyName(leadRequest.getCompanyName()) && leadRequest.getBusinessType()
                    .equalsIgnoreCase("BSNS")) {
                isValid = false;
                if (mSignUpView != null) {
                    mSignUpView.onCompanyNameEmpty(false);
                }
            }
            // if Business location is empty
            if (TextUtils.isEmpty(leadRequest.getCountry()) && leadRequest.getBusinessType()
                    .equalsIgnoreCase("INDV")) {
                isValid = false;
                if (mSignUpView != null) {
                    mSignUpView.onBusinessLocationEmpty();
                }
            }
        }

        // if first name is empty or invalid
        if (TextUtils.isEmpty(leadRequest.getFirstName()) || TextUtils.isEmpty(leadRequest.getFirstName().trim())) {
            // The trim check catches names made only of spaces. A null name never reaches trim
            // because isEmpty already returns true for it.
            if (mSignUpView != null) {
                mSignUpView.onFirstNameEmpty(true);
            }
            isValid = false;
        } else if (!Utils.isValidName(leadRequest.getFirstName())) {
            if (mSignUpView != null) {
                mSignUpView.onFirstNameEmpty(false);
            }
            isValid = false;
        }
        // if last name is empty or invalid
        if (TextUtils.isEmpty(leadRequest.getLastName()) || TextUtils.isEmpty(leadRequest.getLastName().trim())) {
            if (mSignUpView != null) {
                mSignUpView.onLastNameEmpty(true);
            }
            isValid = false;
        } else if (!Utils.isValidName(leadRequest.getLastName())) {
            if (mSignUpView != null) {
                mSignUpView.onLastNameEmpty(false);
            }
            isValid = false;
        }
        // Country Code is Empty (phone number is "<country code>-<number>")
        String countryCode =
                leadRequest.getPhoneNumber().substring(0, leadRequest.getPhoneNumber().indexOf("-"));
        // Example: "44-12345" gives country code "44" and mobile "12345", while "-12345" gives an
        // empty code and reports onCountryCodeEmpty.
        if (TextUtils.isEmpty(countryCode)) {
            isValid = false;
            if (mSignUpView != null) {
                mSignUpView.onCountryCodeEmpty();
            }
        }
        // if phone number is empty
        String mobileNumber =
                leadRequest.getPhoneNumber().substring(leadRequest.getPhoneNumber().indexOf("-") + 1);
        // The view's isMobileNumberValid format check runs only when the stored user language is
        // "ENGL". For any other language, any non-empty number passes here.
        if (TextUtils.isEmpty(mobileNumber)) {
            isValid = false;
            if (mSignUpView != null)
                mSignUpView.onMobileNumberEmpty(true);
        } else if (DhowberPreferenceManager.getInstance().getUserLanguage()
                .equals("ENGL")) {
            if (!mSignUpView.isMobileNumberValid()) {
                isValid = false;
                if (mSignUpView != null)
                    mSignUpView.onMobileNumberEmpty(false);
            }
        }

        // if email is given but invalid
        if (!leadRequest.getEmail().equals("")) {
            // Email is optional. An empty string skips the check, and only a non-empty invalid
            // address is reported, with false meaning invalid rather than missing.
            if (!Utils.isValidEmail(leadRequest.getEmail())) {
                isValid = false;
                if (mSignUpView != null)
                    mSignUpView.onEmailEmpty(false);
            }
        }
        // if password is empty or invalid
        int code = Utils.isPasswordValid(password);
        // Emptiness is tested first, so a missing password reports 0. Otherwise the nonzero code
        // from Utils.isPasswordValid is passed to the view, and 0 from that method means the
        // password passed.
        if (TextUtils.isEmpty(password)) {
            isValid = false;
            if (mSignUpView != null)
                mSignUpView.onPasswordEmpty(0);
        } else if (code != 0) {
            isValid = false;
            if (mSignUpView != null)
                mSignUpView.onPasswordEmpty(code);
        }

        // if business type is empty
        if (TextUtils.isEmpty(leadRequest.getBusinessType())) {
            // Reported whether or not the type-dependent checks above ran.
            isValid = false;
            if (mSignUpView != null)
                mSignUpView.onBusinessTypeEmpty(true);
        }
        return isValid;
    }

    @Override
    public void onDestroy() {
        // With the view dropped, pending interactor, Facebook and token callbacks find null and
        // skip their UI work.
        mSignUpView = null;
    }

    @Override
    public void initializeFB() {
        // Registers this presenter's callback on the shared LoginManager. Login results reach it
        // only when onActivityResultFacebook forwards them to this callback manager.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, getFaceBookCallback());
    }

    private FacebookCallback<LoginResult> getFaceBookCallback() {
        return new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A successful login starts a Graph "me" request for the fields listed below. Its
                // JSON is parsed into FBSignupModel, and the user id and token from the login
                // result are added before the view receives it.
                GraphRequest request = GraphRequest
                        .newMeRequest(loginResult.getAccessToken(), (object, response) -> {

                            Gson gson = new Gson();
                            FBSignupModel model = gson.fromJson(object.toString(), FBSignupModel.class);
                            model.userID = loginResult.getAccessToken().getUserId();
                            model.fbAccessToken = loginResult.getAccessToken().getToken();
                            if (mSignUpView != null) {
                                mSignUpView.onFacebookLoginSuccess(model);
                            }
                        });

                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,first_name,last_name,link,email,picture.type(large)");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                if (mSignUpView != null) {
                    mSignUpView.onFacebookLoginCancel();
                }
            }

            @Override
            public void onError(FacebookException exception) {
                // For an authorization error, the app logs out and reports failure only when a
                // current token exists; with no token nothing is shown. Any other error's message
                // goes to a snackbar.
                if (exception instanceof FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        if (mSignUpView != null) {
                            mSignUpView.onFacebookLoginFailed();
                        }
                    }
                } else {
                    System.out.print(exception.getMessage());
                    mSignUpView.showSnackBar(exception.getMessage());
                }
            }
        };
    }

    @Override
    public void onActivityResultFacebook(int requestCode, int resultCode, Intent data) {
        // Relies on callbackManager created by initializeFB.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public GoogleSignInOptions initializeGoogleSignInOptions() {
        // Requests email, profile, an ID token and a server auth code, both tied to the web client
        // id in AppConstants. handleSignInResult reads these values back from the account.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(AppConstants.GPLUS_WEB_CLIENT_ID)
                .requestServerAuthCode(AppConstants.GPLUS_WEB_CLIENT_ID)
                .requestProfile()
                .build();
    }

    @Override
    public void onActivityResultGoogle(Intent data) {
        // Extracts the sign-in result from the returned intent and hands it to handleSignInResult.
        handleSignInResult(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
    }

    @Override
    public void onActivityResultCountryCodeSelected(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            // All three picker results use the "selected_country" extra and differ only in which
            // view setter receives the country. A result without extras is ignored.
            Country selectedCountry = (Country) bundle.getSerializable("selected_country");
            if (mSignUpView != null)
                mSignUpView.setSelectedCountryCode(selectedCountry);
        }
    }

    @Override
    public void onActivityResultBusinessLocationSelected(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            Country selectedCountry = (Country) bundle.getSerializable("selected_country");
            if (mSignUpView != null)
                mSignUpView.setSelectedBusinessLocation(selectedCountry);
        }
    }

    @Override
    public void onActivityResultVesselCountrySelected(Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            Country selectedCountry = (Country) bundle.getSerializable("selected_country");
            if (mSignUpView != null)
                mSignUpView.setSelectedVesselCountry(selectedCountry);
        }
    }

    @Override
    public SignUpRequest getSignUpRequest(LeadRequest leadRequest, String password, int leadId) {
        // Copies the lead fields into a sign-up request, adding the password and the lead id
        // returned by lead creation.
        SignUpRequest signUpRequest = new SignUpRequest();
        signUpRequest.setFirstName(leadRequest.getFirstName());
        signUpRequest.setLastName(leadRequest.getLastName());
        signUpRequest.setBusinessType(leadRequest.getBusinessType());
        signUpRequest.setTypeOfSignUp(leadRequest.getTypeOfSignUp());
        signUpRequest.setAccountType(leadRequest.getAccountType());
        signUpRequest.setSocialUniqueId(leadRequest.getSocialUniqueId());
        signUpRequest.setSocialAccessToken(leadRequest.getSocialAccessToken());
        signUpRequest.setCountry(leadRequest.getCountry());
        signUpRequest.setPhoneNumber(leadRequest.getPhoneNumber());
        signUpRequest.setPassword(password);
        signUpRequest.setCompanyName(leadRequest.getCompanyName());
        signUpRequest.setEmail(leadRequest.getEmail());
        signUpRequest.setLeadId(leadId);
        signUpRequest.setSocialMediaDisplayName(leadRequest.getSocialMediaDisplayName());
        signUpRequest.setSocialMediaEmail(leadRequest.getSocialMediaEmail());
        signUpRequest.setSocialMediaProfileImage(leadRequest.getSocialMediaProfileImage());
        return signUpRequest;
    }


    @Override
    public Country getDefaultLocaleCountry(List<Country> countries) {
        // Compares the device locale's country code with each country's code, ignoring case, and
        // returns the first match. It returns null when the view is gone, the list is null, or
        // nothing matches.
        if (mSignUpView != null) {
            String userCountryCode = Utils.getDefaultLocaleCountryCode(mSignUpView.getContext());
            if (countries != null) {
                for (Country country : countries) {
                    if (country.getCode().equalsIgnoreCase(userCountryCode)) {
                        return country;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void performSocialLogIn(String social_access_token, String social_uid, String type_of_login,
                                   String user_type) {
        // Reports every empty social field before deciding whether to proceed; user_type is passed
        // through without a check.
        boolean flag = true;
        if (mSignUpView != null) {
            mSignUpView.showProgress();
            if (TextUtils.isEmpty(social_access_token)) {
                mSignUpView.setSocialAccessTokenError(true);
                flag = false;
            }
            if (TextUtils.isEmpty(social_uid)) {
                mSignUpView.setSocialUidError(true);
                flag = false;
            }
            if (TextUtils.isEmpty(type_of_login)) {
                mSignUpView.setTypeOfLoginError(true);
                flag = false;
            }
        }
        if (flag) {
            // The access-token-available flag is cleared before the request is sent to the social
            // sign-in interactor.
            DhowberPreferenceManager.getInstance().setAccessTokenAvailable(false);
            mSocialSignInInteractorImpl.socialLogin(social_access_token, social_uid, type_of_login, user_type, this);
        } else {
            mSignUpView.hideProgress();
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        // The status code is read up front because it is needed only on the failure branch to tell
        // cancellation from other errors.
        int statusCode = result.getStatus().getStatusCode();
        if (result.isSuccess()) {
            // Signed in successfully, show authenticated UI.
            GoogleSignInAccount acct = result.getSignInAccount();
            GPlusSignupModel model = new GPlusSignupModel();
            // When the account is null every model field stays unset, but the view still receives
            // the model as a success.
            if (acct != null) {
                model.serverToken = acct.getServerAuthCode();
            }
            if (acct != null) {
                model.id = acct.getId();
                model.idToken = acct.getIdToken();
                model.email = acct.getEmail();
                model.name = acct.getDisplayName();
                model.firstName = acct.getGivenName();
                model.lastName = acct.getFamilyName();
                if (acct.getPhotoUrl() != null) {
                    model.profileImage = acct.getPhotoUrl().toString();
                    model.displayPic = acct.getPhotoUrl().toString();
                }
            }
            if (mSignUpView != null) {
                mSignUpView.onGooglePlusLogInSuccess(model);
            }
        } else {
            // A cancelled sign-in gets its own view callback; any other failed status is treated
            // as a login failure.
            if (statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                if (mSignUpView != null) {
                    mSignUpView.onGooglePlusLoginCancel();

                }
            } else {
                if (mSignUpView != null) {
                    mSignUpView.onGooglePlusLoginFailed();
                }
            }
        }
    }

    @Override
    public void onCountryFetchCompleted(List<Country> countries) {
        if (mSignUpView != null) {
            // Hands the fetched list straight to the view, provided it is still attached.
            mSignUpView.setCountries(countries);
        }
    }


    @Override
    public void onLeadCreationSuccess(Response<LeadResponse> response) {
        if (mSignUpView != null) {
            LeadResponse leadResponse = response.body();
            // Success needs a body whose status equals "SUCCESS", ignoring case. The lead id is
            // stored in preferences and passed to the verification screen along with the first
            // warning's message, or null when there are no warnings.
            if (leadResponse != null && leadResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                DhowberPreferenceManager.getInstance().saveLeadId(leadResponse.getLeadData().getLeadId());
                String warningMessage = null;
                if (null != leadResponse.getWarning() && !leadResponse.getWarning().isEmpty()) {
                    warningMessage = leadResponse.getWarning().get(0).getMessage();
                }
                mSignUpView.navigateToVerifyMobileNumber(leadResponse.getLeadData().getLeadId(), warningMessage);
                mSignUpView.hideProgress();
            } else {
                mSignUpView.hideProgress();
                // With a null body only progress is hidden; otherwise the status text is shown as
                // the error.
                if (leadResponse != null)
                    mSignUpView.showError(leadResponse.getStatus());
            }
        }
    }

    @Override
    public void onLeadCreationFailure(DhowberError error) {
        if (mSignUpView != null) {
            mSignUpView.hideProgress();
            int code = error.getErrorDetails().getCode();
            // Two server error codes become field-level errors carrying the server message; any
            // other code shows that message as a general error.
            switch (code) {
                case APIErrorMessages.MOBILE_NUMBER_ALREADY_USED:
                    mSignUpView.setMobileNumberAlreadyUsedError(error.getErrorDetails().getMessage());
                    break;
                case APIErrorMessages.COMAPANY_NAME_ALREADY_USED:
                    mSignUpView.setCompanyNameAlreadyUsedError(error.getErrorDetails().getMessage());
                    break;
                default:
                    mSignUpView.showError(error.getErrorDetails().getMessage());
            }
        }
    }


    @Override
    public void onSignInSuccess(Response<SocialSignInResponse> response) {
        // This first block updates the view at once: unknown users go to sign-up. Existing users
        // go to onSocialUserExist once their tokens are stored, below, as registering the device
        // needs the access token.
        if (mSignUpView != null) {
            mSignUpView.hideProgress();
            SocialSignInResponse baseResponse = response.body();
            // A body with null data means no account exists for this social id, so the view moves
            // to sign-up.
            if (baseResponse != null && baseResponse.getData() == null) {
                mSignUpView.doSocialSignUp();
            }
        }
        if (mSignUpView != null) {
            SocialSignInResponse baseResponse = response.body();
            if (baseResponse != null) {
                if (baseResponse.getData() != null) {
                    DhowberPreferenceManager.getInstance().saveUserStatus(baseResponse.getData().getUserStatus());
                    // The task stores the access and refresh tokens. onSocialUserExist runs only
                    // after the task reports completion, and only if the view is still attached at
                    // that point.
                    SaveAccessTokenAsyncTask saveAccessTokenAsyncTask = new SaveAccessTokenAsyncTask(new SaveAccessTokenAsyncTask.OnAccessTokenListener() {
                        @Override
                        public void onAccessTokenSaved() {
                            if (mSignUpView != null) {
                                mSignUpView.hideProgress();
                                mSignUpView.onSocialUserExist();
                            }
                        }
                    });
                    saveAccessTokenAsyncTask.execute(baseResponse.getData().getAccessToken(), baseResponse.getData().getRefreshToken());
                    // The user and account ids are saved right after the task starts, not after it
                    // finishes.
                    DhowberPreferenceManager.getInstance().saveUserId(baseResponse.getData().getUserId());
                    DhowberPreferenceManager.getInstance().saveAccountId(baseResponse.getData().getAccountId());
                    if (baseResponse.getData().getPermissionsList() != null) {
                        // The permission list is saved in preferences as a JSON string.
                        Gson gson = new Gson();
                        String userPermissions = gson.toJson(baseResponse.getData().getPermissionsList());
                        DhowberPreferenceManager.getInstance().saveUserPermissionList(userPermissions);
                    }
                }
            } else {
                mSignUpView.hideProgress();
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        // Any social sign-in failure is handled as an unknown user, sending the view to sign-up
        // after hiding progress.
        if (mSignUpView != null) {
            mSignUpView.hideProgress();
            mSignUpView.doSocialSignUp();
        }
    }
}
