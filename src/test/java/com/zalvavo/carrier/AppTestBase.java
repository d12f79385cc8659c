package com.zalvavo.carrier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.SignInData;
import com.solvavex.core.api.models.SignInResponse;
import com.solvavex.core.api.request.SignInRequest;
import com.solvavex.core.preference.DhowberPreferenceManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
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

    /**
     * The screens a test leaves open stay subscribed to the app's event bus for the whole run;
     * a fresh bus for the next test keeps them from acting on its events. Running the main looper
     * first lets ButterKnife re-arm its clicks (it drops every click until a posted task runs).
     */
    @After
    public void forgetSubscribers() throws ReflectiveOperationException {
        shadowOf(Looper.getMainLooper()).idle();
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        defaultBus.set(null, null);
    }

    /** Runs the main looper, with its clock, until the condition holds (30 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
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

    /** Taps the view as the user would, and lets the main looper run (ButterKnife takes one tap at a time). */
    protected static void tapView(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void typeIn(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static String textIn(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the snack bar the activity shows, or null when it shows none. */
    protected static String snackbarText(Activity screen) {
        TextView text = screen.findViewById(com.google.android.material.R.id.snackbar_text);
        return text != null ? text.getText().toString() : null;
    }

    /** Taps the link in the view's text that reads link. */
    protected static void tapLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(link);
        for (ClickableSpan span : text.getSpans(start, start + link.length(), ClickableSpan.class)) {
            span.onClick(view);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog the screen shows, or null. */
    protected static DialogFragment dialogShown(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** Scrolls the list to the row that shows text, and taps it. */
    protected static void tapRowWith(RecyclerView list, String text) {
        AtomicReference<View> row = new AtomicReference<>();
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    row.set(list.getChildAt(i));
                }
            }
            list.scrollBy(0, row.get() == null ? list.getHeight() / 2 : 0);
            return row.get() != null;
        });
        tapView(row.get());
    }

    /** Answers the country picker the caller opened with the country that shows text. */
    protected static void pickCountry(Activity caller, String text) throws Exception {
        Intent request = nextStarted();
        Activity picker = launch(request);
        tapRowWith(picker.findViewById(R.id.country_rlv), text);
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Types the four-digit code into the code screen's boxes and continues. */
    protected static void typeCode(Activity screen, String code) {
        int[] boxes = {R.id.verification_code_one_ret, R.id.verification_code_two_ret,
                R.id.verification_code_three_ret, R.id.verification_code_four_ret};
        for (int i = 0; i < boxes.length; i++) {
            typeIn(screen, boxes[i], code.substring(i, i + 1));
        }
        tapView(screen.findViewById(R.id.verification_code_rb));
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
