package com.zalvavo.carrier.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.InquiryEditResponse;
import com.solvavex.core.api.request.EditQuoteRequest;
import com.zalvavo.carrier.AppTestBase;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.quotes.view.QuoteDetailsActivity;
import com.zalvavo.carrier.ui.quotes.view.QuotesFragment;
import com.zalvavo.carrier.ui.trips.view.CreateTripActivity;
import com.zalvavo.carrier.ui.trips.view.TripsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Response;

/** K12: the home tabs refresh on the update broadcasts of the screens that change their lists. */
public class ListUpdatesTest extends AppTestBase {

    @Test
    public void tabsRefreshWhenAScreenChangedTheirList() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        home.findViewById(R.id.home_nav_quotes).performClick();
        waitFor(() -> home.getFragment() instanceof QuotesFragment && home.getFragment().isResumed());
        RecyclerView quotes = home.findViewById(R.id.quotes_list_rv);
        waitFor(() -> quotes.getAdapter() != null && quotes.getAdapter().getItemCount() > 0);
        int tagged = taggedRows(quotes);

        // Tagging a quote on its details screen; back on the tab, the list shows the tag.
        try {
            QuoteDetailsActivity details = launch(new Intent(home, QuoteDetailsActivity.class).putExtra("inquiry_id", 402L));
            // The tag item does nothing until the quote has loaded.
            waitFor(() -> shadowOf(details).clickMenuItem(R.id.color_tag)
                    && details.getSupportFragmentManager().findFragmentByTag("") != null);
            ViewGroup chips = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("")).getView().findViewById(R.id.color_fl);
            chips.getChildAt(2).performClick();
            waitFor(() -> details.findViewById(R.id.color_tag_iv).getVisibility() == View.VISIBLE);
            details.onBackPressed();
            waitFor(() -> taggedRows(quotes) == tagged + 1);
        } finally {
            untag(402L);
        }

        // A new trip: the trips tab says so and loads its lists again.
        home.findViewById(R.id.home_nav_trips).performClick();
        waitFor(() -> home.getFragment() instanceof TripsFragment && home.getFragment().isResumed());
        home.sendBroadcast(new Intent(CreateTripActivity.LIST_UPDATE_INTENT_ACTION)
                .putExtra(CreateTripActivity.IS_LIST_UPDATED, true).putExtra(CreateTripActivity.IS_NEW_TRIP, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(home.getString(R.string.trip_creation_success), ((TextView) home.findViewById(R.id.snackbar_text)).getText().toString());
    }

    private static int taggedRows(RecyclerView list) {
        int tagged = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && row.itemView.findViewById(R.id.color_tag_iv).getVisibility() == View.VISIBLE) tagged++;
        }
        return tagged;
    }

    /** Leaves the seeded quote untagged again for the other tests. */
    private static void untag(long inquiryId) {
        EditQuoteRequest request = new EditQuoteRequest();
        request.setTag("");
        request.setCarrier(true);
        AtomicBoolean done = new AtomicBoolean();
        APIManager.getInstance().getAPI().editInquiryDetails(inquiryId, request, new DhowberCallback<InquiryEditResponse>() {
            @Override
            protected void onSuccess(Response<InquiryEditResponse> response) {
                done.set(true);
            }

            @Override
            protected void onFailure(DhowberError error) {
                throw new AssertionError(error.getErrorDetails().getMessage());
            }
        });
        waitFor(done::get);
    }
}
