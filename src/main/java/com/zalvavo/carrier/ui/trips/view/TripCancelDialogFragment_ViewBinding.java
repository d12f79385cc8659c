/*
 * Wires the two buttons of a trip cancel dialog: the no_tv view calls onCancelClicked and the
 * yes_tv view calls doTripCancel. No fields are set on the fragment, so unbind only detaches the
 * two listeners and drops the target reference; a second call throws. The only constructor takes
 * an explicit root view, which must contain both ids.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class TripCancelDialogFragment_ViewBinding implements Unbinder {
  private TripCancelDialogFragment target;

  private View noTvView;

  private View yesTvView;

  public TripCancelDialogFragment_ViewBinding(final TripCancelDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing no_tv view fails the lookup at once, with the handler name in the message.
    view = Utils.findRequiredView(source, R.id.no_tv, "method 'onCancelClicked'");
    noTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // Each tap goes through a debouncing listener, so a fast double tap on yes cannot start the
    // cancellation twice.
    view = Utils.findRequiredView(source, R.id.yes_tv, "method 'doTripCancel'");
    yesTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTripCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the target reference is how a later unbind call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    noTvView.setOnClickListener(null);
    noTvView = null;
    yesTvView.setOnClickListener(null);
    yesTvView = null;
  }
}
