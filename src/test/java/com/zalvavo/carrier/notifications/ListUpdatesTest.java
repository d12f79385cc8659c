package com.zalvavo.carrier.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.trips.view.CreateTripActivity;
import com.zalvavo.carrier.ui.trips.view.TripsFragment;

import org.junit.Test;

/**
 * A tab refreshes on the update broadcast of the screen that changed its list (the quotes tab's
 * is QuotesTest's colour-tag test).
 */
public class ListUpdatesTest extends HomeTestBase {

    @Test
    public void theTripsTabReloadsAndSaysSoWhenATripWasCreated() throws Exception {
        signIn();
        HomeActivity home = openTab(R.id.home_nav_trips, TripsFragment.class);
        // What the create-trip screens send as they close on success.
        home.sendBroadcast(new Intent(CreateTripActivity.LIST_UPDATE_INTENT_ACTION)
                .putExtra(CreateTripActivity.IS_LIST_UPDATED, true).putExtra(CreateTripActivity.IS_NEW_TRIP, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.trip_creation_success), snackbarText(home));
    }
}
