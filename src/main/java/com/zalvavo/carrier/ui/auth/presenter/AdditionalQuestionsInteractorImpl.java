/*
 * Sends the answers to the additional questions to the backend through the shared APIManager. It
 * turns the asynchronous callback into one of two listener calls. The response body is thrown away
 * on success, while on failure the error goes to the listener unchanged.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.AdditionalQuestionsInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.AdditionalQuestionsResponse;
import com.solvavex.core.api.request.AdditionalQuestionRequest;

import retrofit2.Response;

public class AdditionalQuestionsInteractorImpl implements AdditionalQuestionsInteractor {

    @Override
    public void sendAdditionalQuestions(AdditionalQuestionRequest additionalQuestionRequest, OnAdditionalQuestionsSendListener listener) {

        // The call returns at once, and the listener is notified later from the callback.
        APIManager.getInstance().getAPI().sendAdditionalQuestions(additionalQuestionRequest, new DhowberCallback<AdditionalQuestionsResponse>() {
            @Override
            public void onSuccess(Response<AdditionalQuestionsResponse> response) {
                // Only the fact that the call succeeded is passed on, with no response data.
                listener.onAdditionalQuestionsSuccess();
            }

            @Override
            public void onFailure(DhowberError error) {
                listener.onAdditionalQuestionsFailure(error);
            }
        });
    }
}
