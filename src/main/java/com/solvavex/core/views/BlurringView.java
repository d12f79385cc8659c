package com.solvavex.core.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.solvavex.core.R;

/**
 * Covers a sibling view (set with setBlurredView) with a blurred copy of it: the sibling is drawn
 * into a bitmap at 1/DOWNSAMPLE_FACTOR of its size and stretched back with filtering, then a
 * translucent overlay is drawn on top. The two views are expected to share a parent, since the
 * offset between them comes from getX/getY.
 */
public class BlurringView extends View {

    private static final int DOWNSAMPLE_FACTOR = 8;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int mOverlayColor;
    private View mBlurredView;
    private Bitmap mBitmap;
    private Canvas mBitmapCanvas;

    /**
     * Redraws this view whenever the blurred view is about to be redrawn, for example after an
     * image has loaded into it.
     */
    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (mBlurredView != null && mBlurredView.isDirty()) {
                invalidate();
            }
            return true;
        }
    };

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOverlayColor = getResources().getColor(R.color.blurring_view_overlay);
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBlurredView != null && mBlurredView.getWidth() > 0 && mBlurredView.getHeight() > 0) {
            int width = Math.max(1, mBlurredView.getWidth() / DOWNSAMPLE_FACTOR);
            int height = Math.max(1, mBlurredView.getHeight() / DOWNSAMPLE_FACTOR);
            if (mBitmap == null || mBitmap.getWidth() != width || mBitmap.getHeight() != height) {
                mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                mBitmapCanvas = new Canvas(mBitmap);
            }
            mBitmap.eraseColor(Color.TRANSPARENT);
            float scaleX = (float) width / mBlurredView.getWidth();
            float scaleY = (float) height / mBlurredView.getHeight();
            mBitmapCanvas.save();
            mBitmapCanvas.scale(scaleX, scaleY);
            mBitmapCanvas.translate(-mBlurredView.getScrollX(), -mBlurredView.getScrollY());
            mBlurredView.draw(mBitmapCanvas);
            mBitmapCanvas.restore();

            canvas.save();
            canvas.translate(mBlurredView.getX() - getX(), mBlurredView.getY() - getY());
            canvas.scale(1f / scaleX, 1f / scaleY);
            canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
            canvas.restore();
        }
        canvas.drawColor(mOverlayColor);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(mPreDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(mPreDrawListener);
        super.onDetachedFromWindow();
    }
}
