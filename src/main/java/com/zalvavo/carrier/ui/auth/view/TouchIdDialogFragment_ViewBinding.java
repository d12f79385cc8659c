/*
 * Connects the touch id dialog's cancel view to the fragment's onCancelClicked through a
 * debouncing click listener. On unbind it removes that listener and drops the view and fragment
 * references, and it throws if the bindings were already cleared.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class TouchIdDialogFragment_ViewBinding implements Unbinder {
  private TouchIdDialogFragment target;

  private View cancelTv;

  public TouchIdDialogFragment_ViewBinding(final TouchIdDialogFragment target, View source) {
    this.target = target;

    View view;
    // The view is required, so binding fails here if the layout has no cancel_tv.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onCancelClicked'");
    cancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelTv.setOnClickListener(null);
    cancelTv = null;
  }
}
