/*
 * Sits between the forgot-password screen and two data sources. It validates input, shows progress
 * and calls the forgot-password interactor, then routes the success or failure back to the view.
 * It also loads countries from the local database and picks the one matching the device locale.
 * The presenter registers itself as the listener for both interactors, so their callbacks land
 * here. The view reference is the shared mutable state: onDestroy clears it, and each interactor
 * callback checks it before touching the screen.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.ForgotPasswordInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.ForgotPasswordPresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.MasterDataDBInteractor;
import com.zalvavo.carrier.ui.auth.view.interfaces.ForgotPasswordView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.helpers.APIErrorMessages;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.ForgotPasswordResponse;
import com.solvavex.core.utils.Utils;

import java.util.List;

import retrofit2.Response;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter, ForgotPasswordInteractor.OnForgotPasswordApiFinishedListener,MasterDataDBInteractor.OnCountryFetchDBFinishedListener {
    private final ForgotPasswordInteractor forgotPasswordInteractorImpl;
    private ForgotPasswordView forgotPasswordView;
    /**
     * Result of the latest validation; it is set only while a view is attached and then decides
     * whether the API is called.
     */
    private boolean isValid;
    private final MasterDataDBInteractor masterDataDBInteractorImpl;

    /**
     * Each presenter creates its own interactors; nothing is injected.
     */
    public ForgotPasswordPresenterImpl(ForgotPasswordView forgotPasswordView) {
        this.forgotPasswordView = forgotPasswordView;
        forgotPasswordInteractorImpl = new ForgotPasswordInteractorImpl();
        masterDataDBInteractorImpl = new MasterDataDBInteractorImpl();
    }

    @Override
    public void validateCredentials(String unique_identifier,String send_to) {
        if (forgotPasswordView != null) {
            // Progress is shown before validation, so the invalid branch below has to hide it
            // again.
            forgotPasswordView.showProgress();
            isValid = true;
            if (TextUtils.isEmpty(unique_identifier) && TextUtils.isEmpty(unique_identifier)) {
                forgotPasswordView.setUniqueIdentifierError(true);
                isValid = false;
            }

        }
        if (isValid) {
            forgotPasswordInteractorImpl.forgotPassword(unique_identifier.toLowerCase(), send_to, this);
        } else {
            if (forgotPasswordView != null) {
                forgotPasswordView.hideProgress();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Later callbacks then skip all view updates; nothing here cancels a request already sent.
        forgotPasswordView = null;
    }

    @Override
    public void onForgotPasswordApiSuccess(Response<ForgotPasswordResponse> response) {
        // A null body only hides the progress indicator.
        if (forgotPasswordView != null) {
            final ForgotPasswordResponse responseBody = response.body();

            if (responseBody != null) {
                forgotPasswordView.navigateToVerificationCodeScreen(responseBody);
            }
            forgotPasswordView.hideProgress();
        }
    }

    @Override
    public void onForgotPasswordApiFailure(DhowberError error) {
        if (forgotPasswordView != null) {
            forgotPasswordView.hideProgress();
            // Only the invalid-mobile-number code becomes a field error on the mobile number; any
            // other code shows the server message as a general error.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_MOBILE_NUMBER)
                forgotPasswordView.setMobileNumberInvalidError(error.getErrorDetails().getMessage());
            else
                forgotPasswordView.showError(error.getErrorDetails().getMessage());
        }
    }

    @Override
    public void fetchCountries(Context context) {
        // The database interactor calls onCountryFetchCompleted on this presenter synchronously,
        // passing the merged top-then-other list.
        masterDataDBInteractorImpl.getCountryFromDB(this, context);
    }

    @Override
    public void onCountryFetchCompleted(List<Country> countryList) {
        if (forgotPasswordView != null) {
            forgotPasswordView.setCountries(countryList);
        }
    }

    @Override
    public Country getDefaultLocaleCountry(List<Country> countryList) {
        // Matches each country code against the locale's country code ignoring case, so a
        // lower-case and an upper-case code still match. Returns the first match, or null when the
        // list is null or nothing matches.
        String countryCode = Utils.getDefaultLocaleCountryCode(forgotPasswordView.getContext());
        if (countryList != null) {
            for (Country countryData : countryList) {
                if (countryData.getCode().equalsIgnoreCase(countryCode)) {
                    return countryData;
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityResultCountryCodeSelected(Intent data) {
        // Reads the picked country from the result extras under "selected_country"; the cast
        // requires that extra to hold a serialized Country.
        Country selectedCountry = (Country) data.getExtras().getSerializable("selected_country");
        if (forgotPasswordView != null)
            forgotPasswordView.setSelectedCountryCode(selectedCountry);
    }


}
