/*
 * Drives the carrier app's payment and financial summary screens end to end under Robolectric
 * against the server the base class provides, checking both what the screens show and what the
 * server reports afterwards. A payment goes from the account or summary screen to the payment
 * screen, through a confirm dialog, into the billing web view; followBillingPage then fetches that
 * page over real HTTP and replays its 302 redirect into the web view's client so the app sees its
 * return address. Helpers that call the API directly (owed, paidByCode) block in waitFor until
 * their callbacks set a result, and paidByCode seeds receipts that the summary tests then look
 * for. The server's payment page handler is shared state: the one test that swaps it restores it
 * in a finally block.
 */
package com.zalvavo.carrier.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvavex.core.api.APIManager;
import com.solvavex.core.api.DhowberCallback;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.GetAccountDetailsResponse;
import com.solvavex.core.api.models.PaymentResponse;
import com.solvavex.core.api.models.PaymentSuccessResponse;
import com.solvavex.core.api.request.PaymentRequest;
import com.solvavex.core.api.request.PaymentSuccessRequest;
import com.solvavex.core.utils.Utils;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.AccountProfileActivity;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.account.view.FinancialSummaryActivity;
import com.zalvavo.carrier.ui.account.view.FinancialSummaryFilterFragment;
import com.zalvavo.carrier.ui.account.view.InvoiceDetailsActivity;
import com.zalvavo.carrier.ui.account.view.PaymentActivity;
import com.zalvavo.carrier.ui.account.view.PaymentDialogFragment;
import com.zalvavo.carrier.ui.account.view.PaymentWebViewActivity;
import com.zalvavo.carrier.ui.account.view.ReceiptDetailsActivity;
import com.zalvavo.carrier.ui.trips.view.TripFilterDatePickerFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/** Paying the balance through the billing page, and the financial summary with its documents. */
public class PaymentTest extends AccountTestBase {

    /**
     * Opens the account profile and waits until the amount field ends in AED, taken as the sign
     * that the account details have loaded and been shown.
     */
    private AccountProfileActivity openAccount() throws Exception {
        AccountProfileActivity account = open(new Intent(RuntimeEnvironment.getApplication(), AccountProfileActivity.class));
        waitFor(() -> text(account, R.id.amount_tv).endsWith("AED"));
        return account;
    }

    /** What the account owes now, as the server says. */
    private static double owed() {
        // The callback fills this holder, and null means no answer yet, which is what waitFor
        // polls on below; a failure throws an AssertionError from the callback instead.
        AtomicReference<Double> owed = new AtomicReference<>();
        APIManager.getInstance().getAPI().getAccountDetails(101, new DhowberCallback<GetAccountDetailsResponse>() {
            @Override
            protected void onFailure(DhowberError error) {
                throw new AssertionError(error.getErrorDetails().getMessage());
            }

            @Override
            protected void onSuccess(Response<GetAccountDetailsResponse> response) {
                // Negated, so a balance of -350 reads as 350 owed; paying 200 later must take the
                // overview to 150.
                owed.set(-response.body().getData().getAccountBalance());
            }
        });
        waitFor(() -> owed.get() != null);
        return owed.get();
    }

    /** An amount as the overview shows it. */
    private static String shown(double amount) {
        // Must match the overview's text exactly: the amount in Utils's no-decimal format, a
        // space, then AED. It is used both for the first check and for waiting on the reduced
        // amount after a payment.
        return Utils.getFormattedNumberWithOutDecimal(amount) + " AED";
    }

    /** Confirms the amount on the payment screen and opens the billing page the server sends the app to. */
    private PaymentWebViewActivity confirmAndOpenBillingPage(PaymentActivity pay) throws Exception {
        // Pay validates the amount and, if accepted, shows the confirm dialog; tapping yes is what
        // makes the app start the billing page activity that openNext then builds.
        click(pay, R.id.pay_bt);
        dialog(pay, AppOkCancelDialogFragment.class).getView().findViewById(R.id.yes_tv).performClick();
        return openNext();
    }

    /** Fetches the billing page over HTTP; it answers with the app's return address, where the web view goes next. */
    private static void followBillingPage(PaymentWebViewActivity page) throws Exception {
        WebView web = page.findViewById(R.id.payment_wv);
        // The web view does not really load anything under Robolectric, so the last URL it was
        // asked to load is fetched directly here.
        HttpURLConnection http = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the 302 and its Location header, the app's own return
        // address, can be read instead of being chased.
        http.setInstanceFollowRedirects(false);
        assertEquals(302, http.getResponseCode());
        String back = http.getHeaderField("Location");
        // The web view asks its client about the new address, loads it and finishes it, as a page would.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // False means the app does not take over the address at this point; it reacts through the
        // page callbacks below, after which draining the main looper lets the result dialog and
        // the finish run.
        assertFalse(client.shouldOverrideUrlLoading(web, back));
        client.onPageStarted(web, back, null);
        client.onPageFinished(web, back);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theBillingPageLeavesTheBalanceUnpaid() throws Exception {
        AccountProfileActivity account = openAccount();
        double owed = owed();
        assertEquals(shown(owed), text(account, R.id.amount_tv));
        click(account, R.id.pay_bt);
        PaymentActivity pay = openNext();
        // The amount owed is filled in.
        assertEquals(String.format(Locale.UK, owed % 1 == 0 ? "%.0f" : "%.2f", owed), text(pay, R.id.amount_et));
        click(pay, R.id.pay_bt);
        AppOkCancelDialogFragment confirm = dialog(pay, AppOkCancelDialogFragment.class);
        // The confirm message always uses two decimals, so an amount of 350 reads as 350.00 here
        // even though the field showed 350.
        assertEquals(String.format(Locale.UK, "You are about to pay %.2f now. Do you want to continue?", owed),
                text(confirm.getView(), R.id.message_tv));
        confirm.getView().findViewById(R.id.yes_tv).performClick();
        PaymentWebViewActivity page = openNext();
        followBillingPage(page);

        assertTrue(page.isFinishing());
        PaymentDialogFragment result = dialog(pay, PaymentDialogFragment.class);
        assertEquals("Payment failed", text(result.getView(), R.id.title_tv));
        assertEquals(String.format(Locale.UK, "Your payment of %.2f AED could not be completed.", owed),
                text(result.getView(), R.id.message_tv));
        result.getView().findViewById(R.id.ok_tv).performClick();
        assertFalse(pay.isFinishing());
        // A delta of zero: the server's balance must be exactly what it was before the failed
        // payment.
        assertEquals(owed, owed(), 0);
    }

    @Test
    public void aPaidBillRefreshesTheOverview() throws Exception {
        Thread.sleep(1000);   // the history orders payments by the second: this one comes after the last test's
        // The paid date travels in the return address as fi_date, with seconds, and is URL-encoded
        // because it holds a space, slashes and colons.
        String paidDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.UK).format(new Date());
        // Replaces the billing page with one that redirects straight to the app's return address
        // with status=1 and gateway references, so the app receives a successful card payment.
        server.setPaymentPage(exchange -> {
            exchange.getResponseHeaders().set("Location", "naucarrier://payment?status=1&pg_id=PG-77&pg_reference_number=REF-4411"
                    + "&fi_reference_number=4111-XXXX&payment_instrument=VISA&fi_date=" + java.net.URLEncoder.encode(paidDate, "UTF-8"));
            // A response length of -1 sends the 302 with no body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        try {
            AccountProfileActivity account = openAccount();
            double owed = owed();
            click(account, R.id.view_transactions_tv);
            FinancialSummaryActivity summary = openNext();
            RecyclerView history = summary.findViewById(R.id.finance_summary_list_rv);
            // The history must exist before paying; the summary stays open under the payment
            // screen and is checked later for the new payment.
            waitFor(() -> history.getAdapter() != null);
            click(summary, R.id.pay_bt);
            PaymentActivity pay = openNext();
            assertEquals(String.format(Locale.UK, owed % 1 == 0 ? "%.0f" : "%.2f", owed), text(pay, R.id.amount_et));
            ((android.widget.EditText) pay.findViewById(R.id.amount_et)).setText("200");
            followBillingPage(confirmAndOpenBillingPage(pay));

            PaymentDialogFragment result = dialog(pay, PaymentDialogFragment.class);
            assertEquals("Success", text(result.getView(), R.id.title_tv));
            assertEquals("Your payment of 200.00 AED was successful.", text(result.getView(), R.id.message_tv));
            assertEquals("Reference number: REF-4411", text(result.getView(), R.id.reference_number_tv));
            // The overview below heard of the payment and shows the new amount due.
            waitFor(() -> text(account, R.id.amount_tv).equals(shown(owed - 200)));
            // So did the summary: the amount due and the payment at the top of the history.
            waitFor(() -> text(summary, R.id.amount_due_tv).equals(text(account, R.id.amount_tv)));
            // 4111-XXXX is the fi_reference_number sent in the redirect; it must appear as the
            // card on the first payment row of the history.
            waitFor(() -> firstRowWith(history, R.id.payment_root_cl) != null
                    && text(firstRowWith(history, R.id.payment_root_cl), R.id.payment_mode_tv).equals("Card: 4111-XXXX"));
            result.getView().findViewById(R.id.ok_tv).performClick();
            // Unlike the failure case, dismissing the success dialog ends the payment screen.
            assertTrue(pay.isFinishing());
        } finally {
            // Runs even if an assertion fails, so later tests go back to the billing page with no
            // handler set and not this paid answer.
            server.setPaymentPage(null);
        }
    }

    @Test
    public void anEmptyOrZeroAmountIsRefusedAndCancelSendsNothing() throws Exception {
        // An amount extra of 0.0 leaves the field empty rather than showing 0.
        PaymentActivity pay = open(new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("amount", 0.0));
        assertEquals("", text(pay, R.id.amount_et));
        click(pay, R.id.pay_bt);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.amount_error_tv).getVisibility());
        assertEquals("Please enter an amount", text(pay, R.id.amount_error_tv));
        ((android.widget.EditText) pay.findViewById(R.id.amount_et)).setText("0");
        click(pay, R.id.pay_bt);
        // Zero is refused as well: no confirm dialog or any other fragment is added.
        assertTrue(pay.getSupportFragmentManager().getFragments().isEmpty());

        ((android.widget.EditText) pay.findViewById(R.id.amount_et)).setText("75");
        click(pay, R.id.pay_bt);
        // A valid amount hides the error that the earlier tries showed.
        assertEquals(View.GONE, pay.findViewById(R.id.amount_error_tv).getVisibility());
        dialog(pay, AppOkCancelDialogFragment.class).getView().findViewById(R.id.no_tv).performClick();
        waitFor(() -> true);
        // Cancel on the confirm dialog must start no activity, so no billing page opens.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLoneDecimalPointIsRefusedAsAnAmount() throws Exception {
        // Same empty start as the test above; a lone point must be caught as invalid rather than
        // reach the confirm dialog.
        PaymentActivity pay = open(new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("amount", 0.0));
        ((android.widget.EditText) pay.findViewById(R.id.amount_et)).setText(".");
        click(pay, R.id.pay_bt);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.amount_error_tv).getVisibility());
        assertTrue(pay.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** A paid receipt, set paid by code as only a test may: the payment and the gateway's answer, through the app's API. */
    private static void paidByCode(double amount, String reference) {
        // Creates a carrier payment, then reports the gateway's success for the payment id the
        // server returns. The second call is made only from the first call's onSuccess, and done
        // is set only when that second call succeeds, so waitFor returns only after both; either
        // failure throws from its callback.
        PaymentRequest request = new PaymentRequest();
        request.setPrice(amount);
        request.setAccountType("CARR");
        AtomicBoolean done = new AtomicBoolean();
        APIManager.getInstance().getAPI().doPayment(request, new DhowberCallback<PaymentResponse>() {
            @Override
            protected void onFailure(DhowberError error) {
                throw new AssertionError(error.getErrorDetails().getMessage());
            }

            @Override
            protected void onSuccess(Response<PaymentResponse> response) {
                PaymentSuccessRequest paid = new PaymentSuccessRequest();
                paid.setPgId("PG-1");
                paid.setPgReferenceNumber(reference);
                paid.setFiReferenceNumber("5200-XXXX");
                paid.setPaymentInstrument("MASTERCARD");
                // Today's time without a zone; the receipt test later checks only the shape of the
                // date it shows.
                paid.setFiDate(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK).format(new Date()));
                APIManager.getInstance().getAPI().upadatePaymentSuccess(response.body().getData().getPaymentId(), paid,
                        new DhowberCallback<PaymentSuccessResponse>() {
                            @Override
                            protected void onFailure(DhowberError error) {
                                throw new AssertionError(error.getErrorDetails().getMessage());
                            }

                            @Override
                            protected void onSuccess(Response<PaymentSuccessResponse> response) {
                                done.set(true);
                            }
                        });
            }
        });
        waitFor(done::get);
    }

    private FinancialSummaryActivity openSummary() throws Exception {
        AccountProfileActivity account = openAccount();
        // The account has an external id, so its transactions link shows.
        assertEquals(View.VISIBLE, account.findViewById(R.id.view_transactions_tv).getVisibility());
        click(account, R.id.view_transactions_tv);
        FinancialSummaryActivity summary = openNext();
        RecyclerView list = summary.findViewById(R.id.finance_summary_list_rv);
        // Waits for at least one history row, since the callers search the rows right away.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return summary;
    }

    /** The first row of the list that has the view (a payment's or a booking's), or null. */
    private static View firstRowWith(RecyclerView list, int id) {
        // Any row holding the view matches, whatever text it shows.
        return firstRowWith(list, id, null);
    }

    /** The first row of the list whose view shows the text (any text when null), or null. */
    private static View firstRowWith(RecyclerView list, int id, String text) {
        for (int n = 0; n < list.getAdapter().getItemCount(); n++) {
            // row scrolls to each position and waits for it, so rows off the screen are found too;
            // the scan stops at the first match.
            View row = row(list, n);
            if (row.findViewById(id) != null && (text == null || text.equals(text(row, id)))) return row;
        }
        return null;
    }

    /** The PDF the system's downloader was asked for, fetched as it would fetch it. */
    private static String downloadedPdf() throws Exception {
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one download request must have been made by the screen.
        waitFor(() -> shadowOf(downloads).getRequestCount() == 1);
        DownloadManager.Request request = shadowOf(downloads).getRequest(0) != null ? shadowOf(downloads).getRequest(0) : shadowOf(downloads).getRequest(1);
        // The requested URI is fetched over HTTP, as the system downloader would fetch it.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // ISO-8859-1 maps each byte to one char, so the PDF's binary parts survive and the
            // text markers the callers check can still be found.
            String pdf = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
            assertTrue(pdf.startsWith("%PDF"));
            return pdf;
        }
    }

    @Test
    public void summaryOpensAReceiptAndDownloadsIt() throws Exception {
        // Seeds a payment of 35 first, so a receipt row with a known amount, card and reference is
        // in the history.
        paidByCode(35, "REF-RCPT-35");
        FinancialSummaryActivity summary = openSummary();
        assertEquals("Amount due", text(summary, R.id.amount_due_label));
        RecyclerView list = summary.findViewById(R.id.finance_summary_list_rv);
        View payment = firstRowWith(list, R.id.payment_root_cl);
        assertEquals("35 AED", text(payment, R.id.amount_tv));
        assertEquals("Card: 5200-XXXX", text(payment, R.id.payment_mode_tv));
        payment.findViewById(R.id.payment_root_cl).performClick();

        ReceiptDetailsActivity receipt = openNext();
        assertEquals("35", text(receipt, R.id.amount_paid_tv));
        assertEquals("REF-RCPT-35", text(receipt, R.id.payment_ref_tv));
        // The receipt date uses dashes, day-month-year; the invoice test below expects slashes.
        assertTrue(text(receipt, R.id.date_tv).matches("\\d\\d-\\d\\d-20\\d\\d"));
        String id = text(receipt, R.id.receipt_tv);
        assertTrue(id.startsWith("RCT-"));
        click(receipt, R.id.download_bt);
        String pdf = downloadedPdf();
        // The PDF must carry the same receipt id the screen showed.
        assertTrue(pdf.contains("Receipt " + id));
        assertTrue(pdf.contains("Reference: REF-RCPT-35"));
    }

    @Test
    public void summaryOpensAnInvoiceAndDownloadsIt() throws Exception {
        FinancialSummaryActivity summary = openSummary();
        RecyclerView list = summary.findViewById(R.id.finance_summary_list_rv);
        // A booking that another test cancelled comes first, as "Booking cancelled".
        View booking = firstRowWith(list, R.id.booking_status_tv, "Bookings");
        assertNotNull(booking);
        booking.findViewById(R.id.booking_root_cl).performClick();

        InvoiceDetailsActivity invoice = openNext();
        // The invoice number arrives after loading, so the test waits for its INV- prefix before
        // reading it.
        waitFor(() -> text(invoice, R.id.receipt_tv).startsWith("INV-"));
        String id = text(invoice, R.id.receipt_tv);
        assertTrue(text(invoice, R.id.date_tv).matches("\\d\\d/\\d\\d/20\\d\\d"));
        assertTrue(text(invoice, R.id.departure_date_tv).matches("\\d\\d/\\d\\d/20\\d\\d"));
        assertNotNull(text(invoice, R.id.from_port));
        click(invoice, R.id.download_pdf_bt);
        assertTrue(downloadedPdf().contains("Invoice " + id));
    }

    @Test
    public void summaryFiltersByTypeAndDate() throws Exception {
        // Seeds a receipt dated today for the date filter below to keep.
        paidByCode(15, "REF-FLT-15");
        FinancialSummaryActivity summary = openSummary();
        RecyclerView list = summary.findViewById(R.id.finance_summary_list_rv);
        View filterIcon = ((Toolbar) summary.findViewById(R.id.appbar_toolbar)).getMenu().findItem(R.id.filter).getActionView();
        filterIcon.performClick();
        waitFor(() -> summary.getSupportFragmentManager().findFragmentByTag("VesselFilterFragment") != null
                && summary.getSupportFragmentManager().findFragmentByTag("VesselFilterFragment").getView() != null);
        FinancialSummaryFilterFragment filter = (FinancialSummaryFilterFragment) summary.getSupportFragmentManager().findFragmentByTag("VesselFilterFragment");
        row(filter.filterTypesRv, 1).performClick();   // transaction type
        row(filter.filterItemsRv, 1).performClick();   // invoices
        assertTrue(filter.filterResultCount.getText().toString().matches("\\d+ matches"));
        // The count is read from text such as "12 matches": splitting on the space gives 12, the
        // number of invoice rows the list must show once applied.
        int invoices = Integer.parseInt(filter.filterResultCount.getText().toString().split(" ")[0]);
        click(summary, R.id.applybutton);
        // Applying closes the filter panel.
        assertEquals(View.GONE, summary.findViewById(R.id.fragment_container).getVisibility());
        int rows = 0;
        for (int n = 0; n < list.getAdapter().getItemCount(); n++) {
            View row = row(list, n);
            // With only invoices chosen, no payment row may remain.
            assertNull(row.findViewById(R.id.payment_root_cl));
            if (row.findViewById(R.id.booking_root_cl) != null) rows++;
        }
        assertEquals(invoices, rows);

        // Reset and apply clears the filter; then from today on: today's receipt stays, the seeded booking's older invoice goes.
        filterIcon.performClick();
        click(summary, R.id.resetbutton);
        click(summary, R.id.applybutton);
        // After the reset, payment rows are back in the list.
        assertNotNull(firstRowWith(list, R.id.payment_root_cl));
        filterIcon.performClick();
        row(filter.filterTypesRv, 0).performClick();   // dates
        row(filter.filterItemsRv, 0).findViewById(R.id.from_date_et).performClick();
        TripFilterDatePickerFragment picker = dialog(summary, TripFilterDatePickerFragment.class);
        // Picks today as the from date, as a tap on the picker would.
        picker.onItemSelected(new Date());
        click(summary, R.id.applybutton);
        SimpleDateFormat day = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
        // The expected day is formatted in UTC, so every row's date must show the UTC day.
        day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        String today = day.format(new Date());
        assertNotNull(firstRowWith(list, R.id.payment_root_cl));
        for (int n = 0; n < list.getAdapter().getItemCount(); n++) {
            View row = row(list, n);
            // Only rows that have a date view are checked, and each one must show today.
            if (row.findViewById(R.id.date_tv) != null) assertEquals(today, text(row, R.id.date_tv));
        }
    }
}
