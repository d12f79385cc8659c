/*
 * Wires the fragment's apply and reset buttons to onApplyButtonClicked and onResetButtonClicked
 * through debouncing click listeners, on top of the parent binding. unbind detaches both
 * listeners, drops the view references and then clears the parent bindings.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.FilterFragment_ViewBinding;

public class SearchFilterFragment_ViewBinding extends FilterFragment_ViewBinding {
  private SearchFilterFragment target;

  /**
   * Kept so unbind can detach the apply button's listener.
   */
  private View view2131296361;

  /**
   * Kept so unbind can detach the reset button's listener.
   */
  private View view2131297565;

  public SearchFilterFragment_ViewBinding(final SearchFilterFragment target, View source) {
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
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;

    super.unbind();
  }
}
