/*
 * View callback receiving a fetched user list that serves as the captain list, on top of BaseView.
 */
package com.zalvavo.carrier.ui.trips.view.interfaces;

import com.solvavex.core.api.models.GetUserListResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface CaptainListView extends BaseView {
    void onGetCaptainList(GetUserListResponse getUserListResponse);
}
