/*
 * Presenter contract for the additional-questions screen: send or supply a request, load countries
 * with a Context, and read a picked country code from a result Intent.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import android.content.Context;
import android.content.Intent;

import com.solvavex.core.api.request.AdditionalQuestionRequest;

public interface AdditionalQuestionsPresenter {

    void sendAdditionalQuestions(AdditionalQuestionRequest additionalQuestionRequest);

    AdditionalQuestionRequest getAdditionalQuestionsRequest();

    void fetchCountries(Context context);

    void onActivityResultCountryCodeSelected(Intent data);
}
