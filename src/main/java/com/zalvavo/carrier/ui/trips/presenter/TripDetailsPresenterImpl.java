/*
 * Runs the trip-details screen and its booking confirmation. Each request shows progress and goes
 * to its own interactor with this presenter as listener; each answer hides progress and then
 * passes data or an error back. The view field is the shared state: after onDestroy nulls it, new
 * requests are skipped and late answers are ignored. Trip details and booking confirmation share
 * one progress indicator, so when both calls overlap, the first answer hides it.
 */
package com.zalvavo.carrier.ui.trips.presenter;

import com.zalvavo.carrier.ui.bookings.presenter.BookingConfirmationInteractorImpl;
import com.zalvavo.carrier.ui.bookings.presenter.interfaces.BookingConfirmationInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripDetailsInteractor;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripDetailsPresenter;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripDetailsView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.request.BookingScanRequest;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class TripDetailsPresenterImpl implements TripDetailsPresenter, TripDetailsInteractor.OnGetTripDetailsApiFinishedListener, BookingConfirmationInteractor.OnBookingConfirmationApiFinishedListener {

    private TripDetailsView tripDetailsView;
    private final TripDetailsInteractor tripDetailsInteractorImpl;
    private BookingConfirmationInteractor bookingConfirmationInteractor;

    public TripDetailsPresenterImpl(TripDetailsView view) {
        this.tripDetailsView = view;
        tripDetailsInteractorImpl = new TripDetailsInteractorImpl();
        bookingConfirmationInteractor = new BookingConfirmationInteractorImpl();
    }

    @Override
    public void getTripDetails(int tripId) {
        if (tripDetailsView != null) {
            tripDetailsView.showProgress();
            tripDetailsInteractorImpl.getTripDetails(tripId, this);
        }
    }

    @Override
    public void onDestroy() {
        tripDetailsView = null;
    }

    @Override
    public void onGetTripDetailsApiSuccess(Response<TripDetailsResponse> response) {
        if (tripDetailsView != null) {
            // An empty success body only hides progress and skips the view update.
            TripDetailsResponse dataListResponse = response.body();
            tripDetailsView.hideProgress();
            if (dataListResponse != null) {
                tripDetailsView.onGetTripDetails(dataListResponse);
            }
        }
    }

    @Override
    public void onFailure(DhowberError error) {
        if (tripDetailsView != null) {
            tripDetailsView.hideProgress();
            // An invalid-token code makes the view refresh its token; any other code shows the
            // error's message.
            if (error.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                tripDetailsView.refreshToken();
            } else {
                tripDetailsView.showError(error.getErrorDetails().getMessage());
            }
        }
    }

    @Override
    public void doBookingConfirmation(int bookingId, BookingScanRequest bookingScanDetails) {
        if (tripDetailsView != null) {
            tripDetailsView.showProgress();
            // Progress stays shown until a booking answer reaches this presenter.
            bookingConfirmationInteractor.doBookingConfirmation(bookingId, bookingScanDetails, this);
        }
    }

    @Override
    public void onBookingConfirmationApiSuccess(Response<BookingScanResponse> response) {
        // Unlike trip details, the booking body goes to the view even when it is null, so
        // onBookingConfirmationSuccess has to accept null.
        if (tripDetailsView != null) {
            tripDetailsView.hideProgress();
            BookingScanResponse bookingScanResponse = response.body();
            tripDetailsView.onBookingConfirmationSuccess(bookingScanResponse);
        }
    }
}
