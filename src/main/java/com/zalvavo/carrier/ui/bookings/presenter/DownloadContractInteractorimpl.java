/*
 * Requests the contract download URL for a booking id through the shared API client. Success
 * passes the raw Retrofit Response to onDownloadContractApiSuccess. Failure goes to
 * onDownloadContractApiFailure rather than a generic onFailure, which lets a listener that also
 * handles other requests tell contract errors apart.
 */
package com.zalvavo.carrier.ui.bookings.presenter;

import com.zalvavo.carrier.ui.bookings.presenter.interfaces.DownloadContractInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetDownloadContractResponse;

import retrofit2.Response;

public class DownloadContractInteractorimpl implements DownloadContractInteractor {
    @Override
    public void getBookingContractUrl(int bookingId, OnDownloadContractApiFinishedListener bookingInteractionFinishListener) {
        // The response is relayed whole, so the listener, not this class, decides how to check its
        // body and network response.
        APIManager.getInstance().getAPI().getBookingContractUrl(bookingId, new DhowberCallback<GetDownloadContractResponse>() {

            @Override
            protected void onSuccess(Response<GetDownloadContractResponse> response) {
                bookingInteractionFinishListener.onDownloadContractApiSuccess(response);
            }

            @Override
            protected void onFailure(DhowberError error) {
                bookingInteractionFinishListener.onDownloadContractApiFailure(error);
            }
        });
    }
}
