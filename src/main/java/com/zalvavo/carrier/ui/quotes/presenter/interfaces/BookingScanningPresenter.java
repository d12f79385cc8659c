/*
 * Presenter contract for a booking scan, plus onDestroy to detach the view.
 */
package com.zalvavo.carrier.ui.quotes.presenter.interfaces;

import com.solvavex.core.api.request.BookingScanRequest;

public interface BookingScanningPresenter {

    void doScan(BookingScanRequest bookingScanRequest);

    void onDestroy();
}
