package com.zalvavo.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AccountProfileActivity;
import com.zalvavo.carrier.ui.documents.view.DocumentDetailsActivity;
import com.zalvavo.carrier.ui.documents.view.DocumentsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Documents (step 12): the list of an account, company, user or vessel, and one document. */
public class DocumentsTest extends AppTestBase {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signInCarrier() {
        signIn();
    }

    @After
    public void closeScreens() {
        waitFor(() -> true);
        for (int n = screens.size() - 1; n >= 0; n--) screens.get(n).pause().stop().destroy();
    }

    // ---- I1 ----

    @Test
    public void eachProfileOpensItsOwnDocuments() throws Exception {
        HomeActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        home.setSelection(4);
        waitFor(() -> home.getFragment().isResumed() && home.getFragment().getView().findViewById(R.id.profile_container).getVisibility() == View.VISIBLE);

        click(home.getFragment().getView().findViewById(R.id.profile_account_cv));
        Activity account = loaded(open(nextStarted()), 1);
        assertEquals("Trade licence", text(row(documents(account, R.id.documents_cl, "account", 101), 0), R.id.document_name_tv));

        click(account.findViewById(R.id.company_cl));
        Activity company = loaded(open(nextStarted()), 1);
        assertEquals("VAT certificate", text(row(documents(company, R.id.documents_cl, "company", 101), 0), R.id.document_name_tv));

        click(account.findViewById(R.id.primary_contact_cl));
        Activity user = loaded(open(nextStarted()), 1);
        assertEquals("Emirates ID", text(row(documents(user, R.id.document_cv, "user", 1001), 0), R.id.document_name_tv));

        click(home.getFragment().getView().findViewById(R.id.profile_me_cv));
        Activity me = loaded(open(nextStarted()), 1);
        assertEquals("784-1980-1234567-1", text(row(documents(me, R.id.document_cv, "user", 1001), 0), R.id.documents_id_tv));

        DocumentsListActivity vessel = vesselDocuments(account);
        assertEquals(2, list(vessel).getAdapter().getItemCount());
        assertEquals("Verified", text(row(vessel, 1), R.id.documents_status_tv));
    }

    // ---- I2 ----

    @Test
    public void anImageIsShownAndAPdfIsFetchedForTheViewerAndTheLinkIsShared() throws Exception {
        DocumentsListActivity vessel = vesselDocuments(null);

        click(row(vessel, 1));   // the photo
        DocumentDetailsActivity photo = open(nextStarted());
        assertEquals("Vessel photo", photo.getSupportActionBar().getTitle().toString());
        waitFor(() -> photo.findViewById(R.id.placeholder_iv).getVisibility() == View.GONE);
        assertEquals("Al Noor 1 at Deira wharf", text(photo.findViewById(android.R.id.content), R.id.document_description_tv));

        shadowOf(photo).clickMenuItem(R.id.menu_share);
        Intent chooser = nextStarted();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(server.baseUrl() + "/media/image.png", share.getStringExtra(Intent.EXTRA_TEXT));

        ShadowLog.clear();
        click(row(vessel, 0));   // the certificate, a PDF
        DocumentDetailsActivity pdf = open(nextStarted());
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

    /** The account's first vessel, opened from its vessel list, and its documents. */
    private DocumentsListActivity vesselDocuments(Activity account) throws Exception {
        if (account == null) account = loaded(open(new Intent(RuntimeEnvironment.getApplication(), AccountProfileActivity.class)), 1);
        click(account.findViewById(R.id.vessels_cl));
        Activity vessels = open(nextStarted());
        RecyclerView vesselList = vessels.findViewById(R.id.vessel_list_rv);
        waitFor(() -> vesselList.getAdapter() != null && vesselList.getAdapter().getItemCount() > 0);
        click(item(vesselList, 0));
        Activity vessel = loaded(open(nextStarted()), 2);
        return documents(vessel, R.id.documents_cl, "vessel", 501);
    }

    /** The screen once it shows its documents count. */
    private static <T extends Activity> T loaded(T screen, int count) {
        String label = screen.getString(R.string.label_documents) + " (" + count + ")";
        waitFor(() -> {
            ArrayList<View> found = new ArrayList<>();
            screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return screen;
    }

    /** Taps the screen's documents entry and opens the list it asks for. */
    private DocumentsListActivity documents(Activity screen, int entry, String type, int id) throws Exception {
        click(screen.findViewById(entry));
        Intent intent = nextStarted();
        assertEquals(type, intent.getStringExtra(DocumentsListActivity.ENTITY_TYPE));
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** A tap; ButterKnife takes the next one after the main looper has run. */
    private static void click(View view) {
        view.performClick();
        waitFor(() -> true);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T open(Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        screens.add(controller);
        return controller.get();
    }
}
