/*
 * Contract for deleting an inquiry by posting id, with a flag for public posts. The failure
 * callback has its own name so it does not clash with other listeners' onFailure.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.DeleteInquiryResponse;

import retrofit2.Response;

public interface InquiryDeleteInteractor {

    void deleteInquiry(String posting_id,boolean is_public_post, OnDeleteInquiryApiFinishedListener onDeleteInquiryApiFinishedListener);

    interface OnDeleteInquiryApiFinishedListener {

        void onDeleteInquiryApiSuccess(Response<DeleteInquiryResponse> response);

        void onDeleteInquiryFailure(DhowberError error);
    }
}
