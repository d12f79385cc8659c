/*
 * Connects a calendar day-cell view holder to its layout views. The constructor looks up four
 * required views by id, stores them on the holder, and wires clicks on the day text to the
 * holder's onDateSelected through a debouncing listener. unbind() reverses this by nulling the
 * holder fields and removing that listener, and it can succeed only once per binding.
 */
package com.solvavex.core.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvavex.core.R;

public class CustomCalenderAdapter$CustomCalenderViewHolder_ViewBinding implements Unbinder {
    private CustomCalenderAdapter.CustomCalenderViewHolder target;

    /**
     * Holds the clicked day view so unbind() can remove the listener from the same view it was set
     * on.
     */
    private View view5cf;

    public CustomCalenderAdapter$CustomCalenderViewHolder_ViewBinding(final CustomCalenderAdapter.CustomCalenderViewHolder target,
                                                                      View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.day_text_view, "field 'mDateTV' and method 'onDateSelected'");
        target.mDateTV = Utils.castView(view, R.id.day_text_view, "field 'mDateTV'", TextView.class);
        // Saved before the listener is attached, because the holder field is nulled on unbind and
        // can't be used to find this view again.
        view5cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDateSelected();
            }
        });
        target.mLeftView = Utils.findRequiredView(source, R.id.left_view, "field 'mLeftView'");
        target.mRightView = Utils.findRequiredView(source, R.id.right_view, "field 'mRightView'");
        target.mIndicatorContainer = Utils.findRequiredViewAsType(source, R.id.indication_container, "field 'mIndicatorContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomCalenderAdapter.CustomCalenderViewHolder target = this.target;
        // A second call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDateTV = null;
        target.mLeftView = null;
        target.mRightView = null;
        target.mIndicatorContainer = null;

        view5cf.setOnClickListener(null);
        view5cf = null;
    }
}
