/*
 * Drives the screen where a user types or receives a four-digit SMS code to confirm a mobile
 * number, either to finish sign-up or to confirm a changed number. Four one-character boxes chain
 * focus forward through text watchers and backward through key and filter handling; the continue
 * button is enabled only while all four are filled. Submitting hands the digits to the presenter,
 * whose callbacks route sign-up into device registration and a success screen, or the number
 * change into the profile screen. The apiCalled field records which non-sign-up request is in
 * flight, so onRefreshTokenUpdated can replay it after a token refresh. SMS codes arrive as
 * EventBus events registered in onCreate and unregistered in onDestroy.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.presenter.RegisterDevicePresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.VerifyMobileNumberPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.RegisterDevicePresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.VerifyMobileNumberPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.RegisterDeviceView;
import com.zalvavo.carrier.ui.auth.view.interfaces.VerifyMobileNumberView;
import com.zalvavo.carrier.ui.auth.view.receivers.SmsListenerEvent;
import com.zalvavo.carrier.ui.user_profile.view.MyProfileActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.RegisterDeviceResponse;
import com.solvavex.core.api.request.RegisterDeviceRequest;
import com.solvavex.core.api.request.SignUpRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.interfaces.RefreshTokenView;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyMobileNumberActivity extends BaseActivity implements VerifyMobileNumberView, RefreshTokenView, View.OnFocusChangeListener, RegisterDeviceView {

    /**
     * Intent extra keys shared by the two launch overloads and readData; a key written in launch
     * must match the one read back, or readData silently gets null or false.
     */
    private static final String SIGN_UP_REQUEST = "lead_request";
    private static final String IS_SIGN_UP = "is_sign_up";
    private static final String MOBILE_NUMBER = "mobile_number";
    private static final String COUNTRY_CODE = "country_code";
    private static final String WARNING_MESSAGE = "warning_message";
    /**
     * Compared against SignUpRequest.getTypeOfSignUp() to choose which analytics labels to log;
     * any other value is logged as a social media sign-up.
     */
    private static final String NORMAL_SIGNUP="normal";
    private static final int REQUEST_PERMISSION_SMS_CODE = 5;

    /**
     * Values for apiCalled; 0 means no request is waiting to be replayed after a token refresh.
     */
    public static final int API_CHANGE_MOBILE = 1;
    public static final int API_RESEND_CODE = 2;
    private int apiCalled=0;

    /**
     * Sign-up entry point: IS_SIGN_UP is true and the full SignUpRequest travels in the intent, so
     * setOtpCode can complete sign-up with it. CLEAR_TOP with SINGLE_TOP reuses an instance
     * already on top, which then gets onNewIntent instead of onCreate.
     */
    public static void launch(@NonNull Activity activity,
                              @NonNull SignUpRequest signUpRequest, @NonNull String countryCode, @NonNull String warningMessage) {
        Intent intent = new Intent(activity, VerifyMobileNumberActivity.class);
        intent.putExtra(SIGN_UP_REQUEST, signUpRequest);
        intent.putExtra(WARNING_MESSAGE, warningMessage);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(IS_SIGN_UP, true);
        intent.putExtra(COUNTRY_CODE, countryCode);
        activity.startActivity(intent);
    }

    /**
     * Number-change entry point: only the number and country code are passed and IS_SIGN_UP is
     * false, so mSignUpRequest stays null and submission goes through performSendCode.
     */
    public static void launch(@NonNull Activity activity,
                              @NonNull String mobileNumber, @NonNull String countryCode) {
        Intent intent = new Intent(activity, VerifyMobileNumberActivity.class);
        intent.putExtra(MOBILE_NUMBER, mobileNumber);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(IS_SIGN_UP, false);
        intent.putExtra(COUNTRY_CODE, countryCode);
        activity.startActivity(intent);
    }

    /**
     * A relaunch onto an existing instance arrives here; setIntent must come before readData,
     * otherwise readData would read the old extras. Boxes are cleared and restyled first so a
     * stale code is not shown next to the new number.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        resetOtp();
        setDefaultTextColor();
        readData();
        changeFocus();
        setUpSmsRetriever();
    }
    /**
     * Starts listening for the incoming code SMS; both listeners ignore their results, so a
     * failure here only means the user types the code by hand.
     */
    private void setUpSmsRetriever() {
        Utils.setUpSmsRetriever(VerifyMobileNumberActivity.this, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // Successfully started retriever, expect broadcast intent
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Failed to start retriever
            }
        });
    }
    /**
     * Box one is focused before the others are cleared; clearing fires their text watchers, but
     * empty text moves no focus, so focus stays on box one.
     */
    private void resetOtp() {
        verification_code_one_ret.setText("");
        verification_code_one_ret.requestFocus();
        verification_code_two_ret.setText("");
        verification_code_three_ret.setText("");
        verification_code_four_ret.setText("");
    }

    /**
     * Only a granted result for REQUEST_PERMISSION_SMS_CODE is silent; a denial, an empty result
     * array or any other request code shows the no-permission snackbar.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        boolean isPermissionGranted = requestCode == REQUEST_PERMISSION_SMS_CODE && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!isPermissionGranted) {
            showSnackBar(getResources().getString(R.string.dont_have_permission));

        }
    }

    /**
     * Balances the EventBus.register in onCreate so a later SMS event is not delivered to a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Backspace walks the code backwards. On box four holding "7", the box is cleared and focus
     * moves to box three with the cursor after its digit; on an empty box four, focus moves to box
     * three and box three is cleared. On box one nothing happens, yet DEL is still consumed by
     * returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (getCurrentFocus() != null) {
                switch (getCurrentFocus().getId()) {
                    case R.id.verification_code_four_ret:
                        if (verification_code_four_ret.getText().toString().isEmpty()) {
                            verification_code_three_ret.requestFocus();
                            verification_code_three_ret.getText().clear();
                        } else {
                            verification_code_four_ret.setText("");
                            verification_code_four_ret.clearFocus();
                            verification_code_three_ret.requestFocus();
                            verification_code_three_ret.setSelection(verification_code_three_ret.getText().toString().length());
                        }
                        break;
                    case R.id.verification_code_three_ret:
                        if (verification_code_three_ret.getText().toString().isEmpty()) {
                            verification_code_two_ret.requestFocus();
                            verification_code_two_ret.getText().clear();
                        } else {
                            verification_code_three_ret.setText("");
                            verification_code_three_ret.clearFocus();
                            verification_code_two_ret.requestFocus();
                            verification_code_two_ret.setSelection(verification_code_two_ret.getText().toString().length());
                        }
                        break;
                    case R.id.verification_code_two_ret:
                        if (verification_code_two_ret.getText().toString().isEmpty()) {
                            verification_code_one_ret.requestFocus();
                            verification_code_one_ret.getText().clear();
                        } else {
                            verification_code_two_ret.setText("");
                            verification_code_two_ret.clearFocus();
                            verification_code_one_ret.requestFocus();
                            verification_code_one_ret.setSelection(verification_code_one_ret.getText().toString().length());
                        }
                        break;
                }
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread as EventBus delivers it, so it can write to the views. Characters 0
     * to 3 of the message fill the four boxes; each setText fires that box's watcher, which moves
     * focus on and enables the button once all four are filled. The code is not submitted
     * automatically.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SmsListenerEvent sms) {
        // An empty message shows a cannot-read snackbar instead of filling the boxes.
        if (!sms.smsMessage.equals("")) {
            verification_code_one_ret.setText(String.format("%s", sms.smsMessage.charAt(0)));
            verification_code_two_ret.setText(String.format("%s", sms.smsMessage.charAt(1)));
            verification_code_three_ret.setText(String.format("%s", sms.smsMessage.charAt(2)));
            verification_code_four_ret.setText(String.format("%s", sms.smsMessage.charAt(3)));
        } else {
            showSnackBar(getString(R.string.cannot_read_sms));
        }
    }


    /**
     * The four one-character code boxes, bound by ButterKnife in onCreate; all helpers below
     * assume they are bound.
     */
    @BindView(R.id.verification_code_one_ret)
    RobotoEditText verification_code_one_ret;
    @BindView(R.id.verification_code_two_ret)
    RobotoEditText verification_code_two_ret;
    @BindView(R.id.verification_code_three_ret)
    RobotoEditText verification_code_three_ret;
    @BindView(R.id.verification_code_four_ret)
    RobotoEditText verification_code_four_ret;
    /**
     * Shows the "code sent to" text with the formatted number.
     */
    @BindView(R.id.verification_code_rtv)
    RobotoTextView verification_code_rtv;
    /**
     * Continue button: its enabled state is kept in step with the boxes by
     * enableOrDisableContinueButton.
     */
    @BindView(R.id.verification_code_rb)
    RobotoButton verification_code_rb;
    /**
     * Error message under the boxes: shown by showError, hidden by setDefaultTextColor.
     */
    @BindView(R.id.otp_error_txt)
    RobotoTextView otp_error_txt;

    /**
     * Presenter for verify mobile number  API's
     */
    private VerifyMobileNumberPresenter mVerifyMobileNumberPresenter;

    /**
     * Passes mSignUpRequest, which is null when the screen was opened through the number-change
     * launch overload.
     */
    @OnClick(R.id.change_mobile_no_rtv)
    public void onChangeMobileClicked() {
        ChangeMobileNumberActivity.launch(this, mSignUpRequest);
    }

    /**
     * Sign-up success path: stores the phone number as the user name, builds a device registration
     * with the Firebase token, logs an analytics event for the sign-up type and registers the
     * device under the stored user id. The screen only advances when onRegisterDeviceSuccess is
     * called.
     */
    @Override
    public void navigateToAdditionalQuestionsScreen() {
        DhowberPreferenceManager.getInstance().saveUserName(mSignUpRequest.getPhoneNumber());
        registerDeviceRequest = new RegisterDeviceRequest();
        // The device id sent is the Firebase instance token, not a hardware id.
        registerDeviceRequest.setDeviceId(FirebaseInstanceId.getInstance().getToken());
        registerDeviceRequest.setDeviceType("android");
        registerDeviceRequest.setApplicationType("CARR");
        Bundle bundle = new Bundle();
        if(mSignUpRequest.getTypeOfSignUp().equals(NORMAL_SIGNUP)){
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Sign up (Normal)");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Normal sign up");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Sign Up");
        }
        else {
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Sign up (Social media)");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Social media sign up");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Sign Up");
        }
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        registerDevicePresenterImpl.registerDevice(DhowberPreferenceManager.getInstance().getUserId(), registerDeviceRequest);

    }
    /**
     * Final step of sign-up: the server-assigned device id is saved before moving to the success
     * screen; this activity is not finished here.
     */
    @Override
    public void onRegisterDeviceSuccess(@NonNull RegisterDeviceResponse responseBody) {
        DhowberPreferenceManager.getInstance().saveUserDeviceId(responseBody.getData().getUserDeviceId());
        SignUpSuccessActivity.launch(this);
    }

    /**
     * Receives the combined code. A sign-up sends it inside the SignUpRequest; a number change
     * sends it through performSendCode and marks apiCalled so the request can be replayed after a
     * token refresh. Sign-up calls leave apiCalled untouched, so they are not replayed.
     */
    @Override
    public void setOtpCode(String optCode) {

        if (isSignUp) {
            // Guards against a sign-up launch whose request extra could not be read.
            if (mSignUpRequest == null) {
                showSnackBar(getString(R.string.verify_mobile_number_sign_up_failed_invalid_user_details));
                return;
            }
            mSignUpRequest.setOptCode(optCode);
            mVerifyMobileNumberPresenter.performSignUp(mSignUpRequest);
        } else {
            apiCalled=API_CHANGE_MOBILE;
            mVerifyMobileNumberPresenter.performSendCode(mMobileNumber, optCode, API_CHANGE_MOBILE);
        }
    }


    @Override
    public void setOtpCodeError() {

    }

    @Override
    public void showListenerNotSetError() {

    }

    @Override
    public void onMobileNumberEmpty() {
        showSnackBar(getString(R.string.verify_mobile_number_sign_up_failed_invalid_mobile_numvee));
    }

    /**
     * Number-change success: apiCalled is cleared so a later refresh replays nothing, and finish
     * removes this screen from the back stack.
     */
    @Override
    public void navigateToMyProfileScreen() {
        apiCalled=0;
        MyProfileActivity.launch(this, mMobileNumber);
        finish();
    }

    @Override
    public void onUidEmpty() {
        showSnackBar(getResources().getString(R.string.invalid_uid));
    }

    @Override
    public void onLeadIdEmpty() {
        showSnackBar(getResources().getString(R.string.invalid_lead_id));
    }

    /**
     * Clearing apiCalled here and in showError ends the replay window once the server has
     * answered.
     */
    @Override
    public void onResendOtpSuccess(String message) {
        apiCalled=0;
        showSnackBar(message);
    }

    /**
     * mTokenUtil was given this activity as its RefreshTokenView in initView;
     * onRefreshTokenUpdated is that interface's completion callback.
     */
    @Override
    public void refreshToken() {
        mTokenUtil.updateRefreshToken();
    }

    @Override
    public void showProgress() {
        // An empty string is passed as the progress message.
        Utils.showProgressBar(this, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();

    }

    /**
     * Any error ends the pending request, shows the message and paints all four boxes red. Typing
     * into any box clears this through beforeTextChanged, which calls setDefaultTextColor.
     */
    @Override
    public void showError(String message) {
        apiCalled=0;
        otp_error_txt.setText(message);
        otp_error_txt.setVisibility(View.VISIBLE);
        setTextErrorColor();

    }

    /**
     * Replays whichever request was in flight when the token expired. API_CHANGE_MOBILE re-reads
     * the boxes through verificationCodeNextButtonAction, so edits made in the meantime are sent;
     * API_RESEND_CODE resends with an empty code. With 0, including every sign-up request, nothing
     * happens.
     */
    @Override
    public void onRefreshTokenUpdated() {
        switch (apiCalled) {
            case API_CHANGE_MOBILE:
                verificationCodeNextButtonAction();
                break;
            case API_RESEND_CODE:
                mVerifyMobileNumberPresenter.performSendCode(mMobileNumber, "", API_RESEND_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Built anew on every sign-up success; kept as a field but only used inside
     * navigateToAdditionalQuestionsScreen.
     */
    private RegisterDeviceRequest registerDeviceRequest;
   /**
    * Source-only IntDef listing the two apiCalled request kinds, so lint can check ints annotated
    * with it.
    */
   @Retention(RetentionPolicy.SOURCE)
    @IntDef({API_CHANGE_MOBILE, API_RESEND_CODE})
    public @interface ApiQueue{

    }


    /**
     * Presenter for device registration
     **/
    private RegisterDevicePresenter registerDevicePresenterImpl;

    /**
     * Sign up request model to be passed in case the user is coming from sign up screen.
     */
    private SignUpRequest mSignUpRequest;

    /**
     * Denotes whether the user is coming from sign up screen or not.
     */
    private boolean isSignUp;

    /**
     * Mobile number variable to denote user's mobile number.
     */
    private String mMobileNumber;

    /**
     * Country code variable to denote user's country code.
     */
    private String mCountryCode;

    /**
     * Utility to perform refresh token API call
     */
    public DhowberTokenUtil mTokenUtil;

    /**
     * Created in onCreate and used only for the sign-up analytics event.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Order matters: the layout must be set before ButterKnife.bind, and bind must run before
     * readData, which writes the formatted number into a bound view. initView adds the box
     * listeners before changeFocus picks the first empty box.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_mobile_number);
        if(AppConstants.IS_DEBUG_ENABLED)
        {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        readData();
        setActionBarText(true);
        initView();
        changeFocus();

        mVerifyMobileNumberPresenter = new VerifyMobileNumberPresenterImpl(this);
        setUpSmsRetriever();
    }

    /**
     * Reads every value from the current intent, so it also serves onNewIntent after setIntent. A
     * non-empty warning extra, sent only by the sign-up launch, is shown as a snackbar.
     */
    private void readData() {
        mSignUpRequest = (SignUpRequest) getIntent().getSerializableExtra(SIGN_UP_REQUEST);
        isSignUp = getIntent().getBooleanExtra(IS_SIGN_UP, false);
        mMobileNumber = getIntent().getStringExtra(MOBILE_NUMBER);
        mCountryCode = getIntent().getStringExtra(COUNTRY_CODE);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(WARNING_MESSAGE)))
            showSnackBar(getIntent().getStringExtra(WARNING_MESSAGE));
        setFormattedMobile();
    }

    /**
     * Creates the token helper and the device registration presenter, then wires the box
     * listeners; the verify presenter itself is created later in onCreate.
     */
    private void initView() {
        mTokenUtil = new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);
        registerDevicePresenterImpl = new RegisterDevicePresenterImpl(this);
        setTextChangeListeners();
        initKeyListeners();
    }

    /**
     * Focuses the first empty box, so a partly filled code resumes where it stopped; when all four
     * are filled, focus is left as it is.
     */
    private void changeFocus() {
        if (verification_code_one_ret.getText().toString().isEmpty()) {
            verification_code_one_ret.requestFocus();
        } else if (verification_code_two_ret.getText().toString().isEmpty()) {
            verification_code_two_ret.requestFocus();
        } else if (verification_code_three_ret.getText().toString().isEmpty()) {
            verification_code_three_ret.requestFocus();
        } else if (verification_code_four_ret.getText().toString().isEmpty()) {
            verification_code_four_ret.requestFocus();
        }
    }

    /**
     * Strips everything up to the first "-" before formatting: "971-501234567" becomes
     * "501234567". Without a "-", indexOf returns -1, so the whole string is kept. In the
     * number-change flow a null number leaves the heading text unchanged.
     */
    private void setFormattedMobile() {
        String finalMobileNumber;
        if (isSignUp) {
            finalMobileNumber = getFormattedMobile(mSignUpRequest.getPhoneNumber().substring(mSignUpRequest.getPhoneNumber().indexOf("-") + 1), mCountryCode);
            setEnterVerificationCodeText(finalMobileNumber);

        } else {
            if(mMobileNumber!=null){
                String phoneNumber = mMobileNumber.substring(mMobileNumber.indexOf("-") + 1);
                finalMobileNumber = getFormattedMobile(phoneNumber, mCountryCode);
                setEnterVerificationCodeText(finalMobileNumber);
            }

        }

    }
    private boolean requestSmsPermission() {
        int hasSmsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);
        if (hasSmsPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECEIVE_SMS},
                    REQUEST_PERMISSION_SMS_CODE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Select-all-on-focus makes the next key replace a box's digit instead of appending to it. The
     * shared focus listener restyles a box whenever it gains or loses focus.
     */
    private void setTextChangeListeners() {
        verification_code_one_ret.setSelectAllOnFocus(true);
        verification_code_two_ret.setSelectAllOnFocus(true);
        verification_code_three_ret.setSelectAllOnFocus(true);
        verification_code_four_ret.setSelectAllOnFocus(true);
        verification_code_one_ret.setOnFocusChangeListener(this);
        verification_code_two_ret.setOnFocusChangeListener(this);
        verification_code_three_ret.setOnFocusChangeListener(this);
        verification_code_four_ret.setOnFocusChangeListener(this);

        // Every watcher resets the error styling before a change and, after it, rechecks all four
        // boxes to toggle the button. Box one's watcher then moves focus to box two once box one
        // has text, which also happens for the programmatic fills in onEvent.
        verification_code_one_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String verificationCodeOne = verification_code_one_ret.getText().toString()
                        .trim();
                String verificationCodeTwo = verification_code_two_ret.getText().toString()
                        .trim();
                String verificationCodeThree = verification_code_three_ret.getText().toString()
                        .trim();
                String verificationCodeFour = verification_code_four_ret.getText().toString()
                        .trim();
                enableOrDisableContinueButton(verificationCodeOne,
                        verificationCodeTwo, verificationCodeThree, verificationCodeFour);
                if (!verificationCodeOne.isEmpty()) {
                    verification_code_two_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Filters on boxes two to four are skipped when the device maker is Samsung; there,
        // backward movement relies on onKeyDown alone.
        if(!(Build.MANUFACTURER.equalsIgnoreCase("Samsung"))) {
            // Whitespace input is rejected. A deletion on an empty box sends focus back to box
            // one. Typing into a box that already holds a digit replaces it: with "3" present,
            // typing "8" leaves "8" rather than "38". Returning null accepts the input unchanged.
            verification_code_two_ret.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        if (Character.isWhitespace(source.charAt(i))) {
                            return "";
                        }
                    }
                    if (source.toString().equals("") && dest.toString().equals("")) {
                        verification_code_one_ret.requestFocus();
                    }
                    if (dest.toString().length() > 0 && source.equals("")) {
                        return "";
                    }
                    if (dest.toString().length() > 0 && source.toString().length() > 0) {
                        verification_code_two_ret.setText(source);
                        return "";
                    }
                    return null;

                }
            }});
        }

        // Moves focus to box three once box two holds a character.
        verification_code_two_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String verificationCodeOne = verification_code_one_ret.getText().toString()
                        .trim();
                String verificationCodeTwo = verification_code_two_ret.getText().toString()
                        .trim();
                String verificationCodeThree = verification_code_three_ret.getText().toString()
                        .trim();
                String verificationCodeFour = verification_code_four_ret.getText().toString()
                        .trim();
                enableOrDisableContinueButton(verificationCodeOne,
                        verificationCodeTwo, verificationCodeThree, verificationCodeFour);
                if (!verificationCodeTwo.isEmpty()) {
                    verification_code_three_ret.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if(!(Build.MANUFACTURER.equalsIgnoreCase("Samsung"))) {
            // Same rules as box two's filter, one step later: whitespace is rejected, a deletion
            // on an empty box sends focus to box two, and a character typed into a filled box
            // resets the box's text to that character.
            verification_code_three_ret.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        if (Character.isWhitespace(source.charAt(i))) {
                            return "";
                        }
                    }
                    if (source.toString().equals("") && dest.toString().equals("")) {
                        verification_code_two_ret.requestFocus();
                    }
                    if (dest.toString().length() > 0 && source.equals("")) {
                        return "";
                    }
                    if (dest.toString().length() > 0 && source.toString().length() > 0) {
                        verification_code_three_ret.setText(source);
                        return source;
                    }
                    return null;

                }
            }});
        }

        // Moves focus to box four once box three holds a character.
        verification_code_three_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String verificationCodeOne = verification_code_one_ret.getText().toString()
                        .trim();
                String verificationCodeTwo = verification_code_two_ret.getText().toString()
                        .trim();
                String verificationCodeThree = verification_code_three_ret.getText().toString()
                        .trim();
                String verificationCodeFour = verification_code_four_ret.getText().toString()
                        .trim();
                enableOrDisableContinueButton(verificationCodeOne,
                        verificationCodeTwo, verificationCodeThree, verificationCodeFour);
                if (!verificationCodeThree.isEmpty()) {
                    verification_code_four_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if(!(Build.MANUFACTURER.equalsIgnoreCase("Samsung"))) {
            // Same pattern as box three's filter, with backward focus going to box three.
            verification_code_four_ret.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        if (Character.isWhitespace(source.charAt(i))){
                            return "";
                        }
                    }
                    if (source.toString().equals("") && dest.toString().equals("")) {
                        verification_code_three_ret.requestFocus();
                    }
                    if (dest.toString().length() > 0 && source.equals("")) {
                        return "";
                    }
                    if (dest.toString().length() > 0 && source.toString().length() > 0) {
                        verification_code_four_ret.setText(source);
                        return source;
                    }
                    return null;

                }
            }});
        }


        // Box four has no next box, so after each change its whole text is selected instead,
        // letting the next key overwrite the last digit.
        verification_code_four_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String verificationCodeOne = verification_code_one_ret.getText().toString()
                        .trim();
                String verificationCodeTwo = verification_code_two_ret.getText().toString()
                        .trim();
                String verificationCodeThree = verification_code_three_ret.getText().toString()
                        .trim();
                String verificationCodeFour = verification_code_four_ret.getText().toString()
                        .trim();
                enableOrDisableContinueButton(verificationCodeOne,
                        verificationCodeTwo, verificationCodeThree, verificationCodeFour);
                if(!(Build.MANUFACTURER.equalsIgnoreCase("Samsung"))) {
                    verification_code_four_ret.setSelection(0,verification_code_four_ret.getText().toString().length());
                }
                verification_code_four_ret.setSelection(0,verification_code_four_ret.getText().toString().length());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Enables the continue button only when all four code digits are filled.
     */
    private void enableOrDisableContinueButton(String verificationCodeOne, String verificationCodeTwo,
                                               String verificationCodeThree, String verificationCodeFour) {
        if (!verificationCodeOne.equals("") && !verificationCodeTwo.equals("") && !verificationCodeThree.equals("") &&
                !verificationCodeFour.equals("")) {
            enableContinueButton();
        } else {
            disableContinueButton();
        }
    }

    /**
     * Enter, or the keyboard's done action, on box four submits like the button. Returning false
     * leaves the event unconsumed so the default handling still runs.
     */
    private void initKeyListeners() {
        verification_code_four_ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    verificationCodeNextButtonAction();
                }
                return false;
            }
        });
    }

    /**
     * The number is wrapped in U+200E left-to-right marks so its digits and "+" keep their order
     * inside right-to-left text; Utils.setSpan receives both the full text and the bare number,
     * with the regular typeface and label colour.
     */
    private void setEnterVerificationCodeText(String finalMobileNumber) {

        Typeface faceAppText = Typeface.createFromAsset(getAssets(),
                getString(R.string.roboto_regular));
        String textToFormat = String.format(getString(R.string.verify_mobile_number_sent_access_text_string), "\u200e"+finalMobileNumber+"\u200e");
        Utils.setSpan(verification_code_rtv, textToFormat, finalMobileNumber, faceAppText, getResources().getColor(R.color.app_text_label_color));
    }


    /**
     * Function used to get formatted mobile number
     *
     * @param mobileNumber - to format
     * @param countryCode - region used to parse the number
     * @return - formatted mobile number
     */
    private String getFormattedMobile(String mobileNumber, String countryCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(getApplicationContext());

        try {
            return phoneUtil.format(phoneUtil.parse(mobileNumber, countryCode), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }
        return "";
    }

    /**
     * Hides the error text and restores the normal selector and text colour on all four boxes;
     * called before every text change and on onNewIntent.
     */
    private void setDefaultTextColor() {
        otp_error_txt.setVisibility(View.GONE);
        verification_code_one_ret.setBackground(getResources().getDrawable(R.drawable.verification_code_selector));
        verification_code_one_ret.setTextColor(getResources().getColor(R.color.app_text_color));
        verification_code_two_ret.setBackground(getResources().getDrawable(R.drawable.verification_code_selector));
        verification_code_two_ret.setTextColor(getResources().getColor(R.color.app_text_color));
        verification_code_three_ret.setBackground(getResources().getDrawable(R.drawable.verification_code_selector));
        verification_code_three_ret.setTextColor(getResources().getColor(R.color.app_text_color));
        verification_code_four_ret.setBackground(getResources().getDrawable(R.drawable.verification_code_selector));
        verification_code_four_ret.setTextColor(getResources().getColor(R.color.app_text_color));
    }

    /**
     * Hides the keyboard for whichever view has focus and passes the four trimmed digits to
     * generateOtpCode. Also reused by onRefreshTokenUpdated to replay a number-change submission.
     */
    @OnClick(R.id.verification_code_rb)
    public void verificationCodeNextButtonAction() {
        Utils.hideSoftKeyboard(getCurrentFocus(), this);
        mVerifyMobileNumberPresenter.generateOtpCode(
                verification_code_one_ret.getText()
                        .toString()
                        .trim(),
                verification_code_two_ret.getText()
                        .toString()
                        .trim(),
                verification_code_three_ret.getText()
                        .toString()
                        .trim(),
                verification_code_four_ret.getText()
                        .toString()
                        .trim());
    }

    /**
     * The enabled flag, not just the look, is switched, so a disabled button does not fire this
     * click handler.
     */
    private void enableContinueButton() {
        verification_code_rb.setBackgroundResource(R.drawable.green_button_ripple_effect);
        verification_code_rb.setEnabled(true);
        verification_code_rb.setTextColor(getResources().getColor(R.color.white));
    }

    private void disableContinueButton() {
        verification_code_rb.setBackgroundResource(R.drawable.white_disable_button);
        verification_code_rb.setEnabled(false);
        verification_code_rb.setTextColor(getResources().getColor(R.color.disable_button_text));
    }

    /**
     * The action bar home arrow behaves like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setTextErrorColor() {
        verification_code_one_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verification_code_one_ret.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        verification_code_two_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verification_code_two_ret.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        verification_code_three_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verification_code_three_ret.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        verification_code_four_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verification_code_four_ret.setTextColor(getResources().getColor(R.color.app_negative_action_color));

    }

    /**
     * Runs on both focus gain and loss, so after showError the red boxes return to normal one at a
     * time as focus passes through them, while otp_error_txt stays until text changes.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.verification_code_four_ret:
                setDefaultBackgroudSelector(verification_code_four_ret);
                break;
            case R.id.verification_code_one_ret:
                setDefaultBackgroudSelector(verification_code_one_ret);
                break;
            case R.id.verification_code_two_ret:
                setDefaultBackgroudSelector(verification_code_two_ret);
                break;
            case R.id.verification_code_three_ret:
                setDefaultBackgroudSelector(verification_code_three_ret);
                break;
        }
    }

    private void setDefaultBackgroudSelector(RobotoEditText editText) {
        editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.verification_code_selector));
        editText.setTextColor(getResources().getColor(R.color.app_text_color));

    }


    /**
     * The SMS listener is restarted before the request so the new code can be caught. The sign-up
     * path resends with the stored lead id and leaves apiCalled unset, so it is not replayed after
     * a token refresh; the number-change path marks API_RESEND_CODE and sends an empty code.
     */
    @OnClick(R.id.resend_code_rtv)
    void onResendCodeClicked() {
        setUpSmsRetriever();
        if (isSignUp)
            mVerifyMobileNumberPresenter.resendOtp(mSignUpRequest.getPhoneNumber(), DhowberPreferenceManager.getInstance().getLeadId());
        else
        {
            apiCalled=API_RESEND_CODE;
            mVerifyMobileNumberPresenter.performSendCode(mMobileNumber, "", API_RESEND_CODE);
        }
    }
}
