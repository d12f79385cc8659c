/*
 * Connects OnBoardScreenActivity's @BindView fields and @OnClick methods to views in its layout,
 * and undoes this in unbind. The one-argument constructor searches the window's decor view.
 * Required lookups throw if an id is missing or has the wrong type, while the pager lookup is
 * optional and leaves mPager null. Clicks go through ButterKnife's debouncing listener to
 * showSignUpScreen and showLoginScreen.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.AutoScrollViewPager;
import com.solvavex.core.views.DotsIndicator;
import com.solvavex.core.views.RobotoButton;

public class OnBoardScreenActivity_ViewBinding implements Unbinder {
  private OnBoardScreenActivity target;

  /**
   * Holds the sign-up button only so unbind can remove its click listener.
   */
  private View view7f0903f5;

  /**
   * Holds the skip button only so unbind can remove its click listener.
   */
  private View view7f090591;

  public OnBoardScreenActivity_ViewBinding(OnBoardScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardScreenActivity_ViewBinding(final OnBoardScreenActivity target, View source) {
    this.target = target;

    View view;
    // The optional lookup returns null instead of throwing when walkthrough_pager is absent.
    target.mPager = Utils.findOptionalViewAsType(source, R.id.walkthrough_pager, "field 'mPager'", AutoScrollViewPager.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to RobotoButton.
    view = Utils.findRequiredView(source, R.id.on_board_signup_button, "field 'on_board_signup_button' and method 'showSignUpScreen'");
    target.on_board_signup_button = Utils.castView(view, R.id.on_board_signup_button, "field 'on_board_signup_button'", RobotoButton.class);
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSignUpScreen();
      }
    });
    target.dots_indicator = Utils.findRequiredViewAsType(source, R.id.dots_indicator, "field 'dots_indicator'", DotsIndicator.class);
    target.onboard_already_have_account_tv = Utils.findRequiredViewAsType(source, R.id.onboard_already_have_account_tv, "field 'onboard_already_have_account_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.skip_explore_bt, "field 'skip_explore_bt' and method 'showLoginScreen'");
    target.skip_explore_bt = Utils.castView(view, R.id.skip_explore_bt, "field 'skip_explore_bt'", RobotoButton.class);
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLoginScreen();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardScreenActivity target = this.target;
    // unbind may run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.on_board_signup_button = null;
    target.dots_indicator = null;
    target.onboard_already_have_account_tv = null;
    target.skip_explore_bt = null;

    // Listeners are removed so the buttons stop referencing the activity through the anonymous
    // listeners.
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
  }
}
