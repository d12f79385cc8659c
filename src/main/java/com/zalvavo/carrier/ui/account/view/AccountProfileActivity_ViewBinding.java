/*
 * Binds AccountProfileActivity's view fields and click handlers to views found by id under a root
 * view, and undoes that binding on request. The constructor looks up each required view, casts it
 * to the field's declared type and assigns it to the activity. It also attaches debounced click
 * listeners that forward to the activity's handler methods. Each view that gets a listener is also
 * kept in a private field of this binder, so that unbind can later detach the listener after
 * clearing the activity's fields. Binding needs the layout to be in place first, and unbind may
 * run only once per binder.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextThumbSeekBar;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AccountProfileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is also how a repeated unbind is
   * detected.
   */
  private AccountProfileActivity target;

  /**
   * These View fields each keep one view that got a click listener in the constructor, so unbind
   * can remove the listener and then drop the view.
   */
  private View view1405;

  private View view1406;

  private View view1409;

  private View view1411;

  private View view1407;

  private View view1408;

  private View view1426;

  private View view1424;

  private View view1412;

  private View view1404;

  private View view1419;

  private View view1425;

  public AccountProfileActivity_ViewBinding(AccountProfileActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole
    // window; the content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from source, or a view of another type, makes the Utils call throw
   * IllegalStateException naming the field or method from the description string, so the layout
   * must contain every id used here.
   */
  public AccountProfileActivity_ViewBinding(final AccountProfileActivity target, View source) {
    this.target = target;

    // Reused holder for views that need a listener, whether or not they are also assigned to an
    // activity field.
    View view;
    // findRequiredViewAsType both locates and casts, and assigns straight onto the activity's
    // field, which must not be private for this class to reach it.
    target.accountIdTv = Utils.findRequiredViewAsType(source, R.id.account_id_tv, "field 'accountIdTv'", TextView.class);
    target.accountTypeTv = Utils.findRequiredViewAsType(source, R.id.account_type_tv, "field 'accountTypeTv'", TextView.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.business_type_tv, "field 'businessTypeTv'", TextView.class);
    target.profileCompletenessSB = Utils.findRequiredViewAsType(source, R.id.progress_seekbar, "field 'profileCompletenessSB'", TextThumbSeekBar.class);
    target.primaryContactNumVerifiedIV = Utils.findRequiredViewAsType(source, R.id.primary_contact_num_verified_iv, "field 'primaryContactNumVerifiedIV'", ImageView.class);
    target.primaryContactVerifiedIV = Utils.findRequiredViewAsType(source, R.id.primary_contact_verified_iv, "field 'primaryContactVerifiedIV'", ImageView.class);
    target.companyVerifiedIV = Utils.findRequiredViewAsType(source, R.id.company_verified_iv, "field 'companyVerifiedIV'", ImageView.class);
    target.accountVerifiedIV = Utils.findRequiredViewAsType(source, R.id.account_verified_iv, "field 'accountVerifiedIV'", ImageView.class);
    target.vesselVerifiedIV = Utils.findRequiredViewAsType(source, R.id.vessel_verified_iv, "field 'vesselVerifiedIV'", ImageView.class);
    target.portsConfiguredIV = Utils.findRequiredViewAsType(source, R.id.ports_configured_iv, "field 'portsConfiguredIV'", ImageView.class);
    target.companyVerifiedCL = Utils.findRequiredViewAsType(source, R.id.company_verified_cl, "field 'companyVerifiedCL'", ConstraintLayout.class);
    target.primaryContactNameTv = Utils.findRequiredViewAsType(source, R.id.primary_contact_name_tv, "field 'primaryContactNameTv'", TextView.class);
    target.primaryContactEmailTv = Utils.findRequiredViewAsType(source, R.id.primary_contact_email_tv, "field 'primaryContactEmailTv'", TextView.class);
    target.primaryContactMobileTv = Utils.findRequiredViewAsType(source, R.id.primary_contact_mobile_tv, "field 'primaryContactMobileTv'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyLocationTv = Utils.findRequiredViewAsType(source, R.id.company_location_tv, "field 'companyLocationTv'", TextView.class);
    target.usersTv = Utils.findRequiredViewAsType(source, R.id.users_tv, "field 'usersTv'", TextView.class);
    target.documentsTv = Utils.findRequiredViewAsType(source, R.id.documents_tv, "field 'documentsTv'", TextView.class);
    target.vesselsTv = Utils.findRequiredViewAsType(source, R.id.vessels_tv, "field 'vesselsTv'", TextView.class);
    target.countriesTV = Utils.findRequiredViewAsType(source, R.id.countries_tv, "field 'countriesTV'", TextView.class);
    target.portsTV = Utils.findRequiredViewAsType(source, R.id.ports_count_tv, "field 'portsTV'", TextView.class);
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.company_profile_image_iv, "field 'companyLogo'", ImageView.class);
    target.primaryContactPhoto = Utils.findRequiredViewAsType(source, R.id.primary_contact_image_iv, "field 'primaryContactPhoto'", ImageView.class);
    target.mProfileCompletionTipsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_profile_completeness_tips, "field 'mProfileCompletionTipsExpandableLayout'", ExpandableLayout.class);
    // profile_tips_expand_iv is both a field and a click target, so it is found untyped first,
    // cast separately for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.profile_tips_expand_iv, "field 'mProfileCompletionTipsIV' and method 'onExpansionClicked'");
    target.mProfileCompletionTipsIV = Utils.castView(view, R.id.profile_tips_expand_iv, "field 'mProfileCompletionTipsIV'", ImageView.class);
    view1425 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has finished
    // with the current one, so a quick double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler is wired to four views in all: this icon plus expansion_container_v,
        // tips_iv and profile_completeness_tips_tv, so tapping any of them runs the same
        // onExpansionClicked.
        target.onExpansionClicked();
      }
    });
    target.account_profile_sv = Utils.findRequiredViewAsType(source, R.id.account_profile_sv, "field 'account_profile_sv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.company_cl, "field 'companyCL' and method 'onclickCompany'");
    target.companyCL = Utils.castView(view, R.id.company_cl, "field 'companyCL'", ConstraintLayout.class);
    view1407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCompany();
      }
    });
    // company_cv is cast to LinearLayout, so the layout must declare that id on a LinearLayout or
    // a subclass of it, or castView throws.
    target.companyLL = Utils.findRequiredViewAsType(source, R.id.company_cv, "field 'companyLL'", LinearLayout.class);
    target.status_iv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'status_iv'", ImageView.class);
    target.accountStatusTV = Utils.findRequiredViewAsType(source, R.id.amount_status_tv, "field 'accountStatusTV'", TextView.class);
    target.accountAmountTV = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'accountAmountTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_transactions_tv, "field 'viewTransitionTv' and method 'onTransactionClicked'");
    target.viewTransitionTv = Utils.castView(view, R.id.view_transactions_tv, "field 'viewTransitionTv'", RobotoTextView.class);
    view1408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most handlers here, onTransactionClicked receives the clicked view, passed
        // through as p0.
        target.onTransactionClicked(p0);
      }
    });
    // From here on the views only get listeners, and no activity field holds them, so the binder's
    // own view fields are the only references unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.primary_contact_cl, "method 'onPrimaryContactClicked'");
    view1406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrimaryContactClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.users_cl, "method 'onclickUsers'");
    view1409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickUsers();
      }
    });
    view = Utils.findRequiredView(source, R.id.expansion_container_v, "method 'onExpansionClicked'");
    view1405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpansionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_iv, "method 'onExpansionClicked'");
    view1424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpansionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_completeness_tips_tv, "method 'onExpansionClicked'");
    view1419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpansionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_bt, "method 'onPayButtonClicked'");
    view1426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onPayButtonClicked also receives the clicked view rather than taking no argument.
        target.onPayButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.documents_cl, "method 'onDocumentClicked'");
    view1411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocumentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vessels_cl, "method 'onVesselClicked'");
    view1412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ports_content_cv, "method 'onPortsClicked'");
    view1404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPortsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still has the
    // activity to work on.
    AccountProfileActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding the view hierarchy if the activity
    // object outlives its views.
    target.accountIdTv = null;
    target.accountTypeTv = null;
    target.businessTypeTv = null;
    target.profileCompletenessSB = null;
    target.primaryContactNumVerifiedIV = null;
    target.primaryContactVerifiedIV = null;
    target.companyVerifiedIV = null;
    target.accountVerifiedIV = null;
    target.vesselVerifiedIV = null;
    target.portsConfiguredIV = null;
    target.companyVerifiedCL = null;
    target.primaryContactNameTv = null;
    target.primaryContactEmailTv = null;
    target.primaryContactMobileTv = null;
    target.companyNameTv = null;
    target.companyLocationTv = null;
    target.usersTv = null;
    target.documentsTv = null;
    target.vesselsTv = null;
    target.countriesTV = null;
    target.portsTV = null;
    target.companyLogo = null;
    target.primaryContactPhoto = null;
    target.mProfileCompletionTipsExpandableLayout = null;
    target.mProfileCompletionTipsIV = null;
    target.account_profile_sv = null;
    target.companyCL = null;
    target.companyLL = null;
    target.status_iv = null;
    target.accountStatusTV = null;
    target.accountAmountTV = null;
    target.viewTransitionTv = null;

    // Each listener is an anonymous class that captures the final target parameter, so removing it
    // cuts the link from view to activity; the stored view is then dropped too.
    view1425.setOnClickListener(null);
    view1425 = null;
    view1407.setOnClickListener(null);
    view1407 = null;
    view1408.setOnClickListener(null);
    view1408 = null;
    view1406.setOnClickListener(null);
    view1406 = null;
    view1409.setOnClickListener(null);
    view1409 = null;
    view1405.setOnClickListener(null);
    view1405 = null;
    view1424.setOnClickListener(null);
    view1424 = null;
    view1419.setOnClickListener(null);
    view1419 = null;
    view1426.setOnClickListener(null);
    view1426 = null;
    view1411.setOnClickListener(null);
    view1411 = null;
    view1412.setOnClickListener(null);
    view1412 = null;
    view1404.setOnClickListener(null);
    view1404 = null;
  }
}
