/*
 * Contract for sending a scanned booking code to the server. The outcome is delivered to the
 * listener either as the raw response or as an error object.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.request.BookingScanRequest;

import retrofit2.Response;

public interface BookingScanningInteractor {

    void doScan(BookingScanRequest bookingScanRequest, OnBookingScanApiFinishedListener onBookingScanApiFinishedListener);

    interface OnBookingScanApiFinishedListener {

        void onBookingScanApiSuccess(Response<BookingScanResponse> response);

        void onBookingScanFailure(DhowberError error);
    }
}
