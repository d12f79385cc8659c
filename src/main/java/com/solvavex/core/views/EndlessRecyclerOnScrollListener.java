package com.solvavex.core.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for paged lists: calls onLoadMore once the last item comes within
 * VISIBLE_THRESHOLD items of the screen, then waits until the item count grows (the next page has
 * arrived) before it can call again. The RecyclerView must use a LinearLayoutManager.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    /**
     * Item count seen when the last page arrived.
     */
    private int mPreviousTotal = 0;
    /**
     * True while a page is awaited; no further onLoadMore call is made until the count grows.
     */
    private boolean mLoading = true;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (mLoading && totalItemCount > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = totalItemCount;
        }
        // Example: 20 items, 6 visible from position 10: 20 - 6 = 14 <= 10 + 5, so the next page
        // is asked for.
        if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            mLoading = true;
            onLoadMore();
        }
    }

    /**
     * Starts over for a list that has been emptied and is filled again from its first page.
     */
    public void reset() {
        mPreviousTotal = 0;
        mLoading = true;
    }

    public abstract void onLoadMore();
}
