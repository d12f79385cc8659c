/*
 * Binds VesselDetailsActivity's annotated view fields to views found in a given view tree and
 * routes clicks on five views to the activity's handler methods. The constructor looks up each id,
 * fails on a missing or wrongly typed view, assigns the field, and for each clickable view keeps
 * its own reference so the listener can be detached later. unbind reverses all of this exactly
 * once, nulling the activity's fields and clearing every listener.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;
import com.rd.PageIndicatorView;

public class VesselDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set for the lifetime of the binding and cleared by unbind, which makes a second unbind fail.
     */
    private VesselDetailsActivity target;

    private View statusSwitchContainerView;
    private View viewTripsView;
    private View additionalDetailsView;
    private View documentsView;
    private View createNewTripView;

    @UiThread
    public VesselDetailsActivity_ViewBinding(VesselDetailsActivity target) {
        // Uses the window's decor view as the root, so every bound id must exist in the activity's
        // content before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VesselDetailsActivity_ViewBinding(final VesselDetailsActivity target, View source) {
        this.target = target;

        // Throws when the id is absent or the view has another class, naming the field in the
        // message, so a layout change that drops or retypes a view fails at bind time rather than
        // later.
        target.emptyImageView = Utils.findRequiredViewAsType(source, R.id.empty_image_view, "field 'emptyImageView'", ImageView.class);
        target.vesselPicsVp = Utils.findRequiredViewAsType(source, R.id.vessel_pics_vp, "field 'vesselPicsVp'", ViewPager.class);
        target.tripStatusContainer = Utils.findRequiredViewAsType(source, R.id.trip_status_container, "field 'tripStatusContainer'", RelativeLayout.class);
        target.vesselName = Utils.findRequiredViewAsType(source, R.id.vessel_details_vessel_name, "field 'vesselName'", RobotoTextView.class);
        target.circlePageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'circlePageIndicator'", PageIndicatorView.class);
        target.vesselStatusTv = Utils.findRequiredViewAsType(source, R.id.vessel_status_tv, "field 'vesselStatusTv'", RobotoTextView.class);
        target.statusSwitch = Utils.findRequiredViewAsType(source, R.id.status_switch, "field 'statusSwitch'", SwitchCompat.class);
        // The container is both a field and a click source, so one lookup serves both, and the
        // error message names both uses.
        View view = Utils.findRequiredView(source, R.id.status_switch_container, "field 'statusSwitchContainer' and method 'onStatusClicked'");
        target.statusSwitchContainer = view;
        // Kept here as well so unbind can still remove the listener after the activity's field is
        // nulled.
        statusSwitchContainerView = view;
        // The debouncing listener suppresses a click that arrives before the previous one has been
        // handled, so a quick double tap sends only one status request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStatusClicked();
            }
        });
        target.vesselIdTv = Utils.findRequiredViewAsType(source, R.id.vessel_id_tv, "field 'vesselIdTv'", RobotoTextView.class);
        target.vesselTypeTv = Utils.findRequiredViewAsType(source, R.id.vessel_type_tv, "field 'vesselTypeTv'", RobotoTextView.class);
        target.capacityTv = Utils.findRequiredViewAsType(source, R.id.capacity_tv, "field 'capacityTv'", RobotoTextView.class);
        target.regCountryTv = Utils.findRequiredViewAsType(source, R.id.reg_country_tv, "field 'regCountryTv'", RobotoTextView.class);
        target.regNoTv = Utils.findRequiredViewAsType(source, R.id.reg_no_tv, "field 'regNoTv'", RobotoTextView.class);
        target.portOfOriginTv = Utils.findRequiredViewAsType(source, R.id.port_of_orgin_tv, "field 'portOfOriginTv'", RobotoTextView.class);
        target.statusContainer = Utils.findRequiredViewAsType(source, R.id.account_id_top_cl, "field 'statusContainer'", ConstraintLayout.class);
        target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.account_profile_sv, "field 'scrollContainer'", NestedScrollView.class);
        target.vesselDocumentsTv = Utils.findRequiredViewAsType(source, R.id.documents_tv, "field 'vesselDocumentsTv'", RobotoTextView.class);
        target.mCreateTripLL = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'mCreateTripLL'", LinearLayout.class);
        // These views have no fields in the activity; only their click handlers are wired, and
        // each view is kept here solely for unbind.
        view = Utils.findRequiredView(source, R.id.view_trips_cv, "method 'onViewTripsClicked'");
        viewTripsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewTripsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.addition_details_cv, "method 'onAdditionalDetailsClicked'");
        additionalDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAdditionalDetailsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.documents_cl, "method 'onDocumentsClicked'");
        documentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDocumentsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.create_new_trip_bt, "method 'onCreateNewTripClicked'");
        createNewTripView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateNewTripClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VesselDetailsActivity target = this.target;
        // Unbinding twice fails with an exception rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call hits the check above.
        this.target = null;

        // Drops every view the constructor assigned, so the activity stops holding them.
        target.emptyImageView = null;
        target.vesselPicsVp = null;
        target.tripStatusContainer = null;
        target.vesselName = null;
        target.circlePageIndicator = null;
        target.vesselStatusTv = null;
        target.statusSwitch = null;
        target.statusSwitchContainer = null;
        target.vesselIdTv = null;
        target.vesselTypeTv = null;
        target.capacityTv = null;
        target.regCountryTv = null;
        target.regNoTv = null;
        target.portOfOriginTv = null;
        target.statusContainer = null;
        target.scrollContainer = null;
        target.vesselDocumentsTv = null;
        target.mCreateTripLL = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity.
        statusSwitchContainerView.setOnClickListener(null);
        statusSwitchContainerView = null;
        viewTripsView.setOnClickListener(null);
        viewTripsView = null;
        additionalDetailsView.setOnClickListener(null);
        additionalDetailsView = null;
        documentsView.setOnClickListener(null);
        documentsView = null;
        createNewTripView.setOnClickListener(null);
        createNewTripView = null;
    }
}
