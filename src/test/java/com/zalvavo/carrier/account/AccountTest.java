/*
 * Drives the account screens against seeded server data: the overview of account 101, the company
 * profile, the paged and searchable team list, member profiles and the ports list. openAccount
 * opens the overview and waits for its id before a test taps through. Each following screen is
 * opened with openNext, and the test then waits for its first server value. Intents that leave the
 * app, such as documents, browsing, mail and calls, are checked as started intents, not launched.
 */
package com.zalvavo.carrier.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AccountProfileActivity;
import com.zalvavo.carrier.ui.account.view.CompanyProfileActivity;
import com.zalvavo.carrier.ui.account.view.PortsListingActivity;
import com.zalvavo.carrier.ui.account.view.UserProfileActivity;
import com.zalvavo.carrier.ui.account.view.UsersListActivity;
import com.zalvavo.carrier.ui.documents.view.DocumentsListActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The account overview, the company profile, the team and the ports. */
public class AccountTest extends AccountTestBase {

    /**
     * The id showing "101" is the sign that the server's account answer has been bound; every test
     * starting here relies on that wait.
     */
    private AccountProfileActivity openAccount() throws Exception {
        AccountProfileActivity account = open(new Intent(RuntimeEnvironment.getApplication(), AccountProfileActivity.class));
        waitFor(() -> text(account, R.id.account_id_tv).equals("101"));
        return account;
    }

    @Test
    public void overviewFromTheProfileTab() throws Exception {
        HomeActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Index 4 is the profile tab, the last of the five tabs StartTest walks through.
        home.setSelection(4);
        waitFor(() -> home.getFragment().isResumed());
        home.getFragment().getView().findViewById(R.id.profile_account_cv).performClick();
        AccountProfileActivity account = openNext();
        waitFor(() -> text(account, R.id.account_id_tv).equals("101"));

        assertEquals("Carrier", text(account, R.id.account_type_tv));
        assertEquals("Business", text(account, R.id.business_type_tv));
        assertEquals("Al Noor Marine Transport LLC", text(account, R.id.company_name_tv));
        assertEquals("United Arab Emirates", text(account, R.id.company_location_tv));
        assertEquals("Rashid Al Mansoori", text(account, R.id.primary_contact_name_tv));
        assertEquals("rashid@alnoormarine.ae", text(account, R.id.primary_contact_email_tv));
        assertEquals("971-501234567", text(account, R.id.primary_contact_mobile_tv));
        // The user count of 11 matches the team list's first page of ten plus a second page of
        // one.
        assertEquals("Users (11)", text(account, R.id.users_tv));
        assertEquals("Vessels (3)", text(account, R.id.vessels_tv));
        assertEquals("Documents (1)", text(account, R.id.documents_tv));
        assertEquals("5", text(account, R.id.ports_count_tv));
        assertEquals("3", text(account, R.id.countries_tv));
        // The progress bar reads 100 for the seeded account.
        assertEquals(100, ((SeekBar) account.findViewById(R.id.progress_seekbar)).getProgress());
        // The seeded account owes its booking commission: the balance shows as an amount due.
        assertEquals("Amount due", text(account, R.id.amount_status_tv));
        // The amount is matched by pattern: digits with grouping commas, then the currency. Its
        // exact value is therefore not fixed.
        assertTrue(text(account, R.id.amount_tv).matches("[\\d,]+ AED"));

        ExpandableLayout tips = account.findViewById(R.id.expandable_layout_profile_completeness_tips);
        // Tapping the arrow expands the tips panel.
        click(account, R.id.profile_tips_expand_iv);
        assertTrue(tips.isExpanded());

        click(account, R.id.documents_cl);
        Intent documents = nextStarted();
        assertEquals(DocumentsListActivity.class.getName(), documents.getComponent().getClassName());
        // Documents open for an entity given by type and id. The overview passes "account" and
        // 101, the company screen "company" and the same id, and a user's profile "user" and the
        // user id.
        assertEquals("account", documents.getStringExtra("entity_type"));
        assertEquals(101, documents.getIntExtra("entity_id", 0));
    }

    @Test
    public void anExpiredSessionIsRenewedAndTheOverviewLoads() throws Exception {
        // Every access token the server issued is expired first. The overview still reaching id
        // 101 shows that the session is renewed and the request completes.
        server.expireAccessTokens();
        openAccount();
    }

    @Test
    public void companyProfileWithItsWebsiteLandlineAndDocuments() throws Exception {
        AccountProfileActivity account = openAccount();
        click(account, R.id.company_cl);
        CompanyProfileActivity company = openNext();
        waitFor(() -> text(company, R.id.company_name_tv).equals("Al Noor Marine Transport LLC"));
        assertEquals("United Arab Emirates (AE)", text(company, R.id.company_location_tv));
        assertEquals("Office 204, Al Ras Building, \nDeira, \nDubai, \nPO Box 12345", text(company, R.id.address_tv));
        assertEquals("100234567800003", text(company, R.id.vat_tv));
        assertEquals("971-42281930", text(company, R.id.landline_tv));
        assertEquals("Documents (1)", text(company, R.id.documents_tv));

        // The device has a browser for the website.
        Intent browse = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://alnoormarine.ae"));
        // A browser activity is registered for exactly this view intent through the package
        // manager shadow, so the intent has an activity to resolve to.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(company.getPackageManager()).addResolveInfoForIntent(browse, browser);
        click(company, R.id.website_iv);
        // Only the data is compared: the address the website icon opened.
        assertEquals(browse.getData(), nextStarted().getData());

        // The call asks for the permission first; granted, it dials the landline.
        click(company, R.id.landline_iv);
        // The first tap only requests CALL_PHONE. The result is delivered by hand with request
        // code 9 and a denial, and the screen answers with a snackbar.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(company).getLastRequestedPermission().requestedPermissions[0]);
        company.onRequestPermissionsResult(9, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(company.getString(R.string.dont_have_permission), snackbar(company));
        // Granted on the application, the permission holds for the next tap, which starts
        // ACTION_CALL to the landline number.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(company, R.id.landline_iv);
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:971-42281930", call.getDataString());

        click(company, R.id.documents_cl);
        Intent documents = nextStarted();
        assertEquals("company", documents.getStringExtra("entity_type"));
        assertEquals(101, documents.getIntExtra("entity_id", 0));
    }

    @Test
    public void teamMembersPageSearchAndOpen() throws Exception {
        AccountProfileActivity account = openAccount();
        click(account, R.id.users_cl);
        UsersListActivity users = openNext();
        RecyclerView list = users.findViewById(R.id.users_list_rlv);
        // Page one holds ten; reaching its end loads the second page.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        row(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        View first = row(list, 0);
        assertEquals("Rashid Al Mansoori", text(first, R.id.user_item_name_tv));
        assertEquals("971-501234567", text(first, R.id.user_item_mobil_number_tv));
        assertEquals(users.getString(R.string.label_primary), text(first, R.id.user_work_profile_tv));

        SearchView search = (SearchView) ((Toolbar) users.findViewById(R.id.users_list_appbar_toolbar))
                .getMenu().findItem(R.id.search).getActionView();
        // Two letters do not search yet; three do, by name on the server.
        search.setQuery("sa", false);
        // A wait that ends at once; afterwards the list still holds all 11, so the two-letter
        // query changed nothing.
        waitFor(() -> true);
        assertEquals(11, list.getAdapter().getItemCount());
        search.setQuery("sal", false);
        // Three letters send a search to the server, which returns two matching members in this
        // order.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Faisal Rahman", text(row(list, 0), R.id.user_item_name_tv));
        assertEquals("Salem Al Ketbi", text(row(list, 1), R.id.user_item_name_tv));

        row(list, 1).performClick();
        UserProfileActivity member = openNext();
        waitFor(() -> text(member, R.id.user_name_tv).equals("Salem Al Ketbi"));
        assertEquals("salem.alketbi@alnoormarine.ae", text(member, R.id.user_email_tv));
        assertEquals("971-503300002", text(member, R.id.user_mobile_tv));
        assertEquals("Accountant", text(member, R.id.user_type_representative));
        assertEquals("Staff", text(member, R.id.user_group_value_tv));
        // This member has the country row hidden, and the documents tap answers with a snackbar
        // instead of starting the documents list.
        assertEquals(View.GONE, member.findViewById(R.id.user_country_tv).getVisibility());
        click(member, R.id.document_cv);
        assertEquals(member.getString(R.string.no_documents), snackbar(member));

        // Clearing the query brings back the unfiltered list, at least its first page.
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getItemCount() >= 10);
    }

    @Test
    public void primaryContactProfileWithMailAndCall() throws Exception {
        AccountProfileActivity account = openAccount();
        click(account, R.id.primary_contact_cl);
        UserProfileActivity contact = openNext();
        waitFor(() -> text(contact, R.id.user_name_tv).equals("Rashid Al Mansoori"));
        assertEquals("United Arab Emirates (AE)", text(contact, R.id.user_country_tv));
        assertEquals("Administrators", text(contact, R.id.user_group_value_tv));
        assertEquals("Villa 18, Street 7", text(contact, R.id.additional_details_address1_tv));
        assertEquals("Dubai, PO Box - 12345", text(contact, R.id.additional_details_address3_tv));
        assertEquals("Documents (1)", text(contact, R.id.documents_tv));

        click(contact, R.id.email_iv);
        // The mail tap starts a chooser; the mail intent is its EXTRA_INTENT, and the address is
        // the scheme-specific part of its mailto data.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("rashid@alnoormarine.ae", mail.getData().getSchemeSpecificPart());
        // Granted up front, so the call tap dials without first asking.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(contact, R.id.call_iv);
        assertEquals("tel:971-501234567", nextStarted().getDataString());
        click(contact, R.id.document_cv);
        Intent documents = nextStarted();
        assertEquals("user", documents.getStringExtra("entity_type"));
        // The id here is the primary contact's user id, 1001, not the account's 101.
        assertEquals(1001, documents.getIntExtra("entity_id", 0));
    }

    @Test
    public void portsGroupedByCountry() throws Exception {
        AccountProfileActivity account = openAccount();
        click(account, R.id.ports_content_cv);
        PortsListingActivity ports = openNext();
        ViewGroup holder = ports.findViewById(R.id.port_list_ll);
        // The holder gets a single child, whose children are one view per country, three in all.
        waitFor(() -> holder.getChildCount() == 1);
        ViewGroup countries = (ViewGroup) holder.getChildAt(0);
        assertEquals(3, countries.getChildCount());
        View uae = countries.getChildAt(0);
        assertEquals("United Arab Emirates", text(uae, R.id.ports_country_tv));
        ViewGroup uaePorts = uae.findViewById(R.id.ports_child_container);
        assertEquals(2, uaePorts.getChildCount());
        assertEquals("Dubai (Deira Creek)", text(uaePorts.getChildAt(0), R.id.ports_name_tv));
        assertEquals("Sharjah (Khalid Port)", text(uaePorts.getChildAt(1), R.id.ports_name_tv));
        // The third country's first port row is found by id inside its own container.
        assertEquals("Bandar Abbas", text(countries.getChildAt(2).findViewById(R.id.ports_child_container), R.id.ports_name_tv));

        // A country opens and closes its ports on a tap.
        assertFalse(uaePorts.isShown());
        uae.performClick();
        assertEquals(View.VISIBLE, uaePorts.getVisibility());
        uae.performClick();
        assertEquals(View.GONE, uaePorts.getVisibility());
    }
}
