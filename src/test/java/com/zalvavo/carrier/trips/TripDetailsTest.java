/*
 * Opens TripDetailsActivity straight from an intent holding a trip id made on the stub server,
 * then drives the screens it starts: booking details, a phone call, the edit form, the location
 * sharer and the code scanner. Each started screen is launched by hand from the intent the details
 * screen started. Where the details must react to it, its result is fed back with receiveResult.
 * PlacesGeocoder shadows Geocoder for the location test, so any search yields one fixed place. The
 * location test also reads the trip back from the server to check what was saved.
 */
package com.zalvavo.carrier.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.bookings.view.BookingDetailsActivity;
import com.zalvavo.carrier.ui.quotes.view.QRCodeScannerActivity;
import com.zalvavo.carrier.ui.trips.view.DiscardChangesDialogFragment;
import com.zalvavo.carrier.ui.trips.view.EditTripActivity;
import com.zalvavo.carrier.ui.trips.view.ShareLocationActivity;
import com.zalvavo.carrier.ui.trips.view.TripCancelDialogFragment;
import com.zalvavo.carrier.ui.trips.view.TripCancellationErrorDialogFragment;
import com.zalvavo.carrier.ui.trips.view.TripDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubserver.TestTrips;

/** A trip's details, editing, cancelling, sharing the vessel's location, scanning bookings. */
public class TripDetailsTest extends TripsTestBase {

    /** The trip's details, as a row of the trips tab opens them. */
    private static TripDetailsActivity openDetails(int tripId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity.class);
        intent.putExtra("trip_id", tripId);
        // setup() takes the activity through create, start and resume, so its views exist before
        // the wait for the "Trip ID" text.
        TripDetailsActivity details = Robolectric.buildActivity(TripDetailsActivity.class, intent).setup().get();
        waitForText(details.getWindow().getDecorView(), "Trip ID");
        return details;
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, toolbar included, so text searches from it reach
        // every shown view.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void detailsShowTheTripItsBookingsAndCaptain() throws Exception {
        int trip = TestTrips.trip(server, "SRPT");
        // The booking is made before signing in, so the details screen's first load already has
        // it.
        int booking = TestTrips.booking(server, trip);
        signIn();
        TripDetailsActivity details = openDetails(trip);
        // The header's count is 1 for the booking made above, and tapping it shows the booking
        // rows that are searched next.
        click(root(details), "Bookings (1)");
        for (String shown : new String[]{"Sea Falcon", "Available at Sharjah (Khalid Port)", "Muscat (Sultan Qaboos)", "Yusuf Baloch",
                "971-502223344", "Booked", String.valueOf(trip)}) {
            // The searched text is the assertion message, so a failure names the missing text.
            assertNotNull(shown, find(root(details), shown));
        }
        assertEquals(View.VISIBLE, details.findViewById(R.id.trip_cancellation_bt).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.booking_details_button_cv).getVisibility());

        // Tapping the booking's status must start booking details for that booking's id.
        click(root(details), "Booked");
        Intent bookingDetails = nextStarted();
        assertEquals(BookingDetailsActivity.class.getName(), bookingDetails.getComponent().getClassName());
        assertEquals(booking, bookingDetails.getIntExtra("booking_id", 0));

        // The permission is granted before the tap because the test expects the call intent itself
        // to be started next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        details.findViewById(R.id.trip_details_captain_call_iv).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:971-502223344", call.getDataString());
    }

    @Test
    public void editTripSavesAndLeavingWithChangesAsks() throws Exception {
        int trip = TestTrips.trip(server, "NTPT");
        signIn();
        TripDetailsActivity details = openDetails(trip);
        click(root(details), "Edit");
        Intent editIntent = nextStarted();
        // The same intent is launched three times, each a fresh edit screen, for three exits:
        // unchanged, discarded and saved.
        EditTripActivity edit = launch(editIntent);
        EditText maximum = edit.findViewById(R.id.edit_trip_maximum_rate_et);
        // Waiting for the loaded rate puts the back press after the form is filled. An unchanged
        // form then closes without the discard dialog.
        waitFor(() -> "100.00".equals(maximum.getText().toString()));
        edit.onBackPressed();
        assertTrue(edit.isFinishing());

        edit = launch(editIntent);
        EditText minimum = edit.findViewById(R.id.edit_trip_minimum_rate_et);
        waitFor(() -> "70.00".equals(minimum.getText().toString()));
        minimum.setText("75");
        edit.onBackPressed();
        // An edited field makes back ask first, and Discard closes the screen without saving.
        click(dialog(edit, DiscardChangesDialogFragment.class), "Discard");
        assertTrue(edit.isFinishing());

        edit = launch(editIntent);
        // edit is reassigned, so the lambdas below capture this effectively final copy instead.
        EditTripActivity editing = edit;
        waitFor(() -> "100.00".equals(((EditText) editing.findViewById(R.id.edit_trip_maximum_rate_et)).getText().toString()));
        ((EditText) edit.findViewById(R.id.edit_trip_maximum_rate_et)).setText("120");
        ((android.widget.SeekBar) edit.findViewById(R.id.trip_status_seekbar)).setProgress(23);
        // Moving the status seek bar raises a confirmation dialog, and Yes keeps the change before
        // back is pressed.
        click(dialog(edit, AppOkCancelDialogFragment.class), "Yes");
        edit.onBackPressed();
        // Save in the discard dialog saves the edits and closes the screen.
        click(dialog(edit, DiscardChangesDialogFragment.class), "Save");
        waitFor(editing::isFinishing);

        // the TRIPUPDATED broadcast has the details loaded again
        waitForText(root(details), "120 ");
        // Text lookup compares whole strings, so the new rate shows exactly as "120 " with its
        // trailing space. The port line shows the rest of the details were bound again too.
        waitForText(root(details), "Available at Sharjah (Khalid Port)");
    }

    @Test
    public void leavingAnEditWhoseTripFailedToLoadClosesIt() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditTripActivity.class);
        // With trip 999 the load ends in a snackbar, and back must then close the screen at once
        // rather than ask about changes.
        intent.putExtra("trip_id", 999);
        EditTripActivity edit = launch(intent);
        waitFor(() -> snackbarText(edit) != null);
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void cancellingATripAndTheRefusalOfOneWithBookings() throws Exception {
        int free = TestTrips.trip(server, "NTPT");
        int booked = TestTrips.trip(server, "NTPT");
        // Only the second trip gets a booking, so it alone must be refused.
        TestTrips.booking(server, booked);
        signIn();
        TripDetailsActivity details = openDetails(free);
        click(root(details), "Cancel trip");
        click(dialog(details, TripCancelDialogFragment.class), "Yes");
        // The cancellation box becomes visible once the cancel request has been answered, and it
        // names who cancelled.
        waitFor(() -> details.findViewById(R.id.cancellation_message_container).getVisibility() == View.VISIBLE);
        assertEquals("Rashid Al Mansoori", ((TextView) details.findViewById(R.id.cancelled_by_name_tv)).getText().toString());

        TripDetailsActivity refused = openDetails(booked);
        click(root(refused), "Edit");
        EditTripActivity edit = launch(nextStarted());
        // Waiting for the "Cancel" text means the edit screen has loaded before its cancel button
        // is pressed.
        waitForText(root(edit), "Cancel");
        edit.findViewById(R.id.trip_cancellation_bt).performClick();
        settle();
        click(dialog(edit, TripCancelDialogFragment.class), "Yes");
        // A trip with a booking gets the error dialog instead, and the edit screen stays open.
        waitForText(dialog(edit, TripCancellationErrorDialogFragment.class), "Trip cannot be cancelled");
        assertFalse(edit.isFinishing());
    }

    /** The device's geocoder: a place for each name searched. */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        /**
         * Reporting the geocoder as present lets the app offer geocoded search.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Reverse lookups find nothing, so no address is known for a coordinate.
            return Collections.emptyList();
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            // Each query yields one place named after it, with the query plus ", Musandam, Oman"
            // as its first address line at fixed coordinates. For example, "Khasab harbour" yields
            // the row "Khasab harbour, Musandam, Oman".
            Address place = new Address(Locale.UK);
            place.setFeatureName(locationName);
            place.setAddressLine(0, locationName + ", Musandam, Oman");
            place.setLatitude(26.18);
            place.setLongitude(56.24);
            return Collections.singletonList(place);
        }
    }

    @Test
    @Config(shadows = PlacesGeocoder.class)
    public void vesselsLocationIsSharedFromTheTrip() throws Exception {
        // @Config installs PlacesGeocoder for this test only.
        int trip = TestTrips.trip(server, "SRPT");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The GPS provider is enabled with a last known fix at 25.27, 55.30, which the share
        // screen must show to six decimals.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.27);
        here.setLongitude(55.30);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        signIn();
        TripDetailsActivity details = openDetails(trip);
        details.findViewById(R.id.view_vessel_cl).performClick();
        Intent shareIntent = nextStarted();
        ShareLocationActivity share = launch(shareIntent);
        waitForText(root(share), "25.270000, 55.300000");

        Toolbar toolbar = share.findViewById(R.id.appbar_toolbar);
        // Expanding the action view creates the search field before a query is set. The query is
        // not submitted, so results come from typing alone.
        toolbar.getMenu().findItem(R.id.search).expandActionView();
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("Khasab harbour", false);
        ListView places = share.findViewById(R.id.search_list);
        // One row is expected, since PlacesGeocoder returns exactly one place per query.
        waitFor(() -> places.getAdapter().getCount() == 1);
        places.performItemClick(places.getAdapter().getView(0, null, places), 0, 0);
        // The place's address row must then be tapped as well before the screen closes with its
        // choice.
        click(root(share), "Khasab harbour, Musandam, Oman");
        waitFor(share::isFinishing);
        // The server's trip must now hold the search text as location_name, which is the feature
        // name PlacesGeocoder gave.
        waitFor(() -> TestTrips.get(server, trip).contains("\"location_name\":\"Khasab harbour\""));

        // Handing the share screen's result to the details screen makes it show the new place
        // name.
        shadowOf(details).receiveResult(shareIntent, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        waitForText(root(details), "Khasab harbour");
    }

    @Test
    public void bookingsCodeIsScannedAndConfirmed() throws Exception {
        int trip = TestTrips.trip(server, "SRPT");
        int booking = TestTrips.booking(server, trip);
        // Camera permission is granted first so the scanner screen can open its reader.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signIn();
        TripDetailsActivity details = openDetails(trip);

        details.findViewById(R.id.scann_bt).performClick();
        Intent scanIntent = nextStarted();
        QRCodeScannerActivity scanner = launch(scanIntent);
        ((QRCodeReaderView) scanner.findViewById(R.id.qrdecoderview)).decodedText("LD-0-WRONG");
        waitFor(scanner::isFinishing);
        // Each scan ends the scanner, and its result is fed back so the details screen checks the
        // code.
        shadowOf(details).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // A code with booking 0 and another suffix matches none of this trip's bookings and is
        // refused.
        waitFor(() -> "This code does not belong to any of your bookings.".equals(snackbar(details)));

        details.findViewById(R.id.scann_bt).performClick();
        scanIntent = nextStarted();
        scanner = launch(scanIntent);
        ((QRCodeReaderView) scanner.findViewById(R.id.qrdecoderview)).decodedText("LD-" + booking + "-TEST");
        waitFor(scanner::isFinishing);
        shadowOf(details).receiveResult(scanIntent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // A code built from the booking's id asks for confirmation, naming that booking.
        View confirm = dialog(details, AppOkCancelDialogFragment.class);
        waitForText(confirm, "Booking #" + booking + ": confirm the loading of the cargo?");
        click(confirm, "Yes");
        waitFor(() -> ("Booking #" + booking + ": cargo loaded.").equals(snackbar(details)));
        click(root(details), "Bookings (1)");
        // After confirming, the booking's row must show its loaded state.
        waitForText(root(details), "Loaded");
    }
}
