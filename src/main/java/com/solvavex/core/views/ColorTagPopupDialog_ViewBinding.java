/*
 * Binds a ColorTagPopupDialog to its views: it finds the required FlowLayout by id and assigns it
 * to the dialog's field, and makes a debounced click on the no view call cancelClicked. unbind
 * clears the field and the listener and throws if called twice.
 */
package com.solvavex.core.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvavex.core.R;
import com.nex3z.flowlayout.FlowLayout;

public class ColorTagPopupDialog_ViewBinding implements Unbinder {
  private ColorTagPopupDialog target;

  private View noView;

  @UiThread
  public ColorTagPopupDialog_ViewBinding(final ColorTagPopupDialog target, View source) {
    this.target = target;

    View view;
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.color_fl, "field 'mFlowLayout'", FlowLayout.class);
    // The no view has no field in the dialog; only noView keeps it, so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.no_tv, "method 'cancelClicked'");
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColorTagPopupDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a repeat call fails at the guard.
    this.target = null;

    target.mFlowLayout = null;

    noView.setOnClickListener(null);
    noView = null;
  }
}
