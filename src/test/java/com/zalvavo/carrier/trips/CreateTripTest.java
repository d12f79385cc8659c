/*
 * Drives the create-trip screen against the stub server, after signing in and opening the form
 * from the trips tab. Each form field is filled through its picker screen by pick, which relays
 * the picker's result back to the form. The form is then submitted, and the test reads the last
 * trip body the server received to check the ids and values sent. The cargo test also checks the
 * home snackbar and that the scheduled page lists the new trip, and the chartering test checks the
 * list-update broadcast. The picker test builds the ports, world-ports and captains screens from
 * their own intents and checks their result intents or what they leave out.
 */
package com.zalvavo.carrier.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.trips.view.CaptainsListingActivity;
import com.zalvavo.carrier.ui.trips.view.CreateTripActivity;
import com.zalvavo.carrier.ui.trips.view.PortsTabActivity;
import com.zalvavo.carrier.ui.trips.view.SelectPortsListingActivity;
import com.zalvavo.carrier.ui.trips.view.TripsListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import stubserver.TestTrips;

/** Creating cargo and chartering trips, and the pickers the forms open. */
public class CreateTripTest extends TripsTestBase {

    /** The create-trip screen, opened from the trips tab's button. */
    private static CreateTripActivity openCreateTrip(HomeActivity home) throws Exception {
        // The click starts the create screen, whose intent is then launched here by hand. settle
        // lets the pager lay out its form pages before a caller searches them.
        home.findViewById(R.id.crete_trip_fab).performClick();
        CreateTripActivity create = launch(nextStarted());
        settle();
        return create;
    }

    /** The form of a tab (0 cargo, 1 chartering). */
    private static View form(CreateTripActivity create, int tab) {
        // Both tabs' pages can be laid out at once, and both forms use minimum_rate_et and
        // maximum_rate_et. The loop climbs from the tab's own submit button to the pager's direct
        // child, which is that tab's page. Lookups scoped to that page then cannot reach the other
        // tab's like-named fields.
        ViewPager pager = create.findViewById(R.id.create_trips_vp);
        pager.setCurrentItem(tab);
        settle();
        View form = create.findViewById(tab == 0 ? R.id.create_new_trip_bt : R.id.create_new_chartring_trip_bt);
        while (form.getParent() != pager) {
            form = (View) form.getParent();
        }
        return form;
    }

    @Test
    public void cargoTripIsCreatedFromTheTripsTab() throws Exception {
        signIn();
        HomeActivity home = openTripsTab();
        CreateTripActivity create = openCreateTrip(home);
        View form = form(create, 0);
        // Submitting the empty form first checks validation: the three messages for the missing
        // required fields must appear.
        form.findViewById(R.id.create_new_trip_bt).performClick();
        settle();
        waitForText(form, "Please select a vessel");
        waitForText(form, "Please select the planned available date");
        waitForText(form, "Please enter the maximum rate");

        form.findViewById(R.id.vessel_name_et).performClick();
        // Each pick taps a row in the started picker and hands its result back to this activity,
        // so the field fills as it would after a real choice.
        pick(create, vessels -> click(vessels.getWindow().getDecorView(), "Al Noor 1"));
        form.findViewById(R.id.source_port_et).performClick();
        // the history tab: a route of this vessel gives both ports and its captain
        pick(create, ports -> click(shownPage(ports.findViewById(R.id.ports_vp)), "Khasab"));
        form.findViewById(R.id.planned_source_available_date_et).performClick();
        // pickDay moves four months on and taps the 10th. Because 10 ≤ 14 it takes the first
        // matching cell, this month's day, and not a next-month 10 at the grid's end.
        pick(create, calendar -> pickDay(calendar, 4, 10));
        form.findViewById(R.id.planned_departure_date_et).performClick();
        pick(create, calendar -> pickDay(calendar, 0, 12));
        form.findViewById(R.id.planned_arrival_date_et).performClick();
        // For 15, which is above 14, pickDay takes the last matching cell, so a leading 15 of the
        // month before could not be hit.
        pick(create, calendar -> pickDay(calendar, 0, 15));
        ((SeekBar) form.findViewById(R.id.capacity_sb)).setProgress(20);
        ((EditText) form.findViewById(R.id.minimum_rate_et)).setText("60");
        ((EditText) form.findViewById(R.id.maximum_rate_et)).setText("90");
        // No captain was picked, so a captain's name on the form comes from the chosen route. The
        // vessel error from the empty submit must also be gone.
        assertNotNull(find(form, "Yusuf Baloch"));
        assertNull(find(form, "Please select a vessel"));
        form.findViewById(R.id.create_new_trip_bt).performClick();

        // Reading the body only after the form closes avoids reading a trip from before this
        // submit. The body is the assertion's message, so a failure prints what was sent.
        waitFor(create::isFinishing);
        String trip = TestTrips.lastTrip(server);
        // Vessel 501 is the tapped vessel, ports 1 and 4 come from the history route, capacity 20
        // from the seek bar and 90 from the maximum rate field.
        assertTrue(trip, trip.contains("\"vessel_id\":501") && trip.contains("\"captain_id\":1002") && trip.contains("\"from_port_id\":1")
                && trip.contains("\"to_port_id\":4") && trip.contains("\"capacity\":20") && trip.contains("\"max_rate_per_ton\":90"));
        // The snackbar is looked for on the home screen, which is what shows once the form has
        // closed.
        assertEquals(home.getString(R.string.trip_creation_success), snackbar(home));
        // the trips tab's lists are built anew and the scheduled page holds the new trip
        ViewPager pager = home.findViewById(R.id.trips_vp);
        pager.setCurrentItem(1);
        settle();
        // instantiateItem returns the page's fragment and finishUpdate completes the adapter's
        // pending update, so getView is set before the list is read.
        TripsListFragment scheduled = (TripsListFragment) pager.getAdapter().instantiateItem(pager, 1);
        pager.getAdapter().finishUpdate(pager);
        RecyclerView list = scheduled.getView().findViewById(R.id.trip_list_rv);
        // Waiting for an adapter and at least one child means the scheduled page's answer has been
        // bound.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        boolean shown = false;
        // Only rows near the shown ones are bound. The loop scrolls each position into view,
        // searches the bound rows and stops at the first that shows the vessel, up to the
        // adapter's count.
        for (int i = 0; i < list.getAdapter().getItemCount() && !shown; i++) {
            list.scrollToPosition(i);
            settle();
            shown = find(list, "Al Noor 1") != null;
        }
        assertTrue(shown);
    }

    @Test
    public void charteringTripIsCreated() throws Exception {
        signIn();
        CreateTripActivity create = openCreateTrip(openTripsTab());
        View form = form(create, 1);
        // On the chartering page an empty submit must name the missing source port.
        form.findViewById(R.id.create_new_chartring_trip_bt).performClick();
        settle();
        waitForText(form, "Please select the source port");

        form.findViewById(R.id.chartered_vessel_name_et).performClick();
        pick(create, vessels -> click(vessels.getWindow().getDecorView(), "Sea Falcon"));
        form.findViewById(R.id.chartered_source_port_et).performClick();
        // This ports picker is searched across its whole window, with no pager page to pick first.
        pick(create, ports -> click(ports.getWindow().getDecorView(), "Muscat (Sultan Qaboos)"));
        form.findViewById(R.id.chartered_planned_available_date_et).performClick();
        pick(create, calendar -> pickDay(calendar, 9, 20));   // months off the other tests' trips of this vessel
        form.findViewById(R.id.chartered_captain_et).performClick();
        // Unlike the cargo form, a captain is picked here explicitly.
        pick(create, captains -> click(captains.getWindow().getDecorView(), "Yusuf Baloch"));
        ((EditText) form.findViewById(R.id.minimum_rate_et)).setText("30000");
        ((EditText) form.findViewById(R.id.maximum_rate_et)).setText("40000");
        form.findViewById(R.id.create_new_chartring_trip_bt).performClick();

        waitFor(create::isFinishing);
        // The body must mark the trip as chartering, with vessel 502, source port 5 and min rate
        // 30000. No destination is chosen on this form, so to_port_id must be null.
        String trip = TestTrips.lastTrip(server);
        assertTrue(trip, trip.contains("\"is_chartering\":true") && trip.contains("\"vessel_id\":502") && trip.contains("\"from_port_id\":5")
                && trip.contains("\"to_port_id\":null") && trip.contains("\"min_rate_per_ton\":30000"));
        // The last of the application's broadcasts is taken, so earlier broadcasts from signing in
        // or loading do not count.
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.TRIP_LIST_UPDATE", update.getAction());
        assertTrue(update.getBooleanExtra("new_trip", false));
    }

    @Test
    public void pickersOfferTheAccountsChoices() throws Exception {
        signIn();
        android.content.Context app = RuntimeEnvironment.getApplication();

        // vessels: only the active ones
        CreateTripActivity create = openCreateTrip(openTripsTab());
        View form = form(create, 0);
        form.findViewById(R.id.vessel_name_et).performClick();
        // Waiting for one known row first makes sure the list has loaded. Without it, the absence
        // check for the other vessel could pass on a list that was still empty.
        pick(create, vessels -> {
            waitForText(vessels.getWindow().getDecorView(), "Sea Falcon");
            assertNull(find(vessels.getWindow().getDecorView(), "Bin Majid"));
            click(vessels.getWindow().getDecorView(), "Al Noor 1");
        });
        // the calendar refuses a day the vessel is on another trip (Al Noor 1's trip in transit)
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        form.findViewById(R.id.planned_source_available_date_et).performClick();
        // The calendar is launched by hand rather than through pick, because pick waits for the
        // picker to finish and this one must stay open.
        Activity calendar = launch(nextStarted());
        // If today is a month's last day, tomorrow falls in another month, so the calendar moves
        // one month on and taps day 1. Otherwise it taps tomorrow on the first page. Comparing
        // month values also covers December to January (12 against 1).
        pickDay(calendar, tomorrow.getMonthValue() == LocalDate.now().getMonthValue() ? 0 : 1, tomorrow.getDayOfMonth());
        assertEquals(calendar.getString(R.string.label_trip_exist_error), snackbar(calendar));
        // A refused day leaves the calendar open, with the error snackbar shown instead of a
        // result.
        assertFalse(calendar.isFinishing());

        // ports: the source tab, then the destination tab, give both ports
        Intent intent = new Intent(app, PortsTabActivity.class);
        // Tab position 1, vessel 501 and three tabs are set here. Tapping a source port must move
        // the pager to item 2 and keep the screen open, and the second tap closes it with both
        // ids.
        intent.putExtra("selected_tab_position", 1);
        intent.putExtra("vessel_id", 501);
        intent.putExtra("tabs_count", 3);
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are searched.
        Activity ports = Robolectric.buildActivity(PortsTabActivity.class, intent).setup().get();
        ViewPager tabs = ports.findViewById(R.id.ports_vp);
        click(shownPage(tabs), "Dubai (Deira Creek)");
        assertFalse(ports.isFinishing());
        assertEquals(2, tabs.getCurrentItem());
        click(shownPage(tabs), "Sharjah (Khalid Port)");
        waitFor(ports::isFinishing);
        // The two tapped ports come back as ids 1 and 3 in one result intent. A missing extra
        // would read as the default 0 and fail.
        assertEquals(1, shadowOf(ports).getResultIntent().getIntExtra("source_port_id", 0));
        assertEquals(3, shadowOf(ports).getResultIntent().getIntExtra("destination_port_id", 0));

        // ports of the world, beyond the account's
        intent = new Intent(app, SelectPortsListingActivity.class);
        // With require_global_ports set, ports beyond the account's are listed; the tapped one
        // returns as source id 2.
        intent.putExtra("require_global_ports", true);
        Activity world = Robolectric.buildActivity(SelectPortsListingActivity.class, intent).setup().get();
        click(world.getWindow().getDecorView(), "Jebel Ali");
        waitFor(world::isFinishing);
        assertEquals(2, shadowOf(world).getResultIntent().getIntExtra("source_port_id", 0));

        // captains: one on another trip on the dates is not offered
        LocalDate busy = LocalDate.now().plusDays(9);
        intent = new Intent(app, CaptainsListingActivity.class);
        // Departure and arrival are both set to the busy day, written as LocalDate's ISO form
        // followed by T00:00:00.
        intent.putExtra("departure_date", busy + "T00:00:00");
        intent.putExtra("arrival_date", busy + "T00:00:00");
        Activity captains = Robolectric.buildActivity(CaptainsListingActivity.class, intent).setup().get();
        // The empty view showing proves the answer arrived, so the captain's absence is checked on
        // a loaded list and not a loading one.
        waitFor(() -> captains.findViewById(R.id.list_empty_view).getVisibility() == View.VISIBLE);
        assertNull(find(captains.getWindow().getDecorView(), "Yusuf Baloch"));
    }
}
