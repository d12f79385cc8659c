/*
 * Requests the cargo categories through the shared APIManager instance and forwards the outcome
 * unchanged to the given listener. A successful Response goes to onGetCategoryApiSuccess and a
 * DhowberError goes to onFailure.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.CategoryListInteractor;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CargoCategoriesResponse;

import retrofit2.Response;

public class CategoryListingInteractorImpl implements CategoryListInteractor {

    @Override
    public void getCategoryList(final OnGetCategoryListApiFinishedListener listener) {

        // Returns at once with no result; the listener, held by the callback, hears of the outcome
        // later.
        APIManager.getInstance().getAPI().getCategories(new DhowberCallback<CargoCategoriesResponse>() {
            @Override
            public void onSuccess(Response<CargoCategoriesResponse>  response) {
                listener.onGetCategoryApiSuccess(response);
            }

            @Override
            public void onFailure(DhowberError throwable) {
                listener.onFailure(throwable);
            }
        });
    }
}
