/*
 * Connects a cargo-trip creation fragment to the views of its inflated layout. The constructor
 * looks up each view by id, stores it in a field of the fragment, and, for 19 of them, attaches a
 * debounced click listener that forwards the tap to a no-argument handler on the fragment. Several
 * views share one handler, so an icon, its input layout and its edit text all open the same
 * picker. unbind() reverses this by clearing the fragment's 32 view fields and detaching the
 * listeners. It may run only once per binding, after the constructor.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;

/**
 * Holds only what it needs to undo the binding later: the fragment and the views that received
 * listeners.
 */
public class CreateCargoTripFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value means the bindings were already
   * cleared, which unbind() checks before doing anything.
   */
  private CreateCargoTripFragment target;

  /**
   * Each of these View fields keeps the exact view given a click listener, so unbind() can call
   * setOnClickListener(null) on it. Views bound without a listener need no such field.
   */
  private View vesselIVView;

  private View sourcePortIVView;

  private View destinationIVView;

  private View vesselNameTILView;

  private View vesselNameETView;

  private View plannedSourceAvailableDateTILView;

  private View plannedSourceAvailableDateETView;

  private View plannedDepartureDateTILView;

  private View plannedDepartureDateETView;

  private View plannedArrivalTILView;

  private View plannedArrivalETView;

  private View sourcePortTILView;

  private View sourcePortETView;

  private View destinationPortTILView;

  private View destinationPortETView;

  private View captainTILView;

  private View captainETView;

  private View captainIVView;

  private View createNewTripBtView;

  /**
   * Every lookup is "required": if the layout under source lacks an id, or the view there is not
   * of the expected class, the library throws instead of leaving a null field. The description
   * string passed with each call names the field and handler in that error message.
   */
  public CreateCargoTripFragment_ViewBinding(final CreateCargoTripFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It is found untyped first so the same instance
    // can be both cast into the fragment field and kept here for its listener.
    View view;
    // The vessel icon, the vessel-name input layout and the vessel-name edit text all route to
    // onVesselClicked. Tapping anywhere on that row therefore triggers the same action instead of
    // placing a text cursor.
    view = Utils.findRequiredView(source, R.id.vessel_iv, "field 'mVesselIV' and method 'onVesselClicked'");
    target.mVesselIV = Utils.castView(view, R.id.vessel_iv, "field 'mVesselIV'", ImageView.class);
    vesselIVView = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap is still being
    // handled. This keeps a quick double tap from running the handler twice, for example opening a
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.source_port_iv, "field 'mSourcePortIV' and method 'onSourcePortClicked'");
    target.mSourcePortIV = Utils.castView(view, R.id.source_port_iv, "field 'mSourcePortIV'", ImageView.class);
    sourcePortIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.destination_port_iv, "field 'mDestinationIV' and method 'onDestinationPortClicked'");
    target.mDestinationIV = Utils.castView(view, R.id.destination_port_iv, "field 'mDestinationIV'", ImageView.class);
    destinationIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    // The input layout and its inner edit text each get their own listener, because a tap on the
    // edit text is handled by the edit text and would not reach a listener on the layout alone.
    view = Utils.findRequiredView(source, R.id.vessel_name_til, "field 'mVesselNameTIL' and method 'onVesselClicked'");
    target.mVesselNameTIL = Utils.castView(view, R.id.vessel_name_til, "field 'mVesselNameTIL'", TextInputLayout.class);
    vesselNameTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vessel_name_et, "field 'mVesselNameET' and method 'onVesselClicked'");
    target.mVesselNameET = Utils.castView(view, R.id.vessel_name_et, "field 'mVesselNameET'", EditText.class);
    vesselNameETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselClicked();
      }
    });
    // Source-available date: both the layout and the edit text call onSourceAvailableDateClicked,
    // so the date is chosen through the handler rather than typed.
    view = Utils.findRequiredView(source, R.id.planned_source_available_date_til, "field 'mPlannedSourceAvailableDateTIL' and method 'onSourceAvailableDateClicked'");
    target.mPlannedSourceAvailableDateTIL = Utils.castView(view, R.id.planned_source_available_date_til, "field 'mPlannedSourceAvailableDateTIL'", TextInputLayout.class);
    plannedSourceAvailableDateTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceAvailableDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.planned_source_available_date_et, "field 'mPlannedSourceAvailableDateET' and method 'onSourceAvailableDateClicked'");
    target.mPlannedSourceAvailableDateET = Utils.castView(view, R.id.planned_source_available_date_et, "field 'mPlannedSourceAvailableDateET'", EditText.class);
    plannedSourceAvailableDateETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceAvailableDateClicked();
      }
    });
    // The departure-date views are named "planned departure", but the handler is
    // onSourceDepartureDateClicked. Match the handler name, not the id, when renaming.
    view = Utils.findRequiredView(source, R.id.planned_departure_date_til, "field 'mPlannedDepartureDateTIL' and method 'onSourceDepartureDateClicked'");
    target.mPlannedDepartureDateTIL = Utils.castView(view, R.id.planned_departure_date_til, "field 'mPlannedDepartureDateTIL'", TextInputLayout.class);
    plannedDepartureDateTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceDepartureDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.planned_departure_date_et, "field 'mPlannedDepartureDateET' and method 'onSourceDepartureDateClicked'");
    target.mPlannedDepartureDateET = Utils.castView(view, R.id.planned_departure_date_et, "field 'mPlannedDepartureDateET'", EditText.class);
    plannedDepartureDateETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourceDepartureDateClicked();
      }
    });
    // Arrival-date views map to onDestinationArrivalDateClicked. The field names omit "Date" while
    // the ids keep it.
    view = Utils.findRequiredView(source, R.id.planned_arrival_date_til, "field 'mPlannedArrivalTIL' and method 'onDestinationArrivalDateClicked'");
    target.mPlannedArrivalTIL = Utils.castView(view, R.id.planned_arrival_date_til, "field 'mPlannedArrivalTIL'", TextInputLayout.class);
    plannedArrivalTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationArrivalDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.planned_arrival_date_et, "field 'mPlannedArrivalET' and method 'onDestinationArrivalDateClicked'");
    target.mPlannedArrivalET = Utils.castView(view, R.id.planned_arrival_date_et, "field 'mPlannedArrivalET'", EditText.class);
    plannedArrivalETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationArrivalDateClicked();
      }
    });
    // The source-port and destination-port text rows reuse the handlers already attached to their
    // icons.
    view = Utils.findRequiredView(source, R.id.source_port_til, "field 'mSourcePortTIL' and method 'onSourcePortClicked'");
    target.mSourcePortTIL = Utils.castView(view, R.id.source_port_til, "field 'mSourcePortTIL'", TextInputLayout.class);
    sourcePortTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.source_port_et, "field 'mSourcePortET' and method 'onSourcePortClicked'");
    target.mSourcePortET = Utils.castView(view, R.id.source_port_et, "field 'mSourcePortET'", EditText.class);
    sourcePortETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.destination_port_til, "field 'mDestinationPortTIL' and method 'onDestinationPortClicked'");
    target.mDestinationPortTIL = Utils.castView(view, R.id.destination_port_til, "field 'mDestinationPortTIL'", TextInputLayout.class);
    destinationPortTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.destination_port_et, "field 'mDestinationPortET' and method 'onDestinationPortClicked'");
    target.mDestinationPortET = Utils.castView(view, R.id.destination_port_et, "field 'mDestinationPortET'", EditText.class);
    destinationPortETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDestinationPortClicked();
      }
    });
    // Three captain views, the layout, the edit text and the icon, all lead to onCaptainClicked.
    view = Utils.findRequiredView(source, R.id.captain_til, "field 'mCaptainTIL' and method 'onCaptainClicked'");
    target.mCaptainTIL = Utils.castView(view, R.id.captain_til, "field 'mCaptainTIL'", TextInputLayout.class);
    captainTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.captain_et, "field 'mCaptainET' and method 'onCaptainClicked'");
    target.mCaptainET = Utils.castView(view, R.id.captain_et, "field 'mCaptainET'", EditText.class);
    captainETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.captain_iv, "field 'mCaptainIV' and method 'onCaptainClicked'");
    target.mCaptainIV = Utils.castView(view, R.id.captain_iv, "field 'mCaptainIV'", ImageView.class);
    captainIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
      }
    });
    // From here, views are only stored, with no listener and no entry in the View fields. Any
    // input handling for them, such as the seek bar or the rate fields, must be set up by the
    // fragment itself.
    target.mFilledCapacityTV = Utils.findRequiredViewAsType(source, R.id.filled_capacity_tv, "field 'mFilledCapacityTV'", TextView.class);
    target.mAvailableCapacityTV = Utils.findRequiredViewAsType(source, R.id.available_capacity_tv, "field 'mAvailableCapacityTV'", TextView.class);
    // The capacity seek bar gets no listener here, so progress changes reach the fragment only
    // through a listener the fragment attaches.
    target.mCapacitySB = Utils.findRequiredViewAsType(source, R.id.capacity_sb, "field 'mCapacitySB'", SeekBar.class);
    target.mMinimumRateTIL = Utils.findRequiredViewAsType(source, R.id.minimum_rate_til, "field 'mMinimumRateTIL'", TextInputLayout.class);
    target.mMinimumRateET = Utils.findRequiredViewAsType(source, R.id.minimum_rate_et, "field 'mMinimumRateET'", EditText.class);
    target.mMaximumRateTIL = Utils.findRequiredViewAsType(source, R.id.maximum_rate_til, "field 'mMaximumRateTIL'", TextInputLayout.class);
    target.mMaximumRateET = Utils.findRequiredViewAsType(source, R.id.maximum_rate_et, "field 'mMaximumRateET'", EditText.class);
    // These four RobotoTextView fields are typed as the custom class, so the views at these ids
    // must be that class, or the cast check throws.
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", RobotoTextView.class);
    target.filled = Utils.findRequiredViewAsType(source, R.id.filled, "field 'filled'", RobotoTextView.class);
    target.percentageAvailable = Utils.findRequiredViewAsType(source, R.id.percentage_available, "field 'percentageAvailable'", RobotoTextView.class);
    target.available = Utils.findRequiredViewAsType(source, R.id.available, "field 'available'", RobotoTextView.class);
    // The create button is the only submit path bound here. Its handler runs through the same
    // debouncing listener, so rapid taps do not call onCreateClicked twice in a row.
    view = Utils.findRequiredView(source, R.id.create_new_trip_bt, "field 'createNewTripBt' and method 'onCreateClicked'");
    target.createNewTripBt = Utils.castView(view, R.id.create_new_trip_bt, "field 'createNewTripBt'", RobotoButton.class);
    createNewTripBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
    // The ids end in "_et" while the fields are declared as TextView. The lookup checks only that
    // the view is a TextView, and an EditText also passes that check.
    target.mMinimumRateCurrencyTV = Utils.findRequiredViewAsType(source, R.id.minimum_rate_currency_et, "field 'mMinimumRateCurrencyTV'", TextView.class);
    target.mMaximumRateCurrencyTV = Utils.findRequiredViewAsType(source, R.id.maximum_rate_currency_et, "field 'mMaximumRateCurrencyTV'", TextView.class);
  }

  /**
   * Must be called at most once, after the constructor has completed. A second call finds target
   * already null and throws.
   */
  @Override
  public void unbind() {
    CreateCargoTripFragment target = this.target;
    // Reading this.target into a local and checking it first makes a repeated unbind fail loudly
    // instead of reaching the null View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer holds the fragment even while the
    // rest of this method runs.
    this.target = null;

    // Nulling every view field on the fragment drops its references to the old view hierarchy.
    // Code in the fragment that touches these fields after unbind sees null.
    target.mVesselIV = null;
    target.mSourcePortIV = null;
    target.mDestinationIV = null;
    target.mVesselNameTIL = null;
    target.mVesselNameET = null;
    target.mPlannedSourceAvailableDateTIL = null;
    target.mPlannedSourceAvailableDateET = null;
    target.mPlannedDepartureDateTIL = null;
    target.mPlannedDepartureDateET = null;
    target.mPlannedArrivalTIL = null;
    target.mPlannedArrivalET = null;
    target.mSourcePortTIL = null;
    target.mSourcePortET = null;
    target.mDestinationPortTIL = null;
    target.mDestinationPortET = null;
    target.mCaptainTIL = null;
    target.mCaptainET = null;
    target.mCaptainIV = null;
    target.mFilledCapacityTV = null;
    target.mAvailableCapacityTV = null;
    target.mCapacitySB = null;
    target.mMinimumRateTIL = null;
    target.mMinimumRateET = null;
    target.mMaximumRateTIL = null;
    target.mMaximumRateET = null;
    target.percentage = null;
    target.filled = null;
    target.percentageAvailable = null;
    target.available = null;
    target.createNewTripBt = null;
    target.mMinimumRateCurrencyTV = null;
    target.mMaximumRateCurrencyTV = null;

    // Detaching each listener matters because the anonymous listeners capture the fragment. A view
    // that outlives this binding would otherwise keep calling handlers on it.
    vesselIVView.setOnClickListener(null);
    vesselIVView = null;
    sourcePortIVView.setOnClickListener(null);
    sourcePortIVView = null;
    destinationIVView.setOnClickListener(null);
    destinationIVView = null;
    vesselNameTILView.setOnClickListener(null);
    vesselNameTILView = null;
    vesselNameETView.setOnClickListener(null);
    vesselNameETView = null;
    plannedSourceAvailableDateTILView.setOnClickListener(null);
    plannedSourceAvailableDateTILView = null;
    plannedSourceAvailableDateETView.setOnClickListener(null);
    plannedSourceAvailableDateETView = null;
    plannedDepartureDateTILView.setOnClickListener(null);
    plannedDepartureDateTILView = null;
    plannedDepartureDateETView.setOnClickListener(null);
    plannedDepartureDateETView = null;
    plannedArrivalTILView.setOnClickListener(null);
    plannedArrivalTILView = null;
    plannedArrivalETView.setOnClickListener(null);
    plannedArrivalETView = null;
    sourcePortTILView.setOnClickListener(null);
    sourcePortTILView = null;
    sourcePortETView.setOnClickListener(null);
    sourcePortETView = null;
    destinationPortTILView.setOnClickListener(null);
    destinationPortTILView = null;
    destinationPortETView.setOnClickListener(null);
    destinationPortETView = null;
    captainTILView.setOnClickListener(null);
    captainTILView = null;
    captainETView.setOnClickListener(null);
    captainETView = null;
    captainIVView.setOnClickListener(null);
    captainIVView = null;
    // The create button is cleared last, and in the same way as the other clickable views.
    createNewTripBtView.setOnClickListener(null);
    createNewTripBtView = null;
  }
}
