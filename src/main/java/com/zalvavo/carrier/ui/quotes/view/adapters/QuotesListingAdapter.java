/*
 * Drives a RecyclerView of quote rows, each inflated from item_quotes_list and held by a
 * QuotesListingViewHolder. onBindViewHolder takes one InquiryListQuote from the list and passes
 * parts of it to helper setters for selection, colour tag, expiry countdown, dates, vessel, cargo,
 * shipper and ports. It then fills the price area, which shows either the admin quote alone or the
 * carrier and shipper quotes side by side with the more recent priced one highlighted, and last
 * picks the action buttons. The holder's click handlers report taps to a QuoteListListener and
 * also run a multi-select mode, keyed by item id in selectedIds and counted by longTapCount, which
 * setLongPressDisabled ends. The list given to the constructor is changed in place by
 * deleteInquiry and by expiry timers.
 */
package com.zalvavo.carrier.ui.quotes.view.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.CargoDetails;
import com.solvavex.core.api.models.CompanyDetails;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.PortModel;
import com.solvavex.core.api.models.QuoteDetails;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.BlurringView;
import com.solvavex.core.views.ColorRatingBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter to create and show a list of quotes
 */
public class QuotesListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The list passed to the constructor, stored as is. Removals by deleteInquiry and by the
     * expiry timer therefore change the caller's list too, and adapter positions index straight
     * into it.
     */
    private final List<InquiryListQuote> mQuotesList;
    private final Context mContext;
    /**
     * Null until setQuoteListListener is called. The callback sites check it before use, and the
     * expiry timer skips removing a row while it is unset.
     */
    private QuoteListListener mQuoteListListener;
    /**
     * Ids of the items chosen in selection mode. It is null outside that mode, created fresh by
     * the first long press and set back to null by setLongPressDisabled. setSelectedBackground
     * reads null as nothing selected.
     */
    private ArrayList<Integer> selectedIds;
    /**
     * Number of selected items. A value above zero means selection mode is on, and in that mode a
     * tap toggles selection instead of opening the item.
     */
    private int longTapCount = 0;

    /**
     * Only stores the two references. Nothing is bound until RecyclerView asks for rows.
     */
    public QuotesListingAdapter(List<InquiryListQuote> quotesList, Context mContext) {
        this.mQuotesList = quotesList;
        this.mContext = mContext;
    }

    /**
     * Callbacks to the hosting screen. The adapter reports taps and leaves accepting, negotiating
     * and removing quotes to the listener, but it drops expired rows from the list itself.
     */
    public interface QuoteListListener {
        void onQuoteItemClicked(InquiryListQuote tripModel);

        void onQuoteRemoveClicked(InquiryListQuote tripModel);

        /**
         * Receives the adapter position as it was at tap time, together with the item at that
         * position.
         */
        void onAcceptClicked(int position, InquiryListQuote tripModel);

        void onNegotiateClicked(InquiryListQuote tripModel);

        /**
         * Fired from the expiry timer, and only when removing an expired row leaves the list
         * empty.
         */
        void onQuoteExpired();

        /**
         * true when the first long press starts selection mode. false when deselecting brings the
         * selected count back to zero or below.
         */
        void onQuoteItemLongClicked(boolean isLongClicked);

        /**
         * Fired after every selection toggle, whether it came from a tap in selection mode or from
         * a long press.
         */
        void onQuoteItemUpdateSelectionClicked();
    }

    /**
     * Removes the item from the list and animates only that row away. postion must be a valid
     * index, or List.remove throws.
     */
    public void deleteInquiry(int postion) {
        mQuotesList.remove(postion);
        notifyItemRemoved(postion);
    }

    /**
     * Leaves selection mode. It resets the count and the id list, then rebinds every row so that
     * each checkmark and selected background is cleared.
     */
    public void setLongPressDisabled() {
        longTapCount = 0;
        selectedIds = null;
        notifyDataSetChanged();
    }

    /**
     * Returns the live selection list rather than a copy, or null when selection mode is off.
     */
    public ArrayList<Integer> getDeletedId() {
        return selectedIds;
    }

    /**
     * There is only one view type, so every row uses the same layout. attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quotes_list, parent, false);
        return new QuotesListingViewHolder(itemLayoutView);
    }

    /**
     * Holders are reused across positions, so any view this bind does not set keeps whatever the
     * previous item bound into it.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final QuotesListingViewHolder quotesListingViewHolder = (QuotesListingViewHolder) holder;
        final InquiryListQuote tripModel = mQuotesList.get(position);
        // A null entry returns before any setter runs, so the reused holder keeps showing its
        // previous item.
        if (tripModel == null) {
            return;
        }
        // setTimerAndCapacityNotAvailable runs before setNegotiateAcceptButton because it can call
        // setExpired(true) when the expiry time has already passed. The button logic at the end of
        // this method then reads that flag through isExpired.
        setSelectedBackground(quotesListingViewHolder, tripModel);
        setColorTag(tripModel, quotesListingViewHolder);
        // Here the chartering flag comes from the trip details, while the vessel and cargo setters
        // use tripModel.isChartering(). Missing trip details pass null, and the callee treats null
        // as not chartering.
        setTimerAndCapacityNotAvailable(quotesListingViewHolder, tripModel, position, tripModel.getTripDeatils() != null ? tripModel.getTripDeatils().getIsChartering() : null);
        setPickUpAndDropOffDate(quotesListingViewHolder, tripModel);
        setVesselDetails(quotesListingViewHolder, tripModel.getTripDeatils(), tripModel.getVesselDetails(),
                tripModel.isChartering());
        setCargoDetails(quotesListingViewHolder, tripModel.getCargoDetails(),
                tripModel.isChartering());
        setShipperDetails(quotesListingViewHolder, tripModel.getCargoDetails().getCompanyDetails());
        setSourcePortDetails(quotesListingViewHolder, tripModel.getSourcePort());
        setDestinationPortDetails(quotesListingViewHolder, tripModel.getDestinationPort());

        // Computed once and used twice: to show the equal-price icon and to cut the highlight
        // logic short.
        boolean sameQuoteForShipperAndCarrier = sameQuoteForShipperAndCarrier(tripModel);
        // An admin quote with an updated time replaces the carrier and shipper pair. Only the
        // admin group is shown, and the new-quote indicator, the equal-price icon and both
        // final-price markers are hidden.
        if (tripModel.getAdminQuote() != null &&
                tripModel.getAdminQuote().getUpdatedTime() != null) {
            quotesListingViewHolder.mPoQuoteGP.setVisibility(View.VISIBLE);
            quotesListingViewHolder.mNewPoQuoteIV.setVisibility(View.GONE);
            quotesListingViewHolder.mOthersQuoteGP.setVisibility(View.GONE);
            quotesListingViewHolder.mMyQuoteGP.setVisibility(View.GONE);
            // INVISIBLE keeps the icon's space reserved in the layout, whereas GONE removes it.
            quotesListingViewHolder.mEqualQuoteAmountIV.setVisibility(View.INVISIBLE);
            quotesListingViewHolder.mMyFinalPriceTV.setVisibility(View.GONE);
            quotesListingViewHolder.mOthersFinalPriceTV.setVisibility(View.GONE);
            setAdminQuote(quotesListingViewHolder, tripModel.getAdminQuote());
        } else {
            quotesListingViewHolder.mPoQuoteGP.setVisibility(View.GONE);
            quotesListingViewHolder.mOthersQuoteGP.setVisibility(View.VISIBLE);
            quotesListingViewHolder.mMyQuoteGP.setVisibility(View.VISIBLE);
            // Both quote columns are rewritten on every bind. setFinalPrice then decides whether a
            // final-price marker or the spacer view is shown.
            setCarrierQuotes(quotesListingViewHolder, tripModel.getQuoteDetails());
            setShipperQuotes(quotesListingViewHolder, tripModel.getShipperQuote());
            setFinalPrice(quotesListingViewHolder, tripModel.getQuoteDetails(), tripModel.getShipperQuote());
            // An empty string stands for a missing quote. setLastAddedQuoteHighlight does not
            // parse empty times, so that side counts as having no date.
            String myUpdatedtime = "";
            String opponentUpdatedTime = "";
            if (tripModel.getQuoteDetails() != null) {
                myUpdatedtime = tripModel.getQuoteDetails().getUpdatedTime();
            }
            if (tripModel.getShipperQuote() != null) {
                opponentUpdatedTime = tripModel.getShipperQuote().getUpdatedTime();
            }

            quotesListingViewHolder.mEqualQuoteAmountIV.setVisibility(sameQuoteForShipperAndCarrier ? View.VISIBLE : View.INVISIBLE);
            // Either quote object may be absent, as the null checks above allow; its price is then
            // passed as null.
            setLastAddedQuoteHighlight(quotesListingViewHolder, myUpdatedtime, opponentUpdatedTime, tripModel.getQuoteDetails() != null ? tripModel.getQuoteDetails().getPrice() : null,
                    tripModel.getShipperQuote() != null ? tripModel.getShipperQuote().getPrice() : null, sameQuoteForShipperAndCarrier);
        }

        // Runs in both branches. In a valid, unexpired row, an admin quote with a time hides
        // Negotiate, and one that has both a time and a price also hides Book.
        setNegotiateAcceptButton(quotesListingViewHolder, tripModel.getQuoteDetails(), tripModel.getShipperQuote(), tripModel.getAdminQuote(), tripModel.isValidCapacity(), tripModel.isExpired(), tripModel.isTripValid());
    }

    /**
     * Fills the shipper column. A missing quote, an empty updated time or a null context each show
     * a bare dash with no currency label, and the date text is hidden with INVISIBLE so that its
     * space stays.
     */
    private void setShipperQuotes(QuotesListingViewHolder holder, QuoteDetails opponentQuoteDetails) {
        if (opponentQuoteDetails == null || TextUtils.isEmpty(opponentQuoteDetails.getUpdatedTime()) || mContext == null) {
            holder.mOthersQuoteDateTV.setText("");
            holder.mOthersQuoteDateTV.setVisibility(View.INVISIBLE);
            holder.mOthersQuotePriceTV.setText("-");
            holder.mOthersQuoteLabelAedTV.setVisibility(View.GONE);
        } else {
            holder.mOthersQuoteDateTV.setVisibility(View.VISIBLE);
            if (opponentQuoteDetails.getPrice() != null) {
                String price = Utils.getFormattedNumber(opponentQuoteDetails.getPrice());
                Utils.setText(price, "-", holder.mOthersQuotePriceTV);
                holder.mOthersQuoteLabelAedTV.setVisibility(View.VISIBLE);
                holder.mOthersQuoteLabelAedTV.setText(mContext.getString(R.string.label_aed));
            } else {
                holder.mOthersQuotePriceTV.setText("-");
                holder.mOthersQuoteLabelAedTV.setVisibility(View.GONE);
            }
            // The UTC timestamp is parsed and shown relative to the device clock at bind time. The
            // text therefore only changes when the row is bound again.
            if (opponentQuoteDetails.getUpdatedTime() != null) {
                Date updatedDateTime = Utils.getDateFromString(opponentQuoteDetails.getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
                holder.mOthersQuoteDateTV.setText(Utils.getTimedifferenceText(mContext, updatedDateTime, Calendar.getInstance().getTime()));
            } else {
                holder.mOthersQuoteDateTV.setText("-");
            }
        }
    }

    /**
     * Works like setShipperQuotes for the carrier's own column, with two differences: there is no
     * context check, and a missing quote hides the date with GONE instead of INVISIBLE.
     */
    private void setCarrierQuotes(QuotesListingViewHolder holder, QuoteDetails carrierQuote) {
        if (carrierQuote == null || TextUtils.isEmpty(carrierQuote.getUpdatedTime())) {
            holder.mMyQouteDateTV.setText("");
            holder.mMyQouteDateTV.setVisibility(View.GONE);
            holder.mMyQuotePriceTV.setText("-");
            holder.mMyQuoteLabelAedTV.setVisibility(View.GONE);
        } else {
            holder.mMyQouteDateTV.setVisibility(View.VISIBLE);
            if (carrierQuote.getPrice() != null) {
                String price = Utils.getFormattedNumber(carrierQuote.getPrice());
                Utils.setText(price, "-", holder.mMyQuotePriceTV);
                holder.mMyQuoteLabelAedTV.setVisibility(View.VISIBLE);
                holder.mMyQuoteLabelAedTV.setText(mContext.getString(R.string.label_aed));
            } else {
                holder.mMyQuotePriceTV.setText("-");
                holder.mMyQuoteLabelAedTV.setVisibility(View.GONE);
            }
            if (carrierQuote.getUpdatedTime() != null) {
                Date updatedDateTime = Utils.getDateFromString(carrierQuote.getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
                holder.mMyQouteDateTV.setText(Utils.getTimedifferenceText(mContext, updatedDateTime, Calendar.getInstance().getTime()));
            } else {
                holder.mMyQouteDateTV.setText("-");
            }
        }
    }

    /**
     * True only when both quotes and both prices are present and the boxed Doubles are equal under
     * equals(), which compares exact bit values. For example, 1500.0 and 1500.0 match. 0.0 and
     * -0.0 do not match, while NaN does match NaN.
     */
    private boolean sameQuoteForShipperAndCarrier(InquiryListQuote tripModel) {
        return (tripModel.getQuoteDetails() != null) && (tripModel.getShipperQuote() != null) && (tripModel.getQuoteDetails().getPrice() != null) && (tripModel.getShipperQuote().getPrice() != null) && (tripModel.getQuoteDetails().getPrice().equals(tripModel.getShipperQuote().getPrice()));
    }

    /**
     * Decides which of the three action buttons show. An invalid capacity or an invalid trip
     * overrides everything else and shows only Remove. An expired quote that is otherwise valid
     * shows no button at all.
     */
    private void setNegotiateAcceptButton(QuotesListingViewHolder holder, QuoteDetails carrierQuote, QuoteDetails shipperQuote, QuoteDetails adminQuote, boolean isValidCapacity, boolean isExpired, boolean tripValidity) {
        if (!isValidCapacity || !tripValidity) {
            holder.mRemoveQuoteBT.setVisibility(View.VISIBLE);
            holder.mNegotiateBT.setVisibility(View.GONE);
            holder.mBookBT.setVisibility(View.GONE);
        } else {
            if (isExpired) {
                holder.mRemoveQuoteBT.setVisibility(View.GONE);
                holder.mNegotiateBT.setVisibility(View.GONE);
                holder.mBookBT.setVisibility(View.GONE);
            } else {
                // Both buttons get the same three permission keys. The visibility settings below
                // are applied after these calls.
                Utils.initPermissionsForBorderButtons(mContext, holder.mNegotiateBT, "inquiry_full", "inquiry_add", "inquiry_edit");
                Utils.initPermissionsForFilledButtons(mContext, holder.mBookBT, "inquiry_full", "inquiry_add", "inquiry_edit");
                holder.mRemoveQuoteBT.setVisibility(View.GONE);
                //Book button visibility
                if (shipperQuote == null || TextUtils.isEmpty(shipperQuote.getUpdatedTime()) || shipperQuote.getPrice() == null)
                    holder.mBookBT.setVisibility(View.GONE);
                else {
                    // Book needs a shipper quote with a time and a price, and no admin quote that
                    // has both a time and a price. For example, a shipper quote of 1200 with a
                    // time and no admin quote gives VISIBLE. Adding an admin quote with a time and
                    // a price of 1100 gives GONE.
                    if (adminQuote == null || TextUtils.isEmpty(adminQuote.getUpdatedTime()) || adminQuote.getPrice() == null) {
                        holder.mBookBT.setVisibility(View.VISIBLE);
                    } else {
                        holder.mBookBT.setVisibility(View.GONE);
                    }
                }
                //Negotiate button visibility
                if ((adminQuote != null && !TextUtils.isEmpty(adminQuote.getUpdatedTime())) || (shipperQuote != null && shipperQuote.isFinalPrice())) {
                    holder.mNegotiateBT.setVisibility(View.GONE);
                } else {
                    holder.mNegotiateBT.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Either argument may be null; the caller passes getQuoteDetails() and
     * getShipperQuote() unchecked.
     */
    private void setFinalPrice(QuotesListingViewHolder holder, QuoteDetails carrierQuote, QuoteDetails shipperQuote) {
        // The shipper's final marker shows only while the carrier's quote is not final. If both
        // are final, the carrier branch runs instead. The spacer view shows only when neither
        // marker is shown.
        if (shipperQuote != null && shipperQuote.isFinalPrice() && (carrierQuote == null || !carrierQuote.isFinalPrice())) {
            holder.mOthersFinalPriceTV.setVisibility(View.VISIBLE);
            holder.mMyFinalPriceTV.setVisibility(View.GONE);
            holder.mFinalePriceMarginView.setVisibility(View.GONE);
        } else if (carrierQuote != null && carrierQuote.isFinalPrice()) {
            // INVISIBLE keeps the shipper slot's space in the layout while only the carrier's
            // final marker is visible.
            holder.mOthersFinalPriceTV.setVisibility(View.INVISIBLE);
            holder.mMyFinalPriceTV.setVisibility(View.VISIBLE);
            holder.mFinalePriceMarginView.setVisibility(View.GONE);
        } else {
            holder.mOthersFinalPriceTV.setVisibility(View.GONE);
            holder.mMyFinalPriceTV.setVisibility(View.GONE);
            holder.mFinalePriceMarginView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called only when the admin quote and its updated time are non-null. The empty-time branch
     * below therefore covers only an empty string.
     */
    private void setAdminQuote(QuotesListingViewHolder holder, QuoteDetails adminQuote) {

        holder.mPoQuoteDateTV.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(adminQuote.getUpdatedTime())) {
            String price = Utils.getFormattedNumber(adminQuote.getPrice());
            Utils.setText(price, "-", holder.mPoQuotePriceTV);
            holder.mPoQuoteLabelAedTV.setVisibility(View.VISIBLE);
            holder.mPoQuoteLabelAedTV.setText(mContext.getString(R.string.label_aed));
        } else {
            holder.mPoQuotePriceTV.setText("-");
            holder.mPoQuoteLabelAedTV.setVisibility(View.GONE);
        }
        if (adminQuote.getUpdatedTime() != null) {
            Date updatedDateTime = Utils.getDateFromString(adminQuote.getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
            holder.mPoQuoteDateTV.setText(Utils.getTimedifferenceText(mContext, updatedDateTime, Calendar.getInstance().getTime()));
        } else {
            holder.mPoQuoteDateTV.setText("-");
        }
    }

    /**
     * Gives the price and currency label of the side that quoted more recently the primary colour,
     * and gives the other side the normal text colour. When the prices are equal, both sides get
     * the primary colour and the dates are not compared.
     */
    private void setLastAddedQuoteHighlight(QuotesListingViewHolder holder, String myinquiryUpdatedTime, String shipperInquiryUpdatedtime, Double myQuotePrice, Double shipperQuotePrice,
                                            boolean isSameQuoteForShipperAndCarrier) {
        Date myInqueryUpdatedDate = null;
        Date shipperInqueryUpdatedDate = null;

        if (isSameQuoteForShipperAndCarrier) {
            holder.mOthersQuotePriceTV.setTextColor(mContext.getResources().getColor(R.color.app_color_primary));
            holder.mOthersQuoteLabelAedTV.setTextColor(mContext.getResources().getColor(R.color.app_color_primary));
            holder.mMyQuotePriceTV.setTextColor(mContext.getResources().getColor(R.color.app_color_primary));
            holder.mMyQuoteLabelAedTV.setTextColor(mContext.getResources().getColor(R.color.app_color_primary));
            return;
        }

        if (!TextUtils.isEmpty(myinquiryUpdatedTime)) {
            myInqueryUpdatedDate = Utils.getDateFromString(myinquiryUpdatedTime, "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);

        }
        if (!TextUtils.isEmpty(shipperInquiryUpdatedtime)) {
            shipperInqueryUpdatedDate = Utils.getDateFromString(shipperInquiryUpdatedtime, "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
        }

        // Stays 0 unless both dates parsed. A value of 0 then means either equal times or at least
        // one side without a date.
        int compareRsult = 0;
        if ((myInqueryUpdatedDate != null) && (shipperInqueryUpdatedDate != null)) {
            compareRsult = myInqueryUpdatedDate.compareTo(shipperInqueryUpdatedDate);
        }

        // The shipper side wins when only it has a date, or when the carrier's date is earlier
        // (compareTo below 0), and in both cases only if its price is above zero. For example,
        // with the carrier at 10:00 and the shipper at 11:00 with price 900, the shipper is
        // highlighted. With a shipper price of 0, the carrier test below also fails because
        // compareRsult is negative, so both sides get the plain colour.
        if (((myInqueryUpdatedDate == null && shipperInqueryUpdatedDate != null) || compareRsult < 0)
                && shipperQuotePrice != null && shipperQuotePrice > 0) {
            //Shipper's last quote is more recent than the carrier's quote
            holder.mOthersQuotePriceTV.setTextColor(mContext.getResources().getColor(R.color.app_color_primary));
            holder.mOthersQuoteLabelAedTV.setTextColor(mContext.getResources().getColor(R.color.app_color_primary));
            holder.mMyQuotePriceTV.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
            holder.mMyQuoteLabelAedTV.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
        } else if (((shipperInqueryUpdatedDate == null && myInqueryUpdatedDate != null) || compareRsult > 0)
                && myQuotePrice != null && myQuotePrice > 0) {
            //Carrier's last quote is more recent than the shipper's quote
            holder.mMyQuotePriceTV.setTextColor(mContext.getResources().getColor(R.color.app_color_primary));
            holder.mMyQuoteLabelAedTV.setTextColor(mContext.getResources().getColor(R.color.app_color_primary));
            holder.mOthersQuotePriceTV.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
            holder.mOthersQuoteLabelAedTV.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
        } else {
            //No more recent quote with a positive price
            holder.mMyQuotePriceTV.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
            holder.mMyQuoteLabelAedTV.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
            holder.mOthersQuotePriceTV.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
            holder.mOthersQuoteLabelAedTV.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
        }
    }

    /**
     * Selection is matched by item id, so it follows the item rather than its position. The
     * selected state of the row container and the checkmark are both cleared outside selection
     * mode.
     */
    private void setSelectedBackground(QuotesListingViewHolder holder, InquiryListQuote tripModel) {
        if (selectedIds != null) {
            boolean isSelected = selectedIds.contains(tripModel.getId());
            holder.mContentMainCL.setSelected(isSelected);
            holder.checkMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        } else {
            holder.mContentMainCL.setSelected(false);
            holder.checkMark.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early only when the tag and the context are both null. A null tag on its own still
     * reaches the isEmpty check below, which hides the tag view.
     */
    private void setColorTag(InquiryListQuote tripModel, QuotesListingViewHolder quotesListingViewHolder) {
        if (tripModel.getCarrierTag() == null && mContext == null)
            return;
        if (TextUtils.isEmpty(tripModel.getCarrierTag())) {
            quotesListingViewHolder.mColorTagIV.setVisibility(View.GONE);
        } else {
            quotesListingViewHolder.mColorTagIV.setVisibility(View.VISIBLE);
            quotesListingViewHolder.mColorTagIV.setBackground(ApiUtils.getColorTagQouteListBackground(mContext, tripModel.getCarrierTag()));
        }
    }


    /**
     * Chooses between the no-longer-available overlay and the expiry text. When expiry is near, it
     * also starts a countdown for this row.
     */
    private void setTimerAndCapacityNotAvailable(final QuotesListingViewHolder quotesListingViewHolder, final InquiryListQuote tripModel, final int position, Boolean isChartering) {
        // A timer left over from the item this holder showed before is cancelled first. Otherwise
        // it would keep writing into the reused row, and its onFinish could later remove that
        // older item.
        if (quotesListingViewHolder.counter != null)
            quotesListingViewHolder.counter.cancel();
        // Invalid capacity is checked first and applies to any quote. The invalid-trip overlay
        // applies only when the quote is chartering.
        if (!tripModel.isValidCapacity()) {
            quotesListingViewHolder.mExpireTV.setVisibility(View.GONE);
            quotesListingViewHolder.noLongerAvailableTV.setText(R.string.capacity_no_longer_available);
            quotesListingViewHolder.mCapacityNotAvailableCL.setVisibility(View.VISIBLE);
        } else if (isChartering != null && isChartering && !tripModel.isTripValid()) {
            quotesListingViewHolder.mExpireTV.setVisibility(View.GONE);
            quotesListingViewHolder.noLongerAvailableTV.setText(R.string.trip_no_longer_available);
            quotesListingViewHolder.mCapacityNotAvailableCL.setVisibility(View.VISIBLE);
        } else {
            quotesListingViewHolder.mCapacityNotAvailableCL.setVisibility(View.GONE);
            quotesListingViewHolder.mExpireTV.setVisibility(View.VISIBLE);
            Date expiryDateTime = Utils.getDateFromString(tripModel.getExpireDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);

            // Milliseconds from now until expiry. A value of zero or less is treated as already
            // expired below.
            long timeDiff = Utils.dateDiffInMilliSec(Calendar.getInstance().getTime(), expiryDateTime);
            if (timeDiff <= 0) {
                // Marks the model as expired, so setNegotiateAcceptButton, which runs later in the
                // same bind, hides all the buttons.
                tripModel.setExpired(true);
                quotesListingViewHolder.mExpireTV.setText(String.format(Locale.UK, mContext.getString(R.string.quote_expired_text)));
            } else if (Utils.isExpiresInMinutes(timeDiff)) {
                // Counts down from timeDiff in steps of 1000 ms. The timer is stored on the holder
                // so that the next bind of this holder can cancel it.
                quotesListingViewHolder.counter = new CountDownTimer(timeDiff, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        quotesListingViewHolder.mExpireTV.setText(Utils.getQuoteExpireText(mContext, millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        // The item's current index is looked up, since the list may have shifted
                        // after an earlier removal.
                        int currentPosition = mQuotesList.indexOf(tripModel);
                        // Skipped when no listener is set, or when the item is already gone from
                        // the list, for example after deleteInquiry removed it.
                        if (mQuoteListListener != null && currentPosition >= 0) {
                            tripModel.setExpired(true);
                            mQuotesList.remove(currentPosition);
                            // The empty-list callback fires before the refresh, and only when this
                            // removal emptied the list.
                            if (mQuotesList.size() == 0)
                                mQuoteListListener.onQuoteExpired();
                            // A full refresh instead of notifyItemRemoved, so every row is
                            // rebound at its new position.
                            notifyDataSetChanged();
                        }
                    }
                }.start();
            } else {
                quotesListingViewHolder.mExpireTV.setText(Utils.getQuoteExpireText(mContext, timeDiff));
            }
        }
    }

    /**
     * Converts the UTC timestamp strings to dd/MM/yyyy. An empty value leaves the previous text in
     * place, and the day label is refreshed only when a pickup date exists.
     */
    private void setPickUpAndDropOffDate(QuotesListingViewHolder quotesListingViewHolder, InquiryListQuote inquiryListQuote) {
        if (!TextUtils.isEmpty(inquiryListQuote.getExpectedPickupDate())) {
            quotesListingViewHolder.mPickUpDateTV.setText(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, inquiryListQuote.getExpectedPickupDate()));
            setNoOfDays(quotesListingViewHolder, inquiryListQuote);
        }
        if (!TextUtils.isEmpty(inquiryListQuote.getExpectedDropOffDate())) {
            quotesListingViewHolder.mDropOffDateTV.setText(Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, inquiryListQuote.getExpectedDropOffDate()));
        }

    }

    /**
     * Labels the pickup day against today. 0 gives available_for_pickup, 1 uses the single-day
     * string, and any other positive number uses the plural string. A negative difference fills
     * delayed_by_days with its absolute value, so -3 becomes 3.
     */
    private void setNoOfDays(QuotesListingViewHolder quotesListingViewHolder, InquiryListQuote tripModel) {
        // Without trip details the day label, its visibility and its background are all left as
        // they were.
        if (tripModel.getTripDeatils() == null)
            return;
        Date today = Calendar.getInstance().getTime();
        String noOfDays = "";
        if (!TextUtils.isEmpty(tripModel.getExpectedPickupDate())) {
            quotesListingViewHolder.mPickUpDaysTV.setVisibility(View.VISIBLE);
            Date availableDate = Utils.getDateFromString(tripModel.getExpectedPickupDate(),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
            int noOfDayDiff = Utils.dateDiffInDays(today, availableDate);
            if (mContext != null) {
                if (noOfDayDiff==0){
                    noOfDays = mContext.getString(R.string.available_for_pickup);
                    quotesListingViewHolder.mPickUpDaysTV.setText(noOfDays);
                }else if (noOfDayDiff<0){
                    noOfDays = String.format(Locale.UK, mContext.getString(R.string.delayed_by_days), (noOfDayDiff*-1));
                    quotesListingViewHolder.mPickUpDaysTV.setText(noOfDays);
                } else if (noOfDayDiff == 1) {
                    noOfDays = String.format(Locale.UK, mContext.getString(R.string.no_of_pick_up_day_text), noOfDayDiff);
                    quotesListingViewHolder.mPickUpDaysTV.setText(noOfDays);
                } else {
                    noOfDays = String.format(Locale.UK, mContext.getString(R.string.no_of_pick_up_days_text), noOfDayDiff);
                    quotesListingViewHolder.mPickUpDaysTV.setText(noOfDays);
                }
            }
        }
        // Applied whenever trip details exist, even when no text was written above.
        quotesListingViewHolder.mPickUpDaysTV.setBackgroundResource(R.drawable.trip_status_at_source_port_background);
    }

    /**
     * Parses the trip's planned departure as a date-only yyyy-MM-dd string. Returns null when the
     * trip details or that field are missing.
     */
    private Date getAvailableDate(InquiryListQuote tripModel) {
        if (tripModel.getTripDeatils() == null || tripModel.getTripDeatils().getPlannedSourceDeparturDttm() == null)
            return null;
        return Utils.getDateFromString(tripModel.getTripDeatils().getPlannedSourceDeparturDttm(),
                "yyyy-MM-dd", null);
    }

    /**
     * A shipper-column variant that keys on the price instead of the time, shows the price with
     * its currency code through getQuotePrice, and sets the Book and Negotiate visibility itself.
     */
    private void setShipperQuotes1(QuotesListingViewHolder holder, QuoteDetails opponentQuoteDetails) {
        if (opponentQuoteDetails == null || opponentQuoteDetails.getPrice() == null || mContext == null) {
            holder.mOthersQuoteDateTV.setVisibility(View.GONE);
            holder.mOthersQuotePriceTV.setText("-");
        } else {
            holder.mOthersQuoteDateTV.setVisibility(View.VISIBLE);
            holder.mOthersQuotePriceTV.setText(getQuotePrice(opponentQuoteDetails));
            if (opponentQuoteDetails.getUpdatedTime() != null) {
                holder.mBookBT.setVisibility(View.VISIBLE);
                holder.mNegotiateBT.setVisibility(View.VISIBLE);
                if (opponentQuoteDetails.getUpdatedTime() != null) {
                    Date updatedDateTime = Utils.getDateFromString(opponentQuoteDetails.getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
                    // A time that Date.getHours and getMinutes read as exactly 00:00 writes no
                    // text, so the previous date text stays.
                    if (updatedDateTime != null && (updatedDateTime.getHours() > 0 || updatedDateTime.getMinutes() > 0)) {
                        String timeString = String.format(Locale.UK, mContext.getString(R.string.qoute_time_string), updatedDateTime.getHours(), updatedDateTime.getMinutes());
                        holder.mOthersQuoteDateTV.setText(String.format(Locale.UK, mContext.getString(R.string.quote_date_format), getDateString(updatedDateTime), timeString));
                    }
                }
            } else {
                holder.mBookBT.setVisibility(View.GONE);
                holder.mNegotiateBT.setVisibility(View.GONE);
                holder.mOthersQuoteDateTV.setText("-");
            }
        }
    }

    /**
     * The carrier-side counterpart of setShipperQuotes1, without any button changes. When there is
     * no price, the date text is hidden with INVISIBLE.
     */
    private void setMyQuotes1(QuotesListingViewHolder holder, QuoteDetails carrierQuote) {
        if (carrierQuote == null || carrierQuote.getPrice() == null) {
            holder.mMyQouteDateTV.setVisibility(View.INVISIBLE);
            holder.mMyQuotePriceTV.setText("-");
        } else {
            holder.mMyQouteDateTV.setVisibility(View.VISIBLE);
            holder.mMyQuotePriceTV.setText(getQuotePrice(carrierQuote));
            if (carrierQuote.getUpdatedTime() != null) {
                Date updatedDateTime = Utils.getDateFromString(carrierQuote.getUpdatedTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
                if (mContext != null && updatedDateTime != null) {
                    String timeString = String.format(Locale.UK, mContext.getString(R.string.qoute_time_string), updatedDateTime.getHours(), updatedDateTime.getMinutes());
                    holder.mMyQouteDateTV.setText(String.format(Locale.UK, mContext.getString(R.string.quote_date_format), getDateString(updatedDateTime), timeString));
                }
            } else {
                holder.mMyQouteDateTV.setText("-");
            }
        }
    }

    /**
     * Returns the localized today string for a date that falls today, and dd/MM/yyyy otherwise.
     * With a null context, a date that falls today gives an empty string.
     */
    private String getDateString(Date updatedDateTime) {
        String date = "";
        if (Utils.isToday(updatedDateTime)) {
            if (mContext != null)
                date = mContext.getString(R.string.today);
        } else {
            date = Utils.formatDate(updatedDateTime.getTime(), "dd/MM/yyyy", null);
        }
        return date;
    }

    /**
     * For example, a price of 1500 with a currency code gives the formatted number, then the
     * single_space string, then the code as resolved by Utils.getCurrencyCode. Without a code,
     * only the formatted number is returned.
     */
    private String getQuotePrice(QuoteDetails quoteDetails) {
        if (quoteDetails == null || quoteDetails.getPrice() == null)
            return "-";

        String price = Utils.getFormattedNumber(quoteDetails.getPrice());
        if (quoteDetails.getCurrencyDetails() != null && quoteDetails.getCurrencyDetails().getCode() != null) {
            price = price + mContext.getString(R.string.single_space);
            price = price + Utils.getCurrencyCode(mContext, quoteDetails.getCurrencyDetails().getCode());
        }
        return price;
    }

    /**
     * A missing port or an empty name writes a dash, so a reused row never keeps the previous
     * destination.
     */
    private void setDestinationPortDetails(QuotesListingViewHolder quotesListingViewHolder, PortModel destinationPort) {
        if (destinationPort == null || destinationPort.getName() == null || TextUtils.isEmpty(destinationPort.getName())) {
            quotesListingViewHolder.mDestnationPortTV.setText("-");
            return;
        }
        quotesListingViewHolder.mDestnationPortTV.setText(destinationPort.getName());
    }

    /**
     * A null port or an empty name returns without writing anything.
     */
    private void setSourcePortDetails(QuotesListingViewHolder quotesListingViewHolder, PortModel sourcePort) {
        if (sourcePort == null)
            return;
        if (!TextUtils.isEmpty(sourcePort.getName())) {
            quotesListingViewHolder.mSourcePortTV.setText(sourcePort.getName());
        }
    }

    /**
     * Loads the logo into the circular view with the avatar as placeholder, using the application
     * context, then sets the name and the rating. Null company details leave every shipper view
     * untouched.
     */
    private void setShipperDetails(QuotesListingViewHolder quotesListingViewHolder, CompanyDetails companyDetails) {
        if (companyDetails == null)
            return;

        Utils.loadCircularImage(mContext.getApplicationContext(), quotesListingViewHolder.mShipperImageIV,
                companyDetails.getLogo(), R.drawable.profile_avatar);

        if (!TextUtils.isEmpty(companyDetails.getName())) {
            quotesListingViewHolder.mShipperNameTV.setText(companyDetails.getName());
        }
        quotesListingViewHolder.mShipperRB.setRating(companyDetails.getRating());
    }

    /**
     * Two image views take turns. A JPEG media list uses the circular view and anything else uses
     * the square one, with the unused view kept INVISIBLE. Chartering swaps the cargo group for
     * the vessel-capacity group and shows the total weight there.
     */
    private void setCargoDetails(QuotesListingViewHolder quotesListingViewHolder, CargoDetails cargoDetails, Boolean isChartering) {
        if (mContext == null)
            return;
        if (cargoDetails == null)
            return;
        if (cargoDetails.getCargoMedias() != null && Utils.isJpeg(cargoDetails.getCargoMedias())) {
            quotesListingViewHolder.mCargoImageIV.setVisibility(View.INVISIBLE);
            quotesListingViewHolder.circleCargoImageIv.setVisibility(View.VISIBLE);
            Utils.loadCircularImage(mContext.getApplicationContext(), quotesListingViewHolder.circleCargoImageIv, cargoDetails.getImage(), R.drawable.carrier_icon_c_);
        } else {
            quotesListingViewHolder.mCargoImageIV.setVisibility(View.VISIBLE);
            quotesListingViewHolder.circleCargoImageIv.setVisibility(View.INVISIBLE);
            Utils.loadCircularImage(mContext.getApplicationContext(), quotesListingViewHolder.mCargoImageIV, cargoDetails.getImage(), R.drawable.carrier_icon_c_);
        }
        if (isChartering != null && isChartering) {
            quotesListingViewHolder.mVesselCapacityGP.setVisibility(View.VISIBLE);
            quotesListingViewHolder.mCargoGP.setVisibility(View.GONE);
            quotesListingViewHolder.mCargoName.setText(mContext.getString(R.string.label_chartering));
            Utils.setWeight(mContext, quotesListingViewHolder.mVesselCapacityRangeTV, cargoDetails.getTotalWeightInKg());
        } else {
            // For regular cargo, the cargo group is shown only when a shape code exists. Shape
            // code PCKG is labelled as packets, and any other code as container.
            if (cargoDetails.getCargoType() != null && !TextUtils.isEmpty(cargoDetails.getCargoType().getName())) {
                quotesListingViewHolder.mCargoName.setText(cargoDetails.getCargoType().getName());

                if (cargoDetails.getCargoShape() != null && cargoDetails.getCargoShape().getCode() != null) {
                    quotesListingViewHolder.mVesselCapacityGP.setVisibility(View.GONE);
                    quotesListingViewHolder.mCargoGP.setVisibility(View.VISIBLE);
                    if (cargoDetails.getCargoShape() != null && cargoDetails.getCargoShape().getCode() != null &&
                            cargoDetails.getCargoShape().getCode().equals("PCKG")) {
                        quotesListingViewHolder.mCargotTypeLabelTV.setText(mContext.getString(R.string.label_packets));
                    } else {
                        quotesListingViewHolder.mCargotTypeLabelTV.setText(mContext.getString(R.string.label_container));
                    }
                    quotesListingViewHolder.mCargoSizeTV.setText(setCargoSize(cargoDetails));
                    Utils.setWeight(mContext, quotesListingViewHolder.mCargoWeightTV, cargoDetails.getTotalWeightInKg());
                }
            }
        }

    }

    /**
     * Builds the size text. Shape code PCKG gives the package count. Otherwise the result has the
     * form count X size name, with the label_hiphen string standing in for whichever part is
     * missing. For example, 2 containers of a size named 40ft give "2 X 40ft".
     */
    private String setCargoSize(CargoDetails cargoDetails) {
        String cargoSizeStr = "-";
        if (cargoDetails != null && mContext != null) {
            if (cargoDetails.getCargoShape() != null && cargoDetails.getCargoShape().getCode() != null &&
                    cargoDetails.getCargoShape().getCode().equals("PCKG")) {
                cargoSizeStr = cargoDetails.getPackageCount() + "";
            } else if (cargoDetails.getContainerSize().getName() != null && cargoDetails.getNumberOfContainers() != null) {
                // %d takes the boxed container count directly.
                cargoSizeStr = String.format(Locale.UK, "%d X %s", cargoDetails.getNumberOfContainers(), cargoDetails.getContainerSize().getName());
            } else if (cargoDetails.getContainerSize().getName() == null) {
                cargoSizeStr = String.format(Locale.UK, "%d X %s", cargoDetails.getNumberOfContainers(), mContext.getResources().getString(R.string.label_hiphen));
            } else if (cargoDetails.getNumberOfContainers() == null) {
                cargoSizeStr = String.format(Locale.UK, "%s X %s", mContext.getResources().getString(R.string.label_hiphen), cargoDetails.getContainerSize().getName());
            }
        }
        return cargoSizeStr;
    }


    /**
     * Null vessel details leave every vessel view unchanged. For a quote that is not chartering,
     * the fill percentage from the trip details drives both the progress bar and the label, so
     * trip details have to be present in that case.
     */
    private void setVesselDetails(QuotesListingViewHolder quotesListingViewHolder, TripModel tripModel, VesselData vesselDetails, Boolean isChartering) {
        if (vesselDetails == null)
            return;
        loadImage(vesselDetails.getVesselImage(), R.drawable.vessel_avatar_listing, quotesListingViewHolder.mVesselImageIV);
        if (!TextUtils.isEmpty(vesselDetails.getVesselName()))
            quotesListingViewHolder.mVesselnameTV.setText(vesselDetails.getVesselName());
        if (mContext != null) {
            quotesListingViewHolder.mVesselCapacityTV.setText(String.format(Locale.UK, mContext.getString(
                    R.string.text_append_ton), Utils.getFormattedNumber(vesselDetails.getCapacity())));
            if (isChartering != null && isChartering) {
                quotesListingViewHolder.mCharteringLabelTV.setVisibility(View.GONE);
                quotesListingViewHolder.mVesselFilledPB.setVisibility(View.GONE);
                quotesListingViewHolder.mVesselFilledTV.setVisibility(View.GONE);
            } else {
                quotesListingViewHolder.mCharteringLabelTV.setVisibility(View.GONE);
                quotesListingViewHolder.mVesselFilledPB.setVisibility(View.VISIBLE);
                quotesListingViewHolder.mVesselFilledTV.setVisibility(View.VISIBLE);
                // The progress bar receives the raw capacity value from the trip.
                quotesListingViewHolder.mVesselFilledPB.setProgress(tripModel.getCapacity());
                String progressString = tripModel.getCapacity() + mContext.getString(R.string.percentage)
                        + mContext.getString(R.string.label_filled);
                quotesListingViewHolder.mVesselFilledTV.setText(progressString);
                // The numeric part of the label is styled with a bold typeface loaded from assets
                // and the colour for text on a dark background.
                Utils.setSpan(quotesListingViewHolder.mVesselFilledTV, progressString, String.valueOf(tripModel.getCapacity()), Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.roboto_bold)), mContext.getResources().getColor(R.color.app_text_color_dark_bg));
            }
        }
        quotesListingViewHolder.mVesselRB.setRating(vesselDetails.getRating());
    }

    /**
     * The Glide request is tied to the application context rather than to the row, with the
     * placeholder shown while loading and fitCenter scaling. An empty URL skips the load, so the
     * view keeps its previous image.
     */
    private void loadImage(String image, int placeholder, ImageView imageView) {
        if (TextUtils.isEmpty(image) || imageView == null || mContext == null)
            return;
        Glide.with(mContext.getApplicationContext()).load(image).apply(new RequestOptions().placeholder(placeholder)
                .fitCenter()).into(imageView);
    }

    /**
     * The size of the shared list. Each removal above is followed by a notify call, which keeps
     * the count and the displayed rows in step.
     */
    @Override
    public int getItemCount() {
        return mQuotesList.size();
    }


    /**
     * An inner, non-static class, so its listeners can reach the adapter's list, listener and
     * selection state. counter holds the running expiry timer for whichever item the holder
     * currently shows.
     */
    class QuotesListingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.vessel_iv)
        ImageView mVesselImageIV;
        @BindView(R.id.no_of_days)
        TextView mPickUpDaysTV;
        @BindView(R.id.trip_list_vessel_name)
        TextView mVesselnameTV;
        @BindView(R.id.trip_list_vessel_capacity)
        TextView mVesselCapacityTV;
        @BindView(R.id.vessel_progress_bar)
        ProgressBar mVesselFilledPB;
        @BindView(R.id.vessel_filled_value)
        TextView mVesselFilledTV;
        @BindView(R.id.vessel_rating_bar)
        ColorRatingBar mVesselRB;
        @BindView(R.id.cargo_image_iv)
        ImageView mCargoImageIV;
        @BindView(R.id.cargo_name_tv)
        TextView mCargoName;
        @BindView(R.id.shipper_image_iv)
        ImageView mShipperImageIV;
        @BindView(R.id.shipper_name_tv)
        TextView mShipperNameTV;
        @BindView(R.id.shipper_rating_bar)
        ColorRatingBar mShipperRB;
        @BindView(R.id.cargo_type_label_tv)
        TextView mCargotTypeLabelTV;
        @BindView(R.id.cargo_type_size_value_tv)
        TextView mCargoSizeTV;
        @BindView(R.id.weight_value_tv)
        TextView mCargoWeightTV;
        @BindView(R.id.source_port_value)
        TextView mSourcePortTV;
        @BindView(R.id.destination_port_value)
        TextView mDestnationPortTV;
        @BindView(R.id.pickup_date_value)
        TextView mPickUpDateTV;
        @BindView(R.id.drop_off_date_value)
        TextView mDropOffDateTV;
        @BindView(R.id.cargo_group)
        Group mCargoGP;
        @BindView(R.id.vessel_capacity_group)
        Group mVesselCapacityGP;
        @BindView(R.id.vessel_capacity_value_tv)
        TextView mVesselCapacityRangeTV;
        @BindView(R.id.circle_cargo_image_iv)
        ImageView circleCargoImageIv;
        @BindView(R.id.post_chartering_label)
        TextView mCharteringLabelTV;
        @BindView(R.id.my_qoutes_per_ton_value)
        TextView mMyQuotePriceTV;
        @BindView(R.id.others_qoutes_per_ton_value)
        TextView mOthersQuotePriceTV;
        @BindView(R.id.my_qoutes_date_value)
        TextView mMyQouteDateTV;
        @BindView(R.id.others_qoutes_date_value)
        TextView mOthersQuoteDateTV;
        @BindView(R.id.negotiate_bt)
        Button mNegotiateBT;
        @BindView(R.id.accept_bt)
        Button mBookBT;
        @BindView(R.id.remove_quote_bt)
        Button mRemoveQuoteBT;
        @BindView(R.id.color_tag_iv)
        ImageView mColorTagIV;
        @BindView(R.id.new_capacity_indicator)
        ImageView mNewCapacityIndicator;
        @BindView(R.id.my_quoted_price_group)
        Group mMyQuoteGP;
        @BindView(R.id.others_quoted_price_group)
        Group mOthersQuoteGP;
        @BindView(R.id.po_quoted_price_group)
        Group mPoQuoteGP;
        @BindView(R.id.my_final_prive_tv)
        TextView mMyFinalPriceTV;
        @BindView(R.id.others_final_prive_tv)
        TextView mOthersFinalPriceTV;
        @BindView(R.id.others_qoutes_per_ton_aed_label)
        TextView mOthersQuoteLabelAedTV;
        @BindView(R.id.new_my_quote_indicator)
        ImageView mNewMyQuoteIV;
        @BindView(R.id.equal_quote_price)
        ImageView mEqualQuoteAmountIV;
        @BindView(R.id.my_qoutes_per_ton_label)
        TextView mMyQuotePerTonLabelTV;
        @BindView(R.id.others_qoutes_per_ton_label)
        TextView mOthersQuotePerTonLabelTV;
        @BindView(R.id.po_qoutes_per_ton_label)
        TextView mAdminQuotePerTonLabelTV;
        @BindView(R.id.my_qoutes_per_ton_aed_label)
        TextView mMyQuoteLabelAedTV;
        @BindView(R.id.new_others_quote_indicator)
        ImageView mNewOtherQuoteIV;
        @BindView(R.id.po_qoutes_per_ton_value)
        TextView mPoQuotePriceTV;
        @BindView(R.id.po_qoutes_per_ton_aed_label)
        TextView mPoQuoteLabelAedTV;
        @BindView(R.id.po_qoutes_date_value)
        TextView mPoQuoteDateTV;
        @BindView(R.id.new_po_quote_indicator)
        ImageView mNewPoQuoteIV;
        @BindView(R.id.final_price_additional_margin)
        View mFinalePriceMarginView;
        @BindView(R.id.capacity_not_available_cl)
        ConstraintLayout mCapacityNotAvailableCL;
        @BindView(R.id.capacity_iv)
        ImageView mCapacityNotAvailableIV;
        @BindView(R.id.capacity_bv)
        BlurringView mCapacityNotAvailableBV;
        @BindView(R.id.capacity_not_available_tv)
        TextView noLongerAvailableTV;
        @BindView(R.id.expires_tv)
        TextView mExpireTV;
        @BindView(R.id.content_main)
        ConstraintLayout mContentMainCL;
        @BindView(R.id.check_mark)
        ImageView checkMark;

        /**
         * Null until a bind with a near expiry starts a countdown. The timer is cancelled at the
         * start of each later bind of this holder.
         */
        CountDownTimer counter;

        private QuotesListingViewHolder(View itemView) {
            super(itemView);
            // Must run before the listener setup below, because it assigns the views those lines
            // use.
            ButterKnife.bind(this, itemView);
            mRemoveQuoteBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while a row is being removed, so the position
                    // is range-checked before the list is indexed.
                    if (mQuoteListListener != null && getAdapterPosition() >= 0 && getAdapterPosition() < mQuotesList.size())
                        mQuoteListListener.onQuoteRemoveClicked(mQuotesList.get(getAdapterPosition()));
                }
            });
            mContentMainCL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside selection mode, a tap opens the item and returns. In selection mode
                    // it falls through and toggles the item's selection.
                    if (longTapCount <= 0 && mQuoteListListener != null && getAdapterPosition() >= 0 && getAdapterPosition() < mQuotesList.size()) {
                        mQuoteListListener.onQuoteItemClicked(mQuotesList.get(getAdapterPosition()));
                        return;
                    }
                    if (getAdapterPosition() >= 0 && getAdapterPosition() < mQuotesList.size()) {
                        if (selectedIds.contains(mQuotesList.get(getAdapterPosition()).getId())) {
                            selectedIds.remove(mQuotesList.get(getAdapterPosition()).getId());
                            // Deselecting the last item reports the end of selection mode through
                            // onQuoteItemLongClicked(false). selectedIds itself stays until
                            // setLongPressDisabled is called.
                            longTapCount--;
                            if (mQuoteListListener != null && longTapCount <= 0) {
                                mQuoteListListener.onQuoteItemLongClicked(false);
                            }
                        } else {
                            selectedIds.add(mQuotesList.get(getAdapterPosition()).getId());
                            longTapCount++;
                        }
                    }
                    if (mQuoteListListener != null)
                        mQuoteListListener.onQuoteItemUpdateSelectionClicked();
                    // Only this row is rebound, which updates its checkmark and selected state.
                    notifyItemChanged(getAdapterPosition());
                }
            });
            mContentMainCL.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The first long press starts selection mode with a fresh id list, but only
                    // when a listener is set.
                    if (longTapCount <= 0) {
                        if (mQuoteListListener != null) {
                            selectedIds = new ArrayList<>();
                            mQuoteListListener.onQuoteItemLongClicked(true);
                        }
                    }
                    if (getAdapterPosition() >= 0 && getAdapterPosition() < mQuotesList.size()) {
                        if (selectedIds.contains(mQuotesList.get(getAdapterPosition()).getId())) {
                            selectedIds.remove(mQuotesList.get(getAdapterPosition()).getId());
                            longTapCount--;
                            if (mQuoteListListener != null && longTapCount <= 0) {
                                mQuoteListListener.onQuoteItemLongClicked(false);
                            }
                        } else {
                            selectedIds.add(mQuotesList.get(getAdapterPosition()).getId());
                            longTapCount++;
                        }
                    }
                    if (mQuoteListListener != null)
                        mQuoteListListener.onQuoteItemUpdateSelectionClicked();
                    notifyItemChanged(getAdapterPosition());
                    // Returning true consumes the long press, so the normal click does not run
                    // after it.
                    return true;
                }
            });
            mBookBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item at the current adapter position at tap time, not the position
                    // the row was bound at.
                    if (mQuoteListListener != null && getAdapterPosition() >= 0)
                        mQuoteListListener.onAcceptClicked(getAdapterPosition(), mQuotesList.get(getAdapterPosition()));
                }
            });
            mNegotiateBT.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mQuoteListListener != null && getAdapterPosition() >= 0)
                        mQuoteListListener.onNegotiateClicked(mQuotesList.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Can be called before or after rows are bound, because the handlers read the field at click
     * time.
     */
    public void setQuoteListListener(QuoteListListener quoteListListener) {
        this.mQuoteListListener = quoteListListener;
    }

    /**
     * Returns null, so callers of getFilter receive no Filter object.
     */
    @Override
    public Filter getFilter() {
        return null;
    }
}
