/*
 * Butter Knife binding for CustomCalenderActivity. It finds each of the activity's ten views by id
 * under a root view, casts each to its declared type and assigns it to the matching field. unbind
 * sets those fields back to null. The one-argument constructor uses the window's decor view as the
 * root, so it must run after setContentView.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.CustomCalenderLayout;

public class CustomCalenderActivity_ViewBinding implements Unbinder {
  private CustomCalenderActivity target;

  public CustomCalenderActivity_ViewBinding(CustomCalenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomCalenderActivity_ViewBinding(CustomCalenderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name is used in that failure message.
    target.mCustomCalenderLayout = Utils.findRequiredViewAsType(source, R.id.custom_calender_rv, "field 'mCustomCalenderLayout'", CustomCalenderLayout.class);
    target.mAvailableRangeTV = Utils.findRequiredViewAsType(source, R.id.source_available_date_range_tv, "field 'mAvailableRangeTV'", TextView.class);
    target.mDepartureRangeTV = Utils.findRequiredViewAsType(source, R.id.source_departure_date_range_tv, "field 'mDepartureRangeTV'", TextView.class);
    target.mAvailableDateTV = Utils.findRequiredViewAsType(source, R.id.source_available_date_value_tv, "field 'mAvailableDateTV'", TextView.class);
    target.mAvailableDateLabelTV = Utils.findRequiredViewAsType(source, R.id.source_available_date_label_tv, "field 'mAvailableDateLabelTV'", TextView.class);
    target.mDepartureDateTV = Utils.findRequiredViewAsType(source, R.id.source_departure_date_value_tv, "field 'mDepartureDateTV'", TextView.class);
    target.mArrivalDateTV = Utils.findRequiredViewAsType(source, R.id.destination_arrival_date_value_tv, "field 'mArrivalDateTV'", TextView.class);
    target.mAvailableDateCB = Utils.findRequiredViewAsType(source, R.id.available_date_cb, "field 'mAvailableDateCB'", ImageView.class);
    target.mDepartureDateCB = Utils.findRequiredViewAsType(source, R.id.departure_date_cb, "field 'mDepartureDateCB'", ImageView.class);
    target.mArrivalDateCB = Utils.findRequiredViewAsType(source, R.id.arrival_date_cb, "field 'mArrivalDateCB'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomCalenderActivity target = this.target;
    // Bindings can be released only once; a second unbind call throws because target was cleared
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the views are no longer
    // needed.
    target.mCustomCalenderLayout = null;
    target.mAvailableRangeTV = null;
    target.mDepartureRangeTV = null;
    target.mAvailableDateTV = null;
    target.mAvailableDateLabelTV = null;
    target.mDepartureDateTV = null;
    target.mArrivalDateTV = null;
    target.mAvailableDateCB = null;
    target.mDepartureDateCB = null;
    target.mArrivalDateCB = null;
  }
}
