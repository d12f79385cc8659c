/*
 * Callback a view implements to receive the server's response after an additional phone number is
 * added.
 */
package com.zalvavo.carrier.ui.settings.view.interfaces;

import com.solvavex.core.api.models.AddAdditionalNumberSuccessResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface AddAdditionalNumberView extends BaseView {

    void onAddAdditionalNumber(AddAdditionalNumberSuccessResponse addAdditionalNumberSuccessResponse);
}
