/*
 * Assigns SearchResultsActivity's result RecyclerView and fragment container from the layout, and
 * clears both in unbind. The one-argument constructor uses the window's decor view as the search
 * root, so it only finds the views once the content view is set.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class SearchResultsActivity_ViewBinding implements Unbinder {
    private SearchResultsActivity target;

    public SearchResultsActivity_ViewBinding(SearchResultsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchResultsActivity_ViewBinding(SearchResultsActivity target, View source) {
        this.target = target;

        target.searchListingView = Utils.findRequiredViewAsType(source, R.id.search_result_rv, "field 'searchListingView'", RecyclerView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchResultsActivity target = this.target;
        // Calling unbind twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchListingView = null;
        target.fragmentContainer = null;
    }
}
