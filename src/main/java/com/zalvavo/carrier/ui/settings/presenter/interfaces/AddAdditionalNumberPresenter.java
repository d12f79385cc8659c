/*
 * Screen-side contract: submit an additional-number request, plus onDestroy for when the screen
 * goes away.
 */
package com.zalvavo.carrier.ui.settings.presenter.interfaces;

import com.solvavex.core.api.request.AddAdditionalNumberRequest;

public interface AddAdditionalNumberPresenter {
    void addAdditionalNumber(AddAdditionalNumberRequest additionalNumberRequest);

    void onDestroy();
}
