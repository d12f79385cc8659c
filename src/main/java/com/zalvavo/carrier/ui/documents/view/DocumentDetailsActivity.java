/*
 * Shows one document passed in through the launching Intent. The document's type name becomes the
 * action-bar title, its description fills a text view, and its MIME type decides how the content
 * is drawn. Images load straight from the document URL through Glide into an ImageView. PDFs go
 * through the presenter, which calls back with an InputStream that is then handed to PDFView. Both
 * paths end the same way: the placeholder is hidden, the description is shown and the progress bar
 * is dismissed. A menu item shares the document URL as plain text, and destroying the activity
 * also tells the presenter to stop.
 */
package com.zalvavo.carrier.ui.documents.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.documents.presenter.DocumentDetailsPresenterImpl;
import com.zalvavo.carrier.ui.documents.presenter.interfaces.DocumentDetailsPresenter;
import com.zalvavo.carrier.ui.documents.view.interfaces.DocumentDetailsView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.DocumentsModel;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.io.InputStream;

public class DocumentDetailsActivity extends BaseActivity implements DocumentDetailsView, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    /**
     * Intent extra key under which the caller puts a serialized DocumentsModel.
     */
    public static final String DOCUMENT = "documents";
    @BindView(R.id.document_description_tv)
    TextView documentDescriptionTV;
    @BindView(R.id.placeholder_iv)
    ImageView placeHolderIV;

    @BindView(R.id.document_iv)
    ImageView documentIV;
    @BindView(R.id.pdfWebView)
    PDFView pdfView;
    private DocumentDetailsPresenter documentDetailsPresenterImpl;
    private DocumentsModel mDocument;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_details);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        // Must run before getExtras, because setDocumentDetails writes to the bound views straight
        // away.
        ButterKnife.bind(this);
        // The presenter reports back through the DocumentDetailsView methods of this activity,
        // such as onGetPdfBytes, showProgress and showError.
        documentDetailsPresenterImpl = new DocumentDetailsPresenterImpl(this);
        setActionBarText(true);
        getExtras();
    }

    private void getExtras() {
        // If the extra is missing, mDocument is null and setDocumentDetails draws nothing.
        mDocument = (DocumentsModel) getIntent().getSerializableExtra(DOCUMENT);
        setDocumentDetails();

    }

    @Override
    protected void onDestroy() {
        // The presenter is stopped before the activity itself is torn down.
        documentDetailsPresenterImpl.onDestroy();
        super.onDestroy();
    }

    /**
     * Set document details
     */
    private void setDocumentDetails() {
        if (mDocument != null) {
            if (getSupportActionBar() != null) {
                // Falls back to the default screen title when the document has no type.
                getSupportActionBar().setTitle(mDocument.getDocumentType() != null ? mDocument.getDocumentType().getName() : getString(R.string.title_activity_document_details));
            }
            documentDescriptionTV.setText(mDocument.getDescription() != null ? mDocument.getDescription() : "");
            // Only these three MIME strings are drawn. Any other type leaves just the title and
            // the description text, and the placeholder stays on screen.
            switch (mDocument.getMimeType()) {
                case "application/jpg":
                case "application/png":
                    Glide.with(this).load(mDocument.getUrl()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The image path ends like loadComplete does for PDFs: the placeholder
                            // is hidden, the description is shown and the progress bar is
                            // dismissed.
                            placeHolderIV.setVisibility(View.GONE);
                            documentDescriptionTV.setVisibility(View.VISIBLE);
                            hideProgress();
                            // Returning false lets Glide go on and put the drawable into
                            // documentIV.
                            return false;
                        }
                    }).into(documentIV);
                    break;
                case "application/pdf":
                    // The PDF is not drawn here: the presenter downloads it, then calls
                    // onGetPdfBytes, which passes the stream to loadPdf.
                    loadPdfBytesFromServer(mDocument.getUrl());
                    break;
            }
        }

    }

    private void loadPdfBytesFromServer(String url) {
        documentDetailsPresenterImpl.downloadPDFBytes(url);
    }

    /**
     * Makes the PDF viewer visible and renders the stream with 10 units of spacing between pages
     * and a scroll handle. This activity receives the page-change, load and page-error callbacks.
     */
    private void loadPdf(InputStream pdfBytes) {
        pdfView.setVisibility(View.VISIBLE);
        pdfView.fromStream(pdfBytes)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.document_details_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_share:
                shareDocumentUrl();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Share download link
     */
    private void shareDocumentUrl() {
        // With no URL, the share item does nothing.
        if (mDocument.getUrl() != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, mDocument.getUrl());

            // Shows a chooser so the user picks which app receives the plain-text URL.
            startActivity(Intent.createChooser(share, "Share link using"));
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /**
     * Called by PDFView once the document has loaded.
     */
    @Override
    public void loadComplete(int nbPages) {
        placeHolderIV.setVisibility(View.GONE);
        documentDescriptionTV.setVisibility(View.VISIBLE);
        hideProgress();
    }

    @Override
    public void showProgress() {
        Utils.showProgressBar(this, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    @Override
    public void onGetPdfBytes(InputStream bytes) {
        loadPdf(bytes);
    }

    @Override
    public void showError(String msg) {
        showSnackBar(msg);
    }

    @Override
    public void onPageError(int page, Throwable t) {

    }

}
