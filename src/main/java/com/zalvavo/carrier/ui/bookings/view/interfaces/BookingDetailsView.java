/*
 * Callbacks a booking-details screen receives from its presenter, one for each finished request:
 * booking confirmation, deletion, detail fetch, contract URL lookup and PDF download. The PDF
 * download result arrives as a raw byte stream.
 */
package com.zalvavo.carrier.ui.bookings.view.interfaces;

import com.solvavex.core.api.models.BookingDetailsResponse;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.api.models.DeleteBookingResponse;
import com.solvavex.core.api.models.GetDownloadContractResponse;
import com.solvavex.core.views.interfaces.BaseView;

import java.io.InputStream;

public interface BookingDetailsView extends BaseView {
  void onBookingConfirmationSuccess(BookingScanResponse response);

  void onDeleteBooking(DeleteBookingResponse response);

  void onGetBookingDetails(BookingDetailsResponse body);

  void onGetContractUrl(GetDownloadContractResponse body);

  void onGetPdfBytes(InputStream inputStream);
}
