/*
 * Runs the change-password screen, where the user types the current and a new password, can show
 * or hide each one, and sees errors on each field as they type and when they press submit.
 * ButterKnife fills the view fields in onCreate before initView uses them, and the presenter is
 * created last. changePassword checks the input locally and passes it to the presenter only when
 * every check passes. The presenter reports back through showProgress, hideProgress, showError,
 * navigateToMyProfile and refreshToken. A token refresh goes through mTokenUtil, which calls
 * onRefreshTokenUpdated, and that runs changePassword again.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.user_profile.presenter.ChangePasswordPresenterImpl;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.ChangePasswordPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.ChangePasswordView;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;
import com.solvavex.core.views.interfaces.RefreshTokenView;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView, RefreshTokenView {

    @BindView(R.id.change_password_til)
    TextInputLayout currentPasswordTil;
    @BindView(R.id.change_password_error_tv)
    TextView current_password_error_tv;
    @BindView(R.id.change_password_ret)
    TextInputRobotoEditText currentPassword;
    @BindView(R.id.change_password_transformation_btn)
    ImageButton currentPasswordTransformationBtn;


    @BindView(R.id.change_password_new_til)
    TextInputLayout newPasswordTil;
    @BindView(R.id.change_password_new_ret)
    TextInputRobotoEditText newPassword;

    @BindView(R.id.change_password_transformation_new_btn)
    ImageButton newPasswordTransformationBtn;

    @BindView(R.id.reset_password_rb)
    RobotoButton changePasswordBtn;
    @BindView(R.id.new_password_error_tv)
    RobotoTextView newPasswordErrorTv;

    private DhowberTokenUtil mTokenUtil;

    private ChangePasswordPresenter changePasswordPresenter;
    /**
     * When true, the next tap on the current-password eye masks the text and shows eye_off, and
     * each tap that is not ignored flips the flag; newTransformationEnabled does the same for the
     * new password.
     */
    private boolean currentTransformationEnabled = true;
    private boolean newTransformationEnabled = true;


    /**
     * Starts the screen with no extras, so it needs no input from the caller.
     */
    public static void launch(Activity activity) {
        Intent resetPasswordIntent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(resetPasswordIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());
        // Registering this activity as the RefreshTokenView is what routes a finished token
        // refresh back to onRefreshTokenUpdated.
        mTokenUtil=new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);
        // Must run before initView, because initView reads the bound buttons and edit texts, which
        // are still null until binding.
        ButterKnife.bind(this);
        initView();
        // Created after binding, so any presenter callback arrives with the views already in
        // place.
        changePasswordPresenter = new ChangePasswordPresenterImpl(this);
    }

    private void initView() {
        setActionBarText(true);
        setTouchAreaForCurrentPasswordIcon();
        setTouchAreaForNewPasswordIcon();
        setEditTextWatchers();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Makes the action bar up arrow behave like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setTouchAreaForCurrentPasswordIcon() {
        final View parent = (View) currentPasswordTransformationBtn.getParent();
        // Posting delays the work until after layout, when getHitRect returns the button's real
        // bounds rather than an empty rectangle.
        parent.post(() -> {
            Rect touchDelegateRect = new Rect();
            currentPasswordTransformationBtn.getHitRect(touchDelegateRect);
            // Grows the hit area by 100 px on each side: a hit rect of (10,10)-(58,58) becomes
            // (-90,-90)-(158,158) in parent coordinates.
            touchDelegateRect.top -= 100;
            touchDelegateRect.left -= 100;
            touchDelegateRect.bottom += 100;
            touchDelegateRect.right += 100;
            // setTouchDelegate replaces any delegate the parent already holds, so a parent view
            // keeps only one enlarged area.
            parent.setTouchDelegate(new TouchDelegate(touchDelegateRect, currentPasswordTransformationBtn));
        });
    }

    private void setTouchAreaForNewPasswordIcon() {
        final View parent = (View) newPasswordTransformationBtn.getParent();
        parent.post(() -> {
            Rect touchDelegateRect = new Rect();
            newPasswordTransformationBtn.getHitRect(touchDelegateRect);
            touchDelegateRect.top -= 100;
            touchDelegateRect.left -= 100;
            touchDelegateRect.bottom += 100;
            touchDelegateRect.right += 100;
            parent.setTouchDelegate(new TouchDelegate(touchDelegateRect, newPasswordTransformationBtn));
        });
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter release its work before the activity itself is torn down.
        changePasswordPresenter.onDestroy();
        super.onDestroy();
    }

    private void setEditTextWatchers() {
        newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing clears the error and restores the normal background; deleting back to
                // empty shows the empty-field error at once through state 0.
                if (charSequence.toString().length() > 0) {
                    newPasswordErrorTv.setVisibility(View.GONE);
                    newPassword.setBackground(getResources().getDrawable(R.drawable.edit_text_background));
                } else {
                    setPasswordError(0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        currentPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() > 0) {
                    // Clears the current-password error that changePassword or an earlier empty
                    // state set.
                    resetTextViewError(current_password_error_tv, currentPassword);

                } else {
                    setTextFieldError(current_password_error_tv, getResources().getString(R.string.current_pass_empty), currentPassword);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }


    @OnClick({R.id.change_password_transformation_btn, R.id.change_password_transformation_ll})
    public void onClickCurrentPasswordShowHideButton() {
        // Taps on an empty field are ignored and leave the flag unchanged, so the next tap after
        // typing still follows the old state.
        if (!this.currentPassword.getText().toString().isEmpty()) {
            if (currentTransformationEnabled) {
                currentPasswordTransformationBtn.setBackground(getResources().getDrawable(R.drawable.eye_off));
                this.currentPassword.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                currentPasswordTransformationBtn.setBackground(getResources().getDrawable(R.drawable.eye_on));
                this.currentPassword.setTransformationMethod(null);
            }
            // Moves the cursor back to the end after changing the transformation, so the user can
            // keep typing where they left off.
            this.currentPassword.setSelection(this.currentPassword.getText().length());
            currentTransformationEnabled = !currentTransformationEnabled;
        }
    }

    @OnClick({R.id.change_password_transformation_new_btn, R.id.change_password_new_transformation_ll})
    public void onClickNewPasswordShowHideButton() {
        if (!this.newPassword.getText().toString().isEmpty()) {
            if (newTransformationEnabled) {
                newPasswordTransformationBtn.setBackground(getResources().getDrawable(R.drawable.eye_off));
                this.newPassword.setTransformationMethod(new PasswordTransformationMethod());
            } else {
                newPasswordTransformationBtn.setBackground(getResources().getDrawable(R.drawable.eye_on));
                this.newPassword.setTransformationMethod(null);
            }
            this.newPassword.setSelection(this.newPassword.getText().length());
            newTransformationEnabled = !newTransformationEnabled;
        }
    }

    @OnClick(R.id.reset_password_rb)
    public void changePassword() {
        // State 0 is the empty-new-password message in setPasswordError.
        int passwordState = 0;
        // Both values are trimmed, so an input of only spaces counts as empty, and the trimmed
        // text is what the presenter receives.
        String currentPasswordText = this.currentPassword.getText().toString().trim();
        String newPasswordText = this.newPassword.getText().toString().trim();
        // The result goes straight to setPasswordError; only 1, 2 and 3 have messages there, and
        // any other non-zero code shows the error view with its previous text.
        int error = Utils.isPasswordValid(newPasswordText.trim());
        boolean isPasswordValid = true;
        // The checks do not return early, so one press can flag both fields at the same time.
        if (TextUtils.isEmpty(currentPasswordText)) {
            isPasswordValid = false;
            setTextFieldError(current_password_error_tv, getString(R.string.current_pass_empty), currentPassword);
        }
        //set password error
        if (TextUtils.isEmpty(newPasswordText)) {
            isPasswordValid = false;
            setPasswordError(passwordState);

        } else if (error != 0) {
            isPasswordValid = false;
            setPasswordError(error);
        }

        else if (isPasswordValid && newPasswordText.equals(currentPasswordText)) {
            isPasswordValid = false;
            setPasswordError(3);
        }
        if (isPasswordValid) {
            // The keyboard is hidden only on the submit path, and always before the request
            // starts.
            Utils.hideSoftKeyboard(getCurrentFocus(), this);
            changePasswordPresenter.validateCredentials(currentPasswordText, newPasswordText);
        }
    }

    private void setPasswordError(int passwordState) {
        // The error background is set before the switch, so every state, including an unknown
        // code, marks the field.
        newPassword.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        switch (passwordState) {
            case 0:
                // Empty
                newPasswordErrorTv.setText(getString(R.string.new_pass_empty));
                break;
            case 1:
                // Too short
                newPasswordErrorTv.setText(getString(R.string.password_length_less));
                break;
            case 2:
                // Content not matched
                newPasswordErrorTv.setText(getString(R.string.password_error_content));
                break;

            case 3:
                // Same as current password
                newPasswordErrorTv.setText(getString(R.string.password_error_same_content));
                break;
        }
        // Made visible last, so the message text is already in place when the view appears.
        newPasswordErrorTv.setVisibility(View.VISIBLE);

    }

    @Override
    public void showProgress() {
        Utils.showProgressBar(this, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Runs the whole submit path again, which re-reads and re-checks both fields and then
        // sends them again, rather than resending any stored values.
        changePassword();
    }

    @Override
    public void showError(String error) {
        showSnackBar(error);
    }

    @Override
    public void navigateToMyProfile() {
        // On success this opens SignInActivity and clears the current task, so back cannot return
        // to this screen.
        SignInActivity.launch(this, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    }

    @Override
    public void refreshToken() {
        // The refresh result comes back asynchronously through onRefreshTokenUpdated, which was
        // set up in onCreate.
        mTokenUtil.updateRefreshToken();
    }
}
