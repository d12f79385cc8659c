/*
 * Shows a PDF from an address, such as a booking contract. The bytes are downloaded through the
 * document details presenter, which calls back onGetPdfBytes with a stream that PDFView renders;
 * the progress dialog stays until the document has loaded.
 */
package com.zalvavo.carrier.ui.bookings.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.documents.presenter.DocumentDetailsPresenterImpl;
import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentDetailsPresenter;
import com.zalvavo.carrier.ui.documents.view.interfaces.DocumentDetailsView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.io.InputStream;

/**
 * As a DocumentDetailsView it gets the downloaded stream from the presenter. As the load and page
 * error listeners it ends the progress dialog on load and logs failing pages.
 */
public class PdfViewActivity extends BaseActivity implements DocumentDetailsView, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Intent extras: the PDF's address and the screen title.
     */
    public static final String PDF_URL = "pdf_url";
    public static final String TITLE = "title";

    @BindView(R.id.pdfWebView)
    PDFView pdfView;

    private DocumentDetailsPresenter mDocumentDetailsPresenter;
    private String mPdfUrl;

    public static void launch(Activity activity, String pdfUrl, String title) {
        Intent intent = new Intent(activity, PdfViewActivity.class);
        intent.putExtra(PDF_URL, pdfUrl);
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        setActionBarText(true);
        String title = getIntent().getStringExtra(TITLE);
        // A launch without a title falls back to the default title.
        setTitleText(title != null ? title : getString(R.string.title_activity_pdf_view));
        mDocumentDetailsPresenter = new DocumentDetailsPresenterImpl(this);
        mPdfUrl = getIntent().getStringExtra(PDF_URL);
        loadPdfBytesFromServer();
    }

    private void loadPdfBytesFromServer() {
        // Without an address no progress is shown and nothing is downloaded, so the screen stays
        // empty.
        if (mPdfUrl == null) {
            return;
        }
        // Shown before the download starts. loadComplete or the error listener below hides it.
        showProgress();
        mDocumentDetailsPresenter.downloadPDFBytes(mPdfUrl);
    }

    @Override
    public void onGetPdfBytes(InputStream inputStream) {
        // The stream is rendered with annotations, a scroll handle and a 10 unit gap between
        // pages. The onLoad and onPageError callbacks come back to this activity.
        pdfView.fromStream(inputStream)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // When the whole document fails, the progress dialog is hidden and the
                        // error is logged, and the view stays blank.
                        hideProgress();
                        Utils.crashlyticsException(t);
                    }
                })
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .load();
    }

    @Override
    public void loadComplete(int nbPages) {
        hideProgress();
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // Only logs the error. The failing page number is not shown, and the progress dialog is
        // left as it is.
        Utils.crashlyticsException(t);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter release the download before the activity is destroyed.
        mDocumentDetailsPresenter.onDestroy();
        super.onDestroy();
    }
}
