/*
 * Presenter contract: load suggested cargo, with a flag for a cleared list, or load a country's
 * posts; tear down; and derive a search request from a post.
 */
package com.zalvavo.carrier.ui.search.presenter.interfaces;

import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchRequest;

public interface SuggestedCargoListPresenter {

    void getSuggestedCargoList(boolean isListCleared);

    void getPostsList(int countryId);

    void onDestroy();

    SearchRequest getSearchRequest(Post dataModal);
}
