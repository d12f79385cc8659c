/*
 * Fills the fields of a SearchListingAdapter.CharteringViewHolder with the views of one chartering
 * result row and clears them again on unbind. The constructor resolves every view by id below the
 * row root, with a type check. unbind first takes and nulls the held holder reference, throwing
 * IllegalStateException if it was already null, then sets each field to null. The field set
 * differs from the cargo row: it has capacityGroup, vesselCapacity and the source and destination
 * port texts instead of the container and weight views.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.BlurringView;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.RobotoTextView;

public class SearchListingAdapter$CharteringViewHolder_ViewBinding implements Unbinder {
  /**
   * The only reference to the holder; null means this binding has already been unbound.
   */
  private SearchListingAdapter.CharteringViewHolder target;

  @UiThread
  public SearchListingAdapter$CharteringViewHolder_ViewBinding(
      SearchListingAdapter.CharteringViewHolder target, View source) {
    this.target = target;

    target.pricePerTonTitle = Utils.findRequiredViewAsType(source, R.id.price_per_ton_label, "field 'pricePerTonTitle'", RobotoTextView.class);
    // capacityGroup is a ConstraintLayout Group, so one visibility change on it reaches every view
    // it references; the adapter toggles it for the capacity block.
    target.capacityGroup = Utils.findRequiredViewAsType(source, R.id.group_capacity, "field 'capacityGroup'", Group.class);
    target.searchResultTitle = Utils.findRequiredViewAsType(source, R.id.search_result_title, "field 'searchResultTitle'", RobotoTextView.class);
    target.pickUpDays = Utils.findRequiredViewAsType(source, R.id.pick_up_days, "field 'pickUpDays'", RobotoTextView.class);
    target.pricePerTonTv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'pricePerTonTv'", RobotoTextView.class);
    target.vesselCapacity = Utils.findRequiredViewAsType(source, R.id.vessel_capacity, "field 'vesselCapacity'", RobotoTextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", RobotoTextView.class);
    target.companyNameBlur = Utils.findRequiredViewAsType(source, R.id.company_name_blur, "field 'companyNameBlur'", RobotoTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", ColorRatingBar.class);
    target.companyIv = Utils.findRequiredViewAsType(source, R.id.company_iv, "field 'companyIv'", ImageView.class);
    // The port views share their ids with the header layouts; each lookup is scoped to this row's
    // root, so the same id names a different view in each layout.
    target.sourcePortTv = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'sourcePortTv'", RobotoTextView.class);
    target.destinationPortTv = Utils.findRequiredViewAsType(source, R.id.destination_port_tv, "field 'destinationPortTv'", RobotoTextView.class);
    target.pickupDate = Utils.findRequiredViewAsType(source, R.id.pickup_date, "field 'pickupDate'", RobotoTextView.class);
    target.dropOffDate = Utils.findRequiredViewAsType(source, R.id.drop_off_date, "field 'dropOffDate'", RobotoTextView.class);
    target.negotiateCount = Utils.findRequiredViewAsType(source, R.id.negotiate_count, "field 'negotiateCount'", RobotoTextView.class);
    // sendQuote uses the all-lowercase id sendquote; the string argument only names the field in
    // the exception message when the lookup fails.
    target.sendQuote = Utils.findRequiredViewAsType(source, R.id.sendquote, "field 'sendQuote'", Button.class);
    target.searchListIv = Utils.findRequiredViewAsType(source, R.id.search_list_iv, "field 'searchListIv'", ImageView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'blurView'", BlurringView.class);
    target.signUpContinue = Utils.findRequiredViewAsType(source, R.id.sign_up_continue, "field 'signUpContinue'", RobotoTextView.class);
    target.negotiateButton = Utils.findRequiredViewAsType(source, R.id.negotiateButton, "field 'negotiateButton'", Button.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", Button.class);
    // The margin view is fetched untyped, since its field is declared as View.
    target.noButtonMarginView = Utils.findRequiredView(source, R.id.margin_view, "field 'noButtonMarginView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListingAdapter.CharteringViewHolder target = this.target;
    // Throws on a second call, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pricePerTonTitle = null;
    target.capacityGroup = null;
    target.searchResultTitle = null;
    target.pickUpDays = null;
    target.pricePerTonTv = null;
    target.vesselCapacity = null;
    target.companyName = null;
    target.companyNameBlur = null;
    target.ratingBar = null;
    target.companyIv = null;
    target.sourcePortTv = null;
    target.destinationPortTv = null;
    target.pickupDate = null;
    target.dropOffDate = null;
    target.negotiateCount = null;
    target.sendQuote = null;
    target.searchListIv = null;
    target.blurView = null;
    target.signUpContinue = null;
    target.negotiateButton = null;
    target.acceptButton = null;
    target.noButtonMarginView = null;
  }
}
