/*
 * Binds CustomCalenderLayout's annotated view fields to views found by id under a source view, and
 * wires the next and previous arrows to onNextClicked and onPreviousClicked. The constructor does
 * every lookup at once and keeps the two clickable views so that unbind can detach their
 * listeners. unbind clears every field and may be called only once.
 */
package com.solvavex.core.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvavex.core.R;

public class CustomCalenderLayout_ViewBinding implements Unbinder {
  private CustomCalenderLayout target;

  private View nextView;
  private View previousView;

  /**
   * The layout is itself a View, so it serves as its own search root.
   */
  public CustomCalenderLayout_ViewBinding(CustomCalenderLayout target) {
    this(target, target);
  }

  public CustomCalenderLayout_ViewBinding(final CustomCalenderLayout target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type; the quoted text only feeds that message.
    target.mSundayTV = Utils.findRequiredViewAsType(source, R.id.label_sunday_tv, "field 'mSundayTV'", TextView.class);
    target.mMondayTV = Utils.findRequiredViewAsType(source, R.id.label_monday_tv, "field 'mMondayTV'", TextView.class);
    target.mTuesdayTV = Utils.findRequiredViewAsType(source, R.id.label_tuesday_tv, "field 'mTuesdayTV'", TextView.class);
    target.mWednesdayTV = Utils.findRequiredViewAsType(source, R.id.label_wednesday_tv, "field 'mWednesdayTV'", TextView.class);
    target.mThursdayTV = Utils.findRequiredViewAsType(source, R.id.label_thursday_tv, "field 'mThursdayTV'", TextView.class);
    target.mFridayTV = Utils.findRequiredViewAsType(source, R.id.label_friday_tv, "field 'mFridayTV'", TextView.class);
    target.mSaturdayTV = Utils.findRequiredViewAsType(source, R.id.label_saturday_tv, "field 'mSaturdayTV'", TextView.class);
    target.mCalenderVP = Utils.findRequiredViewAsType(source, R.id.calendar_vp, "field 'mCalenderVP'", SingleInstanceViewPager.class);
    target.mMonthTV = Utils.findRequiredViewAsType(source, R.id.month_and_year, "field 'mMonthTV'", TextView.class);
    // These views carry both a field and a click method, so they are found as plain views, then
    // cast, then kept for unbind.
    View view = Utils.findRequiredView(source, R.id.next_iv, "field 'mNextIV' and method 'onNextClicked'");
    target.mNextIV = Utils.castView(view, R.id.next_iv, "field 'mNextIV'", ImageView.class);
    nextView = view;

    // DebouncingOnClickListener ignores a click arriving right after another, so a quick double
    // tap triggers one call.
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
  public void unbind() {
    CustomCalenderLayout target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSundayTV = null;
    target.mMondayTV = null;
    target.mTuesdayTV = null;
    target.mWednesdayTV = null;
    target.mThursdayTV = null;
    target.mFridayTV = null;
    target.mSaturdayTV = null;
    target.mCalenderVP = null;
    target.mMonthTV = null;
    target.mNextIV = null;
    target.mPreviousIV = null;

    // Removing the listeners stops these views from calling back into the layout.
    nextView.setOnClickListener(null);
    nextView = null;
    previousView.setOnClickListener(null);
    previousView = null;
  }
}
