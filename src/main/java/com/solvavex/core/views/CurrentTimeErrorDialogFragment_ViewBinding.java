/*
 * Connects a CurrentTimeErrorDialogFragment's cancel view to discardTrip and its ok view to
 * saveTrip through debounced click listeners. It keeps both views so unbind can detach them, and
 * assigns no fragment fields.
 */
package com.solvavex.core.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvavex.core.R;

public class CurrentTimeErrorDialogFragment_ViewBinding implements Unbinder {
  private CurrentTimeErrorDialogFragment target;

  private View cancelView;

  private View okView;

  @UiThread
  public CurrentTimeErrorDialogFragment_ViewBinding(final CurrentTimeErrorDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The cancel view exists only as a click source; cancelView keeps it so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'discardTrip'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discardTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'saveTrip'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTrip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    // With no fragment fields bound, unbind only detaches the two listeners and drops the view
    // references.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
