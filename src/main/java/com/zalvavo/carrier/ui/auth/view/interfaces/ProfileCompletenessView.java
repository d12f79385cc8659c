/*
 * Extends BaseView with one callback for a received ProfileCompletenessResponse body and one for
 * an API error that carries no details.
 */
package com.zalvavo.carrier.ui.auth.view.interfaces;

import com.solvavex.core.api.models.ProfileCompletenessResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface ProfileCompletenessView extends BaseView {

    void onGetProfileCompleteness(ProfileCompletenessResponse body);

    void onApiError();
}
