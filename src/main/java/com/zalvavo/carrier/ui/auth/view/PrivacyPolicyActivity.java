/*
 * Shows the privacy policy in a WebView below a toolbar that has an up arrow, the same way
 * TermsOfUseActivity shows the terms of use. The page's path is the privacy_url string resource
 * appended to the same fixed host. Links tapped inside the page open in the same WebView.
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

public class PrivacyPolicyActivity extends BaseActivity {
    @BindView(R.id.privacy_policy_wv)
    WebView mPrivacyPolicyWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());
        ButterKnife.bind(this);
        setActionBarText();
        showWebView();
    }

    private void showWebView() {
        mPrivacyPolicyWebview.loadUrl("https://portal.example" + getString(R.string.privacy_url));
        final WebSettings webSettings = mPrivacyPolicyWebview.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        mPrivacyPolicyWebview.setWebViewClient(new MyWebViewClient());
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow is handled as a Back press, which leaves the screen.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
