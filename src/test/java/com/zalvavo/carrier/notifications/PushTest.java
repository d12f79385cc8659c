/*
 * Exercises the app's push handling without a real push service. push builds a RemoteMessage from
 * the alert, type and additional-info fields and calls onMessageReceived on a newly created
 * messaging service; the shadowed NotificationManager then shows what reached the shade. tap posts
 * one such push, sends the posted notification's content intent and returns the started screen, so
 * routing is checked by component and extras. Tests cancel all notifications between steps because
 * posted() reads every one, and they pause and stop the home screen and send the UI-hidden memory
 * trim to take the app out of the foreground.
 */
package com.zalvavo.carrier.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.solvavex.core.api.models.SignInData;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.bookings.view.BookingDetailsActivity;
import com.zalvavo.carrier.ui.notifications.services.NauFirebaseInstanceIDService;
import com.zalvavo.carrier.ui.notifications.services.NauFirebaseMessagingService;
import com.zalvavo.carrier.ui.notifications.view.NotificationsFragment;
import com.zalvavo.carrier.ui.quotes.view.QuoteDetailsActivity;
import com.zalvavo.carrier.ui.search.view.CargoDetailsActivity;
import com.zalvavo.carrier.ui.trips.view.TripDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Push messages: receipt, the tap on a posted notification, the token refresh. */
public class PushTest extends HomeTestBase {

    @Test
    public void pushIsPostedAndAnOpenScreenTakesItsEvent() throws Exception {
        SignInData user = signIn();
        push("CREATPST", "New cargo post from Sharjah matches your routes.", "{\"post_id\":301,\"user_id\":" + user.getUserId() + "}");
        Notification posted = posted().get(0);
        assertEquals("my_package_channel_1", posted.getChannelId());
        assertEquals("New cargo post from Sharjah matches your routes.", shadowOf(posted).getContentTitle());

        // With the notifications tab open, a booking confirmation goes to it and not to the shade.
        notificationManager().cancelAll();
        HomeActivity home = openTab(R.id.home_nav_notifications, NotificationsFragment.class);
        push("BOOKCNFM", "Booking #812 is confirmed.", "{\"booking_id\":812}");
        assertEquals("Booking #812 is confirmed.", ((TextView) home.findViewById(R.id.textV)).getText().toString());
        // While the tab is open and resumed, nothing reaches the shade.
        assertTrue(posted().isEmpty());
    }

    @Test
    public void whichPushesShowInTheShade() throws Exception {
        // Before signIn no session is stored, so even a cargo post is not posted.
        push("CREATPST", "Signed out", "{\"post_id\":301}");
        assertTrue(posted().isEmpty());

        SignInData user = signIn();
        // Away from the app the shade gets a booking confirmation too; back in it, only the open tab does.
        openTab(R.id.home_nav_notifications, NotificationsFragment.class);
        // screens.get(0) is the controller that openTab added through home().
        ActivityController<HomeActivity> controller = screens.get(0);
        // Stopping the screen and trimming memory with TRIM_MEMORY_UI_HIDDEN takes the app to the
        // background, and the posted count below depends on that.
        controller.pause().stop();
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        push("BOOKCNFM", "While away", "{\"booking_id\":812}");
        assertEquals(1, posted().size());
        notificationManager().cancelAll();
        controller.start().resume();
        push("BOOKCNFM", "While here", "{\"booking_id\":812}");
        assertTrue(posted().isEmpty());

        // A quote the own account made is not announced; a shipper's is. Receipts open nothing.
        controller.pause().stop();
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // A created_by_account equal to the signed-in account makes the quote the user's own, so
        // nothing is posted.
        push("QOTERCVD", "Own quote", "{\"inquiry_id\":402,\"quote_details\":{\"created_by_account\":" + user.getAccountId() + "}}");
        assertTrue(posted().isEmpty());
        push("QOTERCVD", "Shipper's offer", "{\"inquiry_id\":402,\"quote_details\":{\"created_by_account\":201}}");
        assertEquals(1, posted().size());
        notificationManager().cancelAll();
        push("RCPTINIT", "Receipt #77 is ready.", "{}");
        // The receipt is posted, but the intent saved in its content intent names no component.
        assertNull(shadowOf(posted().get(0).contentIntent).getSavedIntent().getComponent());
    }

    @Test
    public void tappingAPostedNotificationOpensItsScreen() throws Exception {
        SignInData user = signIn();
        // The home screen is built before the push, so the tap arrives while the app is open.
        home();
        Intent booking = tap("BOOKCNCL", "{\"booking_id\":801,\"user_id\":" + user.getUserId() + "}");
        assertEquals(BookingDetailsActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(801, booking.getIntExtra("booking_id", 0));
        assertTrue(booking.getBooleanExtra("is_notification", false));
    }

    @Test
    public void tapRoutesByTypeUserAndSession() throws Exception {
        SignInData user = signIn();
        home();
        // mine closes each data object with the signed-in user's id, e.g.
        // {"trip_id":702,"user_id":<id>}.
        String mine = ",\"user_id\":" + user.getUserId() + "}";
        Intent trip = tap("TRIPCNCL", "{\"trip_id\":702" + mine);
        assertEquals(TripDetailsActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(702, trip.getIntExtra("trip_id", 0));
        Intent quote = tap("QEPRYREM", "{\"inquiry_id\":402" + mine);
        assertEquals(QuoteDetailsActivity.class.getName(), quote.getComponent().getClassName());
        assertEquals(402L, quote.getLongExtra("inquiry_id", 0));
        Intent post = tap("CREATPST", "{\"post_id\":301" + mine);
        assertEquals(CargoDetailsActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(301, post.getIntExtra("cargoId", 0));
        Intent profile = tap("ACNTAPRV", "{\"account_id\":101" + mine);
        assertEquals(HomeActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(4, profile.getIntExtra("selected_tab_position", 0));

        // Another user's notification, and any tap after signing out, open no details.
        Intent other = tap("BOOKCNCL", "{\"booking_id\":801,\"user_id\":1002}");
        assertEquals(HomeActivity.class.getName(), other.getComponent().getClassName());
        // A user_id other than the signed-in one, 1002 here, leads to the home screen; the default
        // of -1 shows that position 0 was actually set.
        assertEquals(0, other.getIntExtra("selected_tab_position", -1));
        notificationManager().cancelAll();
        push("BOOKCNCL", "Booking cancelled", "{\"booking_id\":801" + mine);
        Notification posted = posted().get(0);
        // The flag is turned off after posting, so the check happens when the tap is sent, not
        // when the push arrived, and the tap leads to SignInActivity.
        DhowberPreferenceManager.getInstance().setAccessTokenAvailable(false);
        posted.contentIntent.send();
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tokenRefreshReadsTheToken() {
        // The service is built and created first so that onTokenRefresh runs with a context; the
        // result is checked through the log tag and the token itself.
        Robolectric.buildService(NauFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("token updated");
        assertEquals("Refreshed token received", logs.get(logs.size() - 1).msg);
        assertTrue(FirebaseInstanceId.getInstance().getToken().length() > 0);
    }

    /** Posts the push, taps the notification it left in the shade and gives the screen it opened. */
    private static Intent tap(String type, String info) throws Exception {
        // Clearing first leaves the new push's notification as the only one, so it is at index 0.
        notificationManager().cancelAll();
        push(type, type + " alert", info);
        posted().get(0).contentIntent.send();
        return nextStarted();
    }

    /** Hands a data message to the app's messaging service, as the push service does. */
    private static void push(String type, String alert, String additionalInfo) {
        Map<String, String> data = new HashMap<>();
        data.put("alert", alert);
        data.put("notification_type", type);
        data.put("additional_info", additionalInfo);
        // A new service is built for each push, so no service state carries over from one push to
        // the next.
        Robolectric.buildService(NauFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // Idling lets whatever the service queued on the main looper, such as the open tab's
        // update, run before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> posted() {
        // Returns every notification still posted, which is why the tests cancel all of them
        // between checks.
        return shadowOf(notificationManager()).getAllNotifications();
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
