package com.zalvavo.carrier;

import static com.zalvavo.carrier.SearchTest.click;
import static com.zalvavo.carrier.SearchTest.clickRow;
import static com.zalvavo.carrier.SearchTest.dialog;
import static com.zalvavo.carrier.SearchTest.hasText;
import static com.zalvavo.carrier.SearchTest.pickDate;
import static com.zalvavo.carrier.SearchTest.result;
import static com.zalvavo.carrier.SearchTest.results;
import static com.zalvavo.carrier.SearchTest.searchIntent;
import static com.zalvavo.carrier.SearchTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.quotes.view.QuotesFragment;
import com.zalvavo.carrier.ui.search.view.NegotiateActivity;
import com.zalvavo.carrier.ui.search.view.NegotiateCargoFragment;
import com.zalvavo.carrier.ui.search.view.SearchResultsActivity;
import com.zalvavo.carrier.ui.search.view.SelectTripFragment;
import com.zalvavo.carrier.ui.trips.view.CreateCargoTripFragment;
import com.zalvavo.carrier.ui.trips.view.VesselsListingActivity;

import org.junit.Test;

/** Sending a quote on a shipper's post: the negotiate steps, with a trip created or edited on the way. */
public class NegotiateTest extends AppTestBase {

    @Test
    public void quoteWithANewTripShowsInTheQuotesTab() throws Exception {
        signIn();
        SearchResultsActivity results = launch(searchIntent(false, 1, 7));
        RecyclerView list = results(results);
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.negotiateButton));
        Intent next = nextStarted();
        assertEquals(NegotiateActivity.class.getName(), next.getComponent().getClassName());
        NegotiateActivity negotiate = launch(next);

        SelectTripFragment select = step(negotiate, SelectTripFragment.class);
        assertTrue(!negotiate.findViewById(R.id.continue_TV).isEnabled());
        RecyclerView trips = select.getView().findViewById(R.id.trip_list_rv);
        waitFor(() -> trips.getAdapter() != null);
        click(trips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.create_trip_bt));

        CreateCargoTripFragment create = step(negotiate, CreateCargoTripFragment.class);
        View form = create.getView();
        click(form.findViewById(R.id.vessel_name_et));
        Intent request = nextStarted();
        VesselsListingActivity vessels = launch(request);
        RecyclerView vesselList = vessels.findViewById(R.id.vessel_list_rv);
        waitFor(() -> vesselList.getAdapter() != null);
        clickRow(vesselList, "Al Noor 1");
        result(negotiate, request, vessels);
        assertEquals("Dubai (Deira Creek)", text(form, R.id.source_port_et));
        assertEquals("Bandar Abbas", text(form, R.id.destination_port_et));
        // post 301 is picked up in 5 days and dropped off in 12
        pickDate(negotiate, form.findViewById(R.id.planned_source_available_date_et), 3);
        pickDate(negotiate, form.findViewById(R.id.planned_departure_date_et), 5);
        pickDate(negotiate, form.findViewById(R.id.planned_arrival_date_et), 8);
        ((EditText) form.findViewById(R.id.minimum_rate_et)).setText("80");
        ((EditText) form.findViewById(R.id.maximum_rate_et)).setText("110");
        click(negotiate.findViewById(R.id.continue_TV));

        NegotiateCargoFragment quote = step(negotiate, NegotiateCargoFragment.class);
        assertEquals(negotiate.getString(R.string.label_send), text(negotiate.getWindow().getDecorView(), R.id.continue_TV));
        assertEquals("Al Noor 1", text(quote.getView(), R.id.negotiate_vessel_name));
        ((EditText) quote.getView().findViewById(R.id.negotiate_carrier_rate_et)).setText("95");
        click(negotiate.findViewById(R.id.continue_TV));

        View success = dialog(negotiate);
        click(success.findViewById(R.id.left_button));
        Intent quotes = nextStarted();
        assertEquals(HomeActivity.class.getName(), quotes.getComponent().getClassName());
        assertEquals(1, quotes.getIntExtra("selected_tab_position", 0));
        HomeActivity home = launch(quotes);
        waitFor(() -> home.getFragment() instanceof QuotesFragment && home.getFragment().isResumed());
        RecyclerView quoteList = home.getFragment().getView().findViewById(R.id.quotes_list_rv);
        waitFor(() -> quoteList.getAdapter() != null && quoteList.getAdapter().getItemCount() > 0);
        assertTrue(hasText(quoteList.getChildAt(0), "Foodstuff"));
    }

    /** The fragment the negotiate screen shows, once it is resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T step(NegotiateActivity negotiate, Class<T> type) {
        waitFor(() -> {
            Fragment shown = negotiate.getSupportFragmentManager().findFragmentById(R.id.fragment_FL);
            return type.isInstance(shown) && shown.isResumed();
        });
        return (T) negotiate.getSupportFragmentManager().findFragmentById(R.id.fragment_FL);
    }
}
