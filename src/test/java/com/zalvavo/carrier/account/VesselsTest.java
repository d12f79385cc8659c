/*
 * Opens the signed-in account's vessel list and follows it into the filter, sort and search, the
 * details and additional details screens, the status switch, the trip screens and the media pager,
 * asserting on seeded vessel data. Screens opened from the list stay alive until the test ends, so
 * a change made on the details screen can be checked on the list row underneath. The filter
 * helpers find the filter panel by its fragment tag and wait until its view exists before using
 * it.
 */
package com.zalvavo.carrier.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AccountProfileActivity;
import com.zalvavo.carrier.ui.account.view.MediaFragment;
import com.zalvavo.carrier.ui.account.view.VesselAdditionalDetailsActivity;
import com.zalvavo.carrier.ui.account.view.VesselDetailsActivity;
import com.zalvavo.carrier.ui.account.view.VesselFilterFragment;
import com.zalvavo.carrier.ui.account.view.VesselsListingActivity;
import com.zalvavo.carrier.ui.trips.view.CreateTripActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The account's vessels: list, filter, sort, search, details and status, their media. */
public class VesselsTest extends AccountTestBase {

    private VesselsListingActivity openVessels() throws Exception {
        AccountProfileActivity account = open(new Intent(RuntimeEnvironment.getApplication(), AccountProfileActivity.class));
        // The count in the label shows the account details have arrived; the list must then hold
        // the same three vessels.
        waitFor(() -> text(account, R.id.vessels_tv).equals("Vessels (3)"));
        click(account, R.id.vessels_cl);
        VesselsListingActivity vessels = openNext();
        RecyclerView list = vessels.findViewById(R.id.vessel_list_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return vessels;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // row scrolls to each position, so the names come back in list order even for rows off the
        // screen.
        for (int n = 0; n < list.getAdapter().getItemCount(); n++) names.add(text(row(list, n), R.id.vessel_item_name_tv));
        return names;
    }

    private static Toolbar toolbar(VesselsListingActivity vessels) {
        return vessels.findViewById(R.id.appbar_toolbar);
    }

    private static VesselFilterFragment openFilter(VesselsListingActivity vessels) {
        // The filter icon is a custom action view, so it is clicked directly rather than through
        // the menu item.
        toolbar(vessels).getMenu().findItem(R.id.filter).getActionView().performClick();
        return (VesselFilterFragment) waitForFragment(vessels);
    }

    private static VesselFilterFragment waitForFragment(VesselsListingActivity vessels) {
        // Both the fragment and its view are waited for, since the panel's lists are used right
        // after.
        waitFor(() -> vessels.getSupportFragmentManager().findFragmentByTag("VesselFilterFragment") != null
                && vessels.getSupportFragmentManager().findFragmentByTag("VesselFilterFragment").getView() != null);
        return (VesselFilterFragment) vessels.getSupportFragmentManager().findFragmentByTag("VesselFilterFragment");
    }

    @Test
    public void listFilteredSortedAndSearched() throws Exception {
        VesselsListingActivity vessels = openVessels();
        RecyclerView list = vessels.findViewById(R.id.vessel_list_rv);
        // The unfiltered order; row 1 is Bin Majid, which is used below and in the details test.
        assertEquals(java.util.Arrays.asList("Al Noor 1", "Bin Majid", "Sea Falcon"), names(list));
        View binMajid = row(list, 1);
        assertEquals("Inactive", text(binMajid, R.id.vessel_item_status_tv));
        assertEquals("Landing craft | 450", text(binMajid, R.id.vessel_item_type));

        // Each choice in the filter asks the server how many vessels match.
        VesselFilterFragment filter = openFilter(vessels);
        assertEquals("Landing craft", text(row(filter.filterItemsRv, 1), R.id.filterLabel));
        row(filter.filterItemsRv, 0).performClick();   // Dhow
        // Two vessels are dhows; adding the 1000 - 2000 ton capacity below narrows the count to
        // one, Sea Falcon.
        waitFor(() -> filter.filterResultCount.getText().toString().equals("2 matches"));
        row(filter.filterTypesRv, 1).performClick();   // capacity
        row(filter.filterItemsRv, 3).performClick();   // 1000 - 2000 ton
        waitFor(() -> filter.filterResultCount.getText().toString().equals("1 matches"));
        click(vessels, R.id.applybutton);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Sea Falcon", text(row(list, 0), R.id.vessel_item_name_tv));
        assertEquals(View.GONE, vessels.findViewById(R.id.fragment_container).getVisibility());
        // The badge on the filter icon shows 1 once the filter has been applied.
        waitFor(() -> "1".equals(((TextView) toolbar(vessels).getMenu().findItem(R.id.filter).getActionView()
                .findViewById(R.id.cart_badge)).getText().toString()));

        // Reset, then sort by capacity from high to low.
        openFilter(vessels);
        click(vessels, R.id.resetbutton);
        // Sort opens a popup list; choosing position 3, capacity from high to low, must close it.
        toolbar(vessels).getMenu().performIdentifierAction(R.id.sort_item, 0);
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) sort.getContentView();
        choices.performItemClick(null, 3, 3);
        assertFalse(sort.isShowing());
        // Applying with the reset panel still open brings all three vessels back, now in sorted
        // order.
        click(vessels, R.id.applybutton);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(java.util.Arrays.asList("Sea Falcon", "Al Noor 1", "Bin Majid"), names(list));

        SearchView search = (SearchView) toolbar(vessels).getMenu().findItem(R.id.search).getActionView();
        // Without submitting, the query filters as it is typed; DXB-LC matches only Bin Majid,
        // whose registration is DXB-LC-0091.
        search.setQuery("DXB-LC", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Bin Majid", text(row(list, 0), R.id.vessel_item_name_tv));
        // Clearing the query brings back all three vessels.
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void detailsActivateAndDeactivateAdditionalDetailsAndTrips() throws Exception {
        VesselsListingActivity vessels = openVessels();
        RecyclerView list = vessels.findViewById(R.id.vessel_list_rv);
        row(list, 1).performClick();
        VesselDetailsActivity details = openNext();
        waitFor(() -> text(details, R.id.vessel_details_vessel_name).equals("Bin Majid"));
        SwitchCompat status = details.findViewById(R.id.status_switch);
        assertEquals("Inactive", text(details, R.id.vessel_status_tv));
        assertFalse(status.isChecked());
        assertEquals("Landing craft", text(details, R.id.vessel_type_tv));
        assertEquals("450 ton", text(details, R.id.capacity_tv));
        assertEquals("DXB-LC-0091", text(details, R.id.reg_no_tv));
        assertEquals("United Arab Emirates", text(details, R.id.reg_country_tv));
        // The bottom bar is hidden for this inactive vessel; the active vessel in the next test
        // shows it.
        assertEquals(View.GONE, details.findViewById(R.id.bottom_view).getVisibility());
        // No picture: the placeholder shows.
        assertEquals(View.VISIBLE, details.findViewById(R.id.empty_image_view).getVisibility());

        // Activating is saved on the server and the list hears of it; then back to inactive.
        click(details, R.id.status_switch_container);
        // The switch change is waited for, and then row 1 of the still-open list must follow it.
        waitFor(status::isChecked);
        assertEquals("Active", text(details, R.id.vessel_status_tv));
        waitFor(() -> "Active".equals(text(row(list, 1), R.id.vessel_item_status_tv)));
        click(details, R.id.status_switch_container);
        waitFor(() -> !status.isChecked());
        waitFor(() -> "Inactive".equals(text(row(list, 1), R.id.vessel_item_status_tv)));

        click(details, R.id.addition_details_cv);
        VesselAdditionalDetailsActivity more = openNext();
        waitFor(() -> text(more, R.id.number_tv).equals("DXB-LC-0091"));
        assertEquals("Arabian Gulf", text(more, R.id.navigation_area_tv));
        assertEquals("Dubai", text(more, R.id.place_of_build_tv));
        assertEquals("2016", text(more, R.id.year_of_built_tv));
        assertEquals("8 kn", text(more, R.id.maximum_speed_tv));

        click(details, R.id.view_trips_cv);
        // The trips link starts the home screen on tab 2 with this vessel's id, 503.
        Intent trips = nextStarted();
        assertEquals(HomeActivity.class.getName(), trips.getComponent().getClassName());
        assertEquals(2, trips.getIntExtra("selected_tab_position", 0));
        assertEquals(503, trips.getIntExtra("vesselId", 0));
    }

    @Test
    public void anActiveVesselOpensCreateTripForItself() throws Exception {
        // Opened directly with vessel id 501, Al Noor 1, which is active.
        VesselDetailsActivity details = open(new Intent(RuntimeEnvironment.getApplication(), VesselDetailsActivity.class).putExtra("vesselId", 501));
        waitFor(() -> text(details, R.id.vessel_details_vessel_name).equals("Al Noor 1"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.bottom_view).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.trip_status_container).getVisibility());
        click(details, R.id.create_new_trip_bt);
        Intent create = nextStarted();
        assertEquals(CreateTripActivity.class.getName(), create.getComponent().getClassName());
        // The vessel's id and name travel in the pre_selected_details bundle.
        assertEquals(501, create.getBundleExtra("pre_selected_details").getInt("vessel_id"));
        assertEquals("Al Noor 1", create.getBundleExtra("pre_selected_details").getString("vessel_name"));
        // Starting CreateTripActivity with that same intent checks that the form reads the bundle.
        CreateTripActivity form = open(create);
        // The new trip's form starts with this vessel chosen.
        waitFor(() -> form.findViewById(R.id.vessel_name_et) != null && text(form, R.id.vessel_name_et).equals("Al Noor 1"));
    }

    @Test
    public void aVesselWithTripsAheadCannotBeDeactivated() throws Exception {
        // Vessel 502, Sea Falcon, has trips that are not completed.
        VesselDetailsActivity details = open(new Intent(RuntimeEnvironment.getApplication(), VesselDetailsActivity.class).putExtra("vesselId", 502));
        waitFor(() -> text(details, R.id.vessel_details_vessel_name).equals("Sea Falcon"));
        // Trying to deactivate it is refused with a snack bar, and the switch stays on.
        click(details, R.id.status_switch_container);
        assertEquals("The vessel has trips that are not completed yet.", snackbar(details));
        assertTrue(((SwitchCompat) details.findViewById(R.id.status_switch)).isChecked());
        assertEquals("Active", text(details, R.id.vessel_status_tv));
    }

    @Test
    public void mediaShowsThePictureAndTheVideo() throws Exception {
        VesselDetailsActivity details = open(new Intent(RuntimeEnvironment.getApplication(), VesselDetailsActivity.class).putExtra("vesselId", 502));
        ViewPager pictures = details.findViewById(R.id.vessel_pics_vp);
        waitFor(() -> pictures.getAdapter() != null);
        // Sea Falcon has two media items, so the page indicator shows.
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(View.VISIBLE, details.findViewById(R.id.pageIndicatorView).getVisibility());

        // Fragment 0 is the first page, the picture.
        MediaFragment picture = (MediaFragment) details.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> picture.getView() != null);
        assertEquals(View.VISIBLE, picture.getView().findViewById(R.id.image_view).getVisibility());

        // Moves to the second page, the video, and waits until its fragment has a view.
        pictures.setCurrentItem(1);
        waitFor(() -> details.getSupportFragmentManager().getFragments().size() == 2
                && details.getSupportFragmentManager().getFragments().get(1).getView() != null);
        View video = details.getSupportFragmentManager().getFragments().get(1).getView();
        PlayerView player = video.findViewById(R.id.video_view);
        assertEquals(View.VISIBLE, player.getVisibility());
        // The player tells it nothing plays here: the play icon goes once it has answered.
        ImageView play = video.findViewById(R.id.play_icon);
        waitFor(() -> play.getVisibility() == View.GONE);
    }
}
