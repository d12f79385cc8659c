/*
 * Contract for loading cargo categories: getCategoryList starts the request and reports the
 * outcome through the listener's success or failure callback.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CargoCategoriesResponse;

import retrofit2.Response;

public interface CategoryListInteractor {

    interface OnGetCategoryListApiFinishedListener {

        void onGetCategoryApiSuccess(Response<CargoCategoriesResponse> response);

        void onFailure(DhowberError error);
    }

    void getCategoryList(final OnGetCategoryListApiFinishedListener listener);
}
