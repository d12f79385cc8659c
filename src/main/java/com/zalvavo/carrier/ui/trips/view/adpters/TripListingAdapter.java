/*
 * Supplies a RecyclerView with one row per trip, inflating a single row layout and filling it from
 * the trip's vessel and the first of its trip segments. onBindViewHolder calls loadVesselDetails
 * and then loadTripDetails, which set texts, Glide-loaded images, visibilities and strike-through
 * on the holder's views. Chartering and non-chartering trips show different columns, and a trip
 * with no destination port either blanks or collapses the destination block. Row clicks go through
 * the holder to an optional TripListListener, passing the id of the trip now at that position. The
 * trip list is held by reference and read on every bind, count and click.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.BookingModel;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripSegmentsModel;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;

import java.util.List;
import java.util.Locale;

/**
 * Uses a single view type, so every holder it creates and binds is a TripListViewHolder.
 */
public class TripListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference and not copied. Changes the caller makes show up on the next bind, but
     * only if the caller also notifies the adapter.
     */
    private final List<TripModel> mTrips;
    /**
     * Optional. While it is null, row clicks are ignored.
     */
    private TripListListener mTripListListener;
    /**
     * loadTripDetails and loadImage return without doing anything when this is null.
     */
    private final Context mContext;

    public TripListingAdapter(Context context, List<TripModel> trips) {
        mTrips = trips;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself. Passing the parent
        // still lets the layout's own layout parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_list, parent, false);

        return new TripListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns TripListViewHolder.
        TripListViewHolder viewHolder = (TripListViewHolder) holder;

        // A null entry skips both loaders. The recycled row then keeps whatever the previous trip
        // wrote into it.
        TripModel model = mTrips.get(position);
        if (model != null) {
            loadVesselDetails(viewHolder, model);
            loadTripDetails(viewHolder, model);
        }
        // Set visible on every bind, whether or not the model was null.
        viewHolder.tripContents.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the earnings text first. Everything else comes from segment 0 only, so a trip with no
     * segments, or a null first segment, updates nothing but earnings. Any view a branch below
     * does not touch keeps the value left by the trip this holder last showed.
     */
    private void loadTripDetails(TripListViewHolder viewHolder, TripModel tripModel) {
        if (mContext != null) {
            if (tripModel.getTotalEarnings() != null) {
                // Builds the formatted total followed by a space and the label_aed string. A null
                // total shows the emptyText resource instead.
                String s = String.format(Locale.UK, "%s %s",
                        Utils.getFormattedNumber(tripModel.getTotalEarnings()),
                        mContext.getString(R.string.label_aed));
                viewHolder.vesselEarningsTV.setText(s);
            } else {
                viewHolder.vesselEarningsTV.setText(R.string.emptyText);
            }

            if (tripModel.getTripSegments() != null && !tripModel.getTripSegments().isEmpty()) {
                // Only the first segment is read, and any later segments are ignored.
                TripSegmentsModel model = tripModel.getTripSegments().get(0);

                if (null != model) {

                    // A negative capacity skips both the progress bar and the filled text, leaving
                    // their previous values in place.
                    if (model.getCapacity() >= 0) {
                        viewHolder.vesselCapacityPB.setProgress(model.getCapacity());

                        // For a capacity of 45, the text is "45" followed by the percentage and
                        // label_filled strings. setSpan then draws just the "45" part in the bold
                        // asset font and the dark text colour.
                        String s = model.getCapacity() + mContext.getString(R.string.percentage)
                                + mContext.getString(R.string.label_filled);
                        viewHolder.vesselFilledTV.setText(s);
                        Utils.setSpan(viewHolder.vesselFilledTV, s, String.valueOf(model.getCapacity()), Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.roboto_bold)),
                                mContext.getResources().getColor(R.color.app_text_color_dark_bg));
                    }

                    if (model.getFromPort() != null) {
                        viewHolder.tripFromPortNameTV.setText(model.getFromPort().getName());
                    }

                    // In the chartering case, the weight, earnings column, separator and capacity
                    // bar are hidden with INVISIBLE, so they still take up space. The bookings
                    // column is relabelled to show the earnings amount instead of a count.
                    if (tripModel.getIsChartering()) {
                        viewHolder.charteringLabelTV.setVisibility(View.VISIBLE);
                        viewHolder.vesselEarningsTV.setVisibility(View.INVISIBLE);
                        viewHolder.tripListEarningsLabel.setVisibility(View.INVISIBLE);
                        viewHolder.tripListWeightLabel.setVisibility(View.INVISIBLE);
                        viewHolder.vesselWeightTV.setVisibility(View.INVISIBLE);
                        viewHolder.earningsSeparator.setVisibility(View.INVISIBLE);
                        viewHolder.vesselBookingLabel.setText(mContext.getString(R.string.label_earnings));
                        viewHolder.vesselCapacityPB.setVisibility(View.INVISIBLE);
                        viewHolder.vesselFilledTV.setVisibility(View.INVISIBLE);
                        String s = String.format(Locale.UK, "%s %s",
                                Utils.getFormattedNumber(tripModel.getTotalEarnings()),
                                mContext.getString(R.string.label_aed));
                        // With a null or empty bookings list, the earnings slot shows the literal
                        // "0" rather than the formatted amount.
                        if (tripModel.getBookings() != null && tripModel.getBookings().size() > 0) {
                            viewHolder.vesselBookingTV.setText(s);
                        } else {
                            viewHolder.vesselBookingTV.setText("0");
                        }
                    } else {
                        // Restores every view the chartering branch hid. This is needed because
                        // one recycled holder may show both kinds of trip.
                        viewHolder.charteringLabelTV.setVisibility(View.GONE);
                        viewHolder.vesselEarningsTV.setVisibility(View.VISIBLE);
                        viewHolder.tripListEarningsLabel.setVisibility(View.VISIBLE);
                        viewHolder.tripListWeightLabel.setVisibility(View.VISIBLE);
                        viewHolder.vesselWeightTV.setVisibility(View.VISIBLE);
                        viewHolder.earningsSeparator.setVisibility(View.VISIBLE);
                        viewHolder.vesselCapacityPB.setVisibility(View.VISIBLE);
                        viewHolder.vesselFilledTV.setVisibility(View.VISIBLE);

                        // Counts bookings whose order status code is not "CNCL". For example,
                        // three bookings with one cancelled shows "2", and a null or empty list
                        // shows "0".
                        if (tripModel.getBookings() != null && tripModel.getBookings().size() > 0) {
                            int i = 0;

                            for (BookingModel bookingModel : tripModel.getBookings()) {
                                if (!bookingModel.getOrderStatus().getCode().equals("CNCL")) {
                                    i++;
                                }
                            }

                            viewHolder.vesselBookingTV.setText(String.format(Locale.UK, "%d", i));
                        } else {
                            viewHolder.vesselBookingTV.setText(String.format(Locale.UK, "%d", 0));
                        }

                        // The "bookings open" label appears only when the trip status is NTPT or
                        // SRPT and capacity is below 100. setSpan styles the label_open part in
                        // the primary colour with the medium font. A capacity of 100 or more, or
                        // any other status, gets the plain label_bookings text.
                        if (tripModel.getStatus().getCode().equals("NTPT")
                                || tripModel.getStatus().getCode().equals("SRPT")) {
                            if (model.getCapacity() < 100) {
                                Utils.setSpan(viewHolder.vesselBookingLabel, mContext.getString(R.string.label_bookings_open), mContext.getString(R.string.label_open), Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.roboto_medium)), mContext.getResources().getColor(R.color.app_color_primary));


                            } else {
                                viewHolder.vesselBookingLabel.setText(mContext.getString(R.string.label_bookings));
                            }

                        } else {
                            viewHolder.vesselBookingLabel.setText(mContext.getString(R.string.label_bookings));
                        }

                    }

                    // With a destination port, its country flag loads with flag_avatar as the
                    // placeholder, and its country and name are filled in.
                    if (model.getToPort() != null) {
                        if (mContext != null) {
                            Glide.with(mContext.getApplicationContext())
                                    .load(model.getToPort().getCountry().getFlag())
                                    .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                                    .into(viewHolder.tripToPortCountryIV);
                        }
                        viewHolder.tripToPortCountryTV.setText(model.getToPort().getCountry().getName());
                        viewHolder.tripToPortNameTV.setText(model.getToPort().getName());
                        viewHolder.tripArrow.setVisibility(View.VISIBLE);
                        viewHolder.portSeparator.setVisibility(View.VISIBLE);



                        // Each destination view is set VISIBLE explicitly, since an earlier bind
                        // of this holder may have set it GONE below.
                        viewHolder.tripToPortCountryIV.setVisibility(View.VISIBLE);
                        viewHolder.tripToPortNameTV.setVisibility(View.VISIBLE);
                        viewHolder.tripToPortCountryTV.setVisibility(View.VISIBLE);
                        viewHolder.tripToPortDateStatusTV.setVisibility(View.VISIBLE);
                        viewHolder.tripToPortDateTV.setVisibility(View.VISIBLE);
                        viewHolder.toPortContainer.setVisibility(View.VISIBLE);

                    } else {
                        // Without a destination port, the flag slot still gets the placeholder
                        // image, so a recycled row does not keep the previous trip's flag.
                        if (mContext != null) {
                            Glide.with(mContext.getApplicationContext())
                                    .load(R.drawable.flag_avatar)
                                    .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                                    .into(viewHolder.tripToPortCountryIV);
                        }
                        // With a planned arrival date, the destination block stays visible with
                        // its name and country blanked. Without one, the whole block, including
                        // the arrow and separator, collapses with GONE.
                        if (model.getPlannedDestinationArrivalDttm() != null) {
                            viewHolder.tripToPortCountryTV.setText("");
                            viewHolder.tripToPortNameTV.setText("");
                            viewHolder.tripToPortCountryTV.setVisibility(View.VISIBLE);
                            viewHolder.tripToPortNameTV.setVisibility(View.VISIBLE);
                            viewHolder.toPortContainer.setVisibility(View.VISIBLE);
                            viewHolder.portSeparator.setVisibility(View.VISIBLE);
                            viewHolder.tripArrow.setVisibility(View.VISIBLE);
                            viewHolder.tripToPortCountryIV.setVisibility(View.VISIBLE);
                            viewHolder.tripToPortDateStatusTV.setVisibility(View.VISIBLE);
                            viewHolder.tripToPortDateTV.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.tripToPortCountryTV.setVisibility(View.GONE);
                            viewHolder.tripToPortNameTV.setVisibility(View.GONE);
                            viewHolder.toPortContainer.setVisibility(View.GONE);
                            viewHolder.portSeparator.setVisibility(View.GONE);
                            viewHolder.tripArrow.setVisibility(View.GONE);
                            viewHolder.tripToPortCountryIV.setVisibility(View.GONE);
                            viewHolder.tripToPortDateStatusTV.setVisibility(View.GONE);
                            viewHolder.tripToPortDateTV.setVisibility(View.GONE);
                        }
                    }

                    // Runs only when the segment has a status. The background, strike-through and
                    // start, departure and end labels use the trip's status code. The start and
                    // departure dates are chosen by the segment's code, and the end date by the
                    // trip's.
                    if (model.getStatus() != null) {
                        Drawable drawable = ApiUtils.getTripStatusDrawable(mContext, tripModel.getStatus().getCode());
                        // Falls back to the not-at-port background whenever ApiUtils returns no
                        // drawable for the code.
                        if (drawable != null) {
                            viewHolder.statusTV.setBackground(drawable);
                        } else {
                            viewHolder.statusTV.setBackgroundResource(R.drawable.trip_status_not_at_port_background);
                        }

                        setStrikeText(tripModel.getStatus().getCode(), viewHolder);
                        viewHolder.statusTV.setText(ApiUtils.getTripStatusText(mContext, tripModel));
                        viewHolder.tripFromPortDateStatusTV.setText(ApiUtils.getTripStartDateLabel(mContext, tripModel.getStatus().getCode(), model));
                        viewHolder.tripFromPortDepartureDateStatus.setText(ApiUtils.getTripDepartureDateLabel(mContext, tripModel.getStatus().getCode(), model));


                        // Converts the chosen start date from the ISO-style UTC pattern to
                        // day/month/year and prefixes a space to separate it from its label.
                        viewHolder.tripFromPortDateTV.setText(String.format(" %s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripStartDate(model.getStatus().getCode(), model))));

                        String departureStr = ApiUtils.getTripDepartureDate(model.getStatus().getCode(), model);
                        // When a departure date exists, both its label and the converted date are
                        // shown.
                        if (departureStr != null && !departureStr.isEmpty()) {
                            viewHolder.tripFromPortDepartureDateStatus.setVisibility(View.VISIBLE);
                            viewHolder.tripFromPortDepartureDate.setText(String.format(" %s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, departureStr)));
                            viewHolder.tripFromPortDepartureDate.setVisibility(View.VISIBLE);
                        } else {
                            // With no departure date, the date text is cleared. The inner check
                            // then sets the final visibility: GONE for both views only for a
                            // chartering trip with no destination port, and otherwise visible with
                            // empty text.
                            viewHolder.tripFromPortDepartureDate.setText("");
                            viewHolder.tripFromPortDepartureDate.setVisibility(View.GONE);
                            if (tripModel.getIsChartering() && model.getToPort() == null) {
                                viewHolder.tripFromPortDepartureDateStatus.setVisibility(View.GONE);
                                viewHolder.tripFromPortDepartureDate.setVisibility(View.GONE);
                            } else {
                                viewHolder.tripFromPortDepartureDateStatus.setVisibility(View.VISIBLE);
                                viewHolder.tripFromPortDepartureDate.setVisibility(View.VISIBLE);
                            }
                        }

                        // The end-date label is computed from segment 0, the same segment as
                        // model.
                        viewHolder.tripToPortDateStatusTV.setText(ApiUtils.getTripEndDateLabel(mContext, tripModel.getStatus().getCode(), tripModel.getTripSegments().get(0)));
                        viewHolder.tripToPortDateTV.setText(String.format(" %s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null, ApiUtils.getTripEndDate(tripModel.getStatus().getCode(), model))));

                        // Assumes the origin port's country is non-null when the origin port is
                        // present.
                        if (model.getFromPort() != null) {
                            if (mContext != null) {
                                Glide.with(mContext.getApplicationContext())
                                        .load(model.getFromPort().getCountry().getFlag())
                                        .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter())
                                        .into(viewHolder.tripFromPortCountryIV);
                            }
                            // The origin country name and flag are set only when an origin port
                            // exists. Otherwise the previous row's values stay.
                            viewHolder.tripFromPortCountryTV.setText(model.getFromPort().getCountry().getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * A status code of "CNCL", in any letter case, strikes through the bookings, earnings and
     * weight texts. Any other code removes the strike, which recycled rows need. Each new flag
     * value is built from statusTV's paint flags with the strike bit added or cleared.
     */
    private void setStrikeText(String code, TripListViewHolder viewHolder) {
        if (code.equalsIgnoreCase("CNCL")) {
            viewHolder.vesselBookingTV.setPaintFlags(viewHolder.statusTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.vesselEarningsTV.setPaintFlags(viewHolder.statusTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.vesselWeightTV.setPaintFlags(viewHolder.statusTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            viewHolder.vesselBookingTV.setPaintFlags(viewHolder.statusTV.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            viewHolder.vesselEarningsTV.setPaintFlags(viewHolder.statusTV.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            viewHolder.vesselWeightTV.setPaintFlags(viewHolder.statusTV.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    /**
     * A null vessel leaves the image, name and weight from the previous bind. The name is written
     * only when non-empty. The weight is written only when the vessel's capacity is non-null, but
     * the value shown is the trip's total capacity, formatted into the weight_in_ton string.
     */
    private void loadVesselDetails(TripListViewHolder viewHolder, TripModel tripModel) {
        VesselData vessel = tripModel.getVessel();

        if (vessel != null) {
            loadImage(viewHolder, vessel.getVesselImage());
            if (!TextUtils.isEmpty(vessel.getVesselName())) {
                viewHolder.vesselNameTV.setText(vessel.getVesselName());
            }
            if (vessel.getCapacity() != null) {
                viewHolder.vesselWeightTV.setText(String.format(Locale.UK, mContext.getString(R.string.weight_in_ton),
                        Utils.getFormattedNumber(tripModel.getTotalCapacity())));
            }
        }
    }

    /**
     * Loads through the application context, so the request follows the application's lifecycle
     * rather than an activity's. vessel_avatar_listing shows until the image arrives.
     */
    private void loadImage(TripListViewHolder viewHolder, String vesselImage) {
        if (mContext == null) {
            return;
        }
        Glide.with(mContext.getApplicationContext())
                .load(vesselImage)
                .apply(new RequestOptions().placeholder(R.drawable.vessel_avatar_listing).fitCenter())
                .into(viewHolder.imageIV);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mTrips == null ? 0 : mTrips.size();
    }

    /**
     * May be set or replaced at any time, because onClick reads the field when each click happens.
     */
    public void setTripListListener(TripListListener tripListListener) {
        mTripListListener = tripListListener;
    }

    /**
     * Receives the trip's id, not its adapter position.
     */
    public interface TripListListener {
        void onItemClicked(int tripId);
    }

    /**
     * An inner class, so clicks can read the adapter's listener and trip list directly.
     */
    public class TripListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Fields are package-private so the binding class in the same package can assign and clear
         * them.
         */
        @BindView(R.id.trip_list_status)
        TextView statusTV;
        @BindView(R.id.trip_list_vessel_iv)
        ImageView imageIV;
        @BindView(R.id.trip_list_vessel_name)
        TextView vesselNameTV;
        @BindView(R.id.trip_status_progress_bar)
        ProgressBar vesselCapacityPB;
        @BindView(R.id.trip_list_filled_value)
        TextView vesselFilledTV;
        @BindView(R.id.trip_list_bookings_label)
        TextView vesselBookingLabel;
        @BindView(R.id.trip_list_bookings)
        TextView vesselBookingTV;
        @BindView(R.id.trip_list_weight)
        TextView vesselWeightTV;
        @BindView(R.id.trip_list_from_port_iv)
        ImageView tripFromPortCountryIV;
        @BindView(R.id.trip_list_from_port_name)
        TextView tripFromPortNameTV;
        @BindView(R.id.trip_list_from_port_country)
        TextView tripFromPortCountryTV;
        @BindView(R.id.trip_list_from_port_date_status)
        TextView tripFromPortDateStatusTV;
        @BindView(R.id.trip_list_from_port_date)
        TextView tripFromPortDateTV;

        @BindView(R.id.trip_list_to_port_iv)
        ImageView tripToPortCountryIV;
        @BindView(R.id.trip_list_to_port_name)
        TextView tripToPortNameTV;
        @BindView(R.id.trip_list_to_port_country)
        TextView tripToPortCountryTV;
        @BindView(R.id.trip_list_to_port_date_status)
        TextView tripToPortDateStatusTV;
        @BindView(R.id.trip_list_to_port_date)
        TextView tripToPortDateTV;
        @BindView(R.id.chartering_label)
        TextView charteringLabelTV;
        @BindView(R.id.trip_list_earnings)
        TextView vesselEarningsTV;
        @BindView(R.id.trip_list_earnings_label)
        TextView tripListEarningsLabel;
        @BindView(R.id.trip_list_weight_label)
        TextView tripListWeightLabel;
        @BindView(R.id.earnings_separator)
        View earningsSeparator;
        @BindView(R.id.port_separator)
        View portSeparator;
        @BindView(R.id.trip_arrow)
        View tripArrow;
        @BindView(R.id.to_port_container)
        View toPortContainer;
        @BindView(R.id.trip_list_from_port_departure_date_status)
        TextView tripFromPortDepartureDateStatus;
        @BindView(R.id.trip_list_from_port_departure_date)
        TextView tripFromPortDepartureDate;
        @BindView(R.id.contents)
        ConstraintLayout tripContents;

        /**
         * Binds the views once when the holder is created, and makes the whole row clickable with
         * this holder as the listener.
         */
        TripListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects any moves since the row was
            // bound.
            int position = getAdapterPosition();
            if (mTripListListener != null && position != RecyclerView.NO_POSITION) {
                // getAdapterPosition() can be NO_POSITION (-1) while a change is pending, in which
                // case the click is ignored.
                mTripListListener.onItemClicked(mTrips.get(position).getId());
            }
        }
    }
}
