/*
 * Binds the fragment's apply and reset buttons through ButterKnife: the constructor finds each
 * view, keeps it, and sets a DebouncingOnClickListener that calls the matching target method,
 * while the parent binding handles inherited views. unbind detaches both listeners, drops the
 * references, then unbinds the parent.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class FinancialSummaryFilterFragment_ViewBinding extends FilterFragment_ViewBinding {
  private FinancialSummaryFilterFragment target;

  private View view2131296361;

  private View view2131297565;

  public FinancialSummaryFilterFragment_ViewBinding(final FinancialSummaryFilterFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, naming the bound method in its
    // message.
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
    // A second unbind throws, since the first one clears target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;

    super.unbind();
  }
}
