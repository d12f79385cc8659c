package com.solvavex.core.views;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item touch listener that turns taps and long presses on RecyclerView rows into onClick and
 * onLongClick calls carrying the row view and its adapter position. It never consumes the touch,
 * so the rows' own click handlers still work.
 */
public class CustomRVItemTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerViewItemClickListener mClickListener;
    private final GestureDetector mGestureDetector;

    public CustomRVItemTouchListener(Context context, final RecyclerView recyclerView,
                                     final RecyclerViewItemClickListener clickListener) {
        mClickListener = clickListener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    mClickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector reports true only for a completed single tap.
        if (child != null && mGestureDetector.onTouchEvent(e)) {
            mClickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface RecyclerViewItemClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
