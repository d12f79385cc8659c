/*
 * Binds NegotiateActivity's three step indicators, their texts, two connector lines and two
 * navigation text views to layout views, and wires the continue and back views to the activity's
 * click handlers. The constructor does every lookup and listener setup; unbind undoes it once,
 * clearing the activity's fields and detaching both listeners.
 */
package com.zalvavo.carrier.ui.search.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class NegotiateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private NegotiateActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's own field is cleared.
   */
  private View continueTVView;

  private View backTVView;

  /**
   * Searches from the window's decor view, so the content view must already be set and hold every
   * id used below.
   */
  public NegotiateActivity_ViewBinding(NegotiateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NegotiateActivity_ViewBinding(final NegotiateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException quoting the field description if the id is absent
    // or the view is not the requested type.
    target.step_one = Utils.findRequiredViewAsType(source, R.id.step_one, "field 'step_one'", RobotoTextView.class);
    target.step_two = Utils.findRequiredViewAsType(source, R.id.step_two, "field 'step_two'", RobotoTextView.class);
    target.step_three = Utils.findRequiredViewAsType(source, R.id.step_three, "field 'step_three'", RobotoTextView.class);
    target.step_one_text = Utils.findRequiredViewAsType(source, R.id.step_one_text, "field 'step_one_text'", RobotoTextView.class);
    target.step_two_text = Utils.findRequiredViewAsType(source, R.id.step_two_text, "field 'step_two_text'", RobotoTextView.class);
    target.step_three_text = Utils.findRequiredViewAsType(source, R.id.step_three_text, "field 'step_three_text'", RobotoTextView.class);
    target.line_one = Utils.findRequiredView(source, R.id.line_one, "field 'line_one'");
    target.line_two = Utils.findRequiredView(source, R.id.line_two, "field 'line_two'");
    view = Utils.findRequiredView(source, R.id.continue_TV, "field 'continue_TV' and method 'onContinueClicked'");
    target.continue_TV = Utils.castView(view, R.id.continue_TV, "field 'continue_TV'", RobotoTextView.class);
    continueTVView = view;
    // The debouncing listener ignores a click arriving before the previous one has been handled,
    // so a double tap calls onContinueClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_TV, "field 'back_TV' and method 'onBackButtonPressed'");
    target.back_TV = Utils.castView(view, R.id.back_TV, "field 'back_TV'", RobotoTextView.class);
    backTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    NegotiateActivity target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.step_one = null;
    target.step_two = null;
    target.step_three = null;
    target.step_one_text = null;
    target.step_two_text = null;
    target.step_three_text = null;
    target.line_one = null;
    target.line_two = null;
    target.continue_TV = null;
    target.back_TV = null;

    // Detaching matters because each anonymous listener captures target and would otherwise keep
    // the activity reachable from the view.
    continueTVView.setOnClickListener(null);
    continueTVView = null;
    backTVView.setOnClickListener(null);
    backTVView = null;
  }
}
