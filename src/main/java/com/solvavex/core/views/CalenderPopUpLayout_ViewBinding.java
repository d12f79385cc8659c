/*
 * Connects a CalenderPopUpLayout to its inflated views. The constructor looks up each required
 * view by id, writes it into the layout's bound fields, and attaches debounced click listeners to
 * the next and previous arrows that call onNextClicked and onPreviousClicked. It keeps the target
 * and the two clickable views so that unbind can clear every field and listener, and unbind
 * succeeds only once.
 */
package com.solvavex.core.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvavex.core.R;

public class CalenderPopUpLayout_ViewBinding implements Unbinder {
  private CalenderPopUpLayout target;

  private View nextView;

  private View previousView;

  @UiThread
  public CalenderPopUpLayout_ViewBinding(CalenderPopUpLayout target) {
    // The layout is its own view root, so lookups search its own children, matching
    // ButterKnife.bind(this).
    this(target, target);
  }

  @UiThread
  public CalenderPopUpLayout_ViewBinding(final CalenderPopUpLayout target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has another view type, findRequiredViewAsType throws, and the message
    // names the field given here.
    target.mSundayTV = Utils.findRequiredViewAsType(source, R.id.label_sunday_tv, "field 'mSundayTV'", TextView.class);
    target.mMondayTV = Utils.findRequiredViewAsType(source, R.id.label_monday_tv, "field 'mMondayTV'", TextView.class);
    target.mTuesdayTV = Utils.findRequiredViewAsType(source, R.id.label_tuesday_tv, "field 'mTuesdayTV'", TextView.class);
    target.mWednesdayTV = Utils.findRequiredViewAsType(source, R.id.label_wednesday_tv, "field 'mWednesdayTV'", TextView.class);
    target.mThursdayTV = Utils.findRequiredViewAsType(source, R.id.label_thursday_tv, "field 'mThursdayTV'", TextView.class);
    target.mFridayTV = Utils.findRequiredViewAsType(source, R.id.label_friday_tv, "field 'mFridayTV'", TextView.class);
    target.mSaturdayTV = Utils.findRequiredViewAsType(source, R.id.label_saturday_tv, "field 'mSaturdayTV'", TextView.class);
    target.mCalenderRV = Utils.findRequiredViewAsType(source, R.id.calendar_grid, "field 'mCalenderRV'", RecyclerView.class);
    target.mMonthTV = Utils.findRequiredViewAsType(source, R.id.month_and_year, "field 'mMonthTV'", TextView.class);
    // The next arrow is looked up once and serves as both the field and the click source; nextView
    // keeps it so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'mNextIV' and method 'onNextClicked'");
    target.mNextIV = Utils.castView(view, R.id.next_iv, "field 'mNextIV'", ImageView.class);
    nextView = view;
    // The debouncing listener merges quick repeated taps, so a double tap does not step the month
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_iv, "field 'mPreviousIV' and method 'onPreviousClicked'");
    target.mPreviousIV = Utils.castView(view, R.id.previous_iv, "field 'mPreviousIV'", ImageView.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalenderPopUpLayout target = this.target;
    if (target == null) {
      // A second unbind ends here with an exception.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the guard above catches any repeat call.
    this.target = null;

    target.mSundayTV = null;
    target.mMondayTV = null;
    target.mTuesdayTV = null;
    target.mWednesdayTV = null;
    target.mThursdayTV = null;
    target.mFridayTV = null;
    target.mSaturdayTV = null;
    target.mCalenderRV = null;
    target.mMonthTV = null;
    target.mNextIV = null;
    target.mPreviousIV = null;

    // Removing the listeners stops the views from holding references to this binding and its
    // target.
    nextView.setOnClickListener(null);
    nextView = null;
    previousView.setOnClickListener(null);
    previousView = null;
  }
}
