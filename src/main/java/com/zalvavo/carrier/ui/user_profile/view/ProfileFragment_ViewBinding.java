/*
 * Connects ProfileFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the fragment, then attaches click listeners
 * that call the fragment's handlers. unbind reverses both steps, nulling the view fields and
 * detaching the listeners. It may run only once; a second call throws.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.LinearLayoutWithCustomShadow;
import com.solvavex.core.views.RobotoTextView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which later calls use as the sign that bindings are already cleared.
   */
  private ProfileFragment target;

  /**
   * Each of the five View fields keeps one clicked view so unbind can detach its listener.
   */
  private View view7f0904a8;

  private View view7f0904ba;

  private View view7f0904b6;

  private View view7f0904a7;

  private View view7f0904ca;

  /**
   * Each required lookup throws when the id is missing or the view has the wrong type; the
   * description string names the field or method in that error.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appbar_toolbar, "field 'toolbar'", Toolbar.class);
    target.profile_progress_bar = Utils.findRequiredViewAsType(source, R.id.profile_progress_bar, "field 'profile_progress_bar'", ProgressBar.class);
    target.profile_progress_value = Utils.findRequiredViewAsType(source, R.id.profile_progress_value, "field 'profile_progress_value'", RobotoTextView.class);
    target.profile_account_image = Utils.findRequiredViewAsType(source, R.id.profile_account_image, "field 'profile_account_image'", ImageView.class);
    target.profile_account_id_value = Utils.findRequiredViewAsType(source, R.id.profile_account_id_tv, "field 'profile_account_id_value'", RobotoTextView.class);
    target.profile_company_value = Utils.findRequiredViewAsType(source, R.id.profile_company_tv, "field 'profile_company_value'", RobotoTextView.class);
    target.profile_user_image = Utils.findRequiredViewAsType(source, R.id.profile_user_image, "field 'profile_user_image'", ImageView.class);
    target.profile_user_name = Utils.findRequiredViewAsType(source, R.id.profile_user_name, "field 'profile_user_name'", RobotoTextView.class);
    target.profile_mobile_number_value = Utils.findRequiredViewAsType(source, R.id.profile_mobile_number_value, "field 'profile_mobile_number_value'", RobotoTextView.class);
    target.profile_me_image = Utils.findRequiredViewAsType(source, R.id.profile_me_image, "field 'profile_me_image'", ImageView.class);
    target.profile_me_name = Utils.findRequiredViewAsType(source, R.id.profile_me_name, "field 'profile_me_name'", RobotoTextView.class);
    target.profile_me_email_value = Utils.findRequiredViewAsType(source, R.id.profile_me_email_value, "field 'profile_me_email_value'", RobotoTextView.class);
    target.profile_me_mobile_number_value = Utils.findRequiredViewAsType(source, R.id.profile_me_mobile_number_value, "field 'profile_me_mobile_number_value'", RobotoTextView.class);
    target.profile_container = Utils.findRequiredViewAsType(source, R.id.profile_container, "field 'profile_container'", ScrollView.class);
    target.profileCompanyCL = Utils.findRequiredViewAsType(source, R.id.profile_company_cl, "field 'profileCompanyCL'", ConstraintLayout.class);
    target.profile_user_verified_icon = Utils.findRequiredViewAsType(source, R.id.profile_user_verified_icon, "field 'profile_user_verified_icon'", ImageView.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.profile_account_cv, "field 'profileAccountCv' and method 'showAccountProfile'");
    target.profileAccountCv = Utils.castView(view, R.id.profile_account_cv, "field 'profileAccountCv'", LinearLayoutWithCustomShadow.class);
    view7f0904a8 = view;
    // The debouncing listener ignores further clicks until the main thread runs its reset, so a
    // quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAccountProfile(p0);
      }
    });
    target.userTypeValue = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userTypeValue'", RobotoTextView.class);
    target.meUserTypeValue = Utils.findRequiredViewAsType(source, R.id.my_user_type, "field 'meUserTypeValue'", RobotoTextView.class);
    // This view has a click handler but no field, so only the listener keeps it.
    view = Utils.findRequiredView(source, R.id.profile_me_cv, "method 'showMyProfile'");
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyProfile(p0);
      }
    });
    // This handler and the next two take no View argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.profile_favourite_cl, "method 'showFavourites'");
    view7f0904b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFavourites();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_settings_cl, "method 'showSettings'");
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_about_us_cl, "method 'onAboutUsClicked'");
    view7f0904a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutUsClicked();
      }
    });
  }

  /**
   * Order matters: the target check comes first, then target is cleared, then views and listeners
   * are released.
   */
  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind fails here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.profile_progress_bar = null;
    target.profile_progress_value = null;
    target.profile_account_image = null;
    target.profile_account_id_value = null;
    target.profile_company_value = null;
    target.profile_user_image = null;
    target.profile_user_name = null;
    target.profile_mobile_number_value = null;
    target.profile_me_image = null;
    target.profile_me_name = null;
    target.profile_me_email_value = null;
    target.profile_me_mobile_number_value = null;
    target.profile_container = null;
    target.profileCompanyCL = null;
    target.profile_user_verified_icon = null;
    target.profileAccountCv = null;
    target.userTypeValue = null;
    target.meUserTypeValue = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable.
    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0904b6.setOnClickListener(null);
    view7f0904b6 = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f0904a7.setOnClickListener(null);
    view7f0904a7 = null;
  }
}
