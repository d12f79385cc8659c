/*
 * View callbacks for one quote's details screen, each taking a parsed response: accepting a quote
 * yields an AddInquiryQuoteResponse, loading details an InquiryDetailsResponse, and editing an
 * InquiryEditResponse.
 */
package com.zalvavo.carrier.ui.quotes.view.interfaces;

import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.InquiryDetailsResponse;
import com.solvavex.core.api.models.InquiryEditResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface QouteDetailsView extends BaseView {
    void onAcceptSuccess(AddInquiryQuoteResponse addInquiryQuoteResponse);
    void onGetPostDetails (InquiryDetailsResponse inquiryDetailsResponse);

    void onEditQuoteSuccess(InquiryEditResponse inquiryEditResponse);
}
