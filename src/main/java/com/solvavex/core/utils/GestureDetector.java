package com.solvavex.core.utils;

import android.view.MotionEvent;

/**
 * Swipe listener for a GestureDetectorCompat: a mostly horizontal fling that is long and fast
 * enough is reported as a left or right swipe.
 */
public class GestureDetector extends android.view.GestureDetector.SimpleOnGestureListener {

    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;

    private GestureListener listener;

    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null || listener == null)
            return false;
        float diffX = e2.getX() - e1.getX();
        float diffY = e2.getY() - e1.getY();
        if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > SWIPE_MIN_DISTANCE
                && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
            // A finger moving to the left gives a negative distance.
            if (diffX < 0) {
                listener.onLeftSwipe();
            } else {
                listener.onRightSwipe();
            }
            return true;
        }
        return false;
    }

    public interface GestureListener {
        void onLeftSwipe();

        void onRightSwipe();
    }
}
