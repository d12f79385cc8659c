/*
 * Declares the call that changes the SMS number of an existing additional number. Both the owning
 * user id and the additional number's id travel with the request, and the outcome is reported
 * through the nested listener.
 */
package com.zalvavo.carrier.ui.settings.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.UpdateSmsNumberResponse;
import com.solvavex.core.api.request.UpdateSmsNumberRequest;

import retrofit2.Response;

public interface UpdateSmsNumberInteractor {

    interface OnUpdateSmsNumberApiFinishedListener {

        void onUpdateSmsNumberApiSuccess(Response<UpdateSmsNumberResponse> response);

        void onFailure(DhowberError dhowberError);
    }

    void updateSmsNumber(Integer userId, Integer additionalId, UpdateSmsNumberRequest updateSmsNumberRequest, UpdateSmsNumberInteractor.OnUpdateSmsNumberApiFinishedListener onUpdateSmsNumberApiFinishedListener);
}
