/*
 * Connects the dialog's no_tv view to discardTrip and its yes_tv view to saveTrip through
 * debouncing click listeners. It keeps both views so unbind can detach those listeners again.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class DiscardChangesDialogFragment_ViewBinding implements Unbinder {
  private DiscardChangesDialogFragment target;

  private View noTvView;

  private View yesTvView;

  public DiscardChangesDialogFragment_ViewBinding(final DiscardChangesDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_tv, "method 'discardTrip'");
    noTvView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step runs, so a quick
    // double tap calls discardTrip only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discardTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_tv, "method 'saveTrip'");
    yesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTrip();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from holding the fragment through the anonymous
    // classes after unbind.
    noTvView.setOnClickListener(null);
    noTvView = null;
    yesTvView.setOnClickListener(null);
    yesTvView = null;
  }
}
