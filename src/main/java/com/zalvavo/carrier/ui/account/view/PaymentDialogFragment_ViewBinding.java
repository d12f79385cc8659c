/*
 * Wires the dialog's OK view to okClickAction through a debouncing click listener and removes that
 * listener on unbind; calling unbind twice throws IllegalStateException.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class PaymentDialogFragment_ViewBinding implements Unbinder {
  private PaymentDialogFragment target;

  private View okTvView;

  public PaymentDialogFragment_ViewBinding(final PaymentDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the source view holds no view with this id.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClickAction'");
    okTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClickAction();
      }
    });
  }

  @Override
  public void unbind() {
    PaymentDialogFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the listener is removed, so any later unbind fails at the null check.
    this.target = null;

    okTvView.setOnClickListener(null);
    okTvView = null;
  }
}
