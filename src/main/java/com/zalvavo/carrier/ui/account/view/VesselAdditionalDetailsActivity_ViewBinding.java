/*
 * Connects the sixteen view fields of VesselAdditionalDetailsActivity to views found by id and
 * clears them on unbind. One constructor searches the activity's window decor view; the other
 * takes any source view. Each lookup uses findRequiredViewAsType, which throws when a view with
 * that id is missing or is not of the named type, and quotes the field name in the message. unbind
 * can run only once.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class VesselAdditionalDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which marks the bindings as cleared.
     */
    private VesselAdditionalDetailsActivity target;

    /**
     * Searches the whole window, so it must run after setContentView has inflated the layout.
     */
    public VesselAdditionalDetailsActivity_ViewBinding(VesselAdditionalDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field before returning; if any lookup throws, the fields after it stay unset.
     */
    public VesselAdditionalDetailsActivity_ViewBinding(VesselAdditionalDetailsActivity target, View source) {
        this.target = target;

        // The container the activity makes visible once vessel data arrives.
        target.vesselDetailsContainer = Utils.findRequiredViewAsType(source, R.id.vessel_details_container, "field 'vesselDetailsContainer'", NestedScrollView.class);
        target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", RobotoTextView.class);
        target.navigationAreaTv = Utils.findRequiredViewAsType(source, R.id.navigation_area_tv, "field 'navigationAreaTv'", RobotoTextView.class);
        target.dateOfRegTv = Utils.findRequiredViewAsType(source, R.id.date_of_reg_tv, "field 'dateOfRegTv'", RobotoTextView.class);
        target.classedByTv = Utils.findRequiredViewAsType(source, R.id.classed_by_tv, "field 'classedByTv'", RobotoTextView.class);
        target.typeOfVesselTv = Utils.findRequiredViewAsType(source, R.id.type_of_vessel_tv, "field 'typeOfVesselTv'", RobotoTextView.class);
        target.placeOfBuildTv = Utils.findRequiredViewAsType(source, R.id.place_of_build_tv, "field 'placeOfBuildTv'", RobotoTextView.class);
        target.yearOfBuiltTv = Utils.findRequiredViewAsType(source, R.id.year_of_built_tv, "field 'yearOfBuiltTv'", RobotoTextView.class);
        target.lengthOverAllTv = Utils.findRequiredViewAsType(source, R.id.length_over_all_tv, "field 'lengthOverAllTv'", RobotoTextView.class);
        target.mouldedBreadthTv = Utils.findRequiredViewAsType(source, R.id.moulded_breadth_tv, "field 'mouldedBreadthTv'", RobotoTextView.class);
        target.numberOfDecksTv = Utils.findRequiredViewAsType(source, R.id.number_of_decks_tv, "field 'numberOfDecksTv'", RobotoTextView.class);
        target.mouldedDepthTv = Utils.findRequiredViewAsType(source, R.id.moulded_depth_tv, "field 'mouldedDepthTv'", RobotoTextView.class);
        target.gtTv = Utils.findRequiredViewAsType(source, R.id.gt_tv, "field 'gtTv'", RobotoTextView.class);
        target.ntTv = Utils.findRequiredViewAsType(source, R.id.nt_tv, "field 'ntTv'", RobotoTextView.class);
        target.maximumSpeedTv = Utils.findRequiredViewAsType(source, R.id.maximum_speed_tv, "field 'maximumSpeedTv'", RobotoTextView.class);
        target.bhpTv = Utils.findRequiredViewAsType(source, R.id.bhp_tv, "field 'bhpTv'", RobotoTextView.class);
    }

    /**
     * Reads target into a local and nulls the field before clearing the views, so any later unbind
     * call throws instead of clearing again.
     */
    @Override
    public void unbind() {
        VesselAdditionalDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views so they are not held after unbind.
        target.vesselDetailsContainer = null;
        target.numberTv = null;
        target.navigationAreaTv = null;
        target.dateOfRegTv = null;
        target.classedByTv = null;
        target.typeOfVesselTv = null;
        target.placeOfBuildTv = null;
        target.yearOfBuiltTv = null;
        target.lengthOverAllTv = null;
        target.mouldedBreadthTv = null;
        target.numberOfDecksTv = null;
        target.mouldedDepthTv = null;
        target.gtTv = null;
        target.ntTv = null;
        target.maximumSpeedTv = null;
        target.bhpTv = null;
    }
}
