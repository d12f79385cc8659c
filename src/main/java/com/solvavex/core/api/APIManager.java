package com.solvavex.core.api;

import com.solvavex.core.NauApp;

/**
 * Holds the one DhowberApiInterface of the app, built over NetworkManager's service on first use.
 */
public class APIManager {

    private static APIManager instance;
    private final DhowberApiInterface dhowberApi;

    private APIManager() {
        dhowberApi = new DhowberApiImpl(new NetworkManager(NauApp.getInstance()).getService());
    }

    public static synchronized APIManager getInstance() {
        if (instance == null) {
            instance = new APIManager();
        }
        return instance;
    }

    public DhowberApiInterface getAPI() {
        return dhowberApi;
    }
}
