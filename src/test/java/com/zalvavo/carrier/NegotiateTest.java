/*
 * Walks the negotiate flow from a shipper's post in the search results against the stub server:
 * the negotiate button starts NegotiateActivity, whose fragment_FL container shows one step after
 * another, and step waits until the wanted fragment there is resumed. The first test creates a
 * cargo trip inside the flow, is turned back once for a rate outside the asked range, and ends on
 * the quotes tab. The second creates a chartering trip through the API first, moves back and forth
 * between steps, edits the trip's maximum rate in the flow and then reads the trip back from the
 * API to check the saved rate. Search results, dialogs, rows and dates are handled through
 * SearchTest's helpers.
 */
package com.zalvavo.carrier;

import static com.zalvavo.carrier.SearchTest.clickRow;
import static com.zalvavo.carrier.SearchTest.dialog;
import static com.zalvavo.carrier.SearchTest.hasText;
import static com.zalvavo.carrier.SearchTest.pickDate;
import static com.zalvavo.carrier.SearchTest.result;
import static com.zalvavo.carrier.SearchTest.results;
import static com.zalvavo.carrier.SearchTest.searchIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.CreateTripResponse;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.TripDetailsResponse;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.request.CreateTripPortListRequest;
import com.solvavex.core.api.request.CreateTripRequest;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.quotes.view.QuotesFragment;
import com.zalvavo.carrier.ui.search.view.NegotiateActivity;
import com.zalvavo.carrier.ui.search.view.NegotiateCargoFragment;
import com.zalvavo.carrier.ui.search.view.NegotiateCharteringFragment;
import com.zalvavo.carrier.ui.search.view.NegotiateTripDetailsFragment;
import com.zalvavo.carrier.ui.search.view.NegotiateTripEditFragment;
import com.zalvavo.carrier.ui.search.view.SearchResultsActivity;
import com.zalvavo.carrier.ui.search.view.SelectTripFragment;
import com.zalvavo.carrier.ui.trips.view.CreateCargoTripFragment;
import com.zalvavo.carrier.ui.trips.view.VesselsListingActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/** Sending a quote on a shipper's post: the negotiate steps, with a trip created or edited on the way. */
public class NegotiateTest extends AppTestBase {

    @Test
    public void quoteWithANewTripShowsInTheQuotesTab() throws Exception {
        // The session is stored before any screen starts.
        signIn();
        SearchResultsActivity results = launch(searchIntent(false, 1, 7));
        RecyclerView list = results(results);
        // Row 1 is the second result; its negotiate button starts the flow.
        tapView(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.negotiateButton));
        Intent next = nextStarted();
        assertEquals(NegotiateActivity.class.getName(), next.getComponent().getClassName());
        NegotiateActivity negotiate = launch(next);

        SelectTripFragment select = step(negotiate, SelectTripFragment.class);
        // Continue stays disabled until a trip is chosen or created.
        assertFalse(negotiate.findViewById(R.id.continue_TV).isEnabled());
        RecyclerView trips = select.getView().findViewById(R.id.trip_list_rv);
        waitFor(() -> trips.getAdapter() != null);
        // The trip list's first row carries the create-trip button, which opens the cargo trip
        // form as the next step.
        tapView(trips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.create_trip_bt));

        CreateCargoTripFragment create = step(negotiate, CreateCargoTripFragment.class);
        View form = create.getView();
        tapView(form.findViewById(R.id.vessel_name_et));
        Intent request = nextStarted();
        // The vessel picker is its own activity; the chosen vessel reaches the form only when
        // result hands the picker's result code and intent to the negotiate screen.
        VesselsListingActivity vessels = launch(request);
        RecyclerView vesselList = vessels.findViewById(R.id.vessel_list_rv);
        waitFor(() -> vesselList.getAdapter() != null);
        clickRow(vesselList, "Al Noor 1");
        result(negotiate, request, vessels);
        // Picking Al Noor 1 fills both ports of the form.
        assertEquals("Dubai (Deira Creek)", text(form, R.id.source_port_et));
        assertEquals("Bandar Abbas", text(form, R.id.destination_port_et));
        // post 301 is picked up in 5 days and dropped off in 12
        pickDate(negotiate, form.findViewById(R.id.planned_source_available_date_et), 3);
        pickDate(negotiate, form.findViewById(R.id.planned_departure_date_et), 5);
        pickDate(negotiate, form.findViewById(R.id.planned_arrival_date_et), 8);
        ((EditText) form.findViewById(R.id.minimum_rate_et)).setText("80");
        ((EditText) form.findViewById(R.id.maximum_rate_et)).setText("110");
        // A filled form moves on to the cargo quote step.
        tapView(negotiate.findViewById(R.id.continue_TV));

        step(negotiate, NegotiateCargoFragment.class);
        // Going back and forward again must reach the quote step once more, which shows the form's
        // values survive the round trip.
        tapView(negotiate.findViewById(R.id.back_TV));
        step(negotiate, CreateCargoTripFragment.class);
        tapView(negotiate.findViewById(R.id.continue_TV));
        NegotiateCargoFragment quote = step(negotiate, NegotiateCargoFragment.class);
        // On the last step continue reads Send.
        assertEquals(negotiate.getString(R.string.label_send), text(negotiate.getWindow().getDecorView(), R.id.continue_TV));
        assertEquals("Al Noor 1", text(quote.getView(), R.id.negotiate_vessel_name));
        tapView(negotiate.findViewById(R.id.continue_TV));
        // Sending with no rate puts the error on the rate's input layout and stays on the step.
        assertEquals(negotiate.getString(R.string.error_quote_amount_empty),
                ((TextInputLayout) quote.getView().findViewById(R.id.negotiate_carrier_rate_til)).getError().toString());
        // the shipper asks 95 a ton, give or take 5 to 10 percent
        ((EditText) quote.getView().findViewById(R.id.negotiate_carrier_rate_et)).setText("120");
        // 120 lies above the asked range, so sending opens the revise dialog; yes there closes it
        // and leaves the rate open to change.
        tapView(negotiate.findViewById(R.id.continue_TV));
        View revise = dialog(negotiate);
        assertEquals(negotiate.getString(R.string.revise_quote_message), text(revise, R.id.message_tv));
        tapView(revise.findViewById(R.id.yes_tv));
        ((EditText) quote.getView().findViewById(R.id.negotiate_carrier_rate_et)).setText("95");
        // 95 is the asked rate itself, so this send goes through to the success dialog.
        tapView(negotiate.findViewById(R.id.continue_TV));

        View success = dialog(negotiate);
        // The left button starts the home screen with selected_tab_position 1, the quotes tab.
        tapView(success.findViewById(R.id.left_button));
        Intent quotes = nextStarted();
        assertEquals(HomeActivity.class.getName(), quotes.getComponent().getClassName());
        assertEquals(1, quotes.getIntExtra("selected_tab_position", 0));
        HomeActivity home = launch(quotes);
        // The quotes list is only read once QuotesFragment is the current fragment and resumed.
        waitFor(() -> home.getFragment() instanceof QuotesFragment && home.getFragment().isResumed());
        RecyclerView quoteList = home.getFragment().getView().findViewById(R.id.quotes_list_rv);
        waitFor(() -> quoteList.getAdapter() != null && quoteList.getAdapter().getItemCount() > 0);
        // The new quote comes first in the list and names the post's cargo.
        assertTrue(hasText(quoteList.getChildAt(0), "Foodstuff"));
    }

    @Test
    public void charteringQuoteOnAnEditedTripStepByStepAndBack() throws Exception {
        signIn();
        // a chartering trip of Sea Falcon from Dubai; post 303 is picked up in 6 days, after the trip leaves
        CreateTripPortListRequest leg = new CreateTripPortListRequest();
        leg.setFromPortId(1);
        leg.setSequenceNo(1);
        // Available on day 1, leaving on day 5 and arriving on day 7; the post's pick-up on day 6
        // falls after the departure, which brings the warning below.
        leg.setPlannedSourceAvailableDttm(SearchTest.day(1, "yyyy-MM-dd'T'00:00:00"));
        leg.setPlannedDepartureDateTime(SearchTest.day(5, "yyyy-MM-dd'T'00:00:00"));
        leg.setPlannedArrivalDateTime(SearchTest.day(7, "yyyy-MM-dd'T'00:00:00"));
        // Rates of 40000 to 45000 a ton, shown later as "45,000" on the details step and "45000"
        // in the edit form.
        leg.setMinRatePerTon(40000.0);
        leg.setMaxRatePerTon(45000.0);
        CreateTripRequest trip = new CreateTripRequest();
        trip.setIsChartering(true);
        trip.setVesselId(502);
        trip.setPortList(Collections.singletonList(leg));
        AtomicReference<Integer> tripId = new AtomicReference<>();
        // Creating the trip through the API means the flow starts with an existing trip to pick
        // rather than a new one to create.
        APIManager.getInstance().getAPI().createTrips(trip, new DhowberCallback<CreateTripResponse>() {
            @Override
            protected void onSuccess(Response<CreateTripResponse> response) {
                tripId.set(response.body().getData().getTripId());
            }

            @Override
            protected void onFailure(DhowberError error) {
                throw new AssertionError(error.getErrorDetails().getMessage());
            }
        });
        // Only the trip id is kept, to read the trip back at the end.
        waitFor(() -> tripId.get() != null);

        SearchResultsActivity results = launch(searchIntent(true, 1, 0));
        RecyclerView list = results(results);
        tapView(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.negotiateButton));
        NegotiateActivity negotiate = launch(nextStarted());
        View screen = negotiate.getWindow().getDecorView();
        View continueButton = negotiate.findViewById(R.id.continue_TV), back = negotiate.findViewById(R.id.back_TV);

        SelectTripFragment select = step(negotiate, SelectTripFragment.class);
        RecyclerView trips = select.getView().findViewById(R.id.trip_list_rv);
        // More than one row means the create-trip row plus at least one trip, so Sea Falcon can be
        // found.
        waitFor(() -> trips.getAdapter() != null && trips.getAdapter().getItemCount() > 1);
        clickRow(trips, "Sea Falcon");
        // Choosing a trip enables continue.
        assertTrue(continueButton.isEnabled());
        tapView(continueButton);
        // the trip leaves before the pick-up: the user confirms
        View warning = dialog(negotiate);
        assertEquals(negotiate.getString(R.string.pick_up_greater_than_depature), text(warning, R.id.message_tv));
        tapView(warning.findViewById(R.id.yes_tv));

        View first = step(negotiate, NegotiateTripDetailsFragment.class).getView();
        // Waits for the trip to load; the details format the rate with a grouping comma.
        waitFor(() -> text(first, R.id.trip_status_rate_maximum_value_tv).startsWith("45,000"));
        assertEquals(View.VISIBLE, back.getVisibility());
        // Back returns to the trip list with Sea Falcon still chosen and continue still enabled.
        tapView(back);
        step(negotiate, SelectTripFragment.class);
        assertTrue(hasText(trips, "Sea Falcon"));
        assertTrue(continueButton.isEnabled());
        tapView(continueButton);

        View details = step(negotiate, NegotiateTripDetailsFragment.class).getView();
        waitFor(() -> text(details, R.id.trip_status_rate_maximum_value_tv).startsWith("45,000"));
        shadowOf(negotiate).clickMenuItem(R.id.edit);
        // The edit menu item puts the edit step in front of the details, and back then reads
        // Cancel.
        NegotiateTripEditFragment unchanged = step(negotiate, NegotiateTripEditFragment.class);
        waitFor(() -> text(unchanged.getView(), R.id.edit_trip_maximum_rate_et).startsWith("45000"));
        assertEquals(negotiate.getString(R.string.label_cancel), text(screen, R.id.back_TV));
        tapView(back);   // nothing changed: back to the details
        // Cancelling returns to the same details view, so the details fragment was kept rather
        // than rebuilt.
        assertEquals(details, step(negotiate, NegotiateTripDetailsFragment.class).getView());
        shadowOf(negotiate).clickMenuItem(R.id.edit);
        NegotiateTripEditFragment edit = step(negotiate, NegotiateTripEditFragment.class);
        waitFor(() -> text(edit.getView(), R.id.edit_trip_maximum_rate_et).startsWith("45000"));
        // Continue reads Save & continue on the edit step; with the rate raised to 46000 it saves
        // the trip and moves on.
        assertEquals(negotiate.getString(R.string.label_save_continue), text(screen, R.id.continue_TV));
        ((EditText) edit.getView().findViewById(R.id.edit_trip_maximum_rate_et)).setText("46000");
        tapView(continueButton);

        NegotiateCharteringFragment quote = step(negotiate, NegotiateCharteringFragment.class);
        assertEquals(negotiate.getString(R.string.label_send), text(screen, R.id.continue_TV));
        // The details view from before the edit shows the new rate, so it reloads the trip once
        // saved.
        waitFor(() -> text(details, R.id.trip_status_rate_maximum_value_tv).startsWith("46,000"));   // the details below reload the saved trip
        // back from the edited trip's quote: the steps before are left for the saved trip's details
        tapView(back);
        View saved = step(negotiate, NegotiateTripDetailsFragment.class).getView();
        // After going back only one entry is left on the fragment back stack.
        assertEquals(1, negotiate.getSupportFragmentManager().getBackStackEntryCount());
        waitFor(() -> text(saved, R.id.trip_status_rate_maximum_value_tv).startsWith("46,000"));
        tapView(continueButton);

        quote = step(negotiate, NegotiateCharteringFragment.class);
        ((EditText) quote.getView().findViewById(R.id.negotiate_carrier_rate_et)).setText("42000");
        tapView(continueButton);
        // Yes on the confirmation sends the quote, which brings the success dialog.
        tapView(dialog(negotiate).findViewById(R.id.yes_tv));   // the shipper's own price, with no room either side
        View success = dialog(negotiate);
        assertEquals(negotiate.getString(R.string.quote_send_successfully), text(success, R.id.touch_id_text));
        // The right button starts the search results again, carrying the chartering search request
        // in its bundle.
        tapView(success.findViewById(R.id.right_button));
        Intent again = nextStarted();
        assertEquals(SearchResultsActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(((SearchRequest) again.getBundleExtra("search_request").getSerializable("search_request")).isChartering());

        AtomicReference<TripModel> edited = new AtomicReference<>();
        // Reading the trip from the API checks that the edit was saved and not only shown.
        APIManager.getInstance().getAPI().getTripDetails(tripId.get(), new DhowberCallback<TripDetailsResponse>() {
            @Override
            protected void onSuccess(Response<TripDetailsResponse> response) {
                edited.set(response.body().getData());
            }

            @Override
            protected void onFailure(DhowberError error) {
                throw new AssertionError(error.getErrorDetails().getMessage());
            }
        });
        waitFor(() -> edited.get() != null);
        // The rate is a double, compared within 0.01.
        assertEquals(46000, edited.get().getTripSegments().get(0).getMaxRatePerTon(), 0.01);

        // leaving asks first
        shadowOf(negotiate).clickMenuItem(android.R.id.home);
        // The home button asks before leaving; yes finishes the negotiate screen.
        tapView(dialog(negotiate).findViewById(R.id.yes_tv));
        assertTrue(negotiate.isFinishing());
    }

    /** The fragment the negotiate screen shows, once it is resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T step(NegotiateActivity negotiate, Class<T> type) {
        // Both checks are needed: the fragment may already sit in fragment_FL before it is
        // resumed, and waitFor fails the test after 30 seconds.
        waitFor(() -> {
            Fragment shown = negotiate.getSupportFragmentManager().findFragmentById(R.id.fragment_FL);
            return type.isInstance(shown) && shown.isResumed();
        });
        return (T) negotiate.getSupportFragmentManager().findFragmentById(R.id.fragment_FL);
    }
}
