/*
 * Robolectric tests that drive the carrier app's quotes tab, quote details and negotiation screens
 * against a running test server, setting up each case over HTTP before touching the UI. A test
 * builds its quotes through newQuote, which posts a shipper inquiry, adds the carrier's quote on a
 * trip and optionally the shipper's counter-offer. It then opens the home screen through
 * openQuotesTab, finds rows by the carrier price each quote alone carries, and checks both the
 * views and the server's state through call. The static counters and the lazily made shared trip
 * live for the whole run, so prices and trip dates never repeat between tests. Pushes are imitated
 * by reading the carrier's newest server notification and handing it to the messaging service, and
 * every screen opened is recorded so it can be torn down after the test.
 */
package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.views.ColorTagPopupDialog;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.notifications.services.NauFirebaseMessagingService;
import com.zalvavo.carrier.ui.quotes.view.QuoteDetailsActivity;
import com.zalvavo.carrier.ui.quotes.view.QuoteNegotiateActivity;
import com.zalvavo.carrier.ui.quotes.view.QuotesFragment;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The quotes tab: the list and its filter, removing quotes, the details, colour tags,
 * negotiating and accepting the shipper's offer. Each test that changes a quote makes its own: the
 * seeded shipper posts cargo, the carrier quotes on it with a trip of its own, and the shipper
 * answers, all through the server's API.
 */
public class QuotesTest extends AppTestBase {

    /**
     * Static, so it is made once by trip() on first use and reused by every later test in the same
     * run; null means no trip has been created yet.
     */
    private static Integer sharedTrip;
    /**
     * newQuote increments this before each quote, so the first quote costs 161, the next 162, and
     * so on; row lookups depend on these prices being unique and differing from the seeded quote's
     * 85.
     */
    private static int lastPrice = 160;
    /**
     * newTrip adds 4 before using it, so the first trip covers days 94 to 96 from today and the
     * next starts on day 98, leaving a free day between trips.
     */
    private static int tripDay = 90;

    /**
     * Refreshed before every test by signInCarrier and sent with each carrier request.
     */
    private String carrierToken;
    /**
     * Set by openQuotesTab; sort, the removal tests and the snackbar checks read it, so they need
     * the tab opened first.
     */
    private HomeActivity home;

    /** A quote of the carrier: its id and its price, which no other quote in the run has. */
    private static final class Quote {
        /**
         * The inquiry_id returned when the carrier posts the quote, used in every /inquiry/{id}/
         * path.
         */
        int id;
        /**
         * Kept as text because rows are matched against the string shown in
         * my_qoutes_per_ton_value.
         */
        String price;
    }

    /**
     * Filled by openQuotesTab and open(Intent) in the order the screens start.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signInCarrier() {
        // signIn comes from the base class; its token authorises every carrier-side request of the
        // test.
        carrierToken = signIn().getAccessToken();
    }

    /**
     * The screens a test opened close, so that they hear no later test's pushes; the main looper
     * runs first, so ButterKnife takes clicks again (its click guard is shared and reset there).
     */
    @After
    public void closeScreens() {
        // Drains pending looper work before anything is destroyed.
        waitFor(() -> true);
        // Closes in reverse order, so details and negotiation screens go before the home screen
        // that launched them.
        for (int n = screens.size() - 1; n >= 0; n--) screens.get(n).pause().stop().destroy();
    }

    @Test
    public void quotesTabListsMyQuotesAndAPushBringsTheShippersOffer() throws Exception {
        // Each test quotes on the shared trip, so a fresh price marks the new row.
        Quote quote = newQuote(trip(), 0);
        QuotesFragment tab = openQuotesTab();
        View seeded = row(tab, "85");   // quote 401: booked, tagged green
        assertEquals("Gulf Horizon Trading", text(seeded, R.id.shipper_name_tv));
        assertEquals(View.VISIBLE, seeded.findViewById(R.id.color_tag_iv).getVisibility());
        View mine = row(tab, quote.price);
        assertEquals("Dammam", text(mine, R.id.source_port_value));
        assertEquals("Doha", text(mine, R.id.destination_port_value));
        // With no shipper counter-offer yet, the other side's price column shows "-".
        assertEquals("-", text(mine, R.id.others_qoutes_per_ton_value));

        // The shipper's offer creates a server notification for the carrier, which push() then
        // delivers so the list reloads.
        shipperOffers(quote, 55, false);
        push();
        // The row is looked up again because the list may have rebound its views after the push.
        assertEquals("55", text(row(tab, quote.price), R.id.others_qoutes_per_ton_value));
        assertEquals(View.VISIBLE, row(tab, quote.price).findViewById(R.id.accept_bt).getVisibility());
    }

    @Test
    public void filterByColourTagNarrowsTheListUntilItIsClosed() throws Exception {
        Quote quote = newQuote(trip(), 0);
        QuotesFragment tab = openQuotesTab();
        ((Toolbar) tab.getView().findViewById(R.id.appbar_toolbar)).getMenu().findItem(R.id.filter).getActionView().performClick();
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("QuotesFilterFragment") != null);
        View panel = tab.getChildFragmentManager().findFragmentByTag("QuotesFilterFragment").getView();
        itemWithText(panel.findViewById(R.id.filter_types), home.getString(R.string.filter_tag)).performClick();
        itemWithText(panel.findViewById(R.id.filter_items), "#43A047").performClick();
        // The result count starts with the number of matches; only one quote carries this tag, so
        // it must read "1 ".
        assertTrue(text(panel, R.id.filterResultCount).startsWith("1 "));
        panel.findViewById(R.id.applybutton).performClick();
        // The new quote has no tag, so once the filter is applied its row disappears.
        waitFor(() -> rowOrNull(tab, quote.price) == null);
        assertEquals(1, list(tab).getChildCount());
        // Applying the filter hides the panel's container, leaving only the list.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.fragment_container).getVisibility());

        // Back closes the filter, and the untagged quote must reappear in the full list.
        home.onBackPressed();   // leaves the filter
        row(tab, quote.price);
    }

    @Test
    public void theFilterSortOrdersTheQuotesByCargoWeight() throws Exception {
        Quote quote = newQuote(trip(), 0);   // 1000 kg, lighter than every seeded post
        QuotesFragment tab = openQuotesTab();
        sort(tab, R.string.cargo_weight_low_high);
        // A lower adapter position means nearer the top of the list.
        assertTrue(position(tab, quote.price) < position(tab, "85"));
        sort(tab, R.string.cargo_weight_high_low);
        assertTrue(position(tab, "85") < position(tab, quote.price));
    }

    /** Opens the filter, picks the option of that title from the toolbar's Sort and applies it. */
    private void sort(QuotesFragment tab, int title) {
        // The same toolbar holds both the filter action and the Sort item.
        Toolbar toolbar = tab.getView().findViewById(R.id.appbar_toolbar);
        toolbar.getMenu().findItem(R.id.filter).getActionView().performClick();
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("QuotesFilterFragment") != null);
        // Running the Sort item opens a popup whose content is the ListView of options, fetched as
        // the application's latest popup window.
        toolbar.getMenu().performIdentifierAction(R.id.sort_item, 0);
        ListView options = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int n = 0;
        while (!home.getString(title).equals(((FilterItem) options.getAdapter().getItem(n)).getTitle())) n++;
        // performItemClick needs a view for the row, so one is built from the adapter; the
        // position doubles as the id.
        options.performItemClick(options.getAdapter().getView(n, null, options), n, n);
        tab.getChildFragmentManager().findFragmentByTag("QuotesFilterFragment").getView().findViewById(R.id.applybutton).performClick();
        // The panel's container being hidden signals the sort was applied and the list is showing
        // again.
        waitFor(() -> tab.getView().findViewById(R.id.fragment_container).getVisibility() == View.GONE);
    }

    private static int position(QuotesFragment tab, String price) {
        // row() scrolls the item into place and lays it out, so its view holder is attached when
        // its adapter position is read.
        View row = row(tab, price);
        return list(tab).getChildAdapterPosition(row);
    }

    @Test
    public void quotesAreRemovedAfterConfirmingOneByOneOrSelected() throws Exception {
        // Two quotes on the shared trip for the multiple removal, plus one on a separate trip that
        // can be cancelled without touching the trip the other tests use.
        Quote first = newQuote(trip(), 0), second = newQuote(trip(), 0);
        int ownTrip = newTrip();
        Quote lapsed = newQuote(ownTrip, 0);
        // Cancelling the trip with status CNCL leaves the quote without a live trip, which is what
        // makes its row offer Remove.
        call("PUT", "/trips/" + ownTrip + "/", carrierToken, json("trip_status", "CNCL"));
        QuotesFragment tab = openQuotesTab();

        // a quote whose trip is gone offers Remove
        row(tab, lapsed.price).findViewById(R.id.remove_quote_bt).performClick();
        // The single removal uses the one-quote wording of the confirmation.
        confirm(home, home.getString(R.string.remove_single_quote_text));
        waitFor(() -> rowOrNull(tab, lapsed.price) == null);

        // long press selects, a tap adds to the selection, the menu removes them
        row(tab, first.price).findViewById(R.id.content_main).performLongClick();
        row(tab, second.price).findViewById(R.id.content_main).performClick();
        // The action bar title counts the selection, here the long-pressed row plus the tapped
        // one.
        assertEquals(home.getString(R.string.text_selected) + " (2)", home.getSupportActionBar().getTitle().toString());
        // With two rows selected the removal asks with the plural text.
        shadowOf(home).clickMenuItem(R.id.action_clear_all);
        confirm(home, home.getString(R.string.remove_multiple_quotes_text));
        waitFor(() -> rowOrNull(tab, first.price) == null && rowOrNull(tab, second.price) == null);
        // status() does not fail on non-200 answers, so the 404 for each removed quote can be
        // checked directly.
        for (Quote q : new Quote[]{first, second, lapsed}) assertEquals(404, status("GET", "/inquiry/" + q.id + "/"));
    }

    @Test
    public void aBookedQuoteCannotBeRemoved() throws Exception {
        QuotesFragment tab = openQuotesTab();
        // The seeded quote with price 85 is quote 401, which is booked.
        row(tab, "85").findViewById(R.id.content_main).performLongClick();
        shadowOf(home).clickMenuItem(R.id.action_clear_all);
        confirm(home, home.getString(R.string.remove_single_quote_text));
        // The server refuses the removal and the app shows its message in a snackbar.
        assertEquals("Quote #401 is booked and cannot be removed.", snackbar(home));
        // The booked row must still be in the list.
        row(tab, "85");
    }

    @Test
    public void quoteDetailsOpenFromTheListWithTheirSections() throws Exception {
        QuotesFragment tab = openQuotesTab();
        // Opening waits until the screen shows id 401, so the details have loaded before the
        // checks.
        QuoteDetailsActivity details = openDetails(tab, "85", 401);
        assertEquals("Gulf Horizon Trading", text(details, R.id.company_name));
        assertEquals("Rashid Al Mansoori", text(details, R.id.created_by_tv));
        assertEquals(View.GONE, details.findViewById(R.id.quote_details_button_cv).getVisibility());   // booked: no actions
        // The colour tag menu item is hidden for this booked quote.
        assertFalse(((Toolbar) details.findViewById(R.id.appbar_toolbar)).getMenu().findItem(R.id.color_tag).isVisible());

        ExpandableLayout negotiation = details.findViewById(R.id.expandable_layout_negotiation);
        // The starting state is recorded so the test holds whether the section opens expanded or
        // collapsed.
        boolean open = negotiation.isExpanded();
        details.findViewById(R.id.negotiation_tv).performClick();
        assertEquals(!open, negotiation.isExpanded());
        waitFor(() -> true);   // ButterKnife takes one click per pass of the looper
        details.findViewById(R.id.negotiation_tv).performClick();
        // Two taps return the section to where it started.
        assertEquals(open, negotiation.isExpanded());
    }

    @Test
    public void aQuotePushOpensTheDetailsAndBackGoesToTheQuotesTab() throws Exception {
        Quote quote = newQuote(trip(), 0);
        // The shipper's counter of 57 produces the notification that push() will deliver.
        shipperOffers(quote, 57, false);
        openQuotesTab();
        // Signalling that the UI is hidden puts the app in the background state the service
        // checks.
        RuntimeEnvironment.getApplication().onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);   // the user leaves the app
        push();   // the app is in the background: the push is shown as a notification
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted is the quote push; sending its content intent starts the
        // screen it targets, which nextStarted returns.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        Intent intent = nextStarted();
        QuoteDetailsActivity details = open(intent);
        // The details load asynchronously, so the test waits until the quote id shows.
        waitFor(() -> String.valueOf(quote.id).equals(text(details, R.id.quote_id_tv)));
        assertEquals("57", text(details, R.id.carrier_qoutes_per_ton_value));   // the shipper's side, in the screen's own pairing
        // Pressing back on a screen opened from a notification starts the home screen instead of
        // just closing.
        details.onBackPressed();
        Intent back = nextStarted();
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        // Tab position 1 is the quotes tab; the default of 0 in getIntExtra means a missing extra
        // fails the check.
        assertEquals(1, back.getIntExtra("selected_tab_position", 0));
    }

    @Test
    public void anOperatorsPricePushShowsOnTheOpenDetails() throws Exception {
        Quote quote = newQuote(trip(), 0);
        QuotesFragment tab = openQuotesTab();
        QuoteDetailsActivity details = openDetails(tab, quote.price, quote.id);
        // The push must find the details already open, so the offer is made after they show.
        shipperOffers(quote, 61, false);
        push("PFOP");   // the quote had no operator's price yet
        // The pushed price appears in the operator's price field without reopening the screen.
        assertEquals("61", text(details, R.id.po_qoutes_per_ton_value));
        assertEquals(View.VISIBLE, details.findViewById(R.id.po_qoutes_per_ton_value).getVisibility());
    }

    @Test
    public void colourTagIsChosenOnTheDetailsAndTheListFollows() throws Exception {
        Quote quote = newQuote(trip(), 0);
        QuotesFragment tab = openQuotesTab();
        // New quotes have no tag, so the icon starts hidden.
        assertEquals(View.GONE, row(tab, quote.price).findViewById(R.id.color_tag_iv).getVisibility());
        QuoteDetailsActivity details = openDetails(tab, quote.price, quote.id);
        shadowOf(details).clickMenuItem(R.id.color_tag);
        // The menu item shows the colour picker as a ColorTagPopupDialog fragment, waited for by
        // shown().
        ColorTagPopupDialog dialog = shown(details, ColorTagPopupDialog.class);
        ArrayList<View> chips = new ArrayList<>();
        // Chips carry their colour as content description, so they are looked up with that flag
        // rather than by text.
        dialog.getView().findViewsWithText(chips, "#1E88E5", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        chips.get(0).performClick();
        // has() is checked first because carrier_tag may be absent until the server stores the
        // choice.
        waitFor(() -> serverQuote(quote).has("carrier_tag") && "#1E88E5".equals(serverQuote(quote).get("carrier_tag").getAsString()));
        // The details show the tag icon once the change is saved.
        waitFor(() -> details.findViewById(R.id.color_tag_iv).getVisibility() == View.VISIBLE);

        details.onBackPressed();   // tells the list the quote changed
        // The row is fetched on every check, since the list rebinds after learning of the change.
        waitFor(() -> row(tab, quote.price).findViewById(R.id.color_tag_iv).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFinalCounterOfferIsSentFromTheNegotiation() throws Exception {
        // The shipper's counter-offer of 70 makes the negotiation hold two messages when it opens.
        Quote quote = newQuote(trip(), 70);
        QuotesFragment tab = openQuotesTab();
        row(tab, quote.price).findViewById(R.id.negotiate_bt).performClick();
        // The Negotiate button starts QuoteNegotiateActivity; open() builds it from that intent
        // with its extras.
        QuoteNegotiateActivity chat = open(nextStarted());
        RecyclerView messages = chat.findViewById(R.id.users_list_rlv);
        // The two messages are the carrier's quote and the shipper's counter-offer.
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        // The entry field shows because the quote is still open for negotiation.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.quote_entry_container).getVisibility());

        View field = chat.findViewById(R.id.enter_quote_et);
        // A raw touch down on the field opens the app's own keyboard instead of the system one.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.custom_keyboard).getVisibility());
        // Keys seven then two type 72.
        for (int key : new int[]{R.id.key_seven, R.id.key_two}) chat.findViewById(key).performClick();
        // The final-price toggle marks the offer final, which the server records as is_final.
        chat.findViewById(R.id.final_price).performClick();
        chat.findViewById(R.id.send_button).performClick();
        // Sending adds the carrier's offer as a third message once the server answers.
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        JsonObject sent = lastHistory(quote);
        // A delta of 0 demands exactly 72.
        assertEquals(72, sent.get("price").getAsDouble(), 0);
        // The newest history entry must come from the carrier's account type.
        assertEquals("CARR", sent.getAsJsonObject("account_type").get("code").getAsString());
        assertTrue(sent.get("is_final").getAsBoolean());
    }

    @Test
    public void counterOffersAreCheckedAgainstTheShippersPriceAndClosedQuotesAreReadOnly() throws Exception {
        Quote quote = newQuote(trip(), 100);   // tolerances 10 % and 20 %: 90-110 goes, 80-120 warns, beyond is refused
        QuotesFragment tab = openQuotesTab();
        row(tab, quote.price).findViewById(R.id.negotiate_bt).performClick();
        QuoteNegotiateActivity chat = open(nextStarted());
        RecyclerView messages = chat.findViewById(R.id.users_list_rlv);
        waitFor(() -> messages.getAdapter().getItemCount() == 2);

        ((TextView) chat.findViewById(R.id.enter_quote_et)).setText("130");
        // 130 is above the outer bound of 120 (100 plus 20 %), so the app refuses it and asks for
        // a revision instead of sending.
        chat.findViewById(R.id.send_button).performClick();
        AppOkCancelDialogFragment refused = shown(chat, AppOkCancelDialogFragment.class);
        assertEquals(chat.getString(R.string.revise_quote_message), text(refused.getView(), R.id.message_tv));
        refused.getView().findViewById(R.id.yes_tv).performClick();
        // The dialog must be gone before the next entry, or shown() would find it again.
        waitFor(() -> !refused.isAdded());

        ((TextView) chat.findViewById(R.id.enter_quote_et)).setText("115");
        // 115 lies between the inner bound of 110 and the outer bound of 120, so the app warns but
        // sends once confirmed.
        chat.findViewById(R.id.send_button).performClick();
        confirm(chat, chat.getString(R.string.quote_not_in_range));
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        // The server's newest history entry holds the confirmed price.
        assertEquals(115, lastHistory(quote).get("price").getAsDouble(), 0);

        // the booked quote's negotiation is read-only
        QuoteDetailsActivity details = openDetails(tab, "85", 401);
        // The details' negotiation link opens the history of the booked quote.
        details.findViewById(R.id.view_negotiate_value).performClick();
        QuoteNegotiateActivity history = open(nextStarted());
        // The seeded booked quote has three messages in its history.
        waitFor(() -> ((RecyclerView) history.findViewById(R.id.users_list_rlv)).getAdapter().getItemCount() == 3);
        // The entry area is hidden because the booked quote can no longer be negotiated.
        assertEquals(View.GONE, history.findViewById(R.id.quote_entry_container).getVisibility());
    }

    @Test
    public void acceptingTheOfferInTheNegotiationBooksItAndLeadsToTheQuotesTab() throws Exception {
        // A counter-offer of 153 gives the shipper's message a Book button.
        Quote quote = newQuote(trip(), 153);
        QuotesFragment tab = openQuotesTab();
        row(tab, quote.price).findViewById(R.id.negotiate_bt).performClick();
        QuoteNegotiateActivity chat = open(nextStarted());
        RecyclerView messages = chat.findViewById(R.id.users_list_rlv);
        waitFor(() -> messages.getAdapter().getItemCount() == 2);
        // Position 1 is the shipper's offer, the second of the two messages.
        View offer = item(messages, 1);
        assertEquals(View.VISIBLE, offer.findViewById(R.id.book_button).getVisibility());
        offer.findViewById(R.id.book_button).performClick();
        waitFor(() -> messages.getAdapter().getItemCount() == 3);
        // Booking moves the quote to status code MTCH on the server.
        assertEquals("MTCH", serverQuote(quote).getAsJsonObject("status").get("code").getAsString());

        push();   // the server's booking confirmation
        // Answering the booked confirmation leaves the negotiation and starts the home screen.
        confirm(chat, chat.getString(R.string.quote_booked));
        Intent next = nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("selected_tab_position", 0));
    }

    @Test
    public void theOfferIsAcceptedFromTheListOrTheDetailsButNotTwice() throws Exception {
        // Counter-offers 151 and 152 become the shown price of each quote once it is booked.
        Quote fromList = newQuote(trip(), 151), fromDetails = newQuote(trip(), 152);
        QuotesFragment tab = openQuotesTab();
        // Accept on the row books at the shipper's price without opening any screen.
        row(tab, fromList.price).findViewById(R.id.accept_bt).performClick();
        waitFor(() -> "MTCH".equals(serverQuote(fromList).getAsJsonObject("status").get("code").getAsString()));
        row(tab, "151");   // the list is fetched again: the booked quote shows the shipper's price

        row(tab, fromDetails.price).findViewById(R.id.content_main).performClick();
        QuoteDetailsActivity details = open(nextStarted());
        // The action card and its Book button appear only after the details load, so both are
        // awaited.
        waitFor(() -> details.findViewById(R.id.quote_details_button_cv).getVisibility() == View.VISIBLE
                && details.findViewById(R.id.book_bt).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.book_bt).performClick();
        // Once booked, the action card is hidden.
        waitFor(() -> details.findViewById(R.id.quote_details_button_cv).getVisibility() == View.GONE);
        assertEquals("MTCH", serverQuote(fromDetails).getAsJsonObject("status").get("code").getAsString());

        row(tab, "151").findViewById(R.id.accept_bt).performClick();   // booked at the shipper's price
        // The second acceptance is refused by the server and the app shows its message.
        assertEquals("This quote is already booked.", snackbar(home));
    }

    // ---- the app's screens ----

    private QuotesFragment openQuotesTab() {
        // the home screen as the launcher opens it for a signed-in user (StartTest), then the tab
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Recorded so closeScreens tears it down after the test.
        screens.add(controller);
        home = controller.get();
        // The bottom navigation item swaps the quotes fragment into the home screen.
        home.findViewById(R.id.home_nav_quotes).performClick();
        // The tab must be resumed before its views are used.
        waitFor(() -> home.getFragment() instanceof QuotesFragment && home.getFragment().isResumed());
        QuotesFragment tab = (QuotesFragment) home.getFragment();
        // The seeded quote guarantees at least one row, so this waits for the first load.
        waitFor(() -> list(tab).getAdapter() != null && list(tab).getChildCount() > 0);
        return tab;
    }

    private static RecyclerView list(QuotesFragment tab) {
        return tab.getView().findViewById(R.id.quotes_list_rv);
    }

    /** The row whose carrier price reads price, waiting for it. */
    private static View row(QuotesFragment tab, String price) {
        // The lambda passed to waitFor cannot assign a local, so the found view goes through this
        // holder.
        AtomicReference<View> found = new AtomicReference<>();
        waitFor(() -> {
            found.set(rowOrNull(tab, price));
            return found.get() != null;
        });
        return found.get();
    }

    /**
     * Returns null instead of waiting, which lets callers wait for a row to vanish.
     */
    private static View rowOrNull(QuotesFragment tab, String price) {
        RecyclerView list = list(tab);
        // A hidden list or one without an adapter counts as having no such row.
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) return null;
        // Every adapter position is checked, not just the laid-out children, because item() brings
        // each into place; the first match wins.
        for (int n = 0; n < list.getAdapter().getItemCount(); n++)
            if (price.equals(text(item(list, n), R.id.my_qoutes_per_ton_value))) return item(list, n);
        return null;
    }

    /** The item at position n of a list, scrolled to and laid out at once. */
    private static View item(RecyclerView list, int n) {
        // Scrolling alone only takes effect on the next layout pass, so the list is measured and
        // laid out at once at its current size.
        list.scrollToPosition(n);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // After the forced layout the holder for position n exists, so the view can be returned
        // straight away.
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** The item of a list that shows text, waiting for it. */
    private static View itemWithText(RecyclerView list, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        waitFor(() -> {
            // The search stops at the first item whose views contain the text.
            for (int n = 0; n < list.getAdapter().getItemCount() && found.get() == null; n++) {
                ArrayList<View> views = new ArrayList<>();
                item(list, n).findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
                if (!views.isEmpty()) found.set(item(list, n));
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** The dialog of that type the screen shows, waiting for it. */
    /** Starts the screen the intent names, as the system would, and closes it after the test. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        // The target class comes from the intent's component, and the intent itself is handed on
        // so the screen gets its extras.
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        screens.add(controller);
        return controller.get();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        AtomicReference<T> found = new AtomicReference<>();
        waitFor(() -> {
            // A fragment counts only when added, not being removed and with its view created;
            // among several, the last in the list wins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isAdded() && !f.isRemoving() && f.getView() != null) found.set(type.cast(f));
            return found.get() != null;
        });
        return found.get();
    }

    /** Answers yes to the confirmation that asks message. */
    private static void confirm(FragmentActivity activity, String message) {
        AppOkCancelDialogFragment dialog = shown(activity, AppOkCancelDialogFragment.class);
        // Checking the message makes sure the expected confirmation is the one being answered.
        assertEquals(message, text(dialog.getView(), R.id.message_tv));
        dialog.getView().findViewById(R.id.yes_tv).performClick();
        // The wait lets the dismissal finish, so a later shown() does not pick up this dialog.
        waitFor(() -> !dialog.isAdded());
    }

    private static String snackbar(Activity activity) {
        AtomicReference<TextView> found = new AtomicReference<>();
        waitFor(() -> {
            // snackbar_text is the Material library's id for a snackbar's message view; the wait
            // lasts until one is attached to the window.
            found.set(activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text));
            return found.get() != null;
        });
        return found.get().getText().toString();
    }

    /** The quote's details, opened from its row in the list. */
    private QuoteDetailsActivity openDetails(QuotesFragment tab, String price, int id) throws Exception {
        row(tab, price).findViewById(R.id.content_main).performClick();
        QuoteDetailsActivity details = open(nextStarted());
        // The wait for the id confirms the details have loaded for the quote that was tapped.
        waitFor(() -> String.valueOf(id).equals(text(details, R.id.quote_id_tv)));
        return details;
    }

    /** Hands the carrier's newest notification on the server to the app, as its push service does. */
    private void push() throws Exception {
        // With null, additional_info is passed on unchanged.
        push(null);
    }

    /** The same, as sent by the given account type when one is given. */
    private void push(String createdByAccountType) throws Exception {
        JsonObject newest = null;
        // Picks the notification with the highest id from the server's data array for user 1001.
        for (JsonElement e : call("GET", "/users/1001/notifications/", carrierToken, null).getAsJsonArray("data"))
            if (newest == null || e.getAsJsonObject().get("id").getAsInt() > newest.get("id").getAsInt()) newest = e.getAsJsonObject();
        Map<String, String> data = new HashMap<>();
        data.put("alert", newest.get("alert").getAsString());
        data.put("notification_type", newest.get("notification_type").getAsString());
        // The account type is written into additional_info before it is serialised, so the service
        // sees it as sent by that account type.
        if (createdByAccountType != null) newest.getAsJsonObject("additional_info").addProperty("created_by_account_type", createdByAccountType);
        // Values of a push's data map are strings, so additional_info travels as its JSON text.
        data.put("additional_info", newest.get("additional_info").toString());
        // The service is created through Robolectric and its message handler called directly, as
        // the push service would.
        Robolectric.setupService(NauFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        // Runs the looper so the UI reacts before the test's next check.
        waitFor(() -> true);
    }

    // ---- the server: the carrier's quotes and the seeded shipper's side ----

    private JsonObject serverQuote(Quote quote) {
        try {
            // The quote's fields sit under data in the server's answer.
            return call("GET", "/inquiry/" + quote.id + "/", carrierToken, null).getAsJsonObject("data");
        } catch (Exception e) {
            // Checked exceptions become an AssertionError, so this can be called where checked
            // exceptions can't be thrown, such as the lambdas passed to waitFor.
            throw new AssertionError(e);
        }
    }

    private JsonObject lastHistory(Quote quote) throws Exception {
        // The history is the quotes array inside data.
        JsonArray entries = call("GET", "/inquiry/" + quote.id + "/quotes/", carrierToken, null).getAsJsonObject("data").getAsJsonArray("quotes");
        // Takes the last entry in the server's order as the newest offer.
        return entries.get(entries.size() - 1).getAsJsonObject();
    }

    /** The trip the tests share for their quotes. */
    private int trip() throws Exception {
        // Made on first use only, so every test after the first shares one trip.
        if (sharedTrip == null) sharedTrip = newTrip();
        return sharedTrip;
    }

    /** A new trip of the carrier from Dammam to Doha, on dates far off that no other trip of its vessel takes. */
    private int newTrip() throws Exception {
        // The counter moves 4 days each time, so from is the new value: 94 for the first trip, 98
        // for the second.
        int from = tripDay += 4;
        // One leg from port 12 to port 13 on vessel 502, available on day from, departing the next
        // day and arriving the day after, with rates of 50 to 100 per ton.
        return call("POST", "/trips/", carrierToken, json("vessel_id", 502, "is_chartering", false, "port_list",
                array(json("from_port_id", 12, "to_port_id", 13, "planned_source_available_dttm", day(from), "planned_source_departure_dttm", day(from + 1),
                        "planned_destination_arrival_dttm", day(from + 2), "min_rate_per_ton", 50, "max_rate_per_ton", 100, "capacity", 0))))
                .getAsJsonObject("data").get("trip_id").getAsInt();
    }

    /** The carrier's quote with that trip on a new post of the shipper; with the shipper's counter-offer when offer > 0. */
    private Quote newQuote(int trip, double offer) throws Exception {
        // Each quote gets its own shipper post, expiring on day 10, picked up on day 20 and
        // dropped off on day 25, with 10 and 20 tolerances and 1000 kg of cargo.
        int post = call("POST", "/inquiry/", shipperToken(), json("source_port_id", 12, "destination_port_id", 13, "pick_up_date", day(20),
                "drop_off_date", day(25), "expiry_dttm", day(10), "price", 60, "currency", "AED", "min_tolerance_value", 10, "max_tolerance_value", 20,
                "cargo", json("shape", "PCKG", "category", "GNRL", "type", "FOOD", "total_weight_in_kg", 1000, "package_count", 20, "weight_per_package", 50,
                        "length", 60, "width", 40, "height", 30, "dimension_unit", "CM")))
                .getAsJsonObject("data").get("inquiry_id").getAsInt();
        Quote quote = new Quote();
        // The counter is raised before use, so the quote's text price and the posted price are the
        // same new number.
        quote.price = String.valueOf(++lastPrice);
        // The server's answer gives the new quote's id as inquiry_id under data.
        quote.id = call("POST", "/inquiry/quotes/", carrierToken, json("inquiry_id", post, "trip_details",
                array(json("trip_id", trip, "price", lastPrice, "currency", "AED")))).getAsJsonObject("data").get("inquiry_id").getAsInt();
        // An offer of 0 or less leaves the quote without a shipper counter-offer.
        if (offer > 0) shipperOffers(quote, offer, false);
        return quote;
    }

    private void shipperOffers(Quote quote, double price, boolean isFinal) throws Exception {
        // The shipper posts to the same quotes endpoint the carrier's counter-offers go to, but
        // with its own token.
        call("POST", "/inquiry/" + quote.id + "/quotes/", shipperToken(), json("price", price, "is_final", isFinal));
    }

    static String shipperToken() throws Exception {
        // Logs in again as the seeded shipper on every call, so each use gets a fresh token.
        return call("POST", "/auth/login/", null, json("unique_identifier", "fatima@gulfhorizon.ae", "password", "Cargo#2024", "user_type", "SHPR"))
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    static String day(int fromToday) {
        // Midnight UTC of the date that many days after today, the date written in LocalDate's ISO
        // form followed by T00:00:00Z.
        return LocalDate.now(ZoneOffset.UTC).plusDays(fromToday) + "T00:00:00Z";
    }

    /**
     * The arguments alternate key and value, so there must be an even number of them and each key
     * must be a String.
     */
    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        // JSON elements are nested, numbers and booleans kept typed, and any other value is cast
        // to String.
        for (int k = 0; k < kv.length; k += 2)
            if (kv[k + 1] instanceof JsonElement) o.add((String) kv[k], (JsonElement) kv[k + 1]);
            else if (kv[k + 1] instanceof Number) o.addProperty((String) kv[k], (Number) kv[k + 1]);
            else if (kv[k + 1] instanceof Boolean) o.addProperty((String) kv[k], (Boolean) kv[k + 1]);
            else o.addProperty((String) kv[k], (String) kv[k + 1]);
        return o;
    }

    private static JsonArray array(JsonElement item) {
        JsonArray a = new JsonArray();
        // Holds the single element it is given.
        a.add(item);
        return a;
    }

    private int status(String method, String path) throws Exception {
        // Unlike call, this sends no body and accepts any status, so error codes such as 404 can
        // be checked.
        HttpURLConnection c = open(method, path, carrierToken);
        return c.getResponseCode();
    }

    private static HttpURLConnection open(String method, String path, String token) throws Exception {
        // server comes from the base class and gives the test server's base URL.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // A null token sends no Authorization header, as the login request needs.
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        return c;
    }

    /** One request to the server; an answer other than 200 fails the test. */
    static JsonObject call(String method, String path, String token, JsonObject body) throws Exception {
        HttpURLConnection c = open(method, path, token);
        if (body != null) {
            // Output is enabled only when there is a body to write.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // Answers of 400 and above are read from the error stream, so the server's error body is
        // still parsed.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            // Every answer, error or not, must be a JSON object.
            JsonObject answer = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // The whole answer is the failure message, so a failed request shows the server's
            // reason.
            assertEquals(answer.toString(), 200, c.getResponseCode());
            return answer;
        }
    }
}
