/*
 * Screen contract for categories: BaseView's members plus one callback that receives the loaded
 * categories response.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.models.CargoCategoriesResponse;
import com.solvavex.core.views.interfaces.BaseView;

public interface CategoryListView extends BaseView {

    void onGetCategoryResponse(CargoCategoriesResponse categoriesResponse);
}
