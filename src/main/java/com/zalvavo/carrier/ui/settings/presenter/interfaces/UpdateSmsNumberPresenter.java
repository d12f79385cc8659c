/*
 * Screen-side contract to update an additional number's SMS details by its id, plus onDestroy.
 */
package com.zalvavo.carrier.ui.settings.presenter.interfaces;

import com.solvavex.core.api.request.UpdateSmsNumberRequest;

public interface UpdateSmsNumberPresenter {

    void updateSmsNumber(int additionalNumberId, UpdateSmsNumberRequest updateSmsNumberRequest);

    void onDestroy();
}
