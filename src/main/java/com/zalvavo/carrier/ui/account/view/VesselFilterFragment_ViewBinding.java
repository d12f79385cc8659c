/*
 * Connects the fragment's Apply and Reset buttons to onApplyButtonClicked and onResetButtonClicked
 * through debouncing click listeners, after the superclass has bound its own views. The views are
 * kept so unbind can clear both listeners and references.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class VesselFilterFragment_ViewBinding extends FilterFragment_ViewBinding {
  private VesselFilterFragment target;

  private View view2131296361;

  private View view2131297565;

  public VesselFilterFragment_ViewBinding(final VesselFilterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.applybutton, "method 'onApplyButtonClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.resetbutton, "method 'onResetButtonClicked'");
    view2131297565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null; the listeners are cleared before
    // super.unbind runs.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;

    super.unbind();
  }
}
