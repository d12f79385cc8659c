/*
 * Wires the sign_up_success_bt click to PasswordUpdateSuccessActivity.onSkipClicked through a
 * debouncing listener without storing the button in any activity field. unbind removes the
 * listener and clears target, and a second call throws IllegalStateException.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class PasswordUpdateSuccessActivity_ViewBinding implements Unbinder {
  private PasswordUpdateSuccessActivity target;

  /**
   * Kept only so unbind can detach the button's listener.
   */
  private View view7f090584;

  public PasswordUpdateSuccessActivity_ViewBinding(PasswordUpdateSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordUpdateSuccessActivity_ViewBinding(final PasswordUpdateSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required and throws if the layout has no sign_up_success_bt.
    view = Utils.findRequiredView(source, R.id.sign_up_success_bt, "method 'onSkipClicked'");
    view7f090584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordUpdateSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090584.setOnClickListener(null);
    view7f090584 = null;
  }
}
