/*
 * Connects the user type dialog's individual and business views to the fragment's matching click
 * handlers through debouncing listeners. Each view is kept in a field so unbind can detach its
 * listener. Unbind also drops the fragment reference and rejects a second call.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class UserTypeListDialogFragment_ViewBinding implements Unbinder {
  private UserTypeListDialogFragment target;

  private View businessTv;

  private View individualTv;

  public UserTypeListDialogFragment_ViewBinding(final UserTypeListDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.individual_tv, "method 'onIndividualClicked'");
    individualTv = view;
    // The listener calls the captured constructor parameter rather than the field that unbind
    // nulls. Detaching the listener in unbind is therefore what stops further calls to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIndividualClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_tv, "method 'onBusinessClicked'");
    businessTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBusinessClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    individualTv.setOnClickListener(null);
    individualTv = null;
    businessTv.setOnClickListener(null);
    businessTv = null;
  }
}
