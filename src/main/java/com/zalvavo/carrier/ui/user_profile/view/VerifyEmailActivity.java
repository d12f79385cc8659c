/*
 * Runs the screen where a user types a four-character code sent to their email, one character per
 * box. On creation it reads the email and a change-mobile flag from the intent, binds the views,
 * and then either asks the presenter to send a code or only shows a success message. Text
 * watchers, input filters and a delete-key handler move focus between the boxes, reset error
 * colours on each edit, and keep the continue button enabled only while all four boxes hold text.
 * The presenter reports back through the VerifyEmailCodeView methods. Success and "verify later"
 * each send a broadcast and close the screen, and a completed token refresh repeats the resend
 * request.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.user_profile.presenter.VerifyEmailCodePresenterImpl;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.VerifyEmailCodePresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.VerifyEmailCodeView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.EmailCodeVerificationResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.interfaces.RefreshTokenView;

/**
 * One focus listener serves all four boxes. The two interfaces supply the callbacks that the
 * presenter and the token utility call into.
 */
public class VerifyEmailActivity extends BaseActivity implements View.OnFocusChangeListener,
        VerifyEmailCodeView, RefreshTokenView {

    /**
     * Intent extra key. When it is true, the screen makes no initial resend request and only shows
     * the "sent" message.
     */
    public static final String IS_CHANGE_MOBILE = "is_change_mobile";
    /**
     * Stays "" when the intent has no "email" extra; the instruction text then ends with just a
     * space.
     */
    private String mUserEmail = "";
    /**
     * Created in onCreate before initView, which may call resendCode on it. Released in onDestroy.
     */
    private VerifyEmailCodePresenter verifyEmailCodePresenterImpl;
    /**
     * Registered with this activity as its RefreshTokenView in onCreate.
     */
    private DhowberTokenUtil mTokenUtil;
    private String otp = "";
    private boolean isChangeMobileNumber = false;

    /**
     * These fields are package-visible so the binding class can assign them directly. They stay
     * null until ButterKnife.bind runs.
     */
    @BindView(R.id.verify_email_rb)
    RobotoButton verify_email_rb;

    @BindView(R.id.verify_email_rtv)
    RobotoTextView verify_email_rtv;

    @BindView(R.id.verify_email_one_ret)
    RobotoEditText verify_email_one_ret;

    @BindView(R.id.verify_email_two_ret)
    RobotoEditText verify_email_two_ret;

    @BindView(R.id.verify_email_three_ret)
    RobotoEditText verify_email_three_ret;

    @BindView(R.id.verify_email_four_ret)
    RobotoEditText verify_email_four_ret;

    @BindView(R.id.otp_error_txt)
    RobotoTextView otp_error_txt;

    @BindView(R.id.verify_email_resend_text_rtv)
    RobotoTextView verify_email_resend_text_rtv;

    @BindView(R.id.verify_later_rtv)
    RobotoTextView verify_later_rtv;



    /**
     * Order matters. The presenter must exist and the views must be bound before initView, because
     * initView uses the fields and may call resendCode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);
        // Logs the class name for crash reports only when debug is enabled.
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }

        verifyEmailCodePresenterImpl = new VerifyEmailCodePresenterImpl(this);
        mTokenUtil = new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);

        //Get the Data from Bundle
        getDataFromBundle();

        //initialize Our view
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Method to get The Data from Bundle
     */
    private void getDataFromBundle() {
        // Both extras are read only when "email" is present and the bundle exists. Otherwise the
        // defaults stand: an empty email and a resend on open.
        Bundle mBundle = getIntent().getExtras();
        if (getIntent().hasExtra("email") && (null != mBundle)) {
            mUserEmail = mBundle.getString("email");
            isChangeMobileNumber = mBundle.getBoolean(IS_CHANGE_MOBILE, false);
        }
    }

    private void initView() {
        setActionBarText(true);
        setTextChangeListeners();
        initKeyListeners();
        setEnterVerificationCodeText(mUserEmail);
        // When the flag is false, which includes having no extras at all, a fresh code is
        // requested on open. When it is true, no request is made and only the success string is
        // shown.
        if(!isChangeMobileNumber) {
            verifyEmailCodePresenterImpl.resendCode();
        }else{
            showSnackBar(getResources().getString(R.string.otp_send_success));
        }
    }

    @Override
    protected void onDestroy() {
        verifyEmailCodePresenterImpl.onDestroy();
        super.onDestroy();
    }

    /**
     * To Enable Enter Key in Keypad
     */
    private void initKeyListeners() {
        // Pressing Enter or the IME Done action on the last box submits directly, even while the
        // continue button is disabled. The presenter then judges the values.
        verify_email_four_ret.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                verificationCodeNextButtonAction();
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            return false;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Method to Set Change Listeners to the Text Boxes
     */
    private void setTextChangeListeners() {
        // With select-all on focus, a typed character replaces the one already in the box instead
        // of being appended to it.
        verify_email_one_ret.setSelectAllOnFocus(true);
        verify_email_two_ret.setSelectAllOnFocus(true);
        verify_email_three_ret.setSelectAllOnFocus(true);
        verify_email_four_ret.setSelectAllOnFocus(true);

        verify_email_one_ret.setOnFocusChangeListener(this);
        verify_email_two_ret.setOnFocusChangeListener(this);
        verify_email_three_ret.setOnFocusChangeListener(this);
        verify_email_four_ret.setOnFocusChangeListener(this);
        // After every change, box one's watcher re-checks the button and jumps to box two once box
        // one holds text.
        verify_email_one_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Resetting colours before each edit hides whatever showError displayed as soon as
                // the user types or deletes.
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // All four boxes are re-read and trimmed here, because a change in any one box can
                // complete or break the code.
                String otp1 = verify_email_one_ret.getText().toString().trim();
                String otp2 = verify_email_two_ret.getText().toString().trim();
                String otp3 = verify_email_three_ret.getText().toString().trim();
                String otp4 = verify_email_four_ret.getText().toString().trim();

                enableOrDisableContinueButton(otp1, otp2, otp3, otp4);
                // A box deleted down to empty keeps focus; only a non-empty box moves focus
                // forward.
                if (!otp1.isEmpty()) {
                    verify_email_two_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The filters on boxes two to four are installed only when Build.MANUFACTURER does not
        // match the checked maker. On matching devices, only the watchers and onKeyDown shape
        // input. setFilters also replaces any filters set on the box earlier.
        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            verify_email_two_ret.setFilters(new InputFilter[]{
                    (source, start, end, dest, dstart, dend) -> {
                        // Any whitespace in the inserted range rejects the whole insertion, by
                        // returning "".
                        for (int i = start; i < end; i++) {
                            if (Character.isWhitespace(source.charAt(i))) {
                                return "";
                            }
                        }
                        // When both the incoming text and the current content are empty, focus
                        // steps back to box one, so editing an empty box two walks backwards.
                        if (source.toString().equals("") && dest.toString().equals("")) {
                            verify_email_one_ret.requestFocus();
                        }
                        // For a deletion from a filled box, returning "" still lets the deletion
                        // happen, since the replacement would be empty anyway.
                        if (dest.toString().length() > 0 && source.equals("")) {
                            return "";
                        } else if (dest.toString().length() > 0 && source.toString().length() > 0) {
                            // Typing into a filled box resets it to only the new text and drops
                            // the original insertion. For example, box holds "5" and the user
                            // types "7": setText("7") runs, then "" is returned, and the box shows
                            // "7" rather than "57".
                            verify_email_two_ret.setText(source);
                            return "";
                        }
                        // Returning null accepts the edit unchanged. This is the case of typing
                        // into an empty box.
                        return null;
                    }
            });
        }

        // Mirrors box one's watcher but advances focus to box three.
        verify_email_two_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String otp1 = verify_email_one_ret.getText().toString().trim();
                String otp2 = verify_email_two_ret.getText().toString().trim();
                String otp3 = verify_email_three_ret.getText().toString().trim();
                String otp4 = verify_email_four_ret.getText().toString().trim();

                enableOrDisableContinueButton(otp1, otp2, otp3, otp4);
                if (!otp2.isEmpty()) {
                    verify_email_three_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            verify_email_three_ret.setFilters(new InputFilter[]{
                    (source, start, end, dest, dstart, dend) -> {
                        for (int i = start; i < end; i++) {
                            if (Character.isWhitespace(source.charAt(i))) {
                                return "";
                            }
                        }
                        // Same step-back rule as box two, here moving focus to box two.
                        if (source.toString().equals("") && dest.toString().equals("")) {
                            verify_email_two_ret.requestFocus();
                        }
                        if (dest.toString().length() > 0 && source.equals("")) {
                            return "";
                        } else if (dest.toString().length() > 0 && source.toString().length() > 0) {
                            // Unlike box two, this returns the typed text after setText, so the
                            // edit in progress is not dropped.
                            verify_email_three_ret.setText(source);
                            return source;
                        }
                        return null;
                    }
            });
        }

        // Mirrors the earlier watchers, advancing focus to the last box.
        verify_email_three_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String otp1 = verify_email_one_ret.getText().toString().trim();
                String otp2 = verify_email_two_ret.getText().toString().trim();
                String otp3 = verify_email_three_ret.getText().toString().trim();
                String otp4 = verify_email_four_ret.getText().toString().trim();
                enableOrDisableContinueButton(otp1, otp2, otp3, otp4);
                if (!otp3.isEmpty()) {
                    verify_email_four_ret.requestFocus();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            verify_email_four_ret.setFilters(new InputFilter[]{
                    (source, start, end, dest, dstart, dend) -> {
                        for (int i = start; i < end; i++) {
                            if (Character.isWhitespace(source.charAt(i))) {
                                return "";
                            }
                        }
                        // Same step-back rule, here moving focus to box three.
                        if (source.toString().equals("") && dest.toString().equals("")) {
                            verify_email_three_ret.requestFocus();
                        }

                        if (dest.toString().length() > 0 && source.equals("")) {
                            return "";
                        } else if (dest.toString().length() > 0 && source.toString().length() > 0) {
                            // Handled as in box three: the box is reset to the typed text, which
                            // is also returned.
                            verify_email_four_ret.setText(source);
                            return source;
                        }
                        return null;
                    }
            });
        }

        // Box four is last, so its watcher does not advance focus. Instead it selects its own
        // content.
        verify_email_four_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setDefaultTextColor();

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String otp1 = verify_email_one_ret.getText().toString().trim();
                String otp2 = verify_email_two_ret.getText().toString().trim();
                String otp3 = verify_email_three_ret.getText().toString().trim();
                String otp4 = verify_email_four_ret.getText().toString().trim();

                enableOrDisableContinueButton(otp1, otp2, otp3, otp4);
                if (!(Build.MANUFACTURER.equalsIgnoreCase("Samsung"))) {
                    verify_email_four_ret.setSelection(0, verify_email_four_ret.getText().toString().length());
                }

                // Selecting the whole content makes the next typed character overwrite the current
                // one, matching setSelectAllOnFocus.
                verify_email_four_ret.setSelection(0, verify_email_four_ret.getText().toString().length());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * The button is enabled only when every box is non-empty after trimming. For example,
     * "1","2","","4" disables it, and a box holding only spaces counts as empty.
     */
    private void enableOrDisableContinueButton(String otp1, String otp2, String otp3, String otp4) {
        if (otp1.equals("") || otp2.equals("") || otp3.equals("") || otp4.equals("")) {
            disableContinueButton();
        } else {
            enableContinueButton();
        }
    }

    /**
     * Method to disable Continue Button Action
     */
    private void disableContinueButton() {
        // Disabling also swaps the background and text colour, so the button looks inactive as
        // well as refusing clicks.
        verify_email_rb.setBackgroundResource(R.drawable.white_disable_button);
        verify_email_rb.setEnabled(false);
        verify_email_rb.setTextColor(getResources().getColor(R.color.disable_button_text));
    }

    /**
     * Method to enable Continue Button Action
     */
    private void enableContinueButton() {
        verify_email_rb.setBackgroundResource(R.drawable.green_button_ripple_effect);
        verify_email_rb.setEnabled(true);
        verify_email_rb.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Method to Set Enter Verification Code Text
     */
    private void setEnterVerificationCodeText(String value) {
        // Loads the typeface from the asset path held in the roboto_regular string resource, on
        // every call.
        Typeface typeface = Typeface.createFromAsset(getAssets(), getString(R.string.roboto_regular));
        // The email is appended after one space and also passed on its own to Utils.setSpan, along
        // with the typeface and the label colour.
        String txtwelcome = getString(R.string.verification_code_email_text) + " " + value;
        Utils.setSpan(verify_email_rtv, txtwelcome, value, typeface, getResources().getColor(R.color.app_text_label_color));
    }

    /**
     * Method to validate the entered verification code
     */
    @OnClick(R.id.verify_email_rb)
    public void verificationCodeNextButtonAction() {
        // Hides the keyboard from the focused view, then hands the four trimmed values to the
        // presenter separately rather than joined.
        Utils.hideSoftKeyboard(getCurrentFocus(), VerifyEmailActivity.this);
        verifyEmailCodePresenterImpl.validateCredentials(verify_email_one_ret.getText().toString().trim(), verify_email_two_ret.getText().toString().trim(), verify_email_three_ret.getText().toString().trim(), verify_email_four_ret.getText().toString().trim());
    }

    @OnClick(R.id.verify_email_resend_text_rtv)
    public void resendOtpClickAction(View view) {
        // Each tap asks the presenter for a new code, with no local limit on how often.
        verifyEmailCodePresenterImpl.resendCode();
    }

    @OnClick(R.id.verify_later_rtv)
    public void verifyLaterClickAction() {
        // Sends a bare action broadcast to any listening receivers, then closes without verifying.
        sendBroadcast(new Intent("android.intent.action.EMAILVERIFYLATER"));
        finish();
    }

    /**
     * Method to Show Progress Dialog
     */
    @Override
    public void showProgress() {
        // Shows the shared progress bar with an empty message.
        Utils.showProgressBar(this, "");
    }

    /**
     * Method to Hide Progress Dialog
     */
    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    @Override
    public void refreshToken() {
        // Delegates to the token utility that this activity registered with in onCreate.
        mTokenUtil.updateRefreshToken();
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Once the token is updated, only resendCode is repeated; no pending validation is re-sent
        // from here.
        verifyEmailCodePresenterImpl.resendCode();
    }

    @Override
    public void setUniqueIdentifierError() {

    }

    @Override
    public void showError(String message) {
        // The message and red boxes stay until the next edit, whose beforeTextChanged calls
        // setDefaultTextColor.
        otp_error_txt.setText(message);
        otp_error_txt.setVisibility(View.VISIBLE);
        setTextErrorColor();
    }

    @Override
    public void navigateToMyProfile() {
        // Signals success with a broadcast and closes. This is the success counterpart of the
        // "verify later" path.
        sendBroadcast(new Intent("android.intent.action.EMAILVERIFIED"));
        finish();
    }

    @Override
    public void showResendCodeSuccessMessage(EmailCodeVerificationResponse responseBody) {
        // Shows the message text from the server response rather than a fixed string.
        showSnackBar(responseBody.getData().getMessage());
    }

    /**
     * Method to Set Error Text Color on error
     */
    private void setTextErrorColor() {
        // Marks all four boxes as in error, not just one, because the code is validated as a
        // whole.
        verify_email_one_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verify_email_one_ret.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        verify_email_two_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verify_email_two_ret.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        verify_email_three_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verify_email_three_ret.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        verify_email_four_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        verify_email_four_ret.setTextColor(getResources().getColor(R.color.app_negative_action_color));
    }

    /**
     * Method to Set Default text color
     */
    private void setDefaultTextColor() {
        // Also hides the error text, so this single call undoes everything showError set.
        otp_error_txt.setVisibility(View.GONE);

        verify_email_one_ret.setBackground(getResources().getDrawable(R.drawable.verification_code_selector));
        verify_email_one_ret.setTextColor(getResources().getColor(R.color.app_text_color));
        verify_email_two_ret.setBackground(getResources().getDrawable(R.drawable.verification_code_selector));
        verify_email_two_ret.setTextColor(getResources().getColor(R.color.app_text_color));
        verify_email_three_ret.setBackground(getResources().getDrawable(R.drawable.verification_code_selector));
        verify_email_three_ret.setTextColor(getResources().getColor(R.color.app_text_color));
        verify_email_four_ret.setBackground(getResources().getDrawable(R.drawable.verification_code_selector));
        verify_email_four_ret.setTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The delete key is consumed here (returns true) whenever it reaches the activity, moving
        // focus back one box. Box one has no case, so nothing happens when it has focus.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (getCurrentFocus() != null) {
                switch (getCurrentFocus().getId()) {
                    case R.id.verify_email_four_ret:
                        // If box four is empty, focus moves to box three and box three is cleared,
                        // so one delete erases the previous character. For example, with boxes
                        // "1","2","3","" and focus on four, focus goes to three and "3" is
                        // removed.
                        if (verify_email_four_ret.getText().toString().isEmpty()) {
                            verify_email_three_ret.requestFocus();
                            verify_email_three_ret.getText().clear();
                        } else {
                            // If box four is filled, only box four is cleared. Focus moves to box
                            // three with the cursor after its character, leaving box three intact.
                            verify_email_four_ret.setText("");
                            verify_email_four_ret.clearFocus();
                            verify_email_three_ret.requestFocus();
                            verify_email_three_ret.setSelection(verify_email_three_ret.getText().toString().length());
                        }
                        break;

                    case R.id.verify_email_three_ret:
                        if (verify_email_three_ret.getText().toString().isEmpty()) {
                            verify_email_two_ret.requestFocus();
                            verify_email_two_ret.getText().clear();
                        } else {
                            verify_email_three_ret.setText("");
                            verify_email_three_ret.clearFocus();
                            verify_email_two_ret.requestFocus();
                            verify_email_two_ret.setSelection(verify_email_two_ret.getText().toString().length());
                        }
                        break;

                    case R.id.verify_email_two_ret:
                        if (verify_email_two_ret.getText().toString().isEmpty()) {
                            verify_email_one_ret.requestFocus();
                            verify_email_one_ret.getText().clear();
                        } else {
                            verify_email_two_ret.setText("");
                            verify_email_two_ret.clearFocus();
                            verify_email_one_ret.requestFocus();
                            verify_email_one_ret.setSelection(verify_email_one_ret.getText().toString().length());
                        }
                        break;

                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs on both gaining and losing focus, restoring that one box's normal look. An
     * error-coloured box therefore returns to normal as focus passes through it.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (view.getId()) {
            case R.id.verify_email_four_ret:
                setDefaultBackgroudSelector(verify_email_four_ret);
                break;
            case R.id.verify_email_one_ret:
                setDefaultBackgroudSelector(verify_email_one_ret);
                break;
            case R.id.verify_email_three_ret:
                setDefaultBackgroudSelector(verify_email_three_ret);
                break;
            case R.id.verify_email_two_ret:
                setDefaultBackgroudSelector(verify_email_two_ret);
                break;
        }
    }

    private void setDefaultBackgroudSelector(RobotoEditText one_ret) {
        // Uses setBackgroundDrawable where setDefaultTextColor uses setBackground; both apply the
        // same selector and text colour.
        one_ret.setBackgroundDrawable(getResources().getDrawable(R.drawable.verification_code_selector));
        one_ret.setTextColor(getResources().getColor(R.color.app_text_color));
    }
}
