/*
 * Shows the terms of use in a WebView below a toolbar that has an up arrow. onCreate sets the
 * layout, binds the WebView field, sets up the toolbar, then loads a page. That page's path is the
 * tou_url string resource appended to a fixed host. Links tapped inside the page open in the same
 * WebView, and every page start, page finish and link navigation is written to the debug log.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

public class TermsOfUseActivity extends BaseActivity {
    @BindView(R.id.term_of_use_wv)
    WebView mTermOfUseWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());
        // Must come before showWebView, which uses mTermOfUseWebview and would otherwise find it
        // null.
        ButterKnife.bind(this);
        setActionBarText();
        showWebView();
    }

    private void showWebView() {
        // The load is started before the settings and client below are applied. Those settings
        // turn off caching and turn on JavaScript and DOM storage for the view.
        mTermOfUseWebview.loadUrl("https://portal.example" + getString(R.string.tou_url));
        final WebSettings webSettings = mTermOfUseWebview.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mTermOfUseWebview.setWebViewClient(new MyWebViewClient());
    }

    private class MyWebViewClient extends WebViewClient {
        /**
         * Loads each tapped link in this same WebView, so navigation never leaves the activity.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            Log.d("URL", "URL1 >> " + request.getUrl().toString());
            webView.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("URL", "URL2 >> " + url);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("URL", "URL3 >> " + url);
            super.onPageStarted(view, url, favicon);
        }
    }

    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was just installed by
        // setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and is handled as a Back press,
            // which leaves the screen.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
