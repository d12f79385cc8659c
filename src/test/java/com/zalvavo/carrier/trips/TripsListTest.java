/*
 * Checks the trips tab's three paged lists against the stub server. It covers what each page
 * lists, how the filter panel's filter and sort change the active page, what tapping a row starts,
 * and that the past page loads in chunks. page() switches the pager, gets the page's fragment and
 * waits for its first rows, so later reads see bound rows. Two tests reach the tab from vessel
 * 501's details, where the list holds only that vessel's trips until the vessel is deselected in
 * the filter panel.
 */
package com.zalvavo.carrier.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.VesselDetailsActivity;
import com.zalvavo.carrier.ui.trips.view.TripDetailsActivity;
import com.zalvavo.carrier.ui.trips.view.TripsListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.TestTrips;

/** My trips in the trips tab's three pages, filtered, sorted, paged, and one vessel's trips. */
public class TripsListTest extends TripsTestBase {

    /** The list of a page (0 active, 1 scheduled, 2 past) once its first answer is in. */
    private static RecyclerView page(HomeActivity home, int position) {
        ViewPager pager = home.findViewById(R.id.trips_vp);
        pager.setCurrentItem(position);
        settle();
        // instantiateItem returns the page's fragment and finishUpdate completes the pending
        // update, so getView is set.
        TripsListFragment page = (TripsListFragment) pager.getAdapter().instantiateItem(pager, position);
        pager.getAdapter().finishUpdate(pager);
        RecyclerView list = page.getView().findViewById(R.id.trip_list_rv);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * Child 0 is the topmost laid-out row, which is position 0 only while the list sits at its
     * top.
     */
    private static String firstVessel(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(R.id.trip_list_vessel_name)).getText().toString();
    }

    @Test
    public void tripsTabListsFiltersSortsAndOpensATrip() throws Exception {
        TestTrips.trip(server, "DEST", 501);
        // Both trips get the same status for two vessels, and only the one made second is kept for
        // the final id check.
        int atDestinationLater = TestTrips.trip(server, "DEST", 502);
        signIn();
        HomeActivity home = openTripsTab();
        assertEquals("Al Noor 1", firstVessel(page(home, 0)));
        waitForText(page(home, 1), "Sea Falcon");

        Toolbar toolbar = home.findViewById(R.id.appbar_toolbar);
        // The filter icon is an action view, so the click goes to that view itself.
        toolbar.getMenu().findItem(R.id.filter).getActionView().performClick();
        View panel = home.findViewById(R.id.fragment_container);
        click(panel, "At destination port");
        TextView matches = home.findViewById(R.id.filterResultCount);
        waitFor(() -> matches.getText().toString().endsWith(" matches"));
        // The count text reads like "3 matches", and its first word, "3", is what the badge must
        // later show.
        String count = matches.getText().toString().split(" ")[0];
        click(toolbar, "Sort");
        // The sort choices open in a popup window whose content view is a list, so the row is
        // clicked on that list.
        ListView sorts = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sorts.performItemClick(null, 0, 0); // departure date, latest first
        click(panel, "Apply");

        RecyclerView active = page(home, 0);
        // Sorting by latest departure first puts the trip of vessel 502 at the top of the active
        // page.
        waitFor(() -> "Sea Falcon".equals(firstVessel(active)));
        TextView badge = toolbar.getMenu().findItem(R.id.filter).getActionView().findViewById(R.id.cart_badge);
        assertEquals(count, badge.getText().toString());

        active.getChildAt(0).performClick();
        Intent details = nextStarted();
        assertEquals(TripDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The tapped row opens details by trip id. The id must be no smaller than the id of the
        // trip made second.
        assertTrue(details.getIntExtra("trip_id", 0) >= atDestinationLater);
    }

    /** The trips tab as vessel 501's details open it, for the signed-in carrier. */
    private static HomeActivity openVesselsTrips() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VesselDetailsActivity.class);
        // The vessel's trips card starts the home screen for vessel 501, and that intent is
        // launched here.
        intent.putExtra("vesselId", 501);
        VesselDetailsActivity vessel = Robolectric.buildActivity(VesselDetailsActivity.class, intent).setup().get();
        vessel.findViewById(R.id.view_trips_cv).performClick();
        return launch(nextStarted());
    }

    @Test
    public void vesselDetailsOpensThatVesselsTrips() throws Exception {
        HomeActivity home = openVesselsTrips();

        assertEquals("Al Noor 1", firstVessel(page(home, 0)));
        ViewPager pager = home.findViewById(R.id.trips_vp);
        pager.setCurrentItem(1);
        settle();
        TripsListFragment scheduled = (TripsListFragment) pager.getAdapter().instantiateItem(pager, 1);
        pager.getAdapter().finishUpdate(pager);
        // Either the empty view or a row ends the wait, so the absence check runs on a page whose
        // answer arrived.
        waitFor(() -> scheduled.getView().findViewById(R.id.list_empty_view).getVisibility() == View.VISIBLE
                || ((RecyclerView) scheduled.getView().findViewById(R.id.trip_list_rv)).getChildCount() > 0);
        assertNull(find(scheduled.getView(), "Sea Falcon"));
    }

    @Test
    public void aVesselsTripsShowEveryVesselOnceItIsDeselected() throws Exception {
        HomeActivity home = openVesselsTrips();
        // Waiting for the first page's rows puts the filter panel's opening after the list has
        // loaded.
        page(home, 0);

        Toolbar toolbar = home.findViewById(R.id.appbar_toolbar);
        toolbar.getMenu().findItem(R.id.filter).getActionView().performClick();
        View panel = home.findViewById(R.id.fragment_container);
        click(panel, "Vessels");
        // Tapping the vessel already selected deselects it, so Apply lists every vessel's trips
        // again.
        click(panel, "Al Noor 1");
        click(panel, "Apply");
        waitForText(page(home, 1), "Sea Falcon");
    }

    @Test
    public void pastTripsComeInPages() throws Exception {
        // Eleven past trips fill one chunk of ten and start a second. Scrolling to position 9, the
        // tenth and last row, loads the rest, so the count grows past 10.
        for (int i = 0; i < 11; i++) {
            TestTrips.trip(server, "CNCL");
        }
        signIn();
        RecyclerView past = page(openTripsTab(), 2);
        waitFor(() -> past.getAdapter().getItemCount() == 10);
        past.scrollToPosition(9);
        waitFor(() -> past.getAdapter().getItemCount() > 10);
    }
}
