/*
 * Counts activity lifecycle callbacks to tell whether any activity is started (visible), resumed
 * (foreground) or still alive, and answers through static queries on one lazily created shared
 * instance. The counts change only when an Application delivers these callbacks to it.
 * onTrimMemory with TRIM_MEMORY_UI_HIDDEN records the background state in
 * DhowberPreferenceManager, and the next activity resume clears it, so the stored flag is true
 * only between hiding and the next resume.
 */
package com.solvavex.core.app;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.solvavex.core.preference.DhowberPreferenceManager;

/**
 * Tracks whether the application is visible, in foreground or in background.
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    private final String DebugName = "AppLifecycleHandler";

    /**
     * Each counter is raised by one callback and lowered by its pair, so it equals the number of
     * activities currently between those two events.
     */
    private int resumed;
    private int started;
    /**
     * Raised in onActivityCreated and lowered in onActivityDestroyed, so it counts live
     * activities. With two open activities it is 2, and isDestroyed() stays true until both are
     * destroyed.
     */
    private int destroyed;
    /**
     * These flags are only updated and logged; the static queries read the counters instead.
     */
    private boolean isVisible = false;
    private boolean isInForeground = false;
    private boolean isDestroyed = false;
    private boolean isInBackground = false;

    private static AppLifecycleHandler instance;


    private AppLifecycleHandler() {
    }

    /**
     * @return the shared instance of AppLifecycleHandler.
     */
    public static AppLifecycleHandler getInstance() {
        // Created on the first call, and every later call returns the same object holding the
        // counters.
        if (instance == null) {
            instance = new AppLifecycleHandler();
        }
        return instance;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // onTrimMemory sets this and the stored flag when the UI is hidden; the first resume after
        // that clears both.
        if (isInBackground) {
            isInBackground = false;
            DhowberPreferenceManager.getInstance().saveIsAppFromBackground(isInBackground);
            Log.d("status = ", "we are in");
        }
        ++resumed;

        Log.w(DebugName, "onActivityResumed -> application is in foreground: " + (resumed > 0) + " (" + activity.getClass() + ")");
        setForeground(resumed > 0);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Going from activity A to B, A pauses (1→0) before B resumes (0→1), so foreground is
        // briefly false. started goes 1→2→1 because A stops only after B starts, so visibility
        // stays true.
        --resumed;

        Log.w(DebugName, "onActivityPaused -> application is in foreground: " + (resumed > 0) + " (" + activity.getClass() + ")");
        setForeground(resumed > 0);

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
        Log.w(DebugName, "onActivityStarted -> application is visible: " + (started > 0) + " (" + activity.getClass() + ")");

        setVisible(started > 0);
    }


    @Override
    public void onActivityStopped(Activity activity) {
        --started;
        Log.w(DebugName, "onActivityStopped -> application is visible: " + (started > 0) + " (" + activity.getClass() + ")");
        setVisible(started > 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }


    @Override
    public void onLowMemory() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ++destroyed;
        Log.d("destroyed", "1> " + destroyed);
        setDestroyed(destroyed > 0);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        --destroyed;
        Log.d("destroyed", "2> " + destroyed);
        setDestroyed(destroyed > 0);
    }

    /**
     * Returns early when nothing changed, so the log line appears only on a real transition.
     */
    private void setVisible(boolean visible) {
        if (isVisible == visible) {
            return;
        }
        isVisible = visible;
        Log.w(DebugName, "App Visiblility Changed -> application is visible: " + isVisible);
    }

    private void setDestroyed(boolean destroyed) {
        if (isDestroyed == destroyed) {
            return;
        }
        isDestroyed = destroyed;
    }

    private void setForeground(boolean inForeground) {
        if (isInForeground == inForeground) {
            return;
        }
        isInForeground = inForeground;
        Log.w(DebugName, "App In Foreground Changed -> application is in foreground: " + isInForeground);
    }

    /**
     * Use this method to do something when application in background/foreground
     *
     * @return true if at least one activity is started
     */
    public static boolean isApplicationVisible() {
        return AppLifecycleHandler.getInstance().started > 0;
    }

    /***
     * Use this method to do something when application in background/foreground
     *
     * @return true if at least one activity is resumed
     */
    public static boolean isApplicationInForeground() {
        return AppLifecycleHandler.getInstance().resumed > 0;
    }

    public static boolean isDestroyed() {
        return AppLifecycleHandler.getInstance().destroyed > 0;
    }

    @Override
    public void onTrimMemory(int level) {
        // Other trim levels are ignored.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isInBackground = true;
            DhowberPreferenceManager.getInstance().saveIsAppFromBackground(isInBackground);
            // The pending-rating flag is only set here and never cleared by this class; a booking
            // id of 0 or below leaves it untouched.
            if (DhowberPreferenceManager.getInstance().getPendingRatingBookingId() > 0) {
                DhowberPreferenceManager.getInstance().savePendingRatingBackground(true);
            }
        }

    }

}
