/*
 * Keeps the signed-in user's profile, session and app-state values in the app's default
 * SharedPreferences, and keeps the access token encrypted in the app database instead of in
 * preferences. Callers get the single instance through getInstance, which also rebinds the static
 * preferences handle, so every instance method reads and writes through that shared handle. Each
 * value has a save method that edits one key and applies it, and a getter that returns a fixed
 * default when the key is missing. The access token takes its own path: it is encrypted with a
 * keystore-backed key (KeyStoreHelper from Android M, KeyStoreWrapper below), written as an
 * EncryptModel row, and decrypted on read. A boolean preference records whether a usable token is
 * thought to exist.
 */
package com.solvavex.core.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvavex.core.NauApp;
import com.solvavex.core.api.models.EncryptModel;
import com.solvavex.core.database.AppDatabase;
import com.solvavex.core.utils.KeyStoreHelper;
import com.solvavex.core.utils.KeyStoreWrapper;
import com.solvavex.core.utils.Utils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class DhowberPreferenceManager {

    /**
     * Lazily created singleton, built by the first getInstance call and returned by later calls.
     */
    private static DhowberPreferenceManager sharedManager;
    /**
     * Static and shared by all callers. It is assigned on every getInstance call, so getters
     * without a null check (getFirstTimeLoading, getUserId, getAccountId and others) need the
     * instance to have come from getInstance.
     */
    private static SharedPreferences sharedPref;
    private static final String ACCOUNT_FULL_NAME = "account_full_name";
    private static final String ACCOUNT_EMAIL = "account_email_address";
    private static final String ACCOUNT_CURRENCY = "account_currency";
    private static final String ACCOUNT_CURRENCY_NAME = "account_currency_name";
    private static final String PREF_USER_ID = "user_id";
    private static final String PREF_USER_TYPE = "user_type";
    private static final String ACCOUNT_IMAGE_URL = "account_image_url";
    private static final String PREF_USER_NAME = "user_name_mobile";
    private static final String PREF_USER_LANGUAGE = "user_language";
    private static final String PREF_USER_REFRESH_TOKEN = "refresh_token";
    /**
     * This key holds only a boolean "token available" flag. The token itself is stored encrypted
     * in the database by saveUserAccessToken.
     */
    private static final String PREF_USER_ACCESS_TOKEN = "authorization_token";
    private static final String PREF_TOKEN_EXPIRES_IN = "token_expires_in";
    private static final String FIRST_TIME_LOADING = "app_first_time_loading";
    private static final String TOUCH_ID_ENABLED = "touch_id_enabled";
    private static final String PREF_USER_ACCOUNT_ID = "account_id";
    private static final String USER_SOCIAL_ACCOUNT_ID = "social_account_id";
    private static final String APP_LAUNCH = "app_launch";
    private static final String PENDING_RATING_BOOKING_ID = "pending_rating_booking_id";
    private static final String PENDING_RATING_BOOKING_BACKGROUND = "pending_rating_booking_background";
    private static final String IS_PENDING_RATING = "is_pending_rating";
    private static final String USER_DEVICE_ID = "user_device_id";
    private static final String USER_PERMISSION_LIST = "user_permission_list";
    private static final String TENANCY = "tenancy";
    private static final String PERCENTAGE_OF_COMPLETION = "percentage_of_completion";
    private static final String PREF_COUNTRIES = "countries";
    private static final String IS_APP_FROM_BACKGROUND = "is_app_from_background";
    private static final String USER_STATUS = "user_status";
    private static final String APPLICATION_TYPE = "application_type";

    private static final String PREF_USER_LEAD_ID = "lead_id";

    /**
     * Creates the instance on the first call and binds sharedPref to the application's default
     * preferences on every call, so a handle is set before any instance method runs.
     */
    public static DhowberPreferenceManager getInstance() {
        if (sharedManager == null) {
            sharedManager = new DhowberPreferenceManager();
        }
        // Runs even when the instance already exists. Fetching the default preferences again gives
        // back the platform's cached preferences object for the same file.
        setUpDefaultSharedPreferences(NauApp.getInstance());
        return sharedManager;
    }

    private static void setUpDefaultSharedPreferences(Context context) {
        sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveCountries(boolean countries) {
        if (sharedPref != null) {
            // Every save method follows this pattern: edit, put one key, then apply(). apply()
            // updates the in-memory values at once and writes to disk in the background, so a
            // getter called right after sees the new value.
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(PREF_COUNTRIES, countries);
            editor.apply();
        }
    }

    public boolean getCountries() {
        if (sharedPref != null) {
            // Returns false both when the key was never saved and when no handle is bound.
            return sharedPref.getBoolean(PREF_COUNTRIES, false);
        } else {
            return false;
        }
    }

    /**
     * Reports the stored flag only and does not read or decrypt the token. decryptText and
     * clearStoredToken set it to false when a read or write fails.
     */
    public boolean accessTokenAvailable() {
        if (sharedPref != null) {
            return sharedPref.getBoolean(PREF_USER_ACCESS_TOKEN, false);
        } else {
            return false;
        }
    }

    /**
     * Within this class the flag is only ever set to false (by decryptText and clearStoredToken).
     * Setting it to true is left to callers of this method.
     */
    public void setAccessTokenAvailable(boolean isTrue) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(PREF_USER_ACCESS_TOKEN, isTrue);
            editor.apply();
        }
    }

    /**
     * Key alias passed to both KeyStoreHelper and KeyStoreWrapper, so encryption and decryption on
     * a device refer to the same key entry.
     */
    private static final String ALIAS = "DHOWBER_ALIAS";
    /**
     * Created lazily on Android M and later by saveUserAccessToken or getUserAccessToken. It stays
     * null below M, where the static KeyStoreWrapper calls are used instead.
     */
    private KeyStoreHelper keyStoreHelper;

    /**
     * Encrypts the token and stores the result as a database row. The encryption path is chosen by
     * Build.VERSION.SDK_INT.
     */
    public void saveUserAccessToken(String userAccessToken) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If building the helper fails, keyStoreHelper stays null. The failure is logged and
            // reported, the stored blob is removed, and encryptText is not called.
            if (keyStoreHelper == null) {
                try {
                    keyStoreHelper = new KeyStoreHelper();
                } catch (CertificateException | NoSuchAlgorithmException | IOException |
                        KeyStoreException e) {
                    Utils.crashlyticsException(e);
                    e.printStackTrace();
                    clearStoredToken();
                    return;
                }
            }
        } else {
            // Below M, generateRSA is called on every save before encryptText uses the same ALIAS.
            KeyStoreWrapper.generateRSA(NauApp.getInstance(), ALIAS);
        }

        // On M and later this is reached only when keyStoreHelper exists, because the failure
        // branch returns first.
        encryptText(userAccessToken);
    }

    /**
     * Returns the decrypted token, or null when no row exists or decryption fails. Either null
     * case also sets the available flag to false.
     */
    public String getUserAccessToken() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (keyStoreHelper == null) {
                try {
                    keyStoreHelper = new KeyStoreHelper();
                } catch (CertificateException | NoSuchAlgorithmException | IOException |
                        KeyStoreException e) {
                    Utils.crashlyticsException(e);
                    // Unlike the save path, a failure here does not return. decryptText then calls
                    // decrypt on a null helper, the exception is caught there, and the method
                    // returns null with the flag set to false.
                    e.printStackTrace();
                }
            }
        }

        return decryptText();
    }

    private String decryptText() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // getAll can return several rows, but only the first is used. saveBlob calls the
                // DAO's delete before each insert.
                List<EncryptModel> encryptModels = AppDatabase.getAppDatabase(NauApp.getInstance()).encryptDao().getAll();
                if (encryptModels.size() > 0) {
                    EncryptModel encryptModel = encryptModels.get(0);
                    // The IV stored with the ciphertext at encryption time is passed back with it,
                    // so the helper can decrypt.
                    String decrypt = keyStoreHelper.decrypt(ALIAS, encryptModel.getEncrypt(), encryptModel.getIv());
                    // A null result from the helper means the token could not be read. The flag is
                    // set to false, and null is still returned to the caller.
                    if (decrypt == null) {
                        setAccessTokenAvailable(false);
                    }
                    return decrypt;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        } else {
            try {
                List<EncryptModel> encryptModels = AppDatabase.getAppDatabase(NauApp.getInstance()).encryptDao().getAll();
                if (encryptModels.size() > 0) {
                    // Below M only the ciphertext is stored and used. No IV is kept on this path.
                    byte[] decrypt = KeyStoreWrapper.decrypt(encryptModels.get(0).getEncrypt(), ALIAS);
                    // The bytes become a String using the platform default charset, the same one
                    // getBytes() used in encryptText, so the text round-trips while that default
                    // stays the same.
                    return new String(decrypt);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        }
        // Reached when no row exists or an exception was caught on either path. A null decrypt on
        // M and later has already returned above.
        setAccessTokenAvailable(false);
        return null;
    }

    /**
     * Any encryption failure is logged and reported, and the stored blob is removed so later reads
     * return null instead of an old token. The caller is not told that the save failed.
     */
    private void encryptText(String stringForEncrypt) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // The returned model carries both the ciphertext and the IV, and it is stored as
                // is.
                EncryptModel encryptModel = keyStoreHelper.encrypt(ALIAS, stringForEncrypt);
                saveBlob(encryptModel);
            } catch (UnrecoverableEntryException | NoSuchAlgorithmException | NoSuchProviderException | KeyStoreException | IOException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | SignatureException | IllegalBlockSizeException | BadPaddingException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
                clearStoredToken();
            }
        } else {
            try {
                // The local named decrypt holds the ciphertext that KeyStoreWrapper.encrypt makes
                // from the string's default-charset bytes. A null token throws here, and the catch
                // then clears the stored token.
                byte[] decrypt = KeyStoreWrapper.encrypt(stringForEncrypt.getBytes(), ALIAS);
                EncryptModel encryptModel = new EncryptModel();
                encryptModel.setEncrypt(decrypt);
                saveBlob(encryptModel);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
                clearStoredToken();
            }
        }
    }

    /**
     * Deletes through the DAO before inserting, in that order. decryptText reads only the first
     * row that getAll returns.
     */
    private void saveBlob(EncryptModel encryptModel) {
        AppDatabase appDatabase = AppDatabase.getAppDatabase(NauApp.getInstance());
        appDatabase.encryptDao().delete();
        appDatabase.encryptDao().insert(encryptModel);
    }

    /**
     * Called on every write failure so the available flag reads false after a failed save,
     * matching the deleted row.
     */
    private void clearStoredToken() {
        AppDatabase.getAppDatabase(NauApp.getInstance()).encryptDao().delete();
        setAccessTokenAvailable(false);
    }

    public void saveUserRefreshToken(String refreshToken) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(PREF_USER_REFRESH_TOKEN, refreshToken);
            editor.apply();
        }
    }

    public String getUserRefreshToken() {
        if (sharedPref != null) {
            // A missing key gives an empty string. null is returned only when no handle is bound,
            // so callers can see either value for "no refresh token".
            return sharedPref.getString(PREF_USER_REFRESH_TOKEN, "");
        } else {
            return null;
        }
    }

    public void saveUserName(String userName) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(PREF_USER_NAME, userName);
            editor.apply();
        }
    }

    public String getUserName() {
        if (sharedPref != null) {
            // Returns an empty string both for a missing key and for a missing handle.
            return sharedPref.getString(PREF_USER_NAME, "");
        } else {
            return "";
        }
    }

    public void saveFirstTimeLoading(boolean first_time_loading) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(FIRST_TIME_LOADING, first_time_loading);
            editor.apply();
        }
    }

    public boolean getFirstTimeLoading() {
        // Has no null check, so it needs sharedPref set by getInstance. It defaults to true, so a
        // fresh install reads as a first load until saveFirstTimeLoading(false) is called.
        return sharedPref.getBoolean(FIRST_TIME_LOADING, true);
    }

    public void saveUserLanguage(String language) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(PREF_USER_LANGUAGE, language);
            editor.apply();
        }
    }

    /**
     * Defaults to English, "ENGL" (the language codes the screens compare with are ENGL, ARAB and
     * FARS), when no language has been saved.
     */
    public String getUserLanguage() {
        return sharedPref.getString(PREF_USER_LANGUAGE, "ENGL");
    }

    public void saveTokenExpiresIn(String expires_in) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(PREF_TOKEN_EXPIRES_IN, expires_in);
            editor.apply();
        }
    }


    public void saveUserId(Integer user_id) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            // user_id is unboxed here, so a null argument throws NullPointerException instead of
            // being skipped as in saveUserDeviceId.
            editor.putInt(PREF_USER_ID, user_id);
            editor.apply();
        }
    }

    public Integer getUserId() {
        // Returns 0 when no id has been saved. The boxed result is never null.
        return sharedPref.getInt(PREF_USER_ID, 0);
    }

    public void saveAccountId(Integer account_id) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            // account_id is unboxed like in saveUserId, so a null argument throws
            // NullPointerException.
            editor.putInt(PREF_USER_ACCOUNT_ID, account_id);
            editor.apply();
        }
    }

    public int getAccountId() {
        // Defaults to 0 and has no null check on sharedPref.
        return sharedPref.getInt(PREF_USER_ACCOUNT_ID, 0);
    }

    public void saveLeadId(int leadId) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt(PREF_USER_LEAD_ID, leadId);
            editor.apply();
        }
    }

    public Integer getLeadId() {
        // Defaults to 0 when no lead id has been saved. It relies on getInstance for the handle.
        return sharedPref.getInt(PREF_USER_LEAD_ID, 0);
    }

    public void saveTouchIdEnabledStatus(boolean is_touch_id_enabled) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(TOUCH_ID_ENABLED, is_touch_id_enabled);
            editor.apply();
        }
    }

    public boolean isTouchIdEnabled() {
        // Defaults to false, so touch id counts as off until a true value is saved.
        return sharedPref.getBoolean(TOUCH_ID_ENABLED, false);
    }

    public void saveAppLaunchStatus(boolean is_launched) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(APP_LAUNCH, is_launched);
            editor.apply();
        }
    }

    public boolean getAppLaunchStatus() {
        // Defaults to true until saveAppLaunchStatus(false) is called.
        return sharedPref.getBoolean(APP_LAUNCH, true);
    }

    public void saveUserSocialAccessToken(String socialAccessToken) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            // The value goes under USER_SOCIAL_ACCOUNT_ID, and getUserSocialAccessToken reads the
            // same key.
            editor.putString(USER_SOCIAL_ACCOUNT_ID, socialAccessToken);
            editor.apply();
        }
    }

    public String getUserSocialAccessToken() {
        if (sharedPref != null) {
            return sharedPref.getString(USER_SOCIAL_ACCOUNT_ID, "");
        } else {
            return null;
        }
    }

    public void saveAccountCurrency(String currencyCode) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(ACCOUNT_CURRENCY, currencyCode);
            editor.apply();
        }
    }

    public void saveFullName(String name) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(ACCOUNT_FULL_NAME, name);
            editor.apply();
        }
    }

    public String getFullName() {
        if (sharedPref != null) {
            return sharedPref.getString(ACCOUNT_FULL_NAME, "");
        } else {
            return null;
        }
    }

    public void saveEmail(String email) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(ACCOUNT_EMAIL, email);
            editor.apply();
        }
    }

    public String getEmail() {
        if (sharedPref != null) {
            return sharedPref.getString(ACCOUNT_EMAIL, "");
        } else {
            return null;
        }
    }

    public void saveImageUrl(String url) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(ACCOUNT_IMAGE_URL, url);
            editor.apply();
        }
    }

    public String getImageUrl() {
        if (sharedPref != null) {
            return sharedPref.getString(ACCOUNT_IMAGE_URL, "");
        } else {
            return null;
        }
    }

    public String getAccountCurrency() {
        if (sharedPref != null) {
            // Falls back to the fixed code "AED" when no currency has been saved. null is returned
            // only when no handle is bound.
            return sharedPref.getString(ACCOUNT_CURRENCY, "AED");
        } else {
            return null;
        }
    }

    public String getAccountCurrencyName() {
        if (sharedPref != null) {
            return sharedPref.getString(ACCOUNT_CURRENCY_NAME, "");
        } else {
            return "";
        }
    }

    public void saveAccountCurrencyName(String currency) {
        // A null name is ignored, and the previously saved value stays in place.
        if (sharedPref != null && currency != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(ACCOUNT_CURRENCY_NAME, currency);
            editor.apply();
        }
    }

    public void savePendingRatingBookingId(Integer bookingId) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            // A null id is stored as 0. The getter returns 0 when nothing is saved, so a cleared
            // id and a never-set id read the same.
            editor.putInt(PENDING_RATING_BOOKING_ID, bookingId == null ? 0 : bookingId);
            editor.apply();
        }
    }

    public int getPendingRatingBookingId() {
        if (sharedPref != null) {
            return sharedPref.getInt(PENDING_RATING_BOOKING_ID, 0);
        } else {
            return 0;
        }
    }

    public void savePendingRatingBackground(boolean isBackground) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(PENDING_RATING_BOOKING_BACKGROUND, isBackground);
            editor.apply();
        }
    }

    public boolean getPendingRatingBackground() {
        if (sharedPref != null) {
            // A missing key defaults to true, but a missing handle returns false, so the two
            // defaults differ.
            return sharedPref.getBoolean(PENDING_RATING_BOOKING_BACKGROUND, true);
        } else {
            return false;
        }
    }

    public void saveUserDeviceId(Integer user_device_id) {
        if (sharedPref != null) {
            // A null id is skipped, and the previous value stays in place.
            if (user_device_id != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(USER_DEVICE_ID, user_device_id);
                editor.apply();
            }
        }
    }

    public int getUserDeviceId() {
        if (sharedPref != null) {
            return sharedPref.getInt(USER_DEVICE_ID, 0);
        } else {
            return 0;
        }
    }

    public String getTenancy() {
        if (sharedPref != null) {
            return sharedPref.getString(TENANCY, "");
        } else {
            return "";
        }
    }

    public void saveTenancy(String tenancy) {
        if (sharedPref != null) {
            // A null tenancy is skipped, and the previous value stays in place.
            if (tenancy != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(TENANCY, tenancy);
                editor.apply();
            }
        }
    }

    public void saveUserPermissionList(String user_permission_list) {
        if (sharedPref != null) {
            // Expects a JSON array of strings, which getUserPermissionList parses. The text is
            // stored without checking, and null is skipped.
            if (user_permission_list != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(USER_PERMISSION_LIST, user_permission_list);
                editor.apply();
            }
        }
    }

    /**
     * Parses the stored JSON into a list of strings. It returns null when no handle is bound or
     * when parsing throws, and it reports the error first.
     */
    public List<String> getUserPermissionList() {
        String permission = null;
        if (sharedPref != null)
            permission = sharedPref.getString(USER_PERMISSION_LIST, "");
        // permission is non-null whenever a handle is bound, because the missing-key default is an
        // empty string.
        if (permission != null) {
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<List<String>>() {}.getType();
                // gson is a non-null Gson here, so the call goes through
                // GsonInstrumentation.fromJson with the same JSON and list type.
                return gson instanceof Gson
                        ? GsonInstrumentation.fromJson(gson, permission, type)
                        : gson.fromJson(permission, type);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        }
        return null;
    }

    public void savePercentageOfCompletion(Integer percentage_of_completion) {
        if (sharedPref != null) {
            // A null value is skipped. Any int is stored as given, with no range check.
            if (percentage_of_completion != null) {
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(PERCENTAGE_OF_COMPLETION, percentage_of_completion);
                editor.apply();
            }
        }
    }

    public int getPercentageOfCompletion() {
        if (sharedPref != null) {
            return sharedPref.getInt(PERCENTAGE_OF_COMPLETION, 0);
        } else {
            return 0;
        }
    }

    public void saveIsAppFromBackground(boolean is_app_from_background) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(IS_APP_FROM_BACKGROUND, is_app_from_background);
            editor.apply();
        }
    }

    public boolean getIsAppFromBackground() {
        if (sharedPref != null) {
            return sharedPref.getBoolean(IS_APP_FROM_BACKGROUND, false);
        } else {
            return false;
        }
    }

    public void saveIsPendingRating(boolean is_pending_rating) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean(IS_PENDING_RATING, is_pending_rating);
            editor.apply();
        }
    }

    public boolean getIsPendingRating() {
        if (sharedPref != null) {
            // Defaults to false when no pending rating has been recorded or no handle is bound.
            return sharedPref.getBoolean(IS_PENDING_RATING, false);
        } else {
            return false;
        }
    }

    public void saveUserStatus(String userStatus) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString(USER_STATUS, userStatus);
            editor.apply();
        }
    }

    public String getUserStatus() {
        if (sharedPref != null) {
            // A missing key gives an empty string, while a missing handle gives null.
            return sharedPref.getString(USER_STATUS, "");
        } else {
            return null;
        }
    }

    public void saveApplicationType(String userStatus) {
        if (sharedPref != null) {
            SharedPreferences.Editor editor = sharedPref.edit();
            // The parameter is named userStatus, but the value is written under APPLICATION_TYPE
            // and read back by getApplicationType.
            editor.putString(APPLICATION_TYPE, userStatus);
            editor.apply();
        }
    }

    public String getApplicationType() {
        if (sharedPref != null) {
            return sharedPref.getString(APPLICATION_TYPE, "");
        } else {
            return null;
        }
    }
}
