/*
 * Loads the cargo category list for a view. fetchCategoryList shows progress and asks a
 * CategoryListingInteractorImpl for the categories, passing this presenter as the listener. The
 * interactor later calls back onGetCategoryApiSuccess or onFailure. Each callback checks the view
 * field first, because onDestroy nulls it and any reply that arrives after that is then dropped.
 */
package com.zalvavo.carrier.ui.search.presenter;

import com.zalvavo.carrier.ui.search.presenter.interfaces.CategoryListInteractor;
import com.zalvavo.carrier.ui.search.presenter.interfaces.CategoryListPresenter;
import com.zalvavo.carrier.ui.search.presenter.interfaces.CategoryListView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CargoCategoriesResponse;
import com.solvavex.core.api.helpers.APIErrorMessages;

import retrofit2.Response;

public class CategoryListPresenterImpl implements CategoryListPresenter, CategoryListInteractor.OnGetCategoryListApiFinishedListener {

    /**
     * Not final because onDestroy clears it, and every later call tests for that null.
     */
    private CategoryListView categoryListView;
    private final CategoryListInteractor categoryListInteractor;

    public CategoryListPresenterImpl(CategoryListView captainListView) {
        this.categoryListView = captainListView;
        this.categoryListInteractor = new CategoryListingInteractorImpl();
    }

    @Override
    public void fetchCategoryList() {
        if (categoryListView != null) {
            categoryListView.showProgress();
            categoryListInteractor.getCategoryList(this);
        }
    }

    @Override
    public void onDestroy() {
        categoryListView = null;
    }

    @Override
    public void onGetCategoryApiSuccess(Response<CargoCategoriesResponse> categoryListResponse) {
        if(categoryListView!=null) {
            CargoCategoriesResponse categoriesListResponse = categoryListResponse.body();
            // A response with no body only hides the progress indicator.
            categoryListView.hideProgress();
            if(categoriesListResponse!=null) {
                categoryListView.onGetCategoryResponse(categoriesListResponse);
            }
        }
    }

    @Override
    public void onFailure(DhowberError throwable) {
        if (categoryListView != null) {
            categoryListView.hideProgress();
            // An invalid authentication token makes the view refresh the token instead of showing
            // a message; any other error code shows the message from the error details.
            if (throwable.getErrorDetails().getCode() == APIErrorMessages.INVALID_AUTHENTICATION_TOKEN) {
                categoryListView.refreshToken();
            } else {
                categoryListView.showError(throwable.getErrorDetails().getMessage());
            }
        }
    }
}
