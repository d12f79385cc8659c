/*
 * Connects SearchFragment's annotated fields to its views: the constructor finds each view in
 * source by id, casts and assigns it, and attaches a debounced click to the recent-searches view
 * that calls onViewRecentSearchesClicked. unbind reverses this by nulling the fields and removing
 * the listener, and may be called once.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.tabs.TabLayout;
import com.solvavex.core.views.RobotoTextView;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as already cleared.
     */
    private SearchFragment target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View recentSearchesView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, "field 'toolbar'", Toolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.search_tl, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.search_vp, "field 'mViewPager'", FrameLayout.class);
        target.mBottomContainer = Utils.findRequiredViewAsType(source, R.id.search_bottom_container, "field 'mBottomContainer'", FrameLayout.class);
        // A required lookup fails with this description if the id is not in the layout.
        View view = Utils.findRequiredView(source, R.id.view_recent_searches_tv, "field 'mRecentSearches' and method 'onViewRecentSearchesClicked'");
        target.mRecentSearches = Utils.castView(view, R.id.view_recent_searches_tv, "field 'mRecentSearches'", RobotoTextView.class);
        recentSearchesView = view;
        // The debouncing listener ignores repeat clicks that arrive before the current one has
        // been handled, so one tap opens the recent-searches screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewRecentSearchesClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mBottomContainer = null;
        target.mRecentSearches = null;

        recentSearchesView.setOnClickListener(null);
        recentSearchesView = null;
    }
}
