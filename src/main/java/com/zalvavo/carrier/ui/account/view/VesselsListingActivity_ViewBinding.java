/*
 * Assigns the activity's three bound view fields by looking up their ids in a root view, the
 * window's decor view by default, and clears them again on unbind.
 */
package com.zalvavo.carrier.ui.account.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;

public class VesselsListingActivity_ViewBinding implements Unbinder {
    private VesselsListingActivity target;

    public VesselsListingActivity_ViewBinding(VesselsListingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with the named field in its message if the id is missing or the view has a
     * different type.
     */
    public VesselsListingActivity_ViewBinding(VesselsListingActivity target, View source) {
        this.target = target;

        target.vesselListing = Utils.findRequiredViewAsType(source, R.id.vessel_list_rv, "field 'vesselListing'", RecyclerView.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        target.mEmptyViewTV = Utils.findRequiredViewAsType(source, R.id.list_empty_view, "field 'mEmptyViewTV'", TextView.class);
    }

    /**
     * Unbinding may happen once; a second call throws because target is already cleared.
     */
    @Override
    public void unbind() {
        VesselsListingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vesselListing = null;
        target.fragmentContainer = null;
        target.mEmptyViewTV = null;
    }
}
