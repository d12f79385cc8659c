/*
 * Connects SignUpSuccessActivity's OK and skip buttons to onOkClicked and onSkipClicked through
 * debounced click listeners. Each button is kept in a field so unbind can remove its listener. The
 * one-argument constructor searches the whole window, so the layout must already be set. unbind
 * works once and throws on any later call.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class SignUpSuccessActivity_ViewBinding implements Unbinder {
  private SignUpSuccessActivity target;

  private View view7f090584;

  private View view7f09058f;

  @UiThread
  public SignUpSuccessActivity_ViewBinding(SignUpSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpSuccessActivity_ViewBinding(final SignUpSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sign_up_success_bt, "method 'onOkClicked'");
    view7f090584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_continue_bt, "method 'onSkipClicked'");
    view7f09058f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity has no bound fields here. Unbinding therefore clears only this object's target
    // and the two listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f09058f.setOnClickListener(null);
    view7f09058f = null;
  }
}
