/*
 * Posts a booking scan request through the shared API singleton and hands the result to the given
 * listener, success as the raw Retrofit Response and failure as a DhowberError.
 */
package com.zalvavo.carrier.ui.quotes.presenter;

import com.zalvavo.carrier.ui.quotes.presenter.interfaces.BookingScanningInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.request.BookingScanRequest;

import retrofit2.Response;

public class BookingScanningInteractorImpl implements BookingScanningInteractor {


    @Override
    public void doScan(BookingScanRequest bookingScanRequest, OnBookingScanApiFinishedListener doScanOnApiFinishedListener) {
        // The listener is held only by this anonymous callback, so it must still be able to take a
        // result whenever the call finishes.
        APIManager.getInstance().getAPI().doScan(bookingScanRequest, new DhowberCallback<BookingScanResponse>() {
            @Override
            protected void onSuccess(Response<BookingScanResponse> response) {
                doScanOnApiFinishedListener.onBookingScanApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                doScanOnApiFinishedListener.onBookingScanFailure(error);
            }
        });
    }

}
