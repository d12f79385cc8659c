/*
 * Lets the user set a new password, using a code and a uid taken from the launching intent.
 * onCreate binds views, reads the extras, sets up the field and creates a
 * ResetPasswordPresenterImpl with this activity as its view. Field setup covers an enlarged touch
 * area for the visibility toggle, submit on Enter or Done, and live error clearing.
 * submitNewPassword validates locally and only then passes code, trimmed password and uid to the
 * presenter. The presenter reports back through the ResetPasswordView methods: progress, field
 * errors, snackbar errors or navigation to PasswordUpdateSuccessActivity.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.presenter.ResetPasswordPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ResetPasswordPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.ResetPasswordView;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordView {

     @BindView(R.id.reset_password_rb)
     RobotoButton reset_password_rb;

     @BindView(R.id.new_password_til)
     TextInputLayout new_password_til;
     @BindView(R.id.new_password_ret)
     TextInputRobotoEditText new_password_ret;
     @BindView(R.id.new_password_transformation_btn)
     ImageButton new_password_transformation_btn;

     @BindView(R.id.password_error_tv)
     RobotoTextView password_error_tv;
     /**
      * Both stay empty when the intent lacks the matching extra, and are passed unchanged to the
      * presenter.
      */
     private String mCode = "";
     private String uid = "";
private ResetPasswordPresenter resetPasswordPresenterImpl;
private RobotoTextView mActionbarText;
    /**
     * When true, the next onClickPassword masks the text and shows eye_off; each toggle with
     * non-empty text flips it.
     */
    private boolean transformationEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        ButterKnife.bind(this);
        getExtrasFromBundle();
        initView();
        // The presenter is created last; submitNewPassword depends on it.
        resetPasswordPresenterImpl = new ResetPasswordPresenterImpl(this);
    }
    private void initView() {
     setActionBarText(true);
     setTouchAreaForPasswordIcon();
     initKeyListeners();
     setEditTextWatcher();
    }

    private void setEditTextWatcher() {
     new_password_ret.addTextChangedListener(new TextWatcher() {
         public void afterTextChanged(Editable s) {    }
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }

         public void onTextChanged(CharSequence s, int start, int before, int count) {
             // Any non-empty text hides the error and restores the normal background and text
             // color. Deleting all text shows the empty-password error at once.
             if(s.toString().length()>0){
            	 password_error_tv.setVisibility(View.GONE);
                 new_password_ret.setBackground(getResources().getDrawable(R.drawable.edit_text_background));
                 new_password_ret.setTextColor(getResources().getColor(R.color.app_text_color));
             }else {
            	 setPasswordError(0);
             }
         }
         });
     
    }

    private void initKeyListeners() {
      // Either an Enter key event or the IME Done action submits. Returning false leaves the
      // action unconsumed, so the editor's default handling still runs.
      new_password_ret.setOnEditorActionListener((view, actionId, event) -> {
          if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE) {
               submitNewPassword();
          }
          return false;
      });
    }

    private void setTouchAreaForPasswordIcon() {
        final View parent = (View) new_password_transformation_btn.getParent();
        // Posting defers the measurement until after layout, when getHitRect returns the button's
        // real bounds relative to its parent.
        parent.post( new Runnable() {
            public void run() {
                final Rect rect = new Rect();
                new_password_transformation_btn.getHitRect(rect);
                rect.top -= 100;    // increase top hit area
                rect.left -= 100;   // increase left hit area
                rect.bottom += 100; // increase bottom hit area
                rect.right += 100;  // increase right hit area
                // The parent forwards touches inside the enlarged rect to the button. For example,
                // bounds (10, 10, 50, 50) become (-90, -90, 150, 150). A parent holds only one
                // TouchDelegate, so this replaces any earlier one.
                parent.setTouchDelegate( new TouchDelegate( rect , new_password_transformation_btn));
            }
        });
    }

    @OnClick(R.id.reset_password_rb)
    public void submitNewPassword() {
         // The keyboard is hidden before validation so error messages are not covered.
         Utils.hideSoftKeyboard(getCurrentFocus(), this);
         boolean isFormValid = true;
         String strPassword = new_password_ret.getText().toString().trim();
         // The empty check runs first, so an empty field always reports code 0. Otherwise any
         // nonzero result from isPasswordValid is passed straight on as the error code.
         int isValidity = Utils.isPasswordValid(strPassword);
         if (TextUtils.isEmpty(strPassword)) {
             setPasswordError(0);
             isFormValid = false;
         } else if (isValidity != 0) {
             setPasswordError(isValidity);
             isFormValid = false;
         }
          if (isFormValid){
         // The text is trimmed again before sending, so "  abc123  " reaches the presenter as
         // "abc123".
         resetPasswordPresenterImpl.validateCredentials(mCode, new_password_ret.getText().toString().trim(), uid);
          }
    }

     // 0: empty password, 1: too short, 2: invalid content
     public void setPasswordError(int dectectionError) {
        	// The error background is applied for every code. An unrecognised code leaves the
        	// previous message text unchanged but still makes the error view visible.
        	new_password_ret.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        	
        	switch (dectectionError) {
        	case 1:
        		password_error_tv.setText(getString(R.string.password_length_less));
        		break;
        		
        	case 2:
        		password_error_tv.setText(getString(R.string.password_error_content));
        		break;
        	case 0:
        		password_error_tv.setText(getString(R.string.error_password_empty));
        		break;
        		
        	default:
        		break;
        	}
           password_error_tv.setVisibility(View.VISIBLE);
        }

    private void getExtrasFromBundle() {
        // Each extra is read only when the intent has it; otherwise the field keeps its empty
        // default.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            if (getIntent().hasExtra("code"))
                mCode = bundle.getString("code");
            if (getIntent().hasExtra("uid"))
                uid = bundle.getString("uid");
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

    @Override
    public void setOtpCodeError(boolean isSuccess) {
         // Only a true argument sets the message; false leaves any existing error on
         // new_password_til in place.
         if (isSuccess)
              new_password_til.setError(getString(R.string.invalid_otp));
    }

    @Override
    public void setNewPasswordError(boolean isSuccess) {
         // This shares new_password_til with the OTP error, so whichever is set last is the one
         // shown.
         if (isSuccess)
              new_password_til.setError(getString(R.string.invalid_password));
    }

    @Override
    public void showError(String errorMessage) {
        showSnackBar(errorMessage);
    }

    @Override
    public void navigateToDashboard() {
        Intent intent = new Intent(this, PasswordUpdateSuccessActivity.class);
        // CLEAR_TASK with NEW_TASK starts the success screen as the root of a fresh task, removing
        // this and every earlier activity from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action-bar home button behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.new_password_transformation_btn, R.id.new_password_transformation_ll})
    public void onClickPassword(View view) {
        // With an empty field the toggle does nothing, and transformationEnabled is not flipped.
        if (!new_password_ret.getText().toString().isEmpty()) {
            if (transformationEnabled) {
                new_password_transformation_btn.setBackground(getResources().getDrawable(R.drawable.eye_off));
                new_password_ret.setTransformationMethod(new PasswordTransformationMethod());

            }
            else {
                new_password_transformation_btn.setBackground(getResources().getDrawable(R.drawable.eye_on));
                new_password_ret.setTransformationMethod(null);
            }
            // After the transformation changes, the cursor is placed after the last character.
            new_password_ret.setSelection(new_password_ret.getText().length());
            transformationEnabled = !transformationEnabled;
        }
    }
}
