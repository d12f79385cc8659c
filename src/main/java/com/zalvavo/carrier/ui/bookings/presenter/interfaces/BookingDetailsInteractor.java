/*
 * Declares the asynchronous contract for deleting a booking and for fetching its details. Each
 * operation takes its own listener, whose success method receives the raw Retrofit response.
 */
package com.zalvavo.carrier.ui.bookings.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingDetailsResponse;
import com.solvavex.core.api.models.DeleteBookingResponse;

import retrofit2.Response;

public interface BookingDetailsInteractor {

	/**
	 * Both listeners declare the same onFailure(DhowberError), so a class implementing both has
	 * one shared failure method and cannot tell from the signature which call failed.
	 */
	interface OnDeleteBookingApiFinishedListener{
		void onDeleteBookingApiSuccess(Response<DeleteBookingResponse> response);

		void onFailure(DhowberError dhowberError);
	}

	interface OnGetBookingDetailsApiFinishedListener{
		void onGetBookingDetailsApiSuccess(Response<BookingDetailsResponse> response);

		void onFailure(DhowberError dhowberError);
	}
	void deleteBooking(int inquiryId, final OnDeleteBookingApiFinishedListener onDeleteBookingApiFinishedListener);

	void getBookingDetails(int inquiryId, final OnGetBookingDetailsApiFinishedListener onGetBookingDetailsApiFinishedListener);
}
