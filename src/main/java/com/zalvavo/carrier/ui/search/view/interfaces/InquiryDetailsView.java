package com.zalvavo.carrier.ui.search.view.interfaces;

import com.solvavex.core.api.models.InquiryDetailsResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Defines the methods used for callbacks InquiryDetailsView from presenters
 */
public interface InquiryDetailsView extends BaseView {
    /**
     * Called by a presenter once the inquiry details have been fetched.
     */
    void onGetInquiryDetails(InquiryDetailsResponse response);
}
