package com.zalvavo.carrier.ui.user_profile.view.interfaces;

import com.solvavex.core.api.models.GetAccountDetailsResponse;
import com.solvavex.core.views.interfaces.BaseView;

/**
 * Screen callbacks for loading the account details.
 */
public interface AccountDetailsProfileView extends BaseView {
    void onGetAccountDetails(GetAccountDetailsResponse response);
}
