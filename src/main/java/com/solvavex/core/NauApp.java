package com.solvavex.core;

import android.app.Application;

import com.solvavex.core.app.AppLifecycleHandler;

/**
 * The application. It keeps itself for getInstance, so code without a context (preferences,
 * error messages) can reach one, and registers AppLifecycleHandler for the activities' lifecycle
 * and the memory callbacks that tell foreground from background.
 */
public class NauApp extends Application {

    private static NauApp instance;

    public static NauApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(AppLifecycleHandler.getInstance());
        registerComponentCallbacks(AppLifecycleHandler.getInstance());
    }
}
