/*
 * Tests sign-in, the forgotten-password flow, token renewal and sign-out by walking the app's
 * screens, starting from the splash screen. openSignIn builds the splash activity, follows each
 * started intent with launch, and taps onboarding's sign-in link. signIn fills in the form and
 * returns the intent of the screen that opens next, which each test checks by class name. Session
 * state is read back through DhowberPreferenceManager, and the test server is asked for the issued
 * codes or told to expire access tokens.
 */
package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.OnBoardScreenActivity;
import com.zalvavo.carrier.ui.auth.view.PasswordUpdateSuccessActivity;
import com.zalvavo.carrier.ui.auth.view.ResetPasswordActivity;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.auth.view.SplashScreenActivity;
import com.zalvavo.carrier.ui.auth.view.VerificationCodeActivity;
import com.zalvavo.carrier.ui.auth.view.VerificationTypeActivity;
import com.zalvavo.carrier.ui.user_profile.view.ChangePasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Signing in and out, the forgotten password, and the session's tokens. */
public class SignInTest extends AppTestBase {

    /** From the launcher, as a user reaches it: the countries are loaded, then onboarding's sign-in link. */
    private static SignInActivity openSignIn() throws Exception {
        // The splash screen starts onboarding, whose intent is the next one started.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        OnBoardScreenActivity onboarding = launch(nextStarted());
        // Taps the sign-in span inside the onboarding text, not the whole view.
        tapLink(onboarding.findViewById(R.id.onboard_already_have_account_tv), onboarding.getString(R.string.link_text_sign_in));
        return launch(nextStarted());
    }

    private static Intent signIn(SignInActivity screen, String identifier, String password) {
        typeIn(screen, R.id.sign_in_username_et, identifier);
        typeIn(screen, R.id.sign_in_password_et, password);
        tapView(screen.findViewById(R.id.sign_in_btn));
        // Returns the intent instead of a built screen, so callers can check where sign-in leads
        // before launching it.
        return nextStarted();
    }

    @Test
    public void signInStoresTheSessionRegistersTheDeviceAndOpensHome() throws Exception {
        SignInActivity screen = openSignIn();
        tapView(screen.findViewById(R.id.sign_in_country_code_et));
        pickCountry(screen, "United Arab Emirates");
        assertEquals("971", text(screen, R.id.sign_in_country_code_et));
        // The mobile number is typed without its country code, which the picker has just filled
        // in.
        Intent next = signIn(screen, "501234567", USER_PASSWORD);

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        assertTrue(preferences.accessTokenAvailable());
        assertEquals(1001, (int) preferences.getUserId());
        assertEquals(101, (int) preferences.getAccountId());
        assertTrue(preferences.getUserDeviceId() > 0);
        assertEquals("AED", preferences.getAccountCurrency());
    }

    @Test
    public void signInShowsFieldErrorsTheServersErrorAndThePasswordChangePrompt() throws Exception {
        SignInActivity screen = openSignIn();
        // With both fields empty, each field shows its own error.
        tapView(screen.findViewById(R.id.sign_in_btn));
        assertEquals(screen.getString(R.string.invalid_email_number),
                ((TextInputLayout) screen.findViewById(R.id.sign_in_username_til)).getError().toString());
        assertEquals(screen.getString(R.string.error_password_empty),
                ((TextInputLayout) screen.findViewById(R.id.sign_in_password_til)).getError().toString());

        typeIn(screen, R.id.sign_in_username_et, USER_EMAIL);
        typeIn(screen, R.id.sign_in_password_et, "Wrong@2024");
        tapView(screen.findViewById(R.id.sign_in_btn));
        // The server's reply arrives later, so the test waits for a snackbar before comparing its
        // text.
        waitFor(() -> snackbarText(screen) != null);
        assertEquals("Invalid credentials.", snackbarText(screen));
        // A refused sign-in stores no access token.
        assertFalse(DhowberPreferenceManager.getInstance().accessTokenAvailable());

        // The seeded captain signs in with a temporary password, which the server asks him to change.
        Intent next = signIn(openSignIn(), "yusuf.baloch@alnoormarine.ae", "Temp@2024");
        // The seeded account is sent to the change-password screen instead of home.
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentByEmail() throws Exception {
        SignInActivity signIn = openSignIn();
        tapView(signIn.findViewById(R.id.sign_in_forgot_password_tv));
        typeIn(signIn, R.id.sign_in_username_et, USER_EMAIL);
        tapView(signIn.findViewById(R.id.sign_in_send_code_btn));

        VerificationTypeActivity type = launch(nextStarted());
        // The method screen shows the email masked.
        assertEquals("r****@alnoormarine.ae", ((TextView) type.findViewById(R.id.email_value_tv)).getText().toString());
        tapView(type.findViewById(R.id.email_cb));
        tapView(type.findViewById(R.id.sms_cb));
        tapView(type.findViewById(R.id.send_code_up_bt));

        VerificationCodeActivity code = launch(nextStarted());
        // Types a code that always differs from the issued one, so the first attempt must fail.
        typeCode(code, "0000".equals(server.lastOtp()) ? "1111" : "0000");
        waitFor(() -> code.findViewById(R.id.otp_error_txt).getVisibility() == View.VISIBLE);
        assertEquals("The verification code is not correct.",
                ((TextView) code.findViewById(R.id.otp_error_txt)).getText().toString());
        // The issued code then opens the reset screen.
        typeCode(code, server.lastOtp());

        ResetPasswordActivity reset = launch(nextStarted());
        typeIn(reset, R.id.new_password_ret, USER_PASSWORD);
        tapView(reset.findViewById(R.id.reset_password_rb));

        PasswordUpdateSuccessActivity success = launch(nextStarted());
        assertEquals(PasswordUpdateSuccessActivity.class, success.getClass());
        tapView(success.findViewById(R.id.sign_up_success_bt));
        // The success screen leads back to sign-in, where the new password must work.
        Intent next = signIn(launch(nextStarted()), USER_EMAIL, USER_PASSWORD);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anExpiredAccessTokenIsRenewedAndARejectedSessionLeadsToSignIn() throws Exception {
        signIn();
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        String expired = preferences.getUserAccessToken();
        // The server now rejects the current access token, so the profile load has to renew it.
        server.expireAccessTokens();
        HomeActivity home = launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("selected_tab_position", 4));
        // The account id appearing on the profile tab shows that the load succeeded after renewal.
        waitFor(() -> "101".equals(((TextView) home.findViewById(R.id.profile_account_id_tv)).getText().toString()));
        assertNotEquals(expired, preferences.getUserAccessToken());

        // The session is no longer valid at all (code 1000 for the refresh token): it ends, and sign-in opens.
        server.expireAccessTokens();
        // A refresh token the server does not accept makes renewal fail.
        preferences.saveUserRefreshToken("revoked");
        // Selecting the tab again starts another load, which ends the session.
        home.setSelection(4);
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(preferences.accessTokenAvailable());
    }

    @Test
    public void signingOutRemovesTheDeviceAndEndsTheSession() throws Exception {
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        // The email is typed in upper case, and sign-in is still expected to reach home.
        HomeActivity home = launch(signIn(openSignIn(), USER_EMAIL.toUpperCase(), USER_PASSWORD));
        home.setSelection(4);
        // Waits for the tab's fragment to be resumed before the logout menu item is clicked.
        waitFor(() -> home.getFragment().isResumed());
        shadowOf(home).clickMenuItem(R.id.action_logout);
        waitFor(() -> dialogShown(home) != null);
        tapView(dialogShown(home).getView().findViewById(R.id.yes_tv));
        // Sign-in opens only once the server has removed the device registered at sign-in.
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After sign-out, no access token is left.
        assertFalse(preferences.accessTokenAvailable());
    }

}
