/*
 * Binds the profile screen's views from a layout into fields of MyProfileActivity and wires click
 * listeners on sixteen views to eight handler methods on that activity. The constructor looks up
 * every view by id, casts it to the declared widget type and assigns it. For each view that gets a
 * listener, it also keeps its own reference to that view. unbind() reverses this: it clears the
 * activity's view fields and detaches every listener it attached. The constructor must run once
 * after the layout is in place, and unbind() at most once after that.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MyProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value is how unbind() detects that it
     * has already run.
     */
    private MyProfileActivity target;

    /**
     * These sixteen fields each hold one view that received a click listener, so unbind() can
     * detach it later. Several of these views have no field on the activity, so these references
     * are the only handles kept for them.
     */
    private View view7f090049;
    private View view7f09069d;
    private View view7f090355;
    private View view7f09034f;
    private View view7f09034c;
    private View view7f09034e;
    private View view7f09034d;
    private View view7f090282;
    private View view7f09004c;
    private View view7f09004a;
    private View view7f090293;
    private View view7f0906a0;
    private View view7f09069e;
    private View view7f0901d8;
    private View view7f0900dc;
    private View view7f0900dd;

    /**
     * Uses the window's decor view as the search root. The activity's content view must already be
     * set, or every required lookup below fails.
     */
    public MyProfileActivity_ViewBinding(MyProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom, and each one throws as soon as an id is missing or a view has the
     * wrong type. In that case the fields bound before the failure stay assigned and the rest stay
     * unset. The target parameter is final because every anonymous listener below captures it.
     */
    public MyProfileActivity_ViewBinding(final MyProfileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType does the lookup and the cast in one step. The quoted description
        // is only used to build the exception message when the view is absent or has the wrong
        // type.
        target.mAdditionalDetailsExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_additional_details, "field 'mAdditionalDetailsExpandableLayout'", ExpandableLayout.class);
        target.mUserGroupExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout_user_group, "field 'mUserGroupExpandableLayout'", ExpandableLayout.class);
        // Views that need both a field and a click handler are found untyped first, then cast
        // separately. The same untyped View can then be stored for unbind() and given the
        // listener.
        view = Utils.findRequiredView(source, R.id.additional_details_expand_iv, "field 'mAdditionDetailsExpandIV' and method 'onAdditionalDetailsClicked'");
        target.mAdditionDetailsExpandIV = Utils.castView(view, R.id.additional_details_expand_iv, "field 'mAdditionDetailsExpandIV'", ImageView.class);
        view7f090049 = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap calls the handler once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdditionalDetailsClicked();
            }
        });
        // Same pattern for the user-group arrow: field, stored reference, and a listener that
        // calls onUserGroupClicked.
        view = Utils.findRequiredView(source, R.id.user_group_expand_iv, "field 'mUserGroupExpandIV' and method 'onUserGroupClicked'");
        target.mUserGroupExpandIV = Utils.castView(view, R.id.user_group_expand_iv, "field 'mUserGroupExpandIV'", ImageView.class);
        view7f09069d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserGroupClicked();
            }
        });
        // This run of views is bound to fields only, with no listeners. unbind() therefore just
        // nulls these fields and keeps no separate view reference for them.
        target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.me_user_name_tv, "field 'mUserNameTV'", TextView.class);
        target.mUserNameVerifiedIV = Utils.findRequiredViewAsType(source, R.id.me_name_verified_iv, "field 'mUserNameVerifiedIV'", ImageView.class);
        target.mUserLocationTV = Utils.findRequiredViewAsType(source, R.id.me_user_location_tv, "field 'mUserLocationTV'", TextView.class);
        target.mUserCountryTV = Utils.findRequiredViewAsType(source, R.id.me_user_country_tv, "field 'mUserCountryTV'", TextView.class);
        target.mUserEmailTV = Utils.findRequiredViewAsType(source, R.id.me_user_email_tv, "field 'mUserEmailTV'", TextView.class);
        target.mUserEmailVerified = Utils.findRequiredViewAsType(source, R.id.me_email_verified_iv, "field 'mUserEmailVerified'", ImageView.class);
        target.mUserMobileTV = Utils.findRequiredViewAsType(source, R.id.me_user_mobile_tv, "field 'mUserMobileTV'", TextView.class);
        target.mUserMobileVerified = Utils.findRequiredViewAsType(source, R.id.me_mobile_verified_iv, "field 'mUserMobileVerified'", ImageView.class);
        target.mUserGroupValueTV = Utils.findRequiredViewAsType(source, R.id.user_group_value_tv, "field 'mUserGroupValueTV'", TextView.class);
        target.mUserType = Utils.findRequiredViewAsType(source, R.id.me_user_type_tv, "field 'mUserType'", RelativeLayout.class);
        target.mAdditionalAddressOne = Utils.findRequiredViewAsType(source, R.id.additional_details_address1_tv, "field 'mAdditionalAddressOne'", RobotoTextView.class);
        target.mAdditionalAddressTwo = Utils.findRequiredViewAsType(source, R.id.additional_details_address2_tv, "field 'mAdditionalAddressTwo'", RobotoTextView.class);
        target.mAdditionalAddressThree = Utils.findRequiredViewAsType(source, R.id.additional_details_address3_tv, "field 'mAdditionalAddressThree'", RobotoTextView.class);
        target.mAdditionalDetailsContainer = Utils.findRequiredViewAsType(source, R.id.me_additional_details_container, "field 'mAdditionalDetailsContainer'", ConstraintLayout.class);
        target.mDocumentTv = Utils.findRequiredViewAsType(source, R.id.me_document_tv, "field 'mDocumentTv'", RobotoTextView.class);
        // The profile image is one of three views that call onImageClicked. The camera container
        // and camera icon below call it too, so a tap on any of them has the same effect.
        view = Utils.findRequiredView(source, R.id.me_profile_image_iv, "field 'mProfileImage' and method 'onImageClicked'");
        target.mProfileImage = Utils.castView(view, R.id.me_profile_image_iv, "field 'mProfileImage'", ImageView.class);
        view7f090355 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClicked();
            }
        });
        // The change-password, change-email, verify and change-mobile views each follow the
        // field-plus-listener pattern, with one handler per view.
        view = Utils.findRequiredView(source, R.id.me_change_password_tv, "field 'mChangePasswordTextView' and method 'onChangePasswordClicked'");
        target.mChangePasswordTextView = Utils.castView(view, R.id.me_change_password_tv, "field 'mChangePasswordTextView'", RobotoTextView.class);
        view7f09034f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePasswordClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_change_email_tv, "field 'mChangeEmailTextView' and method 'onChangeEmailClicked'");
        target.mChangeEmailTextView = Utils.castView(view, R.id.me_change_email_tv, "field 'mChangeEmailTextView'", RobotoTextView.class);
        view7f09034c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeEmailClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.me_change_mobile_verified_tv, "field 'mVerifyEmailTextView' and method 'onVerifyClicked'");
        target.mVerifyEmailTextView = Utils.castView(view, R.id.me_change_mobile_verified_tv, "field 'mVerifyEmailTextView'", RobotoTextView.class);
        view7f09034e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVerifyClicked();
            }
        });
        // These three views are field-only. The ScrollView and RelativeLayout types must match the
        // layout's actual widgets, or the cast throws here.
        target.my_profile_container = Utils.findRequiredViewAsType(source, R.id.my_profile_container, "field 'my_profile_container'", ScrollView.class);
        target.userTypeValue = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userTypeValue'", RobotoTextView.class);
        target.userTypeContainer = Utils.findRequiredViewAsType(source, R.id.user_type_container, "field 'userTypeContainer'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.me_change_mobile_tv, "field 'meChangeMobileTv' and method 'onChangeMobileClicked'");
        target.meChangeMobileTv = Utils.castView(view, R.id.me_change_mobile_tv, "field 'meChangeMobileTv'", RobotoTextView.class);
        view7f09034d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeMobileClicked();
            }
        });
        // From here on, each view only triggers a method and has no activity field. The stored
        // view field is the sole reference unbind() uses to detach its listener.
        view = Utils.findRequiredView(source, R.id.expansion_container_additional_v, "method 'onAdditionalDetailsClicked'");
        view7f090282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdditionalDetailsClicked();
            }
        });
        // The label and icon below also call onAdditionalDetailsClicked. With the arrow bound
        // earlier and the container above, four views share this handler.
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
        // The user-group section mirrors the additional-details section. Its container, label and
        // icon join the arrow bound earlier, so four views call onUserGroupClicked.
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
        // The document card is bound for its click only. mDocumentTv, bound earlier, is a separate
        // view with no listener.
        view = Utils.findRequiredView(source, R.id.document_cv, "method 'onDocumentClicked'");
        view7f0901d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDocumentClicked();
            }
        });
        // The camera container and camera icon both call onImageClicked, along with the profile
        // image bound earlier.
        view = Utils.findRequiredView(source, R.id.camera_container, "method 'onImageClicked'");
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.camera_icon, "method 'onImageClicked'");
        view7f0900dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyProfileActivity target = this.target;
        // A second call, or a call after a failed unbind, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before any other cleanup, so a repeated call is rejected even if a
        // step below throws partway through.
        this.target = null;

        // Every activity field assigned in the constructor is nulled, including the field-only
        // views. Code in the activity that reads these fields after unbind() will see null.
        target.mAdditionalDetailsExpandableLayout = null;
        target.mUserGroupExpandableLayout = null;
        target.mAdditionDetailsExpandIV = null;
        target.mUserGroupExpandIV = null;
        target.mUserNameTV = null;
        target.mUserNameVerifiedIV = null;
        target.mUserLocationTV = null;
        target.mUserCountryTV = null;
        target.mUserEmailTV = null;
        target.mUserEmailVerified = null;
        target.mUserMobileTV = null;
        target.mUserMobileVerified = null;
        target.mUserGroupValueTV = null;
        target.mUserType = null;
        target.mAdditionalAddressOne = null;
        target.mAdditionalAddressTwo = null;
        target.mAdditionalAddressThree = null;
        target.mAdditionalDetailsContainer = null;
        target.mDocumentTv = null;
        target.mProfileImage = null;
        target.mChangePasswordTextView = null;
        target.mChangeEmailTextView = null;
        target.mVerifyEmailTextView = null;
        target.my_profile_container = null;
        target.userTypeValue = null;
        target.userTypeContainer = null;
        target.meChangeMobileTv = null;

        // Each stored view has its listener removed before the reference is dropped. Otherwise the
        // view would still hold a listener that captures the activity. The list must cover all
        // sixteen stored views; one left out keeps its listener attached.
        view7f090049.setOnClickListener(null);
        view7f090049 = null;
        view7f09069d.setOnClickListener(null);
        view7f09069d = null;
        view7f090355.setOnClickListener(null);
        view7f090355 = null;
        view7f09034f.setOnClickListener(null);
        view7f09034f = null;
        view7f09034c.setOnClickListener(null);
        view7f09034c = null;
        view7f09034e.setOnClickListener(null);
        view7f09034e = null;
        view7f09034d.setOnClickListener(null);
        view7f09034d = null;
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
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f0900dd.setOnClickListener(null);
        view7f0900dd = null;
    }
}
