/*
 * Callback through which a view receives the fetched list of additional numbers;
 * SmsNumberListActivity implements it.
 */
package com.zalvavo.carrier.ui.settings.view.interfaces;

import com.solvavex.core.api.models.GetAdditionalNumberListResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface AdditionalNumberListView extends BaseView {

    void onGetAdditionalNumberList(GetAdditionalNumberListResponse additionalNumberListResponse);
}
