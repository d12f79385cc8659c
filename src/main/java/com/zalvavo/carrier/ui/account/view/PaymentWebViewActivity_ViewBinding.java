/*
 * Looks up the WebView with id payment_wv in the activity's decor view, or in a given source view,
 * and stores it in paymentWebView; unbind clears that field and throws if called a second time.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class PaymentWebViewActivity_ViewBinding implements Unbinder {
  private PaymentWebViewActivity target;

  public PaymentWebViewActivity_ViewBinding(PaymentWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentWebViewActivity_ViewBinding(PaymentWebViewActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a WebView.
    target.paymentWebView = Utils.findRequiredViewAsType(source, R.id.payment_wv, "field 'paymentWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentWebViewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.paymentWebView = null;
  }
}
