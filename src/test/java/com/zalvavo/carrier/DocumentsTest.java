/*
 * Drives the documents screens against the stub server: each test signs the seeded carrier in,
 * walks from the profile tab to the account, a vessel or the user's own details, and opens the
 * document list that screen asks for, after checking the entity type and id its intent carries.
 * Every activity opened through open(Intent) is kept in screens, and closeScreens ends them newest
 * first after each test. item lays a list out at a fixed 1080 by 1920 size so its rows have view
 * holders to read. The tests cover the three lists, searching a list whose first load meets an
 * expired session, and opening an image and a PDF.
 */
package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.documents.view.DocumentDetailsActivity;
import com.zalvavo.carrier.ui.documents.view.DocumentsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Documents: the lists of the account, a vessel and my own user, and one document of each kind. */
public class DocumentsTest extends AppTestBase {

    /**
     * Controllers of every screen this test opened, in opening order, so closeScreens can take
     * each through its lifecycle to the end.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signInCarrier() {
        // Stores the seeded user's tokens and ids in the preferences before any screen is built,
        // so profileTab starts from a signed-in state.
        signIn();
    }

    @After
    public void closeScreens() {
        // The condition is already true, so this only runs the final idle of the main looper,
        // letting tasks still posted run before the screens go.
        waitFor(() -> true);
        // Walks the list backwards so a screen is destroyed before the one that started it.
        for (int n = screens.size() - 1; n >= 0; n--) screens.get(n).pause().stop().destroy();
    }

    @Test
    public void theAccountTheVesselAndMyProfileOpenTheirOwnDocuments() throws Exception {
        HomeActivity home = profileTab();
        // The account screen is only used once it shows its documents label with count 1, the one
        // document its list then holds.
        Activity account = loaded(open(home, R.id.profile_account_cv), 1);
        // Account 101's list must be asked for with type "account"; documents checks both extras
        // before opening it.
        DocumentsListActivity accountDocuments = documents(account, R.id.documents_cl, "account", 101);
        assertEquals(1, list(accountDocuments).getAdapter().getItemCount());
        assertEquals("Trade licence", text(row(accountDocuments, 0), R.id.document_name_tv));
        assertEquals("DED-774512", text(row(accountDocuments, 0), R.id.documents_id_tv));

        // The same account screen leads on to its first vessel, 501, whose list holds two
        // documents.
        DocumentsListActivity vessel = documents(vessel(account), R.id.documents_cl, "vessel", 501);
        assertEquals(2, list(vessel).getAdapter().getItemCount());
        assertEquals("Vessel photo", text(row(vessel, 1), R.id.document_name_tv));
        assertEquals("Verified", text(row(vessel, 1), R.id.documents_status_tv));

        Activity me = loaded(open(home, R.id.profile_me_cv), 1);
        // The user's own screen uses a different entry view, document_cv, and its list is asked
        // for as user 1001.
        DocumentsListActivity mine = documents(me, R.id.document_cv, "user", 1001);
        assertEquals("Emirates ID", text(row(mine, 0), R.id.document_name_tv));
        assertEquals("Pending", text(row(mine, 0), R.id.documents_status_tv));
    }

    @Test
    public void theListIsSearchedAndLoadsAgainAfterTheSessionIsRenewed() throws Exception {
        Activity details = vessel(null);
        server.expireAccessTokens();   // the list's first page answers that the session has expired
        // documents returns only once the list has a row, so getting past it shows the list loaded
        // despite the expired answer.
        DocumentsListActivity vessel = documents(details, R.id.documents_cl, "vessel", 501);
        SearchView search = (SearchView) shadowOf(vessel).getOptionsMenu().findItem(R.id.search).getActionView();
        // With submit false the filter runs on the typed text alone; "vess" leaves one of the
        // vessel's two documents.
        search.setQuery("vess", false);
        waitFor(() -> list(vessel).getAdapter().getItemCount() == 1);
        assertEquals("Vessel photo", text(row(vessel, 0), R.id.document_name_tv));
        // An empty query brings both documents back.
        search.setQuery("", false);
        waitFor(() -> list(vessel).getAdapter().getItemCount() == 2);
    }

    @Test
    public void anImageIsShownAndAPdfIsFetchedForTheViewerAndTheLinkIsShared() throws Exception {
        DocumentsListActivity vessel = documents(vessel(null), R.id.documents_cl, "vessel", 501);

        // When a view is passed, open ignores the id and taps that view.
        DocumentDetailsActivity photo = open(row(vessel, 1), 0);   // the photo
        assertEquals("Vessel photo", photo.getSupportActionBar().getTitle().toString());
        // The placeholder is hidden once the image has loaded.
        waitFor(() -> photo.findViewById(R.id.placeholder_iv).getVisibility() == View.GONE);
        assertEquals("Al Noor 1 at Deira wharf", text(photo, R.id.document_description_tv));

        shadowOf(photo).clickMenuItem(R.id.menu_share);
        Intent chooser = nextStarted();
        // The share goes through a chooser, which carries the actual send intent as its
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stub server picks its port at start, so the expected link is built from baseUrl
        // rather than written out.
        assertEquals(server.baseUrl() + "/media/image.png", share.getStringExtra(Intent.EXTRA_TEXT));

        // Clearing the log keeps an earlier PDFView entry from ending the wait below.
        ShadowLog.clear();
        DocumentDetailsActivity pdf = open(row(vessel, 0), 0);   // the certificate, a PDF
        assertEquals("Registration certificate", pdf.getSupportActionBar().getTitle().toString());
        // The downloaded PDF reaches the viewer, whose native part (pdfium) is not here: it
        // reports its load error.
        waitFor(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PDFView"))
                if (item.throwable instanceof UnsatisfiedLinkError) return true;
            return false;
        });
        assertEquals(View.VISIBLE, pdf.findViewById(R.id.pdfWebView).getVisibility());
    }

    // ---- the screens ----

    /** The account's first vessel, opened from its vessel list. */
    private Activity vessel(Activity account) throws Exception {
        // With no account screen given, one is opened from a fresh profile tab and must show its
        // single document first.
        if (account == null) account = loaded(open(profileTab(), R.id.profile_account_cv), 1);
        Activity vessels = open(account, R.id.vessels_cl);
        RecyclerView vesselList = vessels.findViewById(R.id.vessel_list_rv);
        // Waits for the adapter and at least one vessel before taking row 0.
        waitFor(() -> vesselList.getAdapter() != null && vesselList.getAdapter().getItemCount() > 0);
        // The vessel's details are ready once they show a documents count of 2.
        return loaded(open(item(vesselList, 0), 0), 2);
    }

    /** The screen once it shows its documents count. */
    private static <T extends Activity> T loaded(T screen, int count) {
        // For count 2 the label is the resource's text followed by " (2)".
        String label = screen.getString(R.string.label_documents) + " (" + count + ")";
        waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            // Searches the whole window's view tree, since the label's view is not known.
            screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return screen;
    }

    /** Taps the screen's documents entry and opens the list it asks for. */
    private DocumentsListActivity documents(Activity screen, int entry, String type, int id) throws Exception {
        tapView(screen.findViewById(entry));
        Intent intent = nextStarted();
        assertEquals(type, intent.getStringExtra(DocumentsListActivity.ENTITY_TYPE));
        // A missing id extra reads as 0, which fails the comparison.
        assertEquals(id, intent.getIntExtra(DocumentsListActivity.ENTITY_ID, 0));
        DocumentsListActivity docs = open(intent);
        waitFor(() -> list(docs).getAdapter().getItemCount() > 0);
        return docs;
    }

    private static RecyclerView list(DocumentsListActivity docs) {
        return docs.findViewById(R.id.documents_rv);
    }

    private static View row(DocumentsListActivity docs, int n) {
        return item(list(docs), n);
    }

    private static View item(RecyclerView list, int n) {
        // Without a measure and layout the list has no view holders;
        // findViewHolderForAdapterPosition then returns null for any position not laid out in
        // these 1920 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** Taps the view (or the screen's view with that id) and opens the screen it starts, as the system would. */
    private <T extends Activity> T open(Object view, int id) throws Exception {
        // For an Activity the id names the view to tap within it; for a View the id is not used.
        tapView(view instanceof Activity ? ((Activity) view).findViewById(id) : (View) view);
        return open(nextStarted());
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        // setup takes the activity through create, start and resume; the controller is kept so
        // closeScreens can end it.
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        screens.add(controller);
        return controller.get();
    }
}
