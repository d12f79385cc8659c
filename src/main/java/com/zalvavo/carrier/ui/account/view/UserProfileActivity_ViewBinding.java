/*
 * Connects UserProfileActivity's annotated fields and click methods to views found under a source
 * view. The constructor looks up each required view by id, casts it where a field needs a specific
 * type, keeps every clickable view in a field, and gives it a DebouncingOnClickListener that
 * forwards to the activity method. unbind reverses this: it clears the activity's view fields and
 * detaches every listener. A binding is meant to be constructed once and unbound once; a second
 * unbind throws.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserProfileActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners; there is one per view
   * that has a click handler.
   */
  private View view7f090049;

  private View view7f09069d;

  private View view7f090282;

  private View view7f09004c;

  private View view7f09004a;

  private View view7f090293;

  private View view7f0906a0;

  private View view7f09069e;

  private View view7f0901d8;

  private View view7f090240;

  private View view7f0900da;

  /**
   * Uses the window's decor view as the source, so lookups search the whole activity window.
   */
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can capture it and call back into the
   * activity.
   */
  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type; the description string names the field in that message.
    target.mAdditionalDetailsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_additional_details, "field 'mAdditionalDetailsExpandableLayout'", ExpandableLayout.class);
    target.mUserGroupExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_user_group, "field 'mUserGroupExpandableLayout'", ExpandableLayout.class);
    // This icon is both a field and a click target, so it is looked up once, cast for the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.additional_details_expand_iv, "field 'mAdditionDetailsExpandIV' and method 'onAdditionalDetailsClicked'");
    target.mAdditionDetailsExpandIV = Utils.castView(view, R.id.additional_details_expand_iv, "field 'mAdditionDetailsExpandIV'", ImageView.class);
    view7f090049 = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has
    // been posted, so a rapid double tap toggles the section once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    // The user-group arrow is handled the same way: a field and a click target at once.
    view = Utils.findRequiredView(source, R.id.user_group_expand_iv, "field 'mUserGroupExpandIV' and method 'onUserGroupClicked'");
    target.mUserGroupExpandIV = Utils.castView(view, R.id.user_group_expand_iv, "field 'mUserGroupExpandIV'", ImageView.class);
    view7f09069d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserGroupClicked();
      }
    });
    // Plain fields with no click handler get only a typed lookup and are not kept here.
    target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTV'", TextView.class);
    target.mUserNameVerifiedIV = Utils.findRequiredViewAsType(source, R.id.name_verified_iv, "field 'mUserNameVerifiedIV'", ImageView.class);
    target.mUserLocationTV = Utils.findRequiredViewAsType(source, R.id.user_location_tv, "field 'mUserLocationTV'", TextView.class);
    target.mUserCountryTV = Utils.findRequiredViewAsType(source, R.id.user_country_tv, "field 'mUserCountryTV'", TextView.class);
    target.mUserEmailTV = Utils.findRequiredViewAsType(source, R.id.user_email_tv, "field 'mUserEmailTV'", TextView.class);
    target.mUserMobileTV = Utils.findRequiredViewAsType(source, R.id.user_mobile_tv, "field 'mUserMobileTV'", TextView.class);
    target.mUserGroupValueTV = Utils.findRequiredViewAsType(source, R.id.user_group_value_tv, "field 'mUserGroupValueTV'", TextView.class);
    target.mUserType = Utils.findRequiredViewAsType(source, R.id.user_type_tv, "field 'mUserType'", RobotoTextView.class);
    target.mAdditionalAddressOne = Utils.findRequiredViewAsType(source, R.id.additional_details_address1_tv, "field 'mAdditionalAddressOne'", RobotoTextView.class);
    target.mAdditionalAddressTwo = Utils.findRequiredViewAsType(source, R.id.additional_details_address2_tv, "field 'mAdditionalAddressTwo'", RobotoTextView.class);
    target.mAdditionalAddressThree = Utils.findRequiredViewAsType(source, R.id.additional_details_address3_tv, "field 'mAdditionalAddressThree'", RobotoTextView.class);
    target.mAdditionalDetailsContainer = Utils.findRequiredViewAsType(source, R.id.additional_details_container, "field 'mAdditionalDetailsContainer'", ConstraintLayout.class);
    target.mDocumentTv = Utils.findRequiredViewAsType(source, R.id.documents_tv, "field 'mDocumentTv'", RobotoTextView.class);
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.profile_image_iv, "field 'mProfileImage'", ImageView.class);
    target.user_profile_container = Utils.findRequiredViewAsType(source, R.id.user_profile_container, "field 'user_profile_container'", ScrollView.class);
    target.userTypeValue = Utils.findRequiredViewAsType(source, R.id.user_type_representative, "field 'userTypeValue'", RobotoTextView.class);
    // Views that carry only a click method are never assigned to the activity; this binding holds
    // their only reference.
    view = Utils.findRequiredView(source, R.id.expansion_container_additional_v, "method 'onAdditionalDetailsClicked'");
    view7f090282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.additional_details_tv, "method 'onAdditionalDetailsClicked'");
    view7f09004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.additional_details_iv, "method 'onAdditionalDetailsClicked'");
    view7f09004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdditionalDetailsClicked();
      }
    });
    // The same method is bound to three separate views, matching the ids listed in the activity's
    // annotation.
    view = Utils.findRequiredView(source, R.id.expansion_container_user_v, "method 'onUserGroupClicked'");
    view7f090293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserGroupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_group_tv, "method 'onUserGroupClicked'");
    view7f0906a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserGroupClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_group_iv, "method 'onUserGroupClicked'");
    view7f09069e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserGroupClicked();
      }
    });
    // The documents card forwards to onDocumentClicked, which checks the count before opening the
    // list.
    view = Utils.findRequiredView(source, R.id.document_cv, "method 'onDocumentClicked'");
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDocumentClicked();
      }
    });
    // The email icon forwards to sendMail.
    view = Utils.findRequiredView(source, R.id.email_iv, "method 'sendMail'");
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMail();
      }
    });
    // The call icon forwards to callUser, which starts the permission check.
    view = Utils.findRequiredView(source, R.id.call_iv, "method 'callUser'");
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callUser();
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind fails immediately instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later unbind call hits the check above.
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind.
    target.mAdditionalDetailsExpandableLayout = null;
    target.mUserGroupExpandableLayout = null;
    target.mAdditionDetailsExpandIV = null;
    target.mUserGroupExpandIV = null;
    target.mUserNameTV = null;
    target.mUserNameVerifiedIV = null;
    target.mUserLocationTV = null;
    target.mUserCountryTV = null;
    target.mUserEmailTV = null;
    target.mUserMobileTV = null;
    target.mUserGroupValueTV = null;
    target.mUserType = null;
    target.mAdditionalAddressOne = null;
    target.mAdditionalAddressTwo = null;
    target.mAdditionalAddressThree = null;
    target.mAdditionalDetailsContainer = null;
    target.mDocumentTv = null;
    target.mProfileImage = null;
    target.user_profile_container = null;
    target.userTypeValue = null;

    // Each listener captures the activity, so removing it drops the view's reference back to the
    // activity; the stored view is then released too.
    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f09069d.setOnClickListener(null);
    view7f09069d = null;
    view7f090282.setOnClickListener(null);
    view7f090282 = null;
    view7f09004c.setOnClickListener(null);
    view7f09004c = null;
    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
    view7f090293.setOnClickListener(null);
    view7f090293 = null;
    view7f0906a0.setOnClickListener(null);
    view7f0906a0 = null;
    view7f09069e.setOnClickListener(null);
    view7f09069e = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
  }
}
