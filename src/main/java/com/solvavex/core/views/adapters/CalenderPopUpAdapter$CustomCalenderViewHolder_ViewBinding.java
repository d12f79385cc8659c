/*
 * Binds a CalenderPopUpAdapter.CustomCalenderViewHolder to its item layout by looking up the day
 * text, left and right views and indicator container in the source view, and by sending debounced
 * clicks on the day text to onDateSelected. unbind clears those fields and the click listener, and
 * works only once.
 */
package com.solvavex.core.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvavex.core.R;

public class CalenderPopUpAdapter$CustomCalenderViewHolder_ViewBinding implements Unbinder {
  private CalenderPopUpAdapter.CustomCalenderViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the day text view.
   */
  private View view5cf;

  public CalenderPopUpAdapter$CustomCalenderViewHolder_ViewBinding(final CalenderPopUpAdapter.CustomCalenderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the lookup fails with an error that quotes this description.
    view = Utils.findRequiredView(source, R.id.day_text_view, "field 'mDateTV' and method 'onDateSelected'");
    target.mDateTV = Utils.castView(view, R.id.day_text_view, "field 'mDateTV'", TextView.class);
    view5cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateSelected();
      }
    });
    target.mLeftView = Utils.findRequiredView(source, R.id.left_view, "field 'mLeftView'");
    target.mRightView = Utils.findRequiredView(source, R.id.right_view, "field 'mRightView'");
    target.mIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.indication_container, "field 'mIndicatorContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalenderPopUpAdapter.CustomCalenderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above.
    this.target = null;

    target.mDateTV = null;
    target.mLeftView = null;
    target.mRightView = null;
    target.mIndicatorContainer = null;

    view5cf.setOnClickListener(null);
    view5cf = null;
  }
}
