/*
 * Drives sign-up end to end under Robolectric. Each test starts from the launcher through
 * openSignUp and moves from screen to screen by launching whichever intent the previous screen
 * started. The helpers build on one another. signUp fills what the form lacks, picks the user type
 * through chooseIndividual, submits, and types the code the test server issued last. It therefore
 * expects a freshly opened form whose next started activity is the verification screen. Mobile
 * numbers and ids come from one shared Random so repeated runs rarely collide, and stored results
 * are read back through the preference manager singleton.
 */
package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Telephony;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.AdditionalQuestionsActivity;
import com.zalvavo.carrier.ui.auth.view.ChangeMobileNumberActivity;
import com.zalvavo.carrier.ui.auth.view.OnBoardScreenActivity;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.auth.view.SignUpActivity;
import com.zalvavo.carrier.ui.auth.view.SignUpSuccessActivity;
import com.zalvavo.carrier.ui.auth.view.SplashScreenActivity;
import com.zalvavo.carrier.ui.auth.view.TouchIdSignUpDialogFragment;
import com.zalvavo.carrier.ui.auth.view.VerifyMobileNumberActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;

import stubserver.TestLeads;

/** Signing up: the form, the mobile number's code, social accounts, and what follows. */
@Config(qualifiers = "en-rAE")
public class SignUpTest extends AppTestBase {

    /**
     * Shared by the number, email and social-id generators. It is unseeded, so each run picks
     * different values and a clash with an earlier registration is unlikely, though not ruled out.
     */
    private static final Random RANDOM = new Random();

    /** From the launcher, as a new user reaches it: the countries are loaded, then onboarding's "Sign up". */
    private static SignUpActivity openSignUp() throws Exception {
        // setup() takes the splash screen through create, start and resume. The screen it starts
        // next is taken as onboarding, which StartTest shows happens when no session is stored.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        OnBoardScreenActivity onboarding = launch(nextStarted());
        tapView(onboarding.findViewById(R.id.on_board_signup_button));
        // The tap makes onboarding start the form; launch builds that intent's activity and
        // returns it as the type the caller assigns it to.
        return launch(nextStarted());
    }

    /** A UAE mobile number no one has registered yet. */
    private static String newMobile() {
        // Nine digits: "58" followed by a number from 1000000 to 9999999, since nextInt(9000000)
        // gives 0 to 8999999. For example, a draw of 345 yields 581000345.
        return "58" + (1000000 + RANDOM.nextInt(9000000));
    }

    /** Chooses "Individual" in the user-type dialog the form opens. */
    private static void chooseIndividual(SignUpActivity form) {
        // The user-type field opens a dialog instead of taking text, so the test waits until the
        // form shows a dialog before reaching into that dialog's view for the individual option.
        tapView(form.findViewById(R.id.user_type_et));
        waitFor(() -> dialogShown(form) != null);
        tapView(dialogShown(form).getView().findViewById(R.id.individual_tv));
    }

    /** Fills what the form still lacks, signs up and enters the code sent; the next screen's intent. */
    private static Intent signUp(SignUpActivity form, String mobile) throws Exception {
        // A form opened from a social account arrives with the names filled, and they are kept.
        // Only an empty first name makes this type both names.
        if (text(form, R.id.first_name_et).isEmpty()) {
            typeIn(form, R.id.first_name_et, "Salim");
            typeIn(form, R.id.last_name_et, "Harthy");
        }
        typeIn(form, R.id.mobile_number_et, mobile);
        // Long enough, with letters and a digit, that the length check the error test triggers
        // with a four-letter password does not fire.
        typeIn(form, R.id.password_et, "Boat2024");
        chooseIndividual(form);
        tapView(form.findViewById(R.id.sign_up_bt));
        // The submitted form starts the verification screen, and the code the server issued last
        // is typed there. The intent verification starts is returned unlaunched, so callers can
        // check its class or launch it themselves.
        typeCode(launch(nextStarted()), server.lastOtp());
        return nextStarted();
    }

    /** An SMS as the phone's radio hands it to the app: an SMS_RECEIVED broadcast with its PDU. */
    private static Intent sms(String body) throws Exception {
        // UTF-16BE gives two bytes per character in the basic plane, matching the UCS-2 coding in
        // the header. The header's last entry is this byte count cast to a byte, so it holds the
        // count only for bodies of up to 127 characters (254 bytes).
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // No service centre, SMS-DELIVER from "123", UCS-2 text, a time stamp, then the text.
        pdu.write(new byte[]{0x00, 0x04, 0x03, (byte) 0x81, 0x21, (byte) 0xF3, 0x00, 0x08,
                0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00, (byte) text.length});
        pdu.write(text);
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The platform's SMS parsing reads an array of byte-array PDUs from "pdus" and picks its
        // decoder from "format". The broadcast therefore has the shape of a real delivery.
        intent.putExtra("pdus", new Object[]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        return intent;
    }

    @Test
    public void signUpWithTheTextedCodeStoresTheSessionRegistersTheDeviceAndOpensHome() throws Exception {
        SignUpActivity form = openSignUp();
        typeIn(form, R.id.first_name_et, "Salim");
        typeIn(form, R.id.last_name_et, "Harthy");
        // The random local part keeps the address apart from earlier runs' registrations.
        typeIn(form, R.id.email_et, "salim" + RANDOM.nextInt(1000000) + "@example.com");
        typeIn(form, R.id.mobile_number_et, newMobile());
        typeIn(form, R.id.password_et, "Boat2024");
        chooseIndividual(form);
        // The dialog writes its choice back into the field as the localized label.
        assertEquals(form.getString(R.string.user_type_individual), text(form, R.id.user_type_et));
        // The country picked here does not change the number's dial code: under en-rAE the stored
        // user name at the end still starts with 971.
        tapView(form.findViewById(R.id.country_cl_et));
        pickCountry(form, "Oman");
        assertEquals("Oman", text(form, R.id.country_cl_et));
        tapView(form.findViewById(R.id.sign_up_bt));

        // The code is asked again, then the number is changed on the way.
        VerifyMobileNumberActivity verify = launch(nextStarted());
        // Resending issues a fresh code, so every later read of server.lastOtp() sees the newest
        // one.
        tapView(verify.findViewById(R.id.verification_code_resend_text_rtv));
        waitFor(() -> snackbarText(verify) != null);
        assertTrue(snackbarText(verify).startsWith("A new verification code was sent to"));
        tapView(verify.findViewById(R.id.change_mobile_tv));
        ChangeMobileNumberActivity change = launch(nextStarted());
        // A second fresh number replaces the first, and the stored user name is checked against
        // this one, not the number typed in the form.
        String mobile = newMobile();
        typeIn(change, R.id.mobile_number_et, mobile);
        tapView(change.findViewById(R.id.send_code_bt));

        VerifyMobileNumberActivity verifyNew = launch(nextStarted());
        // Always a wrong code: whichever of 0000 and 1111 differs from the code issued.
        typeCode(verifyNew, "0000".equals(server.lastOtp()) ? "1111" : "0000");
        waitFor(() -> verifyNew.findViewById(R.id.otp_error_txt).getVisibility() == View.VISIBLE);
        assertEquals("The verification code is not correct.", text(verifyNew, R.id.otp_error_txt));
        // The correct code arrives only as an SMS broadcast, and the screen fills its four boxes
        // from the message text. The wait ends once the fourth box holds one character, and the
        // first box is then checked against the code's first digit.
        RuntimeEnvironment.getApplication().sendBroadcast(sms("Your code is " + server.lastOtp()));
        waitFor(() -> text(verifyNew, R.id.verification_code_four_ret).length() == 1);
        assertEquals(server.lastOtp().substring(0, 1), text(verifyNew, R.id.verification_code_one_ret));
        // The filled code still has to be submitted with the button.
        tapView(verifyNew.findViewById(R.id.verification_code_rb));

        SignUpSuccessActivity success = launch(nextStarted());
        // After verification, preferences hold a session token, a positive registered device id,
        // and the user name built as dial code, dash and the changed number.
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        assertTrue(preferences.accessTokenAvailable());
        assertTrue(preferences.getUserDeviceId() > 0);
        assertEquals("971-" + mobile, preferences.getUserName());
        tapView(success.findViewById(R.id.skip_continue_bt));
        // Skipping on the success screen leads straight to home.
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signUpFormShowsTheErrorsOfItsFieldsAndOfTheServer() throws Exception {
        SignUpActivity form = openSignUp();
        // An empty submit shows all five errors at once. Names and user type show theirs through
        // TextInputLayout errors read by error(); mobile and password use their own text views.
        tapView(form.findViewById(R.id.sign_up_bt));
        assertEquals(form.getString(R.string.error_first_name_empty), error(form, R.id.first_name_til));
        assertEquals(form.getString(R.string.error_last_name_empty), error(form, R.id.last_name_til));
        assertEquals(form.getString(R.string.error_invalid_mobile_sign_up), text(form, R.id.mobile_number_error_tv));
        assertEquals(form.getString(R.string.error_password_empty), text(form, R.id.password_error_tv));
        assertEquals(form.getString(R.string.error_account_type_empty), error(form, R.id.user_type_til));

        typeIn(form, R.id.first_name_et, "Salim");
        typeIn(form, R.id.last_name_et, "Harthy");
        // Each value fails one local check: an email without a domain, five digits for a mobile,
        // and four characters for a password.
        typeIn(form, R.id.email_et, "salim@");
        typeIn(form, R.id.mobile_number_et, "12345");
        typeIn(form, R.id.password_et, "boat");
        chooseIndividual(form);
        tapView(form.findViewById(R.id.sign_up_bt));
        assertEquals(form.getString(R.string.error_invalid_email), error(form, R.id.email_til));
        assertEquals(form.getString(R.string.error_invalid_mobile_sign_up), text(form, R.id.mobile_number_error_tv));
        assertEquals(form.getString(R.string.password_length_less), text(form, R.id.password_error_tv));

        // The seeded carrier's number is registered already: the server says so beside the field.
        typeIn(form, R.id.email_et, "");
        // Clearing the email shows it is optional. The number passes the local checks, so the
        // refusal comes from the server and arrives asynchronously, hence the wait on the message
        // text.
        typeIn(form, R.id.mobile_number_et, "501234567");
        typeIn(form, R.id.password_et, "Boat2024");
        tapView(form.findViewById(R.id.sign_up_bt));
        waitFor(() -> text(form, R.id.mobile_number_error_tv).startsWith("This mobile number"));
        assertEquals(View.VISIBLE, form.findViewById(R.id.mobile_number_error_tv).getVisibility());
    }

    @Test
    @Config(qualifiers = "en-rUS")   // the host's default locale: the number screens start with the United States
    public void onTheDefaultLocaleTheNumberIsCheckedForItsCountryAndCanBeChanged() throws Exception {
        // Under en-rUS the dial code starts as 1, and a five-digit number fails the same check as
        // under the UAE locale.
        SignUpActivity form = openSignUp();
        assertEquals("1", text(form, R.id.country_code_et));
        typeIn(form, R.id.mobile_number_et, "12345");
        tapView(form.findViewById(R.id.sign_up_bt));
        assertEquals(form.getString(R.string.error_invalid_mobile_sign_up), text(form, R.id.mobile_number_error_tv));

        typeIn(form, R.id.first_name_et, "Salim");
        typeIn(form, R.id.last_name_et, "Harthy");
        // "2025" plus a tail from 100000 to 999999 gives a ten-digit number, which the form
        // accepts since it reaches verification.
        typeIn(form, R.id.mobile_number_et, "2025" + (100000 + RANDOM.nextInt(900000)));
        typeIn(form, R.id.password_et, "Boat2024");
        chooseIndividual(form);
        tapView(form.findViewById(R.id.sign_up_bt));
        VerifyMobileNumberActivity verify = launch(nextStarted());
        tapView(verify.findViewById(R.id.change_mobile_tv));
        ChangeMobileNumberActivity change = launch(nextStarted());
        // The change screen starts from the same dial code as the form.
        assertEquals("1", text(change, R.id.country_code_et));
    }

    @Test
    public void socialAccountsFillInSignUpWhenUnknownAndSignInWhenKnown() throws Exception {
        String facebookId = "fb" + RANDOM.nextInt(100000000);
        // The Facebook login hands back this account when asked. The random id makes it unknown to
        // the server, so the tap leads to a filled-in sign-up rather than to sign-in.
        LoginManager.setLoginAccount(facebookId, "fb-token", "Salim Harthy", "Salim", "Harthy", null, null);
        SignUpActivity form = openSignUp();
        tapView(form.findViewById(R.id.sigup_fb_button));
        // The Facebook tap starts a new sign-up with the names filled and the Facebook button
        // gone.
        SignUpActivity filled = launch(nextStarted());
        assertEquals("Salim", text(filled, R.id.first_name_et));
        assertEquals("Harthy", text(filled, R.id.last_name_et));
        assertEquals(View.GONE, filled.findViewById(R.id.sigup_fb_button).getVisibility());
        // signUp keeps the names filled from Facebook and adds only a mobile and password; no
        // email is typed.
        assertEquals(SignUpSuccessActivity.class.getName(), signUp(filled, newMobile()).getComponent().getClassName());

        // The account is known now: Facebook signs in from sign-up and from sign-in.
        String number = DhowberPreferenceManager.getInstance().getUserName();
        assertFalse(number.isEmpty());
        // Sign-up is launched directly, not through onboarding. With the account now known, the
        // same button signs in and opens home.
        SignUpActivity again = launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        tapView(again.findViewById(R.id.sigup_fb_button));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(number, DhowberPreferenceManager.getInstance().getUserName());   // the empty number field is not saved
        SignInActivity signIn = launch(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        tapView(signIn.findViewById(R.id.sign_in_fb_button));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Signing in from the sign-in screen also leaves a positive device id stored.
        assertTrue(DhowberPreferenceManager.getInstance().getUserDeviceId() > 0);

        // An unknown Google account: Google's sign-in screen returns it, and sign-up opens filled in.
        GoogleSignInApi.setSignInAccount("g" + facebookId, "g-token", "mona@example.com", "Mona Saeed", "Mona", "Saeed", null);
        tapView(signIn.findViewById(R.id.sign_in_google_button));
        // Google's sign-in runs as an activity for result. Handing its intent back with RESULT_OK
        // and an empty data intent lets the sign-in screen continue with the account set above.
        shadowOf(signIn).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent());
        Intent signUp = nextStarted();
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        // The extra tells the form which provider filled it; the email field then shows the Google
        // account's address.
        assertEquals(SignUpActivity.SIGN_UP_GOOGLE, signUp.getStringExtra(SignUpActivity.TYPE_OF_SIGN_UP));
        assertEquals("mona@example.com", text(launch(signUp), R.id.email_et));
    }

    /** The device's part of fingerprints: a reader with a finger enrolled, and a secured lock screen. */
    private static void fingerprintReader() {
        // The four conditions are set through Robolectric shadows on the application's system
        // services. The permission is granted on the application, so activities launched
        // afterwards hold it.
        Application app = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        ShadowKeyguardManager keyguard = Shadow.extract(app.getSystemService(KeyguardManager.class));
        keyguard.setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
    }

    @Test
    public void afterSignUpFingerprintIsTurnedOnAndTheQuestionsAreAnswered() throws Exception {
        // The device is prepared before sign-up, because the success screen is where the
        // fingerprint dialog is awaited.
        fingerprintReader();

        // signUp returns the success screen's intent unlaunched; launching it here lets the test
        // watch for the dialog.
        SignUpSuccessActivity success = launch(signUp(openSignUp(), newMobile()));
        waitFor(() -> dialogShown(success) instanceof TouchIdSignUpDialogFragment);
        tapView(dialogShown(success).getView().findViewById(R.id.yes_tv));
        // Answering yes is kept as a preference flag.
        assertTrue(DhowberPreferenceManager.getInstance().isTouchIdEnabled());

        tapView(success.findViewById(R.id.sign_up_success_bt));
        AdditionalQuestionsActivity questions = launch(nextStarted());
        // Submit stays disabled until the questions are answered.
        assertFalse(questions.findViewById(R.id.submit_bt).isEnabled());
        tapView(questions.findViewById(R.id.question_one_container_rb));
        tapView(questions.findViewById(R.id.question_two_up_to_ten_rb));
        tapView(questions.findViewById(R.id.question_select_countries_tv));
        // The country picker is started for a result. The test launches it itself and passes its
        // result code and intent back to the questions screen by hand, since the two activities
        // are built separately.
        Intent request = nextStarted();
        Activity picker = launch(request);
        tapRowWith(picker.findViewById(R.id.country_rlv), "Oman");
        tapRowWith(picker.findViewById(R.id.country_rlv), "Qatar");
        tapView(picker.findViewById(R.id.ok_bt));
        shadowOf(questions).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // One chip per country picked: two here.
        assertEquals(2, ((RecyclerView) questions.findViewById(R.id.chip_rv)).getAdapter().getItemCount());
        tapView(questions.findViewById(R.id.submit_bt));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the server gets each question with its answer
        JsonObject answers = TestLeads.answers(server, DhowberPreferenceManager.getInstance().getLeadId());
        assertEquals(questions.getString(R.string.question_business_type), answers.get("question_one").getAsString());
        assertEquals(questions.getString(R.string.question_number_of_vessels), answers.get("question_two").getAsString());
        assertEquals(questions.getString(R.string.question_countries_served), answers.get("question_three").getAsString());
    }

    @Test
    public void signUpLinksOpenTheTermsThePrivacyPolicySignInAndHomeAsAGuest() throws Exception {
        SignUpActivity form = openSignUp();
        // One text view carries both links; each tapLink picks the link whose text matches the
        // given string.
        TextView terms = form.findViewById(R.id.terms_and_privacy_tv);
        tapLink(terms, form.getString(R.string.text_terms));
        // Each link opens its own screen, whose web view loads a fixed address.
        WebView page = launch(nextStarted()).findViewById(R.id.term_of_use_wv);
        assertEquals("https://portal.example/terms-of-use", shadowOf(page).getLastLoadedUrl());
        tapLink(terms, form.getString(R.string.text_privacy));
        page = launch(nextStarted()).findViewById(R.id.privacy_policy_wv);
        assertEquals("https://portal.example/privacy-policy/", shadowOf(page).getLastLoadedUrl());

        tapLink(form.findViewById(R.id.already_have_account_tv), form.getString(R.string.link_text_sign_in));
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        // a guest's way through these links is handed to the analytics stand-in
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getLoggedEvents();
        // Only the two most recent events are checked, by position from the end of the list,
        // through their item-name parameter.
        assertEquals("Skip and explore (Privacy Policy)", events.get(events.size() - 2).second.getString(FirebaseAnalytics.Param.ITEM_NAME));
        assertEquals("Skip and explore (Terms & Conditions)", events.get(events.size() - 1).second.getString(FirebaseAnalytics.Param.ITEM_NAME));
        // A guest reaches home without a session: no access token is stored.
        tapView(form.findViewById(R.id.skip_explore_bt));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(DhowberPreferenceManager.getInstance().accessTokenAvailable());
    }

    /**
     * Returns a TextInputLayout's error as a String, or null when none is set, so assertEquals can
     * compare it with a resource string.
     */
    private static String error(Activity screen, int id) {
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(id)).getError();
        return error != null ? error.toString() : null;
    }
}
