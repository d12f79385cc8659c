/*
 * View callbacks for the quotes list: the inquiry list, the AddInquiryQuoteResponse of an accept,
 * and the DeleteInquiryResponse after an inquiry is deleted, beyond BaseView's shared methods.
 */
package com.zalvavo.carrier.ui.quotes.view.interfaces;

import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.DeleteInquiryResponse;
import com.solvavex.core.api.models.InquiryListResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface QuotesListView extends BaseView {
    void onGetInquiryList(InquiryListResponse inquiryListResponse);

    void onAcceptSuccess(AddInquiryQuoteResponse addInquiryQuoteResponse);

    void onDeleteInquirySuccess(DeleteInquiryResponse deleteInquiryResponse);

}
