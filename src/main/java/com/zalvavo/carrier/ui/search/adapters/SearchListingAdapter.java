/*
 * Drives a RecyclerView of search results from one list of Post objects: index 0 is a header slot,
 * a null entry is the empty-message row, and every other entry is a result post. getItemViewType
 * chooses the row kind from the position, the isChartering flag and nulls. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder passes the holder to a populate method that
 * reads posts. Row taps and button clicks reach the SearchItemClickedListener with a Post. The
 * skipAndExplore flag blurs company details and shows a sign-up prompt, and deepLiking collapses
 * the header and empty rows to zero height.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.search.view.SearchResultsActivity;
import com.zalvavo.carrier.ui.trips.view.CreateTripActivity;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.preference.DhowberPreferenceManager;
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

/**
 * Adapter for the search result list: a header row, chartering or cargo posts, and an empty message row.
 */
public class SearchListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; they only need to be distinct.
     */
    private static final int CHARTERING_HEADER = 0;
    private static final int CARGO_HEADER = 1;
    private static final int CHARTERING_TYPE = 2;
    private static final int CARGO_TYPE = 3;
    private static final int EMPTY_MESSAGE = 4;

    /**
     * Button callbacks receive the Post captured when the row was last bound, while
     * onSearchItemClicked gets the Post found at the row's adapter position at the moment of the
     * tap.
     */
    public interface SearchItemClickedListener {
        void onSearchItemClicked(Post post);

        void onSendQuote(Post post);

        void onNegotiateButton(Post vesselData);

        void onAcceptButton(Post vesselData);
    }

    /**
     * The constructor keeps the caller's list itself rather than a copy, so the caller's edits to
     * it change what getItemCount and each bind see; it includes the header slot and any null
     * placeholder.
     */
    private List<Post> posts;
    private final SearchItemClickedListener searchItemClickedListener;
    private final Context mContext;
    /**
     * Set once at construction. It decides the header layout at position 0 and whether every other
     * non-null row is a chartering or a cargo row.
     */
    private boolean isChartering;
    /**
     * Reference point for the pick-up day difference that picks each row's status badge.
     */
    private Date currentDate;
    /**
     * When true, rows show a blurred logo, name and listing image with a sign-up text, and the
     * button permission helpers are not called.
     */
    private boolean skipAndExplore;
    /**
     * When true, the header and empty rows are inflated with zero height and set GONE on bind, so
     * only result rows take space.
     */
    private final boolean deepLiking;

    public SearchListingAdapter(Context mContext, List<Post> posts, SearchItemClickedListener searchItemClickedListener, boolean chartering, Date currentDate, boolean skipAndExplore, boolean deepLiking) {
        this.mContext = mContext;
        this.posts = posts;
        this.searchItemClickedListener = searchItemClickedListener;
        this.isChartering = chartering;
        this.currentDate = currentDate;
        this.skipAndExplore = skipAndExplore;
        this.deepLiking = deepLiking;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case CHARTERING_TYPE:
                // Inflating with a null parent drops the layout_ attributes of the row's root, so
                // explicit RecyclerView.LayoutParams are set right after to make the row fill the
                // width and wrap its height.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_chartering, null, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new CharteringViewHolder(view);
            case CARGO_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_list_cargo, null, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new CargoViewHolder(view);
            case CHARTERING_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_header_chartering, null, false);
                // Under deepLiking the header gets height 0 instead of WRAP_CONTENT, so it takes
                // no space even before onBindViewHolder sets it GONE.
                int layoutHeight = deepLiking ? 0 : RecyclerView.LayoutParams.WRAP_CONTENT;
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, layoutHeight);
                if (deepLiking) {
                    layoutParams.height = 0;
                }
                view.setLayoutParams(layoutParams);
                return new CharterHeaderViewHolder(view);
            case CARGO_HEADER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_header_cargo, null, false);
                // Same collapse rule as the chartering header: zero height when deepLiking is set.
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, deepLiking ? 0 : RecyclerView.LayoutParams.WRAP_CONTENT));
                return new CargoHeaderViewHolder(view);
            case EMPTY_MESSAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_empty, null, false);
                // The empty row collapses under deepLiking in the same way as the headers.
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, deepLiking ? 0 : RecyclerView.LayoutParams.WRAP_CONTENT));
                return new EmptyViewHolder(view);

            // Any unknown view type falls back to a cargo row holder.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_list_cargo, null, false);
                view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new CargoViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is read from the holder, so it matches what onCreateViewHolder built, and each
        // cast below targets the holder class created for that type.
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case CHARTERING_HEADER:
                // Visibility is set in both branches, so a header row always matches deepLiking
                // after a bind.
                if (deepLiking) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    populateCharteringHeader((CharterHeaderViewHolder) holder, position);
                }
                break;
            case CARGO_HEADER:
                if (deepLiking) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    populateCargoHeader((CargoHeaderViewHolder) holder, position);
                }
                break;
            // Result rows are never hidden here; only header and empty rows react to deepLiking.
            case CHARTERING_TYPE:
                populateChartering((CharteringViewHolder) holder, position);
                break;
            case CARGO_TYPE:
                populateCargo((CargoViewHolder) holder, position);
                break;
            case EMPTY_MESSAGE:
                if (deepLiking) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                    populateEmptyMessage((EmptyViewHolder) holder);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a header, whatever posts holds there; only later positions are
        // checked for null. Example: posts [header, p1, null] with isChartering false gives
        // CARGO_HEADER, CARGO_TYPE, EMPTY_MESSAGE.
        if (position == 0 && isChartering) {
            return CHARTERING_HEADER;
        } else if (position == 0) {
            return CARGO_HEADER;
        } else if (posts.get(position) == null) {
            return EMPTY_MESSAGE;
        }
        return this.isChartering ? CHARTERING_TYPE : CARGO_TYPE;
    }

    /**
     * Fills the chartering header from the SearchRequest carried by the post at position 0. A post
     * without a SearchRequest leaves the header views as they were.
     */
    private void populateCharteringHeader(CharterHeaderViewHolder holder, int position) {
        Post post = posts.get(position);
        if (post.getSearchRequest() != null) {
            holder.sourcePortTv.setText(post.getSearchRequest().getSourcePortName());
            holder.countryCodeTv.setText(post.getSearchRequest().getSourceCountry());
            // The available date arrives in yyyy-MM-dd form and is converted to dd/MM/yyyy before
            // display.
            Utils.setText(Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, post.getSearchRequest().getAvailableAtSourceDate()), "-", holder.plannedAvailableDateTv);
            // The total count is hidden whenever a filter is applied, even if a total is present.
            // Unfiltered, a total of 12 shows as "12" followed by the results string, and a null
            // total hides the line.
            if (post.getSearchRequest().isFilterApplied()) {
                holder.totalResultCountTv.setVisibility(View.GONE);
            } else if (post.getSearchRequest().getTotalResult() != null) {
                holder.totalResultCountTv.setVisibility(View.VISIBLE);
                holder.totalResultCountTv.setText(String.format("%s %s", post.getSearchRequest().getTotalResult(), mContext.getString(R.string.results)));
            } else {
                holder.totalResultCountTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same as the chartering header, plus the destination port, destination country, and departure
     * and arrival dates. Each date is converted from yyyy-MM-dd to dd/MM/yyyy.
     */
    private void populateCargoHeader(CargoHeaderViewHolder holder, int position) {
        Post post = posts.get(position);
        if (post.getSearchRequest() != null) {
            holder.sourcePortTv.setText(post.getSearchRequest().getSourcePortName());
            holder.countryCodeTv.setText(post.getSearchRequest().getSourceCountry());
            Utils.setText(Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, post.getSearchRequest().getAvailableAtSourceDate()), "-", holder.plannedAvailableDateTv);
            holder.destinationPortTv.setText(post.getSearchRequest().getDestinationPortName());
            Utils.setText(Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, post.getSearchRequest().getDepartureFromSourceDdate()), "-", holder.plannedDepartureDateTv);
            holder.destinationCountryCode.setText(post.getSearchRequest().getDestinationCountry());
            Utils.setText(Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, post.getSearchRequest().getArrivalAtDestinationDate()), "-", holder.plannedArrivalDateTv);
            // Same count rule as the chartering header: an applied filter or a null total hides
            // the count line.
            if (post.getSearchRequest().isFilterApplied()) {
                holder.totalResultCountTv.setVisibility(View.GONE);
            } else if (post.getSearchRequest().getTotalResult() != null) {
                holder.totalResultCountTv.setVisibility(View.VISIBLE);
                holder.totalResultCountTv.setText(String.format(Locale.UK, "%s %s", post.getSearchRequest().getTotalResult(), mContext.getString(R.string.results)));
            } else {
                holder.totalResultCountTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds one chartering post in this order: buttons by price and state, text fields, the
     * pick-up badge, images, the price or weight slot, blur mode, click listeners, then
     * permissions. Later steps write some of the same views again; pricePerTonTv is rewritten at
     * the price or weight step.
     */
    private void populateChartering(CharteringViewHolder holder, int position) {
        Post vesselData = posts.get(position);

        holder.pricePerTonTv.setText(String.format("%s %s", Utils.getFormattedNumber(vesselData.getPricePerTon()), mContext.getString(R.string.label_aed)));

        // With no positive price only send-quote can show; with a positive price only negotiate
        // can show; accept is always hidden here. A deleted or expired post also hides the one
        // remaining button. Example: price 0, expired, 3 users negotiating gives no buttons and a
        // visible margin view; price 50 on a live post shows negotiate only.
        if (vesselData.getPricePerTon() == null || vesselData.getPricePerTon() <= 0) {
            if (vesselData.isDeleted() || vesselData.isExpired()) {
                holder.sendQuote.setVisibility(View.GONE);
                // The margin view appears only when deletion or expiry hides the buttons and the
                // negotiation count line below is also shown.
                if (vesselData.getNumberUserNegotiating() != null && vesselData.getNumberUserNegotiating() > 0) {
                    holder.noButtonMarginView.setVisibility(View.VISIBLE);
                } else {
                    holder.noButtonMarginView.setVisibility(View.GONE);
                }
            } else {
                holder.sendQuote.setVisibility(View.VISIBLE);
                holder.noButtonMarginView.setVisibility(View.GONE);
            }
            holder.negotiateButton.setVisibility(View.GONE);
            holder.acceptButton.setVisibility(View.GONE);
        } else {
            holder.sendQuote.setVisibility(View.GONE);
            if (vesselData.isDeleted() || vesselData.isExpired()) {
                holder.negotiateButton.setVisibility(View.GONE);
                if (vesselData.getNumberUserNegotiating() != null && vesselData.getNumberUserNegotiating() > 0) {
                    holder.noButtonMarginView.setVisibility(View.VISIBLE);
                } else {
                    holder.noButtonMarginView.setVisibility(View.GONE);
                }
            } else {
                holder.negotiateButton.setVisibility(View.VISIBLE);
                holder.noButtonMarginView.setVisibility(View.GONE);
            }
            holder.acceptButton.setVisibility(View.GONE);
        }

        // These calls read cargo type, company details, source and destination without null
        // checks, so every post bound here must carry them.
        holder.searchResultTitle.setText(vesselData.getCargoType().getName());

        holder.companyName.setText(vesselData.getCompanyDetails().getName());

        holder.ratingBar.setRating(vesselData.getCompanyDetails().getRating());

        holder.sourcePortTv.setText(vesselData.getSource().getName());
        holder.destinationPortTv.setText(vesselData.getDestination().getName());

        String pickupDate = Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, vesselData.getPickUpDate());
        holder.pickupDate.setText(pickupDate);

        String dropOffDate = Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, vesselData.getDropOffDate());
        holder.dropOffDate.setText(dropOffDate);

        // The count line shows only for a non-null, positive number of negotiating users; its text
        // comes from ApiUtils.getNegotiateMessage.
        if (vesselData.getNumberUserNegotiating() != null && vesselData.getNumberUserNegotiating() > 0) {
            holder.negotiateCount.setVisibility(View.VISIBLE);

            String negotiateMessage = ApiUtils.getNegotiateMessage(vesselData.getNumberUserNegotiating(), mContext);
            Utils.setText(negotiateMessage, holder.negotiateCount);
        } else
            holder.negotiateCount.setVisibility(View.GONE);

        // Without a pick-up date the badge becomes INVISIBLE, which keeps its space in the layout,
        // rather than GONE.
        if (vesselData.getPickUpDate() != null) {
            holder.pickUpDays.setVisibility(View.VISIBLE);
            // Parses with the same yyyy-MM-dd pattern used for display conversion, under the
            // device's default locale.
            SimpleDateFormat sdp = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date pickUpDate = sdp.parse(vesselData.getPickUpDate());
                // The day difference between currentDate and the pick-up date, from
                // Utils.dateDiffInDays, sets the badge background. The status text from that
                // difference shows only for live posts; deleted takes priority over expired, and
                // either one replaces it.
                int diffInDays = Utils.dateDiffInDays(currentDate, pickUpDate);
                holder.pickUpDays.setBackground(ApiUtils.getAvailStatusDrawable(mContext, diffInDays));
                if (vesselData.isDeleted()) {
                    holder.pickUpDays.setText(mContext.getString(R.string.post_removed_text));
                } else if (vesselData.isExpired()) {
                    holder.pickUpDays.setText(mContext.getString(R.string.text_expired));
                } else {
                    holder.pickUpDays.setText(ApiUtils.getAvailStatusString(mContext, diffInDays));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        } else
            holder.pickUpDays.setVisibility(View.INVISIBLE);

        // A missing company or logo becomes an empty URL, so loadCircularImage is still called,
        // with profile_avatar as its drawable argument.
        String companyLogoUrl = vesselData.getCompanyDetails() != null && vesselData.getCompanyDetails().getLogo() != null ? vesselData.getCompanyDetails().getLogo() : "";

        if (mContext != null)
            Utils.loadCircularImage(mContext.getApplicationContext(), holder.companyIv, companyLogoUrl, R.drawable.profile_avatar);

        // Chartering rows always show the bundled chartering_img drawable, fitted to the view; no
        // post image is loaded for them.
        if (mContext != null)
            Glide.with(mContext.getApplicationContext()).load(R.drawable.chartering_img)
                    .apply(new RequestOptions().placeholder(R.drawable.chartering_img).fitCenter())
                    .into(holder.searchListIv);

        // A null getGrossCargoWeight counts as 0.0, as in the cargo path.
        Double grossWeight = vesselData.getGrossCargoWeight() != null ? vesselData.getGrossCargoWeight() : 0.0;
        String grossWeightWithUnit;
        // The unit switches at 1000: a weight of 1500 gets the label_ton text and 800 gets
        // label_kg. In both cases the number shown is Utils.getTonne of the raw weight, passed
        // through getFormattedNumber.
        if (grossWeight >= 1000) {
            grossWeightWithUnit = String.format("%s %s", Utils.getFormattedNumber(Utils.getTonne(grossWeight)), mContext.getString(R.string.label_ton));
        } else {
            grossWeightWithUnit = String.format("%s %s", Utils.getFormattedNumber(Utils.getTonne(grossWeight)), mContext.getString(R.string.label_kg));
        }

        // With a positive price, the price slot shows the price with the label_aed suffix and the
        // weight moves into the capacity group. Otherwise the capacity group is hidden and the
        // price slot shows the gross weight under the gross_weight title.
        if (vesselData.getPricePerTon() != null && vesselData.getPricePerTon() > 0) {
            holder.pricePerTonTv.setText(String.format("%s %s", Utils.getFormattedNumber(vesselData.getPricePerTon()), mContext.getString(R.string.label_aed)));
            holder.pricePerTonTitle.setText(R.string.price_per_ton);
            holder.capacityGroup.setVisibility(View.VISIBLE);
            holder.vesselCapacity.setVisibility(View.VISIBLE);
            holder.vesselCapacity.setText(grossWeightWithUnit);
        } else {
            holder.capacityGroup.setVisibility(View.GONE);
            holder.pricePerTonTv.setText(grossWeightWithUnit);
            holder.pricePerTonTitle.setText(R.string.gross_weight);
        }

        // Blur mode: companyIv gets the blur1 drawable after the logo load above, the BlurringView
        // is pointed at the listing image, and the company name gets a mask filter and is swapped
        // for its blurred copy. A sign-up text is then picked by position.
        if (skipAndExplore) {
            if (mContext != null)
                Glide.with(mContext.getApplicationContext()).load(R.drawable.blur1)
                        .apply(new RequestOptions().placeholder(R.drawable.blur1).fitCenter())
                        .into(holder.companyIv);
            applyBlurMaskFilter(holder.searchListIv, holder.blurView);
            applyBlurMaskFilter(holder.companyName, BlurMaskFilter.Blur.NORMAL);
            holder.blurView.setVisibility(View.VISIBLE);
            holder.companyName.setVisibility(View.INVISIBLE);
            holder.companyNameBlur.setVisibility(View.VISIBLE);
            holder.signUpContinue.setVisibility(View.VISIBLE);
            setSignUpMessage(holder.signUpContinue, position);
        } else {
            holder.blurView.setVisibility(View.GONE);
            holder.companyName.setVisibility(View.VISIBLE);
            holder.companyNameBlur.setVisibility(View.GONE);
            holder.signUpContinue.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind and capture this bind's post, so a recycled holder
        // reports the post it currently shows.
        holder.sendQuote.setOnClickListener(view -> searchItemClickedListener.onSendQuote(vesselData));
        holder.negotiateButton.setOnClickListener(view -> searchItemClickedListener.onNegotiateButton(vesselData));
        holder.acceptButton.setOnClickListener(view -> searchItemClickedListener.onAcceptButton(vesselData));

        initPermissions(holder);
    }

    /**
     * Does nothing in blur mode. Otherwise the negotiate button goes through the border-button
     * helper and send-quote through the filled-button helper, both with the inquiry_full and
     * inquiry_add keys; it runs after the button visibility is set above.
     */
    private void initPermissions(CharteringViewHolder holder) {
        if (!skipAndExplore) {
            Utils.initPermissionsForBorderButtons(mContext, holder.negotiateButton, "inquiry_full",
                    "inquiry_add");
            Utils.initPermissionsForFilledButtons(mContext, holder.sendQuote, "inquiry_full",
                    "inquiry_add");
        }
    }

    /**
     * For package-shaped cargo, a positive price with a known package count shows the price, the
     * gross weight and the count under the packets label. Any other case hides the weight group
     * and puts the gross weight in the price slot. Example: price 20 with 5 packets shows "5" in
     * containerTv; price 20 with no count shows only the weight.
     */
    private void updatePackageInfo(Post vesselData, CargoViewHolder holder, String grossWeightWithUnit) {
        if (vesselData.getPricePerTon() == null || vesselData.getPricePerTon() <= 0 || vesselData.getPackageCount() == null) {
            holder.weightGroup.setVisibility(View.GONE);
            holder.pricePerTonTv.setText(grossWeightWithUnit);
            holder.pricePerTonTitle.setText(R.string.gross_weight);
        } else {
            holder.pricePerTonTitle.setText(R.string.price_per_ton);
            holder.pricePerTonTv.setText(String.format("%s %s", Utils.getFormattedNumber(vesselData.getPricePerTon()), mContext.getString(R.string.label_aed)));
            holder.grossWeight.setText(grossWeightWithUnit);
            holder.weightPerPacketLabelTv.setText(mContext.getString(R.string.packets));
            holder.weightGroup.setVisibility(View.VISIBLE);
            holder.containerTv.setText(String.valueOf(vesselData.getPackageCount()));
        }
    }

    /**
     * For container-shaped cargo without a positive price, the container group is hidden and the
     * price slot shows "N X size" under the container title when the count and size name are both
     * known, otherwise the gross weight. With a positive price, the price slot shows the price and
     * the container group shows "N X size" only when both parts are known.
     */
    private void updateContainerInfo(Post vesselData, CargoViewHolder holder, String grossWeightWithUnit) {
        if (vesselData.getPricePerTon() == null || vesselData.getPricePerTon() <= 0) {
            holder.containerGroup.setVisibility(View.GONE);
            holder.weightGroup.setVisibility(View.VISIBLE);
            if (vesselData.getContainerSize() == null || vesselData.getContainerSize().getName() == null || vesselData.getNoOfContainers() == null) {
                holder.pricePerTonTv.setText(grossWeightWithUnit);
                holder.pricePerTonTitle.setText(R.string.gross_weight);
            } else {
                // Locale.UK keeps the %d count in ASCII digits whatever the device locale; 2
                // containers of a size named 40FT give "2 X 40FT".
                String container = String.format(Locale.UK, "%d X %s", vesselData.getNoOfContainers(), vesselData.getContainerSize().getName());
                holder.pricePerTonTv.setText(container);
                holder.pricePerTonTitle.setText(R.string.container);
                holder.grossWeight.setText(grossWeightWithUnit);
            }
        } else {
            holder.pricePerTonTitle.setText(R.string.price_per_ton);
            holder.pricePerTonTv.setText(String.format("%s %s", Utils.getFormattedNumber(vesselData.getPricePerTon()), mContext.getString(R.string.label_aed)));
            holder.weightGroup.setVisibility(View.VISIBLE);
            // With a price, the weight group's label reads container instead of packets.
            holder.weightPerPacketLabelTv.setText(mContext.getString(R.string.container));
            if (vesselData.getContainerSize() == null || vesselData.getContainerSize().getName() == null || vesselData.getNoOfContainers() == null) {
                holder.containerGroup.setVisibility(View.GONE);
            } else {
                holder.containerGroup.setVisibility(View.VISIBLE);
                String container = String.format(Locale.UK, "%d X %s", vesselData.getNoOfContainers(), vesselData.getContainerSize().getName());
                holder.containerTv.setText(container);
            }
            holder.grossWeight.setText(grossWeightWithUnit);
        }
    }

    /**
     * Binds one cargo post. The early writes to pricePerTonTv, containerTv and grossWeight are
     * provisional, because updatePackageInfo or updateContainerInfo runs later and may rewrite
     * them for the row's shape.
     */
    private void populateCargo(CargoViewHolder holder, int position) {
        Post vesselData = posts.get(position);

        if (vesselData.getPricePerTon() != null) {
            holder.pricePerTonTv.setText(String.format("%s %s", Utils.getFormattedNumber(vesselData.getPricePerTon()), mContext.getString(R.string.label_aed)));
        } else {
            // A null price shows the label_hiphen string instead of a number.
            holder.pricePerTonTv.setText(mContext.getString(R.string.label_hiphen));
        }

        // The container text needs the size, its name and the count all present; otherwise
        // containerTv becomes INVISIBLE and keeps its space.
        if (vesselData.getContainerSize() != null && vesselData.getContainerSize().getName() != null && vesselData.getNoOfContainers() != null) {
            holder.containerTv.setVisibility(View.VISIBLE);
            String container = String.format(Locale.UK, "%d X %s", vesselData.getNoOfContainers(), vesselData.getContainerSize().getName());
            holder.containerTv.setText(container);
        } else
            holder.containerTv.setVisibility(View.INVISIBLE);

        if (vesselData.getGrossCargoWeight() != null) {
            holder.grossWeight.setText(String.valueOf(Utils.getTonne(vesselData.getGrossCargoWeight())));
        }

        // Same button rules as populateChartering, so the two blocks must change together.
        if (vesselData.getPricePerTon() == null || vesselData.getPricePerTon() <= 0) {
            if (vesselData.isDeleted() || vesselData.isExpired()) {
                holder.sendQuote.setVisibility(View.GONE);
                if (vesselData.getNumberUserNegotiating() != null && vesselData.getNumberUserNegotiating() > 0) {
                    holder.noButtonMarginView.setVisibility(View.VISIBLE);
                } else {
                    holder.noButtonMarginView.setVisibility(View.GONE);
                }
            } else {
                holder.sendQuote.setVisibility(View.VISIBLE);
                holder.noButtonMarginView.setVisibility(View.GONE);
            }
            holder.negotiateButton.setVisibility(View.GONE);
            holder.acceptButton.setVisibility(View.GONE);
        } else {
            holder.sendQuote.setVisibility(View.GONE);
            if (vesselData.isDeleted() || vesselData.isExpired()) {
                holder.negotiateButton.setVisibility(View.GONE);
                if (vesselData.getNumberUserNegotiating() != null && vesselData.getNumberUserNegotiating() > 0) {
                    holder.noButtonMarginView.setVisibility(View.VISIBLE);
                } else {
                    holder.noButtonMarginView.setVisibility(View.GONE);
                }
            } else {
                holder.negotiateButton.setVisibility(View.VISIBLE);
                holder.noButtonMarginView.setVisibility(View.GONE);
            }
            holder.acceptButton.setVisibility(View.GONE);
        }
        holder.searchResultTitle.setText(vesselData.getCargoType().getName());

        holder.companyName.setText(vesselData.getCompanyDetails().getName());

        holder.ratingBar.setRating(vesselData.getCompanyDetails().getRating());

        String pickupDate = Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, vesselData.getPickUpDate());
        holder.pickupDate.setText(pickupDate);

        String dropOffDate = Utils.getConvertedDateString("yyyy-MM-dd", "dd/MM/yyyy", null, vesselData.getDropOffDate());
        holder.dropOffDate.setText(dropOffDate);

        if (vesselData.getNumberUserNegotiating() != null && vesselData.getNumberUserNegotiating() > 0) {
            holder.negotiateCount.setVisibility(View.VISIBLE);

            // Unlike the chartering row, the message is set on the view directly rather than
            // through Utils.setText.
            holder.negotiateCount.setText(ApiUtils.getNegotiateMessage(vesselData.getNumberUserNegotiating(), mContext));
        } else
            holder.negotiateCount.setVisibility(View.GONE);

        if (vesselData.getPickUpDate() != null) {
            holder.pickUpDays.setVisibility(View.VISIBLE);
            SimpleDateFormat sdp = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            try {
                Date pickUpDate = sdp.parse(vesselData.getPickUpDate());
                int diffInDays = Utils.dateDiffInDays(currentDate, pickUpDate);
                holder.pickUpDays.setBackground(ApiUtils.getAvailStatusDrawable(mContext, diffInDays));
                if (vesselData.isDeleted()) {
                    holder.pickUpDays.setText(mContext.getString(R.string.post_removed_text));
                } else if (vesselData.isExpired()) {
                    holder.pickUpDays.setText(mContext.getString(R.string.text_expired));
                } else {
                    holder.pickUpDays.setText(ApiUtils.getAvailStatusString(mContext, diffInDays));
                }
            } catch (ParseException e) {
                e.printStackTrace();
                Utils.crashlyticsException(e);
            }
        } else
            holder.pickUpDays.setVisibility(View.INVISIBLE);

        // The bundled image loads first, then the cargo image request below targets the same
        // ImageView. Glide clears an earlier request on a target when a new one starts, so the
        // cargo image request is the one that completes.
        if (mContext != null)
            Glide.with(mContext.getApplicationContext()).load(R.drawable.chartering_img)
                    .apply(new RequestOptions().placeholder(R.drawable.chartering_img).centerCrop())
                    .into(holder.searchListIv);

        // When Utils.isJpeg accepts the cargo media list the image is center-cropped, otherwise it
        // is fitted whole. Both cases use the same placeholder and DiskCacheStrategy.ALL, which
        // caches both the source data and the transformed result on disk.
        if (vesselData.getCargoMedias() != null && Utils.isJpeg(vesselData.getCargoMedias())) {
            if (mContext != null) {
                Glide.with(mContext.getApplicationContext()).load(vesselData.getCargoImage())
                        .apply(new RequestOptions().placeholder(R.drawable.chartering_img)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .centerCrop())
                        .into(holder.searchListIv);
            }
        } else {
            if (mContext != null)
                Glide.with(mContext.getApplicationContext()).load(vesselData.getCargoImage())
                        .apply(new RequestOptions().placeholder(R.drawable.chartering_img)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .fitCenter())
                        .into(holder.searchListIv);
        }

        String companyLogoUrl = vesselData.getCompanyDetails() != null && vesselData.getCompanyDetails().getLogo() != null ? vesselData.getCompanyDetails().getLogo() : "";

        if (mContext != null)
            Utils.loadCircularImage(mContext.getApplicationContext(), holder.companyIv, companyLogoUrl, R.drawable.profile_avatar);

        // Cargo rows show String.valueOf of the tonne value, without the number formatting used on
        // chartering rows. The unit switches from text_kg to text_ton at 1000: 999 gets kg and
        // 1000 gets ton.
        Double grossWeight = vesselData.getGrossCargoWeight() != null ? vesselData.getGrossCargoWeight() : 0.0;
        String grossWeightShortString = String.valueOf(Utils.getTonne(grossWeight));
        String weightUnit;
        if (grossWeight >= 1000) {
            weightUnit = mContext.getString(R.string.text_ton);
        } else {
            weightUnit = mContext.getString(R.string.text_kg);
        }
        String grossWeightWithUnit = String.format("%s %s", grossWeightShortString, weightUnit);
        // Only the shape code "PCKG" takes the package layout; a null code or any other code takes
        // the container layout. getCargoShape itself must return non-null.
        if (vesselData.getCargoShape().getCode() != null && vesselData.getCargoShape().getCode().equals("PCKG")) {
            updatePackageInfo(vesselData, holder, grossWeightWithUnit);
        } else {
            updateContainerInfo(vesselData, holder, grossWeightWithUnit);
        }

        // Same blur handling as chartering rows; both copies must stay aligned.
        if (skipAndExplore) {
            if (mContext != null)
                Glide.with(mContext.getApplicationContext()).load(R.drawable.blur1)
                        .apply(new RequestOptions().placeholder(R.drawable.blur1).fitCenter())
                        .into(holder.companyIv);
            applyBlurMaskFilter(holder.searchListIv, holder.blurView);
            applyBlurMaskFilter(holder.companyName, BlurMaskFilter.Blur.NORMAL);
            holder.blurView.setVisibility(View.VISIBLE);
            holder.companyName.setVisibility(View.INVISIBLE);
            holder.companyNameBlur.setVisibility(View.VISIBLE);
            holder.signUpContinue.setVisibility(View.VISIBLE);
            setSignUpMessage(holder.signUpContinue, position);
        } else {
            holder.blurView.setVisibility(View.GONE);
            holder.companyName.setVisibility(View.VISIBLE);
            holder.companyNameBlur.setVisibility(View.GONE);
            holder.signUpContinue.setVisibility(View.GONE);
        }

        holder.sendQuote.setOnClickListener(view -> searchItemClickedListener.onSendQuote(vesselData));
        holder.negotiateButton.setOnClickListener(view -> searchItemClickedListener.onNegotiateButton(vesselData));
        holder.acceptButton.setOnClickListener(view -> searchItemClickedListener.onAcceptButton(vesselData));
        // Applies the same permission keys as the chartering overload.
        initPermissions(holder);

    }

    private void initPermissions(CargoViewHolder holder) {
        if (!skipAndExplore) {
            Utils.initPermissionsForBorderButtons(mContext, holder.negotiateButton, "inquiry_full",
                    "inquiry_add");
            Utils.initPermissionsForFilledButtons(mContext, holder.sendQuote, "inquiry_full",
                    "inquiry_add");
        }
    }

    /**
     * Reads the SearchRequest from the first post when there is one; it is passed on to prefill
     * trip creation.
     */
    private void populateEmptyMessage(EmptyViewHolder holder) {
        SearchRequest searchRequest = posts != null && !posts.isEmpty() && posts.get(0) != null ? posts.get(0).getSearchRequest() : null;
        // The count includes the header and the null placeholder, so more than two items means
        // real results exist alongside the empty row. Example: [header, post, null] has 3 items
        // and shows search_no_matching, while [header, null] shows no_shipments_found.
        if (getItemCount() > 2) {
            holder.emptyMessage.setText(R.string.search_no_matching);
        } else {
            holder.emptyMessage.setText(R.string.no_shipments_found);
        }
        // Requires mContext to be a SearchResultsActivity. With an access token it launches
        // CreateTripActivity with that activity's params for the search request and the
        // "prepopulate_and_enable" mode; without one it asks the activity to show login.
        holder.createTripButton.setOnClickListener(v -> {
            if (DhowberPreferenceManager.getInstance().accessTokenAvailable())
                CreateTripActivity.launch(((SearchResultsActivity) mContext).getParams(searchRequest), "prepopulate_and_enable", (Activity) mContext);
            else
                ((SearchResultsActivity) mContext).showLogin();
        });
        initPermissions(holder.createTripButton);
    }

    /**
     * The create-trip button uses the trip_full and trip_add keys and, like the row buttons, is
     * left untouched in blur mode.
     */
    private void initPermissions(Button createTripButton) {
        if (!skipAndExplore) {
            Utils.initPermissionsForFilledButtons(mContext, createTripButton, "trip_full",
                    "trip_add");
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry in posts, including the header slot and any null placeholder.
        return posts.size();
    }

    /**
     * Inner, non-static holders, so their click handlers can read the adapter's posts and listener
     * directly.
     */
    public class CharterHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.source_port_tv)
        RobotoTextView sourcePortTv;
        @BindView(R.id.country_code)
        RobotoTextView countryCodeTv;
        @BindView(R.id.planned_available_date_tv)
        RobotoTextView plannedAvailableDateTv;
        @BindView(R.id.total_result_count_tv)
        RobotoTextView totalResultCountTv;

        CharterHeaderViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields below from itemView through the matching
            // _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public class CargoHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.source_port_tv)
        RobotoTextView sourcePortTv;
        @BindView(R.id.country_code)
        RobotoTextView countryCodeTv;
        @BindView(R.id.planned_available_date_tv)
        RobotoTextView plannedAvailableDateTv;
        @BindView(R.id.destination_port_tv)
        RobotoTextView destinationPortTv;
        @BindView(R.id.planned_departure_date_tv)
        RobotoTextView plannedDepartureDateTv;
        @BindView(R.id.destination_country_code)
        RobotoTextView destinationCountryCode;
        @BindView(R.id.planned_arrival_date_tv)
        RobotoTextView plannedArrivalDateTv;
        @BindView(R.id.total_result_count_tv)
        RobotoTextView totalResultCountTv;

        CargoHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Chartering result row; the whole row is clickable.
     */
    public class CharteringViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.price_per_ton_label)
        RobotoTextView pricePerTonTitle;
        @BindView(R.id.group_capacity)
        Group capacityGroup;
        @BindView(R.id.search_result_title)
        RobotoTextView searchResultTitle;
        @BindView(R.id.pick_up_days)
        RobotoTextView pickUpDays;
        @BindView(R.id.price_per_ton_tv)
        RobotoTextView pricePerTonTv;
        @BindView(R.id.vessel_capacity)
        RobotoTextView vesselCapacity;
        @BindView(R.id.company_name)
        RobotoTextView companyName;
        @BindView(R.id.company_name_blur)
        RobotoTextView companyNameBlur;
        @BindView(R.id.rating_bar)
        ColorRatingBar ratingBar;
        @BindView(R.id.company_iv)
        ImageView companyIv;
        @BindView(R.id.source_port_tv)
        RobotoTextView sourcePortTv;
        @BindView(R.id.destination_port_tv)
        RobotoTextView destinationPortTv;
        @BindView(R.id.pickup_date)
        RobotoTextView pickupDate;
        @BindView(R.id.drop_off_date)
        RobotoTextView dropOffDate;
        @BindView(R.id.negotiate_count)
        RobotoTextView negotiateCount;
        @BindView(R.id.sendquote)
        Button sendQuote;

        @BindView(R.id.search_list_iv)
        ImageView searchListIv;
        @BindView(R.id.blurring_view)
        BlurringView blurView;
        @BindView(R.id.sign_up_continue)
        RobotoTextView signUpContinue;
        @BindView(R.id.negotiateButton)
        Button negotiateButton;
        @BindView(R.id.acceptButton)
        Button acceptButton;
        @BindView(R.id.margin_view)
        View noButtonMarginView;

        CharteringViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The holder itself handles taps on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be NO_POSITION (-1) during layout changes, so that tap is
            // ignored.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            searchItemClickedListener.onSearchItemClicked(posts.get(adapterPosition));
        }
    }

    /**
     * Cargo result row, with the same whole-row tap handling as the chartering row.
     */
    public class CargoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.trip_list_earnings_label)
        RobotoTextView weightPerPacketLabelTv;
        @BindView(R.id.group_weight)
        Group weightGroup;
        @BindView(R.id.price_per_ton_label)
        RobotoTextView pricePerTonTitle;
        @BindView(R.id.group_container)
        Group containerGroup;

        @BindView(R.id.search_result_title)
        RobotoTextView searchResultTitle;
        @BindView(R.id.pick_up_days)
        RobotoTextView pickUpDays;
        @BindView(R.id.price_per_ton_tv)
        RobotoTextView pricePerTonTv;
        @BindView(R.id.container)
        RobotoTextView containerTv;
        @BindView(R.id.gross_weight)
        RobotoTextView grossWeight;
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
        @BindView(R.id.negotiateButton)
        Button negotiateButton;
        @BindView(R.id.acceptButton)
        Button acceptButton;

        @BindView(R.id.search_list_iv)
        ImageView searchListIv;
        @BindView(R.id.company_iv)
        ImageView companyIv;
        @BindView(R.id.blurring_view)
        BlurringView blurView;
        @BindView(R.id.sign_up_continue)
        RobotoTextView signUpContinue;
        @BindView(R.id.sendquote)
        Button sendQuote;
        @BindView(R.id.margin_view)
        View noButtonMarginView;

        CargoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The post is looked up at tap time rather than captured at bind, so it follows the
            // row's current adapter position; NO_POSITION taps are dropped as in the chartering
            // row.
            int adapterPosition = getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            searchItemClickedListener.onSearchItemClicked(posts.get(adapterPosition));
        }
    }

    /**
     * Empty row holder; the row as a whole has no click handler, only its createTripButton acts.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.emptyMessage)
        RobotoTextView emptyMessage;
        @BindView(R.id.createTripButton)
        Button createTripButton;

        EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only registers view as the BlurringView's blurred view; no BlurMaskFilter is involved in
     * this overload.
     */
    private void applyBlurMaskFilter(View view, BlurringView blurView) {
        blurView.setBlurredView(view);
    }

    private void applyBlurMaskFilter(TextView tv, BlurMaskFilter.Blur style) {
        // The blur radius scales with text size: a 40 px text gets radius 4.
        float radius = tv.getTextSize() / 10;
        BlurMaskFilter filter = new BlurMaskFilter(radius, style);
        // Uses a software layer because BlurMaskFilter is not supported by hardware-accelerated
        // drawing; without it the name would draw without blur.
        tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tv.getPaint().setMaskFilter(filter);
    }

    /**
     * Picks one of three sign-up strings by position: even positions use index 1, odd multiples of
     * 3 use index 2, and the rest use index 0. Example: positions 1, 2, 3, 4, 5 give indexes 0, 1,
     * 2, 1, 0.
     */
    private void setSignUpMessage(TextView tv, int position) {
        try {
            String[] signUpMessages = mContext.getResources().getStringArray(R.array.sign_up_message);
            if (position % 2 == 0) {
                tv.setText(signUpMessages[1]);
            } else if (position % 3 == 0) {
                tv.setText(signUpMessages[2]);
            } else {
                tv.setText(signUpMessages[0]);
            }
        } catch (Exception e) {
            tv.setText(mContext.getString(R.string.sign_up_and_get_complete_access));
            Utils.crashlyticsException(e);
        }
    }
}
