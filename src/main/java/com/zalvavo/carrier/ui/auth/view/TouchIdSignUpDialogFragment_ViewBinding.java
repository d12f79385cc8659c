/*
 * Connects the touch id sign-up dialog's no and yes views to the fragment's onNoClicked and
 * onYesClicked, each through its own debouncing listener. Both views are required. Unbind clears
 * both listeners and all references, and it throws if the bindings were already cleared.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class TouchIdSignUpDialogFragment_ViewBinding implements Unbinder {
  private TouchIdSignUpDialogFragment target;

  private View noTv;

  private View yesTv;

  public TouchIdSignUpDialogFragment_ViewBinding(final TouchIdSignUpDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_tv, "method 'onNoClicked'");
    noTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClicked();
      }
    });
    // The shared local is reused for the second view, and the field keeps that view so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.yes_tv, "method 'onYesClicked'");
    yesTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noTv.setOnClickListener(null);
    noTv = null;
    yesTv.setOnClickListener(null);
    yesTv = null;
  }
}
