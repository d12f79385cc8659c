/*
 * Drives a four-box one-time-code screen. It reads uid and send_to from the launching intent, then
 * fills one single-character box per digit, either from keystrokes or from an SmsListenerEvent
 * posted on the EventBus, and hands the code to a presenter to validate or resend. Text watchers
 * move focus forward as each box gets a character and keep Continue enabled only while all four
 * boxes are non-empty, while input filters and onKeyDown move focus back on deletion. The
 * presenter answers through the CodeVerificationView callbacks: progress, an error that recolours
 * every box, a resend snackbar, or navigation to ResetPasswordActivity with the joined code and
 * uid.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.presenter.CodeVerificationPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.CodeVerificationPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.CodeVerificationView;
import com.zalvavo.carrier.ui.auth.view.receivers.SmsListenerEvent;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnFocusChangeListener itself so that one onFocusChange can serve all four code boxes,
 * which setTextChangeListeners registers it on.
 */
public class VerificationCodeActivity extends BaseActivity implements CodeVerificationView, View.OnFocusChangeListener {
    
    @BindView(R.id.verification_code_rb)
    RobotoButton verification_code_rb;
    @BindView(R.id.verification_code_rtv)
    RobotoTextView verification_code_rtv;
    @BindView(R.id.verification_code_one_ret)
    RobotoEditText verification_code_one_ret;
    @BindView(R.id.verification_code_two_ret)
    RobotoEditText verification_code_two_ret;
    @BindView(R.id.verification_code_three_ret)
    RobotoEditText verification_code_three_ret;
    @BindView(R.id.verification_code_four_ret)
    RobotoEditText verification_code_four_ret;
    @BindView(R.id.otp_error_txt)
    RobotoTextView otp_error_txt;
    @BindView(R.id.verification_code_resend_text_rtv)
    RobotoTextView verification_code_resend_text_rtv;
    /**
     * Created in onCreate after the views are bound; onDestroy calls it unconditionally, so it
     * must be set by then.
     */
    private CodeVerificationPresenter codeVerificationPresenterImpl;
    /**
     * uid and send_to keep these empty defaults when the intent lacks the extra, and an empty
     * send_to falls to the default branch in setVerificationText. otp is written only by
     * verificationCodeNextButtonAction and read by callNewPasswordActivity.
     */
    private String uid = "", otp = "", send_to = "";
    /**
     * onRequestPermissionsResult compares against this code to tell the SMS request from any
     * other.
     */
    private static final int REQUEST_PERMISSION_SMS_CODE = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        // Paired with the unregister in onDestroy, so onEvent receives SMS events only while this
        // activity exists.
        EventBus.getDefault().register(this);
        // Must run before initView, because setVerificationText picks its text from send_to.
        getDataFromBundle();
        // Fills the @BindView fields; everything in initView and the listeners touches those
        // views, so binding has to come first.
        ButterKnife.bind(this);
        initView();
        codeVerificationPresenterImpl = new CodeVerificationPresenterImpl(this);
        setUpSmsRetriever();
    }

    /**
     * @description: starts the SMS Retriever service through Utils
     */

    private void setUpSmsRetriever() {
        // Both callbacks are empty, so whether or not the retriever starts, the screen behaves the
        // same and the user can still type the code by hand.
        Utils.setUpSmsRetriever(this, aVoid -> {
            // Successfully started retriever, expect broadcast intent
        }, e -> {
            // Failed to start retriever
        });
    }

    private void getDataFromBundle() {
        Bundle bundle = getIntent().getExtras();
        // Each field is overwritten only when the intent carries that key and has an extras
        // bundle.
        if (getIntent().hasExtra("uid") && bundle != null)
            uid = bundle.getString("uid");
        if (getIntent().hasExtra("send_to") && bundle != null)
            send_to = bundle.getString("send_to");
    }

    private void initView() {
        // Listeners are attached before setVerificationText sets the prompt; the prompt is a
        // different view, so it fires no watcher.
        setActionBarText(true);
        setTextChangeListeners();
        initKeyListeners();
        setVerificationText();
    }

    /**
     * @description: to request sms permissions
     */

    private boolean requestSmsPermission() {
        // Returns true only when RECEIVE_SMS is already held. Otherwise it starts the asynchronous
        // request and returns false, and the answer arrives later in onRequestPermissionsResult.
        boolean isPermissionGranted = false;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, REQUEST_PERMISSION_SMS_CODE);
        } else {
            isPermissionGranted = true;
        }
        return isPermissionGranted;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Counts as granted only for this request code with a non-empty result whose first entry
        // is granted. A cancelled dialog gives an empty array, so it shows the snackbar, as does a
        // result for any other request code.
        boolean isGranted = (requestCode == REQUEST_PERMISSION_SMS_CODE) && (grantResults != null && grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED);
        if (!isGranted) {
            showSnackBar(getResources().getString(R.string.dont_have_permission));
        }
    }

    /**
     * @description: catch SMS message and set value to fields
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SmsListenerEvent smsListenerEvent) {
        // A non-empty message has its first four characters written one per box; for "4821" the
        // boxes get 4, 8, 2 and 1. Each setText fires that box's watcher, so focus walks forward
        // and the last write re-checks the Continue button.
        if (!smsListenerEvent.smsMessage.equals("")) {
            verification_code_one_ret.setText(String.format("%s", smsListenerEvent.smsMessage.charAt(0)));
            verification_code_two_ret.setText(String.format("%s", smsListenerEvent.smsMessage.charAt(1)));
            verification_code_three_ret.setText(String.format("%s", smsListenerEvent.smsMessage.charAt(2)));
            verification_code_four_ret.setText(String.format("%s", smsListenerEvent.smsMessage.charAt(3)));
        } else {
            showSnackBar(getString(R.string.cannot_read_sms));
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, then the EventBus subscription is dropped, and only then
        // does the base class tear down.
        codeVerificationPresenterImpl.onDestroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * @description: to show text as per selection
     */

    private void setVerificationText(){
        int resId;
        // Chooses the prompt by channel: "phone" gives the phone text, while "both", an empty
        // value or any unknown value gives the combined text.
        switch (send_to){
            case "email": resId = R.string.enter_verification_code_text_email; break;
            case "phone": resId = R.string.enter_verification_code_text_phone; break;
            case "both":  resId = R.string.enter_verification_code_text_both; break;
            default:  resId = R.string.enter_verification_code_text_both; break;
        }
        verification_code_rtv.setText(resId);
    }

    /**
     * @description: submits the code when Enter or Done is pressed on the last field
     */

    private void initKeyListeners() {
        // Only the last box submits; either a key event carrying Enter or the Done IME action
        // calls the same handler as the Continue button.
        verification_code_four_ret.setOnEditorActionListener((view, actionId, event) -> {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                verificationCodeNextButtonAction();
            }
            // Returning false leaves the field's default handling of the action in place, for
            // example closing the keyboard on Done.
            return false;
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar Up arrow behaves like the system back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * @description: Here we will manage next positions of edittext for otp number user is entering
     */

    private void setTextChangeListeners() {
        // Select-all on focus means typing into a box that already holds a digit replaces the
        // digit instead of appending a second character.
        verification_code_one_ret.setSelectAllOnFocus(true);
        verification_code_two_ret.setSelectAllOnFocus(true);
        verification_code_three_ret.setSelectAllOnFocus(true);
        verification_code_four_ret.setSelectAllOnFocus(true);
        // This activity restores a box's normal background and text colour whenever that box gains
        // or loses focus.
        verification_code_one_ret.setOnFocusChangeListener(this);
        verification_code_two_ret.setOnFocusChangeListener(this);
        verification_code_three_ret.setOnFocusChangeListener(this);
        verification_code_four_ret.setOnFocusChangeListener(this);

        verification_code_one_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before every change to this box, typed or set in code, so a shown error is
                // cleared as soon as any digit changes.
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All four boxes are read, not just s, because the button state depends on every
                // box.
                String one_text = verification_code_one_ret.getText().toString().trim();
                String two_text = verification_code_two_ret.getText().toString().trim();
                String three_text = verification_code_three_ret.getText().toString().trim();
                String four_text = verification_code_four_ret.getText().toString().trim();
                enableOrDisableContinueButton(one_text, two_text, three_text, four_text);
                // Focus advances only when the box is non-empty, so deleting its digit keeps the
                // cursor here.
                if (!one_text.isEmpty()) {
                    verification_code_two_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // setFilters replaces whatever filters the box already had; this branch is skipped when
        // Build.MANUFACTURER matches the string tested here, and the box then keeps its
        // layout-defined input handling.
        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            verification_code_two_ret.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                // Any whitespace in the inserted text rejects the whole insertion by returning an
                // empty replacement.
                while (start < end) {
                    if (Character.isWhitespace(source.charAt(start))) {
                        return "";
                    }
                    start++;
                }
                // An empty source with an empty dest is a delete on a box that is already empty,
                // so focus steps back to the previous box.
                if (source.toString().equals("") && dest.toString().equals("")) {
                    verification_code_one_ret.requestFocus();
                }
                if (dest.toString().length() > 0 && source.equals("")) {
                    return "";
                } else if (dest.toString().length() > 0 && source.toString().length() > 0) {
                    verification_code_two_ret.setText(source);
                    return "";
                }
                return null;
            }});
        }
        // Same pattern as box one: every edit clears the error look, re-checks the button and
        // advances to box three once this box has a character.
        verification_code_two_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String one_text = verification_code_one_ret.getText().toString().trim();
                String two_text = verification_code_two_ret.getText().toString().trim();
                String three_text = verification_code_three_ret.getText().toString().trim();
                String four_text = verification_code_four_ret.getText().toString().trim();
                enableOrDisableContinueButton(one_text, two_text, three_text, four_text);
                if (!two_text.isEmpty()) {
                    verification_code_three_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            // Same filter as on box two, but an empty-box delete sends focus back to box two.
            verification_code_three_ret.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
                while (start < end) {
                    if (Character.isWhitespace(source.charAt(start))) { // checks for any empty spaces while entering value
                        return "";
                    }
                    start++;
                }
                if (source.toString().equals("") && dest.toString().equals("")) { // when deleting value from next edittext
                    verification_code_two_ret.requestFocus();
                }
                if (dest.toString().length() > 0 && source.equals("")) { //if we are deleting value from current edittext
                    return "";
                } else if (dest.toString().length() > 0 && source.toString().length() > 0) { // incase auto filling
                    verification_code_three_ret.setText(source);
                    return source;
                }
                return null;
            }});
        }
        // Advances to box four once this box has a character.
        verification_code_three_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String one_text = verification_code_one_ret.getText().toString().trim();
                String two_text = verification_code_two_ret.getText().toString().trim();
                String three_text = verification_code_three_ret.getText().toString().trim();
                String four_text = verification_code_four_ret.getText().toString().trim();
                enableOrDisableContinueButton(one_text, two_text, three_text, four_text);
                if (!three_text.isEmpty()) {
                    verification_code_four_ret.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
            // Filter for the last box; an empty-box delete here steps back to box three.
            verification_code_four_ret.setFilters(new InputFilter[]{(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) -> {
                while (start < end) {
                    if (Character.isWhitespace(source.charAt(start))) {
                        return "";
                    }
                    start++;
                }
                if (source.toString().equals("") && dest.toString().equals("")) { //for deleting numbers from the last edittext
                    verification_code_three_ret.requestFocus();
                }
                if (dest.toString().length() > 0 && source.equals("")) {
                    return "";
                } else if (dest.toString().length() > 0 && source.toString().length() > 0) {
                    verification_code_four_ret.setText(source);
                    return source;
                }
                return null;
            }});
        }
        // The last box has nowhere to advance to; instead its text is selected in full so the next
        // key overwrites the digit.
        verification_code_four_ret.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                setDefaultTextColor();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String one_text = verification_code_one_ret.getText().toString().trim();
                String two_text = verification_code_two_ret.getText().toString().trim();
                String three_text = verification_code_three_ret.getText().toString().trim();
                String four_text = verification_code_four_ret.getText().toString().trim();
                enableOrDisableContinueButton(one_text, two_text, three_text, four_text);
                if (!Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                    verification_code_four_ret.setSelection(0, verification_code_four_ret.getText().toString().length());
                }
                verification_code_four_ret.setSelection(0, verification_code_four_ret.getText().toString().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * @description: Enables Continue button only if all four digits are entered
     */

    private void enableOrDisableContinueButton(String one_text, String two_text, String three_text, String four_text) {
        // Texts arrive already trimmed, so a box holding only a space counts as empty; "1", "2",
        // "" and "4" leave the button disabled.
        if (one_text.equals("") || two_text.equals("") || three_text.equals("") || four_text.equals("")) {
            disableContinueButton();
        } else {
            enableContinueButton();
        }
    }

    /**
     * @description: UI function to disable button
     */

    private void disableContinueButton() {
        // Appearance and the enabled flag change together, so a grey button never accepts clicks.
        verification_code_rb.setBackgroundResource(R.drawable.white_disable_button);
        verification_code_rb.setEnabled(false);
        verification_code_rb.setTextColor(getResources().getColor(R.color.disable_button_text));
    }

    /**
     * @description: UI function to Enable button
     */

    private void enableContinueButton() {
        verification_code_rb.setBackgroundResource(R.drawable.green_button_ripple_effect);
        verification_code_rb.setEnabled(true);
        verification_code_rb.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     *
     * @description: Method which will be called when user clicks on Continue button. It hides
     * the keyboard, builds the OTP and passes the entered digits to the presenter for validation.
     */

    @OnClick(R.id.verification_code_rb)
    public void verificationCodeNextButtonAction() {
        // Uses whichever view has focus to find the window whose keyboard to hide.
        Utils.hideSoftKeyboard(getCurrentFocus(), this);
        // Joins the boxes in order, so "1", "2", "3" and "4" give "1234". It is stored for the
        // reset screen, while the presenter gets the four digits separately along with uid.
        otp = verification_code_one_ret.getText().toString().trim() + verification_code_two_ret.getText().toString().trim()
                + verification_code_three_ret.getText().toString().trim() + verification_code_four_ret.getText().toString().trim();
        codeVerificationPresenterImpl.validateCredentials(verification_code_one_ret.getText().toString().trim(),
                verification_code_two_ret.getText().toString().trim(), verification_code_three_ret.getText().toString().trim(),
                verification_code_four_ret.getText().toString().trim(), uid);
    }

    /**
     * @description: restarts the SMS retriever and asks the presenter to resend the OTP
     */

    @OnClick(R.id.verification_code_resend_text_rtv)
    public void resendOtpClickAction(){
        // Restarts the retriever before asking for a new code, so the next SMS can again be turned
        // into an SmsListenerEvent.
        setUpSmsRetriever();
        codeVerificationPresenterImpl.validateResendCredentials(uid, send_to);
    }


    /**
     *
     * This method will navigate to ResetPasswordActivity screen with the entered code and uid.
     */
    private void callNewPasswordActivity() {
        // Passes the stored code and uid under the keys "code" and "uid"; this activity is not
        // finished, so it stays on the back stack.
        Intent intent = new Intent(VerificationCodeActivity.this, ResetPasswordActivity.class);
        intent.putExtra("code", otp);
        intent.putExtra("uid", uid);
        startActivity(intent);
    }

    /**
     *
     * this method will show loader.
     */

    @Override
    public void showProgress() {
        Utils.showProgressBar(this, "");
    }

    /**
     *
     * this method will hide loader.
     */

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    @Override
    public void showError(String meaasge) {
        // The message stays visible and every box stays red until the next edit of any box calls
        // setDefaultTextColor.
        otp_error_txt.setText(meaasge);
        otp_error_txt.setVisibility(View.VISIBLE);
        setTextErrorColor();
    }

    /**
     * @description: set text color to the error color in case of error message is set
     */

    private void setTextErrorColor(){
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
     * @description: hide the error message and set text color back to the default
     */

    private void setDefaultTextColor(){
        // Runs on every keystroke and on each programmatic setText, including the ones from
        // onEvent and onKeyDown.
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
     * @description : shown when the OTP has been resent successfully
     */
    
    public void showOtpResend() {
        showSnackBar(getResources().getString(R.string.otp_resend_success));
    }

    /**
     *
     * this method will navigate to next screen if all values are valid and validation for screen
     * is successful
     */

    @Override
    public void navigateToNewPasswordScreen() {
        // Presenter callback after successful validation; it opens the reset screen with the
        // stored otp.
        callNewPasswordActivity();
    }

    @Override
    public void showResendCodeSuccessMessage() {
        // Presenter callback after a successful resend; it only shows the snackbar.
        showOtpResend();
    }

    @Override
    public void setUniqueIdentifierError() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Backspace is always consumed here, even with focus on box one or nowhere. If the focused
        // box is empty, focus moves back and the previous box is cleared; otherwise this box is
        // cleared and focus moves back. With "1", "2", "", "" and focus on box three, the result
        // is "1", "", "", "" with focus on box two.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (getCurrentFocus() != null) {
                switch (getCurrentFocus().getId()) {

                    case R.id.verification_code_two_ret:
                        if (verification_code_two_ret.getText().toString().isEmpty()) {
                            verification_code_one_ret.requestFocus();
                            // Clearing the previous box fires its watcher, which disables Continue
                            // and clears any error look.
                            verification_code_one_ret.getText().clear();
                        } else {
                            verification_code_two_ret.setText("");
                            verification_code_two_ret.clearFocus();
                            verification_code_one_ret.requestFocus();
                            // Puts the cursor after any text in the box now focused.
                            verification_code_one_ret.setSelection(verification_code_one_ret.getText().toString().length());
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
                }
            }
            // Returning true stops the base activity from treating backspace any further.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the box whose focus changed is reset, whether it gained or lost focus; the other
        // boxes keep any error colouring.
        switch (v.getId()) {
            case R.id.verification_code_one_ret:
                setDefaultBackgroudSelector(verification_code_one_ret);
                break;
            case R.id.verification_code_two_ret:
                setDefaultBackgroudSelector(verification_code_two_ret);
                break;
            case R.id.verification_code_three_ret:
                setDefaultBackgroudSelector(verification_code_three_ret);
                break;
            case R.id.verification_code_four_ret:
                setDefaultBackgroudSelector(verification_code_four_ret);
                break;
        }
    }

    private void setDefaultBackgroudSelector(RobotoEditText robotoEditText) {
        // Uses the same selector and text colour as setDefaultTextColor, but applies them to a
        // single box.
        robotoEditText.setBackgroundDrawable(getResources().getDrawable(R.drawable.verification_code_selector));
        robotoEditText.setTextColor(getResources().getColor(R.color.app_text_color));
    }
}
