/*
 * Displays the FAQ page in a WebView below a toolbar whose back arrow leaves the screen. onCreate
 * sets the shared terms-of-use layout, binds the WebView via ButterKnife, configures the toolbar
 * and loads the page. The inner WebViewClient reloads each clicked link into the same view and
 * logs page start and finish.
 */
package com.zalvavo.carrier.ui.settings.view;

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

public class FAQActivity extends BaseActivity {


    @BindView(R.id.term_of_use_wv)
    WebView mTermOfUseWebview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_of_use);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Binding runs after setContentView so the WebView exists, and before showWebView uses it.
        ButterKnife.bind(this);
        setActionBarText();
        showWebView();

    }

    private void showWebView() {

        // Builds the address from a fixed host string plus the path in the faq_url string
        // resource.
        mTermOfUseWebview.loadUrl("https://web.example" + getString(R.string.faq_url));
        WebSettings webSettings = mTermOfUseWebview.getSettings();
        // No caching, so the FAQ is fetched fresh on each visit; JavaScript and DOM storage are
        // enabled.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mTermOfUseWebview.setWebViewClient(new MyWebViewClient());

    }

    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        // Non-null only because the toolbar was set as the support action bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Loads the requested URL in this view and returns true, so link clicks do not leave the
         * WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Log.d("URL", "URL1 >> " + request.getUrl().toString());
            view.loadUrl(request.getUrl().toString());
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
}
