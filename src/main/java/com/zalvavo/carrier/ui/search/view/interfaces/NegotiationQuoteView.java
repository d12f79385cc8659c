package com.zalvavo.carrier.ui.search.view.interfaces;

import com.solvavex.core.api.models.CreateTripData;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Defines the methods used for callbacks NegotiationQuoteView from presenters
 */
public interface NegotiationQuoteView extends BaseView {

    /**
     * The flag reports whether the quote field is empty.
     */
    void onQuoteEmptyError(boolean isQuoteEmpty);

    void onNegotiationSuccess();

    /**
     * Delivers the data of the trip that was just created.
     */
    void onTripCreationSuccess(CreateTripData tripData);

}
