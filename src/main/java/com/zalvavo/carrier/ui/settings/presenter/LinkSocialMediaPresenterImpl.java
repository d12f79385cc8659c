/*
 * Turns Facebook and Google sign-in outcomes into profile models for a settings view, and sends
 * link or unlink requests through an interactor, reporting progress and the outcome back to the
 * same view. On the Facebook path, initializeFB must run before onActivityResultFacebook. The
 * activity result goes to the SDK, then to the login callback, then to an asynchronous Graph "me"
 * request whose JSON becomes an FBSignupModel. On the Google path, the sign-in options come from
 * initializeGoogleSignInOptions and the returned intent is decoded into a GPlusSignupModel, a
 * cancel or a failure. The view reference is shared by all callbacks and cleared by onDestroy, and
 * each view call is guarded by a null check so results that arrive late are dropped.
 */
package com.zalvavo.carrier.ui.settings.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.zalvavo.carrier.ui.settings.model.SocialMediaModel;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.LinkSocialMediaInteractor;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.LinkSocialMediaPresenter;
import com.zalvavo.carrier.ui.settings.view.interfaces.LinkSocialMediaView;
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
import com.google.gson.Gson;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.FBSignupModel;
import com.solvavex.core.api.models.GPlusSignupModel;
import com.solvavex.core.api.models.LinkSocialMediaResponse;
import com.solvavex.core.api.request.LinkSocialMediaRequest;
import com.solvavex.core.app.AppConstants;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements the interactor's listener as well as the presenter, so linkAccount can pass itself
 * and receive the network outcome directly.
 */
public class LinkSocialMediaPresenterImpl implements LinkSocialMediaPresenter, LinkSocialMediaInteractor.OnLinkSocialMediaListener {
    private LinkSocialMediaView mLinkSocialMediaView;
    private final LinkSocialMediaInteractor mLinkSocialMediaInteractor;
    /**
     * Set only by initializeFB; onActivityResultFacebook dereferences it, so a Facebook activity
     * result arriving before initializeFB throws a NullPointerException.
     */
    private CallbackManager callbackManager;

    public LinkSocialMediaPresenterImpl(LinkSocialMediaView linkSocialMediaView) {
        this.mLinkSocialMediaView = linkSocialMediaView;
        mLinkSocialMediaInteractor = new LinkSocialMediaInteractorImpl();
    }

    @Override
    public void initializeFB() {
        callbackManager = CallbackManager.Factory.create();
        // Registers on the LoginManager singleton, so login results routed through this
        // callbackManager reach the callback built below.
        LoginManager.getInstance().registerCallback(callbackManager, getFaceBookCallback());
    }

    private FacebookCallback<LoginResult> getFaceBookCallback() {
        return new FacebookCallback<LoginResult>() {


            @Override
            public void onSuccess(final LoginResult loginResult) {
                // The Graph "me" request runs with the fresh access token, and this lambda runs
                // only after executeAsync below completes.
                final GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(), (object, response) -> {
                            Gson gson = new Gson();
                            // A JSONObject is serialized through the New Relic instrumentation
                            // helper, and any other object through toString; Gson then maps the
                            // JSON keys onto FBSignupModel fields.
                            FBSignupModel fbSignupModel = gson.fromJson(!(object instanceof JSONObject) ? object.toString() : JSONObjectInstrumentation.toString((JSONObject) object), FBSignupModel.class);
                            // User id and token are taken from the login result rather than the
                            // Graph response, overwriting whatever Gson parsed for these fields.
                            fbSignupModel.userID = loginResult.getAccessToken().getUserId();
                            fbSignupModel.fbAccessToken = loginResult.getAccessToken().getToken();
                            if (mLinkSocialMediaView != null)
                                mLinkSocialMediaView.onFacebookLoginSuccess(fbSignupModel);
                        });

                Bundle parameters = new Bundle();
                // Limits the response to these profile fields; "picture.type(large)" asks for the
                // large variant of the profile picture.
                parameters.putString("fields", "id,name,first_name,last_name,link,email,picture.type(large)");
                request.setParameters(parameters);
                // Returns at once; the view hears of success only when the Graph response arrives
                // in the lambda above.
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                if (mLinkSocialMediaView != null)
                    mLinkSocialMediaView.onFacebookLoginCancel();
            }

            @Override
            public void onError(FacebookException exception) {
                if (exception instanceof FacebookAuthorizationException) {
                    // When an authorization failure leaves a current token, the token is logged
                    // out before the view is told the login failed.
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        if (mLinkSocialMediaView != null)
                            mLinkSocialMediaView.onFacebookLoginFailed();
                    }
                } else {
                    System.out.print(exception.getMessage());
                    if (mLinkSocialMediaView != null)
                        mLinkSocialMediaView.showError(exception.getMessage());
                }
            }
        };
    }

    @Override
    public void onActivityResultFacebook(int requestCode, int resultCode, Intent data) {
        // Hands the activity result to the Facebook SDK, which dispatches it to the callback
        // registered in initializeFB.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public GoogleSignInOptions initializeGoogleSignInOptions() {
        // The same web client id is used for both the id token and the server auth code, so a
        // signed-in account carries both values that handleSignInResult copies into the model.
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(AppConstants.GPLUS_WEB_CLIENT_ID)
                .requestServerAuthCode(AppConstants.GPLUS_WEB_CLIENT_ID)
                .requestProfile()
                .build();
    }

    @Override
    public void onActivityResultGoogle(Intent data) {
        GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        handleSignInResult(signInResult);
    }

    private void handleSignInResult(GoogleSignInResult googleSignInResult) {
        // Read before the success check because only the failure branch uses it, to tell a cancel
        // from other failures.
        int statusCode = googleSignInResult.getStatus().getStatusCode();
        if (googleSignInResult.isSuccess()) {
            GoogleSignInAccount googleSignInAccount = googleSignInResult.getSignInAccount();
            GPlusSignupModel gPlusSignupModel = new GPlusSignupModel();
            // With a null account, the model stays empty but is still delivered to the view as a
            // success.
            if (googleSignInAccount != null)
                gPlusSignupModel.serverToken = googleSignInAccount.getServerAuthCode();
            if (googleSignInAccount != null) {
                gPlusSignupModel.id = googleSignInAccount.getId();
                gPlusSignupModel.idToken = googleSignInAccount.getIdToken();
                gPlusSignupModel.email = googleSignInAccount.getEmail();
                gPlusSignupModel.name = googleSignInAccount.getDisplayName();
                gPlusSignupModel.firstName = googleSignInAccount.getGivenName();
                gPlusSignupModel.lastName = googleSignInAccount.getFamilyName();

                // The photo URL is optional, so displayPic stays unset when the account has no
                // picture.
                if (googleSignInAccount.getPhotoUrl() != null) {
                    gPlusSignupModel.displayPic = googleSignInAccount.getPhotoUrl().toString();
                }
            }

            if (mLinkSocialMediaView != null)
                mLinkSocialMediaView.onGooglePlusLogInSuccess(gPlusSignupModel);

        } else {
            // 12501: the user cancelled the sign-in
            if (statusCode == 12501) {
                if (mLinkSocialMediaView != null)
                    mLinkSocialMediaView.onGooglePlusLoginCancel();
            } else {
                if (mLinkSocialMediaView != null)
                    mLinkSocialMediaView.onGooglePlusLoginFailed();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Detaches the view; callbacks still pending after this skip all UI calls.
        mLinkSocialMediaView = null;
    }

    @Override
    public LinkSocialMediaRequest getLinkSocialMediaRequest(SocialMediaModel socialMediaModel) {
        return new LinkSocialMediaRequest();
    }

    @Override
    public void linkAccount(LinkSocialMediaRequest linkSocialMediaRequest) {
        // Progress is shown only when a view is attached, but the request is sent either way.
        if (mLinkSocialMediaView != null)
            mLinkSocialMediaView.showProgress();
        // The outcome returns to onLinkSocialMediaSuccess or onLinkSocialMediaFailure on this
        // presenter.
        mLinkSocialMediaInteractor.linkOrDeLinkSocialMedia(linkSocialMediaRequest, this);
    }

    @Override
    public void onLinkSocialMediaSuccess(Response<LinkSocialMediaResponse> response) {
        if (mLinkSocialMediaView != null) {
            final LinkSocialMediaResponse linkSocialMediaResponse = response.body();
            // Success needs a body whose status matches "SUCCESS" ignoring case, so "success" also
            // counts; any other status string is shown as the error text, and with a null body
            // only the progress is hidden.
            if (linkSocialMediaResponse != null && linkSocialMediaResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                mLinkSocialMediaView.onSocialMediaLinkDeLinkedSuccess();
                mLinkSocialMediaView.hideProgress();
            } else {
                mLinkSocialMediaView.hideProgress();
                if (linkSocialMediaResponse != null)
                    mLinkSocialMediaView.showError(linkSocialMediaResponse.getStatus());
            }

        }
    }

    @Override
    public void onLinkSocialMediaFailure(DhowberError error) {
        if (mLinkSocialMediaView != null) {
            mLinkSocialMediaView.hideProgress();
            error.getErrorDetails().getCode();
            // The message from the error details is shown as the error text.
            mLinkSocialMediaView.showError(error.getErrorDetails().getMessage());
        }

    }
}
