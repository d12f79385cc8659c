/*
 * Contract for sending an additional-questions request. The caller passes a listener that gets a
 * success call carrying no data, or a failure with a DhowberError.
 */
package com.zalvavo.carrier.ui.auth.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.request.AdditionalQuestionRequest;

public interface AdditionalQuestionsInteractor {

    interface OnAdditionalQuestionsSendListener {
        void onAdditionalQuestionsSuccess();
        void onAdditionalQuestionsFailure(DhowberError dhowberError);
    }


    void sendAdditionalQuestions(AdditionalQuestionRequest additionalQuestionRequest, OnAdditionalQuestionsSendListener onAdditionalQuestionsSendListener);

}
