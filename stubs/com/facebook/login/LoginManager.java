/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login 7.0.0, not served;
 * 5.0.0 needs the pre-AndroidX support library). Signing in with Facebook is the device's and Facebook's
 * part and is not rebuilt: a test or a run hands in the account with setLoginAccount, as the user would
 * sign in to it. A login then ends as the SDK's login screen ends: on the main thread, the calling
 * activity's onActivityResult gets the Login request code, RESULT_OK when an account was handed in
 * (RESULT_CANCELED when none was), and the CallbackManager it hands the result to tells the registered
 * FacebookCallback onSuccess with that account's token, or onCancel.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

public class LoginManager {
    private static LoginManager instance;
    private static AccessToken loginAccount;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Hands in the account that logins report from now on: its user id and access token, and the profile
     * fields the Graph "me" request answers with (any of these may be null; the picture is given as its
     * URL). A null userId takes the account away, so that logins are cancelled.
     */
    public static synchronized void setLoginAccount(String userId, String token, String name, String firstName,
                                                    String lastName, String email, String pictureUrl) {
        if (userId == null) {
            loginAccount = null;
            return;
        }
        try {
            JSONObject profile = new JSONObject()
                    .put("id", userId)
                    .put("name", name)
                    .put("first_name", firstName)
                    .put("last_name", lastName)
                    .put("email", email);
            if (pictureUrl != null) {
                profile.put("picture", new JSONObject().put("data", new JSONObject().put("url", pictureUrl)));
            }
            loginAccount = new AccessToken(token, userId, profile);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static synchronized AccessToken getLoginAccount() {
        return loginAccount;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        AccessToken account = getLoginAccount();
                        if (resultCode == Activity.RESULT_OK && account != null) {
                            AccessToken.setCurrentAccessToken(account);
                            callback.onSuccess(new LoginResult(account));
                        } else {
                            callback.onCancel();
                        }
                        return true;
                    }
                });
    }

    public void logInWithReadPermissions(final Activity activity, Collection<String> permissions) {
        final int resultCode = getLoginAccount() != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliverResult(activity, resultCode);
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /** Calls the activity's onActivityResult, as the system does when the login screen finishes. */
    private static void deliverResult(Activity activity, int resultCode) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                    resultCode, new Intent());
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
