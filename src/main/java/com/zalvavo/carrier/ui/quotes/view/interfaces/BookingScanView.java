/*
 * View callbacks for a booking scan: one receives the BookingScanResponse on success, the other a
 * reason string on failure.
 */
package com.zalvavo.carrier.ui.quotes.view.interfaces;

import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface BookingScanView extends BaseView {
    void onScanSuccess(BookingScanResponse createBookingResponse);
    void onScanFail(String reason);
}
