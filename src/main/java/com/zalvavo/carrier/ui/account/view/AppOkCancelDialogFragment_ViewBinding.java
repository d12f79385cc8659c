/*
 * Attaches debounced click listeners from the no_tv and yes_tv views to
 * AppOkCancelDialogFragment's discardTrip and saveTrip, binding no fields, and removes both
 * listeners in unbind.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class AppOkCancelDialogFragment_ViewBinding implements Unbinder {
  private AppOkCancelDialogFragment target;

  private View view1410;

  private View view1416;

  public AppOkCancelDialogFragment_ViewBinding(final AppOkCancelDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each view is kept only in this binder, because the fragment has no field for it, and unbind
    // needs it to detach the listener.
    view = Utils.findRequiredView(source, R.id.no_tv, "method 'discardTrip'");
    view1410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discardTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_tv, "method 'saveTrip'");
    view1416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTrip();
      }
    });
  }

  @Override
  public void unbind() {
    // The check and reset act on the field directly because nothing on the fragment needs
    // clearing; a second call still throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view1410.setOnClickListener(null);
    view1410 = null;
    view1416.setOnClickListener(null);
    view1416 = null;
  }
}
