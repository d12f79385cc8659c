/*
 * Binds ActionSuccessDialogFragment's two buttons and two text views from a given root view, and
 * wires the buttons to the fragment's action methods with debounced listeners. unbind clears the
 * fragment's fields and detaches both listeners, and it throws if called a second time.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class ActionSuccessDialogFragment_ViewBinding implements Unbinder {
  private ActionSuccessDialogFragment target;

  private View view1417;

  private View view1418;

  /**
   * The source view must contain right_button, left_button, touch_id_text and touch_id_heading. If
   * any of them is missing, or is not a RobotoTextView, the lookup throws IllegalStateException.
   */
  public ActionSuccessDialogFragment_ViewBinding(final ActionSuccessDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'leftAction'");
    target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", RobotoTextView.class);
    view1418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'rightAction'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", RobotoTextView.class);
    view1417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightAction();
      }
    });
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.touch_id_text, "field 'messageTextView'", RobotoTextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.touch_id_heading, "field 'titleTV'", RobotoTextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the null check and the field clearing still reach the fragment after
    // this.target is reset; a repeated call throws.
    ActionSuccessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightButton = null;
    target.leftButton = null;
    target.messageTextView = null;
    target.titleTV = null;

    // The listeners capture the fragment, so they are removed before the stored views are dropped.
    view1418.setOnClickListener(null);
    view1418 = null;
    view1417.setOnClickListener(null);
    view1417 = null;
  }
}
