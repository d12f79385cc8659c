/*
 * Connects VerificationCodeActivity to its layout. It looks up each required view by id, casts it
 * to the declared type and stores it in the activity's package-private fields, and attaches click
 * listeners that call verificationCodeNextButtonAction and resendOtpClickAction. unbind reverses
 * this once, by nulling those fields and detaching both click listeners.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoEditText;
import com.solvavex.core.views.RobotoTextView;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View verificationCodeRbView;

  private View verificationCodeResendTextRtvView;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // This form searches the whole window's decor view, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names both the
    // field and the click method in that failure message.
    view = Utils.findRequiredView(source, R.id.verification_code_rb, "field 'verification_code_rb' and method 'verificationCodeNextButtonAction'");
    target.verification_code_rb = Utils.castView(view, R.id.verification_code_rb, "field 'verification_code_rb'", RobotoButton.class);
    verificationCodeRbView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verificationCodeNextButtonAction();
      }
    });
    target.verification_code_rtv = Utils.findRequiredViewAsType(source, R.id.verification_code_rtv, "field 'verification_code_rtv'", RobotoTextView.class);
    target.verification_code_one_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_one_ret, "field 'verification_code_one_ret'", RobotoEditText.class);
    target.verification_code_two_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_two_ret, "field 'verification_code_two_ret'", RobotoEditText.class);
    target.verification_code_three_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_three_ret, "field 'verification_code_three_ret'", RobotoEditText.class);
    target.verification_code_four_ret = Utils.findRequiredViewAsType(source, R.id.verification_code_four_ret, "field 'verification_code_four_ret'", RobotoEditText.class);
    target.otp_error_txt = Utils.findRequiredViewAsType(source, R.id.otp_error_txt, "field 'otp_error_txt'", RobotoTextView.class);
    view = Utils.findRequiredView(source, R.id.verification_code_resend_text_rtv, "field 'verification_code_resend_text_rtv' and method 'resendOtpClickAction'");
    target.verification_code_resend_text_rtv = Utils.castView(view, R.id.verification_code_resend_text_rtv, "field 'verification_code_resend_text_rtv'", RobotoTextView.class);
    verificationCodeResendTextRtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtpClickAction();
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verification_code_rb = null;
    target.verification_code_rtv = null;
    target.verification_code_one_ret = null;
    target.verification_code_two_ret = null;
    target.verification_code_three_ret = null;
    target.verification_code_four_ret = null;
    target.otp_error_txt = null;
    target.verification_code_resend_text_rtv = null;

    // Detaching the listeners drops their references to the activity held through target.
    verificationCodeRbView.setOnClickListener(null);
    verificationCodeRbView = null;
    verificationCodeResendTextRtvView.setOnClickListener(null);
    verificationCodeResendTextRtvView = null;
  }
}
