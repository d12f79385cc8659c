/*
 * Wires the views of one cargo search result row into a SearchListingAdapter.CargoViewHolder and
 * undoes it. The constructor looks up each view by id beneath the row root and writes it into the
 * matching holder field. unbind drops the holder reference and then nulls the same fields in the
 * same order; after that, any further unbind throws. Each field set in the constructor has a
 * matching clear in unbind, so a new @BindView field on the holder needs a line in both places.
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

public class SearchListingAdapter$CargoViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the guard in unbind checks its null state.
   */
  private SearchListingAdapter.CargoViewHolder target;

  @UiThread
  public SearchListingAdapter$CargoViewHolder_ViewBinding(
      SearchListingAdapter.CargoViewHolder target, View source) {
    this.target = target;

    // The field name and the id differ here: weightPerPacketLabelTv is bound to
    // trip_list_earnings_label, so renaming either side must keep this pairing.
    target.weightPerPacketLabelTv = Utils.findRequiredViewAsType(source, R.id.trip_list_earnings_label, "field 'weightPerPacketLabelTv'", RobotoTextView.class);
    // ConstraintLayout Group views, which the adapter uses to show or hide several views with one
    // visibility call.
    target.weightGroup = Utils.findRequiredViewAsType(source, R.id.group_weight, "field 'weightGroup'", Group.class);
    target.pricePerTonTitle = Utils.findRequiredViewAsType(source, R.id.price_per_ton_label, "field 'pricePerTonTitle'", RobotoTextView.class);
    target.containerGroup = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'containerGroup'", Group.class);
    target.searchResultTitle = Utils.findRequiredViewAsType(source, R.id.search_result_title, "field 'searchResultTitle'", RobotoTextView.class);
    target.pickUpDays = Utils.findRequiredViewAsType(source, R.id.pick_up_days, "field 'pickUpDays'", RobotoTextView.class);
    target.pricePerTonTv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'pricePerTonTv'", RobotoTextView.class);
    target.containerTv = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerTv'", RobotoTextView.class);
    target.grossWeight = Utils.findRequiredViewAsType(source, R.id.gross_weight, "field 'grossWeight'", RobotoTextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", RobotoTextView.class);
    target.companyNameBlur = Utils.findRequiredViewAsType(source, R.id.company_name_blur, "field 'companyNameBlur'", RobotoTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", ColorRatingBar.class);
    target.pickupDate = Utils.findRequiredViewAsType(source, R.id.pickup_date, "field 'pickupDate'", RobotoTextView.class);
    target.dropOffDate = Utils.findRequiredViewAsType(source, R.id.drop_off_date, "field 'dropOffDate'", RobotoTextView.class);
    target.negotiateCount = Utils.findRequiredViewAsType(source, R.id.negotiate_count, "field 'negotiateCount'", RobotoTextView.class);
    // These ids use camelCase, unlike the snake_case ids around them; the lookup only needs the id
    // to exist in the row layout.
    target.negotiateButton = Utils.findRequiredViewAsType(source, R.id.negotiateButton, "field 'negotiateButton'", Button.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", Button.class);
    target.searchListIv = Utils.findRequiredViewAsType(source, R.id.search_list_iv, "field 'searchListIv'", ImageView.class);
    target.companyIv = Utils.findRequiredViewAsType(source, R.id.company_iv, "field 'companyIv'", ImageView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'blurView'", BlurringView.class);
    target.signUpContinue = Utils.findRequiredViewAsType(source, R.id.sign_up_continue, "field 'signUpContinue'", RobotoTextView.class);
    target.sendQuote = Utils.findRequiredViewAsType(source, R.id.sendquote, "field 'sendQuote'", Button.class);
    // Uses findRequiredView rather than the typed variant, because noButtonMarginView is declared
    // as a plain View and needs no cast check.
    target.noButtonMarginView = Utils.findRequiredView(source, R.id.margin_view, "field 'noButtonMarginView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListingAdapter.CargoViewHolder target = this.target;
    // Unbinding twice throws IllegalStateException with the message shown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weightPerPacketLabelTv = null;
    target.weightGroup = null;
    target.pricePerTonTitle = null;
    target.containerGroup = null;
    target.searchResultTitle = null;
    target.pickUpDays = null;
    target.pricePerTonTv = null;
    target.containerTv = null;
    target.grossWeight = null;
    target.companyName = null;
    target.companyNameBlur = null;
    target.ratingBar = null;
    target.pickupDate = null;
    target.dropOffDate = null;
    target.negotiateCount = null;
    target.negotiateButton = null;
    target.acceptButton = null;
    target.searchListIv = null;
    target.companyIv = null;
    target.blurView = null;
    target.signUpContinue = null;
    target.sendQuote = null;
    target.noButtonMarginView = null;
  }
}
