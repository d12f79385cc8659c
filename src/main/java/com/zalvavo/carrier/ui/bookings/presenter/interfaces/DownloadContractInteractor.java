/*
 * Fetches a booking's contract download URL asynchronously and reports the Retrofit response or a
 * DhowberError to the listener; its failure method has its own name rather than onFailure.
 */
package com.zalvavo.carrier.ui.bookings.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDownloadContractResponse;

import retrofit2.Response;

public interface DownloadContractInteractor {

    void getBookingContractUrl(int bookingId, OnDownloadContractApiFinishedListener onDownloadContractApiFinishedListener);

    interface OnDownloadContractApiFinishedListener {
        void onDownloadContractApiSuccess(Response<GetDownloadContractResponse> response);

        void onDownloadContractApiFailure(DhowberError dhowberError);
    }
}
