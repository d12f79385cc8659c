/*
 * Stand-in for the Facebook SDK's GraphRequest (com.facebook.android:facebook-core 7.0.0, not served;
 * 5.0.0 needs the pre-AndroidX support library). Facebook's servers are not reached: the "me" request
 * answers, on the main thread, with the profile of the token's account, cut down to the fields asked for
 * in the "fields" parameter (a field's modifiers, as in "picture.type(large)", are not applied).
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final JSONObject answer = answer();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(answer, new GraphResponse());
                }
            }
        });
    }

    /** The account's fields that were asked for; all of them when no "fields" parameter is given. */
    private JSONObject answer() {
        JSONObject profile = accessToken != null && accessToken.profile != null
                ? accessToken.profile : new JSONObject();
        String fields = parameters != null ? parameters.getString("fields") : null;
        JSONObject answer = new JSONObject();
        try {
            if (fields == null) {
                for (Iterator<String> keys = profile.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    answer.put(key, profile.get(key));
                }
            } else {
                for (String field : fields.split(",")) {
                    String name = field.trim().split("[.{]", 2)[0];
                    if (profile.has(name)) {
                        answer.put(name, profile.get(name));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }
}
