/*
 * Connects the views of one cargo row to the fields of
 * SuggestedCargoListingAdapter.CargoViewHolder, and releases them again. ButterKnife.bind, called
 * from the holder's constructor, finds this class by name and runs its constructor with the row's
 * root view. Each lookup searches that view tree by id and casts the result to the declared type.
 * unbind may run only once: it drops the stored holder, then nulls every field the constructor
 * set.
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

public class SuggestedCargoListingAdapter$CargoViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SuggestedCargoListingAdapter.CargoViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is missing or its view has another type, and the
   * quoted field name appears in the message. So the layout inflated for a cargo row must contain
   * every id below.
   */
  @UiThread
  public SuggestedCargoListingAdapter$CargoViewHolder_ViewBinding(
      SuggestedCargoListingAdapter.CargoViewHolder target, View source) {
    this.target = target;

    // The two Group views switch sets of views on and off together. The adapter changes their
    // visibility according to cargo shape and price.
    target.weightGroup = Utils.findRequiredViewAsType(source, R.id.group_weight, "field 'weightGroup'", Group.class);
    target.containerGroup = Utils.findRequiredViewAsType(source, R.id.group_container, "field 'containerGroup'", Group.class);
    target.pricePerTonTitle = Utils.findRequiredViewAsType(source, R.id.price_per_ton_label, "field 'pricePerTonTitle'", RobotoTextView.class);
    target.searchResultTitle = Utils.findRequiredViewAsType(source, R.id.search_result_title, "field 'searchResultTitle'", RobotoTextView.class);
    target.sourcePortTv = Utils.findRequiredViewAsType(source, R.id.source_port_tv, "field 'sourcePortTv'", RobotoTextView.class);
    target.destinationPortTv = Utils.findRequiredViewAsType(source, R.id.destination_port_tv, "field 'destinationPortTv'", RobotoTextView.class);
    target.pickUpDays = Utils.findRequiredViewAsType(source, R.id.pick_up_days, "field 'pickUpDays'", RobotoTextView.class);
    target.pricePerTonTv = Utils.findRequiredViewAsType(source, R.id.price_per_ton_tv, "field 'pricePerTonTv'", RobotoTextView.class);
    target.containerTv = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerTv'", RobotoTextView.class);
    target.grossWeight = Utils.findRequiredViewAsType(source, R.id.gross_weight, "field 'grossWeight'", RobotoTextView.class);
    // The view with id trip_list_earnings_label is stored as weightPerPacketLabelTv. Only the
    // adapter's container path sets its text.
    target.weightPerPacketLabelTv = Utils.findRequiredViewAsType(source, R.id.trip_list_earnings_label, "field 'weightPerPacketLabelTv'", RobotoTextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", RobotoTextView.class);
    target.companyNameBlur = Utils.findRequiredViewAsType(source, R.id.company_name_blur, "field 'companyNameBlur'", RobotoTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", ColorRatingBar.class);
    target.pickupDate = Utils.findRequiredViewAsType(source, R.id.pickup_date, "field 'pickupDate'", RobotoTextView.class);
    target.dropOffDate = Utils.findRequiredViewAsType(source, R.id.drop_off_date, "field 'dropOffDate'", RobotoTextView.class);
    target.negotiateCount = Utils.findRequiredViewAsType(source, R.id.negotiate_count, "field 'negotiateCount'", RobotoTextView.class);
    target.negotiateButton = Utils.findRequiredViewAsType(source, R.id.negotiateButton, "field 'negotiateButton'", Button.class);
    target.sendQuote = Utils.findRequiredViewAsType(source, R.id.sendquote, "field 'sendQuote'", Button.class);
    target.acceptButton = Utils.findRequiredViewAsType(source, R.id.acceptButton, "field 'acceptButton'", Button.class);
    target.searchListIv = Utils.findRequiredViewAsType(source, R.id.search_list_iv, "field 'searchListIv'", ImageView.class);
    target.companyIv = Utils.findRequiredViewAsType(source, R.id.company_iv, "field 'companyIv'", ImageView.class);
    // The adapter points this BlurringView at searchListIv when rows are shown in skip-and-explore
    // mode.
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurring_view, "field 'blurView'", BlurringView.class);
    target.signUpContinue = Utils.findRequiredViewAsType(source, R.id.sign_up_continue, "field 'signUpContinue'", RobotoTextView.class);
  }

  /**
   * The holder is copied to a local and the field is cleared before any view is nulled. A repeated
   * call therefore hits the null check and throws instead of succeeding silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuggestedCargoListingAdapter.CargoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null the same fields the constructor assigned.
    target.weightGroup = null;
    target.containerGroup = null;
    target.pricePerTonTitle = null;
    target.searchResultTitle = null;
    target.sourcePortTv = null;
    target.destinationPortTv = null;
    target.pickUpDays = null;
    target.pricePerTonTv = null;
    target.containerTv = null;
    target.grossWeight = null;
    target.weightPerPacketLabelTv = null;
    target.companyName = null;
    target.companyNameBlur = null;
    target.ratingBar = null;
    target.pickupDate = null;
    target.dropOffDate = null;
    target.negotiateCount = null;
    target.negotiateButton = null;
    target.sendQuote = null;
    target.acceptButton = null;
    target.searchListIv = null;
    target.companyIv = null;
    target.blurView = null;
    target.signUpContinue = null;
  }
}
