/*
 * The parent binding runs first and binds the views shared by every filter fragment. This
 * constructor then finds the apply and reset buttons and sends their clicks to the fragment.
 * unbind tears down in reverse order: it clears this class's buttons before handing off to the
 * parent.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.FilterFragment_ViewBinding;

/**
 * Wires the apply and reset buttons to the fragment's click methods on top of the parent's
 * bindings.
 */
public class QuotesFilterFragment_ViewBinding extends FilterFragment_ViewBinding {
  private QuotesFilterFragment target;

  private View applyButtonView;

  private View resetButtonView;

  public QuotesFilterFragment_ViewBinding(final QuotesFilterFragment target, View source) {
    // The superclass constructor must finish first. If the layout lacks any of the parent's views,
    // construction stops there and these buttons are never looked up.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent, so every layout used with this fragment must contain both buttons.
    view = Utils.findRequiredView(source, R.id.applybutton, "method 'onApplyButtonClicked'");
    applyButtonView = view;
    // The listener calls the final constructor parameter, not the field, so clearing the field in
    // unbind would not silence it. Removing the listener is what stops it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.resetbutton, "method 'onResetButtonClicked'");
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;

    // The parent's views are released last, after this class's buttons, mirroring the
    // constructor's order.
    super.unbind();
  }
}
