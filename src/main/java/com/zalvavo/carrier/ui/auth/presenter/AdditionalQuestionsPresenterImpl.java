/*
 * Presenter for the additional-questions screen. It sends the request through
 * AdditionalQuestionsInteractorImpl and loads countries through MasterDataDBInteractorImpl. It
 * then turns each callback into calls on the view. Success hides the progress indicator and goes
 * home. Failure either asks the view to refresh the token or shows the server message.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.content.Context;
import android.content.Intent;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.AdditionalQuestionsInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.AdditionalQuestionsPresenter;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.MasterDataDBInteractor;
import com.zalvavo.carrier.ui.auth.view.interfaces.AdditionalQuestionsView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.request.AdditionalQuestionRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import java.util.List;

public class AdditionalQuestionsPresenterImpl implements AdditionalQuestionsPresenter,
        AdditionalQuestionsInteractor.OnAdditionalQuestionsSendListener, MasterDataDBInteractor.OnCountryFetchDBFinishedListener {

    private final AdditionalQuestionsView mQuestionsView;
    private final AdditionalQuestionsInteractor mQuestionsInteractor;
    private final MasterDataDBInteractor masterDataDBInteractorImpl;

    /**
     * Both interactors are built here rather than passed in, so every presenter has its own.
     */
    public AdditionalQuestionsPresenterImpl(AdditionalQuestionsView additionalQuestionsView) {
        this.mQuestionsView = additionalQuestionsView;
        mQuestionsInteractor = new AdditionalQuestionsInteractorImpl();
        masterDataDBInteractorImpl = new MasterDataDBInteractorImpl();
    }

    @Override
    public void sendAdditionalQuestions(AdditionalQuestionRequest additionalQuestionRequest) {
        mQuestionsInteractor.sendAdditionalQuestions(additionalQuestionRequest, this);
    }

    @Override
    public AdditionalQuestionRequest getAdditionalQuestionsRequest() {
        // Each call returns a new, empty request that the caller fills in before sending it.
        return new AdditionalQuestionRequest();
    }

    @Override
    public void onActivityResultCountryCodeSelected(Intent data) {
        // A null result, as when country selection is cancelled, is ignored.
        if (data == null) return;
        // The "selected_country" extra is read here as a serializable list of countries, not a
        // single Country. This cast is unchecked, so a wrong type only fails when the list is
        // used.
        List<Country> countries = (List<Country>) data.getExtras().getSerializable("selected_country");

        if (mQuestionsView != null) {
            mQuestionsView.setSelectedCountry(countries);
        }
    }

    @Override
    public void fetchCountries(Context context) {
        masterDataDBInteractorImpl.getCountryFromDB(this, context);
    }

    @Override
    public void onAdditionalQuestionsSuccess() {
        // Every view call is guarded, so a callback that arrives when there is no view does
        // nothing.
        if (mQuestionsView != null) {
            mQuestionsView.hideProgress();
            mQuestionsView.navigateToHome();
        }

    }

    @Override
    public void onAdditionalQuestionsFailure(DhowberError error) {
        // The invalid-token code is handled apart from other errors. Instead of showing a message,
        // the view is asked to refresh the token.
        if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
            if (mQuestionsView != null) {
                mQuestionsView.hideProgress();
                mQuestionsView.refreshToken();
            }
        } else {
            if (mQuestionsView != null) {
                mQuestionsView.hideProgress();
                // Any other error shows the server's message text.
                mQuestionsView.showError(error.getErrorDetails().getMessage());
            }

        }
    }

    @Override
    public void onCountryFetchCompleted(List<Country> countries) {
        if (mQuestionsView != null) {
            mQuestionsView.setCountries(countries);
        }
    }
}
