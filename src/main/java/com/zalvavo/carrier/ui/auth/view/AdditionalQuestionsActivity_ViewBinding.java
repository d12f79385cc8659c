/*
 * Binds the views of an additional-questions screen to fields of an AdditionalQuestionsActivity
 * and routes their clicks and check changes to its handler methods. The constructor looks up every
 * view under a root view, stores typed references on the activity, and keeps each view that
 * carries a listener in a private field. unbind() later uses those fields to detach every listener
 * and clear every reference. The order is bind once, unbind once; a second unbind throws.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

/**
 * Implements the ButterKnife Unbinder contract, so the activity can hold this object and release
 * all bindings through one call.
 */
public class AdditionalQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect that
   * bindings were already cleared.
   */
  private AdditionalQuestionsActivity target;

  /**
   * Each of these View fields keeps a view that received a listener, so unbind() can detach
   * exactly those listeners after the activity's own fields are nulled.
   */
  private View questionOneContainerRbView;

  private View questionOneCharteringRbView;

  private View questionTwoUpToFiveRbView;

  private View questionTwoUpToTenRbView;

  private View questionTwoMoreThanTenRbView;

  private View submitView;

  private View questionOneContainerCbView;

  private View questionOneCharteringCbView;

  private View selectCountriesView;

  private View skipContinueView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's whole hierarchy
   * can be found.
   */
  public AdditionalQuestionsActivity_ViewBinding(AdditionalQuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdditionalQuestionsActivity_ViewBinding(final AdditionalQuestionsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the description string when the id is
    // absent or has another type, so a layout missing any of these views fails at bind time rather
    // than later with a null field.
    target.mQuestionOneTV = Utils.findRequiredViewAsType(source, R.id.question_one_tv, "field 'mQuestionOneTV'", TextView.class);
    target.mQuestionTwoTV = Utils.findRequiredViewAsType(source, R.id.question_two_tv, "field 'mQuestionTwoTV'", TextView.class);
    target.mQuestionThreeTV = Utils.findRequiredViewAsType(source, R.id.question_three_tv, "field 'mQuestionThreeTV'", TextView.class);
    View view;
    // The two-step find then castView lets the same untyped view serve as both the field value and
    // the listener host stored below.
    view = Utils.findRequiredView(source, R.id.question_one_container_rb, "field 'mQuestionOneContainerRB' and method 'onQuestionOneContainerClickListener'");
    target.mQuestionOneContainerRB = Utils.castView(view, R.id.question_one_container_rb, "field 'mQuestionOneContainerRB'", TextView.class);
    questionOneContainerRbView = view;
    // DebouncingOnClickListener drops a click that follows another in quick succession, so a
    // double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionOneContainerClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_one_chartaring_rb, "field 'mQuestionOneCharteringRB' and method 'onQuestionOneCharteringClickListener'");
    target.mQuestionOneCharteringRB = Utils.castView(view, R.id.question_one_chartaring_rb, "field 'mQuestionOneCharteringRB'", TextView.class);
    questionOneCharteringRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionOneCharteringClickListener();
      }
    });
    // The three question-two radio buttons share one handler that receives the button and its new
    // checked state. The handler is called on both checking and unchecking, so it must tell the
    // buttons apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.question_two_up_to_five_rb, "field 'mQuestionTwoUpToFiveRB' and method 'onQuestionTwoAnswerSelected'");
    target.mQuestionTwoUpToFiveRB = Utils.castView(view, R.id.question_two_up_to_five_rb, "field 'mQuestionTwoUpToFiveRB'", RadioButton.class);
    questionTwoUpToFiveRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onQuestionTwoAnswerSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_two_up_to_ten_rb, "field 'mQuestionTwoUpToTenRB' and method 'onQuestionTwoAnswerSelected'");
    target.mQuestionTwoUpToTenRB = Utils.castView(view, R.id.question_two_up_to_ten_rb, "field 'mQuestionTwoUpToTenRB'", RadioButton.class);
    questionTwoUpToTenRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onQuestionTwoAnswerSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_two_more_than_ten_rb, "field 'mQuestionTwoMoreThanTenRB' and method 'onQuestionTwoAnswerSelected'");
    target.mQuestionTwoMoreThanTenRB = Utils.castView(view, R.id.question_two_more_than_ten_rb, "field 'mQuestionTwoMoreThanTenRB'", RadioButton.class);
    questionTwoMoreThanTenRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onQuestionTwoAnswerSelected(p0, p1);
      }
    });
    // Bound as a field only; no listener is attached, so it needs no stored View for unbind().
    target.mChipRV = Utils.findRequiredViewAsType(source, R.id.chip_rv, "field 'mChipRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'mSubmit' and method 'onSubmitClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit_bt, "field 'mSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    // Both question-one checkboxes report to onQuestionOneAnswerSelected with their own
    // CompoundButton, so the handler sees each toggle separately.
    view = Utils.findRequiredView(source, R.id.question_one_container_cb, "field 'mQuestionContainerCB' and method 'onQuestionOneAnswerSelected'");
    target.mQuestionContainerCB = Utils.castView(view, R.id.question_one_container_cb, "field 'mQuestionContainerCB'", CheckBox.class);
    questionOneContainerCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onQuestionOneAnswerSelected(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_one_chartaring_cb, "field 'mQuestionCharteringCB' and method 'onQuestionOneAnswerSelected'");
    target.mQuestionCharteringCB = Utils.castView(view, R.id.question_one_chartaring_cb, "field 'mQuestionCharteringCB'", CheckBox.class);
    questionOneCharteringCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onQuestionOneAnswerSelected(p0, p1);
      }
    });
    // Bound for its click only; the activity has no field for it, so just the private View is
    // kept.
    view = Utils.findRequiredView(source, R.id.question_select_countries_tv, "method 'onSelectCountryClicked'");
    selectCountriesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCountryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_continue_tv, "method 'onSkipClick'");
    skipContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdditionalQuestionsActivity target = this.target;
    // The null check makes a second unbind() fail loudly instead of touching already-cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views that belong to a destroyed
    // window.
    target.mQuestionOneTV = null;
    target.mQuestionTwoTV = null;
    target.mQuestionThreeTV = null;
    target.mQuestionOneContainerRB = null;
    target.mQuestionOneCharteringRB = null;
    target.mQuestionTwoUpToFiveRB = null;
    target.mQuestionTwoUpToTenRB = null;
    target.mQuestionTwoMoreThanTenRB = null;
    target.mChipRV = null;
    target.mSubmit = null;
    target.mQuestionContainerCB = null;
    target.mQuestionCharteringCB = null;

    // The anonymous listeners capture the activity; detaching them removes those references from
    // the views, and the fields are then nulled in the same pairs as they were set.
    questionOneContainerRbView.setOnClickListener(null);
    questionOneContainerRbView = null;
    questionOneCharteringRbView.setOnClickListener(null);
    questionOneCharteringRbView = null;
    ((CompoundButton) questionTwoUpToFiveRbView).setOnCheckedChangeListener(null);
    questionTwoUpToFiveRbView = null;
    ((CompoundButton) questionTwoUpToTenRbView).setOnCheckedChangeListener(null);
    questionTwoUpToTenRbView = null;
    ((CompoundButton) questionTwoMoreThanTenRbView).setOnCheckedChangeListener(null);
    questionTwoMoreThanTenRbView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    ((CompoundButton) questionOneContainerCbView).setOnCheckedChangeListener(null);
    questionOneContainerCbView = null;
    ((CompoundButton) questionOneCharteringCbView).setOnCheckedChangeListener(null);
    questionOneCharteringCbView = null;
    selectCountriesView.setOnClickListener(null);
    selectCountriesView = null;
    skipContinueView.setOnClickListener(null);
    skipContinueView = null;
  }
}
