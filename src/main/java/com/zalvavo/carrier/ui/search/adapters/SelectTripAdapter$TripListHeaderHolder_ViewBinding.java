/*
 * Connects a TripListHeaderHolder to its header layout. The constructor looks up each required
 * view by id, casts it to the type of the holder's field and stores it. It also attaches a click
 * listener to the create-trip button that calls the holder's onCreateTripClicked. unbind reverses
 * both steps, nulling every field and detaching the listener so the holder keeps no views.
 * ButterKnife.bind finds this class from the holder's binary class name plus "_ViewBinding", so
 * the class name must follow the nested holder's name.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoTextView;

public class SelectTripAdapter$TripListHeaderHolder_ViewBinding implements Unbinder {
  private SelectTripAdapter.TripListHeaderHolder target;

  /**
   * Keeps the button that received the click listener, so unbind can still remove that listener
   * after the holder's own field has been nulled.
   */
  private View view7f09019b;

  public SelectTripAdapter$TripListHeaderHolder_ViewBinding(final SelectTripAdapter.TripListHeaderHolder target,
      View source) {
    this.target = target;

    View view;
    target.pickUpDate = Utils.findRequiredViewAsType(source, R.id.pickup_date_tv, "field 'pickUpDate'", RobotoTextView.class);
    target.dropOffDate = Utils.findRequiredViewAsType(source, R.id.drop_off_date_tv, "field 'dropOffDate'", RobotoTextView.class);
    target.sourcePortTv = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'sourcePortTv'", RobotoTextView.class);
    target.countryCodeTv = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCodeTv'", RobotoTextView.class);
    target.plannedAvailableDateTv = Utils.findRequiredViewAsType(source, R.id.planned_available_date_tv, "field 'plannedAvailableDateTv'", RobotoTextView.class);
    target.destinationPortTv = Utils.findRequiredViewAsType(source, R.id.destination_port_tv, "field 'destinationPortTv'", RobotoTextView.class);
    target.plannedDepartureDateLabelTv = Utils.findRequiredViewAsType(source, R.id.planned_departure_date_label_tv, "field 'plannedDepartureDateLabelTv'", RobotoTextView.class);
    target.plannedDepartureDateTv = Utils.findRequiredViewAsType(source, R.id.planned_departure_date_tv, "field 'plannedDepartureDateTv'", RobotoTextView.class);
    target.destinationCountryCode = Utils.findRequiredViewAsType(source, R.id.destination_country_code, "field 'destinationCountryCode'", RobotoTextView.class);
    target.plannedArrivalDateLabelTv = Utils.findRequiredViewAsType(source, R.id.planned_arrival_date_label_tv, "field 'plannedArrivalDateLabelTv'", RobotoTextView.class);
    target.plannedArrivalDateTv = Utils.findRequiredViewAsType(source, R.id.planned_arrival_date_tv, "field 'plannedArrivalDateTv'", RobotoTextView.class);
    target.portPathIV = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'portPathIV'", ImageView.class);
    // The button is fetched untyped first because the same view is needed both for the field cast
    // and for the listener. The description names both uses, so a missing view reports them
    // together.
    view = Utils.findRequiredView(source, R.id.create_trip_bt, "field 'createTripBT' and method 'onCreateTripClicked'");
    target.createTripBT = Utils.castView(view, R.id.create_trip_bt, "field 'createTripBT'", Button.class);
    view7f09019b = view;
    // The debouncing listener drops a further click that arrives before its reset is posted back
    // to the main thread, so a fast double tap calls onCreateTripClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTripClicked();
      }
    });
    target.selectTripTV = Utils.findRequiredViewAsType(source, R.id.total_result_count_tv, "field 'selectTripTV'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectTripAdapter.TripListHeaderHolder target = this.target;
    // Throwing here on a second call keeps the listener removal below from running against a view
    // reference that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pickUpDate = null;
    target.dropOffDate = null;
    target.sourcePortTv = null;
    target.countryCodeTv = null;
    target.plannedAvailableDateTv = null;
    target.destinationPortTv = null;
    target.plannedDepartureDateLabelTv = null;
    target.plannedDepartureDateTv = null;
    target.destinationCountryCode = null;
    target.plannedArrivalDateLabelTv = null;
    target.plannedArrivalDateTv = null;
    target.portPathIV = null;
    target.createTripBT = null;
    target.selectTripTV = null;

    // Detaching the listener drops the anonymous class's reference to target, which would
    // otherwise keep the holder reachable from the button.
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
  }
}
