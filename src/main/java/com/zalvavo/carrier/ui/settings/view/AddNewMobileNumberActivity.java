/*
 * Screen where a user enters an extra mobile number. It loads the country list through
 * ChangeMobileNumberPresenter and lets the user pick a country. It checks the number with
 * libphonenumber against the selected country's region code, then submits it through
 * AddAdditionalNumberPresenter. A successful add opens VerifyOtpNumberActivity with the new
 * additional-number id and closes this screen. Between onCreate and onDestroy it listens on
 * EventBus for MobileNumberVerificationEvent, and a discard dialog guards back navigation while
 * the number field has text.
 */
package com.zalvavo.carrier.ui.settings.view;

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
import com.zalvavo.carrier.ui.auth.view.ChangeMobileNumberActivity;
import com.zalvavo.carrier.ui.auth.view.SelectCountryActivity;
import com.zalvavo.carrier.ui.auth.view.interfaces.ChangeMobileNumberView;
import com.zalvavo.carrier.ui.settings.presenter.AddAdditionalNumberPresenterImpl;
import com.zalvavo.carrier.ui.settings.presenter.interfaces.AddAdditionalNumberPresenter;
import com.zalvavo.carrier.ui.settings.receiver.MobileNumberVerificationEvent;
import com.zalvavo.carrier.ui.settings.view.interfaces.AddAdditionalNumberView;
import com.zalvavo.carrier.ui.user_profile.view.ChangeMobileDiscardDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.AddAdditionalNumberSuccessResponse;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.request.AddAdditionalNumberRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.MobileNumberWatcher;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both view interfaces so the add-number presenter and the country and mobile-change
 * presenter both call back into this one screen.
 */
public class AddNewMobileNumberActivity extends BaseActivity implements AddAdditionalNumberView, ChangeMobileNumberView {
    @BindView(R.id.country_code_til)
    TextInputLayout mCountryCodeTIL;
    @BindView(R.id.mobile_number_til)
    TextInputLayout mMobileNumberTIL;
    @BindView(R.id.country_code_et)
    EditText mCountryCode;
    @BindView(R.id.mobile_number_et)
    EditText mMobileNumberET;
    @BindView(R.id.country_iv)
    ImageView mCountryIV;
    @BindView(R.id.mobile_number_error_secondary_tv)
    TextView mMobileErrorText;
    /**
     * Selected country: null until setCountries runs, then replaced by picker results. Its region
     * code drives parsing and its ISD code goes into the number sent to verification.
     */
    private Country mSelectedCountryCode;
    private ChangeMobileNumberPresenter mChangeMobileNumberPresenter;
    /**
     * Loaded country list; the picker opens only once this is non-null and non-empty.
     */
    private List<Country> mCountries = null;
    /**
     * Created once in onCreate and reused for every validation.
     */
    private PhoneNumberUtil phoneNumberUtil = null;
    private AddAdditionalNumberPresenter addAdditionalNumberPresenter;

    /**
     * Plain start, so no result returns to the caller.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AddNewMobileNumberActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Registered here and unregistered in onDestroy, so verification events only reach a live
        // instance.
        EventBus.getDefault().register(this);
        // Views are bound before the presenters are created, because presenter callbacks such as
        // setCountries write straight into the bound views.
        ButterKnife.bind(this);
        setActionBar();
        // The add presenter sends the request; the change-mobile presenter supplies the countries,
        // the default country and the picker result handling.
        addAdditionalNumberPresenter = new AddAdditionalNumberPresenterImpl(this);
        mChangeMobileNumberPresenter = new ChangeMobileNumberPresenterImpl(this);
        mChangeMobileNumberPresenter.fetchCountries(this);

        // phoneNumberUtil starts null, so this creates it on first creation and it lives for the
        // rest of the activity.
        if (phoneNumberUtil == null) {
            phoneNumberUtil = PhoneNumberUtil.createInstance(getApplicationContext());
        }
        initKeyListeners();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initKeyListeners() {
        // The Enter key or the IME Done action submits just like the send-code button. Returning
        // false lets the default editor handling still run.
        mMobileNumberET.setOnEditorActionListener((v, actionId, event) -> {
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                onSendCodeButtonClick();
            }
            return false;
        });

        mMobileNumberET.addTextChangedListener(new MobileNumberWatcher(mMobileNumberET) {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Clears the error styling only when the edited text hashes the same as the
                // field's current text and is non-empty, so deleting back to empty keeps any error
                // already shown.
                if (editable.hashCode() == mMobileNumberET.getText().hashCode() && editable.toString().length() > 0) {
                    mMobileErrorText.setVisibility(View.GONE);
                    mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edit_text_background));
                    mMobileNumberET.setTextColor(getResources().getColor(R.color.app_text_color));
                }
            }
        });
    }

    private void setActionBar() {
        setActionBarText(true);
    }

    /**
     * Validates, then submits. The two checks run independently: an empty field also fails
     * parsing, so the invalid-number message replaces the empty-field message. When the number is
     * valid, the request number is the country-code field text, a hyphen and the trimmed number;
     * for example, 971 and 501234567 give 971-501234567.
     */
    @OnClick(R.id.send_code_bt)
    public void onSendCodeButtonClick() {
        Utils.hideSoftKeyboard(this.getCurrentFocus(), this);
        boolean isValid = true;
        if (TextUtils.isEmpty(mMobileNumberET.getText().toString().trim())) {
            setMobileNumberError();
            isValid = false;
        }
        if (!isMobileNumberValid()) {
            setMobileNumberError();
            mMobileErrorText.setText(getString(R.string.error_invalid_mobile));
            isValid = false;
        }
        if (isValid) {
            AddAdditionalNumberRequest addAdditionalNumberRequest = new AddAdditionalNumberRequest();
            addAdditionalNumberRequest.setPhoneNumber(mCountryCode.getText().toString().trim() + "-" + mMobileNumberET.getText().toString().trim());
            addAdditionalNumberPresenter.addAdditionalNumber(addAdditionalNumberRequest);
        }
    }

    /**
     * Parses the raw field text with the selected country's code as the default region. A parse
     * failure is reported through Utils.crashlyticsException and counts as invalid; otherwise
     * isValidNumber decides.
     */
    private boolean isMobileNumberValid() {
        Phonenumber.PhoneNumber phoneNumber = null;
        if (mSelectedCountryCode == null) {
            return false;
        }
        try {
            phoneNumber = phoneNumberUtil.parse(mMobileNumberET.getText().toString(), mSelectedCountryCode.getCode());
        } catch (NumberParseException e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
            return false;
        }
        return phoneNumberUtil.isValidNumber(phoneNumber);
    }

    /**
     * Applies the error look and sets the empty-number message; callers overwrite the text when a
     * different message is needed.
     */
    private void setMobileNumberError() {
        mMobileErrorText.setText(getString(R.string.mobile_number_cannot_null));
        mMobileErrorText.setVisibility(View.VISIBLE);
        mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        mMobileNumberET.setTextColor(getResources().getColor(R.color.mobile_number_error_text_color));
    }

    /**
     * Presenter callback: shows the empty or the invalid message depending on the flag, with the
     * same error styling as setMobileNumberError.
     */
    @Override
    public void onMobileNumberEmpty(boolean empty) {
        mMobileErrorText.setVisibility(View.VISIBLE);
        if (empty) {
            mMobileErrorText.setText(getString(R.string.error_mobile_number_empty));
        } else {
            mMobileErrorText.setText(getString(R.string.error_invalid_mobile));
        }
        mMobileErrorText.setVisibility(View.VISIBLE);
        mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        mMobileNumberET.setTextColor(getResources().getColor(R.color.mobile_number_error_text_color));
    }

    /**
     * All four country views open the picker, and nothing happens until the country list has
     * loaded. The request code here matches the check in onActivityResult.
     */
    @OnClick({R.id.country_code_til, R.id.country_code_et, R.id.country_iv, R.id.click_view})
    void onCountryCodeClicked() {
        if (mCountries != null && !mCountries.isEmpty()) {
            SelectCountryActivity.launchForResult(this, mCountries, mSelectedCountryCode, 0, AppConstants.COUNTRY_CODE_REQUEST_CODE);
        }
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it also gets the discard dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the loaded list and the presenter's locale-based default country, then shows its flag
     * and ISD code. Hint animation is switched off around setText so the hint moves straight to
     * its floating position instead of animating.
     */
    @Override
    public void setCountries(List<Country> countries) {
        mCountries = countries;
        mSelectedCountryCode = mChangeMobileNumberPresenter.getDefaultLocaleCountry(countries);
        setCountryIcon();
        mCountryCodeTIL.setHintAnimationEnabled(false);
        mCountryCode.setText(mSelectedCountryCode.getIsdCode());
        mCountryCodeTIL.setHintAnimationEnabled(true);
    }

    /**
     * Loads the flag into mCountryIV with Glide, showing the placeholder flag until it arrives.
     * Does nothing without a selected country.
     */
    private void setCountryIcon() {
        if (mSelectedCountryCode == null) {
            return;
        }

        Glide.with(getApplicationContext()).load(mSelectedCountryCode.getIcon())
                .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                .into(mCountryIV);
    }

    /**
     * After the token refresh, repeats the mobile-number change with the current country and the
     * typed number.
     */
    @Override
    public void onRefreshTokenUpdated() {
        mChangeMobileNumberPresenter.performMobileNumberChange(mSelectedCountryCode.getCode(), mSelectedCountryCode.getIsdCode(), mMobileNumberET.getText().toString());
    }

    /**
     * Same no-animation update as setCountries, but leaves the flag image alone; onActivityResult
     * redraws it afterwards.
     */
    @Override
    public void setSelectedCountryCode(Country countryCode) {
        mSelectedCountryCode = countryCode;
        mCountryCodeTIL.setHintAnimationEnabled(false);
        mCountryCode.setText(mSelectedCountryCode.getIsdCode());
        mCountryCodeTIL.setHintAnimationEnabled(true);
    }

    @Override
    public void onCountryCodeEmpty() {
        mCountryCodeTIL.setError(getString(R.string.error_country_code_empty));
    }

    @Override
    public void navigateToVerifyOtp() {

    }

    @Override
    public void onLeadCreationFailed(String message) {
        showError(message);
    }

    /**
     * Shows the message in the secondary error text. Unlike setMobileNumberError, it colors the
     * number with the negative-action color.
     */
    @Override
    public void showError(String error) {
        this.mMobileErrorText.setText(error);
        this.mMobileErrorText.setVisibility(View.VISIBLE);
        this.mMobileNumberET.setBackground(getResources().getDrawable(R.drawable.edittext_background_error));
        this.mMobileNumberET.setTextColor(getResources().getColor(R.color.app_negative_action_color));
    }

    @Override
    public void showServerError(String error) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Clears errors only on the two TextInputLayouts; the secondary error text and the field
     * styling stay as they are.
     */
    @Override
    public void onResetError() {
        this.mCountryCodeTIL.setError(null);
        this.mMobileNumberTIL.setError(null);
    }

    /**
     * Ignores its arguments: when a country is selected it opens ChangeMobileNumberActivity and
     * closes this screen.
     */
    @Override
    public void navigateToVerifyOtp(int userId, String mobileNumber) {
        if (mSelectedCountryCode != null) {
            ChangeMobileNumberActivity.launch(this);
            finish();
        }
    }

    @Override
    public void onSignUpRequestInvalid() {
        showSnackBar(getString(R.string.verify_mobile_number_sign_up_failed_invalid_user_details));
    }

    /**
     * Handles only picker results. The presenter reads the chosen country from data, whatever came
     * back, and then the flag is redrawn from whatever mSelectedCountryCode holds afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConstants.COUNTRY_CODE_REQUEST_CODE) {
            mChangeMobileNumberPresenter.onActivityResultCountryCodeSelected(data);
            setCountryIcon();
        }
    }

    /**
     * Server errors arrive inside the success response, and only the first error's message is
     * shown. Otherwise the verification number is the selected country's ISD code rather than the
     * country-code field, a hyphen, and the trimmed field text. Without a selected country
     * nothing happens.
     */
    @Override
    public void onAddAdditionalNumber(AddAdditionalNumberSuccessResponse addAdditionalNumberSuccessResponse) {
        if (addAdditionalNumberSuccessResponse.getErrors() != null && !addAdditionalNumberSuccessResponse.getErrors().isEmpty()) {
            showError(addAdditionalNumberSuccessResponse.getErrors().get(0).getMessage());
        } else {
            if (mSelectedCountryCode != null) {
                String mobileNumber = mSelectedCountryCode.getIsdCode() + "-" + mMobileNumberET.getText().toString().trim();
                Integer additionalNumberId = addAdditionalNumberSuccessResponse.getData().getAdditionalNumberId();
                VerifyOtpNumberActivity.launch(this, mobileNumber, mSelectedCountryCode.getCode(), additionalNumberId);
                finish();
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so runOnUiThread runs the body at once. A true
     * status closes this screen; a false one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final MobileNumberVerificationEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.status) {
                    finish();
                }
            }
        });
    }

    /**
     * With a non-empty number a discard dialog appears: the positive button re-runs validation and
     * submission, and the negative one closes without saving. With an empty field, back behaves
     * normally.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(mMobileNumberET.getText().toString().trim())) {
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
        } else {
            super.onBackPressed();
        }
    }
}
