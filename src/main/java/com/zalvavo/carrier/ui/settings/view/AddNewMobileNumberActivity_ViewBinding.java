/*
 * Binds AddNewMobileNumberActivity's fields and click handlers to the views under the given root,
 * and undoes it in unbind. The constructor looks up each view by ID, casts it to the field's type,
 * and attaches a DebouncingOnClickListener that forwards to onCountryCodeClicked or
 * onSendCodeButtonClick. The clickable views are kept in fields only so that unbind can detach
 * their listeners.
 */
package com.zalvavo.carrier.ui.settings.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;

public class AddNewMobileNumberActivity_ViewBinding implements Unbinder {
  private AddNewMobileNumberActivity target;

  private View view7f09018d;

  private View view7f09018b;

  private View view7f09018f;

  private View view7f090558;

  private View view7f090143;

  @UiThread
  public AddNewMobileNumberActivity_ViewBinding(AddNewMobileNumberActivity target) {
    // The single-argument form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewMobileNumberActivity_ViewBinding(final AddNewMobileNumberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the ID is missing
    // from the layout, so a layout change surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.country_code_til, "field 'mCountryCodeTIL' and method 'onCountryCodeClicked'");
    target.mCountryCodeTIL = Utils.castView(view, R.id.country_code_til, "field 'mCountryCodeTIL'", TextInputLayout.class);
    view7f09018d = view;
    // A debounced listener ignores further clicks until the main thread has handled the first,
    // which keeps a double tap from opening the picker or sending the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    target.mMobileNumberTIL = Utils.findRequiredViewAsType(source, R.id.mobile_number_til, "field 'mMobileNumberTIL'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.country_code_et, "field 'mCountryCode' and method 'onCountryCodeClicked'");
    target.mCountryCode = Utils.castView(view, R.id.country_code_et, "field 'mCountryCode'", EditText.class);
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    target.mMobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobile_number_et, "field 'mMobileNumberET'", EditText.class);
    target.mMobileErrorText = Utils.findRequiredViewAsType(source, R.id.mobile_number_error_secondary_tv, "field 'mMobileErrorText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.country_iv, "field 'mCountryIV' and method 'onCountryCodeClicked'");
    target.mCountryIV = Utils.castView(view, R.id.country_iv, "field 'mCountryIV'", ImageView.class);
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    // send_code_bt and click_view have no field in the activity; they are looked up only to attach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.send_code_bt, "method 'onSendCodeButtonClick'");
    view7f090558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.click_view, "method 'onCountryCodeClicked'");
    view7f090143 = view;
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
    AddNewMobileNumberActivity target = this.target;
    // Unbinding twice throws. Clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point into the released layout.
    target.mCountryCodeTIL = null;
    target.mMobileNumberTIL = null;
    target.mCountryCode = null;
    target.mMobileNumberET = null;
    target.mMobileErrorText = null;
    target.mCountryIV = null;

    // Each stored view loses its listener, which held a reference to target.
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f090558.setOnClickListener(null);
    view7f090558 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
  }
}
