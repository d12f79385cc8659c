// Generated code from Butter Knife. Do not modify!
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvavo.carrier.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects ChangeMobileNumberActivity's views to its fields and click handlers. The constructor
 * looks up each view by id, stores it in the target's fields and attaches click listeners; unbind
 * undoes all of this in one call.
 */
public class ChangeMobileNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ChangeMobileNumberActivity target;

  /**
   * Views that got a click listener are kept here so unbind can detach those listeners again.
   */
  private View view7f0801e5;

  private View view7f0801e4;

  private View view7f0801e6;

  private View view7f0801ea;

  private View view7f0801eb;

  @UiThread
  public ChangeMobileNumberActivity_ViewBinding(ChangeMobileNumberActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileNumberActivity_ViewBinding(final ChangeMobileNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.country_code_et, "field 'mCountryCode' and method 'onCountryCodeClicked'");
    target.mCountryCode = Utils.castView(view, R.id.country_code_et, "field 'mCountryCode'", EditText.class);
    view7f0801e5 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls onCountryCodeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    // The text field, its layout, the flag image and border_view all call onCountryCodeClicked, so
    // a tap anywhere in the country area opens the same picker.
    view = Utils.findRequiredView(source, R.id.country_code_til, "field 'mCountryCodeTIL' and method 'onCountryCodeClicked'");
    target.mCountryCodeTIL = Utils.castView(view, R.id.country_code_til, "field 'mCountryCodeTIL'", TextInputLayout.class);
    view7f0801e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.country_iv, "field 'mCountryIV' and method 'onCountryCodeClicked'");
    target.mCountryIV = Utils.castView(view, R.id.country_iv, "field 'mCountryIV'", ImageView.class);
    view7f0801e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    // These three views only fill fields and get no listener, so nothing here is tracked for
    // unbind.
    target.mMobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobile_number_et, "field 'mMobileNumberET'", EditText.class);
    target.mMobileNumberTIL = Utils.findRequiredViewAsType(source, R.id.mobile_number_til, "field 'mMobileNumberTIL'", TextInputLayout.class);
    target.mMobileErrorText = Utils.findRequiredViewAsType(source, R.id.mobile_number_error_secondary_tv, "field 'mMobileErrorText'", TextView.class);
    // send_code_bt has no field on the activity; it is found only to attach onSendCodeButtonClick.
    view = Utils.findRequiredView(source, R.id.send_code_bt, "method 'onSendCodeButtonClick'");
    view7f0801ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.border_view, "method 'onCountryCodeClicked'");
    view7f0801eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileNumberActivity target = this.target;
    // A second call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds references to its views.
    target.mCountryCode = null;
    target.mCountryCodeTIL = null;
    target.mCountryIV = null;
    target.mMobileNumberET = null;
    target.mMobileNumberTIL = null;
    target.mMobileErrorText = null;

    // Each listener holds the target, so detaching it cuts the link from the views back to the
    // activity.
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
    view7f0801e6.setOnClickListener(null);
    view7f0801e6 = null;
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
    view7f0801eb.setOnClickListener(null);
    view7f0801eb = null;
  }
}
