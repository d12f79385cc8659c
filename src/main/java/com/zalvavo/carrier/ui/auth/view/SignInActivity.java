/*
 * Sign-in screen. The user signs in with a mobile number (under the chosen country code) or an
 * email and a password through SignInPresenterImpl, or with Google or Facebook: the presenter runs
 * the SDK login, and SocialSignInPresenterImpl signs the social account in. A social account that
 * is not registered yet goes on to SignUpActivity with the social profile filled in. After a
 * sign-in the device is registered, then HomeActivity opens on the "selected_tab_position" extra
 * this screen was opened with; -1 (a guest on the search results) instead broadcasts
 * android.intent.action.SIGNINSUCCESS and returns to that screen. A reset-password prompt from the
 * server opens ChangePasswordActivity. The forgot-password part reuses the identifier field:
 * ForgotPasswordPresenterImpl asks for a code, and VerificationTypeActivity goes on from there.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.presenter.ForgotPasswordPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.RegisterDevicePresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.SignInPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.SocialSignInPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ForgotPasswordPresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.RegisterDevicePresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SingInPresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SocialSingInPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.ForgotPasswordView;
import com.zalvavo.carrier.ui.auth.view.interfaces.RegisterDeviceView;
import com.zalvavo.carrier.ui.auth.view.interfaces.SignInView;
import com.zalvavo.carrier.ui.auth.view.interfaces.SocialSignInView;
import com.zalvavo.carrier.ui.user_profile.view.ChangePasswordActivity;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.FBSignupModel;
import com.solvavex.core.api.models.ForgotPasswordResponse;
import com.solvavex.core.api.models.GPlusSignupModel;
import com.solvavex.core.api.models.RegisterDeviceResponse;
import com.solvavex.core.api.request.RegisterDeviceRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.FontCache;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.CustomClickableSpan;

import java.util.Arrays;
import java.util.List;

public class SignInActivity extends BaseActivity implements SignInView, ForgotPasswordView,
        SocialSignInView, RegisterDeviceView, GoogleApiClient.OnConnectionFailedListener {

    private static final String SELECTED_TAB_POSITION = "selected_tab_position";
    /**
     * The tab position SearchResultsActivity passes: sign-in returns to it instead of going home.
     */
    private static final int RETURN_TO_CALLER = -1;
    private static final String SIGN_IN_SUCCESS_ACTION = "android.intent.action.SIGNINSUCCESS";

    private ImageView mCountryIV;
    private EditText mCountryCodeET;
    private TextInputLayout mUsernameTIL;
    private EditText mUsernameET;
    private TextInputLayout mPasswordTIL;
    private EditText mPasswordET;
    private TextView mForgotPasswordTV;
    private TextView mForgotPasswordMessageTV;
    private Button mSignInBT;
    private Button mSendCodeBT;
    private View mSocialContainer;
    private TextView mSignUpTV;

    private SingInPresenter mSignInPresenter;
    private ForgotPasswordPresenter mForgotPasswordPresenter;
    private SocialSingInPresenter mSocialSignInPresenter;
    private RegisterDevicePresenter mRegisterDevicePresenter;
    private GoogleApiClient mGoogleApiClient;

    private List<Country> mCountries;
    private Country mSelectedCountryCode;
    private boolean mForgotPasswordShown;
    private int mHomeTabPosition;
    /**
     * The social profile of the last Facebook or Google login, handed to sign-up when that account
     * is not registered yet.
     */
    private Bundle mSocialBundle;

    /**
     * Opens the sign-in screen with the given intent flags, carrying over the link the calling
     * screen was opened with.
     */
    public static void launch(Activity activity, int flags) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.setFlags(flags);
        if (activity.getIntent().getData() != null) {
            intent.setData(activity.getIntent().getData());
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());

        setActionBarText(true);
        setTitleText(getString(R.string.sign_in_title));
        findViews();

        mHomeTabPosition = getIntent().getIntExtra(SELECTED_TAB_POSITION, 0);

        mSignInPresenter = new SignInPresenterImpl(this);
        mForgotPasswordPresenter = new ForgotPasswordPresenterImpl(this);
        mSocialSignInPresenter = new SocialSignInPresenterImpl(this);
        mRegisterDevicePresenter = new RegisterDevicePresenterImpl(this);

        mSignInPresenter.fetchCountries(this);
        mSignInPresenter.initializeFB();
        initializeGoogleApiClient();
        initViews();
    }

    @Override
    protected void onDestroy() {
        mSignInPresenter.onDestroy();
        mForgotPasswordPresenter.onDestroy();
        mSocialSignInPresenter.onDestroy();
        mRegisterDevicePresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * No generated view binding exists for this screen, so its views are looked up directly.
     */
    private void findViews() {
        mCountryIV = findViewById(R.id.sign_in_country_iv);
        mCountryCodeET = findViewById(R.id.sign_in_country_code_et);
        mUsernameTIL = findViewById(R.id.sign_in_username_til);
        mUsernameET = findViewById(R.id.sign_in_username_et);
        mPasswordTIL = findViewById(R.id.sign_in_password_til);
        mPasswordET = findViewById(R.id.sign_in_password_et);
        mForgotPasswordTV = findViewById(R.id.sign_in_forgot_password_tv);
        mForgotPasswordMessageTV = findViewById(R.id.sign_in_forgot_message_tv);
        mSignInBT = findViewById(R.id.sign_in_btn);
        mSendCodeBT = findViewById(R.id.sign_in_send_code_btn);
        mSocialContainer = findViewById(R.id.sign_in_social_container);
        mSignUpTV = findViewById(R.id.sign_in_sign_up_tv);
    }

    private void initViews() {
        mCountryCodeET.setOnClickListener(v -> onCountryCodeClicked());
        mCountryIV.setOnClickListener(v -> onCountryCodeClicked());
        mSignInBT.setOnClickListener(v -> onSignInClicked());
        mSendCodeBT.setOnClickListener(v -> onSendCodeClicked());
        mForgotPasswordTV.setOnClickListener(v -> showForgotPasswordView());
        findViewById(R.id.sign_in_fb_button).setOnClickListener(v -> onFacebookSignInClicked());
        findViewById(R.id.sign_in_google_button).setOnClickListener(v -> onGoogleSignInClicked());

        setTextChangeListener(mUsernameTIL, mUsernameET);
        setTextChangeListener(mPasswordTIL, mPasswordET);

        String signUpStr = getString(R.string.sign_in_no_account);
        String signUpLinkStr = getString(R.string.sign_in_link_text_sign_up);
        SpannableStringBuilder signUpSpan = new SpannableStringBuilder(signUpStr);
        int start = signUpStr.indexOf(signUpLinkStr);
        if (start >= 0) {
            signUpSpan.setSpan(new CustomClickableSpan(getResources().getColor(R.color.app_link_text_color), false,
                    FontCache.get(getString(R.string.roboto_medium), this)) {
                @Override
                public void onClick(View widget) {
                    showSignUp();
                }
            }, start, start + signUpLinkStr.length(), 0);
        }
        mSignUpTV.setMovementMethod(LinkMovementMethod.getInstance());
        mSignUpTV.setText(signUpSpan, TextView.BufferType.SPANNABLE);
    }

    private void initializeGoogleApiClient() {
        GoogleSignInOptions gso = mSignInPresenter.initializeGoogleSignInOptions();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back from the forgot-password part returns to the sign-in form.
     */
    @Override
    public void onBackPressed() {
        if (mForgotPasswordShown) {
            showSignInView();
        } else {
            super.onBackPressed();
        }
    }

    private void showForgotPasswordView() {
        mForgotPasswordShown = true;
        resetError();
        setTitleText(getString(R.string.forgot_password_title));
        mForgotPasswordMessageTV.setVisibility(View.VISIBLE);
        mSendCodeBT.setVisibility(View.VISIBLE);
        mPasswordTIL.setVisibility(View.GONE);
        mForgotPasswordTV.setVisibility(View.GONE);
        mSignInBT.setVisibility(View.GONE);
        mSocialContainer.setVisibility(View.GONE);
        mSignUpTV.setVisibility(View.GONE);
    }

    private void showSignInView() {
        mForgotPasswordShown = false;
        resetError();
        setTitleText(getString(R.string.sign_in_title));
        mForgotPasswordMessageTV.setVisibility(View.GONE);
        mSendCodeBT.setVisibility(View.GONE);
        mPasswordTIL.setVisibility(View.VISIBLE);
        mForgotPasswordTV.setVisibility(View.VISIBLE);
        mSignInBT.setVisibility(View.VISIBLE);
        mSocialContainer.setVisibility(View.VISIBLE);
        mSignUpTV.setVisibility(View.VISIBLE);
    }

    /**
     * A mobile number (digits only) is sent as "<isd code>-<number>", the form sign-up registers
     * it in, for example "+971" and "501234567" give "+971-501234567"; anything else, such as an
     * email, is sent as typed.
     */
    private String getUniqueIdentifier() {
        String identifier = mUsernameET.getText().toString().trim();
        if (!identifier.isEmpty() && TextUtils.isDigitsOnly(identifier) && mSelectedCountryCode != null) {
            return mSelectedCountryCode.getIsdCode() + "-" + identifier;
        }
        return identifier;
    }

    private void onSignInClicked() {
        Utils.hideSoftKeyboard(getCurrentFocus(), this);
        mSignInPresenter.validateCredentials(getUniqueIdentifier(), mPasswordET.getText().toString(),
                AppConstants.USER_TYPE_CARRIER);
    }

    private void onSendCodeClicked() {
        Utils.hideSoftKeyboard(getCurrentFocus(), this);
        mForgotPasswordPresenter.validateCredentials(getUniqueIdentifier(), "");
    }

    private void onCountryCodeClicked() {
        // The picker opens only once the country list has arrived.
        if (mCountries == null || mCountries.isEmpty())
            return;
        SelectCountryActivity.launchForResult(this, mCountries, mSelectedCountryCode, 0,
                AppConstants.COUNTRY_CODE_REQUEST_CODE);
    }

    private void onFacebookSignInClicked() {
        // Logging out first clears any cached Facebook session so the login dialog always runs.
        LoginManager.getInstance().logOut();
        if (Utils.isNetworkAvailable(this)) {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
        } else {
            showSnackBar(getString(R.string.no_internet));
        }
    }

    private void onGoogleSignInClicked() {
        if (!Utils.isNetworkAvailable(this)) {
            showSnackBar(getString(R.string.no_internet));
        } else if (mGoogleApiClient.isConnected()) {
            // Clearing the default account makes Google show the account chooser each time.
            mGoogleApiClient.clearDefaultAccountAndReconnect();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, AppConstants.GPLUS_SIGN_IN_REQUEST_CODE);
        } else {
            showSnackBar(getString(R.string.google_not_initialized));
        }
    }

    /**
     * Sign-up gets the tab position this screen was opened with, so it lands on the same tab.
     */
    private void showSignUp() {
        Bundle bundle = null;
        if (getIntent().hasExtra(SELECTED_TAB_POSITION)) {
            bundle = new Bundle();
            bundle.putInt(SELECTED_TAB_POSITION, mHomeTabPosition);
        }
        SignUpActivity.launch(this, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.GPLUS_SIGN_IN_REQUEST_CODE) {
            mSignInPresenter.onActivityResultGoogle(data);
        }
        // Facebook's login result comes back under the SDK's own request code.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            mSignInPresenter.onActivityResultFacebook(requestCode, resultCode, data);
        }
        // Leaving the picker without a choice returns no data.
        if (requestCode == AppConstants.COUNTRY_CODE_REQUEST_CODE && data != null) {
            mSignInPresenter.onActivityResultCountryCodeSelected(data);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        showSnackBar(getString(R.string.connection_failed));
    }

    /**
     * Both sign-in paths end here once the tokens are saved; the device is registered next, and
     * onRegisterDeviceSuccess leaves the screen.
     */
    @Override
    public void navigateToHome() {
        registerDevice();
    }

    private void registerDevice() {
        RegisterDeviceRequest registerDeviceRequest = new RegisterDeviceRequest();
        // The device id is the Firebase instance token.
        registerDeviceRequest.setDeviceId(FirebaseInstanceId.getInstance().getToken());
        registerDeviceRequest.setDeviceType(AppConstants.APPLICATION_TYPE);
        registerDeviceRequest.setApplicationType(AppConstants.USER_TYPE_CARRIER);
        mRegisterDevicePresenter.registerDevice(DhowberPreferenceManager.getInstance().getUserId(), registerDeviceRequest);
    }

    @Override
    public void onRegisterDeviceSuccess(RegisterDeviceResponse body) {
        if (body != null && body.getData() != null) {
            DhowberPreferenceManager.getInstance().saveUserDeviceId(body.getData().getUserDeviceId());
        }
        if (mHomeTabPosition == RETURN_TO_CALLER) {
            sendBroadcast(new Intent(SIGN_IN_SUCCESS_ACTION));
            finish();
            return;
        }
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(SELECTED_TAB_POSITION, mHomeTabPosition);
        // A link this screen was opened with is still handled after sign-in.
        if (getIntent().getData() != null) {
            intent.setData(getIntent().getData());
        }
        // The back stack is emptied, so Back from home does not return to sign-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * After a token refresh (BaseActivity.refreshToken, asked for by the registration presenter)
     * the device registration is sent again.
     */
    @Override
    public void onRefreshTokenUpdated() {
        registerDevice();
    }

    @Override
    public void navigateToChangePassword() {
        ChangePasswordActivity.launch(this);
    }

    @Override
    public void showError(String msg) {
        showSnackBar(msg);
    }

    @Override
    public void setUsernameError(boolean checkUsername) {
        if (checkUsername) {
            setEditTextError(mUsernameTIL, mUsernameET, getString(R.string.invalid_email_number));
        }
    }

    @Override
    public void setPasswordError() {
        setEditTextError(mPasswordTIL, mPasswordET, getString(R.string.error_password_empty));
    }

    @Override
    public void resetError() {
        resetEditTextError(mUsernameTIL, mUsernameET);
        resetEditTextError(mPasswordTIL, mPasswordET);
    }

    /**
     * A default country code from the device locale is chosen only while none is selected.
     */
    @Override
    public void setCountries(List<Country> countries) {
        mCountries = countries;
        if (mSelectedCountryCode == null && countries != null && !countries.isEmpty()) {
            Country defaultLocaleCountry = mSignInPresenter.getDefaultLocaleCountry(countries);
            if (defaultLocaleCountry != null) {
                setSelectedCountryCode(defaultLocaleCountry);
            }
        }
    }

    @Override
    public void setSelectedCountryCode(Country country) {
        if (country == null)
            return;
        mSelectedCountryCode = country;
        mCountryCodeET.setText(country.getIsdCode());
        Utils.loadCircularImage(getApplicationContext(), mCountryIV, country.getIcon(), R.drawable.flag_avatar);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setUniqueIdentifierError(boolean requestFocus) {
        mUsernameTIL.setError(getString(R.string.invalid_email_number));
        if (requestFocus) {
            mUsernameET.requestFocus();
        }
    }

    @Override
    public void setMobileNumberInvalidError(String msg) {
        setEditTextError(mUsernameTIL, mUsernameET, msg);
    }

    /**
     * The code goes to the account found for the identifier: the next screen offers its masked
     * e-mail address and mobile number as the places to send it to, for the account's uid.
     */
    @Override
    public void navigateToVerificationCodeScreen(ForgotPasswordResponse response) {
        Intent intent = new Intent(this, VerificationTypeActivity.class);
        intent.putExtra("uid", response.getData().getUid());
        intent.putExtra("email_mask", response.getData().getEmailMask());
        intent.putExtra("number_mask", response.getData().getNumberMask());
        startActivity(intent);
    }

    @Override
    public void onFacebookLoginSuccess(FBSignupModel fbSignupModel) {
        mSocialBundle = new Bundle();
        mSocialBundle.putString(SignUpActivity.TYPE_OF_SIGN_UP, SignUpActivity.SIGN_UP_FACEBOOK);
        mSocialBundle.putString(SignUpActivity.FIRST_NAME, fbSignupModel.firstName);
        mSocialBundle.putString(SignUpActivity.LAST_NAME, fbSignupModel.lastName);
        mSocialBundle.putString(SignUpActivity.EMAIL, fbSignupModel.email);
        mSocialBundle.putString(SignUpActivity.SOCIAL_ACCESS_TOKEN, fbSignupModel.fbAccessToken);
        mSocialBundle.putString(SignUpActivity.SOCIAL_UNIQUE_ID, fbSignupModel.userID);
        mSocialBundle.putString(SignUpActivity.SOCIAL_MEDIA_DISPLAY_NAME, fbSignupModel.name);
        mSocialBundle.putString(SignUpActivity.SOCIAL_MEDIA_EMAIL, fbSignupModel.email);
        if (fbSignupModel.picture != null && fbSignupModel.picture.data != null) {
            mSocialBundle.putString(SignUpActivity.SOCIAL_MEDIA_PROFILE_IMAGE, fbSignupModel.picture.data.imageUrl);
        }
        mSocialSignInPresenter.validateCredentials(fbSignupModel.fbAccessToken, fbSignupModel.userID,
                SignUpActivity.SIGN_UP_FACEBOOK, AppConstants.USER_TYPE_CARRIER);
    }

    @Override
    public void onFacebookLoginFailed() {
        showSnackBar(getString(R.string.fb_please_tryagain));
    }

    @Override
    public void onFacebookLoginCancel() {
        showSnackBar(getString(R.string.fb_registration_cancelled));
    }

    @Override
    public void onGooglePlusLogInSuccess(GPlusSignupModel gPlusSignupModel) {
        mSocialBundle = new Bundle();
        mSocialBundle.putString(SignUpActivity.TYPE_OF_SIGN_UP, SignUpActivity.SIGN_UP_GOOGLE);
        mSocialBundle.putString(SignUpActivity.FIRST_NAME, gPlusSignupModel.firstName);
        mSocialBundle.putString(SignUpActivity.LAST_NAME, gPlusSignupModel.lastName);
        mSocialBundle.putString(SignUpActivity.EMAIL, gPlusSignupModel.email);
        mSocialBundle.putString(SignUpActivity.SOCIAL_ACCESS_TOKEN, gPlusSignupModel.idToken);
        mSocialBundle.putString(SignUpActivity.SOCIAL_UNIQUE_ID, gPlusSignupModel.id);
        mSocialBundle.putString(SignUpActivity.SOCIAL_MEDIA_DISPLAY_NAME, gPlusSignupModel.name);
        mSocialBundle.putString(SignUpActivity.SOCIAL_MEDIA_EMAIL, gPlusSignupModel.email);
        mSocialBundle.putString(SignUpActivity.SOCIAL_MEDIA_PROFILE_IMAGE, gPlusSignupModel.displayPic);
        mSocialSignInPresenter.validateCredentials(gPlusSignupModel.idToken, gPlusSignupModel.id,
                SignUpActivity.SIGN_UP_GOOGLE, AppConstants.USER_TYPE_CARRIER);
    }

    @Override
    public void onGooglePlusLoginFailed() {
        showSnackBar(getString(R.string.google_signup_failed));
    }

    @Override
    public void onGooglePlusLoginCancel() {
        showSnackBar(getString(R.string.google_signup_cancelled));
    }

    @Override
    public void setSocialAccessTokenError(boolean requestFocus) {
        if (requestFocus)
            showSnackBar(getString(R.string.social_login_access_token_is_null));
    }

    @Override
    public void setTypeOfLoginError(boolean requestFocus) {
        if (requestFocus)
            showSnackBar(getString(R.string.social_login_type_of_login_is_null));
    }

    @Override
    public void setSocialUidError(boolean requestFocus) {
        if (requestFocus)
            showSnackBar(getString(R.string.social_login_u_id_is_null));
    }

    /**
     * The social account is not registered yet: sign-up opens with its profile filled in and the
     * tab position this screen was given.
     */
    @Override
    public void navigateToSignUp(String loginType) {
        if (mSocialBundle != null) {
            mSocialBundle.putInt(SELECTED_TAB_POSITION, mHomeTabPosition);
            SignUpActivity.launch(this, 0, mSocialBundle);
        }
    }
}
