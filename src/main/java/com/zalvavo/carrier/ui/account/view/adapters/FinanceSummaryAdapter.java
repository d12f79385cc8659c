/*
 * Shows financial history items as a list in which items with the same formatted date are grouped
 * under a date header row. The incoming list is copied into mSummaryArrayList, in the constructor
 * or in updateList, and synthetic header entries are inserted as it is copied. Every later call
 * (getItemCount, getItemViewType, onBindViewHolder and the click handlers) indexes that expanded
 * list. A transaction-type code picks one of five view types, and the view type selects the row
 * layout, the holder and the populate method that fills it. Payment and booking rows forward taps
 * to the hosting FinancialSummaryActivity.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.FinancialSummaryActivity;
import com.solvavex.core.api.models.FinanceSummaryDataHistory;
import com.solvavex.core.api.models.TransactionType;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FinanceSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Transaction-type codes, compared ignoring case in getItemViewType. createHeraderItem stamps
     * HEADER_TYPE on the synthetic date rows, and the bank, card, cash and cheque codes all map to
     * the single payment view type.
     */
    public static final String HEADER_TYPE = "HEADER";
    public static final String BANK = "BNK";
    public static final String SUBSCRIPTION_TYPE = "SUBC";
    public static final String CARD = "CRD";
    public static final String CASH = "CAS";
    public static final String CHEQUE = "CHQ";
    public static final String BOOK = "BKGC";
    public static final String BOOK_CANCEL_TYPE = "BKGX";

    /**
     * View-type ids chained from 0, so HEADER is 0, PAYMENT 1, BOOKING 2, BOOKING_CANCEL 3 and
     * SUBSCRIPTION 4. onCreateViewHolder and onBindViewHolder switch on these values.
     */
    private static final int HEADER = 0;
    private static final int PAYMENT = HEADER + 1;
    private static final int BOOKING = PAYMENT + 1;
    private static final int BOOKING_CANCEL = BOOKING + 1;
    private static final int SUBSCRIPTION = BOOKING_CANCEL + 1;

    /**
     * Display list: the caller's items in their given order, with a header entry placed before
     * each run of equal formatted dates. Positions from RecyclerView index this list, header rows
     * included.
     */
    private ArrayList<FinanceSummaryDataHistory> mSummaryArrayList;
    private Context mContext;
    /**
     * Result of the last getItemViewType call. It is kept between calls, so a code that matches no
     * branch returns the type of whichever item was asked about before it.
     */
    private int mType = HEADER;

    /**
     * Item bound most recently; onBindViewHolder overwrites it on every call and passes it
     * straight to the populate method.
     */
    private FinanceSummaryDataHistory mFinanceSummaryDataHistory;
    /**
     * Loaded once in the constructor and passed into every amount spannable.
     */
    private final Typeface face;
    /**
     * Set to the position of the most recently bound payment row.
     */
    private int mPosition;

    /**
     * mContext must be a FinancialSummaryActivity, or the cast in the click handlers fails. A null
     * or empty list gives zero rows.
     */
    public FinanceSummaryAdapter(Context mContext, List<FinanceSummaryDataHistory> summaryArrayList) {
        this.mContext = mContext;
        mSummaryArrayList = new ArrayList<>();
        setUpSummaryList(summaryArrayList);
        // Reads the asset path from R.string.roboto_medium; createFromAsset throws if that asset
        // cannot be found, so construction fails in that case.
        face = Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.roboto_medium));
    }

    /**
     * Walks the input once and adds a header before the first item and before every item whose
     * formatted date differs from the previous header's title. Example: dates A, A, B give header
     * A, item, item, header B, item, which is five rows from three items.
     */
    private void setUpSummaryList(List<FinanceSummaryDataHistory> summaryArrayList) {
        if (summaryArrayList != null && !summaryArrayList.isEmpty()) {
            // A null date becomes an empty title, so prevTile is never null.
            String prevTile = summaryArrayList.get(0).getFromattedDate() == null ? "" : summaryArrayList.get(0).getFromattedDate();
            mSummaryArrayList.add(createHeraderItem(prevTile));

            int count = 0;
            for (FinanceSummaryDataHistory dataHistory : summaryArrayList) {
                // count > 0 skips the first item, which already got its header above. A null date
                // never equals prevTile, so every later item with a null date gets its own header
                // with an empty title.
                if (count > 0 && prevTile != null && !prevTile.equals(dataHistory.getFromattedDate())) {
                    prevTile = dataHistory.getFromattedDate() == null ? "" : dataHistory.getFromattedDate();
                    mSummaryArrayList.add(createHeraderItem(prevTile));
                }
                mSummaryArrayList.add(dataHistory);
                count++;
            }
        }
    }

    /**
     * Replaces the whole display list and rebuilds the headers; a null or empty list simply clears
     * it. notifyDataSetChanged makes RecyclerView rebind every row, since no finer change events
     * are sent.
     */
    public void updateList(List<FinanceSummaryDataHistory> summaryArrayList) {
        mSummaryArrayList.clear();
        setUpSummaryList(summaryArrayList);
        notifyDataSetChanged();
    }

    /**
     * Builds a placeholder item that carries only a title and the HEADER code; getItemViewType
     * maps it to the date row, which shows only that title.
     */
    private FinanceSummaryDataHistory createHeraderItem(String date) {

        FinanceSummaryDataHistory dataHistory = new FinanceSummaryDataHistory();
        dataHistory.setTitle(date);
        TransactionType transactionType = new TransactionType();
        transactionType.setCode(HEADER_TYPE);
        dataHistory.setTransactionType(transactionType);
        return dataHistory;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case PAYMENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_layout, parent, false);
                return new PaymentViewHolder(view);

            // BOOKING and BOOKING_CANCEL inflate the same layout and the same holder; only the
            // bind step differs.
            case BOOKING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_layout, parent, false);
                return new BookingViewHolder(view);

            case BOOKING_CANCEL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_booking_layout, parent, false);
                return new BookingViewHolder(view);

            case SUBSCRIPTION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscription_layout, parent, false);
                return new SubScriptionViewHolder(view);

            // Any unknown view type falls through to the date header layout.
            default:
            case HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_layout, parent, false);
                return new DateViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the expanded list, so it counts header rows. The holder's own view type
        // decides the cast, which matches because RecyclerView creates and reuses holders for each
        // value that getItemViewType returns.
        mFinanceSummaryDataHistory = mSummaryArrayList.get(position);
        switch (holder.getItemViewType()) {
            case HEADER:
                populateDateHolder((DateViewHolder) holder, mFinanceSummaryDataHistory, position);
                break;
            case BOOKING:
                populateBookingHolder((BookingViewHolder) holder, mFinanceSummaryDataHistory, position);
                break;
            case BOOKING_CANCEL:
                populateBookingCancelHolder((BookingViewHolder) holder, mFinanceSummaryDataHistory, position);
                break;
            case SUBSCRIPTION:
                populateSubHolder((SubScriptionViewHolder) holder, mFinanceSummaryDataHistory, position);
                break;
            case PAYMENT:
                populatePaymentHolder((PaymentViewHolder) holder, mFinanceSummaryDataHistory, position);
        }
    }

    private void populateBookingHolder(BookingViewHolder holder, FinanceSummaryDataHistory dataHistory, int position) {
        holder.mBookingStatusTv.setText(mContext.getString(R.string.bookings));
        // Amount text: the amount is formatted without decimals and joined with the currency code
        // through R.string.two_string_concat in the UK locale. It is then styled with the shared
        // typeface and the app text color, and setFontSizeAndFont gets the currency code and the
        // size 12. The same sequence repeats in the other three populate methods.
        SpannableStringBuilder ssbUnits = Utils.getSpannable(String.format(Locale.UK, mContext.getString(R.string.two_string_concat), Utils.getFormattedNumberWithOutDecimal(dataHistory.getAmount()), Utils.getCurrencyCode(mContext)), face, mContext.getResources().getColor(R.color.app_text_color), Utils.getFormattedNumberWithOutDecimal(dataHistory.getAmount()));
        Utils.setFontSizeAndFont(holder.mAmountTv, ssbUnits, Utils.getCurrencyCode(mContext), 12);

        holder.mDestPortTv.setText(dataHistory.getDestination());
        holder.mSourcePortTv.setText(dataHistory.getSource());
        holder.mStatusIv.setImageDrawable(mContext.getDrawable(R.drawable.bookings_icn));

        // The arrow between the ports shows only when both source and destination are non-null; an
        // empty string still counts as present here, and setText with null leaves the text view
        // empty.
        if (dataHistory.getDestination() == null || dataHistory.getSource() == null) {
            holder.mArrow.setVisibility(View.GONE);
        } else {
            holder.mArrow.setVisibility(View.VISIBLE);
        }
    }

    private void populateBookingCancelHolder(BookingViewHolder holder, FinanceSummaryDataHistory dataHistory, int position) {
        // Same as populateBookingHolder except for the label, the icon and the arrow test below.
        holder.mBookingStatusTv.setText(mContext.getString(R.string.book_cancel));
        SpannableStringBuilder ssbUnits = Utils.getSpannable(String.format(Locale.UK, mContext.getString(R.string.two_string_concat), Utils.getFormattedNumberWithOutDecimal(dataHistory.getAmount()), Utils.getCurrencyCode(mContext)), face, mContext.getResources().getColor(R.color.app_text_color), Utils.getFormattedNumberWithOutDecimal(dataHistory.getAmount()));
        Utils.setFontSizeAndFont(holder.mAmountTv, ssbUnits, Utils.getCurrencyCode(mContext), 12);

        holder.mDestPortTv.setText(dataHistory.getDestination());
        holder.mSourcePortTv.setText(dataHistory.getSource());
        holder.mStatusIv.setImageDrawable(mContext.getDrawable(R.drawable.b_cancel_icn));

        // This test calls equals on both values, so source and destination must be non-null here;
        // an empty string on either side hides the arrow.
        if (dataHistory.getDestination().equals("") || dataHistory.getSource().equals("")) {
            holder.mArrow.setVisibility(View.GONE);
        } else {
            holder.mArrow.setVisibility(View.VISIBLE);
        }
    }

    private void populateSubHolder(SubScriptionViewHolder holder, FinanceSummaryDataHistory dataHistory, int position) {
        // An exact-case match with SUBSCRIPTION_TYPE shows the type's own name and the
        // subscription icon, and any other code that reaches here shows the cancellation label and
        // icon. getItemViewType matches codes ignoring case, so a code that differs only in case
        // lands in the else branch.
        if (dataHistory.getTransactionType().getCode().equals(SUBSCRIPTION_TYPE)) {
            holder.mSubStatusTv.setText(dataHistory.getTransactionType().getName());
            holder.mStatusIv.setImageDrawable(mContext.getDrawable(R.drawable.subsription_icn));
        } else {
            holder.mSubStatusTv.setText(mContext.getString(R.string.subscription_cancellation));
            holder.mStatusIv.setImageDrawable(mContext.getDrawable(R.drawable.subs_cancel_icon));
        }
        SpannableStringBuilder ssbUnits = Utils.getSpannable(String.format(Locale.UK, mContext.getString(R.string.two_string_concat), Utils.getFormattedNumberWithOutDecimal(dataHistory.getAmount()), Utils.getCurrencyCode(mContext)), face, mContext.getResources().getColor(R.color.app_text_color), Utils.getFormattedNumberWithOutDecimal(dataHistory.getAmount()));
        Utils.setFontSizeAndFont(holder.mAmountTv, ssbUnits, Utils.getCurrencyCode(mContext), 12);
        // Shows the start and end dates, each passed to getConvertedDateString with the patterns
        // dd-MM-yyyy and dd/MM/yyyy, joined by the R.string.emptyText resource.
        holder.mDateStatusTv.setText(String.format("%s%s%s", Utils.getConvertedDateString("dd-MM-yyyy", "dd/MM/yyyy", null, dataHistory.getSubscriptionStartDate()), mContext.getString(R.string.emptyText), Utils.getConvertedDateString("dd-MM-yyyy", "dd/MM/yyyy", null, dataHistory.getSubscriptionEndDate())));
    }

    private void populatePaymentHolder(PaymentViewHolder holder, FinanceSummaryDataHistory dataHistory, int position) {
        this.mPosition = position;
        holder.mPaymentStatusTv.setText(mContext.getString(R.string.payment));
        // Sets the icon and the mode text from the transaction code before the amount is filled
        // in.
        setPaymentReceiptMode(holder, dataHistory);

        SpannableStringBuilder ssbUnits = Utils.getSpannable(String.format(Locale.UK, mContext.getString(R.string.two_string_concat), Utils.getFormattedNumberWithOutDecimal(dataHistory.getAmount()), Utils.getCurrencyCode(mContext)), face,
                mContext.getResources().getColor(R.color.app_text_color), Utils.getFormattedNumberWithOutDecimal(dataHistory.getAmount()));
        Utils.setFontSizeAndFont(holder.mAmountTv, ssbUnits, Utils.getCurrencyCode(mContext), 12);
    }

    /**
     * Only the cash, cheque and card codes are handled. A bank code matches no branch, so its icon
     * and mode text stay as the layout or the holder's previous bind left them.
     */
    private void setPaymentReceiptMode(PaymentViewHolder holder, FinanceSummaryDataHistory dataHistory) {
        if (dataHistory.getTransactionType().getCode().equalsIgnoreCase(CASH)) {
            holder.mStatusIv.setImageDrawable(mContext.getDrawable(R.drawable.cash_icn));
            holder.mPaymentModeTv.setText(dataHistory.getTransactionType().getName());
        } else if (dataHistory.getTransactionType().getCode().equalsIgnoreCase(CHEQUE)) {
            holder.mStatusIv.setImageDrawable(mContext.getDrawable(R.drawable.cheque_icn));
            // Cheque and card rows append the reference number after the type name, separated by
            // the R.string.hash and R.string.colon resources respectively.
            holder.mPaymentModeTv.setText(String.format("%s%s%s", dataHistory.getTransactionType().getName(), mContext.getString(R.string.hash), dataHistory.getFiReferenceNumber()));
        } else if (dataHistory.getTransactionType().getCode().equalsIgnoreCase(CARD)) {
            holder.mStatusIv.setImageDrawable(mContext.getDrawable(R.drawable.card));
            holder.mPaymentModeTv.setText(String.format("%s%s%s", dataHistory.getTransactionType().getName(), mContext.getString(R.string.colon), dataHistory.getFiReferenceNumber()));
        }
    }

    private void populateDateHolder(DateViewHolder holder, FinanceSummaryDataHistory dataHistory, int position) {
        holder.mDateTextView.setText(dataHistory.getTitle());
    }

    @Override
    public int getItemCount() {
        // Header rows are counted too; a null or empty list gives 0.
        return (mSummaryArrayList != null && !mSummaryArrayList.isEmpty()) ? mSummaryArrayList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item, header or not, must have a transaction type with a non-null code, since both
        // are dereferenced here.
        String transactionType = mSummaryArrayList.get(position).getTransactionType().getCode();
        if (transactionType.equalsIgnoreCase(HEADER_TYPE)) {
            mType = HEADER;
        } else if (transactionType.equalsIgnoreCase(BANK) || transactionType.equalsIgnoreCase(CARD) || transactionType.equalsIgnoreCase(CASH) || transactionType.equalsIgnoreCase(CHEQUE)) {
            mType = PAYMENT;
        } else if (transactionType.equalsIgnoreCase(BOOK)) {
            mType = BOOKING;
        } else if (transactionType.equalsIgnoreCase(BOOK_CANCEL_TYPE)) {
            mType = BOOKING_CANCEL;
        } else if (transactionType.equalsIgnoreCase(SUBSCRIPTION_TYPE)) {
            mType = SUBSCRIPTION;
        }
        return mType;
    }

    /**
     * Payment row; a tap anywhere on its root layout opens the receipt detail for the item the row
     * shows.
     */
    class PaymentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.payment_status_tv)
        RobotoTextView mPaymentStatusTv;
        @BindView(R.id.summary_iv)
        ImageView mStatusIv;
        @BindView(R.id.payment_mode_tv)
        RobotoTextView mPaymentModeTv;
        @BindView(R.id.amount_tv)
        RobotoTextView mAmountTv;
        @BindView(R.id.payment_root_cl)
        ConstraintLayout mPaymentLayout;

        private PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is the holder itself and is set once at creation, so a recycled holder
            // looks up its current item when tapped instead of keeping one.
            mPaymentLayout.setOnClickListener(this);
        }

        /**
         * getAdapterPosition indexes mSummaryArrayList with headers included, so it finds the item
         * the row shows now; mContext must be a FinancialSummaryActivity, or the cast throws.
         */
        @Override
        public void onClick(View view) {
            ((FinancialSummaryActivity) mContext).redirectToReceiptDetail(mSummaryArrayList.get(getAdapterPosition()));
        }
    }


    /**
     * Shared by booking and cancelled-booking rows; a tap on the root layout opens the invoice
     * details for the row's item.
     */
    class BookingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.booking_status_tv)
        RobotoTextView mBookingStatusTv;
        @BindView(R.id.summary_iv)
        ImageView mStatusIv;
        @BindView(R.id.amount_tv)
        RobotoTextView mAmountTv;
        @BindView(R.id.booking_root_cl)
        ConstraintLayout mBookingRootCl;
        @BindView(R.id.source_port_tv)
        RobotoTextView mSourcePortTv;
        @BindView(R.id.destination_port_tv)
        RobotoTextView mDestPortTv;
        @BindView(R.id.port_path_arrow)
        View mArrow;

        public BookingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mBookingRootCl.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            ((FinancialSummaryActivity) mContext).redirectToInvoiceDetails(mSummaryArrayList.get(getAdapterPosition()));
        }
    }

    /**
     * Subscription row; it registers no click listener.
     */
    class SubScriptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sub_status_tv)
        RobotoTextView mSubStatusTv;
        @BindView(R.id.summary_iv)
        ImageView mStatusIv;
        @BindView(R.id.date_status_tv)
        RobotoTextView mDateStatusTv;
        @BindView(R.id.amount_tv)
        RobotoTextView mAmountTv;

        public SubScriptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header row holding only the date title.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date_tv)
        RobotoTextView mDateTextView;

        public DateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
