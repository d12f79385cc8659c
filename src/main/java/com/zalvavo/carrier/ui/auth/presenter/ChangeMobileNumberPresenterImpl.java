/*
 * Presenter for changing the mobile number and for creating a lead from a sign-up request. Both
 * paths check the country code and number the same way, using libphonenumber, and then call the
 * change interactor or the lead interactor. The results come back through the listener callbacks
 * on this class and are turned into view calls such as navigation, errors or snackbars. The view
 * is required throughout: almost every step checks it for null first. isMobileNumberValid also
 * needs its Context, so with no view the number is never valid.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ChangeMobileNumberInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ChangeMobileNumberPresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.LeadInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.MasterDataDBInteractor;
import com.zalvavo.carrier.ui.auth.view.interfaces.ChangeMobileNumberView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.ChangePhoneNumberResponse;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.ErrorDetails;
import com.solvavex.core.api.models.LeadResponse;
import com.solvavex.core.api.request.LeadRequest;
import com.solvavex.core.api.request.SignUpRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.List;

import retrofit2.Response;

public class ChangeMobileNumberPresenterImpl implements ChangeMobileNumberPresenter,
        ChangeMobileNumberInteractor.OnMobileNumberChangedListener, MasterDataDBInteractor.OnCountryFetchDBFinishedListener, LeadInteractor.OnLeadProgressListener {

    private final ChangeMobileNumberView mChangeMobileNumberView;
    private final ChangeMobileNumberInteractor mChangeMobileNumberInteractor;
    private final LeadInteractorImpl mLeadInteractor;
    private final MasterDataDBInteractor masterDataDBInteractorImpl;

    public ChangeMobileNumberPresenterImpl(ChangeMobileNumberView changeMobileNumberView) {
        this.mChangeMobileNumberView = changeMobileNumberView;
        mLeadInteractor = new LeadInteractorImpl();
        mChangeMobileNumberInteractor = new ChangeMobileNumberInteractorImpl();
        masterDataDBInteractorImpl = new MasterDataDBInteractorImpl();
    }

    @Override
    public void fetchCountries(Context context) {
        masterDataDBInteractorImpl.getCountryFromDB(this, context);
    }

    @Override
    public void onCountryFetchCompleted(List<Country> countries) {
        if (mChangeMobileNumberView != null) {
            mChangeMobileNumberView.setCountries(countries);
        }
    }

    @Override
    public void onActivityResultCountryCodeSelected(Intent data) {
        // Unlike the additional-questions screen, the "selected_country" extra is read here as a
        // single Country. data and its extras must not be null.
        Country mSelectedCountry = (Country) data.getExtras().getSerializable("selected_country");
        if (mChangeMobileNumberView != null) {
            mChangeMobileNumberView.setSelectedCountryCode(mSelectedCountry);
        }
    }

    @Override
    public void performMobileNumberChange(String country_code, String country_code_isd, final String phone_number) {

        // Progress is shown and old errors are cleared before validation, so the view shows only
        // this attempt's errors. When validation fails, progress is hidden again because no
        // request goes out.
        if (mChangeMobileNumberView != null) {
            mChangeMobileNumberView.showProgress();
            mChangeMobileNumberView.onResetError();

            if (isValid(phone_number, country_code, country_code_isd)) {
                // The ISD code and the number are joined with a hyphen: "971" and "501234567"
                // become "971-501234567". The lead path later splits on that same hyphen.
                final String phoneNumber = country_code_isd + "-" + phone_number;
                // An empty OTP makes the interactor send only the phone number.
                mChangeMobileNumberInteractor.doMobileNumberChange("", phoneNumber, this);
            } else {
                mChangeMobileNumberView.hideProgress();
            }
        }
    }

    @Override
    public void performLeadCreation(SignUpRequest signUpRequest, String country_code) {

        // A null request returns early only when there is a view. Without a view, the next block
        // is skipped too, so nothing happens.
        if (signUpRequest == null) {
            if (mChangeMobileNumberView != null) {
                mChangeMobileNumberView.onSignUpRequestInvalid();
                return;
            }
        }

        if (mChangeMobileNumberView != null) {
            mChangeMobileNumberView.showProgress();
            mChangeMobileNumberView.onResetError();
            // The stored phone number is split at its first hyphen: "971-501234567" gives "971"
            // and "501234567". The number must contain a hyphen. Without one, indexOf returns -1
            // and substring(0, -1) throws StringIndexOutOfBoundsException.
            String country_code_isd = signUpRequest.getPhoneNumber().substring(0, signUpRequest.getPhoneNumber().indexOf("-"));
            String phone_number = signUpRequest.getPhoneNumber().substring(signUpRequest.getPhoneNumber().indexOf("-") + 1);
            if (isValid(phone_number, country_code, country_code_isd)) {
                mLeadInteractor.performLeadCreation(getLeadRequest(signUpRequest), this);
            } else {
                mChangeMobileNumberView.hideProgress();
            }
        }
    }

    @Override
    public Country getDefaultLocaleCountry(List<Country> countries) {
        if (mChangeMobileNumberView != null) {
            String defaultLocaleCountryCode = Utils.getDefaultLocaleCountryCode(mChangeMobileNumberView.getContext());
            if (countries != null) {
                for (Country country : countries) {
                    if (country.getCode().equalsIgnoreCase(defaultLocaleCountryCode)) {
                        return country;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies the sign-up fields across one by one, with the account type always set to "CARR".
     */
    private LeadRequest getLeadRequest(SignUpRequest signUpRequest) {
        LeadRequest leadRequest = new LeadRequest();
        leadRequest.setAccountType("CARR");
        leadRequest.setCompanyName(signUpRequest.getCompanyName());
        leadRequest.setBusinessType(signUpRequest.getBusinessType());
        leadRequest.setCountry(signUpRequest.getCountry());
        leadRequest.setFirstName(signUpRequest.getFirstName());
        leadRequest.setLastName(signUpRequest.getLastName());
        leadRequest.setPhoneNumber(signUpRequest.getPhoneNumber());
        leadRequest.setEmail(signUpRequest.getEmail());
        leadRequest.setTypeOfSignUp(signUpRequest.getTypeOfSignUp());
        leadRequest.setSocialAccessToken(signUpRequest.getSocialAccessToken());
        leadRequest.setSocialUniqueId(signUpRequest.getSocialUniqueId());
        return leadRequest;
    }

    /**
     * Every check runs, with no early return, so the view can flag an empty country code and a bad
     * number at the same time. onMobileNumberEmpty(true) means the number is empty, and false
     * means it is present but not valid.
     */
    private boolean isValid(String phone_number, String country_code, String country_code_isd) {
        boolean isValid = true;

        if (TextUtils.isEmpty(country_code_isd)) {
            isValid = false;
            if (mChangeMobileNumberView != null) {
                mChangeMobileNumberView.onCountryCodeEmpty();
            }
        }

        if (TextUtils.isEmpty(phone_number)) {
            isValid = false;
            if (mChangeMobileNumberView != null) {
                mChangeMobileNumberView.onMobileNumberEmpty(true);
            }
        } else if (!isMobileNumberValid(phone_number, country_code)) {
            isValid = false;
            if (mChangeMobileNumberView != null) {
                mChangeMobileNumberView.onMobileNumberEmpty(false);
            }
        }
        return isValid;
    }

    /**
     * The number is parsed with countryCode as the default region, and isValidNumber decides the
     * result. A parse failure is logged, reported through Utils.crashlyticsException, and counted
     * as invalid.
     */
    private boolean isMobileNumberValid(String phoneNumber, String countryCode) {

        if (mChangeMobileNumberView != null) {
            PhoneNumberUtil phoneUtil;
            Phonenumber.PhoneNumber parsedNumber;
            try {
                // A new PhoneNumberUtil is created from the application context on every check.
                phoneUtil = PhoneNumberUtil.createInstance(mChangeMobileNumberView.getContext().getApplicationContext());
                parsedNumber = phoneUtil.parse(phoneNumber, countryCode);
            } catch (NumberParseException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
                return false;
            }
            return phoneUtil.isValidNumber(parsedNumber);
        }
        return false;
    }

    @Override
    public void onChangeMobileNumberApiSuccess(Response<ChangePhoneNumberResponse> response) {
        if (mChangeMobileNumberView != null) {
            final ChangePhoneNumberResponse changeMobileNumberResponse = response.body();
            // A null body only hides the progress indicator.
            if (changeMobileNumberResponse != null) {
                // Any non-null body counts as success, whatever it contains.
                mChangeMobileNumberView.navigateToVerifyOtp();
            }
            mChangeMobileNumberView.hideProgress();
        }
    }

    @Override
    public void onChangeMobileFailure(DhowberError error) {
        if (mChangeMobileNumberView != null) {
            mChangeMobileNumberView.hideProgress();

            // The invalid-token code asks the view to refresh the token. Any other error shows the
            // server's message.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                mChangeMobileNumberView.refreshToken();
            } else {
                mChangeMobileNumberView.showServerError(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void onLeadCreationSuccess(Response<LeadResponse> response) {
        if (mChangeMobileNumberView != null) {
            mChangeMobileNumberView.hideProgress();
            final LeadResponse leadResponse = response.body();
            // Success requires a body whose status equals "SUCCESS", ignoring case. The lead id is
            // saved to preferences before navigation, so the OTP screen can rely on it.
            if (leadResponse != null && leadResponse.getStatus().equalsIgnoreCase("SUCCESS")) {
                DhowberPreferenceManager.getInstance().saveLeadId(leadResponse.getLeadData().getLeadId());
                String warningMessage = null;
                if (leadResponse.getWarning() != null && !leadResponse.getWarning().isEmpty()) {
                    // Only the first warning is shown. It is cast to ErrorDetails to read its
                    // message.
                    warningMessage = ((ErrorDetails) leadResponse.getWarning().get(0)).getMessage();
                }
                mChangeMobileNumberView.navigateToVerifyOtp(leadResponse.getLeadData().getLeadId(), warningMessage);
                mChangeMobileNumberView.hideProgress();
            } else {
                mChangeMobileNumberView.hideProgress();
                // A non-success status is shown as snackbar text. A null body shows nothing beyond
                // hiding progress.
                if (leadResponse != null) {
                    mChangeMobileNumberView.showSnackBar(leadResponse.getStatus());
                }
            }
        }
    }

    @Override
    public void onLeadCreationFailure(DhowberError error) {
        if (mChangeMobileNumberView != null) {
            mChangeMobileNumberView.hideProgress();
            mChangeMobileNumberView.onLeadCreationFailed(error.getErrorDetails().getMessage());
        }
    }
}
