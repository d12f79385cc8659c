package com.zalvavo.carrier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SignInData;
import com.solvavex.core.api.models.SignInResponse;
import com.solvavex.core.api.request.SignInRequest;
import com.solvavex.core.preference.DhowberPreferenceManager;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Security;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import androidkeystore.AndroidKeyStoreProvider;
import retrofit2.Response;
import stubserver.StubServer;

/**
 * What the tests share: one replacement server for the whole run, with the app pointed at it, the
 * device's key store, and the main looper run until the app's network answers have come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The seeded carrier user of stubs/stubserver/seed.json. */
    protected static final String USER_EMAIL = "rashid@alnoormarine.ae";
    protected static final String USER_PASSWORD = "Dhow@2024";

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("dhowber.api.endpoint", server.baseUrl());
            Security.addProvider(new AndroidKeyStoreProvider());
        }
    }

    /** Runs the main looper, with its clock, until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, waiting for it. */
    protected static Intent nextStarted() {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> {
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs the seeded user in through the app's API and keeps the session as the app does. */
    protected static SignInData signIn() {
        return signIn(USER_EMAIL, USER_PASSWORD);
    }

    protected static SignInData signIn(String email, String password) {
        SignInRequest request = new SignInRequest();
        request.setUniqueIdentifier(email);
        request.setPassword(password);
        request.setUserType("CARR");
        AtomicReference<SignInData> data = new AtomicReference<>();
        APIManager.getInstance().getAPI().doLogin(request, new DhowberCallback<SignInResponse>() {
            @Override
            protected void onFailure(DhowberError error) {
                throw new AssertionError(error.getErrorDetails().getMessage());
            }

            @Override
            protected void onSuccess(Response<SignInResponse> response) {
                data.set(response.body().getData());
            }
        });
        waitFor(() -> data.get() != null);
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        preferences.saveUserAccessToken(data.get().getAccessToken());
        preferences.saveUserRefreshToken(data.get().getRefreshToken());
        preferences.setAccessTokenAvailable(true);
        preferences.saveUserId(data.get().getUserId());
        preferences.saveAccountId(data.get().getAccountId());
        preferences.saveUserPermissionList(new Gson().toJson(data.get().getPermissionsList()));
        preferences.saveTenancy(data.get().getTenancy());
        preferences.saveUserStatus(data.get().getUserStatus());
        preferences.saveAccountCurrency(data.get().getCurrency().getCode());
        return data.get();
    }
}
