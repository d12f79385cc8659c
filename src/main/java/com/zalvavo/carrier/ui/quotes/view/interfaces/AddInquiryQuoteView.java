/*
 * Callback a view implements to receive an AddInquiryQuoteResponse, on top of the shared BaseView
 * contract.
 */
package com.zalvavo.carrier.ui.quotes.view.interfaces;

import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface AddInquiryQuoteView extends BaseView {
    void onAddInquiryQuote(AddInquiryQuoteResponse addInquiryQuoteResponse);
}
