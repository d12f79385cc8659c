/*
 * Wires the cancel and logout views to LogoutDialogFragment's onCancelClicked and doLogout through
 * debounced click listeners. The views are found inside the root view the caller passes as source.
 * Both views are kept in fields so unbind can detach the listeners. No fragment fields are bound,
 * so unbind only clears the listeners and the target.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class LogoutDialogFragment_ViewBinding implements Unbinder {
  private LogoutDialogFragment target;

  private View view7f0900e3;

  private View view7f09033e;

  public LogoutDialogFragment_ViewBinding(final LogoutDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onCancelClicked'");
    view7f0900e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "method 'doLogout'");
    view7f09033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLogout();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900e3.setOnClickListener(null);
    view7f0900e3 = null;
    view7f09033e.setOnClickListener(null);
    view7f09033e = null;
  }
}
