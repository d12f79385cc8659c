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

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.LeadResponse;
import com.solvavex.core.api.models.SignInData;
import com.solvavex.core.api.models.SignInResponse;
import com.solvavex.core.api.models.SignUpResponse;
import com.solvavex.core.api.models.SocialSignInData;
import com.solvavex.core.api.request.LeadRequest;
import com.solvavex.core.api.request.SignInRequest;
import com.solvavex.core.api.request.SignUpRequest;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.SplashScreenActivity;
import com.zalvavo.carrier.ui.user_profile.view.ProfileFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.security.SecureRandom;
import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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
     * a fresh bus for the next test keeps them from acting on its events. ButterKnife drops every
     * click until a task it posts has run; one left waiting would drop the next test's first click.
     */
    @After
    public void forgetSubscribers() throws ReflectiveOperationException {
        Field clicksArmed = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicksArmed.setAccessible(true);
        clicksArmed.set(null, true);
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

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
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

    /** Signs up a new carrier through the app's API and keeps its session as the app does; returns its e-mail. */
    protected static String signUpNewCarrier() {
        String number = String.format("50%07d", new SecureRandom().nextInt(10_000_000));
        LeadRequest lead = new LeadRequest();
        lead.setAccountType("CARR");
        lead.setBusinessType("INDV");
        lead.setCountry("AE");
        lead.setFirstName("Salem");
        lead.setLastName("Nakhoda");
        lead.setEmail("salem" + number + "@example.com");
        lead.setPhoneNumber("971-" + number);
        LeadResponse leadResponse = call(LeadResponse.class, cb -> APIManager.getInstance().getAPI().doLeadCreate(lead, cb));
        SignUpRequest signUp = new SignUpRequest();
        signUp.setLeadId(leadResponse.getLeadData().getLeadId());
        signUp.setOptCode(server.lastOtp());
        signUp.setPassword(USER_PASSWORD);
        SocialSignInData data = call(SignUpResponse.class, cb -> APIManager.getInstance().getAPI().doSignUp(signUp, cb)).getData();
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        preferences.saveUserAccessToken(data.getAccessToken());
        preferences.saveUserRefreshToken(data.getRefreshToken());
        preferences.setAccessTokenAvailable(true);
        preferences.saveUserId(data.getUserId());
        preferences.saveAccountId(data.getAccountId());
        return lead.getEmail();
    }

    /** Starts the app from its launcher and opens the home screen's profile tab. */
    protected static HomeActivity profileTab() throws Exception {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = nextStarted();
        if (!next.getComponent().getClassName().equals(HomeActivity.class.getName())) {
            // The very first start loads the countries and shows onboarding; the next goes home.
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            next = nextStarted();
        }
        HomeActivity home = launch(next);
        home.setSelection(4);
        waitFor(() -> home.getFragment().getView() != null
                && home.findViewById(R.id.profile_container).getVisibility() == View.VISIBLE);
        assertTrue(home.getFragment() instanceof ProfileFragment);
        return home;
    }

    /** Waits for one API answer, failing on an error answer. */
    protected static <T> T call(Class<T> type, Consumer<DhowberCallback<T>> request) {
        AtomicReference<T> body = new AtomicReference<>();
        request.accept(new DhowberCallback<T>() {
            @Override
            protected void onSuccess(Response<T> response) {
                body.set(response.body());
            }

            @Override
            protected void onFailure(DhowberError error) {
                throw new AssertionError(error.getErrorDetails().getMessage());
            }
        });
        waitFor(() -> body.get() != null);
        return body.get();
    }
}
