/*
 * Verifies an extra phone number by collecting a four-character code in four one-character boxes
 * and sending it, with the number and its id, as an AddAdditionalNumberRequest. launch stores the
 * number, country code and id in the intent, and readData reads them back and shows the formatted
 * number. The code can be typed or filled from an SmsListenerEvent posted on EventBus; the
 * continue button is enabled only while all four boxes are non-empty. Tapping it passes the digits
 * to the verify presenter; setOtpCode builds the request for the additional-number presenter, and
 * onAddAdditionalNumber handles the reply. The apiCalled field records which request is pending,
 * so a token refresh can replay it.
 */
package com.zalvavo.carrier.ui.settings.view;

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
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.presenter.VerifyMobileNumberPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.VerifyMobileNumberPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.VerifyMobileNumberView;
import com.zalvavo.carrier.ui.auth.view.receivers.SmsListenerEvent;
import com.zalvavo.carrier.ui.settings.presenter.AddAdditionalNumberPresenterImpl;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.AddAdditionalNumberPresenter;
import com.zalvavo.carrier.ui.settings.receiver.MobileNumberVerificationEvent;
import com.zalvavo.carrier.ui.settings.view.interfaces.AddAdditionalNumberView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.AddAdditionalNumberSuccessResponse;
import com.solvavex.core.api.request.AddAdditionalNumberRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for both presenters and as the focus listener shared by all four code boxes.
 */
public class VerifyOtpNumberActivity extends BaseActivity implements VerifyMobileNumberView, View.OnFocusChangeListener, AddAdditionalNumberView {
    @BindView(R.id.verification_code_rtv)
    RobotoTextView verification_code_rtv;
    @BindView(R.id.otp_error_txt)
    RobotoTextView otp_error_txt;
    @BindView(R.id.verification_code_one_ret)
    RobotoEditText verification_code_one_ret;
    @BindView(R.id.verification_code_two_ret)
    RobotoEditText verification_code_two_ret;
    @BindView(R.id.verification_code_three_ret)
    RobotoEditText verification_code_three_ret;
    @BindView(R.id.verification_code_four_ret)
    RobotoEditText verification_code_four_ret;
    @BindView(R.id.verification_code_rb)
    RobotoButton verification_code_rb;
    @BindView(R.id.change_mobile_tv)
    RobotoTextView changeMobileTv;
    /**
     * Intent extra keys written by launch and read back by readData; both sides must use the same
     * constants.
     */
    private static final String MOBILE_NUMBER = "mobile_number";
    private static final String COUNTRY_CODE = "country_code";
    private static final String ADDITIONAL_NUMBER_ID = "additional_number_id";
    /**
     * Values of apiCalled; 0 means no request is pending.
     */
    public static final int API_CHANGE_MOBILE = 1;
    public static final int API_RESEND_CODE = 2;

    /**
     * Set just before a request is sent and reset to 0 by showError, onResendOtpSuccess and
     * navigateToMyProfileScreen; onAddAdditionalNumber and onRefreshTokenUpdated branch on it.
     */
    private int apiCalled = 0;

    private String mMobileNumber;
    private String mCountryCode;

    /**
     * Read with a default of 0 in readData and sent with the code in setOtpCode.
     */
    private Integer additionalNumberId;

    private VerifyMobileNumberPresenter mVerifyMobileNumberPresenter;

    private AddAdditionalNumberPresenter addAdditionalNumberPresenter;

    /**
     * Handles both kinds of additional-number request: any server error shows its first message; a
     * resend shows the server's message and stays on screen; any other reply counts as a verified
     * number, so it opens the number list, notifies listeners and closes this screen.
     */
    @Override
    public void onAddAdditionalNumber(AddAdditionalNumberSuccessResponse addAdditionalNumberSuccessResponse) {
        if (addAdditionalNumberSuccessResponse.getErrors() != null && !addAdditionalNumberSuccessResponse.getErrors().isEmpty()) {
            showSnackBar(addAdditionalNumberSuccessResponse.getErrors().get(0).getMessage());
        } else if (apiCalled == API_RESEND_CODE) {
            showSnackBar(addAdditionalNumberSuccessResponse.getData().getMessage());
        } else {
            SmsNumberListActivity.launch(this);
            // The verification event is posted only when some object has registered for it; the
            // list screen is started before it and finish() runs last.
            if (EventBus.getDefault().hasSubscriberForEvent(MobileNumberVerificationEvent.class)) {
                EventBus.getDefault().post(new MobileNumberVerificationEvent(true));
            }
            finish();
        }
    }

    /**
     * Source-only annotation naming the values allowed for apiCalled-style ints, checked by lint
     * and gone from the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({API_CHANGE_MOBILE, API_RESEND_CODE})

    public @interface ApiQueue {
    }

    /**
     * Request code for the SMS permission prompt; onRequestPermissionsResult compares against it.
     */
    private static final int REQUEST_PERMISSION_SMS_CODE = 5;
    /**
     * Created in initView with this activity as its refresh-token view; refreshToken calls into
     * it.
     */
    public DhowberTokenUtil mTokenUtil;

    /**
     * CLEAR_TOP with SINGLE_TOP means that if this screen is already on top, the existing instance
     * receives the intent in onNewIntent instead of a new one being created.
     */
    public static void launch(Activity activity, String mobileNumber, String countryCode,Integer additionalNumberId) {
        Intent intent = new Intent(activity, VerifyOtpNumberActivity.class);
        intent.putExtra(MOBILE_NUMBER,mobileNumber);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(COUNTRY_CODE,countryCode);
        intent.putExtra(ADDITIONAL_NUMBER_ID,additionalNumberId);

        activity.startActivity(intent);
    }

    /**
     * Order matters: ButterKnife must bind the views before readData and initView touch them, and
     * EventBus registration comes before the SMS retriever starts, so a code arriving early can
     * still be delivered.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_mobile_number);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        readData();
        setActionBar();
        // Paired with the unregister in onDestroy; a second register on the same instance would
        // throw in EventBus.
        EventBus.getDefault().register(this);
        initView();

        mVerifyMobileNumberPresenter = new VerifyMobileNumberPresenterImpl(this);

        addAdditionalNumberPresenter = new AddAdditionalNumberPresenterImpl(this);

        setUpSmsRetriever();
    }

    /**
     * Both callbacks are empty; a received code reaches this screen later as an SmsListenerEvent
     * handled by onEvent.
     */
    private void setUpSmsRetriever() {
        Utils.setUpSmsRetriever(this, new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // AUTO-FILL: Successfully started retriever, expect broadcast intent
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // FAILURE: Failed to start retriever
            }
        });
    }

    /**
     * Returns true if RECEIVE_SMS is already granted; otherwise it shows the system prompt and
     * returns false, and the answer arrives in onRequestPermissionsResult.
     */
    private boolean requestSmsPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, REQUEST_PERMISSION_SMS_CODE);
            return false;
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code, an empty grant array (prompt dismissed) or a denial all count as
        // not granted; for example code 5 with an empty array still shows the message.
        boolean permissionGranted = requestCode == REQUEST_PERMISSION_SMS_CODE && grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!permissionGranted) {
            showSnackBar(getResources().getString(R.string.dont_have_permission));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it writes to views. Each of the first four characters goes
     * into its own box, so the message must hold at least four characters; each setText fires that
     * box's watcher, and the button becomes enabled once all four are filled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SmsListenerEvent sms) {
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
     * setIntent must come before readData, or readData would read the old extras; the old code,
     * the error styling and the retriever are reset for the new number.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        resetOtp();
        setDefaultTextColor();
        readData();
        setUpSmsRetriever();
    }

    /**
     * Focus is put on the first box before the others are cleared, so the user starts typing
     * there.
     */
    private void resetOtp() {
        verification_code_one_ret.setText("");
        verification_code_one_ret.requestFocus();
        verification_code_two_ret.setText("");
        verification_code_three_ret.setText("");
        verification_code_four_ret.setText("");
    }

    /**
     * A missing id extra becomes 0. The change-number link is hidden on every call, including from
     * onNewIntent.
     */
    private void readData() {
        mMobileNumber = getIntent().getStringExtra(MOBILE_NUMBER);
        mCountryCode = getIntent().getStringExtra(COUNTRY_CODE);

        additionalNumberId = getIntent().getIntExtra(ADDITIONAL_NUMBER_ID,0);

        changeMobileTv.setVisibility(View.GONE);

        setFormattedMobile();
    }

    private void initView() {
        mTokenUtil = new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);
        setTextChangeListeners();
        initKeyListeners();
    }

    /**
     * Drops everything up to and including the first hyphen; with no hyphen, indexOf gives -1, so
     * the whole string is kept. For example "971-12345" becomes "12345", which is then formatted
     * with mCountryCode. A null number leaves the text unchanged.
     */
    private void setFormattedMobile() {
        if (mMobileNumber != null) {
            String formattedMobElters = mMobileNumber.substring(mMobileNumber.indexOf("-") + 1);
            setEnterVerificationCodeText(getFormattedMobile(formattedMobElters,mCountryCode));
        }
    }

    /**
     * The country code is passed to the parser as the default region, so it must be a region code
     * the library accepts. Any parse or format failure is logged and returns an empty string, so
     * the sentence is shown without a number instead of crashing.
     */
    private String getFormattedMobile(String mobileWithoutCountryCode,String countryCode) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(getApplicationContext());
        try {
            Phonenumber.PhoneNumber numberProto = phoneUtil.parse(mobileWithoutCountryCode, countryCode);
            return phoneUtil.format(numberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
            return "";
        }
    }

    /**
     * Done or Enter on the last box submits like the button. Returning false lets the editor
     * continue its default handling.
     */
    private void initKeyListeners() {
        verification_code_four_ret.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                verificationCodeNextButtonAction();
            }
            return false;
        });
    }

    /**
     * Passes true to the base activity's action bar setup.
     */
    private void setActionBar() {
        setActionBarText(true);
    }

    /**
     * Select-all on focus means a character typed into a filled box replaces its content. Every
     * box's watcher re-checks all four boxes for the button state, and the first three move focus
     * forward once they hold text.
     */
    private void setTextChangeListeners() {
        verification_code_one_ret.setSelectAllOnFocus(true);
        verification_code_two_ret.setSelectAllOnFocus(true);
        verification_code_three_ret.setSelectAllOnFocus(true);
        verification_code_four_ret.setSelectAllOnFocus(true);

        verification_code_one_ret.setOnFocusChangeListener(VerifyOtpNumberActivity.this);
        verification_code_two_ret.setOnFocusChangeListener(VerifyOtpNumberActivity.this);
        verification_code_three_ret.setOnFocusChangeListener(VerifyOtpNumberActivity.this);
        verification_code_four_ret.setOnFocusChangeListener(VerifyOtpNumberActivity.this);

        verification_code_one_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every edit, so any change to the code clears the error message and
                // red styling shown by showError.
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String one = verification_code_one_ret.getText().toString().trim();
                String two = verification_code_two_ret.getText().toString().trim();
                String three = verification_code_three_ret.getText().toString().trim();
                String four = verification_code_four_ret.getText().toString().trim();

                enableOrDisableContinueButton(one, two, three, four);
                // Focus moves forward only when the box has content, so deleting from it leaves
                // focus where it is.
                if (!one.isEmpty()) {
                    verification_code_two_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Installed only when the device manufacturer does not match the name checked here;
        // elsewhere the boxes keep their default input handling.
        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            verification_code_two_ret.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {/* This method is called when the buffer is going to replace the range dstart … dend of dst with the new text from the range start … end of source*/
                    //reject whitespace characters
                    for (int i = start; i < end; i++) {/*iterating though 'source' (the character being entered)*/
                        if (Character.isWhitespace(src.charAt(i))) {/* Check to see if the entered character is a whitespace or not*/
                            return "";/* If the entered character is a whitespace return ""*/
                        }
                    }
                    // This check only moves focus and does not return, so the empty insertion then
                    // falls through to the final return null.
                    if (src.toString().equals("") && dst.toString().equals("")) {
                        //if the source and destination text are empty
                        //the user is trying to delete in an empty field, so the focus is shifted to the previous EditText
                        verification_code_one_ret.requestFocus();
                    }

                    if (dst.toString().length() > 0 && src.equals("")) {
                        //if the source is empty and the destination text has text in it
                        //then allow the user only to delete the previous character
                        return "";//delete the character
                    }

                    // For example, with "4" in the box and "7" typed, setText puts "7" in the box,
                    // and the empty return drops the original insertion.
                    if (dst.toString().length() > 0 && src.toString().length() > 0) {
                        //if the source text has a character and the EditText already has one
                        //then replace the destination text
                        //NOTE : By default Android will not replace the character of the EditText. So this needs to be set to the single source text
                        verification_code_two_ret.setText(src);
                        return "";
                    }
                    //In all other cases return null to accept the input as is
                    return null;
                }
            }});
        }

        // Same button check as the first box, moving focus to the third box once this one holds
        // text.
        verification_code_two_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String one = verification_code_one_ret.getText().toString().trim();
                String two = verification_code_two_ret.getText().toString().trim();
                String three = verification_code_three_ret.getText().toString().trim();
                String four = verification_code_four_ret.getText().toString().trim();

                enableOrDisableContinueButton(one, two, three, four);
                if (!two.isEmpty()) {
                    verification_code_three_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same filter as on the second box, except that a delete in an empty box moves focus back
        // to the second box.
        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {

            verification_code_three_ret.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {/* This method is called when the buffer is going to replace the range dstart … dend of dst with the new text from the range start … end of source*/
                    //reject whitespace characters
                    for (int i = start; i < end; i++) {/*iterating though 'source' (the character being entered)*/
                        if (Character.isWhitespace(src.charAt(i))) {/* Check to see if the entered character is a whitespace or not*/
                            return "";/* If the entered character is a whitespace return ""*/
                        }
                    }

                    if (src.toString().equals("") && dst.toString().equals("")) {
                        //if the source and destination text are empty
                        //the user is trying to delete in an empty field, so the focus is shifted to the previous EditText
                        verification_code_two_ret.requestFocus();
                    }

                    if (dst.toString().length() > 0 && src.equals("")) {
                        //if the source is empty and the destination text has text in it
                        //then allow the user only to delete the previous character
                        return "";//delete the character
                    }

                    if (dst.toString().length() > 0 && src.toString().length() > 0) {
                        //if the source text has a character and the EditText already has one
                        //then replace the destination text
                        //NOTE : By default Android will not replace the character of the EditText. So this needs to be set to the single source text
                        verification_code_three_ret.setText(src);
                        return "";
                    }
                    //In all other cases return null to accept the input as is
                    return null;
                }
            }});
        }

        // Moves focus to the last box once this one holds text; the last box's watcher has no next
        // box to move to.
        verification_code_three_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String one = verification_code_one_ret.getText().toString().trim();
                String two = verification_code_two_ret.getText().toString().trim();
                String three = verification_code_three_ret.getText().toString().trim();
                String four = verification_code_four_ret.getText().toString().trim();

                enableOrDisableContinueButton(one, two, three, four);
                if (!three.isEmpty()) {
                    verification_code_four_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same filter pattern as the third box, moving focus back to the third box on a delete in
        // an empty field.
        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            verification_code_four_ret.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {/* This method is called when the buffer is going to replace the range dstart … dend of dst with the new text from the range start … end of source*/
                    //reject whitespace characters
                    for (int i = start; i < end; i++) {/*iterating though 'source' (the character being entered)*/
                        if (Character.isWhitespace(src.charAt(i))) {/* Check to see if the entered character is a whitespace or not*/
                            return "";/* If the entered character is a whitespace return ""*/
                        }
                    }

                    if (src.toString().equals("") && dst.toString().equals("")) {
                        //if the source and destination text are empty
                        //the user is trying to delete in an empty field, so the focus is shifted to the previous EditText
                        verification_code_three_ret.requestFocus();
                    }
                    if (dst.toString().length() > 0 && src.equals("")) {
                        //if the source is empty and the destination text has text in it
                        //then allow the user only to delete the previous character
                        return "";//delete the character
                    }
                    if (dst.toString().length() > 0 && src.toString().length() > 0) {
                        //if the source text has a character and the EditText already has one
                        //then replace the destination text
                        //NOTE : By default Android will not replace the character of the EditText. So this needs to be set to the single source text
                        verification_code_four_ret.setText(src);
                        return "";
                    }
                    //In all other cases return null to accept the input as is
                    return null;
                }
            }});
        }

        // The last box never moves focus forward. Instead its whole text is selected after every
        // change, so the next character typed replaces what is there.
        verification_code_four_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String one = verification_code_one_ret.getText().toString().trim();
                String two = verification_code_two_ret.getText().toString().trim();
                String three = verification_code_three_ret.getText().toString().trim();
                String four = verification_code_four_ret.getText().toString().trim();

                enableOrDisableContinueButton(one, two, three, four);

                // The selection is also set unconditionally on the next line, so every device gets
                // the full-text selection.
                if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                    verification_code_four_ret.setSelection(0, verification_code_four_ret.getText().toString().length());
                }

                verification_code_four_ret.setSelection(0, verification_code_four_ret.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                verification_code_four_ret.setSelection(0, verification_code_four_ret.getText().toString().length());
            }
        });
    }

    /**
     * The toolbar's home arrow behaves like the system back button.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The number is wrapped in left-to-right marks and put into the localized sentence; the full
     * text, the number part, the regular typeface and a label color are then passed to
     * Utils.setSpan.
     */
    private void setEnterVerificationCodeText(String formattedMobElters) {
        Typeface.createFromAsset(getAssets(),
                "Roboto-Light.ttf");
        Typeface regular = Typeface.createFromAsset(getAssets(),
                "Roboto-Regular.ttf");
        // left-to-right marks keep the number's direction in RTL layouts
        String str = String.format(getString(R.string.verify_mobile_number_sent_access_text_string), "\u200e" + formattedMobElters + "\u200e");
        Utils.setSpan(verification_code_rtv, str, formattedMobElters, regular, getResources().getColor(R.color.app_text_label_color));
    }

    /**
     * All four trimmed values must be non-empty; for example "1", "2", "", "4" disables the
     * button, and a box holding only a space also counts as empty.
     */
    private void enableOrDisableContinueButton(String one, String two, String three, String four) {
        if (one.equals("") || two.equals("") || three.equals("") || four.equals("")) {
            disableContinueButton();
        } else {
            enableContinueButton();
        }
    }

    /**
     * Background, enabled state and text color are changed together so the button's look always
     * matches whether it can be pressed.
     */
    private void disableContinueButton() {
        verification_code_rb.setBackgroundResource(R.drawable.white_disable_button);
        verification_code_rb.setEnabled(false);
        verification_code_rb.setTextColor(getResources().getColor(R.color.disable_button_text));
    }

    private void enableContinueButton() {
        verification_code_rb.setBackgroundResource(R.drawable.green_button_ripple_effect);
        verification_code_rb.setEnabled(true);
        verification_code_rb.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Also reached from the last box's Done action and from a token-refresh replay, so it always
     * re-reads the boxes rather than caching a code. The presenter receives the four trimmed
     * parts; setOtpCode, a callback of the same view interface, is where a joined code is turned
     * into a request.
     */
    @OnClick(R.id.verification_code_rb)
    public void verificationCodeNextButtonAction() {
        Utils.hideSoftKeyboard(getCurrentFocus(), this);

        String one = verification_code_one_ret.getText().toString().trim();
        String two = verification_code_two_ret.getText().toString().trim();
        String three = verification_code_three_ret.getText().toString().trim();
        String four = verification_code_four_ret.getText().toString().trim();
        mVerifyMobileNumberPresenter.generateOtpCode(one, two, three, four);
    }

    /**
     * Resetting apiCalled stops a later token refresh from replaying the failed request. The red
     * styling stays until the next edit calls setDefaultTextColor.
     */
    @Override
    public void showError(String errorMessage) {
        apiCalled = 0;
        otp_error_txt.setText(errorMessage);
        otp_error_txt.setVisibility(View.VISIBLE);
        setTextErrorColor();
    }

    /**
     * Undone by setDefaultTextColor, which every box's beforeTextChanged calls.
     */
    private void setTextErrorColor() {
        verification_code_one_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verification_code_one_ret.setTextColor(getResources().getColor(R.color.mobile_number_error_text_color));
        verification_code_two_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verification_code_two_ret.setTextColor(getResources().getColor(R.color.mobile_number_error_text_color));
        verification_code_three_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verification_code_three_ret.setTextColor(getResources().getColor(R.color.mobile_number_error_text_color));
        verification_code_four_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verification_code_four_ret.setTextColor(getResources().getColor(R.color.mobile_number_error_text_color));
    }

    /**
     * Also hides the error text, so this one call clears every trace of showError.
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

    @Override
    public void showProgress() {
        Utils.showProgressBar(this, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    /**
     * Replays the request that was pending when the token ran out: a pending resend is sent again
     * with only the phone number, and a pending submission reruns
     * verificationCodeNextButtonAction, which reads the boxes again. With apiCalled at 0 nothing
     * is replayed, since no case matches.
     */
    @Override
    public void onRefreshTokenUpdated() {
        switch (apiCalled) {
            case API_RESEND_CODE:
                apiCalled = API_RESEND_CODE;
                AddAdditionalNumberRequest request = new AddAdditionalNumberRequest();
                request.setPhoneNumber(mMobileNumber);
                addAdditionalNumberPresenter.addAdditionalNumber(request);
                break;
            case API_CHANGE_MOBILE:
                verificationCodeNextButtonAction();
        }
    }

    /**
     * apiCalled is set before sending so onAddAdditionalNumber treats the reply as a verification
     * and a token refresh can resubmit. The request carries the code, the full number as passed to
     * launch (hyphen included) and the id, which is 0 if the extra was missing.
     */
    @Override
    public void setOtpCode(String otpCode) {
        apiCalled = API_CHANGE_MOBILE;
        AddAdditionalNumberRequest request = new AddAdditionalNumberRequest();
        request.setOtp(otpCode);
        request.setPhoneNumber(mMobileNumber);
        request.setAdditionalNumberId(additionalNumberId);
        addAdditionalNumberPresenter.addAdditionalNumber(request);
    }

    @Override
    public void onMobileNumberEmpty() {
        showSnackBar(getString(R.string.verify_mobile_number_sign_up_failed_invalid_mobile_numvee));
    }

    /**
     * Only clears the pending request; this screen does not navigate here.
     */
    @Override
    public void navigateToMyProfileScreen() {
        apiCalled = 0;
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
     * Clears the pending request so a later token refresh does not resend the code again.
     */
    @Override
    public void onResendOtpSuccess(String message) {
        apiCalled = 0;
        showSnackBar(message);
    }

    /**
     * This activity was registered with setRefreshTokenView in initView; onRefreshTokenUpdated is
     * where the pending request is replayed.
     */
    @Override
    public void refreshToken() {
        mTokenUtil.updateRefreshToken();
    }

    /**
     * Handles the delete key for the second to fourth boxes. If the focused box is empty, focus
     * goes back and the previous box is cleared; otherwise the focused box is cleared and focus
     * goes back with the cursor at the end. For example, with "1","2","3","" and the last box
     * focused, the third box is cleared and focused. Delete is always consumed, even on the first
     * box, so it never reaches super.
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
     * Restyles the box both when it gains and when it loses focus, since hasFocus is not checked;
     * this clears the red styling on just that box.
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
            case R.id.verification_code_three_ret:
                setDefaultBackgroudSelector(verification_code_three_ret);
                break;
            case R.id.verification_code_two_ret:
                setDefaultBackgroudSelector(verification_code_two_ret);
                break;
        }
    }

    /**
     * Uses a different text color from setDefaultTextColor, so a box that has changed focus can
     * look different from one that has not.
     */
    private void setDefaultBackgroudSelector(RobotoEditText editText) {
        editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.verification_code_selector));
        editText.setTextColor(getResources().getColor(R.color.user_profile_cardview_text_color));
    }

    /**
     * This callback and the two below are left empty; these events have no effect on this screen.
     */
    @Override
    public void navigateToAdditionalQuestionsScreen() {

    }

    @Override
    public void setOtpCodeError() {

    }

    @Override
    public void showListenerNotSetError() {

    }

    /**
     * The retriever is restarted before sending so the new SMS can be caught. The request carries
     * only the phone number, with no code or id, and apiCalled is set so the reply shows its
     * message instead of closing the screen.
     */
    @OnClick(R.id.resend_code_tv)
    void onResendCodeClicked() {
        setUpSmsRetriever();
        apiCalled = API_RESEND_CODE;
        AddAdditionalNumberRequest request = new AddAdditionalNumberRequest();
        request.setPhoneNumber(mMobileNumber);
        addAdditionalNumberPresenter.addAdditionalNumber(request);
    }
}
