/*
 * Maps a few API error codes to localized messages, loaded once from the app's resources. The map
 * is filled in a static initializer, which runs when the class is first used. It therefore relies
 * on NauApp.getInstance() returning a context at that point, and the messages keep the language
 * active at that moment. Only four codes have entries, so others such as
 * CLEAR_AUTHENTICATION_TOKEN get null from getMessage and false from isCommonError.
 */
package com.solvavex.core.api.helpers;

import android.content.Context;

import com.solvavex.core.NauApp;
import com.solvavex.core.R;

import java.util.LinkedHashMap;

public class APIErrorMessages {

    public static final int CLEAR_AUTHENTICATION_TOKEN = 1000;
    public static final int INVALID_AUTHENTICATION_TOKEN = 1100;
    public static final int USER_DOES_NOT_EXIST = 1053;
    public static final int INVALID_MOBILE_NUMBER = 1001;
    public static final int MOBILE_NUMBER_ALREADY_USED = 1140;
    public static final int COMAPANY_NAME_ALREADY_USED = 1072;
    public static final int TRIP_CANCELLATION_INVALID = 1200;
    public static final int NO_RESPONSE = 17;
    public static final int NETWORK_ERROR = 100;
    public static final int USER_DELETED = 3125;
    private static final int INVALID_CREDENTIALS = 1057;

    private static final LinkedHashMap<Integer, String> messageMap = new LinkedHashMap<Integer, String>() {
        {
            Context context = NauApp.getInstance();
            put(NETWORK_ERROR, context.getResources().getString(R.string.no_network_connection));
            put(NO_RESPONSE, context.getResources().getString(R.string.no_response_server));
            put(USER_DOES_NOT_EXIST, context.getResources().getString(R.string.user_does_not_exist));
            put(INVALID_CREDENTIALS, context.getResources().getString(R.string.invalid_credentials));
        }
    };

    /**
     * Returns null for any code without an entry, for example 1100.
     */
    public static String getMessage(int errorCode) {
        return messageMap.get(errorCode);
    }

    public static boolean isCommonError(int errorCode) {
        return messageMap.containsKey(errorCode);
    }
}
