/*
 * Runs the sign-up screen for a new account, either by hand or through Facebook or Google. A
 * manual sign-up copies the form into a LeadRequest taken from SignUpPresenter and passes it, with
 * the password, to createLead; field errors come back through the SignUpView callbacks. A social
 * login returns through onActivityResult to the presenter, which reports success here; the profile
 * is then kept in mBundle and checked with performSocialLogIn. For a known social user,
 * onSocialUserExist registers the device and opens HomeActivity; otherwise doSocialSignUp
 * relaunches this screen with the profile as extras, and readExtras fills the form in. init must
 * fetch the lead request before readExtras, because readExtras writes into it.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.presenter.RegisterDevicePresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.SignUpPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.RegisterDevicePresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SignUpPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.RegisterDeviceView;
import com.zalvavo.carrier.ui.auth.view.interfaces.SignUpView;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.FBSignupModel;
import com.solvavex.core.api.models.GPlusSignupModel;
import com.solvavex.core.api.models.RegisterDeviceResponse;
import com.solvavex.core.api.request.LeadRequest;
import com.solvavex.core.api.request.RegisterDeviceRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.CustomClickableSpan;
import com.solvavex.core.views.MobileNumberWatcher;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Arrays;
import java.util.List;

/**
 * The activity is the shared TextWatcher for five text fields, the listener for the user-type
 * dialog and Google connection failures, and the view for both the sign-up and register-device
 * presenters.
 */
public class SignUpActivity extends BaseActivity implements SignUpView, GoogleApiClient.OnConnectionFailedListener, UserTypeListDialogFragment.Listener, TextWatcher, RegisterDeviceView {
    /**
     * These keys are used both by readExtras to read launch extras and by the social-success
     * callbacks to build mBundle, so the two sides must use the same constants.
     */
    public static final String TYPE_OF_SIGN_UP = "type_of_sign_up";
    /**
     * readExtras uses this value when no sign-up type arrives, and only this value keeps the
     * social buttons visible.
     */
    public static final String SIGN_UP_NORMAL = "normal";
    public static final String SIGN_UP_FACEBOOK = "facebook";
    public static final String SIGN_UP_GOOGLE = "google";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String EMAIL = "email";
    public static final String SOCIAL_ACCESS_TOKEN = "social_access_token";
    public static final String SOCIAL_UNIQUE_ID = "social_unique_id";
    public static final String SOCIAL_MEDIA_DISPLAY_NAME = "social_media_display_name";
    public static final String SOCIAL_MEDIA_EMAIL = "social_media_email";
    public static final String SOCIAL_MEDIA_PROFILE_IMAGE = "social_media_profile_image";

    /**
     * Used to log SELECT_CONTENT events for the policy links, the sign-in link and unfinished
     * sign-ups.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.company_name_et)
    EditText mCompanyNameET;

    @BindView(R.id.email_et)
    EditText mEmailET;

    @BindView(R.id.first_name_et)
    EditText mFirstNameET;

    @BindView(R.id.last_name_et)
    EditText mLastNameET;

    @BindView(R.id.mobile_number_et)
    EditText mMobileNumberET;

    @BindView(R.id.password_et)
    EditText mPasswordET;

    @BindView(R.id.user_type_et)
    EditText mUserTypeET;

    @BindView(R.id.business_location_et)
    EditText mBusinessLocationET;

    @BindView(R.id.country_code_et)
    EditText mCountryCodeET;

    @BindView(R.id.company_name_til)
    TextInputLayout mCompanyNameTIL;

    @BindView(R.id.email_til)
    TextInputLayout mEmailTIL;

    @BindView(R.id.first_name_til)
    TextInputLayout mFirstNameTIL;

    @BindView(R.id.last_name_til)
    TextInputLayout mLastNameTIL;

    @BindView(R.id.mobile_number_til)
    TextInputLayout mMobileNumberTIL;

    @BindView(R.id.password_til)
    TextInputLayout mPasswordTIL;

    @BindView(R.id.user_type_til)
    TextInputLayout mUserTypeTIL;

    @BindView(R.id.business_location_til)
    TextInputLayout mBusinessLocationTIL;

    @BindView(R.id.country_code_til)
    TextInputLayout mCountryCodeTIL;

    @BindView(R.id.already_have_account_tv)
    TextView mAlreadyHaveAccountTV;

    @BindView(R.id.business_location_cl)
    ConstraintLayout mBusinessLocationContainer;

    @BindView(R.id.country_cl)
    ConstraintLayout mCountryContainer;

    @BindView(R.id.business_location_country_iv)
    ImageView mBusinessLocationCountryIV;

    @BindView(R.id.country_iv)
    ImageView mCountryIV;

    @BindView(R.id.social_media_sign_up_tv)
    TextView mSocialSignUpTV;

    @BindView(R.id.sigup_fb_button)
    RelativeLayout mFacebookBT;

    @BindView(R.id.sigup_google_button)
    RelativeLayout mGoogleBT;

    @BindView(R.id.bt_password_transformation)
    ImageButton btPasswordTrasformation;

    @BindView(R.id.mobile_number_error_tv)
    TextView mMobileNumberErrorTV;

    @BindView(R.id.password_error_tv)
    TextView mPasswordErrorTv;

    @BindView(R.id.terms_and_privacy_tv)
    TextView mTermsAndPrivacyTV;

    @BindView(R.id.bt_country_code_arrow)
    ImageButton mCountryCodeBtn;

    /**
     * When true, the next tap on the eye button masks the password; each tap on a non-empty field
     * flips it.
     */
    private boolean transformationEnabled = true;

    private SignUpPresenter mSignUpPresenter;

    private GoogleApiClient mGoogleApiClient;

    /**
     * Owned by the presenter and fetched again in onNewIntent; readExtras, onSignUpClicked and
     * onUserTypeClicked all write into this object.
     */
    private LeadRequest mLeadRequest;
    /**
     * Sent as the lead's country only when the business type is "BSNS".
     */
    private Country mSelectedBusinessLocation;
    /**
     * Gives the ISD prefix for the phone number and the region used to parse and validate it.
     */
    private Country mSelectedCountryCode;

    /**
     * Stays null until setCountries runs; the three country pickers do nothing while it is null or
     * empty.
     */
    private List<Country> mCountries = null;
    /**
     * Created once in init; isMobileNumberValid depends on it being set.
     */
    private PhoneNumberUtil phoneNumberUtil = null;

    /**
     * Read from the "selected_tab_position" extra (default 0) and passed on to HomeActivity after
     * device registration.
     */
    private int homeTabPosition;

    @BindView(R.id.country_cl_til)
    TextInputLayout country_cl_til;
    @BindView(R.id.country_cl_et)
    EditText country_cl_et;
    @BindView(R.id.country_cl_iv)
    ImageView country_cl_iv;
    /**
     * Sent as the lead's country for every business type other than "BSNS".
     */
    private Country mSelectedVesselOwnerCountry;
    /**
     * Holds the social profile extras built by the Facebook or Google success callback;
     * doSocialSignUp only acts when this is set.
     */
    private Bundle mBundle;
    private RegisterDevicePresenter registerDevicePresenterImpl;
    private RegisterDeviceRequest registerDeviceRequest;

    /**
     * Passes on the source activity's intent data, so the URI can reach HomeActivity later in
     * onRegisterDeviceSuccess. The bundle is optional, and the given flags replace any that were
     * already on the intent.
     */
    public static void launch(BaseActivity sourceActivity, int flags, Bundle bundle) {
        final Intent intent = new Intent(sourceActivity, SignUpActivity.class);
        intent.setFlags(flags);
        if (sourceActivity.getIntent().getData() != null) {
            intent.setData(sourceActivity.getIntent().getData());
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        sourceActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must finish before
        // init, because init reaches every bound view.
        setContentView(R.layout.activity_sign_up);

        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());

        ButterKnife.bind(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setActionBarText(true);

        init();
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        mLeadRequest = mSignUpPresenter.getLeadRequest();
        setIntent(newIntent);
        readExtras();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity tears down.
        mSignUpPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Order matters here. The presenter must exist before fetchCountries and getLeadRequest,
     * mLeadRequest before readExtras, and phoneNumberUtil before any validation. Watchers are
     * added after readExtras, so prefilled text does not run the error-clearing watcher.
     */
    private void init() {
        initViews();
        mSignUpPresenter = new SignUpPresenterImpl(this);
        mSignUpPresenter.fetchCountries(this);
        mLeadRequest = mSignUpPresenter.getLeadRequest();

        registerDevicePresenterImpl = new RegisterDevicePresenterImpl(this);

        readExtras();

        if (phoneNumberUtil == null) {
            phoneNumberUtil = PhoneNumberUtil.createInstance(getApplicationContext());
        }

        mSignUpPresenter.initializeFB();

        initializeGoogleApiClient();

        setTouchAreaForPasswordIcon();
        setTouchAreaForCountryCodeIcon();

        setEditTextWatchers();

        initKeyListeners();
    }

    /**
     * The five plain fields share this activity's afterTextChanged. The mobile field gets its own
     * MobileNumberWatcher subclass.
     */
    private void setEditTextWatchers() {
        mCompanyNameET.addTextChangedListener(this);
        mFirstNameET.addTextChangedListener(this);
        mLastNameET.addTextChangedListener(this);
        mEmailET.addTextChangedListener(this);
        mPasswordET.addTextChangedListener(this);
        mMobileNumberET.addTextChangedListener(new MobileNumberWatcher(mMobileNumberET) {
            @Override
            public void afterTextChanged(Editable s) {
                // The base watcher runs first. After that, the mobile error styling is cleared
                // only once the field holds text, so an empty field keeps its error.
                super.afterTextChanged(s);
                if (s.toString().length() > 0) {
                    mMobileNumberErrorTV.setVisibility(View.GONE);
                    mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edit_text_background));
                    mMobileNumberET.setTextColor(getResources().getColor(R.color.app_text_color));
                }
            }
        });
    }

    private void initKeyListeners() {
        // Because && binds tighter than ||, this fires on an Enter key event or on the IME Done
        // action. Returning false leaves the editor's default handling in place.
        mPasswordET.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                onSignUpClicked();
            }
            return false;
        });
    }

    /**
     * Does nothing while the password is empty. Otherwise it switches between masked and plain
     * text and changes the eye icon to match.
     */
    @OnClick({R.id.bt_password_transformation, R.id.bt_common_transformation})
    public void onClickPassword() {
        if (!mPasswordET.getText().toString().isEmpty()) {
            if (transformationEnabled) {
                btPasswordTrasformation.setBackground(getResources().getDrawable(R.drawable.eye_off));
                mPasswordET.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                btPasswordTrasformation.setBackground(getResources().getDrawable(R.drawable.eye_on));
                mPasswordET.setTransformationMethod(null);
            }
            // Changing the transformation method re-renders the text, so the cursor is moved back
            // to the end.
            mPasswordET.setSelection(mPasswordET.getText().length());
            transformationEnabled = !transformationEnabled;
        }
    }

    /**
     * If the intent has extras, the sign-up type and social fields go into mLeadRequest and the
     * name and email fields are prefilled. Extras that are missing come back as null, which leaves
     * the fields empty.
     */
    private void readExtras() {
        if (getIntent().getExtras() != null) {
            mLeadRequest.setTypeOfSignUp(getIntent().getStringExtra(TYPE_OF_SIGN_UP));

            // Hint animation is turned off around each setText, so the floating label moves
            // straight to its raised place without animating.
            setHintAnimationEnabled(mEmailTIL, false);
            mEmailET.setText(getIntent().getStringExtra(EMAIL));
            setHintAnimationEnabled(mEmailTIL, true);

            setHintAnimationEnabled(mFirstNameTIL, false);
            mFirstNameET.setText(getIntent().getStringExtra(FIRST_NAME));
            setHintAnimationEnabled(mFirstNameTIL, true);

            setHintAnimationEnabled(mLastNameTIL, false);
            mLastNameET.setText(getIntent().getStringExtra(LAST_NAME));
            setHintAnimationEnabled(mLastNameTIL, true);

            mLeadRequest.setSocialAccessToken(getIntent().getStringExtra(SOCIAL_ACCESS_TOKEN));
            mLeadRequest.setSocialUniqueId(getIntent().getStringExtra(SOCIAL_UNIQUE_ID));

            setHintAnimationEnabled(mCompanyNameTIL, false);
            mLeadRequest.setSocialMediaDisplayName(getIntent().getStringExtra(SOCIAL_MEDIA_DISPLAY_NAME));
            mLeadRequest.setSocialMediaEmail(getIntent().getStringExtra(SOCIAL_MEDIA_EMAIL));
            mLeadRequest.setSocialMediaProfileImage(getIntent().getStringExtra(SOCIAL_MEDIA_PROFILE_IMAGE));
            homeTabPosition = getIntent().getIntExtra("selected_tab_position", 0);
        }

        // An empty or null type becomes SIGN_UP_NORMAL. Any other type, such as "facebook" after
        // doSocialSignUp, hides the social sign-up buttons.
        if (TextUtils.isEmpty(mLeadRequest.getTypeOfSignUp())) {
            mLeadRequest.setTypeOfSignUp(SIGN_UP_NORMAL);
        } else if (!mLeadRequest.getTypeOfSignUp().equals(SIGN_UP_NORMAL)) {
            hideSocialMediaView();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void initViews() {
        String termsAndPrivacy = getString(R.string.terms_and_privacy);
        String terms = getString(R.string.text_terms);
        Spannable termsSpannable = new SpannableStringBuilder(termsAndPrivacy);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), getString(R.string.roboto_regular));
        Typeface custom_font_medium = Typeface.createFromAsset(getAssets(), getString(R.string.roboto_medium));

        try {
            // If the link text is not in the sentence, indexOf gives -1 and setSpan throws. The
            // catch logs this and leaves the sentence shown without that link.
            termsSpannable.setSpan(new CustomClickableSpan(getResources().getColor(R.color.app_link_text_color), false, custom_font) {

                @Override
                public void onClick(View widget) {
                    showTermsOfUse();
                }

            }, termsAndPrivacy.indexOf(terms), termsAndPrivacy.indexOf(terms) + terms.length(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }

        // LinkMovementMethod is needed so taps on the ClickableSpans reach their onClick.
        mTermsAndPrivacyTV.setMovementMethod(LinkMovementMethod.getInstance());

        String privacy = getString(R.string.text_privacy);
        try {
            termsSpannable.setSpan(new CustomClickableSpan(getResources().getColor(R.color.app_link_text_color), false, custom_font) {
                @Override
                public void onClick(View widget) {
                    showPrivacyPolicy();
                }
            }, termsAndPrivacy.indexOf(privacy), termsAndPrivacy.indexOf(privacy) + privacy.length(), 0);

        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }

        mTermsAndPrivacyTV.setMovementMethod(LinkMovementMethod.getInstance());
        mTermsAndPrivacyTV.setText(termsSpannable, TextView.BufferType.SPANNABLE);

        String doYouhaveAcc = getString(R.string.do_yo_have_account);
        String signIn = getString(R.string.link_text_sign_in);
        Spannable signInSpan = new SpannableStringBuilder(doYouhaveAcc);

        try {
            // The analytics event is logged only when no access token is stored. The sign-in
            // screen is then reordered to the front instead of being created again.
            signInSpan.setSpan(new CustomClickableSpan(getResources().getColor(R.color.app_link_text_color), false, custom_font_medium) {
                @Override
                public void onClick(View widget) {
                    if (!DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
                        Bundle bundle = new Bundle();
                        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Skip and explore (No search)");
                        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Skip and explore (Terms & Conditions)");
                        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "No Search");
                        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                    }
                    SignInActivity.launch(SignUpActivity.this, Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
            }, doYouhaveAcc.indexOf(signIn), doYouhaveAcc.indexOf(signIn) + signIn.length(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }

        mAlreadyHaveAccountTV.setMovementMethod(LinkMovementMethod.getInstance());
        mAlreadyHaveAccountTV.setText(signInSpan, TextView.BufferType.SPANNABLE);
    }

    private void showTermsOfUse() {
        startActivity(new Intent(this, TermsOfUseActivity.class));
    }

    /**
     * As with the sign-in link, the analytics event is logged only when no access token is
     * available.
     */
    private void showPrivacyPolicy() {
        if (!DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Skip and explore (No search)");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Skip and explore (Privacy Policy)");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "No Search");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    /**
     * Hides both social buttons and their heading.
     */
    private void hideSocialMediaView() {
        mFacebookBT.setVisibility(View.GONE);
        mGoogleBT.setVisibility(View.GONE);
        mSocialSignUpTV.setVisibility(View.GONE);
    }

    /**
     * enableAutoManage connects and disconnects the client along with this activity's lifecycle,
     * and reports failures to onConnectionFailed.
     */
    private void initializeGoogleApiClient() {
        GoogleSignInOptions gso = mSignUpPresenter.initializeGoogleSignInOptions();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * The change is posted to the parent so it runs after layout, when getHitRect gives real
     * bounds. The hit area then grows by 150 pixels on each side.
     */
    private void setTouchAreaForPasswordIcon() {
        final View parent = (View) btPasswordTrasformation.getParent();
        parent.post(() -> {
            Rect rect = new Rect();
            btPasswordTrasformation.getHitRect(rect);
            rect.top -=150;    // increase top hit area
            rect.left -= 150;   // increase left hit area
            rect.bottom += 150; // increase bottom hit area
            rect.right += 150;  // increase right hit area
            parent.setTouchDelegate(new TouchDelegate( rect , btPasswordTrasformation));
        });
    }

    /**
     * Works the same way as the password icon, with a 100-pixel margin.
     */
    private void setTouchAreaForCountryCodeIcon() {
        final View parent = (View) mCountryCodeBtn.getParent();
        parent.post(() -> {
            Rect rect = new Rect();
            mCountryCodeBtn.getHitRect(rect);
            rect.top -=100;    // increase top hit area
            rect.left -= 100;   // increase left hit area
            rect.bottom += 100; // increase bottom hit area
            rect.right += 100;  // increase right hit area
            parent.setTouchDelegate(new TouchDelegate( rect , mCountryCodeBtn));
        });
    }

    /**
     * The chosen type comes back through onUserTypeClicked(String, String).
     */
    @OnClick({R.id.user_type_til, R.id.user_type_et})
    void onUserTypeClicked() {
        UserTypeListDialogFragment dialogFragment = UserTypeListDialogFragment.newInstance();
        dialogFragment.show(getSupportFragmentManager(), dialogFragment.getTag());
    }

    @OnClick(R.id.sign_up_btn)
    void onSignUpClicked() {
        Utils.hideSoftKeyboard(getCurrentFocus(), this);
        mLeadRequest.setCompanyName(mCompanyNameET.getText().toString());
        mLeadRequest.setFirstName(mFirstNameET.getText().toString());
        mLeadRequest.setLastName(mLastNameET.getText().toString());
        mLeadRequest.setEmail(mEmailET.getText().toString());
        if(mLeadRequest.getBusinessType() != null) {
            if(mLeadRequest.getBusinessType().equalsIgnoreCase("BSNS")){
                if(mSelectedBusinessLocation != null)
                    mLeadRequest.setCountry(mSelectedBusinessLocation.getCode());
            }else{
                if(mSelectedVesselOwnerCountry != null)
                    mLeadRequest.setCountry(mSelectedVesselOwnerCountry.getCode());
            }
        }

        // The phone number is built as ISD code, then "-", then the digits. For example, ISD code
        // "971" and "501234567" give "971-501234567". With no country chosen it becomes
        // "-501234567".
        String countryCode = mSelectedCountryCode != null ? mSelectedCountryCode.getIsdCode() : "";
        String phoneNumber = countryCode + "-" + mMobileNumberET.getText().toString();
        mLeadRequest.setPhoneNumber(phoneNumber);
        // The password is trimmed and passed to the presenter separately; it is not stored on the
        // lead.
        mSignUpPresenter.createLead(mLeadRequest, mPasswordET.getText().toString().trim());
    }


    @Override
    public boolean isMobileNumberValid() {
        Phonenumber.PhoneNumber phoneNumberProto;

        try {
            phoneNumberProto = phoneNumberUtil.parse(mMobileNumberET.getText().toString(), mSelectedCountryCode.getCode());
        } catch (NumberParseException e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
            return false;
        }

        if (!phoneNumberUtil.isValidNumber(phoneNumberProto)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setMobileNumberAlreadyUsedError(String warning) {
        mMobileNumberErrorTV.setText(warning);
        mMobileNumberErrorTV.setVisibility(View.VISIBLE);
        mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        mMobileNumberET.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        mMobileNumberET.getParent().requestChildFocus(mMobileNumberET, mMobileNumberET);
    }

    @Override
    public void setCompanyNameAlreadyUsedError(String warning) {
        mCompanyNameTIL.setErrorEnabled(true);
        mCompanyNameTIL.setError(warning);
        mCompanyNameET.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        mCompanyNameTIL.requestFocus();
        mCompanyNameTIL.getParent().requestChildFocus(mCompanyNameTIL, mCompanyNameTIL);
    }

    @Override
    public void setSocialAccessTokenError(boolean isEmpty) {
        if(isEmpty)
            showSnackBar(getString(R.string.social_login_access_token_is_null));
    }

    @Override
    public void setSocialUidError(boolean isEmpty) {
        if(isEmpty)
            showSnackBar(getString(R.string.social_login_u_id_is_null));
    }

    @Override
    public void setTypeOfLoginError(boolean isEmpty) {
        if(isEmpty)
            showSnackBar(getString(R.string.social_login_type_of_login_is_null));
    }

    @Override
    public void onSocialUserExist() {

        //Call Register Device api

        registerDeviceRequest = new RegisterDeviceRequest();
        registerDeviceRequest.setDeviceId(FirebaseInstanceId.getInstance().getToken());
        registerDeviceRequest.setDeviceType("android");
        registerDeviceRequest.setApplicationType("CARR");

        registerDevicePresenterImpl.registerDevice(DhowberPreferenceManager.getInstance().getUserId(), registerDeviceRequest);

    }

    @Override
    public void doSocialSignUp() {
        if(mBundle != null) {
            launch(this, 0, mBundle);
            finish();
        }
    }

    @OnClick({R.id.business_location_et, R.id.business_location_til, R.id.business_location_cl})
    void onCompanyLocationClicked() {
        if(mCountries == null || mCountries.isEmpty())
            return;

        SelectCountryActivity.launchForResult(SignUpActivity.this, mCountries
                , mSelectedBusinessLocation, 1, AppConstants.BUSINESS_LOCATION_REQUEST_CODE);
    }

    @OnClick({R.id.country_cl_til, R.id.country_cl_et, R.id.country_cl_iv})
    void onVesselCountryClicked() {
        if(mCountries == null || mCountries.isEmpty())
            return;

        SelectCountryActivity.launchForResult(SignUpActivity.this, mCountries
                , mSelectedVesselOwnerCountry, 1, AppConstants.VESSEL_COUNTRY_REQUEST_CODE);
    }


    @OnClick({R.id.country_code_et, R.id.country_code_til, R.id.country_iv, R.id.bt_country_code_arrow, R.id.country_iv_arrow})
    void onCountryCodeClicked() {
        if(mCountries == null || mCountries.isEmpty())
            return;

        SelectCountryActivity.launchForResult(SignUpActivity.this, mCountries
                , mSelectedCountryCode, 0, AppConstants.COUNTRY_CODE_REQUEST_CODE);
    }

    @OnClick(R.id.already_have_account_tv)
    public void onSkipButtonClick() {
        DhowberPreferenceManager.getInstance().setAccessTokenAvailable(false);
        DhowberPreferenceManager.getInstance().saveUserRefreshToken("");
        HomeActivity.launch(this, 0);
    }

    @OnClick({R.id.sigup_fb_button})
    public void onFacebookSignUpClicked() {
        // Logging out first makes LoginManager start a new login instead of reusing the previous
        // Facebook session. The result comes back through onActivityResult on Facebook's login
        // request code.
        LoginManager.getInstance().logOut();
        if (Utils.isNetworkAvailable(this)) {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "user_friends", "email"));
        } else {
            showSnackBar(getString(R.string.no_internet));
        }
    }

    @OnClick({R.id.sigup_google_button})
    public void googlePlusSignIn() {
        if (Utils.isNetworkAvailable(this)) {
            gPlusSignIn();
        } else {
            showSnackBar(getString(R.string.no_internet));
        }
    }

    /**
     * The client must already be connected. Clearing the default account makes the account chooser
     * appear instead of silently reusing the last account.
     */
    private void gPlusSignIn() {
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.clearDefaultAccountAndReconnect();
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
            startActivityForResult(signInIntent, AppConstants.GPLUS_SIGN_IN_REQUEST_CODE);
        } else {
            showSnackBar(getString(R.string.google_not_initialized));
        }
    }


    @Override
    public void showProgress() {
        Utils.showProgressBar(this, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    /**
     * true shows the "empty" message and false shows the "invalid" one. The field is then focused
     * and scrolled into view; the name and email callbacks below do the same.
     */
    @Override
    public void onCompanyNameEmpty(boolean isEmpty) {
        mCompanyNameTIL.setErrorEnabled(true);
        if (isEmpty)
            mCompanyNameTIL.setError(getString(R.string.error_company_name_empty));
        else
            mCompanyNameTIL.setError(getString(R.string.error_invalid_company_name));

        mCompanyNameTIL.requestFocus();
        mCompanyNameTIL.getParent().requestChildFocus(mCompanyNameTIL, mCompanyNameTIL);

    }

    /**
     * setError alone turns on the TextInputLayout's error state, so setErrorEnabled is not needed
     * here.
     */
    @Override
    public void onBusinessLocationEmpty() {
        mBusinessLocationTIL.setError(getString(R.string.error_business_location_empty));
        mBusinessLocationTIL.getParent().requestChildFocus(mBusinessLocationTIL, mBusinessLocationTIL);

    }

    @Override
    public void onFirstNameEmpty(boolean isEmpty) {
        mFirstNameTIL.setErrorEnabled(true);
        if (isEmpty)
            mFirstNameTIL.setError(getString(R.string.error_first_name_empty));
        else
            mFirstNameTIL.setError(getString(R.string.error_invalid_first_name));

        mFirstNameTIL.requestFocus();
        mFirstNameTIL.getParent().requestChildFocus(mFirstNameTIL, mFirstNameTIL);

    }

    @Override
    public void onLastNameEmpty(boolean isEmpty) {
        mLastNameTIL.setErrorEnabled(true);
        if (isEmpty)
            mLastNameTIL.setError(getString(R.string.error_last_name_empty));
        else
            mLastNameTIL.setError(getString(R.string.error_invalid_last_name));

        mLastNameTIL.requestFocus();
        mLastNameTIL.getParent().requestChildFocus(mLastNameTIL, mLastNameTIL);
    }

    @Override
    public void onCountryCodeEmpty() {
        mMobileNumberErrorTV.setText(getString(R.string.error_country_code_empty));
        mMobileNumberErrorTV.setVisibility(View.VISIBLE);
        mCountryCodeET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        mCountryCodeET.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        mCountryCodeTIL.getParent().requestChildFocus(mCountryCodeTIL, mCountryCodeTIL);
    }

    @Override
    public void onMobileNumberEmpty(boolean isEmpty) {

        if (isEmpty)
            mMobileNumberErrorTV.setText(getString(R.string.error_invalid_mobile_sign_up));
        else
            mMobileNumberErrorTV.setText(getString(R.string.error_invalid_mobile_sign_up));

        mMobileNumberErrorTV.setVisibility(View.VISIBLE);
        mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        mMobileNumberET.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        mMobileNumberTIL.getParent().requestChildFocus(mMobileNumberTIL, mMobileNumberTIL);
    }


    @Override
    public void onEmailEmpty(boolean isEmpty) {
        mEmailTIL.setErrorEnabled(true);
        if (isEmpty)
            mEmailTIL.setError(getString(R.string.error_email_empty));
        else
            mEmailTIL.setError(getString(R.string.error_invalid_email));

        mEmailTIL.requestFocus();
        mEmailTIL.getParent().requestChildFocus(mEmailTIL, mEmailTIL);


    }

    @Override
    public void onPasswordEmpty(int isEmpty) {
        mPasswordET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        switch (isEmpty) {
            case 0:
                mPasswordErrorTv.setText(getString(R.string.error_password_empty));
                break;
            case 1:
                mPasswordErrorTv.setText(getString(R.string.password_length_less));
                break;
            case 2:
                mPasswordErrorTv.setText(getString(R.string.password_error_content));
                break;
        }
        mPasswordErrorTv.setVisibility(View.VISIBLE);
        mPasswordTIL.requestFocus();
        mPasswordTIL.getParent().requestChildFocus(mPasswordTIL, mPasswordTIL);

    }

    @Override
    public void onBusinessTypeEmpty(boolean isEmpty) {
        if (isEmpty) {
            mUserTypeTIL.setError(getString(R.string.error_account_type_empty));
        }
    }

    @Override
    public void onResetError() {
        mCompanyNameTIL.setErrorEnabled(false);
        mCompanyNameTIL.setError(null);

        mBusinessLocationTIL.setError(null);
        mFirstNameTIL.setError(null);
        mLastNameTIL.setError(null);
        mCountryCodeTIL.setError(null);
        mMobileNumberTIL.setError(null);
        mEmailTIL.setError(null);

        resetTextViewError(mPasswordErrorTv, mPasswordET);

        mMobileNumberErrorTV.setVisibility(View.GONE);
        mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edit_text_background));
        mMobileNumberET.setTextColor(getResources().getColor(R.color.app_text_color));
        mCompanyNameET.setTextColor(getResources().getColor(R.color.app_text_color));

    }


    @Override
    public void setCountries(List<Country> countries) {
        mCountries = countries;
        if(countries == null || countries.isEmpty())
            return;

        Country defaultLocalCountry = null;
        if (mSelectedBusinessLocation == null && TextUtils.isEmpty(mBusinessLocationET.getText().toString())) {
            defaultLocalCountry = mSignUpPresenter.getDefaultLocaleCountry(mCountries);
            if (defaultLocalCountry != null) {
                mSelectedBusinessLocation = defaultLocalCountry;
                setSelectedBusinessLocation(defaultLocalCountry);
            }
        }

        if (mSelectedVesselOwnerCountry == null && TextUtils.isEmpty(country_cl_et.getText().toString())) {
            defaultLocalCountry = mSignUpPresenter.getDefaultLocaleCountry(mCountries);
            if (defaultLocalCountry != null) {
                mSelectedVesselOwnerCountry = defaultLocalCountry;
                setSelectedVesselCountry(defaultLocalCountry);
            }
        }

        // The default found by an earlier block is reused. For example, if the business location
        // was already set but the vessel country was blank, the second block's result is used here
        // without calling the presenter again.
        if (mSelectedCountryCode == null && TextUtils.isEmpty(mCountryCodeET.getText().toString())) {
            if(defaultLocalCountry == null)
                defaultLocalCountry = mSignUpPresenter.getDefaultLocaleCountry(mCountries);
            if (defaultLocalCountry != null) {
                mSelectedCountryCode = defaultLocalCountry;
                setSelectedCountryCode(defaultLocalCountry);
            }
        }
    }

    @Override
    public void navigateToVerifyMobileNumber(int id, String message) {
        if (DhowberPreferenceManager.getInstance().getFirstTimeLoading()) {
            DhowberPreferenceManager.getInstance().saveFirstTimeLoading(false);
        }

        if (mSelectedCountryCode != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Sign up incomplete");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Normal sign up (incomplete)");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Sign Up");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            VerifyMobileNumberActivity.launch(this
                    , mSignUpPresenter.getSignUpRequest(mLeadRequest, mPasswordET.getText().toString(), id)
                    , mSelectedCountryCode.getCode(), message);
        }
    }

    /**
     * Logged at the start of both social success callbacks, before it is known whether the user
     * already exists.
     */
    private void logFailedEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Sign up incomplete");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Social media sign up (incomplete)");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Sign Up");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public void showError(String error) {
        showSnackBar(error);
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
    public void onFacebookLoginSuccess(FBSignupModel fbSignupModel) {
        logFailedEvent();
        mBundle = new Bundle();
        mBundle.putString(TYPE_OF_SIGN_UP, SIGN_UP_FACEBOOK);
        mBundle.putString(FIRST_NAME, fbSignupModel.firstName);
        mBundle.putString(LAST_NAME, fbSignupModel.lastName);
        mBundle.putString(EMAIL, fbSignupModel.email);
        mBundle.putString(SOCIAL_ACCESS_TOKEN, fbSignupModel.fbAccessToken);
        mBundle.putString(SOCIAL_UNIQUE_ID, fbSignupModel.userID);
        mBundle.putString(SOCIAL_MEDIA_DISPLAY_NAME, fbSignupModel.name);
        mBundle.putString(SOCIAL_MEDIA_EMAIL, fbSignupModel.email);
        if (fbSignupModel.picture != null && fbSignupModel.picture.data != null) {
            mBundle.putString(SOCIAL_MEDIA_PROFILE_IMAGE, fbSignupModel.picture.data.imageUrl);
        }
        mSignUpPresenter.performSocialLogIn(fbSignupModel.fbAccessToken, fbSignupModel.userID, SIGN_UP_FACEBOOK, "CARR");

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
    public void onGooglePlusLogInSuccess(GPlusSignupModel gPlusSignupModel) {
        logFailedEvent();
        mBundle = new Bundle();
        mBundle.putString(TYPE_OF_SIGN_UP, SIGN_UP_GOOGLE);
        mBundle.putString(FIRST_NAME, gPlusSignupModel.firstName);
        mBundle.putString(LAST_NAME, gPlusSignupModel.lastName);
        mBundle.putString(EMAIL, gPlusSignupModel.email);
        mBundle.putString(SOCIAL_ACCESS_TOKEN, gPlusSignupModel.idToken);
        mBundle.putString(SOCIAL_UNIQUE_ID, gPlusSignupModel.id);
        mBundle.putString(SOCIAL_MEDIA_DISPLAY_NAME, gPlusSignupModel.name);
        mBundle.putString(SOCIAL_MEDIA_EMAIL, gPlusSignupModel.email);
        mBundle.putString(SOCIAL_MEDIA_PROFILE_IMAGE, gPlusSignupModel.profileImage);
        mSignUpPresenter.performSocialLogIn(gPlusSignupModel.idToken, gPlusSignupModel.id, SIGN_UP_GOOGLE, "CARR");
    }

    @Override
    public void setSelectedCountryCode(Country country) {
        mSelectedCountryCode = country;
        setHintAnimationEnabled(mCountryCodeTIL, false);
        mCountryCodeET.setText(mSelectedCountryCode.getIsdCode());
        setHintAnimationEnabled(mCountryCodeTIL, true);
        Utils.loadCircularImage(getApplicationContext(), mCountryIV, country.getIcon(), R.drawable.flag_avatar);
    }

    @Override
    public void setSelectedBusinessLocation(Country country) {
        mSelectedBusinessLocation = country;

        String countryName = "";
        switch (DhowberPreferenceManager.getInstance().getUserLanguage()) {
            case "ARAB":
                if (!TextUtils.isEmpty(mSelectedBusinessLocation.getArabName()))
                    countryName = mSelectedBusinessLocation.getArabName();
                break;
            case "FARS":
                if (!TextUtils.isEmpty(mSelectedBusinessLocation.getFarsName()))
                    countryName = mSelectedBusinessLocation.getFarsName();
                break;
            default:
                if (!TextUtils.isEmpty(mSelectedBusinessLocation.getName()))
                    countryName = mSelectedBusinessLocation.getName();
                break;
        }

        setHintAnimationEnabled(mBusinessLocationTIL, false);

        mBusinessLocationET.setText(countryName);

        setHintAnimationEnabled(mBusinessLocationTIL, true);

        Utils.loadCircularImage(getApplicationContext(), mBusinessLocationCountryIV, country.getIcon(), R.drawable.flag_avatar);
    }

    @Override
    public void setSelectedVesselCountry(Country country) {
        mSelectedVesselOwnerCountry = country;

        // Arabic name is used for any language other than English and Farsi
        String countryName = "";
        switch (DhowberPreferenceManager.getInstance().getUserLanguage()) {
            case "ENGL":
                if (!TextUtils.isEmpty(mSelectedVesselOwnerCountry.getName()))
                    countryName = mSelectedVesselOwnerCountry.getName();
                break;
            case "FARS":
                if (!TextUtils.isEmpty(mSelectedVesselOwnerCountry.getFarsName()))
                    countryName = mSelectedVesselOwnerCountry.getFarsName();
                break;
            default:
                if (!TextUtils.isEmpty(mSelectedVesselOwnerCountry.getArabName()))
                    countryName = mSelectedVesselOwnerCountry.getArabName();
                break;
        }

        setHintAnimationEnabled(country_cl_til, false);

        country_cl_et.setText(countryName);

        setHintAnimationEnabled(country_cl_til, true);

        Utils.loadCircularImage(getApplicationContext(), country_cl_iv, country.getIcon(), R.drawable.flag_avatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.GPLUS_SIGN_IN_REQUEST_CODE) {
            mSignUpPresenter.onActivityResultGoogle(data);
        }
        // Facebook's login request code comes from the SDK's request-code offset, not from
        // AppConstants.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            mSignUpPresenter.onActivityResultFacebook(requestCode, resultCode, data);
        }
        if (requestCode == AppConstants.BUSINESS_LOCATION_REQUEST_CODE) {
            mSignUpPresenter.onActivityResultBusinessLocationSelected(data);
        }
        if (requestCode == AppConstants.VESSEL_COUNTRY_REQUEST_CODE) {
            mSignUpPresenter.onActivityResultVesselCountrySelected(data);
        }
        if (requestCode == AppConstants.COUNTRY_CODE_REQUEST_CODE) {
            mSignUpPresenter.onActivityResultCountryCodeSelected(data);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        showSnackBar(getString(R.string.connection_failed));
    }

    @Override
    public void onUserTypeClicked(String userTypeString, String businessType) {
        mUserTypeET.setText(userTypeString);
        mLeadRequest.setBusinessType(businessType);
        if (businessType.equals("INDV"))
            setIndividualsView();
        else
            setBusinessView();
    }

    private void setBusinessView() {
        mBusinessLocationContainer.setVisibility(View.VISIBLE);
        mCompanyNameTIL.setVisibility(View.VISIBLE);
        mCompanyNameET.setVisibility(View.VISIBLE);
        mCountryContainer.setVisibility(View.GONE);
    }

    private void setIndividualsView() {
        mBusinessLocationContainer.setVisibility(View.GONE);
        mCompanyNameTIL.setVisibility(View.GONE);
        mCompanyNameET.setVisibility(View.GONE);
        mCountryContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The shared watcher tells the fields apart by their Editable instance
        if (s.hashCode() == mCompanyNameET.getText().hashCode() && s.toString().length() > 0) {
            mCompanyNameTIL.setError(null);
            mCompanyNameTIL.setErrorEnabled(false);
            mCompanyNameET.setTextColor(getResources().getColor(R.color.app_text_color));
        }
        if (s.hashCode() == mFirstNameET.getText().hashCode() && s.toString().length() > 0) {
            mFirstNameTIL.setError(null);
            mFirstNameTIL.setErrorEnabled(false);
        }
        if (s.hashCode() == mLastNameET.getText().hashCode() && s.toString().length() > 0) {
            mLastNameTIL.setError(null);
            mLastNameTIL.setErrorEnabled(false);
        }
        if (s.hashCode() == mEmailET.getText().hashCode() && s.toString().length() > 0) {
            mEmailTIL.setError(null);
            mEmailTIL.setErrorEnabled(false);
        }
        if (s.hashCode() == mPasswordET.getText().hashCode() && s.toString().length() > 0) {
            mPasswordET.setBackground(getResources().getDrawable(R.drawable.edit_text_background));
            mPasswordErrorTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRegisterDeviceSuccess(RegisterDeviceResponse responseBody) {
        DhowberPreferenceManager.getInstance().saveUserDeviceId(responseBody.getData().getUserDeviceId());
        if (DhowberPreferenceManager.getInstance().getFirstTimeLoading()) {
            DhowberPreferenceManager.getInstance().saveFirstTimeLoading(false);
        }

        String username =  DhowberPreferenceManager.getInstance().getUserName();
        String numb = username.contains("-") ? username.split("-")[1] : username;
        // When the signed-in number differs from the stored one, the touch-id flag is cleared
        // before the new number is saved on the next line, so it is never carried over to a
        // different number. A social sign-in with the field left empty keeps both.
        if (mMobileNumberET.length() > 0) {
            if(!numb.equals(mMobileNumberET.getText().toString()))
                DhowberPreferenceManager.getInstance().saveTouchIdEnabledStatus(false);
            DhowberPreferenceManager.getInstance().saveUserName(mMobileNumberET.getText().toString());
        }

        // Clearing the task leaves HomeActivity as the only screen. The tab position and any
        // intent data from launch are passed on to it.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("selected_tab_position", homeTabPosition);
        if (getIntent().getData() != null) {
            intent.setData(getIntent().getData());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
