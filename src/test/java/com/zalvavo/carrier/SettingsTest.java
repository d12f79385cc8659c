/*
 * Drives the settings screens end to end under Robolectric: each test signs up a fresh carrier,
 * opens settings from the profile tab, and turns every started intent into a built activity before
 * checking what the screens show against what the server reports for the account. The open and
 * controller helpers record each controller in a shared list, and the @After method tears them
 * down in reverse order. Social logins are staged through the static setters on LoginManager and
 * GoogleSignInApi before a button is tapped. Numbers are added either through the screens or
 * directly through the API, using the code the test server last issued.
 */
package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.models.AccountData;
import com.solvavex.core.api.models.AddAdditionalNumberSuccessResponse;
import com.solvavex.core.api.models.GetAccountDetailsResponse;
import com.solvavex.core.api.models.LinkSocialMediaResponse;
import com.solvavex.core.api.request.AddAdditionalNumberRequest;
import com.solvavex.core.api.request.LinkSocialMediaRequest;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.ui.settings.view.LinkAccountActivity;
import com.zalvavo.carrier.ui.settings.view.SettingsActivity;
import com.zalvavo.carrier.ui.settings.view.SmsNumberListActivity;
import com.zalvavo.carrier.ui.user_profile.view.ProfileFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings, opened from the profile tab of a new carrier: linked Google and Facebook
 * accounts, the number that gets SMS notifications, more numbers with their codes, FAQ and contact us.
 */
@Config(qualifiers = "en-rAE")   // a device in the UAE: the number screens start with its country
public class SettingsTest extends AppTestBase {

    /**
     * Draws the social IDs and the seven random digits of new numbers, so a test is unlikely to
     * meet an ID already linked or a number already added.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Holds every controller built by controller(Intent), in the order the screens were opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The screens a test opened close, so that they keep no receivers or subscriptions. */
    @After
    public void closeScreens() {
        waitFor(() -> true);
        // Walks the list backwards, so a screen opened from another is paused, stopped and
        // destroyed before its parent.
        for (int n = screens.size() - 1; n >= 0; n--) screens.get(n).pause().stop().destroy();
    }

    @Test
    public void settingsShowTheLinkedAccountsAndTheSmsNumberOfTheProfile() throws Exception {
        // Each test signs up its own carrier, so no social account is linked and the only number
        // is the one given at sign-up.
        signUpNewCarrier();
        Activity home = profileTab();
        SettingsActivity settings = open(home, R.id.profile_settings_cl);
        assertEquals(settings.getString(R.string.settings_not_linked), text(settings, R.id.settings_google_status_tv));
        assertEquals(settings.getString(R.string.settings_not_linked), text(settings, R.id.settings_facebook_status_tv));
        // With no other number chosen, the SMS number is expected to be the mobile number the
        // profile tab shows.
        assertEquals(text(home, R.id.profile_me_mobile_number_value), text(settings, R.id.settings_sms_number_tv));
    }

    @Test
    public void faqAndContactUsLoadTheirPages() throws Exception {
        signUpNewCarrier();
        SettingsActivity settings = open(profileTab(), R.id.profile_settings_cl);
        Activity faq = open(settings, R.id.settings_faq_cl);
        // The FAQ and contact-us screens use a WebView with the same id and differ only in the
        // URL. Robolectric's shadow records the last URL loaded instead of fetching the page.
        assertEquals("https://web.example/faq", shadowOf((WebView) faq.findViewById(R.id.term_of_use_wv)).getLastLoadedUrl());
        Activity contact = open(settings, R.id.settings_contact_us_cl);
        assertEquals("https://web.example/contact-us", shadowOf((WebView) contact.findViewById(R.id.term_of_use_wv)).getLastLoadedUrl());
    }

    @Test
    public void facebookAndGoogleAreLinkedAndRemoved() throws Exception {
        signUpNewCarrier();
        SettingsActivity settings = open(profileTab(), R.id.profile_settings_cl);
        // One random suffix feeds both provider IDs: for example, 123 gives fb123 for Facebook and
        // g123 for Google.
        String id = String.valueOf(RANDOM.nextInt(1_000_000_000));

        // The Facebook account is staged before the link screen opens, so tapping its button
        // completes with this ID and email.
        LoginManager.setLoginAccount("fb" + id, "fb-token", "Salem N", "Salem", "N", "salem.fb@example.com", null);
        LinkAccountActivity facebook = open(settings, R.id.settings_facebook_cl);
        // The link screen opened from the Facebook row hides the Google button.
        assertEquals(View.GONE, facebook.findViewById(R.id.google_button).getVisibility());
        tapView(facebook.findViewById(R.id.fb_button));
        // Linking counts as done only once the link screen finishes and settings shows the email
        // of the linked Facebook account.
        waitFor(() -> facebook.isFinishing() && text(settings, R.id.settings_facebook_status_tv).equals("salem.fb@example.com"));
        assertTrue(shadowOf(settings.getApplication()).getBroadcastIntents().stream()   // the profile tab loads the accounts again
                .anyMatch(sent -> sent.getBooleanExtra(ProfileFragment.IS_DATA_UPDATED, false)));

        GoogleSignInApi.setSignInAccount("g" + id, "g-token", null, "Salem Nakhoda", "Salem", "Nakhoda", null);
        LinkAccountActivity google = open(settings, R.id.settings_google_cl);
        tapView(google.findViewById(R.id.google_button));
        // Google sign-in starts an activity for a result, so the test answers the next started
        // intent with RESULT_OK.
        shadowOf(google).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent());   // Google's account picker
        // Unlike the Facebook row, the Google row is expected to show the account's display name.
        waitFor(() -> google.isFinishing() && text(settings, R.id.settings_google_status_tv).equals("Salem Nakhoda"));
        // Both links are checked on the server through account(), not just on the screen.
        assertTrue(account().isFacebookLinked() && account().isGoogleLinked());

        LinkAccountActivity remove = open(settings, R.id.settings_facebook_cl);
        // Opened again while Facebook is linked, the link screen shows the linked email and a
        // remove button.
        assertEquals("salem.fb@example.com", text(remove, R.id.user_email_tv));
        tapView(remove.findViewById(R.id.remove_link_bt));
        waitFor(() -> remove.isFinishing() && text(settings, R.id.settings_facebook_status_tv).equals(settings.getString(R.string.settings_not_linked)));
        // Removing the Facebook link must leave the Google link in place on the server.
        assertTrue(!account().isFacebookLinked() && account().isGoogleLinked());
    }

    @Test
    public void aCancelledSignInLinksNothingAndAnAccountOfAnotherUserIsRefused() throws Exception {
        signUpNewCarrier();
        String id = "fb" + RANDOM.nextInt(1_000_000_000);
        LinkSocialMediaRequest taken = new LinkSocialMediaRequest();
        taken.setTypeOfSocialMedia("facebook");
        taken.setSocialUniqueId(id);
        taken.setLinkingAccount(true);
        // Linked through the API while the first carrier is signed in, so this Facebook ID already
        // belongs to that carrier.
        call(LinkSocialMediaResponse.class, cb -> APIManager.getInstance().getAPI().linkSocialMedia(taken, cb));

        // A second sign-up switches the session to a new carrier, the one that will later try the
        // same ID.
        signUpNewCarrier();
        SettingsActivity settings = open(profileTab(), R.id.profile_settings_cl);
        // With every field null, the Facebook sign-in returns no account, which the screen is
        // expected to report as cancelled.
        LoginManager.setLoginAccount(null, null, null, null, null, null, null);
        LinkAccountActivity facebook = open(settings, R.id.settings_facebook_cl);
        tapView(facebook.findViewById(R.id.fb_button));
        waitFor(() -> facebook.getString(R.string.fb_registration_cancelled).equals(snackbarText(facebook)));

        GoogleSignInApi.setSignInAccount(null, null, null, null, null, null, null);
        LinkAccountActivity google = open(settings, R.id.settings_google_cl);
        tapView(google.findViewById(R.id.google_button));
        // RESULT_CANCELED with no data intent plays the user backing out of the account picker.
        shadowOf(google).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        waitFor(() -> google.getString(R.string.google_signup_cancelled).equals(snackbarText(google)));

        // The open link screen is reused, now with the ID claimed by the first carrier.
        LoginManager.setLoginAccount(id, "fb-token", "Salem N", "Salem", "N", null, null);
        tapView(facebook.findViewById(R.id.fb_button));
        waitFor(() -> "This account is already linked to another user.".equals(snackbarText(facebook)));
        // A refused link keeps the link screen open and leaves Facebook unlinked for the second
        // carrier.
        assertTrue(!facebook.isFinishing() && !account().isFacebookLinked());
    }

    @Test
    public void theSmsNumberIsChosenAmongTheNumbers() throws Exception {
        signUpNewCarrier();
        // A verified number, returned as "971-" plus nine digits, which is the form the list rows
        // show.
        String number = addNumber(true);
        Activity home = profileTab();
        SettingsActivity settings = open(home, R.id.profile_settings_cl);
        // Before any change, this is the profile's own number.
        String own = text(settings, R.id.settings_sms_number_tv);
        SmsNumberListActivity numbers = open(settings, R.id.settings_sms_number_cl);
        RecyclerView list = numbers.findViewById(R.id.sms_list);
        tapRowWith(list, number);
        waitFor(() -> dialogShown(numbers) != null);
        // The confirmation dialog quotes the tapped number in full.
        assertEquals("Send SMS notifications to " + number + "?", text(dialogShown(numbers).getView(), R.id.message_tv));
        TextView accountId = home.findViewById(R.id.profile_account_id_tv);
        accountId.setText("");   // shown again when the profile tab loads the account again
        confirm(numbers);
        // The change is checked on the server first, then on the list.
        waitFor(() -> number.equals(account().getSmsNotificationNumber()));
        waitFor(() -> rowWith(list, number).findViewById(R.id.category_check_iv).getVisibility() == View.VISIBLE);
        // Only the chosen row shows the check: the old number's check becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, rowWith(list, own).findViewById(R.id.category_check_iv).getVisibility());

        // Back on settings, and settings opened again from the same profile tab, show the new number.
        numbers.onBackPressed();
        // Settings shows the new number as soon as the list closes, without being reopened.
        assertEquals(number, text(settings, R.id.settings_sms_number_tv));
        // Waits for the profile tab to fill the cleared account id again, so the settings screen
        // opened next reads the reloaded account.
        waitFor(() -> accountId.length() > 0);
        assertEquals(number, text(open(home, R.id.profile_settings_cl), R.id.settings_sms_number_tv));
    }

    @Test
    public void anotherNumberIsAddedWithItsCode() throws Exception {
        signUpNewCarrier();
        SettingsActivity settings = open(profileTab(), R.id.profile_settings_cl);
        // The controller is kept, not just the activity, because newIntent must be delivered
        // through it later.
        ActivityController<SmsNumberListActivity> numbers = controller(settings, R.id.settings_sms_number_cl);
        RecyclerView list = numbers.get().findViewById(R.id.sms_list);
        // A new carrier's list holds just its own number.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        Activity add = open(numbers.get(), R.id.add_new_number);
        // The country code is filled from the UAE locale set in @Config.
        waitFor(() -> text(add, R.id.country_code_et).equals("971"));
        // "50" followed by seven zero-padded digits: for example, 4213 gives 500004213.
        String number = String.format("50%07d", RANDOM.nextInt(10_000_000));
        typeIn(add, R.id.mobile_number_et, number);
        tapView(add.findViewById(R.id.send_code_bt));
        Activity verify = open(nextStarted());
        // The add screen finishes as the verification screen starts, so back from verification
        // does not return to it.
        assertTrue(add.isFinishing());
        // Only the country code and the first two digits are checked, so the rest of the number
        // may be shown in any form.
        assertTrue(text(verify, R.id.verification_code_rtv).contains("+971 " + number.substring(0, 2)));
        // The code the test server issued last, which is the one just sent for this number.
        typeCode(verify, server.lastOtp());
        Intent back = nextStarted();
        assertTrue(verify.isFinishing());
        numbers.newIntent(back);   // REORDER_TO_FRONT brings the open list back, and it loads again
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Rows show code, dash and number. The new number is listed but not chosen, so its check
        // is INVISIBLE.
        assertEquals(View.INVISIBLE, rowWith(list, "971-" + number).findViewById(R.id.category_check_iv).getVisibility());
    }

    @Test
    public void numbersAreCheckedOnTheScreenAndByTheServer() throws Exception {
        signUpNewCarrier();
        SettingsActivity settings = open(profileTab(), R.id.profile_settings_cl);
        SmsNumberListActivity numbers = open(settings, R.id.settings_sms_number_cl);
        Activity add = open(numbers, R.id.add_new_number);
        waitFor(() -> text(add, R.id.country_code_et).equals("971"));
        // With nothing typed, the screen shows its own error without waiting for any reply.
        tapView(add.findViewById(R.id.send_code_bt));   // nothing typed
        assertEquals(add.getString(R.string.error_invalid_mobile), text(add, R.id.mobile_number_error_secondary_tv));
        String own = text(settings, R.id.settings_sms_number_tv);
        // Takes everything after the first dash, e.g. "971-501234567" gives "501234567". The
        // duplicate error is then waited for, since it arrives as a reply.
        typeIn(add, R.id.mobile_number_et, own.substring(own.indexOf('-') + 1));
        tapView(add.findViewById(R.id.send_code_bt));
        waitFor(() -> text(add, R.id.mobile_number_error_secondary_tv).equals("This mobile number is already added."));

        String number = String.format("50%07d", RANDOM.nextInt(10_000_000));
        typeIn(add, R.id.mobile_number_et, number);
        tapView(add.findViewById(R.id.send_code_bt));
        Activity verify = open(nextStarted());
        String code = server.lastOtp();
        // Picks a code that always differs from the issued one: "1111" when the real code is
        // "0000", otherwise "0000".
        typeCode(verify, code.equals("0000") ? "1111" : "0000");
        waitFor(() -> text(verify, R.id.otp_error_txt).equals("The verification code is not correct."));
        tapView(verify.findViewById(R.id.verification_code_resend_text_rtv));
        // Resending confirms with a snackbar that names the number as code, dash and number.
        waitFor(() -> ("A verification code was sent to 971-" + number + ".").equals(snackbarText(verify)));

        // two more numbers, not verified yet: four in all, so no more can be added
        addNumber(false);
        addNumber(false);
        // The list counts the own number, the one left unverified at the code screen, and the two
        // just added.
        SmsNumberListActivity full = open(settings, R.id.settings_sms_number_cl);
        RecyclerView list = full.findViewById(R.id.sms_list);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // With four numbers, the add button is hidden.
        assertEquals(View.GONE, full.findViewById(R.id.add_new_number).getVisibility());
        // Choosing the number that was never verified still asks for confirmation, and only then
        // is refused.
        tapRowWith(list, number);
        confirm(full);
        waitFor(() -> "Verify this number first.".equals(snackbarText(full)));
    }

    // ---- helpers ----

    /** Adds a number to the signed-in user through the app's API, with its code when verified. */
    private static String addNumber(boolean verified) {
        // Built in the "971-" plus nine digits form, so rowWith and tapRowWith can match it as the
        // rows show it.
        String number = String.format("971-50%07d", RANDOM.nextInt(10_000_000));
        AddAdditionalNumberRequest request = new AddAdditionalNumberRequest();
        request.setPhoneNumber(number);
        int userId = DhowberPreferenceManager.getInstance().getUserId();
        // The first request, with no code set, leaves the number unverified, and the code to
        // verify it is then read from the test server.
        call(AddAdditionalNumberSuccessResponse.class, cb -> APIManager.getInstance().getAPI().addAdditionalNumbers(userId, request, cb));
        if (verified) {
            // The same request, resent with that code, verifies the number.
            request.setOtp(server.lastOtp());
            call(AddAdditionalNumberSuccessResponse.class, cb -> APIManager.getInstance().getAPI().addAdditionalNumbers(userId, request, cb));
        }
        return number;
    }

    /**
     * Reads the account's state from the server, using the account id stored in preferences, so
     * assertions don't depend on what a screen shows.
     */
    private static AccountData account() {
        return call(GetAccountDetailsResponse.class, cb -> APIManager.getInstance().getAPI()
                .getAccountDetails(DhowberPreferenceManager.getInstance().getAccountId(), cb)).getData();
    }

    /** Answers yes to the confirmation the screen shows. */
    private static void confirm(SmsNumberListActivity screen) {
        // The dialog appears only after the tap is handled, so the test waits for it before
        // pressing yes.
        waitFor(() -> dialogShown(screen) != null);
        tapView(dialogShown(screen).getView().findViewById(R.id.yes_tv));
    }

    private static View rowWith(RecyclerView list, String text) {
        // Searches only the rows currently laid out as children, matching the category text
        // exactly. A missing row fails the test with its text.
        for (int n = 0; n < list.getChildCount(); n++)
            if (text(list.getChildAt(n), R.id.category_tv).equals(text)) return list.getChildAt(n);
        throw new AssertionError("no row " + text);
    }

    /** Taps the view that opens another screen, and opens it as the system would. */
    private <T extends Activity> T open(Activity screen, int id) throws Exception {
        // The explicit type argument lets each caller receive the activity type it assigns to.
        return this.<T>controller(screen, id).get();
    }

    private <T extends Activity> ActivityController<T> controller(Activity screen, int id) throws Exception {
        // The tapped view must start an activity, whose intent nextStarted then returns.
        tapView(screen.findViewById(id));
        return controller(nextStarted());
    }

    private <T extends Activity> T open(Intent intent) throws Exception {
        return this.<T>controller(intent).get();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> ActivityController<T> controller(Intent intent) throws Exception {
        // The activity class comes from the intent's component, and the same intent is passed in
        // so its extras reach the screen. setup() takes it through create, start and resume.
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        // Recorded so that closeScreens tears it down after the test.
        screens.add(controller);
        return controller;
    }
}
