/*
 * Looks up each view field of a QuotesListingViewHolder in an inflated quote row and later clears
 * those fields again. The constructor searches the row's root view for every id, casts each match
 * to the field's declared type and stores it directly on the holder. unbind nulls the same fields
 * and drops the holder reference, so calling it a second time throws. Both methods cover the same
 * set of fields, so a view field added to the holder needs a lookup line in the constructor and a
 * matching null line in unbind.
 */
package com.zalvavo.carrier.ui.quotes.view.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.BlurringView;
import com.solvavex.core.views.ColorRatingBar;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps the returned object can release the holder's
 * view references by calling unbind.
 */
public class QuotesListingAdapter$QuotesListingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, and that null then also marks the
   * bindings as already cleared.
   */
  private QuotesListingAdapter.QuotesListingViewHolder target;

  /**
   * source is the root view of the row, and every lookup below searches only inside it. Each
   * lookup throws if the id is missing or if the view found is not of the expected class. The
   * message names the field, so a layout change that drops or retypes a view fails here, when the
   * row is bound, rather than at the view's first use.
   */
  public QuotesListingAdapter$QuotesListingViewHolder_ViewBinding(
      QuotesListingAdapter.QuotesListingViewHolder target, View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    // The quoted field description is used only in the error message when a lookup fails. The
    // class argument is the cast target and has to match the field's declared type in the holder.
    target.mVesselImageIV = Utils.findRequiredViewAsType(source, R.id.vessel_iv, "field 'mVesselImageIV'", ImageView.class);
    target.mPickUpDaysTV = Utils.findRequiredViewAsType(source, R.id.no_of_days, "field 'mPickUpDaysTV'", TextView.class);
    target.mVesselnameTV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_name, "field 'mVesselnameTV'", TextView.class);
    target.mVesselCapacityTV = Utils.findRequiredViewAsType(source, R.id.trip_list_vessel_capacity, "field 'mVesselCapacityTV'", TextView.class);
    target.mVesselFilledPB = Utils.findRequiredViewAsType(source, R.id.vessel_progress_bar, "field 'mVesselFilledPB'", ProgressBar.class);
    target.mVesselFilledTV = Utils.findRequiredViewAsType(source, R.id.vessel_filled_value, "field 'mVesselFilledTV'", TextView.class);
    target.mVesselRB = Utils.findRequiredViewAsType(source, R.id.vessel_rating_bar, "field 'mVesselRB'", ColorRatingBar.class);
    target.mCargoImageIV = Utils.findRequiredViewAsType(source, R.id.cargo_image_iv, "field 'mCargoImageIV'", ImageView.class);
    target.mCargoName = Utils.findRequiredViewAsType(source, R.id.cargo_name_tv, "field 'mCargoName'", TextView.class);
    target.mShipperImageIV = Utils.findRequiredViewAsType(source, R.id.shipper_image_iv, "field 'mShipperImageIV'", ImageView.class);
    target.mShipperNameTV = Utils.findRequiredViewAsType(source, R.id.shipper_name_tv, "field 'mShipperNameTV'", TextView.class);
    target.mShipperRB = Utils.findRequiredViewAsType(source, R.id.shipper_rating_bar, "field 'mShipperRB'", ColorRatingBar.class);
    target.mCargotTypeLabelTV = Utils.findRequiredViewAsType(source, R.id.cargo_type_label_tv, "field 'mCargotTypeLabelTV'", TextView.class);
    target.mCargoSizeTV = Utils.findRequiredViewAsType(source, R.id.cargo_type_size_value_tv, "field 'mCargoSizeTV'", TextView.class);
    target.mCargoWeightTV = Utils.findRequiredViewAsType(source, R.id.weight_value_tv, "field 'mCargoWeightTV'", TextView.class);
    target.mSourcePortTV = Utils.findRequiredViewAsType(source, R.id.source_port_value, "field 'mSourcePortTV'", TextView.class);
    target.mDestnationPortTV = Utils.findRequiredViewAsType(source, R.id.destination_port_value, "field 'mDestnationPortTV'", TextView.class);
    target.mPickUpDateTV = Utils.findRequiredViewAsType(source, R.id.pickup_date_value, "field 'mPickUpDateTV'", TextView.class);
    target.mDropOffDateTV = Utils.findRequiredViewAsType(source, R.id.drop_off_date_value, "field 'mDropOffDateTV'", TextView.class);
    // Group widgets from ConstraintLayout change the visibility of all their referenced views at
    // once. The adapter switches these two between the cargo layout and the vessel-capacity
    // layout.
    target.mCargoGP = Utils.findRequiredViewAsType(source, R.id.cargo_group, "field 'mCargoGP'", Group.class);
    target.mVesselCapacityGP = Utils.findRequiredViewAsType(source, R.id.vessel_capacity_group, "field 'mVesselCapacityGP'", Group.class);
    target.mVesselCapacityRangeTV = Utils.findRequiredViewAsType(source, R.id.vessel_capacity_value_tv, "field 'mVesselCapacityRangeTV'", TextView.class);
    target.circleCargoImageIv = Utils.findRequiredViewAsType(source, R.id.circle_cargo_image_iv, "field 'circleCargoImageIv'", ImageView.class);
    target.mCharteringLabelTV = Utils.findRequiredViewAsType(source, R.id.post_chartering_label, "field 'mCharteringLabelTV'", TextView.class);
    target.mMyQuotePriceTV = Utils.findRequiredViewAsType(source, R.id.my_qoutes_per_ton_value, "field 'mMyQuotePriceTV'", TextView.class);
    target.mOthersQuotePriceTV = Utils.findRequiredViewAsType(source, R.id.others_qoutes_per_ton_value, "field 'mOthersQuotePriceTV'", TextView.class);
    target.mMyQouteDateTV = Utils.findRequiredViewAsType(source, R.id.my_qoutes_date_value, "field 'mMyQouteDateTV'", TextView.class);
    target.mOthersQuoteDateTV = Utils.findRequiredViewAsType(source, R.id.others_qoutes_date_value, "field 'mOthersQuoteDateTV'", TextView.class);
    target.mNegotiateBT = Utils.findRequiredViewAsType(source, R.id.negotiate_bt, "field 'mNegotiateBT'", Button.class);
    target.mBookBT = Utils.findRequiredViewAsType(source, R.id.accept_bt, "field 'mBookBT'", Button.class);
    target.mRemoveQuoteBT = Utils.findRequiredViewAsType(source, R.id.remove_quote_bt, "field 'mRemoveQuoteBT'", Button.class);
    target.mColorTagIV = Utils.findRequiredViewAsType(source, R.id.color_tag_iv, "field 'mColorTagIV'", ImageView.class);
    target.mNewCapacityIndicator = Utils.findRequiredViewAsType(source, R.id.new_capacity_indicator, "field 'mNewCapacityIndicator'", ImageView.class);
    target.mMyQuoteGP = Utils.findRequiredViewAsType(source, R.id.my_quoted_price_group, "field 'mMyQuoteGP'", Group.class);
    target.mOthersQuoteGP = Utils.findRequiredViewAsType(source, R.id.others_quoted_price_group, "field 'mOthersQuoteGP'", Group.class);
    target.mPoQuoteGP = Utils.findRequiredViewAsType(source, R.id.po_quoted_price_group, "field 'mPoQuoteGP'", Group.class);
    target.mMyFinalPriceTV = Utils.findRequiredViewAsType(source, R.id.my_final_prive_tv, "field 'mMyFinalPriceTV'", TextView.class);
    target.mOthersFinalPriceTV = Utils.findRequiredViewAsType(source, R.id.others_final_prive_tv, "field 'mOthersFinalPriceTV'", TextView.class);
    target.mOthersQuoteLabelAedTV = Utils.findRequiredViewAsType(source, R.id.others_qoutes_per_ton_aed_label, "field 'mOthersQuoteLabelAedTV'", TextView.class);
    target.mNewMyQuoteIV = Utils.findRequiredViewAsType(source, R.id.new_my_quote_indicator, "field 'mNewMyQuoteIV'", ImageView.class);
    target.mEqualQuoteAmountIV = Utils.findRequiredViewAsType(source, R.id.equal_quote_price, "field 'mEqualQuoteAmountIV'", ImageView.class);
    target.mMyQuotePerTonLabelTV = Utils.findRequiredViewAsType(source, R.id.my_qoutes_per_ton_label, "field 'mMyQuotePerTonLabelTV'", TextView.class);
    target.mOthersQuotePerTonLabelTV = Utils.findRequiredViewAsType(source, R.id.others_qoutes_per_ton_label, "field 'mOthersQuotePerTonLabelTV'", TextView.class);
    target.mAdminQuotePerTonLabelTV = Utils.findRequiredViewAsType(source, R.id.po_qoutes_per_ton_label, "field 'mAdminQuotePerTonLabelTV'", TextView.class);
    target.mMyQuoteLabelAedTV = Utils.findRequiredViewAsType(source, R.id.my_qoutes_per_ton_aed_label, "field 'mMyQuoteLabelAedTV'", TextView.class);
    target.mNewOtherQuoteIV = Utils.findRequiredViewAsType(source, R.id.new_others_quote_indicator, "field 'mNewOtherQuoteIV'", ImageView.class);
    target.mPoQuotePriceTV = Utils.findRequiredViewAsType(source, R.id.po_qoutes_per_ton_value, "field 'mPoQuotePriceTV'", TextView.class);
    target.mPoQuoteLabelAedTV = Utils.findRequiredViewAsType(source, R.id.po_qoutes_per_ton_aed_label, "field 'mPoQuoteLabelAedTV'", TextView.class);
    target.mPoQuoteDateTV = Utils.findRequiredViewAsType(source, R.id.po_qoutes_date_value, "field 'mPoQuoteDateTV'", TextView.class);
    target.mNewPoQuoteIV = Utils.findRequiredViewAsType(source, R.id.new_po_quote_indicator, "field 'mNewPoQuoteIV'", ImageView.class);
    // A plain lookup with no cast, because this field is declared as a bare View.
    target.mFinalePriceMarginView = Utils.findRequiredView(source, R.id.final_price_additional_margin, "field 'mFinalePriceMarginView'");
    target.mCapacityNotAvailableCL = Utils.findRequiredViewAsType(source, R.id.capacity_not_available_cl, "field 'mCapacityNotAvailableCL'", ConstraintLayout.class);
    target.mCapacityNotAvailableIV = Utils.findRequiredViewAsType(source, R.id.capacity_iv, "field 'mCapacityNotAvailableIV'", ImageView.class);
    // Looked up as the core library's BlurringView, so a different view class under this id fails
    // the type check here.
    target.mCapacityNotAvailableBV = Utils.findRequiredViewAsType(source, R.id.capacity_bv, "field 'mCapacityNotAvailableBV'", BlurringView.class);
    target.mExpireTV = Utils.findRequiredViewAsType(source, R.id.expires_tv, "field 'mExpireTV'", TextView.class);
    target.mContentMainCL = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'mContentMainCL'", ConstraintLayout.class);
    target.checkMark = Utils.findRequiredViewAsType(source, R.id.check_mark, "field 'checkMark'", ImageView.class);
    target.noLongerAvailableTV = Utils.findRequiredViewAsType(source, R.id.capacity_not_available_tv, "field 'noLongerAvailableTV'", TextView.class);
  }

  /**
   * Releases every view reference held by the holder, so the holder no longer keeps the row's
   * views reachable through these fields.
   */
  @Override
  public void unbind() {
    // Copied to a local first, so that the instance field can be cleared before the fields are
    // nulled one by one below.
    QuotesListingAdapter.QuotesListingViewHolder target = this.target;
    // A repeated call throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later call take the exception path above.
    this.target = null;

    // Each field assigned in the constructor is nulled here. A field left out of this list would
    // keep its view referenced after unbind.
    target.mVesselImageIV = null;
    target.mPickUpDaysTV = null;
    target.mVesselnameTV = null;
    target.mVesselCapacityTV = null;
    target.mVesselFilledPB = null;
    target.mVesselFilledTV = null;
    target.mVesselRB = null;
    target.mCargoImageIV = null;
    target.mCargoName = null;
    target.mShipperImageIV = null;
    target.mShipperNameTV = null;
    target.mShipperRB = null;
    target.mCargotTypeLabelTV = null;
    target.mCargoSizeTV = null;
    target.mCargoWeightTV = null;
    target.mSourcePortTV = null;
    target.mDestnationPortTV = null;
    target.mPickUpDateTV = null;
    target.mDropOffDateTV = null;
    target.mCargoGP = null;
    target.mVesselCapacityGP = null;
    target.mVesselCapacityRangeTV = null;
    target.circleCargoImageIv = null;
    target.mCharteringLabelTV = null;
    target.mMyQuotePriceTV = null;
    target.mOthersQuotePriceTV = null;
    target.mMyQouteDateTV = null;
    target.mOthersQuoteDateTV = null;
    target.mNegotiateBT = null;
    target.mBookBT = null;
    target.mRemoveQuoteBT = null;
    target.mColorTagIV = null;
    target.mNewCapacityIndicator = null;
    target.mMyQuoteGP = null;
    target.mOthersQuoteGP = null;
    target.mPoQuoteGP = null;
    target.mMyFinalPriceTV = null;
    target.mOthersFinalPriceTV = null;
    target.mOthersQuoteLabelAedTV = null;
    target.mNewMyQuoteIV = null;
    target.mEqualQuoteAmountIV = null;
    target.mMyQuotePerTonLabelTV = null;
    target.mOthersQuotePerTonLabelTV = null;
    target.mAdminQuotePerTonLabelTV = null;
    target.mMyQuoteLabelAedTV = null;
    target.mNewOtherQuoteIV = null;
    target.mPoQuotePriceTV = null;
    target.mPoQuoteLabelAedTV = null;
    target.mPoQuoteDateTV = null;
    target.mNewPoQuoteIV = null;
    target.mFinalePriceMarginView = null;
    target.mCapacityNotAvailableCL = null;
    target.mCapacityNotAvailableIV = null;
    target.mCapacityNotAvailableBV = null;
    target.mExpireTV = null;
    target.mContentMainCL = null;
    target.checkMark = null;
    target.noLongerAvailableTV = null;
  }
}
