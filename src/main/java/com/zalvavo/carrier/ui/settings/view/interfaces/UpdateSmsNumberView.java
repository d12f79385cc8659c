/*
 * Callback a view gets with the server's response after changing which number receives SMS;
 * SmsNumberListActivity implements it.
 */
package com.zalvavo.carrier.ui.settings.view.interfaces;

import com.solvavex.core.api.models.UpdateSmsNumberResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface UpdateSmsNumberView extends BaseView {

    void onUpdateSmsNumber(UpdateSmsNumberResponse updateSmsNumberResponse);
}
