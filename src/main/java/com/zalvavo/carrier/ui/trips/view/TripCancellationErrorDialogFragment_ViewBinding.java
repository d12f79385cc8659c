/*
 * Wires the two buttons of a trip cancellation error dialog: no_tv calls onCancelClicked and
 * yes_tv calls doTripCancel on the fragment. Nothing is stored on the fragment, so unbind only
 * removes the two listeners and clears the target; a second call throws. The root view passed in
 * must contain both ids.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class TripCancellationErrorDialogFragment_ViewBinding implements Unbinder {
  private TripCancellationErrorDialogFragment target;

  private View noTvView;

  private View yesTvView;

  /**
   * The same ids and handler names as in TripCancelDialogFragment_ViewBinding are used, so both
   * dialogs' layouts need no_tv and yes_tv views.
   */
  public TripCancellationErrorDialogFragment_ViewBinding(final TripCancellationErrorDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.no_tv, "method 'onCancelClicked'");
    noTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_tv, "method 'doTripCancel'");
    yesTvView = view;
    // The debouncing listener drops repeated taps that arrive right after the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTripCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws if bindings were already cleared, since target is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noTvView.setOnClickListener(null);
    noTvView = null;
    yesTvView.setOnClickListener(null);
    yesTvView = null;
  }
}
