/*
 * Binds the views of a CreateCharteringTripFragment and sends their clicks to its handler methods;
 * unbind() reverses all of it. The constructor looks up each required view by id inside the given
 * root and casts it to the expected type. It stores the view in the fragment's field and, for
 * clickable views, also keeps it in a private field of this binder. Several views share one
 * handler: the vessel image, layout and text field all call onVesselClicked, and the source port,
 * start date and captain groups work the same way. unbind() may run once per binding, and a second
 * call throws.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.views.RobotoButton;

/**
 * Each instance serves one fragment. It stays attached from construction until unbind(), and
 * target becomes null after that.
 */
public class CreateCharteringTripFragment_ViewBinding implements Unbinder {
  /**
   * A null value here means the bindings were already cleared, which is how unbind() detects a
   * second call.
   */
  private CreateCharteringTripFragment target;

  /**
   * The private View fields exist only so unbind() can find the clickable views again and detach
   * their listeners. Views bound without a listener have no field here.
   */
  private View vesselIVView;

  private View sourcePortIVView;

  private View vesselNameTILView;

  private View vesselNameETView;

  private View startDateTILView;

  private View startDateETView;

  private View sourcePortTILView;

  private View sourcePortETView;

  private View captainTILView;

  private View captainETView;

  private View captainIVView;

  private View createNewTripBtView;

  /**
   * The source root must contain every id below. Butterknife's findRequiredView and castView throw
   * when a view is missing or has the wrong type, and the quoted description becomes part of the
   * error message.
   */
  public CreateCharteringTripFragment_ViewBinding(final CreateCharteringTripFragment target,
      View source) {
    this.target = target;

    View view;
    // One local `view` is reused for each clickable view. Each view is copied into its own field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.chartered_vessel_iv, "field 'mVesselIV' and method 'onVesselClicked'");
    target.mVesselIV = Utils.castView(view, R.id.chartered_vessel_iv, "field 'mVesselIV'", ImageView.class);
    vesselIVView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs its next
    // posted task. A fast double tap, even across two of these views, therefore calls a handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chartered_source_port_iv, "field 'mSourcePortIV' and method 'onSourcePortClicked'");
    target.mSourcePortIV = Utils.castView(view, R.id.chartered_source_port_iv, "field 'mSourcePortIV'", ImageView.class);
    sourcePortIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    // The layout and its edit text both call onVesselClicked too, so a tap anywhere on the vessel
    // field, or on its image, starts the same action.
    view = Utils.findRequiredView(source, R.id.chartered_vessel_name_til, "field 'mVesselNameTIL' and method 'onVesselClicked'");
    target.mVesselNameTIL = Utils.castView(view, R.id.chartered_vessel_name_til, "field 'mVesselNameTIL'", TextInputLayout.class);
    vesselNameTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chartered_vessel_name_et, "field 'mVesselNameET' and method 'onVesselClicked'");
    target.mVesselNameET = Utils.castView(view, R.id.chartered_vessel_name_et, "field 'mVesselNameET'", EditText.class);
    vesselNameETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVesselClicked();
      }
    });
    // The start date layout and text field share onStartDateClicked. This group has no image view,
    // unlike the vessel, source port and captain groups.
    view = Utils.findRequiredView(source, R.id.chartered_planned_available_date_til, "field 'mStartDateTIL' and method 'onStartDateClicked'");
    target.mStartDateTIL = Utils.castView(view, R.id.chartered_planned_available_date_til, "field 'mStartDateTIL'", TextInputLayout.class);
    startDateTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chartered_planned_available_date_et, "field 'mStartDateET' and method 'onStartDateClicked'");
    target.mStartDateET = Utils.castView(view, R.id.chartered_planned_available_date_et, "field 'mStartDateET'", EditText.class);
    startDateETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateClicked();
      }
    });
    // The source port layout and text field call the same onSourcePortClicked as the source port
    // image bound above.
    view = Utils.findRequiredView(source, R.id.chartered_source_port_til, "field 'mSourcePortTIL' and method 'onSourcePortClicked'");
    target.mSourcePortTIL = Utils.castView(view, R.id.chartered_source_port_til, "field 'mSourcePortTIL'", TextInputLayout.class);
    sourcePortTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chartered_source_port_et, "field 'mSourcePortET' and method 'onSourcePortClicked'");
    target.mSourcePortET = Utils.castView(view, R.id.chartered_source_port_et, "field 'mSourcePortET'", EditText.class);
    sourcePortETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSourcePortClicked();
      }
    });
    // The captain layout, text field and image bound below all route to onCaptainClicked.
    view = Utils.findRequiredView(source, R.id.chartered_captain_til, "field 'mCaptainTIL' and method 'onCaptainClicked'");
    target.mCaptainTIL = Utils.castView(view, R.id.chartered_captain_til, "field 'mCaptainTIL'", TextInputLayout.class);
    captainTILView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chartered_captain_et, "field 'mCaptainET' and method 'onCaptainClicked'");
    target.mCaptainET = Utils.castView(view, R.id.chartered_captain_et, "field 'mCaptainET'", EditText.class);
    captainETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.chartered_captain_iv, "field 'mCaptainIV' and method 'onCaptainClicked'");
    target.mCaptainIV = Utils.castView(view, R.id.chartered_captain_iv, "field 'mCaptainIV'", ImageView.class);
    captainIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaptainClicked();
      }
    });
    // The rate fields, error label and rate layouts get no click listener. unbind() only sets
    // their fragment fields to null.
    target.mMinimumRateET = Utils.findRequiredViewAsType(source, R.id.minimum_rate_et, "field 'mMinimumRateET'", EditText.class);
    target.mMaximumRateET = Utils.findRequiredViewAsType(source, R.id.maximum_rate_et, "field 'mMaximumRateET'", EditText.class);
    target.mRateErrorTV = Utils.findRequiredViewAsType(source, R.id.chartered_rate_error_tv, "field 'mRateErrorTV'", TextView.class);
    target.mMinimumRateTIL = Utils.findRequiredViewAsType(source, R.id.minimum_rate_til, "field 'mMinimumRateTIL'", TextInputLayout.class);
    target.mMaximumRateTIL = Utils.findRequiredViewAsType(source, R.id.maximum_rate_til, "field 'mMaximumRateTIL'", TextInputLayout.class);
    // The create button is the one view whose handler is onCreateClicked.
    view = Utils.findRequiredView(source, R.id.create_new_chartring_trip_bt, "field 'createNewTripBt' and method 'onCreateClicked'");
    target.createNewTripBt = Utils.castView(view, R.id.create_new_chartring_trip_bt, "field 'createNewTripBt'", RobotoButton.class);
    createNewTripBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClicked();
      }
    });
    target.mMinimumRateCurrencyTV = Utils.findRequiredViewAsType(source, R.id.minimum_rate_currency_et, "field 'mMinimumRateCurrencyTV'", TextView.class);
    target.mMaximumRateCurrencyTV = Utils.findRequiredViewAsType(source, R.id.maximum_rate_currency_et, "field 'mMaximumRateCurrencyTV'", TextView.class);
  }

  /**
   * The target is cleared first, so a repeated call fails fast instead of touching fields a second
   * time. The listeners are removed afterwards because each anonymous listener captures the
   * fragment, and a view that kept one would keep the fragment reachable.
   */
  @Override
  public void unbind() {
    CreateCharteringTripFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVesselIV = null;
    target.mSourcePortIV = null;
    target.mVesselNameTIL = null;
    target.mVesselNameET = null;
    target.mStartDateTIL = null;
    target.mStartDateET = null;
    target.mSourcePortTIL = null;
    target.mSourcePortET = null;
    target.mCaptainTIL = null;
    target.mCaptainET = null;
    target.mCaptainIV = null;
    target.mMinimumRateET = null;
    target.mMaximumRateET = null;
    target.mRateErrorTV = null;
    target.mMinimumRateTIL = null;
    target.mMaximumRateTIL = null;
    target.createNewTripBt = null;
    target.mMinimumRateCurrencyTV = null;
    target.mMaximumRateCurrencyTV = null;

    // Each view's listener is set to null before its field is cleared, because the field is the
    // only handle this binder keeps to that view.
    vesselIVView.setOnClickListener(null);
    vesselIVView = null;
    sourcePortIVView.setOnClickListener(null);
    sourcePortIVView = null;
    vesselNameTILView.setOnClickListener(null);
    vesselNameTILView = null;
    vesselNameETView.setOnClickListener(null);
    vesselNameETView = null;
    startDateTILView.setOnClickListener(null);
    startDateTILView = null;
    startDateETView.setOnClickListener(null);
    startDateETView = null;
    sourcePortTILView.setOnClickListener(null);
    sourcePortTILView = null;
    sourcePortETView.setOnClickListener(null);
    sourcePortETView = null;
    captainTILView.setOnClickListener(null);
    captainTILView = null;
    captainETView.setOnClickListener(null);
    captainETView = null;
    captainIVView.setOnClickListener(null);
    captainIVView = null;
    createNewTripBtView.setOnClickListener(null);
    createNewTripBtView = null;
  }
}
