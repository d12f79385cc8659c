/*
 * Feeds a RecyclerView with a list of Post objects and shows each one as either a chartering row
 * or a cargo row. getItemViewType picks the row kind from the post's chartering flag, and
 * onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then routes to
 * populateChartering or populateCargo, which fill text, images, dates and button visibility.
 * populateCargo hands the price and weight slots to updatePackageInfo or updateContainerInfo,
 * depending on cargo shape. Button taps and whole-row taps reach the CargoItemClickedListener with
 * the bound post, while skipAndExplore and currentDate, both set at construction, apply to every
 * row.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.CargoShape;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.BlurringView;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.RobotoTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SuggestedCargoListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder. getItemViewType only ever returns these two.
     */
    private static final int CHARTERING_TYPE = 2;
    private static final int CARGO_TYPE = 3;
    private final CargoItemClickedListener cargoItemClickedListener;
    private final Context mContext;
    /**
     * The constructor stores the caller's list by reference without copying it. Changes the caller
     * makes appear only after it notifies the adapter.
     */
    private List<Post> posts;
    /**
     * Reference date from which the days until each pickup are counted.
     */
    private Date currentDate;
    /**
     * When true, every row blurs the company name, logo and picture and shows the sign-up prompt.
     * Only the constructor assigns it, so all rows of one adapter take the same branch.
     */
    private boolean skipAndExplore;

    public SuggestedCargoListingAdapter(Context context, List<Post> posts, CargoItemClickedListener cargoItemClickedListener, Date currentDate, boolean skipAndExplore) {
        this.mContext = context;
        this.posts = posts;
        this.cargoItemClickedListener = cargoItemClickedListener;
        this.currentDate = currentDate;
        this.skipAndExplore = skipAndExplore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An unknown type falls back to the cargo layout and holder, so this method never returns
        // null.
        switch (viewType) {
            case CHARTERING_TYPE:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_chartering, parent, false);
                // Replacing the inflated layout params makes the row span the full width and wrap
                // its height to its content, whatever the layout root declared.
                view2.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new CharteringViewHolder(view2);
            case CARGO_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggested_cargo_list_cargo, parent, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new CargoViewHolder(view);
            default:
                View viewDeafult = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggested_cargo_list_cargo, parent, false);
                viewDeafult.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new CargoViewHolder(viewDeafult);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // A null post leaves the recycled row showing its previous content, because nothing is
        // reset. getItemViewType treats a null post as a cargo row.
        if (posts.get(position) == null)
            return;
        // The holder was created for this same type code, so the casts below match the holder
        // class.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case CHARTERING_TYPE:
                populateChartering((CharteringViewHolder) holder, position);
                break;
            case CARGO_TYPE:
                populateCargo((CargoViewHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null post or a null chartering flag is treated as a cargo row.
        if (posts.get(position) != null && Boolean.TRUE.equals(posts.get(position).getIsChartering())) {
            return CHARTERING_TYPE;
        }
        return CARGO_TYPE;
    }

    /**
     * Fills a chartering row from the post at position. Company details, source and destination
     * are dereferenced without checks, so the post must carry them. Dates arrive as yyyy-MM-dd and
     * are shown as dd/MM/yyyy.
     */
    private void populateChartering(CharteringViewHolder holder, int position) {
        Post post = posts.get(position);

        // The title is always the fixed chartering label, unlike cargo rows, which use the cargo
        // type name.
        String header = mContext.getString(R.string.label_chartering);
        holder.searchResultTitle.setText(header);
        holder.companyName.setText(post.getCompanyDetails().getName());
        holder.ratingBar.setRating(post.getCompanyDetails().getRating());
        holder.sourcePortTv.setText(post.getSource().getName());
        holder.destinationPortTv.setText(post.getDestination().getName());
        String pickUp = Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, post.getPickUpDate());
        String dropOff = Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, post.getDropOffDate());
        holder.pickupDate.setText(pickUp);
        holder.dropOffDate.setText(dropOff);
        holder.negotiateCount.setText(ApiUtils.getNegotiateMessage(post.getNumberUserNegotiating(), mContext));

        // Weights of 1000 or more get the ton label and smaller ones the kg label. For 1500 the
        // text is the formatted Utils.getTonne result followed by label_ton; for 800 it ends with
        // label_kg. amountStr starts empty, so the leading %s adds nothing.
        Double grossCargoWeight = post.getGrossCargoWeight();
        String amountStr = "";
        if (grossCargoWeight >= 1000) {
            amountStr = String.format("%s%s %s", amountStr, Utils.getFormattedNumber(Utils.getTonne(grossCargoWeight)), mContext.getString(R.string.label_ton));
        } else {
            amountStr = String.format("%s%s %s", amountStr, Utils.getFormattedNumber(Utils.getTonne(grossCargoWeight)), mContext.getString(R.string.label_kg));
        }
        // With a positive price, the price slot shows the price and the capacity group shows the
        // weight. With no price, or a price of 0, the capacity group is hidden and the weight
        // moves into the price slot under the vessel capacity title.
        if (post.getPricePerTon() != null && post.getPricePerTon() > 0) {
            holder.pricePerTonTv.setText(String.format("%s %s", Utils.getFormattedNumber(post.getPricePerTon()), mContext.getString(R.string.label_aed)));
            holder.pricePerTonTitle.setText(R.string.price_per_ton);
            holder.capacityGroup.setVisibility(View.VISIBLE);
            holder.vesselCapacity.setVisibility(View.VISIBLE);
            holder.vesselCapacity.setText(amountStr);
        } else {
            holder.capacityGroup.setVisibility(View.GONE);
            holder.pricePerTonTv.setText(amountStr);
            holder.pricePerTonTitle.setText(R.string.vessel_capacity);
        }

        // Days are counted from currentDate to the parsed pickup date, and that count picks both
        // the badge drawable and its text. If parsing fails, the error is printed and reported,
        // and the badge stays visible with whatever background and text the recycled view held.
        // Without a pickup date the badge is INVISIBLE, so it keeps its space.
        if (post.getPickUpDate() != null) {
            holder.pickUpDays.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date pickupDate = format.parse(post.getPickUpDate());
                int days = Utils.dateDiffInDays(currentDate, pickupDate);
                holder.pickUpDays.setBackground(ApiUtils.getAvailStatusDrawable(mContext, days));
                holder.pickUpDays.setText(ApiUtils.getAvailStatusString(mContext, days));
            } catch (ParseException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        } else {
            holder.pickUpDays.setVisibility(View.INVISIBLE);
        }

        // A priced post offers only negotiation and an unpriced one only a quote request. The
        // accept button is hidden in both cases, so this adapter never shows it.
        if (post.getPricePerTon() != null && post.getPricePerTon() > 0) {
            holder.sendQuote.setVisibility(View.GONE);
            holder.negotiateButton.setVisibility(View.VISIBLE);
            holder.acceptButton.setVisibility(View.GONE);
        } else {
            holder.sendQuote.setVisibility(View.VISIBLE);
            holder.negotiateButton.setVisibility(View.GONE);
            holder.acceptButton.setVisibility(View.GONE);
        }


        // Both branches load into companyIv with profile_avatar as fallback, so the logo view is
        // reloaded on each bind whenever a context exists.
        if (post.getCompanyDetails() != null && post.getCompanyDetails().getLogo() != null && mContext != null) {
            Utils.loadCircularImage(mContext.getApplicationContext(), holder.companyIv, post.getCompanyDetails().getLogo(), R.drawable.profile_avatar);
        } else if (mContext != null) {
            Utils.loadCircularImage(mContext.getApplicationContext(), holder.companyIv, "", R.drawable.profile_avatar);
        }

        if (mContext != null) {
            // Chartering rows always show the fixed chartering_img picture, with
            // vessel_avatar_listing as placeholder.
            Glide.with(mContext.getApplicationContext())
                    .load(R.drawable.chartering_img)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.vessel_avatar_listing)
                            .fitCenter())
                    .into(holder.searchListIv);

        }

        // In skip-and-explore mode, blur1 is requested into companyIv after the logo load above,
        // and the BlurringView is pointed at the row picture. The real name is blurred and hidden,
        // while companyNameBlur and the sign-up prompt are shown. The else branch sets all four
        // visibilities explicitly, so a recycled row matches the current mode.
        if (skipAndExplore) {
            if (mContext != null) {
                Glide.with(mContext.getApplicationContext())
                        .load(R.drawable.blur1)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.blur1)
                                .fitCenter())
                        .into(holder.companyIv);
            }
            applyBlurMaskFilter(holder.searchListIv, holder.blurView);
            applyBlurMaskFilter(holder.companyName, BlurMaskFilter.Blur.NORMAL);
            holder.blurView.setVisibility(View.VISIBLE);
            holder.companyName.setVisibility(View.INVISIBLE);
            holder.companyNameBlur.setVisibility(View.VISIBLE);
            holder.signUpContinue.setVisibility(View.VISIBLE);
        } else {
            holder.blurView.setVisibility(View.GONE);
            holder.companyName.setVisibility(View.VISIBLE);
            holder.companyNameBlur.setVisibility(View.GONE);
            holder.signUpContinue.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind and capture this post, so a recycled holder's
        // buttons act on the row now shown.
        holder.sendQuote.setOnClickListener(v -> cargoItemClickedListener.onSendQuote(post));

        holder.negotiateButton.setOnClickListener(v -> cargoItemClickedListener.onNegotiateButton(post));

        holder.acceptButton.setOnClickListener(v -> cargoItemClickedListener.onAcceptButton(post));

        // Runs after the visibility choices above, so whatever it applies to the two buttons is
        // not overwritten later in this bind.
        initPermissions(holder);
    }


    /**
     * Uses the same keys and button roles as the cargo overload: negotiate is handled as a border
     * button and send quote as a filled button.
     */
    private void initPermissions(CharteringViewHolder holder) {
        Utils.initPermissionsForBorderButtons(mContext, holder.negotiateButton, "inquiry_full", "inquiry_add");
        Utils.initPermissionsForFilledButtons(mContext, holder.sendQuote, "inquiry_full", "inquiry_add");
    }

    /**
     * Fills a cargo row. Source, destination, cargo shape and company details are dereferenced
     * without null checks, so each post must include them.
     */
    private void populateCargo(CargoViewHolder holder, int position) {

        Post vesselData = posts.get(position);
        holder.sourcePortTv.setText(vesselData.getSource().getName());
        holder.destinationPortTv.setText(vesselData.getDestination().getName());

        //Update title
        if (vesselData.getCargoType() != null) {
            holder.searchResultTitle.setText(vesselData.getCargoType().getName());
        } else {
            // Clearing the text keeps a recycled row from showing the previous post's cargo type.
            holder.searchResultTitle.setText("");
        }

        CargoShape cargoShape = vesselData.getCargoShape();

        // Below 1000 the kg text is used, and from 1000 up the ton text: 999 gives text_kg and
        // 1000 gives text_ton. The resulting string then fills whichever gross weight or price
        // slot the shape logic chooses.
        boolean isKg = vesselData.getGrossCargoWeight() < 1000;
        String tonText = isKg ? mContext.getString(R.string.text_kg) : mContext.getString(R.string.text_ton);

        String searchResultDeadWeight = String.format("%s %s", Utils.getFormattedNumber(Utils.getTonne(vesselData.getGrossCargoWeight())), tonText);

        // Only the shape code PCKG takes the package layout. A null code, or any other code, takes
        // the container layout.
        if (cargoShape.getCode() != null && cargoShape.getCode().equals("PCKG")) {
            updatePackageInfo(vesselData, holder, searchResultDeadWeight);
        } else {

            updateContainerInfo(vesselData, holder, searchResultDeadWeight);

        }

        // Same button rule as chartering rows: negotiate for a positive price, send quote
        // otherwise, and accept always hidden.
        if (vesselData.getPricePerTon() != null && vesselData.getPricePerTon() > 0) {
            holder.sendQuote.setVisibility(View.GONE);
            holder.negotiateButton.setVisibility(View.VISIBLE);
            holder.acceptButton.setVisibility(View.GONE);
        } else {
            holder.sendQuote.setVisibility(View.VISIBLE);
            holder.negotiateButton.setVisibility(View.GONE);
            holder.acceptButton.setVisibility(View.GONE);
        }

        holder.companyName.setText(vesselData.getCompanyDetails().getName());
        holder.ratingBar.setRating(vesselData.getCompanyDetails().getRating());
        String pickUp = Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, vesselData.getPickUpDate());
        String dropOff = Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, vesselData.getDropOffDate());
        holder.pickupDate.setText(pickUp);
        holder.dropOffDate.setText(dropOff);
        holder.negotiateCount.setText(ApiUtils.getNegotiateMessage(vesselData.getNumberUserNegotiating(), mContext));

        // Same pickup badge logic as populateChartering, including the unchanged badge on a parse
        // failure.
        if (vesselData.getPickUpDate() != null) {
            holder.pickUpDays.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date pickupDate = format.parse(vesselData.getPickUpDate());
                int days = Utils.dateDiffInDays(currentDate, pickupDate);
                holder.pickUpDays.setBackground(ApiUtils.getAvailStatusDrawable(mContext, days));
                holder.pickUpDays.setText(ApiUtils.getAvailStatusString(mContext, days));
            } catch (ParseException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        } else {
            holder.pickUpDays.setVisibility(View.INVISIBLE);
        }

        if (mContext != null) {
            // This first request sets chartering_img. Glide replaces a pending request when a new
            // one targets the same ImageView, so the cargo image load below takes over the view,
            // again with chartering_img as placeholder.
            Glide.with(mContext.getApplicationContext())
                    .load(R.drawable.chartering_img)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.chartering_img)
                            .centerCrop())
                    .into(holder.searchListIv);
        }

        // JPEG cargo media are center-cropped to fill the frame, and anything else is fitted
        // inside it. Both branches load getCargoImage, so only the scaling differs.
        if (vesselData.getCargoMedias() != null && Utils.isJpeg(vesselData.getCargoMedias())) {
            if (mContext != null) {
                Glide.with(mContext.getApplicationContext())
                        .load(vesselData.getCargoImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.chartering_img)
                                .centerCrop())
                        .into(holder.searchListIv);
            }
        } else {
            if (mContext != null) {
                Glide.with(mContext.getApplicationContext())
                        .load(vesselData.getCargoImage())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.chartering_img)
                                .fitCenter())
                        .into(holder.searchListIv);
            }
        }

        // Same logo handling as chartering rows; it runs ahead of the blur override below.
        if (vesselData.getCompanyDetails() != null && vesselData.getCompanyDetails().getLogo() != null && mContext != null) {
            Utils.loadCircularImage(mContext.getApplicationContext(), holder.companyIv, vesselData.getCompanyDetails().getLogo(), R.drawable.profile_avatar);
        } else if (mContext != null) {
            Utils.loadCircularImage(mContext.getApplicationContext(), holder.companyIv, "", R.drawable.profile_avatar);
        }


        // Same skip-and-explore treatment as chartering rows. The cargo picture loaded above is
        // what the BlurringView blurs.
        if (skipAndExplore) {
            if (mContext != null) {
                Glide.with(mContext.getApplicationContext())
                        .load(R.drawable.blur1)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.blur1)
                                .fitCenter())
                        .into(holder.companyIv);
            }
            applyBlurMaskFilter(holder.searchListIv, holder.blurView);
            applyBlurMaskFilter(holder.companyName, BlurMaskFilter.Blur.NORMAL);
            holder.blurView.setVisibility(View.VISIBLE);
            holder.companyName.setVisibility(View.INVISIBLE);
            holder.companyNameBlur.setVisibility(View.VISIBLE);
            holder.signUpContinue.setVisibility(View.VISIBLE);
        } else {
            holder.blurView.setVisibility(View.GONE);
            holder.companyName.setVisibility(View.VISIBLE);
            holder.companyNameBlur.setVisibility(View.GONE);
            holder.signUpContinue.setVisibility(View.GONE);
        }

        // Fresh listeners on each bind capture vesselData, so taps act on the post now bound.
        holder.sendQuote.setOnClickListener(v -> cargoItemClickedListener.onSendQuote(vesselData));

        holder.negotiateButton.setOnClickListener(v -> cargoItemClickedListener.onNegotiateButton(vesselData));

        holder.acceptButton.setOnClickListener(v -> cargoItemClickedListener.onAcceptButton(vesselData));
        initPermissions(holder);
    }

    private void initPermissions(CargoViewHolder holder) {
        Utils.initPermissionsForBorderButtons(mContext, holder.negotiateButton, "inquiry_full", "inquiry_add");
        Utils.initPermissionsForFilledButtons(mContext, holder.sendQuote, "inquiry_full", "inquiry_add");
    }

    /**
     * Package rows always hide the container group. A positive price puts the price in the price
     * slot and the weight in the weight group. Otherwise the weight group is hidden and the weight
     * takes the price slot under the gross weight title.
     */
    private void updatePackageInfo(Post vesselData, CargoViewHolder holder, String searchResultDeadWeight) {
        holder.containerGroup.setVisibility(View.GONE);
        if (vesselData.getPricePerTon() != null && vesselData.getPricePerTon() > 0) {
            holder.pricePerTonTitle.setText(R.string.price_per_ton);
            holder.pricePerTonTv.setText(String.format("%s %s", Utils.getFormattedNumber(vesselData.getPricePerTon()), mContext.getString(R.string.label_aed)));
            holder.grossWeight.setText(searchResultDeadWeight);
            holder.weightGroup.setVisibility(View.VISIBLE);

        } else {
            holder.weightGroup.setVisibility(View.GONE);
            holder.pricePerTonTv.setText(searchResultDeadWeight);
            holder.pricePerTonTitle.setText(R.string.gross_weight);
        }
    }

    /**
     * Container rows have three layouts. With a positive price, the price slot shows the formatted
     * price plus label_aed and the weight group shows the weight under the container label. The
     * container group also shows the size name, if there is one. With no price but a named size,
     * the price slot shows the size under the container title and the weight group shows the
     * weight under gross weight. With neither, only the price slot remains, holding the weight
     * under gross weight.
     */
    private void updateContainerInfo(Post vesselData, CargoViewHolder holder, String searchResultDeadWeight) {
        if (vesselData.getPricePerTon() != null && vesselData.getPricePerTon() > 0) {
            holder.pricePerTonTitle.setText(R.string.price_per_ton);
            holder.pricePerTonTv.setText(String.format("%s %s", Utils.getFormattedNumber(vesselData.getPricePerTon()), mContext.getString(R.string.label_aed)));
            holder.weightGroup.setVisibility(View.VISIBLE);
            holder.weightPerPacketLabelTv.setText(mContext.getString(R.string.container));
            if (vesselData.getContainerSize() != null && vesselData.getContainerSize().getName() != null) {
                holder.containerGroup.setVisibility(View.VISIBLE);
                holder.containerTv.setText(vesselData.getContainerSize().getName());
            } else {
                holder.containerGroup.setVisibility(View.GONE);
            }
            holder.grossWeight.setText(searchResultDeadWeight);
        } else {
            holder.containerGroup.setVisibility(View.GONE);
            // Shown here, then hidden again below when there is no container size name.
            holder.weightGroup.setVisibility(View.VISIBLE);
            if (vesselData.getContainerSize() != null && vesselData.getContainerSize().getName() != null) {
                holder.pricePerTonTv.setText(vesselData.getContainerSize().getName());
                holder.pricePerTonTitle.setText(R.string.container);
                holder.grossWeight.setText(searchResultDeadWeight);
                holder.weightPerPacketLabelTv.setText(R.string.gross_weight);
            } else {
                holder.weightGroup.setVisibility(View.GONE);
                holder.pricePerTonTv.setText(searchResultDeadWeight);
                holder.pricePerTonTitle.setText(R.string.gross_weight);
            }
        }
    }

    /**
     * Null posts are counted too; onBindViewHolder leaves those rows unfilled.
     */
    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Only hands the view to the BlurringView, which does the blurring. The method name is shared
     * with the text overload.
     */
    private void applyBlurMaskFilter(View blurredView, BlurringView blurringView) {
        blurringView.setBlurredView(blurredView);
    }

    /**
     * The radius scales with text size: 40 px text gives a 4 px blur. Mask filters are not drawn
     * on hardware-accelerated layers, so the view is switched to a software layer first.
     */
    private void applyBlurMaskFilter(TextView view, BlurMaskFilter.Blur style) {
        float radius = view.getTextSize() / 10;
        BlurMaskFilter filter = new BlurMaskFilter(radius, style);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.getPaint().setMaskFilter(filter);
    }

    /**
     * Row taps call onCargoItemClicked, and each button's tap calls its matching method with the
     * bound post.
     */
    public interface CargoItemClickedListener {
        void onCargoItemClicked(Post post);

        void onSendQuote(Post post);

        void onNegotiateButton(Post post);

        void onAcceptButton(Post post);

    }

    /**
     * Inner rather than static, so onClick can read the adapter's posts and listener.
     * onCreateViewHolder builds it for CARGO_TYPE and for unknown types.
     */
    public class CargoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.search_list_iv)
        ImageView searchListIv;
        @BindView(R.id.company_iv)
        ImageView companyIv;
        @BindView(R.id.source_port_tv)
        RobotoTextView sourcePortTv;
        @BindView(R.id.destination_port_tv)
        RobotoTextView destinationPortTv;
        @BindView(R.id.company_name)
        RobotoTextView companyName;
        @BindView(R.id.company_name_blur)
        RobotoTextView companyNameBlur;
        @BindView(R.id.rating_bar)
        ColorRatingBar ratingBar;
        @BindView(R.id.pickup_date)
        RobotoTextView pickupDate;
        @BindView(R.id.drop_off_date)
        RobotoTextView dropOffDate;
        @BindView(R.id.negotiate_count)
        RobotoTextView negotiateCount;
        @BindView(R.id.sendquote)
        Button sendQuote;
        @BindView(R.id.negotiateButton)
        Button negotiateButton;
        @BindView(R.id.acceptButton)
        Button acceptButton;
        @BindView(R.id.blurring_view)
        BlurringView blurView;
        @BindView(R.id.sign_up_continue)
        RobotoTextView signUpContinue;
        @BindView(R.id.price_per_ton_tv)
        RobotoTextView pricePerTonTv;
        @BindView(R.id.container)
        RobotoTextView containerTv;
        @BindView(R.id.gross_weight)
        RobotoTextView grossWeight;
        @BindView(R.id.search_result_title)
        RobotoTextView searchResultTitle;
        @BindView(R.id.price_per_ton_label)
        RobotoTextView pricePerTonTitle;
        @BindView(R.id.group_container)
        Group containerGroup;
        @BindView(R.id.group_weight)
        Group weightGroup;

        @BindView(R.id.trip_list_earnings_label)
        RobotoTextView weightPerPacketLabelTv;

        @BindView(R.id.pick_up_days)
        RobotoTextView pickUpDays;

        CargoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION (-1) while a change is pending, so such
            // clicks are ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                cargoItemClickedListener.onCargoItemClicked(posts.get(position));
            }
        }
    }

    /**
     * Holder for chartering rows. It has vessel capacity views and no weight or container views.
     */
    public class CharteringViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.search_list_iv)
        ImageView searchListIv;
        @BindView(R.id.company_iv)
        ImageView companyIv;
        @BindView(R.id.source_port_tv)
        RobotoTextView sourcePortTv;
        @BindView(R.id.destination_port_tv)
        RobotoTextView destinationPortTv;
        @BindView(R.id.company_name)
        RobotoTextView companyName;
        @BindView(R.id.company_name_blur)
        RobotoTextView companyNameBlur;
        @BindView(R.id.rating_bar)
        ColorRatingBar ratingBar;
        @BindView(R.id.pickup_date)
        RobotoTextView pickupDate;
        @BindView(R.id.drop_off_date)
        RobotoTextView dropOffDate;
        @BindView(R.id.negotiate_count)
        RobotoTextView negotiateCount;
        @BindView(R.id.sendquote)
        Button sendQuote;
        @BindView(R.id.negotiateButton)
        Button negotiateButton;
        @BindView(R.id.acceptButton)
        Button acceptButton;
        @BindView(R.id.price_per_ton_tv)
        RobotoTextView pricePerTonTv;

        @BindView(R.id.vessel_capacity)
        RobotoTextView vesselCapacity;

        @BindView(R.id.group_capacity)
        Group capacityGroup;
        @BindView(R.id.blurring_view)
        BlurringView blurView;
        @BindView(R.id.sign_up_continue)
        RobotoTextView signUpContinue;

        @BindView(R.id.search_result_title)
        RobotoTextView searchResultTitle;

        @BindView(R.id.price_per_ton_label)
        RobotoTextView pricePerTonTitle;

        @BindView(R.id.pick_up_days)
        RobotoTextView pickUpDays;

        CharteringViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        /**
         * Reads the post at click time from the current position, skipping NO_POSITION as the
         * cargo holder does.
         */
        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                cargoItemClickedListener.onCargoItemClicked(posts.get(position));
            }
        }
    }



}
