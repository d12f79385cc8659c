/*
 * Drives the notifications tab against the test server. Each test signs a carrier in, opens the
 * tab and waits for the list adapter to fill, then works the screen through real clicks and touch
 * events and checks both the screen and the server's own list. The API helpers share one pattern:
 * callback stores each response body in an AtomicReference, and the test waits until that
 * reference is set, so every server step has finished before the next one starts. Row helpers
 * scroll and idle first, so that the row's view holder is bound before they use it.
 */
package com.zalvavo.carrier.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.DeleteNotificationsResponse;
import com.solvavex.core.api.models.GetUserNotificationListResponse;
import com.solvavex.core.api.models.GetUserNotificationResponse;
import com.solvavex.core.api.models.LeadResponse;
import com.solvavex.core.api.models.PushNotificationModel;
import com.solvavex.core.api.models.SignUpResponse;
import com.solvavex.core.api.models.SocialSignInData;
import com.solvavex.core.api.request.LeadRequest;
import com.solvavex.core.api.request.SignUpRequest;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.bookings.view.BookingDetailsActivity;
import com.zalvavo.carrier.ui.notifications.view.NotificationsFragment;
import com.zalvavo.carrier.ui.quotes.view.QuoteDetailsActivity;
import com.zalvavo.carrier.ui.search.view.CargoDetailsActivity;
import com.zalvavo.carrier.ui.trips.view.TripDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/** The notifications tab: list, filter and refresh, open one, delete. */
public class NotificationsTest extends HomeTestBase {

    @Test
    public void listFilterByReadStateAndPullToRefresh() throws Exception {
        // A freshly signed-up carrier has one notification, its sign-up one, and the wait for a
        // count of exactly 1 relies on that.
        SocialSignInData user = newCarrier();
        HomeActivity home = openTab(R.id.home_nav_notifications, NotificationsFragment.class);
        RecyclerView list = home.findViewById(R.id.notifications_rlv);
        // The adapter may still be null when the tab resumes, so checking it first keeps the wait
        // from throwing.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(rowText(list, 0).contains("your sign-up is complete"));

        // The filter panel takes the screen (the navigation hides) and counts the matches as they are chosen.
        ((View) home.findViewById(R.id.cart_badge).getParent()).performClick();
        // The click goes to the view holding the badge, and the panel appears later, so the test
        // waits for its status list to exist before touching it.
        waitFor(() -> home.findViewById(R.id.filter_items) != null);
        RecyclerView statuses = home.findViewById(R.id.filter_items);
        assertEquals(View.GONE, home.findViewById(R.id.home_bottom_navigation).getVisibility());
        // Child 1's status matches nothing yet, as the 0 count shows; the same filter matches the
        // notification once it has been read on the server below.
        statuses.getChildAt(1).performClick();
        // idle moves the main looper 200 ms ahead, so the panel's count update gets to run before
        // the text is read.
        idle();
        assertEquals("0 " + home.getString(R.string.matches), text(home, R.id.filterResultCount));
        home.findViewById(R.id.applybutton).performClick();
        idle();
        // Applying the filter empties the list, shows the empty text, brings the navigation back
        // and sets the badge to the match count.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_text).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_bottom_navigation).getVisibility());
        assertEquals("0", text(home, R.id.cart_badge));

        // Read on another device: a pull reloads the list and keeps the filter.
        AtomicReference<GetUserNotificationResponse> read = new AtomicReference<>();
        // Fetching the notification by id through the API is the read on another device; the test
        // needs that call to leave it read on the server.
        APIManager.getInstance().getAPI().getUserNotification(user.getUserId(), serverList(user).get(0).getId(), callback(read));
        waitFor(() -> read.get() != null);
        pullToRefresh(home.findViewById(R.id.swipeContainer));
        // After the reload, the now-read notification passes the still-applied filter, so the
        // count goes from 0 to 1 and the badge follows.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1", text(home, R.id.cart_badge));
    }

    @Test
    public void openingANotificationGoesWhereItsTypeSends() throws Exception {
        // signIn uses an account whose list holds the rows named below; waiting for at least six
        // lets them all load before any is searched for.
        signIn();
        HomeActivity home = openTab(R.id.home_nav_notifications, NotificationsFragment.class);
        RecyclerView list = home.findViewById(R.id.notifications_rlv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 6);

        // Each open finds a row by a fragment of its text, taps it and returns the started
        // screen's intent, whose extras carry the id from the notification.
        Intent booking = open(list, "Booking #801 on Al Noor 1 (Dubai - Bandar Abbas) is confirmed.");
        assertEquals(BookingDetailsActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(801, booking.getIntExtra("booking_id", 0));
        Intent trip = open(list, "Booking #801 is in transit");
        assertEquals(TripDetailsActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(701, trip.getIntExtra("trip_id", 0));
        Intent post = open(list, "New cargo post from Dubai");
        assertEquals(CargoDetailsActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(301, post.getIntExtra("cargoId", 0));
        Intent quote = open(list, "offered 70 AED/ton on your quote #402.");
        assertEquals(QuoteDetailsActivity.class.getName(), quote.getComponent().getClassName());
        // The quote id is put as a long, so it must be read with getLongExtra; getIntExtra would
        // give the default instead.
        assertEquals(402L, quote.getLongExtra("inquiry_id", 0));
        Intent profile = open(list, "has been approved.");
        assertEquals(HomeActivity.class.getName(), profile.getComponent().getClassName());
        // An approval does not open a details screen; it opens the home screen itself on tab
        // position 4.
        assertEquals(4, profile.getIntExtra("selected_tab_position", 0));
    }

    @Test
    public void deleteSelectedAndClearAllAfterConfirming() throws Exception {
        SocialSignInData user = newCarrier();
        HomeActivity home = openTab(R.id.home_nav_notifications, NotificationsFragment.class);
        RecyclerView list = home.findViewById(R.id.notifications_rlv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // A long press selects; cancelling the dialog keeps the notification and ends the selection.
        touch(list, 0, true);
        // The one-second hold in touch passes the long-press time, so the row is selected and the
        // title shows the number of selected rows.
        assertEquals(home.getString(R.string.text_selected) + " (1)", home.getTitle().toString());
        home.findViewById(R.id.action_clear).performClick();
        // Answering no leaves the list at one and ends the selection, as the restored title shows.
        confirm(home, false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.menu_notifications), home.getTitle().toString());

        touch(list, 0, true);
        home.findViewById(R.id.action_clear).performClick();
        // Saying yes deletes on the server too: serverList asks the server itself, so the empty
        // result does not rest on what the screen shows.
        confirm(home, true);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.empty_text).getVisibility());
        assertEquals(0, serverList(user).size());

        // Clear all, on another new carrier's list.
        SocialSignInData otherUser = newCarrier();
        // openTab builds a second home screen while the first stays open; closeScreens destroys
        // both after the test, in reverse order.
        HomeActivity other = openTab(R.id.home_nav_notifications, NotificationsFragment.class);
        RecyclerView otherList = other.findViewById(R.id.notifications_rlv);
        waitFor(() -> otherList.getAdapter() != null && otherList.getAdapter().getItemCount() == 1);
        // Clear all is a menu item, so the shadow clicks it directly rather than through a view.
        shadowOf(other).clickMenuItem(R.id.action_clear_all);
        confirm(other, true);
        waitFor(() -> otherList.getAdapter().getItemCount() == 0);
        assertEquals(0, serverList(otherUser).size());
    }

    @Test
    public void tapWhileSelectingResetFilterAndAGoneNotification() throws Exception {
        SocialSignInData user = newCarrier();
        HomeActivity home = openTab(R.id.home_nav_notifications, NotificationsFragment.class);
        RecyclerView list = home.findViewById(R.id.notifications_rlv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // While selecting, a tap takes the row out of the selection instead of opening it.
        touch(list, 0, true);
        // A tap without a hold while the row is selected takes it out of the selection, which
        // empties the selection and brings the normal title back.
        touch(list, 0, false);
        waitFor(() -> home.getString(R.string.menu_notifications).equals(home.getTitle().toString()));
        assertNull(shadowOf(home).getNextStartedActivity());

        // A reset filter shows every notification again, without the badge.
        ((View) home.findViewById(R.id.cart_badge).getParent()).performClick();
        waitFor(() -> home.findViewById(R.id.filter_items) != null);
        ((RecyclerView) home.findViewById(R.id.filter_items)).getChildAt(1).performClick();
        idle();
        home.findViewById(R.id.applybutton).performClick();
        idle();
        // The same status choice as in the first test leaves nothing in the list.
        assertEquals(0, list.getAdapter().getItemCount());
        ((View) home.findViewById(R.id.cart_badge).getParent()).performClick();
        idle();
        // Reset and then apply with nothing chosen returns the whole list, and the badge is hidden
        // rather than showing a count.
        home.findViewById(R.id.resetbutton).performClick();
        idle();
        home.findViewById(R.id.applybutton).performClick();
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.cart_badge).getVisibility());

        // Deleted on another device: the tap gets the server's "not found" and opens nothing.
        AtomicReference<DeleteNotificationsResponse> deleted = new AtomicReference<>();
        // The delete call takes the ids as a bracketed list inside a string, e.g. "[57]" for the
        // single id 57.
        APIManager.getInstance().getAPI().deleteNotifications(user.getUserId(), "[" + serverList(user).get(0).getId() + "]", callback(deleted));
        waitFor(() -> deleted.get() != null);
        touch(list, 0, false);
        // The latest dialog the tap led to must have closed before the check that no screen was
        // started.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Asks the server directly for the user's whole list, with "CARR" as the type argument, so the
     * checks do not depend on what the tab shows.
     */
    private static List<PushNotificationModel> serverList(SocialSignInData user) {
        AtomicReference<GetUserNotificationListResponse> all = new AtomicReference<>();
        APIManager.getInstance().getAPI().getUserNotifications(user.getUserId(), "CARR", callback(all));
        waitFor(() -> all.get() != null);
        return all.get().getUserNotifications();
    }

    private static void confirm(HomeActivity home, boolean yes) {
        idle();
        // Idling first lets the confirmation dialog appear, and its yes or no view is then tapped.
        tapView(dialogShown(home).getView().findViewById(yes ? R.id.yes_tv : R.id.no_tv));
    }

    /** Taps the row whose text has the words and waits for the screen it opens. */
    private static Intent open(RecyclerView list, String words) {
        // Rows are checked in adapter order, so the first row containing the words wins; if none
        // matches, the AssertionError names the text that was not found.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (rowText(list, i).contains(words)) {
                touch(list, i, false);
                return nextStarted();
            }
        }
        throw new AssertionError("no row " + words);
    }

    private static String rowText(RecyclerView list, int position) {
        // Scrolling and then idling binds the row's view holder; for an unbound row,
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.notification_user_tv)).getText().toString();
    }

    /** A tap, or a press held past the long-press time, on the row at the position. */
    private static void touch(RecyclerView list, int position, boolean hold) {
        list.scrollToPosition(position);
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The press lands on the row's centre in list coordinates; a row with top 200 and height
        // 100 is pressed at y 250.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // 1000 ms is past the platform's long-press timeout and 50 ms is well under it, which is
        // what makes the gesture a long press or a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold ? 1000 : 50));
        // The up event reuses the down time, which ties it to this press.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Drags the list down past the trigger distance. Nothing draws frames here, so the spinner's
     * animation is dated back and two frames are drawn by hand: its end hands the pull to the listener.
     */
    private static void pullToRefresh(SwipeRefreshLayout swipe) {
        // Every event is dated from one start time, with each move 1 ms later per pixel of y.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        // The moves go in 25-pixel steps from y 25 to 1000, forty events in all, so the layout
        // sees a steady drag well past its trigger distance.
        for (int y = 25; y <= 1000; y += 25)
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        // Any child with an animation, the spinner among them, gets a start time 10 s in the past,
        // so the next frame finds the animation ended.
        for (int i = 0; i < swipe.getChildCount(); i++)
            if (swipe.getChildAt(i).getAnimation() != null) swipe.getChildAt(i).getAnimation().setStartTime(-10_000);
        Canvas canvas = new Canvas(Bitmap.createBitmap(swipe.getWidth(), swipe.getHeight(), Bitmap.Config.ARGB_8888));
        swipe.draw(canvas);
        swipe.draw(canvas);
        // idle then runs the reload that the refresh listener started.
        idle();
    }

    /** Signs a new carrier up through the server (it gets its sign-up notification) and keeps its session. */
    private static SocialSignInData newCarrier() {
        // A lead is created first; its id, together with the one-time code the test server last
        // issued, completes the sign-up.
        LeadRequest lead = new LeadRequest();
        lead.setFirstName("Salim");
        lead.setLastName("Haddad");
        lead.setBusinessType("INDV");
        lead.setCountry("AE");
        // The suffix runs from 1000000 to 9999998, which makes it unlikely that two new carriers
        // share a phone number.
        lead.setPhoneNumber("971-55" + (1000000 + new Random().nextInt(8999999)));
        AtomicReference<LeadResponse> leadId = new AtomicReference<>();
        APIManager.getInstance().getAPI().doLeadCreate(lead, callback(leadId));
        waitFor(() -> leadId.get() != null);
        SignUpRequest signUp = new SignUpRequest();
        signUp.setLeadId(leadId.get().getLeadData().getLeadId());
        signUp.setOptCode(server.lastOtp());
        signUp.setPassword("Salim@2024");
        AtomicReference<SignUpResponse> data = new AtomicReference<>();
        APIManager.getInstance().getAPI().doSignUp(signUp, callback(data));
        waitFor(() -> data.get() != null);
        SocialSignInData session = data.get().getData();
        // Storing the tokens, the ids and the token flag gives the app its signed-in state, so the
        // tab is opened only after this.
        DhowberPreferenceManager preferences = DhowberPreferenceManager.getInstance();
        preferences.saveUserAccessToken(session.getAccessToken());
        preferences.saveUserRefreshToken(session.getRefreshToken());
        preferences.setAccessTokenAvailable(true);
        preferences.saveUserId(session.getUserId());
        preferences.saveAccountId(session.getAccountId());
        return session;
    }

    /**
     * Fits an API call to the wait pattern: success stores the body for the waiting lambda to see,
     * and failure throws an AssertionError carrying the server's message instead of just leaving
     * the reference empty.
     */
    private static <T> DhowberCallback<T> callback(AtomicReference<T> into) {
        return new DhowberCallback<T>() {
            @Override
            protected void onSuccess(Response<T> response) {
                into.set(response.body());
            }

            @Override
            protected void onFailure(DhowberError error) {
                throw new AssertionError(error.getErrorDetails().getMessage());
            }
        };
    }
}
