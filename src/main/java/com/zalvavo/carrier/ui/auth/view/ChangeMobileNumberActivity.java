/*
 * Lets the user enter a mobile number with a country dial code and submit it, in one of two modes
 * chosen by whether a SignUpRequest arrived in the launching intent. Without it, the number goes
 * to the presenter as a mobile-number change. With it, the number is first checked locally with
 * libphonenumber and then sent as lead creation. The presenter loads the country list and reports
 * back through setCountries. The country picker returns through onActivityResult. A token refresh
 * via DhowberTokenUtil ends in onRefreshTokenUpdated, which repeats the change request. Success
 * leads to VerifyMobileNumberActivity and closes this screen.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.presenter.ChangeMobileNumberPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ChangeMobileNumberPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.ChangeMobileNumberView;
import com.zalvavo.carrier.ui.user_profile.view.ChangeMobileDiscardDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.request.SignUpRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.MobileNumberWatcher;
import com.solvavex.core.views.interfaces.RefreshTokenView;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.List;

public class ChangeMobileNumberActivity extends BaseActivity implements ChangeMobileNumberView, RefreshTokenView {

    /**
     * Intent extra key shared by launch(Activity, SignUpRequest) and readExtras().
     */
    private static final String SIGN_UP_REQUEST = "sign_up_request";
    @BindView(R.id.country_code_et)
    EditText mCountryCode;
    @BindView(R.id.country_code_til)
    TextInputLayout mCountryCodeTIL;
    @BindView(R.id.country_iv)
    ImageView mCountryIV;
    @BindView(R.id.mobile_number_et)
    EditText mMobileNumberET;
    @BindView(R.id.mobile_number_til)
    TextInputLayout mMobileNumberTIL;
    @BindView(R.id.mobile_number_error_secondary_tv)
    TextView mMobileErrorText;
    private ChangeMobileNumberPresenter mChangeMobileNumberPresenter;
    /**
     * Stays null until setCountries or a picker result assigns it; several paths below read it
     * without a check.
     */
    private Country mSelectedCountryCode;
    private List<Country> mCountries;
    private SignUpRequest mSignUpRequest;
    /**
     * Created lazily in onCreate because PhoneNumberUtil.createInstance needs a Context.
     */
    private PhoneNumberUtil phoneNumberUtil = null;
    private DhowberTokenUtil mTokenUtil;

    /**
     * Launches without the extra, so readExtras leaves mSignUpRequest null and the screen runs in
     * change mode.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeMobileNumberActivity.class));
    }

    public static void launch(Activity activity, SignUpRequest signUpRequest) {
        Intent intent = new Intent(activity, ChangeMobileNumberActivity.class);
        intent.putExtra(SIGN_UP_REQUEST, signUpRequest);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        setActionBarText(true);
        // Must run before any submit, because onSendCodeButtonClick chooses its mode from
        // mSignUpRequest.
        readExtras();
        mChangeMobileNumberPresenter = new ChangeMobileNumberPresenterImpl(this);
        // Countries come back asynchronously through setCountries, which also picks the default
        // country.
        mChangeMobileNumberPresenter.fetchCountries(this);
        if (phoneNumberUtil == null) {
            phoneNumberUtil = PhoneNumberUtil.createInstance(getApplicationContext());
        }
        mTokenUtil = new DhowberTokenUtil();
        // Registers this activity to receive onRefreshTokenUpdated once the token util finishes
        // refreshing.
        mTokenUtil.setRefreshTokenView(this);
        initKeyListeners();
    }

    private void readExtras() {
        mSignUpRequest = (SignUpRequest) getIntent().getSerializableExtra(SIGN_UP_REQUEST);
    }

    private void initKeyListeners() {
        mMobileNumberET.setOnEditorActionListener((textView, actionId, event) -> {
            // Enter on a hardware keyboard or the IME Done action both submit. Returning false
            // leaves the event unconsumed, so default IME handling still runs.
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                onSendCodeButtonClick();
            }
            return false;
        });
        mMobileNumberET.addTextChangedListener(new MobileNumberWatcher(mMobileNumberET) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Only reacts when the editable matches the field's current text by hash code. It
                // clears the error styling only for non-empty input, so deleting all text keeps
                // any error shown.
                if (editable.hashCode() == mMobileNumberET.getText().hashCode()) {
                    if (editable.toString().length() > 0) {
                        mMobileErrorText.setVisibility(View.GONE);
                        mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edit_text_background));
                        mMobileNumberET.setTextColor(getResources().getColor(R.color.app_text_color));
                    }
                }
            }
        });
    }

    @OnClick(R.id.send_code_bt)
    public void onSendCodeButtonClick() {
        Utils.hideSoftKeyboard(getCurrentFocus(), this);
        // Change mode sends the raw field text and leaves validation to the presenter, which
        // reports back through onMobileNumberEmpty or onCountryCodeEmpty.
        if (mSignUpRequest == null) {
            if (mSelectedCountryCode == null) {
                onCountryCodeEmpty();
                return;
            }
            mChangeMobileNumberPresenter.performMobileNumberChange(mSelectedCountryCode.getCode(),
                    mSelectedCountryCode.getIsdCode(),
                    mMobileNumberET.getText().toString());
        } else {
            // In sign-up mode both checks run. libphonenumber rejects an empty string as not a
            // number, so for an empty field the second check replaces the empty-field message with
            // the invalid-number text.
            boolean isMobileNumberValid = true;
            if (TextUtils.isEmpty(mMobileNumberET.getText().toString().trim())) {
                setMobileNumberError();
                isMobileNumberValid = false;
            }
            if (!isMobileNumberValid()) {
                setMobileNumberError();
                isMobileNumberValid = false;
                mMobileErrorText.setText(getString(R.string.error_invalid_mobile));
            }
            if (isMobileNumberValid) {
                String code = "";
                String isdCode = "";
                if (mSelectedCountryCode != null) {
                    isdCode = mSelectedCountryCode.getIsdCode();
                    code = mSelectedCountryCode.getCode();
                }
                // Stored as dial code, hyphen, local digits. For example, dial code "+44" and
                // field text "7700900123" give "+44-7700900123". With no country selected, both
                // codes are empty and the result starts with "-".
                String phoneNumber = isdCode + "-" + mMobileNumberET.getText().toString();
                mSignUpRequest.setPhoneNumber(phoneNumber);
                mChangeMobileNumberPresenter.performLeadCreation(mSignUpRequest, code);
            }
        }
    }

    /**
     * Parses the field text using the selected country's code as the default region. A parse
     * failure is logged and counts as invalid; otherwise libphonenumber decides whether the number
     * is valid for its region.
     */
    private boolean isMobileNumberValid() {
        Phonenumber.PhoneNumber indNumberProto = null;
        try {
            indNumberProto = phoneNumberUtil.parse(mMobileNumberET.getText().toString(),
                    mSelectedCountryCode != null ? mSelectedCountryCode.getCode() : null);
        } catch (NumberParseException e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
            return false;
        }
        return phoneNumberUtil.isValidNumber(indNumberProto);
    }

    private void setMobileNumberError() {
        mMobileErrorText.setText(getString(R.string.mobile_number_cannot_null));
        mMobileErrorText.setVisibility(View.VISIBLE);
        mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        mMobileNumberET.setTextColor(getResources().getColor(R.color.app_negative_action_color));
    }

    @Override
    public void onMobileNumberEmpty(boolean isEmpty) {
        mMobileErrorText.setVisibility(View.VISIBLE);
        if (isEmpty) {
            mMobileErrorText.setText(getString(R.string.error_mobile_number_empty));
        } else {
            mMobileErrorText.setText(getString(R.string.error_invalid_mobile));
        }
        mMobileErrorText.setVisibility(View.VISIBLE);
        mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        mMobileNumberET.setTextColor(getResources().getColor(R.color.app_negative_action_color));
    }

    @OnClick({R.id.country_code_til, R.id.country_code_et, R.id.country_iv, R.id.border_view})
    void onCountryCodeClicked() {
        if (mCountries != null && !mCountries.isEmpty()) {
            SelectCountryActivity.launchForResult(this, mCountries, mSelectedCountryCode, 0, AppConstants.COUNTRY_CODE_REQUEST_CODE);
        }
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

    @Override
    public void setCountries(List<Country> countries) {
        mCountries = countries;
        // The presenter picks the starting country from the device locale.
        mSelectedCountryCode = mChangeMobileNumberPresenter.getDefaultLocaleCountry(countries);
        setCountryIcon();
        // Hint animation is off while the text is set, so the floating label moves straight to its
        // raised position instead of animating from the empty state.
        mCountryCodeTIL.setHintAnimationEnabled(false);
        mCountryCode.setText(mSelectedCountryCode.getIsdCode());
        mCountryCodeTIL.setHintAnimationEnabled(true);
    }

    private void setCountryIcon() {
        // The null check keeps Glide from being asked for an icon before any country exists. The
        // flag placeholder shows while the image loads or when it fails.
        if (mSelectedCountryCode == null) return;
        Glide.with(getApplicationContext())
                .load(mSelectedCountryCode.getIcon())
                .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                .into(mCountryIV);
    }

    @Override
    public void showProgress() {
        Utils.showProgressBar(ChangeMobileNumberActivity.this, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    @Override
    public void onRefreshTokenUpdated() {
        mChangeMobileNumberPresenter.performMobileNumberChange(mSelectedCountryCode.getCode(),
                mSelectedCountryCode.getIsdCode(),
                mMobileNumberET.getText().toString());
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void setSelectedCountryCode(Country country) {
        mSelectedCountryCode = country;
        mCountryCodeTIL.setHintAnimationEnabled(false);
        mCountryCode.setText(mSelectedCountryCode.getIsdCode());
        mCountryCodeTIL.setHintAnimationEnabled(true);
    }

    @Override
    public void onCountryCodeEmpty() {
        mCountryCodeTIL.setError(getString(R.string.error_country_code_empty));
    }

    @Override
    public void onLeadCreationFailed(String errorMessage) {
        showServerError(errorMessage);
    }

    @Override
    public void refreshToken() {
        mTokenUtil.updateRefreshToken();
    }

    @Override
    public void showServerError(String errorMessage) {
        mMobileErrorText.setText(errorMessage);
        mMobileErrorText.setVisibility(View.VISIBLE);
        mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        mMobileNumberET.setTextColor(getResources().getColor(R.color.app_negative_action_color));
    }

    @Override
    public void onResetError() {
        // Clears only the TextInputLayout errors; the secondary error text and field styling are
        // left unchanged.
        mCountryCodeTIL.setError(null);
        mMobileNumberTIL.setError(null);
    }

    @Override
    public void navigateToVerifyOtp() {
        // Passes the same dial-code-hyphen-number form built for sign-up. finish() removes this
        // screen, so going back from verification skips it.
        if (mSelectedCountryCode != null) {
            VerifyMobileNumberActivity.launch(this,
                    mSelectedCountryCode.getIsdCode() + "-" + mMobileNumberET.getText().toString(),
                    mSelectedCountryCode.getCode());
            finish();
        }
    }

    @Override
    public void navigateToVerifyOtp(int leadId, String warning) {
        // The lead id from the server is written into the sign-up request before it is passed on,
        // so the verification screen receives it with the request.
        mSignUpRequest.setLeadId(leadId);
        if (mSelectedCountryCode != null) {
            VerifyMobileNumberActivity.launch(
                    this,
                    mSignUpRequest, mSelectedCountryCode.getCode(), warning
            );
            finish();
        }
    }

    @Override
    public void onSignUpRequestInvalid() {
        showSnackBar(getString(R.string.verify_mobile_number_sign_up_failed_invalid_user_details));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter handles the returned data. setCountryIcon runs afterwards, so the flag
        // shows whatever mSelectedCountryCode holds once that handling is done.
        if (requestCode == AppConstants.COUNTRY_CODE_REQUEST_CODE) {
            mChangeMobileNumberPresenter.onActivityResultCountryCodeSelected(data);
            setCountryIcon();
        }
    }

    @Override
    public void onBackPressed() {
        // With nothing typed, back leaves at once. Otherwise a discard dialog offers to submit the
        // number (positive) or close without sending (negative).
        if (TextUtils.isEmpty(mMobileNumberET.getText().toString().trim())) {
            super.onBackPressed();
        } else {
            ChangeMobileDiscardDialogFragment changeMobileDiscardDialogFragment = new ChangeMobileDiscardDialogFragment();
            changeMobileDiscardDialogFragment.setChangeMobileNumberDialogLister(new ChangeMobileDiscardDialogFragment.ChangeMobileNumberDialogLister() {
                @Override
                public void onPositiveButtonClicked(Dialog dialog) {
                    onSendCodeButtonClick();
                }

                @Override
                public void onNegativeButtonClicked(Dialog dialog) {
                    finish();
                }
            });
            changeMobileDiscardDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
