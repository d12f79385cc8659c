/*
 * Runs the carrier app's booking screens end to end against the shared server, signed in as the
 * seeded carrier before each test. Most tests reach BookingDetailsActivity the way the trips
 * screen does, through openFromTrip, and wait in shown until the loaded details become visible.
 * The cancel test builds its own booked trip with raw HTTP calls as carrier and as seeded shipper
 * (newBookedTrip, json, call), instead of using booking 801, which the other tests read. Screens
 * are started by hand from the intents the app records, because Robolectric only records them.
 */
package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.solvavex.core.api.models.BookingScanResponse;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.bookings.view.BookingDetailsActivity;
import com.zalvavo.carrier.ui.bookings.view.PdfViewActivity;
import com.zalvavo.carrier.ui.bookings.view.QRCodeDialog;
import com.zalvavo.carrier.ui.notifications.services.NauFirebaseMessagingService;
import com.zalvavo.carrier.ui.notifications.view.NotificationsFragment;
import com.zalvavo.carrier.ui.quotes.view.QRCodeScannerActivity;
import com.zalvavo.carrier.ui.trips.view.TripDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

/** Bookings: the details, the contract, cancelling, the booking code. */
public class BookingsTest extends AppTestBase {

    @Before
    public void signInCarrier() {
        // Stores the session in the preferences, where the screens' API calls find the token.
        signIn();
    }

    @Test
    public void bookingOfATripShowsItsDetails() throws Exception {
        BookingDetailsActivity details = openFromTrip(701);

        assertEquals("801", text(details, R.id.booking_details_id_tv));
        assertEquals("In transit", text(details, R.id.booking_details_status_tv));
        assertEquals("Foodstuff", text(details, R.id.booking_details_cargo_name_tv));
        assertEquals("60 ton", text(details, R.id.booking_details_weight_tv));
        assertEquals("Gulf Horizon Trading", text(details, R.id.booking_details_shipper_name_tv));
        assertEquals("Bandar Abbas", text(details, R.id.booking_details_destination_port_tv));
        assertEquals("5,100 AED", text(details, R.id.booking_details_total_price_tv));
        assertEquals("Rashid Al Mansoori", text(details, R.id.booking_details_booked_by_tv));
        // For this in-transit booking the contract can be opened but the booking can no longer be
        // cancelled.
        assertEquals(View.VISIBLE, details.findViewById(R.id.booking_details_status_view).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.booking_details_contract_bt).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.booking_details_cancel_bt).getVisibility());
    }

    @Test
    public void bookingOpensFromANotificationAndFromAPush() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_nav_notifications).performClick();
        // The tab switch is a fragment transaction, so the looper must run until the notifications
        // fragment is resumed.
        waitFor(() -> home.getFragment() instanceof NotificationsFragment && home.getFragment().isResumed());
        RecyclerView list = home.findViewById(R.id.notifications_rlv);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // tap scrolls to the row showing this text and sends it a touch down and up at its centre.
        tap(list, "Booking #801 on Al Noor 1 (Dubai - Bandar Abbas) is confirmed.");
        Intent fromList = nextStarted();
        // A missing extra would read as the default 0 and fail here.
        assertEquals(801, fromList.getIntExtra(BookingDetailsActivity.BOOKING_ID, 0));
        assertEquals("801", text(shown(launch(fromList)), R.id.booking_details_id_tv));

        Map<String, String> push = new HashMap<>();
        push.put("alert", "The cargo of booking #801 is on board.");
        push.put("notification_type", "CRGORCVD");
        // additional_info is itself a JSON string carrying the booking, trip and user ids.
        push.put("additional_info", "{\"booking_id\":801,\"trip_id\":701,\"user_id\":1001}");
        // The service is created with its lifecycle and handed the push directly, in place of a
        // delivery from Firebase messaging.
        Robolectric.setupService(NauFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The last notification posted, at index size minus one, is the one this push produced.
        Notification notification = shadowOf(manager).getAllNotifications().get(shadowOf(manager).size() - 1);
        // Sending the content intent starts the activity it holds, which nextStarted then picks
        // up.
        notification.contentIntent.send();
        Intent fromPush = nextStarted();
        assertEquals(BookingDetailsActivity.class.getName(), fromPush.getComponent().getClassName());
        BookingDetailsActivity details = shown(launch(fromPush));
        assertEquals("801", text(details, R.id.booking_details_id_tv));

        details.onBackPressed();
        Intent back = nextStarted();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // Back from a screen opened by a push goes to home with tab position 2 asked for; a
        // missing extra would read as 0.
        assertEquals(2, back.getIntExtra("selected_tab_position", 0));
    }

    @Test
    public void contractIsDownloadedAndHandedToThePdfViewer() throws Exception {
        BookingDetailsActivity details = openFromTrip(701);
        // Clearing the log keeps entries from earlier screens out of the search below.
        ShadowLog.clear();
        details.findViewById(R.id.booking_details_contract_bt).performClick();
        Intent pdf = nextStarted();
        // The viewer is handed the contract's URL on the server, built from the server's base URL
        // and booking 801.
        assertEquals(server.baseUrl() + "/bookings/801/contract.pdf", pdf.getStringExtra(PdfViewActivity.PDF_URL));

        PdfViewActivity viewer = launch(pdf);
        assertEquals("Contract", viewer.getSupportActionBar().getTitle().toString());
        // The downloaded PDF reaches the renderer, whose native part (pdfium) is not here: the
        // screen's error listener reports the load error, hides the progress and the screen stays.
        waitFor(() -> {
            // Only entries tagged "Utils" are searched; waitFor returns as soon as one carries the
            // renderer's link error.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Utils"))
                if (item.throwable instanceof UnsatisfiedLinkError && item.throwable.getMessage().contains("nativeOpenMemDocument")) return true;
            return false;
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void bookingCodeIsShownAndShared() throws Exception {
        BookingDetailsActivity details = openFromTrip(701);
        details.findViewById(R.id.booking_details_show_code_bt).performClick();
        // The dialog fragment has no view until its transaction runs on the looper, so dialogShown
        // stays null until then.
        waitFor(() -> dialogShown(details) instanceof QRCodeDialog);
        View view = dialogShown(details).getView();
        assertEquals("DL-801-9K4M", ((TextView) view.findViewById(R.id.qr_code_content)).getText().toString());

        view.findViewById(R.id.share_icon).performClick();
        Intent chooser = nextStarted();
        // Sharing goes through a chooser; the send intent itself travels inside it as
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("DL-801-9K4M", share.getStringExtra(Intent.EXTRA_TEXT));

        view.findViewById(R.id.ok_tv).performClick();
        // dialogShown counts only dialog fragments with a view, so null here means the dialog was
        // dismissed.
        waitFor(() -> dialogShown(details) == null);
    }

    @Test
    public void bookingCodeImageIsReadByTheScannerAsTheBookingsCode() throws Exception {
        BookingDetailsActivity details = openFromTrip(701);
        details.findViewById(R.id.booking_details_show_code_bt).performClick();
        waitFor(() -> dialogShown(details) instanceof QRCodeDialog);
        ImageView image = dialogShown(details).getView().findViewById(R.id.qr_code_iv);
        Bitmap code = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // One ARGB int per pixel, width times height in all, row by row.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing decodes the pixels, binarised by HybridBinarizer, back into the text the image
        // encodes.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();

        // Granted before the scan button is tapped, as the scanner reads from the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent trip = new Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity.class);
        trip.putExtra("trip_id", 701);
        tapView(launch(trip).findViewById(R.id.scann_bt));
        QRCodeScannerActivity scanner = launch(nextStarted());
        ((QRCodeReaderView) scanner.findViewById(R.id.qrdecoderview)).decodedText(read);
        // The scanner finishes once the server has answered the scan, leaving the answer in its
        // result intent.
        waitFor(scanner::isFinishing);
        BookingScanResponse scan = (BookingScanResponse) shadowOf(scanner).getResultIntent()
                .getSerializableExtra(QRCodeScannerActivity.BOOKING_SCAN_RESPONSE);
        // Id 801 shows that the image encodes the code of booking 801.
        assertEquals(801, (int) scan.getData().getId());
    }

    @Test
    public void bookedBookingIsCancelledAfterConfirmingAndNotTwice() throws Exception {
        int trip = newBookedTrip();
        Intent tripIntent = new Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity.class);
        tripIntent.putExtra("trip_id", trip);
        TripDetailsActivity tripScreen = launch(tripIntent);
        LinearLayout bookings = tripScreen.findViewById(R.id.booking_list);
        waitFor(() -> bookings.getChildCount() > 0);
        // The new trip carries exactly the one booking that newBookedTrip created.
        assertEquals("Bookings (1)", ((TextView) tripScreen.findViewById(R.id.trip_bookings_tv)).getText().toString());
        bookings.getChildAt(0).performClick();
        Intent intent = nextStarted();
        int id = intent.getIntExtra(BookingDetailsActivity.BOOKING_ID, 0);
        // A second screen for the same booking, loaded before the cancel; it still shows the
        // cancel button afterwards and is used at the end to try cancelling twice.
        BookingDetailsActivity stale = shown(launch(intent));
        BookingDetailsActivity details = shown(launch(intent));
        assertEquals("Booked", text(details, R.id.booking_details_status_tv));
        details.findViewById(R.id.booking_details_show_code_bt).performClick();
        waitFor(() -> dialogShown(details) instanceof QRCodeDialog);
        View code = dialogShown(details).getView();
        // A booked booking's code begins with "LD-" and its id, unlike the in-transit
        // "DL-801-9K4M".
        assertTrue(((TextView) code.findViewById(R.id.qr_code_content)).getText().toString().startsWith("LD-" + id + "-"));
        code.findViewById(R.id.ok_tv).performClick();
        waitFor(() -> dialogShown(details) == null);

        details.findViewById(R.id.booking_details_cancel_bt).performClick();
        confirm(details);
        assertEquals("Booking #" + id + " was cancelled.", snackbar(details));
        // The status text changes only after the booking is reloaded, hence the wait.
        waitFor(() -> "Cancelled".equals(text(details, R.id.booking_details_status_tv)));
        assertEquals("Rashid Al Mansoori", text(details, R.id.booking_details_cancelled_by_tv));
        assertEquals(View.VISIBLE, details.findViewById(R.id.booking_details_cancelled_by_container).getVisibility());
        // Once cancelled, the booking can no longer be cancelled, shown as a code or opened as a
        // contract.
        for (int button : new int[]{R.id.booking_details_cancel_bt, R.id.booking_details_show_code_bt, R.id.booking_details_contract_bt})
            assertEquals(View.GONE, details.findViewById(button).getVisibility());
        // The trip screen left open behind the details must drop its booking count to 0.
        waitFor(() -> "Bookings (0)".equals(((TextView) tripScreen.findViewById(R.id.trip_bookings_tv)).getText().toString()));

        stale.findViewById(R.id.booking_details_cancel_bt).performClick();
        confirm(stale);
        // The server refuses the second cancel with this message, which the stale screen shows.
        assertEquals("A booking can be cancelled only before the cargo is loaded.", snackbar(stale));
    }

    @Test
    public void anUnknownBookingShowsTheErrorAndAnExpiredSessionIsRenewed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookingDetailsActivity.class);
        intent.putExtra(BookingDetailsActivity.BOOKING_ID, 999);
        BookingDetailsActivity unknown = launch(intent);
        assertEquals("Booking not found.", snackbar(unknown));
        // On an error the details container stays hidden, which is why shown would wait in vain
        // here.
        assertEquals(View.GONE, unknown.findViewById(R.id.booking_details_container).getVisibility());

        BookingDetailsActivity details = openFromTrip(701);
        // The server now rejects the access token saved at sign-in; the PDF URL still arriving
        // shows the app renewed the session before opening the contract.
        server.expireAccessTokens();
        details.findViewById(R.id.booking_details_contract_bt).performClick();
        assertEquals(server.baseUrl() + "/bookings/801/contract.pdf", nextStarted().getStringExtra(PdfViewActivity.PDF_URL));
    }

    // ---- the app's screens ----

    /** The trip's details, opened as the trips list does, and its first booking's row tapped. */
    private static BookingDetailsActivity openFromTrip(int tripId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity.class);
        intent.putExtra("trip_id", tripId);
        TripDetailsActivity trip = launch(intent);
        LinearLayout bookings = trip.findViewById(R.id.booking_list);
        waitFor(() -> bookings.getChildCount() > 0);
        bookings.getChildAt(0).performClick();
        // shown waits for the details to load before the screen is handed back.
        return shown(launch(nextStarted()));
    }

    private static BookingDetailsActivity shown(BookingDetailsActivity details) {
        waitFor(() -> details.findViewById(R.id.booking_details_container).getVisibility() == View.VISIBLE);
        return details;
    }

    /** Yes on the confirmation dialog the screen shows. */
    private static void confirm(BookingDetailsActivity activity) {
        waitFor(() -> dialogShown(activity) != null);
        // yes_tv is the confirm choice in the dialog the cancel button opens.
        tapView(dialogShown(activity).getView().findViewById(R.id.yes_tv));
    }

    private static String snackbar(BookingDetailsActivity activity) {
        // The snack bar appears only after the server answers, so it is awaited before being read.
        waitFor(() -> snackbarText(activity) != null);
        return snackbarText(activity);
    }

    // ---- the other side: the seeded shipper and the carrier's quote, through the server's API ----

    private static int tripDay = 200;

    /**
     * A new trip of the carrier, far off, with one booking on it: the carrier's quote on a new post
     * of the shipper, the shipper's offer, and the carrier's acceptance.
     */
    private static int newBookedTrip() throws Exception {
        // The token that signIn stored in the preferences.
        String carrier = DhowberPreferenceManager.getInstance().getUserAccessToken();
        // tripDay starts at 200 and grows by 4 per call, so the trip's dates (day to day plus 2)
        // and the post's (day to day plus 3) of one call never overlap those of the next: 204 to
        // 207 first, 208 to 211 next.
        int day = tripDay += 4;
        // port_list is written as a "[...]" string, so json embeds it as an array; the trip goes
        // from port 14 to port 10, the route the post below asks for.
        int trip = call("POST", "/trips/", carrier, json("vessel_id", 501, "is_chartering", false, "port_list", "[" + json("from_port_id", 14,
                "to_port_id", 10, "planned_source_available_dttm", day(day), "planned_source_departure_dttm", day(day + 1),
                "planned_destination_arrival_dttm", day(day + 2), "min_rate_per_ton", 50, "max_rate_per_ton", 100, "capacity", 0) + "]")).get("trip_id").getAsInt();
        // No token: the shipper signs in here with user type SHPR to act on the other side.
        String shipper = call("POST", "/auth/login/", null, json("unique_identifier", "fatima@gulfhorizon.ae", "password", "Cargo#2024",
                "user_type", "SHPR")).get("access_token").getAsString();
        // The shipper's post, on the same ports and days as the trip, expires 10 days from now.
        int post = call("POST", "/inquiry/", shipper, json("source_port_id", 14, "destination_port_id", 10, "pick_up_date", day(day),
                "drop_off_date", day(day + 3), "expiry_dttm", day(10), "price", 60, "currency", "AED", "cargo", json("shape", "PCKG",
                        "category", "GNRL", "type", "FOOD", "total_weight_in_kg", 2000))).get("inquiry_id").getAsInt();
        // The carrier quotes 65 AED per ton on the post from the new trip; the answer's inquiry_id
        // serves as the quote id in the two paths below.
        int quote = call("POST", "/inquiry/quotes/", carrier, json("inquiry_id", post, "trip_details",
                "[" + json("trip_id", trip, "price", 65, "currency", "AED") + "]")).get("inquiry_id").getAsInt();
        // The shipper counters at 62 without making it final, and the carrier's acceptance then
        // turns the quote into the trip's booking.
        call("POST", "/inquiry/" + quote + "/quotes/", shipper, json("price", 62, "is_final", false));
        call("POST", "/inquiry/" + quote + "/quotes/", carrier, json("is_accepted", true));
        return trip;
    }

    private static String day(int fromToday) {
        // LocalDate's ISO form with midnight UTC appended, counted from today's UTC date.
        return LocalDate.now(ZoneOffset.UTC).plusDays(fromToday) + "T00:00:00Z";
    }

    /** A JSON object of the keys and values; a value written "[...]" or "{...}" is taken as JSON. */
    private static String json(Object... kv) {
        JsonObject o = new JsonObject();
        // kv must alternate keys and values, so its length must be even.
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            // (?s) lets "." match line breaks, so any string starting with "[" or "{" is parsed as
            // JSON; for example json("a", 1, "b", "[2]") gives {"a":1,"b":[2]}.
            if (v instanceof String && ((String) v).matches("(?s)[\\[{].*")) o.add((String) kv[k], new JsonParser().parse((String) v));
            else o.add((String) kv[k], new Gson().toJsonTree(v));
        }
        return o.toString();
    }

    /** One request to the server; its "data", or a failed test when the answer is not 200. */
    private static JsonObject call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        // Each request carries a body, even the bodyless kinds of method.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // For a status of 400 or more the error stream is parsed, so the assertion message shows
        // the server's error answer.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject answer = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(answer.toString(), 200, c.getResponseCode());
            // Only the answer's "data" object is returned; it is null when the answer has none.
            return answer.getAsJsonObject("data");
        }
    }

    /** A tap on the list's row that shows the text. */
    private static void tap(RecyclerView list, String text) {
        View row = null;
        // The loop stops at the first matching row, scrolling each position into place and running
        // the looper so its view is laid out.
        for (int n = 0; n < list.getAdapter().getItemCount() && row == null; n++) {
            list.scrollToPosition(n);
            shadowOf(Looper.getMainLooper()).idle();
            View item = list.findViewHolderForAdapterPosition(n).itemView;
            if (text.equals(((TextView) item.findViewById(R.id.notification_user_tv)).getText().toString())) row = item;
        }
        // The message is the text sought, naming the row that was not found.
        assertTrue(text, row != null);
        // The row's left and top are relative to the list, so these are its centre in the list's
        // coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms apart at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
