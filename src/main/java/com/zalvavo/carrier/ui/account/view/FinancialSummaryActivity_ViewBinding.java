/*
 * Assigns the activity's view fields from the layout and sends pay-button taps to
 * onPayButtonClicked through a debouncing click listener. unbind undoes all of it.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class FinancialSummaryActivity_ViewBinding implements Unbinder {
  private FinancialSummaryActivity target;

  private View payButtonView;

  public FinancialSummaryActivity_ViewBinding(FinancialSummaryActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public FinancialSummaryActivity_ViewBinding(final FinancialSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup names its field, so a missing or mistyped view fails with a message
    // naming that field.
    target.mSummaryListRv = Utils.findRequiredViewAsType(source, R.id.finance_summary_list_rv, "field 'mSummaryListRv'", RecyclerView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyText'", RobotoTextView.class);
    target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_due_tv, "field 'mAmountTv'", RobotoTextView.class);
    target.accountStatusTV = Utils.findRequiredViewAsType(source, R.id.amount_due_label, "field 'accountStatusTV'", RobotoTextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.pay_bt, "method 'onPayButtonClicked'");
    // The button is kept here so unbind can detach its listener.
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayButtonClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancialSummaryActivity target = this.target;
    // A second unbind fails, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSummaryListRv = null;
    target.mEmptyText = null;
    target.mAmountTv = null;
    target.accountStatusTV = null;
    target.fragmentContainer = null;

    // Detaches the listener, so the button no longer refers to the activity through it.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
