/*
 * A BaseView that ServerTimePresenterImpl hands the parsed current-time response to.
 */
package com.solvavex.core.views.interfaces;

import com.solvavex.core.api.models.CurrentTimeResponse;

public interface CurrentTimeView extends BaseView {
    void showTimeErrorPopUp(CurrentTimeResponse currentTime);
}
