/*
 * Connects PaymentActivity's annotated fields to the views in its layout and wires the pay button
 * to onPaymentClick, then undoes both on unbind. The one-argument constructor searches the
 * activity's decor view. Each lookup throws if a required id is missing or its view has the wrong
 * type.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  /**
   * Kept so that unbind can remove the click listener from the pay button.
   */
  private View payButtonView;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_per_ton, "field 'rateTv'", TextView.class);
    target.amount_et = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amount_et'", TextInputRobotoEditText.class);
    target.amount_til = Utils.findRequiredViewAsType(source, R.id.amount_til, "field 'amount_til'", TextInputLayout.class);
    target.amount_error_tv = Utils.findRequiredViewAsType(source, R.id.amount_error_tv, "field 'amount_error_tv'", RobotoTextView.class);
    target.dividerView = Utils.findRequiredView(source, R.id.view5, "field 'dividerView'");
    view = Utils.findRequiredView(source, R.id.pay_bt, "method 'onPaymentClick'");
    payButtonView = view;
    // The debouncing listener drops clicks that arrive right after one has been handled, so a
    // quick double tap calls onPaymentClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rateTv = null;
    target.amount_et = null;
    target.amount_til = null;
    target.amount_error_tv = null;
    target.dividerView = null;

    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
