/*
 * Robolectric tests that drive the carrier app's search tab through its real screens: the search
 * forms, the port, calendar and category pickers, the results list with its filter and sort,
 * recent and suggested searches, a post's details, shared links, a pending rating and the guest
 * limits. Each test signs in (or stays a guest), launches the intent the app itself started, and
 * delivers a finished picker's result back to the starting activity through its shadow. The
 * helpers share one pattern: act on a view, let waitFor run the main looper, then look up the
 * views or view holders that were bound meanwhile. Counts and texts asserted here depend on the
 * posts, trips and bookings the signed-in account sees.
 */
package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.BookingDetailsResponse;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.SignInData;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.auth.view.SplashScreenActivity;
import com.zalvavo.carrier.ui.bookings.view.RatingActivity;
import com.zalvavo.carrier.ui.search.view.CargoDetailsActivity;
import com.zalvavo.carrier.ui.search.view.MediaPlaybackFragment;
import com.zalvavo.carrier.ui.search.view.RecentSearchListActivity;
import com.zalvavo.carrier.ui.search.view.SearchCargoFragment;
import com.zalvavo.carrier.ui.search.view.SearchCharteringFragment;
import com.zalvavo.carrier.ui.search.view.SearchFilterFragment;
import com.zalvavo.carrier.ui.search.view.SearchFragment;
import com.zalvavo.carrier.ui.search.view.SearchResultsActivity;
import com.zalvavo.carrier.ui.search.view.SelectCategoryActivity;
import com.zalvavo.carrier.ui.search.view.SuggestedCargoActivity;
import com.zalvavo.carrier.ui.trips.view.CustomCalenderActivity;
import com.zalvavo.carrier.ui.trips.view.PortsTabActivity;
import com.zalvavo.carrier.ui.trips.view.SelectPortsListingActivity;
import com.zalvavo.carrier.ui.trips.view.TripDetailsActivity;
import com.zalvavo.carrier.ui.trips.view.TripsFragment;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/** The search tab: searching the shippers' posts, the results, recent and suggested searches, a post's details. */
public class SearchTest extends AppTestBase {

    /**
     * An empty form must flag all five required fields at once. The ports then come from one
     * picker that returns source and destination together. The search is retried with only the
     * departure date empty, to prove that validation alone keeps the results screen from starting.
     */
    @Test
    public void cargoSearchFindsPostsOnRouteAndDates() throws Exception {
        signIn();
        HomeActivity home = home();
        View v = form(home).getView();

        tapView(v.findViewById(R.id.search_button));
        assertError(v, R.id.source_port_til, R.string.error_source_port_empty);
        assertError(v, R.id.destination_port_til, R.string.error_destination_port_empty);
        assertError(v, R.id.planned_source_available_date_til, R.string.error_date_empty);
        assertError(v, R.id.planned_departure_date_til, R.string.error_date_empty);
        assertError(v, R.id.planned_arrival_date_til, R.string.error_date_empty);

        // ports: Dubai to Bandar Abbas, from the global list in two tabs
        tapView(v.findViewById(R.id.source_port_et));
        // The ports picker is started for a result, so its intent is launched here and its answer
        // is handed back to home with result() once both ports are chosen.
        Intent request = nextStarted();
        PortsTabActivity ports = launch(request);
        // Page 0 of the picker's pager lists source ports and page 1 lists destinations. Each list
        // gets its adapter only after its ports load, so rows can be clicked only after the wait.
        RecyclerView source = page(ports.findViewById(R.id.ports_vp), 0).findViewById(R.id.port_list_rv);
        waitFor(() -> source.getAdapter() != null);
        clickRow(source, "Dubai");
        RecyclerView destination = page(ports.findViewById(R.id.ports_vp), 1).findViewById(R.id.port_list_rv);
        waitFor(() -> destination.getAdapter() != null);
        clickRow(destination, "Bandar Abbas");
        // The picker finishes itself after the destination is chosen, and a single result fills
        // both fields. The source field shows the port's full display name, not the text that was
        // clicked.
        result(home, request, ports);
        assertEquals("Dubai (Deira Creek)", text(v, R.id.source_port_et));
        assertEquals("Bandar Abbas", text(v, R.id.destination_port_et));

        // Dates are offsets from today: available in 1 day, arrival in 10, and departure in 6
        // days, picked afterwards. These match the offsets searchIntent uses.
        pickDate(home, v.findViewById(R.id.planned_source_available_date_et), 1);
        pickDate(home, v.findViewById(R.id.planned_arrival_date_et), 10);
        tapView(v.findViewById(R.id.search_button));
        assertError(v, R.id.planned_departure_date_til, R.string.error_date_empty);
        // With one date still missing, no activity may be queued, so the next started activity
        // must be null.
        assertNull(shadowOf(home).getNextStartedActivity());

        pickDate(home, v.findViewById(R.id.planned_departure_date_et), 6);
        tapView(v.findViewById(R.id.search_button));
        Intent next = nextStarted();
        assertEquals(SearchResultsActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView list = results(launch(next));
        // the header, post 301 (foodstuff picked up in 5 days) and the end row
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(hasText(list, "Foodstuff"));
        assertTrue(hasText(list, "Gulf Horizon Trading"));
    }

    /**
     * Selecting tab 1 swaps the form for the chartering one, which is polled until it is in place.
     * That form requires only a source port and an availability date, and its port picker is a
     * single list asked to include global ports.
     */
    @Test
    public void charteringSearchFromGlobalPortAndDate() throws Exception {
        signIn();
        HomeActivity home = home();
        TabLayout tabs = home.getFragment().getView().findViewById(R.id.search_tl);
        tabs.getTabAt(1).select();
        waitFor(() -> form(home) instanceof SearchCharteringFragment);
        View v = form(home).getView();

        tapView(v.findViewById(R.id.search_button));
        assertError(v, R.id.source_port_til, R.string.error_source_port_empty);
        assertError(v, R.id.planned_source_available_date_til, R.string.error_date_empty);

        tapView(v.findViewById(R.id.source_port_et));
        Intent request = nextStarted();
        assertTrue(request.getBooleanExtra("require_global_ports", false));
        SelectPortsListingActivity ports = launch(request);
        RecyclerView list = ports.findViewById(R.id.port_list_rv);
        waitFor(() -> list.getAdapter() != null);
        // The count of 14 comes from the port list the picker loads, so any change to that data
        // changes this assertion.
        assertEquals(14, list.getAdapter().getItemCount());
        clickRow(list, "Dubai");
        result(home, request, ports);
        pickDate(home, v.findViewById(R.id.planned_source_available_date_et), 1);

        tapView(v.findViewById(R.id.search_button));
        RecyclerView found = results(launch(nextStarted()));
        // the chartering post 303: cars from Dubai
        assertEquals(3, found.getAdapter().getItemCount());
        assertTrue(hasText(found, "Cars"));
    }

    /**
     * Filter changes show a live match count before anything is applied. Only the apply button
     * changes the results list, and it also hides the filter container.
     */
    @Test
    public void resultsAreFilteredByCategoryAndSorted() throws Exception {
        signIn();
        SearchResultsActivity results = launch(searchIntent(false, 1, 7));
        RecyclerView list = results(results);
        assertEquals(3, list.getAdapter().getItemCount());

        SearchFilterFragment filter = openFilter(results);
        pickCategory(results, filter, "Construction material");
        // The count label is built as the number, a space and the matches string, so an empty
        // category shows a zero there.
        assertEquals("0 " + results.getString(R.string.matches), text(filter.getView(), R.id.filterResultCount));
        tapView(filter.getView().findViewById(R.id.applybutton));
        // After apply the list holds two rows, one of them the no-shipments message, instead of
        // the header, post and end row.
        assertEquals(View.GONE, results.findViewById(R.id.fragment_container).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(hasText(list, results.getString(R.string.no_shipments_found)));

        filter = openFilter(results);
        pickCategory(results, filter, "General cargo");
        RecyclerView types = filter.getView().findViewById(R.id.filter_types);
        // The type at position 0 is opened after the category is set. Its row starting with "100"
        // is the one that keeps one post, as the count shows.
        tapView(types.findViewHolderForAdapterPosition(0).itemView);
        clickRow(filter.getView().findViewById(R.id.filter_items), "100");   // 120 t
        assertEquals("1 " + results.getString(R.string.matches), text(filter.getView(), R.id.filterResultCount));
        // The sort menu opens a popup list, and choosing row 3 must dismiss it. Applying
        // afterwards brings back three rows: the header, the foodstuff post and the end row.
        shadowOf(results).clickMenuItem(R.id.sort_item);
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) sort.getContentView()).performItemClick(null, 3, 3);
        assertFalse(sort.isShowing());
        tapView(filter.getView().findViewById(R.id.applybutton));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(hasText(list, "Foodstuff"));
    }

    /**
     * Two extra posts with opposite date orders make the two "latest to oldest" sorts give
     * opposite row orders. That lets each sort be checked against the other.
     */
    @Test
    public void resultsSortByPickUpAndDropOffDateAsTheRowsSay() throws Exception {
        signIn();
        // two posts from Salalah to Karachi: textiles picked up first and dropped off last
        for (Object[] post : new Object[][]{{2, 15, "TXTL"}, {5, 11, "FOOD"}})
            QuotesTest.call("POST", "/inquiry/", QuotesTest.shipperToken(), QuotesTest.json("source_port_id", 6, "destination_port_id", 9,
                    "pick_up_date", QuotesTest.day((int) post[0]), "drop_off_date", QuotesTest.day((int) post[1]), "expiry_dttm", QuotesTest.day(1),
                    "price", 60, "currency", "AED", "min_tolerance_value", 10, "max_tolerance_value", 20, "cargo", QuotesTest.json("shape", "PCKG",
                            "category", "GNRL", "type", (String) post[2], "total_weight_in_kg", 1000, "package_count", 20, "weight_per_package", 50,
                            "length", 60, "width", 40, "height", 30, "dimension_unit", "CM")));
        SearchResultsActivity results = launch(searchIntent(false, 6, 9));
        RecyclerView list = results(results);
        // There are four rows: the header at 0, the two posts at 1 and 2, and the end row.
        assertEquals(4, list.getAdapter().getItemCount());
        // the sort rows "pick up date: latest to oldest" and "drop off date: latest to oldest"
        for (Object[] sort : new Object[][]{{2, "Foodstuff", "Textiles"}, {4, "Textiles", "Foodstuff"}}) {
            // The sort choice is made while the filter is open and takes effect only through the
            // filter's apply button, so the filter is reopened for each sort.
            SearchFilterFragment filter = openFilter(results);
            shadowOf(results).clickMenuItem(R.id.sort_item);
            ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, (int) sort[0], 0);
            tapView(filter.getView().findViewById(R.id.applybutton));
            assertTrue(rowHasText(list, 1, (String) sort[1]));
            assertTrue(rowHasText(list, 2, (String) sort[2]));
        }
    }

    /**
     * Recent searches are stored by running searches through the results screen. A plain tap on
     * one hands it back to fill the form, and a long press starts selection for delete and clear
     * all.
     */
    @Test
    public void recentSearchFillsTheFormAndIsDeletedOrCleared() throws Exception {
        signIn();
        // Both searches must load their results before the next starts. The one from port 3 to 5
        // is run first, so it ends up below the other in the recent list.
        results(launch(searchIntent(false, 3, 5)));
        results(launch(searchIntent(false, 1, 7)));
        HomeActivity home = home();

        tapView(home.getFragment().getView().findViewById(R.id.view_recent_searches_tv));
        Intent request = nextStarted();
        RecentSearchListActivity recent = launch(request);
        RecyclerView list = recent.findViewById(R.id.searches_rlv);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        assertTrue(hasText(list.getChildAt(0), "Dubai (Deira Creek)"));
        assertTrue(hasText(list.getChildAt(1), "Sharjah (Khalid Port)"));
        // A plain tap on row 1 chooses that search. The list screen finishes, and its result
        // switches the tab to the cargo form and fills it.
        touch(list, 1, false);
        result(home, request, recent);

        Fragment form = form(home);
        assertTrue(form instanceof SearchCargoFragment);
        View v = form.getView();
        assertEquals("Sharjah (Khalid Port)", text(v, R.id.source_port_et));
        assertEquals("Muscat (Sultan Qaboos)", text(v, R.id.destination_port_et));
        // The form shows dates as dd/MM/yyyy, while the request it sends carries yyyy-MM-dd. That
        // is why the same day offset is formatted with both patterns here.
        assertEquals(day(6, "dd/MM/yyyy"), text(v, R.id.planned_departure_date_et));
        tapView(v.findViewById(R.id.search_button));
        // The request sits in a Bundle stored under the same key it uses inside, the layout
        // searchIntent builds. The port ids 3 and 5 show that row 1 was the first search.
        SearchRequest again = (SearchRequest) nextStarted().getBundleExtra("search_request").getSerializable("search_request");
        assertEquals(Integer.valueOf(3), again.getSourcePortId());
        assertEquals(Integer.valueOf(5), again.getDestinationPortId());
        assertEquals(day(10, "yyyy-MM-dd"), again.getArrivalAtDestinationDate());

        tapView(home.getFragment().getView().findViewById(R.id.view_recent_searches_tv));
        RecentSearchListActivity edit = launch(nextStarted());
        RecyclerView searches = edit.findViewById(R.id.searches_rlv);
        waitFor(() -> searches.getAdapter().getItemCount() >= 2);
        int count = searches.getAdapter().getItemCount();
        // A long press puts the list into selection with row 0 chosen. The count is read first, so
        // the wait expects exactly one row fewer after the confirmed delete.
        touch(searches, 0, true);
        shadowOf(edit).clickMenuItem(R.id.action_delete);
        tapView(dialog(edit).findViewById(R.id.yes_tv));
        waitFor(() -> searches.getAdapter().getItemCount() == count - 1);
        // Clear all asks for confirmation in the same dialog. Once the list is empty, the empty
        // text must be visible.
        shadowOf(edit).clickMenuItem(R.id.action_clear_all);
        tapView(dialog(edit).findViewById(R.id.yes_tv));
        waitFor(() -> searches.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.empty_text).getVisibility());
    }

    /**
     * The search tab's bottom section is a child fragment that holds suggested cargo, active trips
     * and upcoming trips. Its cards open post or trip details, and its "view all" links open a
     * full list or the trips tab.
     */
    @Test
    public void suggestedCargoAndMyTripsShowOnTheSearchTab() throws Exception {
        signIn();
        HomeActivity home = home();
        SearchFragment search = (SearchFragment) home.getFragment();
        // The bottom fragment is added after the tab loads, so it is polled before its views are
        // read.
        waitFor(() -> search.getChildFragmentManager().findFragmentById(R.id.search_bottom_container) != null);
        View bottom = search.getChildFragmentManager().findFragmentById(R.id.search_bottom_container).getView();
        RecyclerView suggested = bottom.findViewById(R.id.suggested_cargo_rv);
        RecyclerView active = bottom.findViewById(R.id.active_trips_rv);
        RecyclerView upcoming = bottom.findViewById(R.id.upcoming_trips_rv);
        // open posts from the account's ports and routes: 301, 303 from Dubai, 302, 305 from Sharjah
        waitFor(() -> suggested.getAdapter().getItemCount() == 4 && upcoming.getAdapter().getItemCount() > 0);
        assertTrue(hasText(active, "Al Noor 1"));
        assertTrue(hasText(upcoming, "Sea Falcon"));

        // The first suggested card is post 301, and its details screen gets only the post id as an
        // extra.
        tapView(suggested.findViewHolderForAdapterPosition(0).itemView);
        Intent details = nextStarted();
        assertEquals(CargoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(301, details.getIntExtra(CargoDetailsActivity.CARGO_ID, 0));
        clickRow(upcoming, "Sea Falcon");
        Intent trip = nextStarted();
        assertEquals(TripDetailsActivity.class.getName(), trip.getComponent().getClassName());
        assertTrue(trip.getIntExtra("trip_id", 0) > 0);

        // The full list of suggested cargo shows the same four posts as the tab.
        tapView(bottom.findViewById(R.id.view_all_suggested));
        SuggestedCargoActivity all = launch(nextStarted());
        RecyclerView cargo = all.findViewById(R.id.suggested_cargo_rv);
        waitFor(() -> cargo.getAdapter() != null);
        assertEquals(4, cargo.getAdapter().getItemCount());
        assertTrue(hasText(cargo, "Foodstuff"));

        // The link to all upcoming trips does not start an activity. It switches home to the trips
        // tab with its pager on page 1.
        tapView(bottom.findViewById(R.id.view_all_upcoming));
        waitFor(() -> home.getFragment() instanceof TripsFragment && home.getFragment().isResumed());
        ViewPager pager = home.getFragment().getView().findViewById(R.id.trips_vp);
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Post 301 is opened from the second results row, because row 0 is the header.
     */
    @Test
    public void cargoDetailsShowSectionsAndMediaAndFavouriteTheShipper() throws Exception {
        signIn();
        SearchResultsActivity results = launch(searchIntent(false, 1, 7));
        RecyclerView list = results(results);
        tapView(list.findViewHolderForAdapterPosition(1).itemView);
        CargoDetailsActivity details = launch(nextStarted());
        // The details container turns visible only after the post loads, so every field below is
        // read after this wait.
        waitFor(() -> details.findViewById(R.id.cargo_details_container).getVisibility() == View.VISIBLE);
        assertEquals("301", text(details.getWindow().getDecorView(), R.id.post_id_value));
        assertEquals("Gulf Horizon Trading", text(details.getWindow().getDecorView(), R.id.company_name));

        ExpandableLayout route = details.findViewById(R.id.expandable_layout_trip_route);
        // Each tap on the arrow toggles its section, so two taps leave the route section collapsed
        // again.
        tapView(details.findViewById(R.id.trip_route_expand_iv));
        assertTrue(route.isExpanded());
        tapView(details.findViewById(R.id.trip_route_expand_iv));
        assertFalse(route.isExpanded());
        tapView(details.findViewById(R.id.cargo_company_expand_iv));
        assertTrue(((ExpandableLayout) details.findViewById(R.id.expandable_layout_cargo_company)).isExpanded());

        ViewPager media = details.findViewById(R.id.cargo_pics_vp);
        // The post has one media item. Tapping its page shows playback as a fragment of the
        // platform fragment manager, found under an empty tag.
        assertEquals(1, media.getAdapter().getCount());
        tapView(page(media, 0).findViewById(R.id.clickable_view));
        assertTrue(details.getFragmentManager().findFragmentByTag("") instanceof MediaPlaybackFragment);

        // The same menu item toggles the shipper's favourite state both ways, and the snackbar
        // text is the only sign of which way it went.
        shadowOf(details).clickMenuItem(R.id.action_unfavourite);
        waitFor(() -> "Gulf Horizon Trading was added to your favourites.".equals(snackbarText(details)));
        shadowOf(details).clickMenuItem(R.id.action_unfavourite);
        waitFor(() -> "Gulf Horizon Trading was removed from your favourites.".equals(snackbarText(details)));
    }

    @Test
    public void sharedPostLinkOpensThePostThroughHome() throws Exception {
        signIn();
        Uri link = Uri.parse("https://portal.example/shared?postID=305");
        Intent next;
        // As in home(), the splash is rebuilt until it starts home, and the shared link must be
        // carried on as home's intent data.
        do {
            Robolectric.buildActivity(SplashScreenActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
            next = nextStarted();
        } while (!next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        assertEquals(link, next.getData());
        HomeActivity home = launch(next);

        // Home turns the link into a results screen for the post and clears its own intent data.
        // It then starts nothing else, as the last check here confirms.
        Intent post = nextStarted();
        assertEquals(SearchResultsActivity.class.getName(), post.getComponent().getClassName());
        assertNull(home.getIntentData());
        ActivityController<SearchResultsActivity> linked = Robolectric.buildActivity(SearchResultsActivity.class, post).setup();
        RecyclerView list = results(linked.get());
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(hasText(list, "Timber"));
        assertNull(shadowOf(home).getNextStartedActivity());
        // a search handed back to the open screen, as the negotiate steps do, replaces the post
        linked.newIntent(searchIntent(false, 1, 7));
        waitFor(() -> hasText(list, "Foodstuff"));
        assertFalse(hasText(list, "Timber"));

        // a link to a post that is no longer there: the server's answer is shown
        SearchResultsActivity gone = launch(new Intent(home, SearchResultsActivity.class).setData(Uri.parse("https://portal.example/shared?postId=9999")));
        waitFor(() -> snackbarText(gone) != null);
        assertEquals("Quote not found.", snackbarText(gone));
        assertNull(((RecyclerView) gone.findViewById(R.id.search_result_rv)).getAdapter());
    }

    @Test
    public void pendingRatingOfADeliveredBookingIsSent() throws Exception {
        // The sign-in response reports a pending rating for a delivered booking. The test copies
        // that state into preferences, which makes home start the rating screen.
        SignInData session = signIn("salim@gulfstar.ae", "Star@2024");
        // as the sign-in keeps it: booking 802 was delivered and is not rated yet
        assertTrue(session.getRatingStatus().getPendingStatus());
        DhowberPreferenceManager.getInstance().saveIsPendingRating(true);
        DhowberPreferenceManager.getInstance().savePendingRatingBookingId(session.getRatingStatus().getBookingId());
        home();

        Intent next = nextStarted();
        assertEquals(RatingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(802, next.getIntExtra("booking_id", 0));
        RatingActivity rating = launch(next);
        // The booking's details load asynchronously, and the shown destination marks that they are
        // in before the form is filled.
        waitFor(() -> "Bandar Abbas".equals(text(rating.getWindow().getDecorView(), R.id.destination_port_value)));
        ((android.widget.RatingBar) rating.findViewById(R.id.rating_shipper_RB)).setRating(4);
        ((EditText) rating.findViewById(R.id.rating_feedback_et)).setText("On time");
        tapView(rating.findViewById(R.id.accept_bt));
        // Sending finishes the screen and clears the pending flag, so home will not ask again.
        waitFor(rating::isFinishing);
        assertFalse(DhowberPreferenceManager.getInstance().getIsPendingRating());

        AtomicReference<BookingDetailsResponse> booking = new AtomicReference<>();
        // The booking is read back through the API client to prove the comment was stored. A
        // failed call throws from the callback instead of letting the wait pass.
        APIManager.getInstance().getAPI().getBookingDetails(802, new DhowberCallback<BookingDetailsResponse>() {
            @Override
            protected void onSuccess(Response<BookingDetailsResponse> response) {
                booking.set(response.body());
            }

            @Override
            protected void onFailure(DhowberError error) {
                throw new AssertionError(error.getErrorDetails().getMessage());
            }
        });
        waitFor(() -> booking.get() != null);
        assertEquals("On time", booking.get().getData().getShipperRating().getComments());
    }

    @Test
    public void guestIsSentToSignInWhenActing() throws Exception {
        Intent next;
        // Unlike home(), this loop keeps going while the splash starts home. It stops at the
        // onboarding screen, whose skip button enters the app as a guest.
        do {
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            next = nextStarted();
        } while (next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        Activity onboard = launch(next);
        tapView(onboard.findViewById(R.id.skip_explore_bt));
        HomeActivity home = launch(nextStarted());
        waitFor(() -> home.getFragment().isResumed());
        View tab = home.getFragment().getView();
        // A guest sees neither the bottom section nor the recent searches link.
        assertEquals(View.GONE, tab.findViewById(R.id.search_bottom_container).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.view_recent_searches_tv).getVisibility());

        SearchResultsActivity results = launch(searchIntent(false, 1, 7));
        RecyclerView list = results(results);
        View post = list.findViewHolderForAdapterPosition(1).itemView;
        // Post rows show a sign-up prompt to a guest. Both the negotiate button and a tap on the
        // card start sign-in instead of acting.
        assertEquals(View.VISIBLE, post.findViewById(R.id.sign_up_continue).getVisibility());
        tapView(post.findViewById(R.id.negotiateButton));
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapView(post);
        assertEquals(SignInActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Choosing the quotes tab as a guest starts sign-in with the selected tab position set to
        // 1.
        home.findViewById(R.id.home_bottom_navigation).findViewById(R.id.home_nav_quotes).performClick();
        Intent signIn = nextStarted();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertEquals(1, signIn.getIntExtra("selected_tab_position", 0));
    }

    // ---- helpers ----

    /** The app's start with a session: the launcher opens home (the first start loads the countries and shows onboarding). */
    static HomeActivity home() throws Exception {
        // The splash may start onboarding or another screen first, so it is rebuilt until the
        // started activity is home.
        Intent next;
        do {
            Robolectric.buildActivity(SplashScreenActivity.class).setup();
            next = nextStarted();
        } while (!next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        HomeActivity home = launch(next);
        // The current tab fragment must be resumed before callers read its views.
        waitFor(() -> home.getFragment().isResumed());
        return home;
    }

    /** The search form the search tab shows (cargo or chartering). */
    static Fragment form(HomeActivity home) {
        SearchFragment search = (SearchFragment) home.getFragment();
        // The form is the child fragment in the pager container. It is polled because switching
        // tabs replaces it asynchronously.
        waitFor(() -> search.getChildFragmentManager().findFragmentById(R.id.search_vp) != null);
        return search.getChildFragmentManager().findFragmentById(R.id.search_vp);
    }

    /** The results screen as the search form opens it: ports, and dates from tomorrow to 6 and 10 days on. */
    static Intent searchIntent(boolean chartering, int source, int destination) {
        // The request is wrapped in a Bundle and stored as an extra under the same key, as the
        // recent search test reads it back.
        SearchRequest request = new SearchRequest();
        request.setChartering(chartering);
        request.setSourcePortId(source);
        request.setDestinationPortId(destination);
        // All three dates use yyyy-MM-dd at offsets 1, 6 and 10 days, the same dates the cargo
        // form test picks by hand.
        request.setAvailableAtSourceDate(day(1, "yyyy-MM-dd"));
        request.setDepartureFromSourceDdate(day(6, "yyyy-MM-dd"));
        request.setArrivalAtDestinationDate(day(10, "yyyy-MM-dd"));
        Bundle bundle = new Bundle();
        bundle.putSerializable(SearchCargoFragment.SEARCH_REQUEST, request);
        return new Intent(RuntimeEnvironment.getApplication(), SearchResultsActivity.class)
                .putExtra(SearchCargoFragment.SEARCH_REQUEST, bundle);
    }

    static RecyclerView results(SearchResultsActivity results) {
        // The adapter is set only once results arrive. The missing-post case therefore checks for
        // a null adapter itself instead of calling this.
        RecyclerView list = results.findViewById(R.id.search_result_rv);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    static String day(int days, String pattern) {
        // Calendar.add rolls over months and years, so 10 days after 25 December is 4 January of
        // the next year. Locale.UK fixes the digits the patterns produce.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return new SimpleDateFormat(pattern, Locale.UK).format(day.getTime());
    }

    static void assertError(View form, int layout, int message) {
        // getError() is null when the field has no error, which is mapped to null so a mismatch
        // fails as a comparison and not with a NullPointerException.
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        assertEquals(form.getContext().getString(message), error == null ? null : error.toString());
    }

    /** The view of the dialog the activity shows. */
    static View dialog(FragmentActivity activity) {
        AtomicReference<View> shown = new AtomicReference<>();
        // Only resumed dialog fragments count, so one already dismissed is skipped. If several are
        // resumed, the last one in the list wins.
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof DialogFragment && f.isResumed()) shown.set(f.getView());
            return shown.get() != null;
        });
        return shown.get();
    }

    /** The page of a ViewPager at the position, as the user swipes to it. */
    static View page(ViewPager pager, int position) {
        // Moving without smooth scrolling puts the page in place after a single idle of the
        // looper, which is what waitFor(() -> true) gives.
        pager.setCurrentItem(position, false);
        waitFor(() -> true);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The shown page is the child whose left edge equals the pager's scroll offset: in a
            // 1080-pixel-wide pager, page 1 sits at left 1080 when scrollX is 1080.
            if (child.getLeft() == pager.getScrollX()) return child;
        }
        throw new AssertionError("no page " + position);
    }

    /** Clicks the first row of the list that shows a text starting with the given text. */
    static void clickRow(RecyclerView list, String text) {
        // Only laid-out rows have view holders, so each position is scrolled to and the looper
        // idled before the lookup. Matching is by prefix, so "Dubai" finds "Dubai (Deira Creek)".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(() -> true);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && hasText(row.itemView, text)) {
                tapView(row.itemView);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean rowHasText(RecyclerView list, int position, String text) {
        // It uses the same scroll, idle and lookup as clickRow, and gives false when no holder
        // could be bound at that position.
        list.scrollToPosition(position);
        waitFor(() -> true);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row != null && hasText(row.itemView, text);
    }

    static boolean hasText(View view, String text) {
        // Depth-first search over the view tree. Only a visible TextView whose text starts with
        // the given text matches, and an empty text matches any visible TextView.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().startsWith(text))
            return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** A finger on the row: a tap, or held for a long press. */
    static void touch(RecyclerView list, int position, boolean longPress) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row's left and top are relative to the list, and the event goes to the list, so the
        // centre is given in the list's coordinates.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper clock past the long-press timeout lets the long click fire before
        // the finger lifts. Without this the same events make a plain tap.
        if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }

    /** Hands the finished picker's result back to the screen that started it. */
    static void result(Activity starter, Intent request, Activity picker) {
        // The picker must have finished itself, and its result code and data are read from its
        // shadow and handed to the starter as an activity result.
        assertTrue("picker still open", picker.isFinishing());
        shadowOf(starter).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> true);
    }

    /** Taps the date field and picks today + days in the calendar it opens. */
    static void pickDate(Activity starter, View field, int days) throws Exception {
        tapView(field);
        Intent request = nextStarted();
        assertEquals(CustomCalenderActivity.class.getName(), request.getComponent().getClassName());
        CustomCalenderActivity calendar = launch(request);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        Calendar now = Calendar.getInstance();
        // The pager page is the month offset from now. For example, 15 days after 20 December is 4
        // January, giving (1 × 12) + 0 − 11 = 1.
        int month = (day.get(Calendar.YEAR) - now.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - now.get(Calendar.MONTH);
        RecyclerView grid = (RecyclerView) page(calendar.findViewById(R.id.calendar_vp), month);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The grid starts weeks on Sunday with blank cells before the 1st. If the 1st is a
        // Wednesday (DAY_OF_WEEK 4), there are 3 blanks, and day 7 sits at 3 + 6 = 9.
        int position = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        tapView(grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.day_text_view));
        result(starter, request, calendar);
    }

    static SearchFilterFragment openFilter(SearchResultsActivity results) {
        // The filter opens as a fragment tagged "SearchFilterFragment" in the container, which
        // must turn visible once it is resumed.
        shadowOf(results).clickMenuItem(R.id.filter);
        waitFor(() -> results.getSupportFragmentManager().findFragmentByTag("SearchFilterFragment") != null);
        SearchFilterFragment filter = (SearchFilterFragment) results.getSupportFragmentManager().findFragmentByTag("SearchFilterFragment");
        waitFor(filter::isResumed);
        assertEquals(View.VISIBLE, results.findViewById(R.id.fragment_container).getVisibility());
        return filter;
    }

    static void pickCategory(SearchResultsActivity results, SearchFilterFragment filter, String category) throws Exception {
        RecyclerView types = filter.getView().findViewById(R.id.filter_types);
        // Type position 1 holds the category. The spinner in its first item row starts the
        // category picker, whose chosen row is returned to the results screen.
        tapView(types.findViewHolderForAdapterPosition(1).itemView);
        RecyclerView items = filter.getView().findViewById(R.id.filter_items);
        waitFor(() -> items.findViewHolderForAdapterPosition(0) != null);
        tapView(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.categorySpinner));
        Intent request = nextStarted();
        SelectCategoryActivity categories = launch(request);
        RecyclerView list = categories.findViewById(R.id.categoryRV);
        waitFor(() -> list.getAdapter() != null);
        clickRow(list, category);
        result(results, request, categories);
    }
}
