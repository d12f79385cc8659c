/*
 * Shows one payment receipt and lets the user download it as a PDF. onCreate binds the views, sets
 * a close-style toolbar and creates the presenter, then getData fills the text views from the
 * FinanceSummaryDataHistory passed in the intent. A tap on the download button asks the presenter
 * for the document URL by transaction id. The answer arrives in onGetReceiptDetailsDownloadPdfUrl,
 * which keeps the URL in downloadUrl and either downloads at once or first asks for storage
 * permission. When permission is requested, onRequestPermissionsResult finishes the job using the
 * stored URL, so the field must be set before any request.
 */
package com.zalvavo.carrier.ui.account.view;

import android.Manifest;
import android.app.DownloadManager;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.ReceiptDetailsPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.ReceiptDetailsPresenter;
import com.zalvavo.carrier.ui.account.view.interfaces.ReceiptDetailsView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.FinanceSummaryDataHistory;
import com.solvavex.core.api.models.GetDownloadPDFResponseData;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;

public class ReceiptDetailsActivity extends BaseActivity implements ReceiptDetailsView {

    @BindView(R.id.download_bt)
    RobotoButton mDownloadBt;
    @BindView(R.id.aed_label)
    RobotoTextView currencyLabelTV;
    @BindView(R.id.amount_paid_tv)
    RobotoTextView mAmountTv;
    @BindView(R.id.receipt_tv)
    RobotoTextView mReceiptIdTv;
    @BindView(R.id.date_tv)
    RobotoTextView mDateTv;
    @BindView(R.id.payment_mode_tv)
    RobotoTextView mPaymentModeTv;
    @BindView(R.id.payment_ref_tv)
    RobotoTextView mPaymentRfTv;
    private ReceiptDetailsPresenter mReceiptDetailsPresenter;
    /**
     * Holds the URL between the presenter's callback and a later permission result; it stays empty
     * until a non-null URL arrives.
     */
    private String downloadUrl = "";
    /**
     * Intent extra key under which the caller puts the receipt; if it does not match, the screen
     * keeps its layout text.
     */
    private String RECEIPT_DETAILS = "receipt_details";
    /**
     * Set only by getData; the download click reads its transaction id.
     */
    private FinanceSummaryDataHistory mFinanceSummaryDataHistory;
    /**
     * Tags the storage permission request so onRequestPermissionsResult can recognise its answer.
     */
    private static final int STORAGE_REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_details);
        ButterKnife.bind(this);
        setActionBarText(true);
        mReceiptDetailsPresenter = new ReceiptDetailsPresenterImpl(this);
        getData();
    }

    @Override
    public void setActionBarText(boolean isHomeUpEnable) {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        // With no toolbar in the layout, the screen keeps its default action bar setup.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
            if (getSupportActionBar() != null) {
                if (isHomeUpEnable) {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeUpEnable);
                    // The up button shows a close icon, and onOptionsItemSelected finishes the
                    // activity when it is tapped.
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_btn);
                }
            }
        }
    }

    private void getData() {
        // Without the extra, every text view keeps its layout text.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra(RECEIPT_DETAILS)) {
                mFinanceSummaryDataHistory = (FinanceSummaryDataHistory) getIntent().getSerializableExtra(RECEIPT_DETAILS);
                mAmountTv.setText(Utils.getFormattedNumberWithOutDecimal(mFinanceSummaryDataHistory.getAmount()));
                currencyLabelTV.setText(getString(R.string.label_aed));
                mReceiptIdTv.setText(mFinanceSummaryDataHistory.getTransactionId());
                mDateTv.setText(mFinanceSummaryDataHistory.getDate());
                // Joins the transaction type name, the colon string resource and the FI reference
                // number, adding no spaces between them.
                mPaymentModeTv.setText(String.format("%s%s%s", mFinanceSummaryDataHistory.getTransactionType().getName(), getString(R.string.colon), mFinanceSummaryDataHistory.getFiReferenceNumber()));
                mPaymentRfTv.setText(mFinanceSummaryDataHistory.getPgReferenceNumber());
            }
        }
    }


    @OnClick(R.id.download_bt)
    void downloadPdfButtonClick() {
       // Only starts the request; the URL comes back through onGetReceiptDetailsDownloadPdfUrl.
       if (mFinanceSummaryDataHistory != null) {
           mReceiptDetailsPresenter.fetchReceiptDetailsDownloadUrl(mFinanceSummaryDataHistory.getTransactionId());
       }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetReceiptDetailsDownloadPdfUrl(GetDownloadPDFResponseData getDownloadPDFResponseData) {
        // A null URL ends the flow silently, with no download and no message.
        if (getDownloadPDFResponseData.getDocumentUrl() != null) {
            downloadUrl = getDownloadPDFResponseData.getDocumentUrl();
            if (isStoragePermissionGranted()) {
                downloadPdf();
            }
        }
    }

    private boolean isStoragePermissionGranted() {
        // Only API levels 23 through 28 are checked at runtime; every other level returns true
        // straight away.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // Returning false stops the caller; the download resumes in
                // onRequestPermissionsResult if the user grants the permission.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST_CODE);
                return false;
            }
        } else { //no runtime request needed below API 23 or from API 29 on

            return true;
        }
    }

    private void downloadPdf() {
        Long reference;
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        Uri Download_Uri = Uri.parse(downloadUrl);
        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

        // The system notification is shown while the download runs and remains after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the current time in milliseconds, e.g. 1234567890123.pdf, so repeated
        // downloads of the same receipt get different names.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, System.currentTimeMillis() + ".pdf");

        if (downloadManager != null) {
            // The transfer is handed to the system download service, so it does not depend on this
            // activity staying open.
            reference = downloadManager.enqueue(request);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_REQUEST_CODE) {
            // Only the first result is read because a single permission is requested; a denial or
            // an empty result does nothing.
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadPdf();
                }
            }
        }
    }
}
