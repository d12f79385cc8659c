package com.zalvavo.carrier.ui.user_profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.user_profile.presenter.ChangeEmailPresenterImpl;
import com.zalvavo.carrier.ui.user_profile.presenter.interfaces.ChangeEmailPresenter;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.ChangeEmailView;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.interfaces.RefreshTokenView;

/**
 * Change email screen opened from MyProfileActivity. The new address is checked locally and sent
 * for the signed-in user; after a successful change the code sent to the new address is entered on
 * VerifyEmailActivity, and this screen closes.
 */
public class ChangeEmailActivity extends BaseActivity implements ChangeEmailView, RefreshTokenView {

    TextInputLayout changeEmailTil;
    EditText changeEmailEt;
    Button changeEmailBtn;

    private ChangeEmailPresenter changeEmailPresenter;
    private DhowberTokenUtil mTokenUtil;
    /**
     * The address last sent, handed to the code screen.
     */
    private String mNewEmail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // A finished token refresh comes back to onRefreshTokenUpdated.
        mTokenUtil = new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);

        changeEmailTil = findViewById(R.id.change_email_til);
        changeEmailEt = findViewById(R.id.change_email_et);
        changeEmailBtn = findViewById(R.id.change_email_btn);
        initView();

        changeEmailPresenter = new ChangeEmailPresenterImpl(this);
    }

    private void initView() {
        setActionBarText(true);
        setTitleText(getString(R.string.change_email_title));
        setTextChangeListener(changeEmailTil, changeEmailEt);
        changeEmailBtn.setOnClickListener(v -> changeEmail());
    }

    /**
     * Checks the typed address and, when it is valid, sends it for the signed-in user.
     */
    private void changeEmail() {
        Utils.hideSoftKeyboard(getCurrentFocus(), this);
        String email = changeEmailEt.getText().toString().trim();
        if (email.isEmpty()) {
            setEditTextError(changeEmailTil, changeEmailEt, getString(R.string.error_email_empty));
        } else if (!Utils.isValidEmail(email)) {
            setEditTextError(changeEmailTil, changeEmailEt, getString(R.string.error_invalid_email));
        } else {
            mNewEmail = email;
            changeEmailPresenter.validateCredentials(DhowberPreferenceManager.getInstance().getUserId(), email);
        }
    }

    @Override
    protected void onDestroy() {
        changeEmailPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The change has already sent a code to the new address, so the code screen is told not to ask
     * for another one.
     */
    @Override
    public void navigateToOtpScreen() {
        Intent intent = new Intent(this, VerifyEmailActivity.class);
        intent.putExtra("email", mNewEmail);
        intent.putExtra(VerifyEmailActivity.IS_CHANGE_MOBILE, true);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(String error) {
        showSnackBar(error);
    }

    @Override
    public void refreshToken() {
        mTokenUtil.updateRefreshToken();
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Runs the whole submit again with what is typed now.
        changeEmail();
    }
}
