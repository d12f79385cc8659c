/*
 * Draws a centred row of circles sized from dimension resources and follows a ViewPager through
 * three listeners added in setViewPager. A data set observer reacts to changes in page count. An
 * adapter change listener moves that observer from the old adapter to the new one. A page change
 * listener updates mSelectedPosition. Count changes ask for a new layout, because the measured
 * width depends on the count, while a new selection only needs a redraw. This class removes none
 * of the listeners it adds.
 */
package com.solvavex.core.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvavex.core.R;

/**
 * Row of dots, one per page of the attached ViewPager, with the dot of the current page in the
 * selected color. The page count is read from the pager's adapter on every draw.
 */
public class DotsIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDotSize;
    private final int mDotSpacing;
    private final int mSelectedColor;
    private final int mUnselectedColor;
    private ViewPager mViewPager;
    /**
     * Index of the marked dot. If it is not below the page count, no dot is drawn in the selected
     * color.
     */
    private int mSelectedPosition;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDotSize = getResources().getDimensionPixelSize(R.dimen.dots_indicator_dot_size);
        mDotSpacing = getResources().getDimensionPixelSize(R.dimen.dots_indicator_dot_spacing);
        mSelectedColor = getResources().getColor(R.color.dots_indicator_selected);
        mUnselectedColor = getResources().getColor(R.color.dots_indicator_unselected);
    }

    /**
     * Follows the pager from now on: the current page is marked, and each page selection moves the
     * mark.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mSelectedPosition = viewPager.getCurrentItem();
        // One observer instance is shared, so the adapter change listener unregisters exactly the
        // one it registered.
        final DataSetObserver dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                requestLayout();
                invalidate();
            }
        };
        // A pager without an adapter is still followed: the adapter change listener registers the
        // observer once an adapter is set.
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(dataSetObserver);
        }
        viewPager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                if (oldAdapter != null) {
                    oldAdapter.unregisterDataSetObserver(dataSetObserver);
                }
                if (newAdapter != null) {
                    newAdapter.registerDataSetObserver(dataSetObserver);
                }
                // The new adapter may have a different page count, so both the size and the
                // drawing are redone.
                requestLayout();
                invalidate();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedPosition = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    /**
     * Returns zero before setViewPager or while the pager has no adapter. onMeasure and onDraw
     * both rely on this.
     */
    private int getDotCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getDotCount();
        // Example: 4 dots of 10 px with 6 px spacing and no padding give 4 * 10 + 3 * 6 = 58 px
        // wide and 10 px high. resolveSize then fits this to the parent's constraints.
        int width = getPaddingLeft() + getPaddingRight()
                + (count > 0 ? count * mDotSize + (count - 1) * mDotSpacing : 0);
        int height = getPaddingTop() + getPaddingBottom() + mDotSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getDotCount();
        if (count == 0) {
            return;
        }
        // The row is centred in the view, whatever size the layout gave it.
        int rowWidth = count * mDotSize + (count - 1) * mDotSpacing;
        float radius = mDotSize / 2f;
        // x starts at the centre of the first dot. With a 100 px content width and the 58 px row
        // above, the row begins at (100 - 58) / 2 = 21, so the first centre is at 21 + 5 = 26.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f + radius;
        // y is the vertical centre of the content area, so any extra height the layout gives is
        // split evenly above and below the dots.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == mSelectedPosition ? mSelectedColor : mUnselectedColor);
            canvas.drawCircle(x, y, radius, mPaint);
            // Each next centre is one dot plus one spacing further on, which is 16 px in the
            // example, so the last of 4 centres lands at 74.
            x += mDotSize + mDotSpacing;
        }
    }
}
