package com.solvavex.core.utils;

import android.os.AsyncTask;

import com.solvavex.core.preference.DhowberPreferenceManager;

/**
 * Stores the access token (encrypted, in the database) and the refresh token off the main
 * thread, marks the token as available, then tells the listener on the main thread.
 * execute(accessToken, refreshToken).
 */
public class SaveAccessTokenAsyncTask extends AsyncTask<String, Void, Void> {

    public interface OnAccessTokenListener {
        void onAccessTokenSaved();
    }

    private final OnAccessTokenListener listener;

    public SaveAccessTokenAsyncTask(OnAccessTokenListener listener) {
        this.listener = listener;
    }

    @Override
    protected Void doInBackground(String... tokens) {
        DhowberPreferenceManager preferenceManager = DhowberPreferenceManager.getInstance();
        preferenceManager.saveUserAccessToken(tokens[0]);
        if (tokens.length > 1) {
            preferenceManager.saveUserRefreshToken(tokens[1]);
        }
        preferenceManager.setAccessTokenAvailable(true);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (listener != null) {
            listener.onAccessTokenSaved();
        }
    }
}
