/*
 * Shows the payment page at a URL passed in by the caller and turns its final redirect into a
 * PaymentEvent. launch puts the URL into the intent; onCreate reads it, configures the WebView and
 * loads the page. After each page load the client parses the URL's query into a PaymentEvent. When
 * the URL is one of the four result addresses and something subscribes to that event, it posts the
 * event over EventBus and closes the screen.
 */
package com.zalvavo.carrier.ui.account.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.receiver.PaymentEvent;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public class PaymentWebViewActivity extends BaseActivity {
    @BindView(R.id.payment_wv)
    WebView paymentWebView;

    /**
     * Intent extra key for the page to load; launch writes it and getExtras reads it.
     */
    private static final String PAYMENT_URL = "payment_url";

    /**
     * Stays empty if the activity is started without extras.
     */
    private String payment_url = "";


    /**
     * Result addresses the payment page redirects to; they differ only in status, and
     * isPaymentResultUrl compares page URLs against them.
     */
    private static final String PAYMENT_SUCCESS_URL = "naucarrier://payment?status=1";
    private static final String PAYMENT_PENDING_URL = "naucarrier://payment?status=-1";
    private static final String PAYMENT_FAIL_URL = "naucarrier://payment?status=0";
    private static final String PAYMENT_PENDING_APPROVAL_URL = "naucarrier://payment?status=3";

    /**
     * Query parameter names copied into the PaymentEvent; the switch ignores any other name.
     */
    public static final String STATUS = "status";
    public static final String SERVICE_COST = "serviceCost";
    public static final String PROCESSING_CHARGES = "processingCharges";
    public static final String PG_ID = "pg_id";
    public static final String PG_REFERENCE_NUMBER = "pg_reference_number";
    public static final String FI_REFERENCE_NUMBER = "fi_reference_number";
    public static final String PAYMENY_INSTRUMENT = "payment_instrument";
    public static final String FI_DATE = "fi_date";
    private static final String PAYMENT_REFERENCE_NUMBER = "&referenceNumber=";
    private static final String PAYMENT_SERVICE_COST = "&serviceCost=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_webview);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        ButterKnife.bind(this);

        // The URL has to be read before setUpView, which loads it.
        getExtras();
        setUpView();
        setActionBarText();
    }

    public static void launch(Activity activity, String paymentUrl) {
        Intent launchPayment = new Intent(activity, PaymentWebViewActivity.class);
        launchPayment.putExtra(PAYMENT_URL, paymentUrl);
        activity.startActivity(launchPayment);
        // Replaces the default transition so the page slides up from the bottom; it comes after
        // startActivity to apply to that start.
        activity.overridePendingTransition(R.anim.bottom_up, R.anim.no_animation);
    }

    private void getExtras() {
        if (getIntent().getExtras() != null) {
            payment_url = getIntent().getStringExtra(PAYMENT_URL);
        }
    }

    /**
     * Uses the layout's toolbar as the action bar, with a close icon in the home position;
     * onOptionsItemSelected turns a press on it into onBackPressed.
     */
    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_btn);
        }
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_title_color));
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

    private void setUpView() {
        WebSettings settings = paymentWebView.getSettings();
        // JavaScript and file access are turned on for the payment page.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        // These settings are called by name through reflection, so a method the device lacks
        // raises NoSuchMethodException, which is logged and reported. Calls after the failing one
        // in this block are skipped, and the page still loads.
        try {
            WebSettings.class.getMethod("setDomStorageEnabled", new Class[]{Boolean.TYPE}).invoke(settings, new Object[]{Boolean.valueOf(true)});
            WebSettings.class.getMethod("setDatabaseEnabled", new Class[]{Boolean.TYPE}).invoke(settings, new Object[]{Boolean.valueOf(true)});
            WebSettings.class.getMethod("setDatabasePath", new Class[]{String.class}).invoke(settings, new Object[]{"/data//" + getPackageName() + "/databases/"});
            WebSettings.class.getMethod("setAppCacheMaxSize", new Class[]{Long.TYPE}).invoke(settings, new Object[]{Integer.valueOf(8388608)});
            WebSettings.class.getMethod("setAppCachePath", new Class[]{String.class}).invoke(settings, new Object[]{"/data//" + getPackageName() + "/cache/"});
            WebSettings.class.getMethod("setAppCacheEnabled", new Class[]{Boolean.TYPE}).invoke(settings, new Object[]{Boolean.valueOf(true)});
        } catch (NoSuchMethodException e) {
            Log.e("", "Reflection fail", e);
            Utils.crashlyticsException(e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            Utils.crashlyticsException(e);
        }

        // Clears all cookies asynchronously before the page loads; the callback only logs whether
        // any were removed.
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean aBoolean) {
                Log.d("onPageStarted Rece", "Cookie removed: " + aBoolean);

            }
        });
        // The client is set before loadUrl, so the first page load is already observed.
        paymentWebView.setWebViewClient(new MyWebViewClient());
        paymentWebView.loadUrl(payment_url);
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A URL without a query gives null, and nothing more happens for that page.
            String query = Uri.parse(url).getQuery();
            PaymentEvent paymentEvent = new PaymentEvent();

            int idx;
            String name, value;
            String[] pairs = null;
            if (query != null) {
                pairs = query.split("&");
                if (pairs != null && pairs.length > 0) {
                    // Each pair is split at its first '=', so a value may hold more '=' signs; a
                    // name that appears twice keeps its last value.
                    for (String param : pairs) {
                        idx = param.indexOf("=");
                        // parameters without a value are skipped
                        if (idx < 0) {
                            continue;
                        }
                        try {
                            // UTF-8 is always supported, so the catch below is there only for the
                            // checked exception.
                            name = URLDecoder.decode(param.substring(0, idx), "UTF-8");
                            value = URLDecoder.decode(param.substring(idx + 1), "UTF-8");
                            switch (name) {
                                case STATUS:
                                    paymentEvent.setStatus(value);
                                    break;
                                case SERVICE_COST:
                                    paymentEvent.setServiceCost(value);
                                    break;
                                case PROCESSING_CHARGES:
                                    paymentEvent.setProcessingCharges(value);
                                    break;
                                case PG_ID:
                                    paymentEvent.setPgId(value);
                                    break;
                                case PG_REFERENCE_NUMBER:
                                    paymentEvent.setPgReferenceNumber(value);
                                    break;
                                case FI_REFERENCE_NUMBER:
                                    paymentEvent.setFiReferenceNumber(value);
                                    break;
                                case PAYMENY_INSTRUMENT:
                                    paymentEvent.setPaymentInstrument(value);
                                    break;
                                case FI_DATE:
                                    paymentEvent.setFiDate(value);
                                    break;
                            }
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    // The event is filled on every page with a query but posted only for a result
                    // URL, and only while a subscriber exists; without one, the screen stays open
                    // on the result page.
                    if (isPaymentResultUrl(url)) {
                        if( EventBus.getDefault().hasSubscriberForEvent(PaymentEvent.class)) {
                            EventBus.getDefault().post(paymentEvent);
                            // Finished only after posting, so the event is already with EventBus
                            // when this screen closes.
                            finish();
                        }

                    }

                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        /**
         * True when the URL equals a result address or continues it with '&' or '#'. For example,
         * the success address followed by "&pg_id=7" matches, but a status of 10 does not, since
         * the "0" after "status=1" is neither '&' nor '#'.
         */
        private boolean isPaymentResultUrl(String url) {
            for (String resultUrl : new String[]{PAYMENT_SUCCESS_URL, PAYMENT_FAIL_URL, PAYMENT_PENDING_URL, PAYMENT_PENDING_APPROVAL_URL}) {
                if (url.equals(resultUrl) || url.startsWith(resultUrl + "&") || url.startsWith(resultUrl + "#")) {
                    return true;
                }
            }
            return false;
        }
    }

}
