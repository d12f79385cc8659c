/*
 * Binds a SignUpActivity's views to its fields and connects their clicks to its handler methods,
 * then undoes this in unbind. The constructor looks up each required id under one root view and
 * stores the view on the activity. For views that react to taps, it also attaches a
 * DebouncingOnClickListener that calls an activity method. Every view that gets a listener is kept
 * in a private field here, so unbind can detach it later. The activity must declare fields of the
 * types cast to below and the named handler methods. A required id that is missing, or of the
 * wrong type, makes binding throw.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it back to null, which is how a second unbind call
   * is detected.
   */
  private SignUpActivity target;

  /**
   * Each of these View fields keeps exactly one view that received a click listener, 19 in all.
   * That includes views with no matching activity field, so unbind can still reach every listener.
   */
  private View view7f0900cc;

  private View view7f09018b;

  private View view7f0906b3;

  private View view7f090187;

  private View view7f0900cd;

  private View view7f09018d;

  private View view7f090189;

  private View view7f0906b5;

  private View view7f09018f;

  private View view7f0900cb;

  private View view7f090188;

  private View view7f09058d;

  private View view7f09058e;

  private View view7f0900c4;

  private View view7f0900c3;

  private View view7f0900c5;

  private View view7f090581;

  private View view7f090143;

  private View view7f090591;

  /**
   * Searches the whole window's decor view. Call it only after setContentView, or none of the ids
   * below can be found.
   */
  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every clickable view follows the same steps: find it once, cast it into the activity field,
   * save it here, then attach its listener. The quoted description names the field and method, and
   * it is used in the error message when a lookup or cast fails.
   */
  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // One scratch reference reused for each view that both fills a field and takes a listener.
    // Each block saves it into its own field before the next lookup overwrites it.
    View view;
    target.mTermsAndPrivacyTV = Utils.findRequiredViewAsType(source, R.id.terms_and_privacy_tv, "field 'mTermsAndPrivacyTV'", TextView.class);
    target.mAlreadyHaveAccountTV = Utils.findRequiredViewAsType(source, R.id.already_have_account_tv, "field 'mAlreadyHaveAccountTV'", TextView.class);
    target.mPasswordErrorTv = Utils.findRequiredViewAsType(source, R.id.password_error_tv, "field 'mPasswordErrorTv'", TextView.class);
    target.mSocialSignUpTV = Utils.findRequiredViewAsType(source, R.id.social_media_sign_up_tv, "field 'mSocialSignUpTV'", TextView.class);
    target.mMobileNumberErrorTV = Utils.findRequiredViewAsType(source, R.id.mobile_number_error_tv, "field 'mMobileNumberErrorTV'", TextView.class);
    target.mCompanyNameET = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'mCompanyNameET'", EditText.class);
    // The business location EditText is a tap target rather than only a text box. It, its
    // TextInputLayout and mBusinessLocationCountryIV all call onCompanyLocationClicked, so tapping
    // any of the three does the same thing.
    view = Utils.findRequiredView(source, R.id.business_location_et, "field 'mBusinessLocationET' and method 'onCompanyLocationClicked'");
    target.mBusinessLocationET = Utils.castView(view, R.id.business_location_et, "field 'mBusinessLocationET'", EditText.class);
    view7f0900cc = view;
    // After one click, the debouncing listener ignores clicks on every debounced view until the
    // main thread re-enables them. A quick double tap therefore runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyLocationClicked();
      }
    });
    target.mFirstNameET = Utils.findRequiredViewAsType(source, R.id.first_name_et, "field 'mFirstNameET'", EditText.class);
    target.mLastNameET = Utils.findRequiredViewAsType(source, R.id.last_name_et, "field 'mLastNameET'", EditText.class);
    // onCountryCodeClicked is reachable from five views: this EditText, mCountryCodeTIL,
    // mCountryIV, mCountryCodeBtn and click_view. A change to that handler affects all five.
    view = Utils.findRequiredView(source, R.id.country_code_et, "field 'mCountryCodeET' and method 'onCountryCodeClicked'");
    target.mCountryCodeET = Utils.castView(view, R.id.country_code_et, "field 'mCountryCodeET'", EditText.class);
    view7f09018b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    target.mMobileNumberET = Utils.findRequiredViewAsType(source, R.id.mobile_number_et, "field 'mMobileNumberET'", EditText.class);
    target.mEmailET = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailET'", EditText.class);
    target.mPasswordET = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordET'", EditText.class);
    // The user type EditText and its TextInputLayout below both call onUserTypeClicked.
    view = Utils.findRequiredView(source, R.id.user_type_et, "field 'mUserTypeET' and method 'onUserTypeClicked'");
    target.mUserTypeET = Utils.castView(view, R.id.user_type_et, "field 'mUserTypeET'", EditText.class);
    view7f0906b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserTypeClicked();
      }
    });
    // Field names here are used exactly as the activity declares them. The country_cl EditText,
    // TextInputLayout and image all call onVesselCountryClicked.
    view = Utils.findRequiredView(source, R.id.country_cl_et, "field 'country_cl_et' and method 'onVesselCountryClicked'");
    target.country_cl_et = Utils.castView(view, R.id.country_cl_et, "field 'country_cl_et'", EditText.class);
    view7f090187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselCountryClicked();
      }
    });
    // TextInputLayouts are bound separately from the EditTexts they wrap. The ones that take
    // clicks are cast from the same lookup that gets the listener.
    target.mCompanyNameTIL = Utils.findRequiredViewAsType(source, R.id.company_name_til, "field 'mCompanyNameTIL'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.business_location_til, "field 'mBusinessLocationTIL' and method 'onCompanyLocationClicked'");
    target.mBusinessLocationTIL = Utils.castView(view, R.id.business_location_til, "field 'mBusinessLocationTIL'", TextInputLayout.class);
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyLocationClicked();
      }
    });
    target.mFirstNameTIL = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'mFirstNameTIL'", TextInputLayout.class);
    target.mLastNameTIL = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'mLastNameTIL'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.country_code_til, "field 'mCountryCodeTIL' and method 'onCountryCodeClicked'");
    target.mCountryCodeTIL = Utils.castView(view, R.id.country_code_til, "field 'mCountryCodeTIL'", TextInputLayout.class);
    view7f09018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    target.mMobileNumberTIL = Utils.findRequiredViewAsType(source, R.id.mobile_number_til, "field 'mMobileNumberTIL'", TextInputLayout.class);
    target.mEmailTIL = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'mEmailTIL'", TextInputLayout.class);
    target.mPasswordTIL = Utils.findRequiredViewAsType(source, R.id.password_til, "field 'mPasswordTIL'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.country_cl_til, "field 'country_cl_til' and method 'onVesselCountryClicked'");
    target.country_cl_til = Utils.castView(view, R.id.country_cl_til, "field 'country_cl_til'", TextInputLayout.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselCountryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_type_til, "field 'mUserTypeTIL' and method 'onUserTypeClicked'");
    target.mUserTypeTIL = Utils.castView(view, R.id.user_type_til, "field 'mUserTypeTIL'", TextInputLayout.class);
    view7f0906b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserTypeClicked();
      }
    });
    // This image, mBusinessLocationCountryIV and country_cl_iv are clickable images. Each one
    // repeats the handler of the field it sits beside.
    view = Utils.findRequiredView(source, R.id.country_iv, "field 'mCountryIV' and method 'onCountryCodeClicked'");
    target.mCountryIV = Utils.castView(view, R.id.country_iv, "field 'mCountryIV'", ImageView.class);
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.business_location_country_iv, "field 'mBusinessLocationCountryIV' and method 'onCompanyLocationClicked'");
    target.mBusinessLocationCountryIV = Utils.castView(view, R.id.business_location_country_iv, "field 'mBusinessLocationCountryIV'", ImageView.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyLocationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.country_cl_iv, "field 'country_cl_iv' and method 'onVesselCountryClicked'");
    target.country_cl_iv = Utils.castView(view, R.id.country_cl_iv, "field 'country_cl_iv'", ImageView.class);
    view7f090188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselCountryClicked();
      }
    });
    // The two social sign-up buttons are RelativeLayout containers, not Button widgets, so the
    // fields are typed RelativeLayout. They call onFacebookSignUpClicked and googlePlusSignIn.
    view = Utils.findRequiredView(source, R.id.sigup_fb_button, "field 'mFacebookBT' and method 'onFacebookSignUpClicked'");
    target.mFacebookBT = Utils.castView(view, R.id.sigup_fb_button, "field 'mFacebookBT'", RelativeLayout.class);
    view7f09058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookSignUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sigup_google_button, "field 'mGoogleBT' and method 'googlePlusSignIn'");
    target.mGoogleBT = Utils.castView(view, R.id.sigup_google_button, "field 'mGoogleBT'", RelativeLayout.class);
    view7f09058e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googlePlusSignIn();
      }
    });
    // The password ImageButton and its surrounding bt_password_transformation_ll container both
    // call onClickPassword. This makes the wider area around the icon tappable too.
    view = Utils.findRequiredView(source, R.id.bt_password_transformation, "field 'btPasswordTrasformation' and method 'onClickPassword'");
    target.btPasswordTrasformation = Utils.castView(view, R.id.bt_password_transformation, "field 'btPasswordTrasformation'", ImageButton.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_country_code_arrow, "field 'mCountryCodeBtn' and method 'onCountryCodeClicked'");
    target.mCountryCodeBtn = Utils.castView(view, R.id.bt_country_code_arrow, "field 'mCountryCodeBtn'", ImageButton.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCountryCodeClicked();
      }
    });
    // These two containers only fill fields and get no listener, so they have no private View
    // field here.
    target.mBusinessLocationContainer = Utils.findRequiredViewAsType(source, R.id.business_location_cl, "field 'mBusinessLocationContainer'", ConstraintLayout.class);
    target.mCountryContainer = Utils.findRequiredViewAsType(source, R.id.country_cl, "field 'mCountryContainer'", ConstraintLayout.class);
    // This and the next three views are bound for clicks only. No activity field receives them, so
    // the private field is the only reference to them.
    view = Utils.findRequiredView(source, R.id.bt_password_transformation_ll, "method 'onClickPassword'");
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPassword();
      }
    });
    // onSignUpClicked runs only through this listener. Any checks it makes on the bound EditTexts
    // rely on those fields having been set earlier in this constructor.
    view = Utils.findRequiredView(source, R.id.sign_up_bt, "method 'onSignUpClicked'");
    view7f090581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpClicked();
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
    // The skip button calls onSkipButtonClick and is never exposed as an activity field.
    view = Utils.findRequiredView(source, R.id.skip_explore_bt, "method 'onSkipButtonClick'");
    view7f090591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButtonClick();
      }
    });
  }

  /**
   * Must run at most once per binding. It throws IllegalStateException if target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second call sees null and throws even if this
    // one did not finish.
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity keeps no view references
    // after unbinding. The four views bound for clicks only are not listed, because they never had
    // a field.
    target.mTermsAndPrivacyTV = null;
    target.mAlreadyHaveAccountTV = null;
    target.mPasswordErrorTv = null;
    target.mSocialSignUpTV = null;
    target.mMobileNumberErrorTV = null;
    target.mCompanyNameET = null;
    target.mBusinessLocationET = null;
    target.mFirstNameET = null;
    target.mLastNameET = null;
    target.mCountryCodeET = null;
    target.mMobileNumberET = null;
    target.mEmailET = null;
    target.mPasswordET = null;
    target.mUserTypeET = null;
    target.country_cl_et = null;
    target.mCompanyNameTIL = null;
    target.mBusinessLocationTIL = null;
    target.mFirstNameTIL = null;
    target.mLastNameTIL = null;
    target.mCountryCodeTIL = null;
    target.mMobileNumberTIL = null;
    target.mEmailTIL = null;
    target.mPasswordTIL = null;
    target.country_cl_til = null;
    target.mUserTypeTIL = null;
    target.mCountryIV = null;
    target.mBusinessLocationCountryIV = null;
    target.country_cl_iv = null;
    target.mFacebookBT = null;
    target.mGoogleBT = null;
    target.btPasswordTrasformation = null;
    target.mCountryCodeBtn = null;
    target.mBusinessLocationContainer = null;
    target.mCountryContainer = null;

    // Each listener holds the activity, so removing it frees that reference. The view field is
    // then dropped. This list must match the 19 views given listeners in the constructor, or one
    // would keep its listener.
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f09018b.setOnClickListener(null);
    view7f09018b = null;
    view7f0906b3.setOnClickListener(null);
    view7f0906b3 = null;
    view7f090187.setOnClickListener(null);
    view7f090187 = null;
    view7f0900cd.setOnClickListener(null);
    view7f0900cd = null;
    view7f09018d.setOnClickListener(null);
    view7f09018d = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f0906b5.setOnClickListener(null);
    view7f0906b5 = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f09058d.setOnClickListener(null);
    view7f09058d = null;
    view7f09058e.setOnClickListener(null);
    view7f09058e = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090591.setOnClickListener(null);
    view7f090591 = null;
  }
}
