/*
 * Turns a list of InquiryListQuote entries into chat bubbles in a RecyclerView. getItemViewType
 * picks a bubble kind from the entry's history type and account type code, and, for carrier price
 * rows, from whether the signed-in user created the entry. onCreateViewHolder inflates the layout
 * and holder for that kind, and onBindViewHolder casts back to that holder and calls updateUI.
 * Each holder fills the sender name and relative date in ChatBaseViewHolder before its own
 * content. updateData swaps the list and leaves at most one non-carrier price quote bookable.
 */
package com.zalvavo.carrier.ui.quotes.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.AccountType;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QuoteNegotiationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Account type codes, matched case-insensitively against getAccountType().getCode(). PO_TYPE
     * rows get the admin label as sender name, and CARR_TYPE price rows are split into own and
     * others' bubbles.
     */
    public static final String PO_TYPE = "PFOP";
    public static final String SHPR_TYPE = "SHPR";
    private static final String CARR_TYPE = "CARR";
    private static final String TIME_ONLY_FORMAT = "HH:mm";
    /**
     * History types recognised by getItemViewType, compared ignoring case. Any other history type
     * falls through to view type 0.
     */
    public static final String CHAT_TYPE_PRICE = "price_change";
    private static final String CHAT_TYPE_CAPACITY = "capacity_change";
    private static final String CHAT_TYPE_DATE = "date_change";
    /**
     * View type codes. onCreateViewHolder and onBindViewHolder must map each code to the same
     * holder class, because the bind switch casts the holder that was created for that code.
     */
    private static final int CHAT_FROM = 0;
    private static final int CHAT_TO = 1;
    private static final int CHAT_GRAY = 2;
    private static final int CHAT_PO = 3;
    private static final int CHAT_CAPACITY = 4;
    private static final int CHAT_DATE = 5;
    /**
     * Held by reference. getItemViewType, onBindViewHolder, getItemCount and onAcceptClick all
     * index it by position, so any change to it must be followed by a notify call.
     */
    private List<InquiryListQuote> negotiations;
    private Context mContext;
    /**
     * Called from onAcceptClick without a null check, so it must be set whenever an accept button
     * can be tapped.
     */
    private ChatViewListener chatListener;
    /**
     * Used for a PO price row whose isPoCreatedPOst() is true. Such rows get
     * ChatFromItemViewHolder with their own layout, so, unlike CHAT_PO, they can show the accept
     * button.
     */
    private static final int CHAT_PO_BOOK = 6;
    /**
     * readOnly is fixed at construction, while disabled can be changed through setDisabled. If
     * either one is true, the booking group in ChatFromItemViewHolder is hidden.
     */
    private boolean readOnly;
    private boolean disabled = false;

    /**
     * Receives accept taps with the adapter position and the quote at that position in the list as
     * it stands at tap time.
     */
    public interface ChatViewListener {
        void onAcceptClicked(int position, InquiryListQuote inquiryListQuote);
    }

    /**
     * Stores the list as given and does not run handleIncomingQuotes. The enableBooking flags of
     * the first list therefore stay as supplied until updateData is called.
     */
    public QuoteNegotiationAdapter(Context mContext, List<InquiryListQuote> negotiations, boolean isReadOnly, boolean disabled, ChatViewListener chatListener) {
        this.negotiations = negotiations;
        this.mContext = mContext;
        this.chatListener = chatListener;
        this.readOnly = isReadOnly;
        this.disabled = disabled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = null;
        ChatBaseViewHolder viewHolder = null;
        // An unknown code falls back to the left bubble with ChatFromItemViewHolder, the same
        // holder that the default branch of onBindViewHolder casts to. Each layout must contain
        // every id its holder binds, since a missing required view makes holder creation throw.
        switch (viewType) {

            case CHAT_FROM:
                view = inflater.inflate(R.layout.chat_bubble_left, parent, false);
                viewHolder = new ChatFromItemViewHolder(view);
                break;
            case CHAT_TO:
                // Used for carrier price rows created by the signed-in user.
                view = inflater.inflate(R.layout.chat_bubble_right_blue, parent, false);
                viewHolder = new ChatToItemViewHolder(view);
                break;
            // Reuses ChatFromItemViewHolder, so this layout must also provide book_button,
            // book_group and the price views that holder binds.
            case CHAT_PO_BOOK:
                view = inflater.inflate(R.layout.chat_bubble_left_po_book, parent, false);
                viewHolder = new ChatFromItemViewHolder(view);
                break;
            case CHAT_GRAY:
                // Used for carrier price rows created by another user.
                view = inflater.inflate(R.layout.chat_bubble_right_gray, parent, false);
                viewHolder = new ChatGrayItemViewHolder(view);
                break;
            case CHAT_PO:
                view = inflater.inflate(R.layout.chat_bubble_right_po, parent, false);
                viewHolder = new ChatPOItemViewHolder(view);
                break;

            case CHAT_CAPACITY:
                view = inflater.inflate(R.layout.chat_capacity_change, parent, false);
                viewHolder = new ChatCapacityItemViewHolder(view);
                break;
            case CHAT_DATE:
                view = inflater.inflate(R.layout.chat_date_change, parent, false);
                viewHolder = new ChatDateChangeItemViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.chat_bubble_left, parent, false);
                viewHolder = new ChatFromItemViewHolder(view);
                break;
        }
        // Replaces the params that inflate produced from the layout root. Each row then spans the
        // full list width and wraps its height, whatever the root declares.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(lp);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same entry. It matches the holder only while the list
        // has not changed since the last notify call; otherwise a cast below can throw
        // ClassCastException.
        InquiryListQuote data = negotiations.get(position);
        switch (getItemViewType(position)) {
            case CHAT_FROM:
                ((ChatFromItemViewHolder) holder).updateUI(data);
                break;
            case CHAT_TO:
                ((ChatToItemViewHolder) holder).updateUI(data);
                break;
            // Same holder and updateUI as CHAT_FROM; only the layout differs.
            case CHAT_PO_BOOK:
                ((ChatFromItemViewHolder) holder).updateUI(data);
                break;
            case CHAT_GRAY:
                ((ChatGrayItemViewHolder) holder).updateUI(data);
                break;
            case CHAT_PO:
                ((ChatPOItemViewHolder) holder).updateUI(data);
                break;
            case CHAT_CAPACITY:
                ((ChatCapacityItemViewHolder) holder).updateUI(data);
                break;
            case CHAT_DATE:
                ((ChatDateChangeItemViewHolder) holder).updateUI(data);
                break;
            default:
                ((ChatFromItemViewHolder) holder).updateUI(data);
                break;
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Examples: history type PRICE_CHANGE with code carr and creator id 42 gives CHAT_TO when
        // the stored user id is 42, and CHAT_GRAY otherwise. price_change with PFOP and
        // isPoCreatedPOst() true gives CHAT_PO_BOOK. capacity_change gives CHAT_CAPACITY whatever
        // the account type.
        InquiryListQuote negotiate = negotiations.get(position);
        AccountType accountType = negotiate.getAccountType();
        // getHistoryType() is dereferenced without a check, so it must not be null.
        // getAccountType() is dereferenced only for price_change rows.
        String chatType = negotiate.getHistoryType();
        if (chatType.equalsIgnoreCase(CHAT_TYPE_CAPACITY)) {
            return CHAT_CAPACITY;
        } else if (chatType.equalsIgnoreCase(CHAT_TYPE_PRICE)) {
            if (accountType.getCode().equalsIgnoreCase(CARR_TYPE)) {

                // Carrier price rows need a non-null creator. Its id is compared with the user id
                // kept by the preference manager.
                int groupMasterId = negotiate.getCreatedByUser().getId();

                return DhowberPreferenceManager.getInstance().getUserId() == groupMasterId ? CHAT_TO : CHAT_GRAY;
            } else if (accountType.getCode().equalsIgnoreCase(SHPR_TYPE)) {
                return CHAT_FROM;
            } else if (accountType.getCode().equalsIgnoreCase(PO_TYPE)) {
                if (negotiate.isPoCreatedPOst()) {
                    return CHAT_PO_BOOK;
                }
                return CHAT_PO;
            }
        } else if (chatType.equalsIgnoreCase(CHAT_TYPE_DATE)) {
            return CHAT_DATE;
        }
        // 0 is CHAT_FROM, so an unknown history type, or a price_change row with another account
        // code, is drawn as a left bubble.
        return 0;
    }

    @Override
    public int getItemCount() {
        return negotiations.size();
    }


    /**
     * handleIncomingQuotes runs before notifyDataSetChanged so that rebound rows already see the
     * new enableBooking flags. The entries of the new list are changed in place.
     */
    public void updateData(List<InquiryListQuote> negotiations) {
        this.negotiations = negotiations;
        handleIncomingQuotes();
        notifyDataSetChanged();
    }

    /**
     * Every price_change entry with a non-null, non-carrier account type is reset to not bookable.
     * Those with a positive price are collected, and the last one collected in list order becomes
     * bookable. Example: for SHPR 100, CARR 90, PFOP 95, SHPR 0, only PFOP 95 ends up bookable,
     * and the CARR row is left untouched.
     */
    private void handleIncomingQuotes() {
        List<InquiryListQuote> incomingQuotes = new ArrayList<>();
        for (InquiryListQuote chat : negotiations) {
            // Entries without an account type are skipped and keep their current flag.
            if (chat.getAccountType() != null) {
                if (!chat.getAccountType().getCode().equalsIgnoreCase(CARR_TYPE)) {
                    if (chat.getHistoryType().equalsIgnoreCase(CHAT_TYPE_PRICE)) {
                        // The flag is reset before the price test. An earlier bookable quote
                        // therefore loses its flag when a later one arrives, and rows with a null
                        // or zero price end up not bookable.
                        chat.setEnableBooking(false);
                        if (chat.getPrice() != null && chat.getPrice() > 0) {
                            incomingQuotes.add(chat);
                        }
                    }
                }
            }
        }
        // When no entry qualifies, none is marked, and every reset row stays not bookable.
        if (!incomingQuotes.isEmpty()) {
            incomingQuotes.get(incomingQuotes.size() - 1).setEnableBooking(true);
        }
    }


    /**
     * This is a non-static inner class, so each holder reads the adapter's mContext, readOnly,
     * disabled, chatListener and negotiations. Every holder class extends it, so it fills the name
     * and date views for every row type.
     */
    class ChatBaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        RobotoTextView nameTV;
        @BindView(R.id.date)
        RobotoTextView dateTV;
        @BindView(R.id.time)
        RobotoTextView timeTV;
        @BindView(R.id.name_view)
        View nameView;
        @BindView(R.id.date_view)
        View dateView;

        ChatBaseViewHolder(View itemView) {
            super(itemView);
            // Every subclass runs this before its own bind, so each inflated layout must contain
            // name, date, time, name_view and date_view.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Subclasses override this and call super first, so the sender name and date are set
         * before their own content.
         */
        void updateUI(InquiryListQuote data) {
            updateChatInfo(data);
        }

        private void updateChatInfo(InquiryListQuote data) {

            // Starts empty so that a row without a creator or account type clears any name left by
            // a recycled holder.
            String chatName = "";
            int myUserId = DhowberPreferenceManager.getInstance().getUserId();
            //update sender name
            if (data.getCreatedByUser() != null && data.getAccountType() != null) {
                // The name reads "you" only when the signed-in user is the creator and the account
                // is a carrier. Otherwise a PFOP row shows the admin label whoever created it, and
                // any other row shows the creator's name. Example: user 7 creating a SHPR row
                // still sees the creator's name, not "you".
                chatName = myUserId == data.getCreatedByUser().getId() && data.getAccountType().getCode().equalsIgnoreCase(CARR_TYPE) ? mContext.getString(R.string.you) : data.getAccountType().getCode().equalsIgnoreCase(PO_TYPE) ? mContext.getString(R.string.text_nau_admin) : data.getCreatedByUser().getName();
                nameView.setVisibility(View.VISIBLE);
            } else {
                nameView.setVisibility(View.GONE);
            }
            nameTV.setText(chatName);

            //update date information
            Date oneDate = Utils.getDateFromString(data.getCreatedDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC", "yyyy-MM-dd'T'HH:mm:ss", null);
            Date twoDate = Calendar.getInstance().getTime();
            // The helper's text is split on a literal '|', which is escaped because split takes a
            // regular expression. Text A|B puts A in the date view and B in the time view.
            String[] dateTime = Utils.getTimedifferenceText(mContext, oneDate, twoDate).split("\\|");

            // split never returns null. Its length is 0 only for text made up solely of '|'
            // characters, such as "|", because trailing empty strings are dropped. Empty text
            // yields one empty element.
            if (dateTime != null && dateTime.length > 0) {
                dateTV.setText(dateTime[0]);
                if (dateTime.length > 1) {
                    timeTV.setText(dateTime[1]);
                    // The time view is hidden in the other branches, so it is made visible again
                    // here for a recycled holder.
                    timeTV.setVisibility(View.VISIBLE);
                    dateView.setVisibility(View.VISIBLE);
                } else {
                    // Text without '|' sets only the date text and hides timeTV and dateView.
                    timeTV.setVisibility(View.GONE);
                    dateView.setVisibility(View.GONE);
                }
            } else {
                timeTV.setVisibility(View.GONE);
                dateView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Holder for PO price rows. Its name, date and time fields hide the base class fields of the
     * same names. Both sets are looked up from the same row view, so they refer to the same
     * widgets.
     */
    public class ChatPOItemViewHolder extends ChatBaseViewHolder {
        @BindView(R.id.name)
        RobotoTextView nameTV;
        @BindView(R.id.date)
        RobotoTextView dateTV;
        @BindView(R.id.time)
        RobotoTextView timeTV;
        @BindView(R.id.user_image)
        ImageView userImage;
        @BindView(R.id.price_per_ton_tv)
        RobotoTextView pricePerTonTV;
        @BindView(R.id.aed_ton_label)
        RobotoTextView pricePerTonUnitTV;
        @BindView(R.id.total_price_tv)
        RobotoTextView totalPriceTV;
        @BindView(R.id.aed_label)
        RobotoTextView priceUnitTV;
        @BindView(R.id.final_price_tv)
        TextView finalPriceTV;

        ChatPOItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void updateUI(InquiryListQuote data) {
            super.updateUI(data);
            //update user image
            if (data.getCreatedByUser().getShipperImage() != null) {
                // getCreatedByUser() is read without a null check here, so rows reaching this
                // holder need a creator. The image is loaded through the application context, with
                // the avatar as the fallback resource.
                Utils.loadCircularImage(mContext.getApplicationContext(), userImage, data.getCreatedByUser().getShipperImage(), R.drawable.profile_avatar);
            } else {
                // Set explicitly so that a recycled holder does not keep the previous sender's
                // image.
                userImage.setImageResource(R.drawable.profile_avatar);
            }
            //update price information
            updatePriceInfo(data);
        }


        /**
         * A missing total or per-ton price shows the empty text instead. getCurrency() itself is
         * not null-checked. The per-ton unit label uses the same currency label as the total.
         */
        private void updatePriceInfo(InquiryListQuote data) {
            //update total price
            String total_price = data.getTotalPrice() != null ? String.format(Locale.UK, "%s", Utils.getFormattedNumber(data.getTotalPrice())) : mContext.getString(R.string.emptyText);
            totalPriceTV.setText(total_price);

            //update aed unit label
            String aed_label = data.getCurrency().getCode() != null ? Utils.getCurrencyCode(mContext, data.getCurrency().getCode()) : mContext.getString(R.string.emptyText);
            priceUnitTV.setText(aed_label);

            //update price per ton
            String aed_ton = data.getPrice() != null ? String.format(Locale.UK, "%s", Utils.getFormattedNumber(data.getPrice())) : mContext.getString(R.string.emptyText);
            pricePerTonTV.setText(aed_ton);

            //update price per ton unit
            String aed_unit_ton = String.format("%s/%s", aed_label, mContext.getString(R.string.text_ton));
            // The unit label joins the currency label and text_ton with '/', so label L and ton
            // text T give L/T. It is formatted with the default locale, unlike the prices.
            pricePerTonUnitTV.setText(aed_unit_ton);
            // getIsFinal() is a boxed Boolean. null counts as not final, and the null test keeps
            // unboxing from throwing.
            if (data.getIsFinal() != null && data.getIsFinal()) {
                finalPriceTV.setVisibility(View.VISIBLE);
            } else {
                finalPriceTV.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Holder for shipper price rows, unmatched rows and PO rows flagged by isPoCreatedPOst(). It
     * is the only holder with an accept button.
     */
    public class ChatFromItemViewHolder extends ChatBaseViewHolder {
        @BindView(R.id.name)
        RobotoTextView nameTV;
        @BindView(R.id.date)
        RobotoTextView dateTV;
        @BindView(R.id.time)
        RobotoTextView timeTV;
        @BindView(R.id.user_image)
        ImageView userImage;
        @BindView(R.id.price_per_ton_tv)
        RobotoTextView pricePerTonTV;
        @BindView(R.id.aed_ton_label)
        RobotoTextView pricePerTonUnitTV;
        @BindView(R.id.total_price_tv)
        RobotoTextView totalPriceTV;
        @BindView(R.id.aed_label)
        RobotoTextView priceUnitTV;
        @BindView(R.id.book_group)
        Group bookDividerGroup;
        @BindView(R.id.book_button)
        Button acceptButton;
        @BindView(R.id.final_price_tv)
        TextView finalPriceTV;

        ChatFromItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The button text is set once here rather than on each bind, since it is the same for
            // every row.
            acceptButton.setText(mContext.getString(R.string.accept));
            Utils.initPermissionsForFilledButtons(mContext, acceptButton, "inquiry_full", "inquiry_add", "inquiry_edit");
        }

        /**
         * Besides the shared content, this shows the booking group only when isEnableBooking() is
         * true and the adapter is neither readOnly nor disabled. For example, the bookable quote
         * in a readOnly adapter still hides it.
         */
        @Override
        void updateUI(InquiryListQuote data) {
            super.updateUI(data);
            //update user image
            if (data.getCreatedByUser().getShipperImage() != null) {
                Utils.loadCircularImage(mContext.getApplicationContext(), userImage, data.getCreatedByUser().getShipperImage(), R.drawable.profile_avatar);
            } else {
                userImage.setImageResource(R.drawable.profile_avatar);
            }
            //update price information
            updatePriceInfo(data);
            //update book status
            bookDividerGroup.setVisibility(data.isEnableBooking() && !readOnly && !disabled ? View.VISIBLE : View.GONE);
        }

        /**
         * getAdapterPosition() can be NO_POSITION (-1) while the list is changing, and the tap
         * is then ignored.
         */
        @OnClick(R.id.book_button)
        void onAcceptClick() {
            // The position is read at tap time rather than kept from bind, so the quote passed
            // matches the row's current place after inserts or removals.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            chatListener.onAcceptClicked(position, negotiations.get(position));
        }


        /**
         * A total or per-ton price goes through getFormattedNumber and then through '%s', which
         * leaves the helper's text unchanged.
         */
        private void updatePriceInfo(InquiryListQuote data) {
            //update total price
            String total_price = data.getTotalPrice() != null ? String.format(Locale.UK, "%s", Utils.getFormattedNumber(data.getTotalPrice())) : mContext.getString(R.string.emptyText);
            totalPriceTV.setText(total_price);

            //update aed unit label
            String aed_label = data.getCurrency().getCode() != null ? Utils.getCurrencyCode(mContext, data.getCurrency().getCode()) : mContext.getString(R.string.emptyText);
            priceUnitTV.setText(aed_label);

            //update price per ton
            String aed_ton = data.getPrice() != null ? String.format(Locale.UK, "%s", Utils.getFormattedNumber(data.getPrice())) : mContext.getString(R.string.emptyText);
            pricePerTonTV.setText(aed_ton);

            //update price per ton unit
            String aed_unit_ton = String.format("%s/%s", aed_label, mContext.getString(R.string.text_ton));
            pricePerTonUnitTV.setText(aed_unit_ton);
            if (data.getIsFinal() != null && data.getIsFinal()) {
                finalPriceTV.setVisibility(View.VISIBLE);
            } else {
                finalPriceTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for carrier price rows created by the signed-in user.
     */
    public class ChatToItemViewHolder extends ChatBaseViewHolder {
        @BindView(R.id.name)
        RobotoTextView nameTV;
        @BindView(R.id.date)
        RobotoTextView dateTV;
        @BindView(R.id.time)
        RobotoTextView timeTV;
        @BindView(R.id.user_image)
        ImageView userImage;
        @BindView(R.id.price_per_ton_tv)
        RobotoTextView pricePerTonTV;
        @BindView(R.id.aed_ton_label)
        RobotoTextView pricePerTonUnitTV;
        @BindView(R.id.total_price_tv)
        RobotoTextView totalPriceTV;
        @BindView(R.id.aed_label)
        RobotoTextView priceUnitTV;
        @BindView(R.id.final_price_tv)
        TextView finalPriceTV;

        ChatToItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void updateUI(InquiryListQuote data) {
            super.updateUI(data);
            //update user image
            if (data.getCreatedByUser().getShipperImage() != null) {
                Utils.loadCircularImage(mContext.getApplicationContext(), userImage, data.getCreatedByUser().getShipperImage(), R.drawable.profile_avatar);
            } else {
                userImage.setImageResource(R.drawable.profile_avatar);
            }
            //update price information
            updatePriceInfo(data);
        }


        /**
         * Each call sets every price view and the final label's visibility, so nothing from a
         * recycled row's previous entry stays visible.
         */
        private void updatePriceInfo(InquiryListQuote data) {
            //update total price
            String total_price = data.getTotalPrice() != null ? String.format(Locale.UK, "%s", Utils.getFormattedNumber(data.getTotalPrice())) : mContext.getString(R.string.emptyText);
            totalPriceTV.setText(total_price);

            //update aed unit label
            String aed_label = data.getCurrency().getCode() != null ? Utils.getCurrencyCode(mContext, data.getCurrency().getCode()) : mContext.getString(R.string.emptyText);
            priceUnitTV.setText(aed_label);

            //update price per ton
            String aed_ton = data.getPrice() != null ? String.format(Locale.UK, "%s", Utils.getFormattedNumber(data.getPrice())) : mContext.getString(R.string.emptyText);
            pricePerTonTV.setText(aed_ton);

            //update price per ton unit
            String aed_unit_ton = String.format("%s/%s", aed_label, mContext.getString(R.string.text_ton));
            pricePerTonUnitTV.setText(aed_unit_ton);
            if (data.getIsFinal() != null && data.getIsFinal()) {
                finalPriceTV.setVisibility(View.VISIBLE);
            } else {
                finalPriceTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for carrier price rows created by another user. It has the same fields and price
     * filling as ChatToItemViewHolder, and only the layout differs.
     */
    public class ChatGrayItemViewHolder extends ChatBaseViewHolder {
        @BindView(R.id.name)
        RobotoTextView nameTV;
        @BindView(R.id.date)
        RobotoTextView dateTV;
        @BindView(R.id.time)
        RobotoTextView timeTV;
        @BindView(R.id.user_image)
        ImageView userImage;
        @BindView(R.id.price_per_ton_tv)
        RobotoTextView pricePerTonTV;
        @BindView(R.id.aed_ton_label)
        RobotoTextView pricePerTonUnitTV;
        @BindView(R.id.total_price_tv)
        RobotoTextView totalPriceTV;
        @BindView(R.id.aed_label)
        RobotoTextView priceUnitTV;
        @BindView(R.id.final_price_tv)
        TextView finalPriceTV;

        ChatGrayItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void updateUI(InquiryListQuote data) {
            super.updateUI(data);
            //update user image
            if (data.getCreatedByUser().getShipperImage() != null) {
                Utils.loadCircularImage(mContext.getApplicationContext(), userImage, data.getCreatedByUser().getShipperImage(), R.drawable.profile_avatar);
            } else {
                userImage.setImageResource(R.drawable.profile_avatar);
            }
            //update price information
            updatePriceInfo(data);
        }


        /**
         * Total and per-ton prices are checked separately, so a row with no total can still show
         * its price per ton.
         */
        private void updatePriceInfo(InquiryListQuote data) {
            //update total price
            String total_price = data.getTotalPrice() != null ? String.format(Locale.UK, "%s", Utils.getFormattedNumber(data.getTotalPrice())) : mContext.getString(R.string.emptyText);
            totalPriceTV.setText(total_price);

            //update aed unit label
            String aed_label = data.getCurrency().getCode() != null ? Utils.getCurrencyCode(mContext, data.getCurrency().getCode()) : mContext.getString(R.string.emptyText);
            priceUnitTV.setText(aed_label);

            //update price per ton
            String aed_ton = data.getPrice() != null ? String.format(Locale.UK, "%s", Utils.getFormattedNumber(data.getPrice())) : mContext.getString(R.string.emptyText);
            pricePerTonTV.setText(aed_ton);

            //update price per ton unit
            String aed_unit_ton = String.format("%s/%s", aed_label, mContext.getString(R.string.text_ton));
            pricePerTonUnitTV.setText(aed_unit_ton);
            if (data.getIsFinal() != null && data.getIsFinal()) {
                finalPriceTV.setVisibility(View.VISIBLE);
            } else {
                finalPriceTV.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for capacity_change rows, chosen whatever the account type.
     */
    public class ChatCapacityItemViewHolder extends ChatBaseViewHolder {
        @BindView(R.id.name)
        RobotoTextView nameTV;
        @BindView(R.id.date)
        RobotoTextView dateTV;
        @BindView(R.id.time)
        RobotoTextView timeTV;
        @BindView(R.id.trip_list_filled_value)
        RobotoTextView tripFilledValue;
        @BindView(R.id.capacity_progressbar)
        ProgressBar capacityFilledPB;

        ChatCapacityItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void updateUI(InquiryListQuote data) {
            super.updateUI(data);
            // The progress is the capacity truncated to an int, or 0 when missing. With a
            // fractional capacity such as 62.5, the bar gets 62 while the text below shows 62.5.
            capacityFilledPB.setProgress(data.getCapacity() != null ? data.getCapacity().intValue() : 0);
            // The text is the capacity followed by a space and the per_filled string; a missing
            // capacity shows 0.
            String percentageText = String.format("%s %s", data.getCapacity() != null ? data.getCapacity() : 0, mContext.getString(R.string.per_filled));
            tripFilledValue.setText(percentageText);
        }

    }

    /**
     * Holder for date_change rows. It shows the entry's expected pick-up and drop-off dates
     * beneath the shared name and date.
     */
    public class ChatDateChangeItemViewHolder extends ChatBaseViewHolder {
        @BindView(R.id.name)
        RobotoTextView nameTV;
        @BindView(R.id.date)
        RobotoTextView dateTV;
        @BindView(R.id.time)
        RobotoTextView timeTV;
        @BindView(R.id.pick_up_date)
        RobotoTextView pickupDate;
        @BindView(R.id.drop_off_date)
        RobotoTextView dropOffDate;

        ChatDateChangeItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void updateUI(InquiryListQuote data) {
            super.updateUI(data);
            // Both dates are parsed with the pattern yyyy-MM-dd and shown as dd/MM/yyyy, so
            // year-first text becomes day-first with slashes.
            Date expectedPickupDate = Utils.getDateFromString(data.getExpectedPickupDate(), "yyyy-MM-dd", null);
            Date expectedDropDate = Utils.getDateFromString(data.getExpectedDropOffDate(), "yyyy-MM-dd", null);


            // An unparsable or missing date shows the empty text.
            if (expectedPickupDate != null) {
                pickupDate.setText(String.format(Locale.UK, "%1$s", Utils.formatDate(expectedPickupDate.getTime(), "dd/MM/yyyy", null)));
            } else {
                pickupDate.setText(mContext.getString(R.string.emptyText));
            }

            if (expectedDropDate != null) {
                dropOffDate.setText(String.format(Locale.UK, "%1$s", Utils.formatDate(expectedDropDate.getTime(), "dd/MM/yyyy", null)));
            } else {
                dropOffDate.setText(mContext.getString(R.string.emptyText));
            }


        }

    }

    /**
     * No notify call is made, so bound rows update their booking group only when they are next
     * bound.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
