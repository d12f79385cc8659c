/*
 * Binds the rating screen's views to fields of a RatingActivity and routes clicks on its cancel
 * and accept buttons to the activity's handler methods. The constructor looks up each view by id
 * under a source view. A view that is absent or of the wrong type makes the lookup fail at once
 * rather than leave a null field. unbind reverses every binding and detaches both click listeners,
 * and it may run only once per binding object. The two button views are also held here so their
 * listeners can still be removed after the activity's own fields are cleared.
 */
package com.zalvavo.carrier.ui.bookings.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.RobotoButton;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class RatingActivity_ViewBinding implements Unbinder {
  private RatingActivity target;

  /**
   * Kept apart from the activity's button fields because unbind nulls those fields first and still
   * needs these views to detach their listeners.
   */
  private View cancelBtView;
  private View acceptBtView;

  public RatingActivity_ViewBinding(RatingActivity target) {
    // With no source given, the lookup searches the whole window through its decor view, so any
    // view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RatingActivity_ViewBinding(final RatingActivity target, View source) {
    this.target = target;

    View view;
    target.cargo_image_iv = Utils.findRequiredViewAsType(source, R.id.cargo_image_iv, "field 'cargo_image_iv'", ImageView.class);
    target.circle_cargo_image_iv = Utils.findRequiredViewAsType(source, R.id.circle_cargo_image_iv, "field 'circle_cargo_image_iv'", ImageView.class);
    target.cargo_name_tv = Utils.findRequiredViewAsType(source, R.id.cargo_name_tv, "field 'cargo_name_tv'", RobotoTextView.class);
    target.price_per_ton_value_tv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_value_tv, "field 'price_per_ton_value_tv'", RobotoTextView.class);
    target.weight_value_tv = Utils.findRequiredViewAsType(source, R.id.weight_value_tv, "field 'weight_value_tv'", RobotoTextView.class);
    target.source_port_value = Utils.findRequiredViewAsType(source, R.id.source_port_value, "field 'source_port_value'", RobotoTextView.class);
    target.pickup_date_value = Utils.findRequiredViewAsType(source, R.id.pickup_date_value, "field 'pickup_date_value'", RobotoTextView.class);
    target.destination_port_value = Utils.findRequiredViewAsType(source, R.id.destination_port_value, "field 'destination_port_value'", RobotoTextView.class);
    target.drop_off_date_value = Utils.findRequiredViewAsType(source, R.id.drop_off_date_value, "field 'drop_off_date_value'", RobotoTextView.class);
    // These carrier-named fields are filled from the shipper-named ids, so the layout must contain
    // the shipper ids for the binding to succeed.
    target.rating_carrrier_IV = Utils.findRequiredViewAsType(source, R.id.rating_shipper_IV, "field 'rating_carrrier_IV'", ImageView.class);
    target.rating_carrrier_name_TV = Utils.findRequiredViewAsType(source, R.id.rating_shipper_name_TV, "field 'rating_carrrier_name_TV'", RobotoTextView.class);
    target.rating_carrier_RB = Utils.findRequiredViewAsType(source, R.id.rating_shipper_RB, "field 'rating_carrier_RB'", MaterialRatingBar.class);
    target.rating_feedback_et = Utils.findRequiredViewAsType(source, R.id.rating_feedback_et, "field 'rating_feedback_et'", TextInputRobotoEditText.class);
    // The view is first found as a plain View so the same reference can be typed as a RobotoButton
    // for the field and kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancel_bt' and method 'cancelButtonClickAction'");
    target.cancel_bt = Utils.castView(view, R.id.cancel_bt, "field 'cancel_bt'", RobotoButton.class);
    cancelBtView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive while an earlier click is still
    // being handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelButtonClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_bt, "field 'accept_bt' and method 'acceptButtonClickAction'");
    target.accept_bt = Utils.castView(view, R.id.accept_bt, "field 'accept_bt'", RobotoButton.class);
    acceptBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptButtonClickAction(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RatingActivity target = this.target;
    // A second call finds the target already null and throws, so each binding object can be
    // unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so any later unbind call fails fast.
    this.target = null;

    target.cargo_image_iv = null;
    target.circle_cargo_image_iv = null;
    target.cargo_name_tv = null;
    target.price_per_ton_value_tv = null;
    target.weight_value_tv = null;
    target.source_port_value = null;
    target.pickup_date_value = null;
    target.destination_port_value = null;
    target.drop_off_date_value = null;
    target.rating_carrrier_IV = null;
    target.rating_carrrier_name_TV = null;
    target.rating_carrier_RB = null;
    target.rating_feedback_et = null;
    target.cancel_bt = null;
    target.accept_bt = null;

    // The anonymous listeners capture the activity, so they are removed here to stop the views
    // from holding on to it.
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    acceptBtView.setOnClickListener(null);
    acceptBtView = null;
  }
}
