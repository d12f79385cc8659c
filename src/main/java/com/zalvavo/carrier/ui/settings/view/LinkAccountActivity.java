/*
 * Lets the user link or unlink a Google or Facebook account on one settings screen. The caller
 * passes the account type and current link details in the intent; onCreate reads them, builds the
 * presenter and Google client, and initViews chooses between a link-button view and a remove view.
 * Sign-in buttons hand off to the Facebook or Google SDK, results return through onActivityResult
 * to the presenter, and the presenter calls the view callbacks here. Each success fills the shared
 * mLinkSocialMediaRequest and sends it through linkAccount; once the presenter reports success,
 * the updated details are broadcast and the screen closes.
 */
package com.zalvavo.carrier.ui.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.settings.model.SocialMediaModel;
import com.zalvavo.carrier.ui.settings.presenter.LinkSocialMediaPresenterImpl;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.LinkSocialMediaPresenter;
import com.zalvavo.carrier.ui.settings.view.interfaces.LinkSocialMediaView;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.FBSignupModel;
import com.solvavex.core.api.models.GPlusSignupModel;
import com.solvavex.core.api.request.LinkSocialMediaRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.Arrays;

public class LinkAccountActivity extends BaseActivity implements LinkSocialMediaView, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Action of the broadcast sent after a link or unlink succeeds, restricted to this app's
     * package.
     */
    public static final String ACCOUNT_DETAILS_UPDATED = "account_details_updated";
    /**
     * Extra keys written by launch and read back in setData; the details key also carries the
     * updated model in the broadcast.
     */
    final static String SOCIAL_MEDIA_ACCOUNT_DETAILS = "social_media_account_details";
    final static String SOCIAL_MEDIA_ACCOUNT_TYPE = "account_type";
    @BindView(R.id.link_account_tv)
    TextView mLinkAccountTV;
    @BindView(R.id.fb_button)
    RelativeLayout mFacebookBT;
    @BindView(R.id.google_button)
    RelativeLayout mGoogleBT;
    @BindView(R.id.remove_account_gp)
    Group mRemoveAccountGP;

    @BindView(R.id.user_image_iv)
    ImageView mUserImageIV;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTV;
    @BindView(R.id.user_email_tv)
    TextView mUserEmailTV;
    @BindView(R.id.remove_link_bt)
    TextView mRemoveLinkBT;
    private GoogleApiClient mGoogleApiClient;
    private LinkSocialMediaPresenter mLinkSocialMediaPresenter;
    /**
     * Shared by the sign-in callbacks and onRemoveAccount; built in setData only when the intent
     * has extras, so it stays null otherwise.
     */
    private LinkSocialMediaRequest mLinkSocialMediaRequest;
    /**
     * Compared against the exact strings "google" and "facebook"; any other value, or null, falls
     * back to the Google link view.
     */
    private String mAccountType;
    private SocialMediaModel mSocialMediaDetails;

    /**
     * The model is read back with getSerializableExtra in setData, so the extra key and type here
     * must match that read.
     */
    public static void launch(Activity activity, String socialMediaType, SocialMediaModel socialMediaModel) {
        Intent intent = new Intent(activity, LinkAccountActivity.class);
        intent.putExtra(SOCIAL_MEDIA_ACCOUNT_DETAILS, socialMediaModel);
        intent.putExtra(SOCIAL_MEDIA_ACCOUNT_TYPE, socialMediaType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_account);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);

        setActionBarText(true);
        // setData must run before initViews, because initViews branches on the type and details it
        // reads.
        setData();
        initViews();
    }


    private void initViews() {
        // With no type there is nothing to compare, so the Google link view is shown and the title
        // is left unset.
        if (mAccountType == null) {
            showLinkGoogleAccountView();
            return;
        }

        switch (mAccountType) {
            // For example a "google" type with isGoogleLinked true shows the remove view filled
            // with the Google profile; false shows only the Google link button.
            case "google":
                setTitleText(String.format(getString(R.string.settings_account_title), getString(R.string.text_google)));
                if (mSocialMediaDetails != null && mSocialMediaDetails.isGoogleLinked()) {
                    showRemoveAccount(getString(R.string.text_google));
                } else {
                    showLinkGoogleAccountView();
                }
                break;

            case "facebook":
                setTitleText(String.format(getString(R.string.settings_account_title), getString(R.string.text_facebook)));
                if (mSocialMediaDetails != null && mSocialMediaDetails.isFacebookLinked()) {
                    showRemoveAccount(getString(R.string.text_facebook));
                } else {
                    showLinkFacebookAccountView();
                }
                break;
            default:
                showLinkGoogleAccountView();
                break;
        }
    }

    /**
     * showLinkAccountView makes both buttons visible first; the lines after it then hide the
     * Facebook one.
     */
    private void showLinkGoogleAccountView() {
        showLinkAccountView(getString(R.string.text_google));
        mFacebookBT.setVisibility(View.GONE);
        mGoogleBT.setVisibility(View.VISIBLE);
    }

    private void showLinkFacebookAccountView() {
        showLinkAccountView(getString(R.string.text_facebook));
        mFacebookBT.setVisibility(View.VISIBLE);
        mGoogleBT.setVisibility(View.GONE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns quietly without details or type; fields are filled only for the provider named by
     * mAccountType and only if that provider is linked.
     */
    private void setUserData() {
        if (mSocialMediaDetails == null || mAccountType == null) {
            return;
        }

        if (mAccountType.equals("facebook")) {
            if (mSocialMediaDetails.isFacebookLinked()) {
                mUserNameTV.setText(mSocialMediaDetails.getFacebookDisplayName());
                mUserEmailTV.setText(mSocialMediaDetails.getFacebookEmail());
                // Glide loads the profile picture with the application context, showing the avatar
                // placeholder while it loads.
                Glide.with(getApplicationContext()).load(mSocialMediaDetails.getFacebookImage()).apply(new
                        RequestOptions().placeholder(R.drawable.profile_avatar).fitCenter()).into(mUserImageIV);
            }

        }
        if (mAccountType.equals("google")) {
            if (mSocialMediaDetails.isGoogleLinked()) {
                mUserNameTV.setText(mSocialMediaDetails.getGoogleDisplayName());
                mUserEmailTV.setText(mSocialMediaDetails.getGoogleEmail());
                Glide.with(getApplicationContext()).load(mSocialMediaDetails.getGoogleImage()).apply(new
                        RequestOptions().placeholder(R.drawable.profile_avatar).fitCenter()).into(mUserImageIV);
            }
        }
    }


    private void showRemoveAccount(String mAccountName) {
        mLinkAccountTV.setVisibility(View.GONE);
        mFacebookBT.setVisibility(View.GONE);
        mGoogleBT.setVisibility(View.GONE);
        mRemoveAccountGP.setVisibility(View.VISIBLE);
        mRemoveLinkBT.setText(String.format(getString(R.string.remove_account_text), mAccountName));
        setUserData();
    }


    private void showLinkAccountView(String accountName) {
        mLinkAccountTV.setVisibility(View.VISIBLE);
        mFacebookBT.setVisibility(View.VISIBLE);
        mGoogleBT.setVisibility(View.VISIBLE);
        mRemoveAccountGP.setVisibility(View.GONE);
        mLinkAccountTV.setText(String.format(getString(R.string.link_account_text), accountName));

    }

    /**
     * The presenter is created first because initializeFB and initializeGoogleApiClient both rely
     * on it.
     */
    private void setData() {
        mLinkSocialMediaPresenter = new LinkSocialMediaPresenterImpl(this);
        mLinkSocialMediaPresenter.initializeFB();
        initializeGoogleApiClient();
        if (getIntent() != null && getIntent().getExtras() != null) {
            mAccountType = getIntent().getStringExtra(SOCIAL_MEDIA_ACCOUNT_TYPE);
            mSocialMediaDetails = (SocialMediaModel) getIntent().getSerializableExtra(SOCIAL_MEDIA_ACCOUNT_DETAILS);

            // The request is built from a second read of the same details extra, so it starts from
            // the model passed in by the caller.
            mLinkSocialMediaRequest = mLinkSocialMediaPresenter.getLinkSocialMediaRequest((SocialMediaModel)
                    getIntent().getSerializableExtra(SOCIAL_MEDIA_ACCOUNT_DETAILS));
        }
    }


    private void initializeGoogleApiClient() {
        GoogleSignInOptions gso = mLinkSocialMediaPresenter.initializeGoogleSignInOptions();
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and routes failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }


    @OnClick(R.id.fb_button)
    public void onLinkFacebookClicked() {
        // Logging out first makes the Facebook SDK ask for a fresh login rather than reuse the
        // current session.
        LoginManager.getInstance().logOut();
        if (Utils.isNetworkAvailable(this)) {
            // The result arrives in onActivityResult under the Facebook login request code.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
        } else {
            showSnackBar(getString(R.string.no_internet));
        }
    }

    @OnClick(R.id.google_button)
    public void onLinkGoogleClicked() {
        if (Utils.isNetworkAvailable(this)) {
            gPlusSignIn();
        } else {
            showSnackBar(getString(R.string.no_internet));
        }
    }

    /**
     * Unlinking reuses the shared request with the current type lowercased and the linking flag
     * off; mAccountType and the request must be non-null here.
     */
    @OnClick(R.id.remove_link_bt)
    public void onRemoveAccount() {
        mLinkSocialMediaRequest.setTypeOfSocialMedia(mAccountType.toLowerCase());
        mLinkSocialMediaRequest.setLinkingAccount(false);
        mLinkSocialMediaPresenter.linkAccount(mLinkSocialMediaRequest);

    }


    private void gPlusSignIn() {
        // Sign-in starts only with a connected client; clearing the default account makes Google
        // show the account chooser instead of signing in silently.
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.clearDefaultAccountAndReconnect();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, AppConstants.GPLUS_SIGN_IN_REQUEST_CODE);
        } else {
            showSnackBar(getString(R.string.google_not_initialized));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each request code goes to its own presenter handler; the two checks are independent, and
        // a code matching neither is ignored.
        if (requestCode == AppConstants.GPLUS_SIGN_IN_REQUEST_CODE) {
            mLinkSocialMediaPresenter.onActivityResultGoogle(data);
        }
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            mLinkSocialMediaPresenter.onActivityResultFacebook(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the superclass tears down the activity.
        mLinkSocialMediaPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Called by the auto-managed Google client when it cannot connect; while it stays
     * disconnected, gPlusSignIn shows the not-initialized message.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        showSnackBar(getString(R.string.connection_failed));
    }

    /**
     * Failure and cancel callbacks only show a snackbar and leave the shared request unchanged.
     */
    @Override
    public void onFacebookLoginFailed() {
        showSnackBar(getString(R.string.fb_please_tryagain));
    }

    @Override
    public void onFacebookLoginCancel() {
        showSnackBar(getString(R.string.fb_registration_cancelled));
    }

    /**
     * Copies the Facebook profile into the shared request and sends it as a link; the image is set
     * only when both picture and its data exist, otherwise any earlier value is kept.
     */
    @Override
    public void onFacebookLoginSuccess(FBSignupModel fbSignupModel) {
        mLinkSocialMediaRequest.setTypeOfSocialMedia("facebook");
        mLinkSocialMediaRequest.setSocialAccessToken(fbSignupModel.fbAccessToken);
        mLinkSocialMediaRequest.setSocialUniqueId(fbSignupModel.userID);
        mLinkSocialMediaRequest.setSocialMediDisplayName(fbSignupModel.name);
        mLinkSocialMediaRequest.setSocialMediaEmail(fbSignupModel.email);
        mLinkSocialMediaRequest.setLinkingAccount(true);
        if (fbSignupModel.picture != null && fbSignupModel.picture.data != null) {
            mLinkSocialMediaRequest.setSocialProfileImage(fbSignupModel.picture.data.imageUrl);
        }
        mLinkSocialMediaPresenter.linkAccount(mLinkSocialMediaRequest);

    }

    @Override
    public void onGooglePlusLoginFailed() {
        showSnackBar(getString(R.string.google_signup_failed));

    }

    @Override
    public void onGooglePlusLoginCancel() {
        showSnackBar(getString(R.string.google_signup_cancelled));

    }

    /**
     * Same as the Facebook path, but Google's ID token is sent as the access token and the image
     * is copied unconditionally.
     */
    @Override
    public void onGooglePlusLogInSuccess(GPlusSignupModel signupModel) {
        mLinkSocialMediaRequest.setTypeOfSocialMedia("google");
        mLinkSocialMediaRequest.setSocialAccessToken(signupModel.idToken);
        mLinkSocialMediaRequest.setSocialUniqueId(signupModel.id);
        mLinkSocialMediaRequest.setSocialMediDisplayName(signupModel.name);
        mLinkSocialMediaRequest.setSocialMediaEmail(signupModel.email);
        mLinkSocialMediaRequest.setSocialProfileImage(signupModel.profileImage);
        mLinkSocialMediaRequest.setLinkingAccount(true);
        mLinkSocialMediaPresenter.linkAccount(mLinkSocialMediaRequest);
    }

    /**
     * Called after the presenter reports a successful link or unlink; a missing model is created
     * so the broadcast always carries details.
     */
    @Override
    public void onSocialMediaLinkDeLinkedSuccess() {

        if (mSocialMediaDetails == null) {
            mSocialMediaDetails = new SocialMediaModel();
        }
        // The request's flag and type decide which provider's fields change: linking "google" sets
        // googleLinked true with the new name, email and image, while unlinking "facebook" sets
        // facebookLinked false and clears its three fields.
        if (mLinkSocialMediaRequest.isLinkingAccount()) {
            if (mLinkSocialMediaRequest.getTypeOfSocialMedia().equals("facebook")) {
                mSocialMediaDetails.setFacebookLinked(true);
                mSocialMediaDetails.setFacebookImage(mLinkSocialMediaRequest.getSocialProfileImage());
                mSocialMediaDetails.setFacebookEmail(mLinkSocialMediaRequest.getSocialMediaEmail());
                mSocialMediaDetails.setFacebookDisplayName(mLinkSocialMediaRequest.getSocialMediDisplayName());
            } else if (mLinkSocialMediaRequest.getTypeOfSocialMedia().equals("google")) {
                mSocialMediaDetails.setGoogleLinked(true);
                mSocialMediaDetails.setGoogleImage(mLinkSocialMediaRequest.getSocialProfileImage());
                mSocialMediaDetails.setGoogleEmail(mLinkSocialMediaRequest.getSocialMediaEmail());
                mSocialMediaDetails.setGoogleDisplayName(mLinkSocialMediaRequest.getSocialMediDisplayName());
            }
        } else {
            if (mLinkSocialMediaRequest.getTypeOfSocialMedia().equals("facebook")) {
                mSocialMediaDetails.setFacebookLinked(false);
                mSocialMediaDetails.setFacebookImage(null);
                mSocialMediaDetails.setFacebookEmail(null);
                mSocialMediaDetails.setFacebookDisplayName(null);
            } else if (mLinkSocialMediaRequest.getTypeOfSocialMedia().equals("google")) {
                mSocialMediaDetails.setGoogleLinked(false);
                mSocialMediaDetails.setGoogleImage(null);
                mSocialMediaDetails.setGoogleEmail(null);
                mSocialMediaDetails.setGoogleDisplayName(null);
            }

        }
        // The broadcast carries the whole updated model under the same details key that launch
        // uses, then the screen closes.
        Intent intent = new Intent(ACCOUNT_DETAILS_UPDATED);
        intent.setPackage(getPackageName());
        intent.putExtra(SOCIAL_MEDIA_ACCOUNT_DETAILS, mSocialMediaDetails);
        sendBroadcast(intent);
        finish();
    }
}
