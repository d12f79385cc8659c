/*
 * Presenter side of the category list: one call to fetch, one for teardown.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

public interface CategoryListPresenter {

    void fetchCategoryList();

    void onDestroy();
}
