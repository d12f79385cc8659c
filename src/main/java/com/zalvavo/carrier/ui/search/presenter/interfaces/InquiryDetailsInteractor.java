/*
 * Contract for loading one inquiry by id; the method is void, so the result or error is delivered
 * to the listener passed with the id.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryDetailsResponse;

import retrofit2.Response;

public interface InquiryDetailsInteractor {

    interface OnGetInquiryDetailsApiFinishedListener {

        void onGetInquiryDetailsApiSuccess(Response<InquiryDetailsResponse> response);

        void onFailure(DhowberError error);
    }

    void getInquiryDetails(int id,final OnGetInquiryDetailsApiFinishedListener listener);
}
