/*
 * Shows trips in a RecyclerView as one card per TripModel: vessel image, name, capacity and rating
 * from the trip's vessel, and route, price, fill level, dates and status from the trip's first
 * segment. onCreateViewHolder inflates a card and sets its width from the screen width.
 * onBindViewHolder sets that width again, then calls loadVesselDetails and loadTripDetails, which
 * write into the holder's bound views. A tap on a card reaches the registered
 * UpcomingTripListListener with that trip's id. Item count, binding and taps all read the list
 * reference passed to the constructor or to updateDataSource.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripSegmentsModel;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;

import java.util.List;
import java.util.Locale;

public class TripSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Side margins in dp, converted to pixels by layoutParamsForView using the system display
     * density.
     */
    private static final int PADDING = 16;
    private static final int PADDING_MULTIPLIED = 48;
    private static final String CHARTERING = "chartering";
    private static final String CARGO = "cargo";
    private UpcomingTripListListener upcomingTripListListener;
    private List<TripModel> mTripModels;
    private Context mContext;
    private String mCategory;
    private String mType;

    /**
     * The context must be an Activity, since layoutParamsForView casts it to reach the window
     * manager. posts must be non-null because getItemCount calls size() on it.
     */
    public TripSearchAdapter(Context context, List<TripModel> posts, String type, boolean isChartering) {
        mTripModels = posts;
        mContext = context;
        mCategory = isChartering ? CHARTERING : CARGO;
        mType = type;
    }

    /**
     * Swaps the list reference and redraws every row. Each rebind recomputes the card width, which
     * depends on whether the new list holds more than one item.
     */
    public void updateDataSource(List<TripModel> tripModels) {
        mTripModels = tripModels;
        notifyDataSetChanged();
    }

    /**
     * The listener may stay null; taps are then ignored.
     */
    public void setUpcomingTripListListener(UpcomingTripListListener upcomingTripListListener) {
        this.upcomingTripListListener = upcomingTripListListener;
    }

    public interface UpcomingTripListListener {
        void onItemClicked(int tripId);
    }

    /**
     * Inner, not static, so onClick can read the adapter's listener and current list.
     */
    public class TripItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.port_path_arrow)
        ImageView arrowIV;
        @BindView(R.id.trip_list_status)
        TextView statusTV;
        @BindView(R.id.trip_list_vessel_iv)
        ImageView imageIV;
        @BindView(R.id.trip_list_vessel_name)
        TextView vesselNameTV;
        @BindView(R.id.trip_list_vessel_capacity)
        TextView vesselCapacityTV;
        @BindView(R.id.rating_bar)
        RatingBar vesselRatingBar;
        @BindView(R.id.trip_status_progress_bar)
        ProgressBar vesselCapacityPB;
        @BindView(R.id.trip_list_filled_value)
        TextView vesselFilledTV;


        @BindView(R.id.price_per_ton)
        TextView pricePerTonTV;
        @BindView(R.id.price_per_ton_value)
        TextView pricePerTonValueTV;

        @BindView(R.id.source_port_value)
        TextView tripFromPortNameTV;
        @BindView(R.id.pickup_date_value)
        TextView tripFromPortDateTV;
        @BindView(R.id.pickup_date_label)
        TextView initialDatelabel;

        @BindView(R.id.drop_off_date_label)
        TextView finalDateLabel;
        @BindView(R.id.destination_port_value)
        TextView tripToPortNameTV;
        @BindView(R.id.drop_off_date_value)
        TextView tripToPortDateTV;

        /**
         * Binds the annotated fields to views in itemView, then makes the whole card the click
         * target.
         */
        TripItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            if (upcomingTripListListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // getAdapterPosition can be NO_POSITION (-1) while a change is pending, and
                // such a tap is ignored.
                upcomingTripListListener.onItemClicked(mTripModels.get(getAdapterPosition()).getId());
            }
        }

    }

    /**
     * Load details of the trip to corresponding views
     */
    private void loadTripDetails(TripItemViewHolder tripDetailsHolder, TripModel tripModel) {
        // Only the first segment is shown, so a trip with no segments has the trip text of a
        // recycled holder cleared.
        if (mContext == null || tripModel.getTripSegments() == null || tripModel.getTripSegments().isEmpty()) {
            clearTripDetails(tripDetailsHolder);
            return;
        }
        // A null first segment returns before any view is written, so a recycled holder keeps what
        // it showed before.
        TripSegmentsModel tripSegmentsModel = tripModel.getTripSegments().get(0);
        if (tripSegmentsModel == null) {
            return;
        }

        // The price range is written even when capacity is negative. For example, rates of 120.7
        // and 180.9 are truncated to 120 and 180 by updatePricePerTon.
        updatePricePerTon(tripDetailsHolder, tripSegmentsModel.getMinRatePerTon(), tripSegmentsModel.getMaxRatePerTon());
        // Capacity is used as a percentage. For example, 65 sets progress to 65 and builds "65"
        // plus the percentage and filled strings; that text and "65" are passed to Utils.setSpan
        // together with the bold typeface and a dark text color. A negative capacity skips this
        // block and leaves the previous values.
        if (tripSegmentsModel.getCapacity() >= 0) {
            tripDetailsHolder.vesselCapacityPB.setProgress(tripSegmentsModel.getCapacity());
            String filledText = tripSegmentsModel.getCapacity() + mContext.getString(R.string.percentage) + mContext.getString(R.string.label_filled);
            tripDetailsHolder.vesselFilledTV.setText(filledText);
            Utils.setSpan(tripDetailsHolder.vesselFilledTV,
                    filledText,
                    String.valueOf(tripSegmentsModel.getCapacity()),
                    Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.roboto_bold)),
                    mContext.getResources().getColor(R.color.app_text_color_dark_bg));
        }

        // getIsChartering is a Boolean, and null counts as not chartering. INVISIBLE hides the
        // fill widgets but keeps their space in the layout.
        if (tripModel.getIsChartering() != null && tripModel.getIsChartering()) {
            tripDetailsHolder.vesselCapacityPB.setVisibility(View.INVISIBLE);
            tripDetailsHolder.vesselFilledTV.setVisibility(View.INVISIBLE);

        } else {
            tripDetailsHolder.vesselCapacityPB.setVisibility(View.VISIBLE);
            tripDetailsHolder.vesselFilledTV.setVisibility(View.VISIBLE);
        }
        // A missing origin port leaves the name text from the holder's previous binding.
        if (tripSegmentsModel.getFromPort() != null) {
            tripDetailsHolder.tripFromPortNameTV.setText(tripSegmentsModel.getFromPort().getName());
        }
        // With a destination port, the destination name, date, label and arrow are all shown.
        if (tripSegmentsModel.getToPort() != null) {
            tripDetailsHolder.tripToPortNameTV.setText(tripSegmentsModel.getToPort().getName());
            tripDetailsHolder.tripToPortNameTV.setVisibility(View.VISIBLE);
            tripDetailsHolder.tripToPortDateTV.setVisibility(View.VISIBLE);
            tripDetailsHolder.finalDateLabel.setVisibility(View.VISIBLE);
            tripDetailsHolder.arrowIV.setVisibility(View.VISIBLE);

            // The label uses the trip status code, while the date on the next line uses the
            // segment status code when there is one; the trip status is used without a null check.
            tripDetailsHolder.initialDatelabel.setText(ApiUtils.getTripDepartureLabel(mContext, tripModel.getStatus().getCode(), tripSegmentsModel));
            // A segment without status gets an empty departure date, while its label above is
            // still set.
            if (tripSegmentsModel.getStatus() != null) {
                // The date string is parsed with the ISO-style UTC pattern and reformatted as
                // day/month/year.
                tripDetailsHolder.tripFromPortDateTV.setText(String.format("%s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripDepartureDate(tripSegmentsModel.getStatus().getCode(), tripSegmentsModel))));
            } else {
                tripDetailsHolder.tripFromPortDateTV.setText("");
            }

            // Unlike the departure date, the end label and end date both take the trip's status
            // code.
            tripDetailsHolder.finalDateLabel.setText(ApiUtils.getTripEndLabel(mContext, tripModel.getStatus().getCode(), tripSegmentsModel));
            tripDetailsHolder.tripToPortDateTV.setText(String.format("%s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripEndDate(tripModel.getStatus().getCode(), tripSegmentsModel))));

        } else {
            // With no destination port only the start side is shown; for a non-chartering trip the
            // pickup label and date are cleared.
            tripDetailsHolder.tripToPortNameTV.setVisibility(View.INVISIBLE);
            tripDetailsHolder.tripToPortDateTV.setVisibility(View.INVISIBLE);
            tripDetailsHolder.finalDateLabel.setVisibility(View.INVISIBLE);
            tripDetailsHolder.arrowIV.setVisibility(View.INVISIBLE);
            // For chartering trips the start label and start date are set from getTripStartLabel
            // and getTripStartDate. The start date reads the segment's status code directly.
            if (tripModel.getIsChartering() != null && tripModel.getIsChartering()) {

                tripDetailsHolder.initialDatelabel.setText(ApiUtils.getTripStartLabel(mContext, tripModel.getStatus().getCode(), tripSegmentsModel));
                tripDetailsHolder.tripFromPortDateTV.setText(String.format("%s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripStartDate(tripSegmentsModel.getStatus().getCode(), tripSegmentsModel))));

            } else {
                tripDetailsHolder.initialDatelabel.setText("");
                tripDetailsHolder.tripFromPortDateTV.setText("");
            }
        }
        // The status badge is updated only when the segment has a status, but its drawable and
        // text come from the trip's status. With no segment status, the badge keeps what it showed
        // before.
        if (tripSegmentsModel.getStatus() != null) {
            Drawable statusBackgroundResource = ApiUtils.getTripStatusDrawable(mContext, tripModel.getStatus().getCode());
            if (statusBackgroundResource != null) {
                tripDetailsHolder.statusTV.setBackground(statusBackgroundResource);
            } else {
                // Fallback badge background when no drawable is found for the status code.
                tripDetailsHolder.statusTV.setBackgroundResource(R.drawable.trip_status_not_at_port_background);
            }
            tripDetailsHolder.statusTV.setText(ApiUtils.getTripStatusText(mContext, tripModel));
        }
    }

    /**
     * Clears text only. Visibility, labels, fill widgets, image and rating keep their previous
     * state.
     */
    private void clearTripDetails(TripItemViewHolder holder) {
        holder.tripFromPortNameTV.setText("");
        holder.tripToPortNameTV.setText("");
        holder.tripFromPortDateTV.setText("");
        holder.tripToPortDateTV.setText("");
        holder.pricePerTonValueTV.setText("");
        holder.statusTV.setText("");
    }

    /**
     * The (int) casts drop any fraction. Locale.UK fixes the locale of the outer format. The
     * result is min, the label_hiphen string, max and the label_aed string, separated by spaces.
     */
    private void updatePricePerTon(TripItemViewHolder tripDetailsHolder, double minRatePerTon, double maxRatePerTon) {
        tripDetailsHolder.pricePerTonValueTV.setText(String.format(Locale.UK, "%s %s %s %s", Utils.getFormattedNumber((int) minRatePerTon), mContext.getString(R.string.label_hiphen), Utils.getFormattedNumber((int) maxRatePerTon), mContext.getString(R.string.label_aed)));
    }


    /**
     * Load details of the vessel to corresponding views
     */
    private void loadVesselDetails(TripItemViewHolder holder, VesselData vessel) {
        // A null vessel leaves image, name, capacity and rating as last bound.
        if (vessel == null) {
            return;
        }
        // With no image URL, any Glide request still pending on the view is cleared first, so a
        // late result for a recycled row cannot replace the default avatar.
        if (!TextUtils.isEmpty(vessel.getVesselImage())) {
            loadImage(holder, vessel.getVesselImage());
        } else {
            Glide.with(holder.imageIV.getContext().getApplicationContext()).clear(holder.imageIV);
            holder.imageIV.setImageResource(R.drawable.vessel_avatar_listing);
        }
        // An empty name leaves the previous text in place.
        if (!TextUtils.isEmpty(vessel.getVesselName())) {
            holder.vesselNameTV.setText(vessel.getVesselName());
        }
        // A negative capacity leaves the previous capacity text.
        if (mContext != null && vessel.getCapacity() >= 0) {
            String ton = mContext.getString(R.string.text_ton);
            holder.vesselCapacityTV.setText(String.format("%s %s", Utils.getFormattedNumber(vessel.getCapacity()), ton));
        }
        holder.vesselRatingBar.setRating(vessel.getRating());

    }

    /**
     * Load image of vessel to holder.
     */
    private void loadImage(TripItemViewHolder holder, String vesselImage) {
        if (mContext == null) {
            return;
        }
        // The application context ties the request to the application's lifetime rather than this
        // screen's. The placeholder shows until the image loads, and fitCenter scales it to fit
        // inside the view.
        Glide.with(mContext.getApplicationContext())
                .load(vesselImage)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.vessel_avatar_listing)
                        .fitCenter())
                .into(holder.imageIV);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from parent without attaching the view;
        // RecyclerView attaches it itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trips_search_list, parent, false);
        view.setLayoutParams(layoutParamsForView());
        return new TripItemViewHolder(view);
    }

    /**
     * Width is the screen width minus a margin. At density 2.0 the margins are 96 px and 32 px, so
     * on a 1080 px wide screen a list of several items gets 984 px cards and a single item gets
     * 1048 px. The cast throws ClassCastException if mContext is not an Activity.
     */
    private RecyclerView.LayoutParams layoutParamsForView() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int pixels = (int) (PADDING_MULTIPLIED * Resources.getSystem().getDisplayMetrics().density);
        int pixel = (int) (PADDING * Resources.getSystem().getDisplayMetrics().density);
        int width;

        // The wider 48 dp margin applies only when the list holds more than one item.
        if (getItemCount() > 1) {
            width = displayMetrics.widthPixels - pixels;
        } else {
            width = displayMetrics.widthPixels - pixel;
        }

        return new RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The width is set again here because the item count can change after the holder was
        // created, for example through updateDataSource.
        final TripModel tripModel = mTripModels.get(position);
        TripItemViewHolder tripItemViewHolder = (TripItemViewHolder) holder;
        RecyclerView.LayoutParams params = layoutParamsForView();
        tripItemViewHolder.itemView.setLayoutParams(params);
        // A null entry leaves the holder's views as they were last bound.
        if (tripModel != null) {
            loadVesselDetails(tripItemViewHolder, tripModel.getVessel());
            loadTripDetails(tripItemViewHolder, tripModel);
        }
    }

    @Override
    public int getItemCount() {
        // Throws if the list reference is null.
        return mTripModels.size();
    }

}
