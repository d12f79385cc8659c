/*
 * Drives the sign-in screen: it validates the username and password, runs the login through
 * SignInInteractorImpl and, on success, stores session data in preferences before telling the view
 * where to go. It also loads countries from the local database for the country code picker, and
 * matches the device locale to one of them. It wraps Facebook and Google sign-in, turning their
 * results into FBSignupModel or GPlusSignupModel objects for the view. The view reference is the
 * shared state, and asynchronous callbacks check it for null because onDestroy clears it. Facebook
 * results only arrive if initializeFB ran first, because onActivityResultFacebook forwards to the
 * callbackManager it creates.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.MasterDataDBInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SignInInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SingInPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.SignInView;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.gson.Gson;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.FBSignupModel;
import com.solvavex.core.api.models.GPlusSignupModel;
import com.solvavex.core.api.models.SignInResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.SaveAccessTokenAsyncTask;
import com.solvavex.core.utils.Utils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import org.json.JSONObject;

import retrofit2.Response;

public class SignInPresenterImpl implements SingInPresenter, SignInInteractor.OnSignInFinishedListener, MasterDataDBInteractor.OnCountryFetchDBFinishedListener {

    private SignInView signInView;
    private final SignInInteractor signInInteractorImpl;
    private final MasterDataDBInteractor masterDataDBInteractorImpl;
    private CallbackManager callbackManager;
    /**
     * Set only while the view is present. If validateCredentials runs with a null view, the checks
     * are skipped and the value left from the previous call decides whether login proceeds.
     */
    private boolean isValid;


    public SignInPresenterImpl(SignInView signInView) {
        this.signInView = signInView;
        this.signInInteractorImpl = new SignInInteractorImpl();
        this.masterDataDBInteractorImpl = new MasterDataDBInteractorImpl();
    }

    @Override
    public void validateCredentials(String username, String password, String user_type) {
        if (signInView != null) {
            // Progress is shown before validation, so every outcome must hide it. Invalid input
            // hides it below, a server failure hides it in onFailure, and a success hides it once
            // the access token has been saved.
            signInView.showProgress();
            signInView.resetError();
            isValid = true;
            if (TextUtils.isEmpty(username)) {
                signInView.setUsernameError(true);
                isValid = false;
            }
            if (TextUtils.isEmpty(password)) {
                signInView.setPasswordError();
                isValid = false;
            }
        }

        if (isValid) {
            DhowberPreferenceManager.getInstance().setAccessTokenAvailable(false);
            // The username is lowercased before sending, so "User@Mail" and "user@mail" reach the
            // server as the same identifier. This presenter receives the result as the
            // interactor's listener.
            signInInteractorImpl.login(username.toLowerCase(), password, user_type, this);
        } else {
            if (signInView != null) {
                signInView.hideProgress();
            }
        }
    }

    @Override
    public void onDestroy() {
        signInView = null;
    }

    @Override
    public void fetchCountries(Context context) {
        // The countries come back through onCountryFetchCompleted, because this presenter is
        // passed as the listener.
        masterDataDBInteractorImpl.getCountryFromDB(this, context);
    }

    @Override
    public void onSignInSuccess(Response<SignInResponse> response) {
        if (signInView != null) {
            // A missing body or missing data only hides progress, with no error shown and no
            // navigation.
            final SignInResponse responseBody = response.body();
            if (responseBody != null) {
                if (responseBody.getData() != null) {
                    DhowberPreferenceManager.getInstance().saveTenancy(responseBody.getData().getTenancy());
                    DhowberPreferenceManager.getInstance().saveUserStatus(responseBody.getData().getUserStatus());
                    // Navigation waits until the tokens are saved. A resetPasswordPrompt of TRUE
                    // leads to the change-password screen, while null or false leads to home, and
                    // only then is progress hidden. The preferences written below are saved after
                    // the task is started, not after it finishes.
                    SaveAccessTokenAsyncTask saveAccessTokenAsyncTask = new SaveAccessTokenAsyncTask(new SaveAccessTokenAsyncTask.OnAccessTokenListener() {
                        @Override
                        public void onAccessTokenSaved() {
                            // The screen may have been destroyed while the token was being saved.
                            // In that case nothing is navigated or hidden.
                            if (signInView == null) {
                                return;
                            }
                            if (responseBody.getData().getResetPasswordPrompt() != null && responseBody.getData().getResetPasswordPrompt()) {
                                signInView.navigateToChangePassword();
                            } else {
                                signInView.navigateToHome();
                            }
                            signInView.hideProgress();
                        }
                    });
                    saveAccessTokenAsyncTask.execute(responseBody.getData().getAccessToken(), responseBody.getData().getRefreshToken());
                    DhowberPreferenceManager.getInstance().saveUserId(responseBody.getData().getUserId());
                    DhowberPreferenceManager.getInstance().saveAccountId(responseBody.getData().getAccountId());
                    if (responseBody.getData().getPermissionsList() != null) {
                        Gson gson = new Gson();
                        List<String> list = responseBody.getData().getPermissionsList();
                        // The permission list is stored as a JSON array string, for example
                        // ["a","b"].
                        String jsonString = gson.toJson(list); // Java object to String in JSON
                        DhowberPreferenceManager.getInstance().saveUserPermissionList(jsonString);
                    }

                    if (responseBody.getData().getPercentageOfCompletion() != null) {
                        DhowberPreferenceManager.getInstance().savePercentageOfCompletion(responseBody.getData().getPercentageOfCompletion());
                    }
                    if (responseBody.getData().getCurrency() != null) {
                        DhowberPreferenceManager.getInstance().saveAccountCurrency(responseBody.getData().getCurrency().getCode());
                        DhowberPreferenceManager.getInstance().saveAccountCurrencyName(responseBody.getData().getCurrency().getName());
                    } else {
                        // With no currency in the response, the code falls back to "AED" and
                        // leaves the stored currency name as it was.
                        DhowberPreferenceManager.getInstance().saveAccountCurrency("AED");
                    }

                    if (responseBody.getData().getRatingStatus() != null) {
                        if (responseBody.getData().getRatingStatus() != null) {
                            DhowberPreferenceManager.getInstance().saveIsPendingRating(responseBody.getData().getRatingStatus().getPendingStatus());
                            DhowberPreferenceManager.getInstance().savePendingRatingBookingId(responseBody.getData().getRatingStatus().getBookingId());
                        }
                    } else {
                        // No rating status is saved as no pending rating. The pending booking id
                        // is not touched in that case.
                        DhowberPreferenceManager.getInstance().saveIsPendingRating(false);
                    }

                } else {
                    signInView.hideProgress();
                }

            } else {
                signInView.hideProgress();
            }

        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (signInView != null) {
            signInView.hideProgress();
            // The message shown is taken from the error's details object.
            signInView.showError(error.getErrorDetails().getMessage());
        }
    }

    @Override
    public void onCountryFetchCompleted(List<Country> countries) {
        if (signInView != null) {
            signInView.setCountries(countries);
        }
    }

    @Override
    public Country getDefaultLocaleCountry(List<Country> countries) {
        // Reads the locale from the view's context, so it needs a live view. The code is compared
        // ignoring case, so a locale code "ae" matches a country code "AE". A null list, or no
        // match, returns null.
        String countryCode = Utils.getDefaultLocaleCountryCode(signInView.getContext());
        if (countries != null) {
            for (Country country : countries) {
                if (country.getCode().equalsIgnoreCase(countryCode))
                    return country;
            }
        }
        return null;
    }

    /*Initializing facebook to sign up*/
    @Override
    public void initializeFB() {
        /*initialize facebook*/
        callbackManager = CallbackManager.Factory.create();
        // The callback is registered on the process-wide LoginManager. Results only reach it once
        // onActivityResultFacebook forwards them through this callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, getFaceBookCallback());
    }

    /**
     * facebook login callback
     * user id will be returned by facebook on successful login.
     * that will be use as UserID
     *
     * @return callback of the facebook
     */
    private FacebookCallback<LoginResult> getFaceBookCallback() {
        return new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                // After Facebook login, a Graph "me" request for the listed profile fields runs
                // asynchronously. Its JSON is mapped to FBSignupModel, and the user id and token
                // are then taken from the login's access token rather than from the JSON.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                // Get facebook data from login

                                Gson gson = new Gson();
                                FBSignupModel fbSignupModel;
                                fbSignupModel = !(gson instanceof Gson) ? gson.fromJson(object.toString(), FBSignupModel.class) : GsonInstrumentation.fromJson(gson, object.toString(), FBSignupModel.class);
                                fbSignupModel.userID = loginResult.getAccessToken().getUserId();

                                // setting the fb access token in fbSignupModel object
                                fbSignupModel.fbAccessToken = loginResult.getAccessToken().getToken();
                                if (signInView != null) {
                                    signInView.onFacebookLoginSuccess(fbSignupModel);
                                }

                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,first_name,last_name,link,email,picture.type(large)");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                if (signInView != null) {
                    signInView.onFacebookLoginCancel();
                }
            }

            @Override
            public void onError(FacebookException error) {
                if (error instanceof FacebookAuthorizationException) {
                    // A stale token is logged out first; the view is told of the failure either way.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                    }
                    if (signInView != null) {
                        signInView.onFacebookLoginFailed();
                    }
                } else {
                    // Errors other than authorization failures are printed to standard output and
                    // shown to the user as a snackbar with their message.
                    System.out.print(error.getMessage());
                    if (signInView != null) {
                        signInView.showSnackBar(error.getMessage());
                    }
                }
            }
        };
    }

    @Override
    public GoogleSignInOptions initializeGoogleSignInOptions() {
        // The same web client id is used for both the ID token and the server auth code. Email and
        // profile are requested as well.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(AppConstants.GPLUS_WEB_CLIENT_ID)
                .requestServerAuthCode(AppConstants.GPLUS_WEB_CLIENT_ID)
                .requestProfile()
                .build();
    }

    @Override
    public void onActivityResultGoogle(Intent data) {
        // The sign-in result is extracted from the returned intent and then sorted into success,
        // cancel or failure.
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        handleSignInResult(result);
    }



    private void handleSignInResult(GoogleSignInResult result) {
        int statusCode = result.getStatus().getStatusCode();
        // A success with no account still sends an empty GPlusSignupModel to the view. The photo
        // URL is only set when one exists.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            GPlusSignupModel gPlusSignupModel = new GPlusSignupModel();
            if (acct != null) {
                gPlusSignupModel.serverToken = acct.getServerAuthCode();
                gPlusSignupModel.id = acct.getId();
                gPlusSignupModel.idToken = acct.getIdToken();
                gPlusSignupModel.email = acct.getEmail();
                gPlusSignupModel.name = acct.getDisplayName();
                gPlusSignupModel.firstName = acct.getGivenName();
                gPlusSignupModel.lastName = acct.getFamilyName();
                if (acct.getPhotoUrl() != null) {
                    gPlusSignupModel.displayPic = acct.getPhotoUrl().toString();
                }
            }
            if (signInView != null) {
                signInView.onGooglePlusLogInSuccess(gPlusSignupModel);
            }

        } else if (statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
            if (signInView != null) {
                signInView.onGooglePlusLoginCancel();
            }
        } else {
            if (signInView != null) {
                signInView.onGooglePlusLoginFailed();
            }
        }
    }

    /*Facebook result callback*/
    @Override
    public void onActivityResultFacebook(int requestCode, int resultCode, Intent data) {
        // callbackManager is created only in initializeFB, so that method must have run before
        // this one.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityResultCountryCodeSelected(Intent data) {
        // Expects the picked country as a Serializable extra named "selected_country". An intent
        // without extras changes nothing.
        if (data.getExtras() != null) {
            Country selectedCounty = (Country) data.getExtras().getSerializable("selected_country");
            if (signInView != null) {
                signInView.setSelectedCountryCode(selectedCounty);
            }
        }
    }


}
