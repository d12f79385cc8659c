/*
 * Stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout 2.9.2, not served): a
 * FrameLayout that shows its content when expanded and is 0 high, its content hidden, when collapsed. It
 * starts collapsed. The callers never animate (they pass false), so the change is immediate.
 */
package net.cachapa.expandablelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animate) {
        setExpanded(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (expanded) {
            super.dispatchDraw(canvas);
        }
    }
}
