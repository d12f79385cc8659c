/*
 * Shows trip search results in a RecyclerView: a fixed header row at position 0, then one row per
 * TripModel, so a list index is always the adapter position minus one. The header shows the post's
 * pickup and drop-off dates and ports plus the search request's dates. It offers a create-trip
 * button only to users with trip permission and a valid account. Each trip row shows vessel data,
 * the first trip segment's ports and dates, a badge that depends on the status, and either
 * capacity or a chartering label. Tapping a row stores its trip id as the selection, rebinds the
 * old and new rows, and reports the trip to the TripListListener; the header button reports
 * through the same listener.
 */
package com.zalvavo.carrier.ui.search.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchRequest;
import com.solvavex.core.api.models.StatusModel;
import com.solvavex.core.api.models.TripModel;
import com.solvavex.core.api.models.TripSegmentsModel;
import com.solvavex.core.api.models.VesselData;
import com.solvavex.core.utils.ApiUtils;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.RobotoTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelectTripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header exists only at position 0; see getItemViewType.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_ITEM = 2;
    private final List<TripModel> mTrips;
    private final Post mPost;
    private final SearchRequest mSearchRequest;
    private final Context mContext;
    /**
     * Trip id of the current selection, compared with each row's id during bind. It starts at 0,
     * so before any tap only a trip whose id is 0 would be marked.
     */
    private int mSelectdeTripId = 0;
    /**
     * Adapter position, header included, of the last tapped row, or -1 before any tap. It is used
     * to rebind the previously selected row.
     */
    private int mSelectedPosition = -1;
    /**
     * Optional. Every call site null-checks it, so with no listener a tap only changes the
     * highlight.
     */
    private TripListListener mTripListListener;

    /**
     * mTrips is held, not copied, so changes to the caller's list must be followed by a notify
     * call to keep counts and positions in step.
     */
    public SelectTripAdapter(Context mContext, List<TripModel> mTrips, SearchRequest searchRequest, Post post) {
        this.mTrips = mTrips;
        this.mSearchRequest = searchRequest;
        this.mPost = post;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header. A null or empty list still yields 1, so the header and its
        // empty-list message are shown. Example: 3 trips give 4 rows, with positions 1 to 3
        // mapping to indices 0 to 2.
        return mTrips != null ? mTrips.size() + 1 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than the header, including values this adapter never returns, gets a
        // trip row.
        if (viewType == VIEW_TYPE_HEADER) {
            View v = inflater.inflate(R.layout.item_select_trip_header, parent, false);
            return new TripListHeaderHolder(v);
        }
        View v = inflater.inflate(R.layout.item_select_trip, parent, false);
        return new TripListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class rather than by position; a holder of any other class is left
        // unbound.
        if (holder instanceof TripListHeaderHolder) {
            onBindTripListHeaderHolder((TripListHeaderHolder) holder, position);
        } else if (holder instanceof TripListViewHolder) {
            onBindTripListViewHolder((TripListViewHolder) holder, position);
        }
    }

    private void onBindTripListHeaderHolder(TripListHeaderHolder holder, int position) {
        // The header text switches between the empty-list message and the prompt to pick a trip
        // below. With no context, the text is left as it was.
        if (mTrips == null || mTrips.isEmpty()) {
            if (mContext != null) {
                holder.selectTripTV.setText(mContext.getString(R.string.trip_list_empty));
            }
        } else {
            if (mContext != null) {
                holder.selectTripTV.setText(mContext.getString(R.string.or_select_an_existing_trip_from_below_list));
            }
        }
        setPuckUpAndDropOffDates(holder);
        setSearchCriteria(holder);
        // Both checks must pass for the button to show; otherwise it is GONE and takes no layout
        // space.
        if (Utils.hasUserPermission("trip_full", "trip_add") && Utils.isValidAccountUser()) {
            holder.createTripBT.setVisibility(View.VISIBLE);
        } else {
            holder.createTripBT.setVisibility(View.GONE);
        }
    }

    private void setSearchCriteria(TripListHeaderHolder holder) {
        // Only the request and the context are checked. mPost is read without a null check, so the
        // adapter needs a non-null post whenever a search request is given.
        if (mSearchRequest == null || mContext == null) {
            return;
        }
        if (mPost.getSource() != null) {
            setText(mPost.getSource().getName(), holder.sourcePortTv);
            if (mPost.getSource().getCountry() != null) {
                setText(mPost.getSource().getCountry().getName(), holder.countryCodeTv);
            }
        }
        // Port and country names go through setText, so a null or empty name shows "-". A missing
        // country skips the call and leaves that view's previous text unchanged.
        if (mPost.getDestination() != null) {
            setText(mPost.getDestination().getName(), holder.destinationPortTv);
            if (mPost.getDestination().getCountry() != null) {
                setText(mPost.getDestination().getCountry().getName(), holder.destinationCountryCode);
            }
        }
        setText(Utils.dateStringFromSearchDate(mSearchRequest.getAvailableAtSourceDate()), holder.plannedAvailableDateTv);
        // Chartering searches hide the planned departure and arrival rows. The other branch sets
        // them visible explicitly, so the state never depends on an earlier bind.
        if (mSearchRequest.isChartering()) {
            holder.plannedDepartureDateLabelTv.setVisibility(View.GONE);
            holder.plannedArrivalDateLabelTv.setVisibility(View.GONE);
            holder.plannedDepartureDateTv.setVisibility(View.GONE);
            holder.plannedArrivalDateTv.setVisibility(View.GONE);
        } else {
            holder.plannedDepartureDateLabelTv.setVisibility(View.VISIBLE);
            holder.plannedArrivalDateLabelTv.setVisibility(View.VISIBLE);
            holder.plannedDepartureDateTv.setVisibility(View.VISIBLE);
            holder.plannedArrivalDateTv.setVisibility(View.VISIBLE);
            setText(Utils.dateStringFromSearchDate(mSearchRequest.getDepartureFromSourceDdate()), holder.plannedDepartureDateTv);
            setText(Utils.dateStringFromSearchDate(mSearchRequest.getArrivalAtDestinationDate()), holder.plannedArrivalDateTv);
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case shows a single dash
     * placeholder.
     */
    private void setText(String text, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        } else {
            textView.setText("-");
        }
    }

    /**
     * Both dates come from the post, not the search request, and use the same search-date
     * formatting as the criteria dates.
     */
    private void setPuckUpAndDropOffDates(TripListHeaderHolder holder) {
        if (mContext == null) {
            return;
        }
        setText(Utils.dateStringFromSearchDate(mPost.getPickUpDate()), holder.pickUpDate);
        setText(Utils.dateStringFromSearchDate(mPost.getDropOffDate()), holder.dropOffDate);
    }

    private void onBindTripListViewHolder(TripListViewHolder viewHolder, int position) {
        // Skips the header: position 1 reads mTrips.get(0).
        TripModel model = mTrips.get(position - 1);
        // Runs before the null check because setSelection handles a null trip itself. A null trip
        // leaves the row's views as the recycled holder had them, except that tripContents is
        // shown.
        setSelection(viewHolder, model);
        if (model != null) {
            loadVesselDetails(viewHolder, model.getVessel());
            loadTripDetails(viewHolder, model);
        }
        viewHolder.tripContents.setVisibility(View.VISIBLE);

    }

    private void setSelection(TripListViewHolder viewHolder, TripModel tripModel) {
        if (tripModel == null) {
            return;
        }
        // Matching by id rather than position keeps the highlight on the right trip wherever it is
        // bound. Both branches set the selected state and the check mark, so a recycled row never
        // keeps another trip's highlight.
        if (tripModel.getId() == mSelectdeTripId) {
            viewHolder.tripContents.setSelected(true);
            viewHolder.checkMark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tripContents.setSelected(false);
            viewHolder.checkMark.setVisibility(View.GONE);
        }
    }

    private void loadTripDetails(TripListViewHolder viewHolder, TripModel tripModel) {
        if (mContext == null) {
            return;
        }
        // Only the first segment is shown. A trip with no segments, or with a null first segment,
        // leaves every trip field of the row untouched.
        if (tripModel.getTripSegments() == null || tripModel.getTripSegments().isEmpty()) {
            return;
        }
        TripSegmentsModel currentTrip = tripModel.getTripSegments().get(0);
        if (currentTrip == null) {
            return;
        }
        // Whether to show capacity is decided by the trip-level chartering flag, but the capacity
        // value is read from the segment.
        setCapacity(viewHolder, currentTrip, tripModel.getIsChartering());
        /* From and to port */
        if (currentTrip.getFromPort() != null) {
            viewHolder.tripFromPortNameTV.setText(currentTrip.getFromPort().getName());
            // Loading through the application context ties the Glide request to the application's
            // lifecycle rather than to a screen's.
            if (mContext != null) {
                // A from-port with no country loads no flag, so the placeholder is shown.
                Glide.with(mContext.getApplicationContext()).load(currentTrip.getFromPort().getCountry() != null ? currentTrip.getFromPort().getCountry().getFlag() : null)
                        .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter()).into(viewHolder.tripFromPortCountryIV);
            }
            // A null country passes null to setText, which clears the view.
            viewHolder.tripFromPortCountryTV.setText(currentTrip.getFromPort().getCountry() != null ? currentTrip.getFromPort().getCountry().getName() : null);
        }
        // With a destination port, all destination views are shown. The status block further down
        // may change the arrival-date visibility again.
        if (currentTrip.getToPort() != null) {
            if (mContext != null) {
                Glide.with(mContext.getApplicationContext()).load(currentTrip.getToPort().getCountry() != null ? currentTrip.getToPort().getCountry().getFlag() : null)
                        .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter()).into(viewHolder.tripToPortCountryIV);
            }
            viewHolder.tripToPortCountryTV.setText(currentTrip.getToPort().getCountry() != null ? currentTrip.getToPort().getCountry().getName() : null);
            viewHolder.tripToPortNameTV.setText(currentTrip.getToPort().getName());
            viewHolder.tripArrow.setVisibility(View.VISIBLE);
            viewHolder.portSeparator.setVisibility(View.VISIBLE);
            viewHolder.tripToPortCountryIV.setVisibility(View.VISIBLE);
            viewHolder.tripToPortNameTV.setVisibility(View.VISIBLE);
            viewHolder.tripToPortCountryTV.setVisibility(View.VISIBLE);
            viewHolder.tripToPortDateStatusTV.setVisibility(View.VISIBLE);
            viewHolder.tripToPortDateTV.setVisibility(View.VISIBLE);
            viewHolder.toPortContainer.setVisibility(View.VISIBLE);
        } else {
            // Without a destination port, the name, country and container are hidden. The
            // destination flag is reset to the placeholder so a recycled row does not show the
            // previous trip's flag.
            viewHolder.tripToPortCountryTV.setVisibility(View.GONE);
            viewHolder.tripToPortNameTV.setVisibility(View.GONE);
            viewHolder.portSeparator.setVisibility(View.GONE);
            viewHolder.toPortContainer.setVisibility(View.GONE);
            if (mContext != null) {
                Glide.with(mContext.getApplicationContext()).load(R.drawable.flag_avatar)
                        .apply(new RequestOptions().placeholder(R.drawable.flag_avatar).fitCenter()).into(viewHolder.tripToPortCountryIV);
            }
            // The separator, arrow, flag and arrival-date views stay visible only if the segment
            // still has a planned destination arrival time.
            if (currentTrip.getPlannedDestinationArrivalDttm() != null) {
                viewHolder.portSeparator.setVisibility(View.VISIBLE);
                viewHolder.tripArrow.setVisibility(View.VISIBLE);
                viewHolder.tripToPortCountryIV.setVisibility(View.VISIBLE);
                viewHolder.tripToPortDateStatusTV.setVisibility(View.VISIBLE);
                viewHolder.tripToPortDateTV.setVisibility(View.VISIBLE);
            } else {
                viewHolder.portSeparator.setVisibility(View.GONE);
                viewHolder.tripArrow.setVisibility(View.GONE);
                viewHolder.tripToPortCountryIV.setVisibility(View.GONE);
                viewHolder.tripToPortDateStatusTV.setVisibility(View.GONE);
                viewHolder.tripToPortDateTV.setVisibility(View.GONE);
            }
        }
        // Without a status, the date labels and the availability badge keep whatever the recycled
        // holder showed.
        if (tripModel.getStatus() != null) {
            setPickUpOrAvailableDate(viewHolder, tripModel.getStatus(), currentTrip);
            // The label is chosen with the trip's status code, while the date on the next line is
            // picked with the segment's status code.
            viewHolder.tripFromPortDateStatusTV.setText(ApiUtils.getTripStartDateLabel(mContext, tripModel.getStatus().getCode(), currentTrip));
            // Dates are parsed with the "yyyy-MM-dd'T'HH:mm:ss'Z'" pattern and shown as dd/MM/yyyy
            // after a leading space.
            viewHolder.tripFromPortDateTV.setText((String.format(" %s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'", "dd/MM/yyyy", null,
                    ApiUtils.getTripStartDate(currentTrip.getStatus().getCode(), currentTrip)))));
            // !Boolean.FALSE.equals(...) is true for both true and null. So a chartering or
            // unflagged trip with no destination port hides the departure and arrival dates, while
            // a flag of false always shows them. This runs after the port block and overrides the
            // arrival-date visibility set there.
            if (!Boolean.FALSE.equals(tripModel.getIsChartering()) && currentTrip.getToPort() == null) {
                viewHolder.tripFromPortDepartureDateStatus.setVisibility(View.GONE);
                viewHolder.tripFromPortDepartureDate.setVisibility(View.GONE);
                viewHolder.tripToPortDateStatusTV.setVisibility(View.GONE);
                viewHolder.tripToPortDateTV.setVisibility(View.GONE);
            } else {
                viewHolder.tripFromPortDepartureDateStatus.setVisibility(View.VISIBLE);
                viewHolder.tripFromPortDepartureDate.setVisibility(View.VISIBLE);
                viewHolder.tripToPortDateStatusTV.setVisibility(View.VISIBLE);
                viewHolder.tripToPortDateTV.setVisibility(View.VISIBLE);
                viewHolder.tripFromPortDepartureDateStatus.setText(mContext.getString(R.string.trip_planned_departure_date));
                viewHolder.tripToPortDateStatusTV.setText(this.mContext.getString(R.string.trip_planned_arrival_date));
                viewHolder.tripFromPortDepartureDate.setText((String.format(" %s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd/MM/yyyy", null, ApiUtils.getTripDepartureDate(tripModel.getStatus().getCode(), currentTrip)))));
                viewHolder.tripToPortDateTV.setText((String.format(" %s", Utils.getConvertedDateString("yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "dd/MM/yyyy", null, ApiUtils.getTripEndDate(tripModel.getStatus().getCode(), currentTrip)))));
            }
        }
    }

    /**
     * Shows the badge only for the two status codes handled below and hides it for every other
     * code.
     */
    private void setPickUpOrAvailableDate(TripListViewHolder viewHolder, StatusModel status, TripSegmentsModel currentTrip) {
        if (status == null) {
            return;
        }
        // The switch needs a non-null code, since switching on a null String throws
        // NullPointerException. Codes must match exactly, including case.
        switch (status.getCode()) {
            case "NTPT":
                viewHolder.mPickUpDaysTV.setVisibility(View.VISIBLE);
                viewHolder.mPickUpDaysTV.setBackgroundResource(R.drawable.trip_status_not_at_port_background);
                Date sourceAvailableDate = Utils.getDateFromString(currentTrip.getPlannedSourceAvailableDttm(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
                Date currentDate = Calendar.getInstance().getTime();
                // Day count from now to the planned source availability time. 0 shows the delayed
                // text, a negative value shows delayed_by_days with the sign dropped, 1 shows the
                // one-day text, and larger values show the plural. For example, -3 formats 3 into
                // delayed_by_days and 5 formats 5 into available_in_days.
                int daysInNumber = Utils.dateDiffInDays(currentDate, sourceAvailableDate);
                if (mContext != null) {
                    if (daysInNumber == 0) {
                        String text;
                        text = String.format(mContext.getString(R.string.text_delayed));
                        viewHolder.mPickUpDaysTV.setText(text);
                    } else if (daysInNumber < 0) {
                        String text = String.format(mContext.getString(R.string.delayed_by_days), daysInNumber * -1);
                        viewHolder.mPickUpDaysTV.setText(text);
                    } else if (daysInNumber == 1) {
                        String text = String.format(mContext.getString(R.string.available_in_one_day), daysInNumber);
                        viewHolder.mPickUpDaysTV.setText(text);
                    } else {
                        String text = String.format(mContext.getString(R.string.available_in_days), daysInNumber);
                        viewHolder.mPickUpDaysTV.setText(text);
                    }
                }
                break;
            // This status uses a fixed text and its own background, with no date calculation.
            case "SRPT":
                viewHolder.mPickUpDaysTV.setVisibility(View.VISIBLE);
                viewHolder.mPickUpDaysTV.setBackgroundResource(R.drawable.trip_status_at_source_port_background);
                viewHolder.mPickUpDaysTV.setText(mContext.getString(R.string.available_at_source_port));
                break;
            default:
                viewHolder.mPickUpDaysTV.setVisibility(View.GONE);
                break;
        }
    }

    private void setCapacity(TripListViewHolder viewHolder, TripSegmentsModel currentTrip, Boolean isChartering) {
        // A null flag is treated like chartering: no fill bar, only the chartering label.
        if (isChartering == null || isChartering) {
            viewHolder.mVesselFilledPB.setVisibility(View.GONE);
            viewHolder.mVesselFilledTV.setVisibility(View.GONE);
            viewHolder.charteringLabelTV.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mVesselFilledPB.setVisibility(View.VISIBLE);
            viewHolder.mVesselFilledTV.setVisibility(View.VISIBLE);
            viewHolder.charteringLabelTV.setVisibility(View.GONE);
            // The capacity is used directly as the progress value.
            viewHolder.mVesselFilledPB.setProgress(currentTrip.getCapacity());
            // The text is the capacity number followed by the percentage and filled strings; for
            // example, capacity 40 gives "40" followed by those two strings.
            String filledSting = currentTrip.getCapacity() + mContext.getString(R.string.percentage) + mContext.getString(R.string.label_filled);
            viewHolder.mVesselFilledTV.setText(filledSting);
            // The capacity digits are passed to Utils.setSpan as the part of the text to treat
            // specially, together with the bold typeface loaded from assets by the roboto_bold
            // path and a color.
            Utils.setSpan(viewHolder.mVesselFilledTV, filledSting, String.valueOf(currentTrip.getCapacity()),
                    Typeface.createFromAsset(mContext.getAssets(), mContext.getString(R.string.roboto_bold)), mContext.getResources().getColor(R.color.app_text_color_dark_bg));
        }
    }

    private void loadVesselDetails(TripListViewHolder viewHolder, VesselData vessel) {
        // Image and name are skipped when empty. A null vessel leaves all four vessel views as the
        // recycled holder had them.
        if (vessel != null) {
            /* Vessel image */
            if (!TextUtils.isEmpty(vessel.getVesselImage())) {
                loadImage(viewHolder, vessel.getVesselImage());
            }
            /* Vessel name */
            if (!TextUtils.isEmpty(vessel.getVesselName())) {
                viewHolder.mVesselNameTV.setText(vessel.getVesselName());
            }
            // Capacity falls back to 0 when null or negative, then goes through
            // Utils.getFormattedNumber and is followed by the ton string. For example, -5 shows
            // the formatted 0 plus that string.
            if (mContext != null) {
                /* Capacity */
                Long vesselCapacity = vessel.getCapacity() != null && vessel.getCapacity() >= 0 ? vessel.getCapacity() : 0;
                String tonCapacity = mContext.getString(R.string.text_ton);
                viewHolder.mVesselCapacityTV.setText(String.format("%s %s", Utils.getFormattedNumber(vesselCapacity), tonCapacity));
            }
            if (mContext != null) {
                viewHolder.mVesselRB.setRating(vessel.getRating());
            }
        }
    }


    private void loadImage(TripListViewHolder holder, String imagePath) {
        if (mContext == null) {
            return;
        }
        // The vessel_avatar_listing placeholder shows while the image loads, and fitCenter scales
        // the image to fit inside the ImageView, keeping its aspect ratio.
        Glide.with(mContext.getApplicationContext()).load(imagePath)
                .apply(new RequestOptions().placeholder(R.drawable.vessel_avatar_listing).fitCenter()).into(holder.mVesselImageIV);
    }

    private void showPickUpDays(Date pickUpDate, TripListViewHolder holder) {
        if (pickUpDate == null) {
            return;
        }
        Date currentDate = Calendar.getInstance().getTime();

        // 0 days gives the available-for-pickup text, exactly 1 gives the singular text, and any
        // other value, negatives included, gives the plural text with that number. The background
        // is set even when no context is available.
        int daysInNumber = Utils.dateDiffInDays(currentDate, pickUpDate);
        if (mContext != null) {
            if (daysInNumber == 0) {
                holder.mPickUpDaysTV.setText(mContext.getString(R.string.available_for_pickup));
            } else if (daysInNumber == 1) {
                String text = String.format(mContext.getString(R.string.no_of_pick_up_day_text), daysInNumber);
                holder.mPickUpDaysTV.setText(text);
            } else {
                String text = String.format(mContext.getString(R.string.no_of_pick_up_days_text), daysInNumber);
                holder.mPickUpDaysTV.setText(text);
            }
        }
        holder.mPickUpDaysTV.setBackgroundResource(R.drawable.trip_status_at_source_port_background);
    }

    public void setTripListListener(TripListListener mTripListListener) {
        this.mTripListListener = mTripListListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a trip row, matching the one-row
        // offset in getItemCount.
        if (position == 0) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Callback for the two user actions: picking a trip row and tapping the header's create
     * button.
     */
    public interface TripListListener {
        void onItemSelected(TripModel trip);

        void onCreateTripButtonClicked();
    }

    /**
     * Holder for one trip row. The whole row is the click target that changes the selection.
     */
    public class TripListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /* Vessel */
        @BindView(R.id.vessel_iv)
        ImageView mVesselImageIV;
        @BindView(R.id.no_of_days)
        TextView mPickUpDaysTV;
        @BindView(R.id.trip_list_vessel_name)
        TextView mVesselNameTV;
        @BindView(R.id.vessel_rating_bar)
        ColorRatingBar mVesselRB;
        @BindView(R.id.trip_list_vessel_capacity)
        TextView mVesselCapacityTV;
        @BindView(R.id.vessel_progress_bar)
        ProgressBar mVesselFilledPB;
        @BindView(R.id.vessel_filled_value)
        TextView mVesselFilledTV;
        /* Trip */
        /* Start port */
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
        /* End port */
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
        @BindView(R.id.port_separator)
        View portSeparator;
        /* Arrow */
        @BindView(R.id.trip_arrow)
        View tripArrow;
        @BindView(R.id.to_port_container)
        View toPortContainer;
        @BindView(R.id.trip_list_from_port_departure_date_status)
        TextView tripFromPortDepartureDateStatus;
        @BindView(R.id.trip_list_from_port_departure_date)
        TextView tripFromPortDepartureDate;
        /* Content */
        @BindView(R.id.contents)
        ConstraintLayout tripContents;

        @BindView(R.id.post_chartering_label)
        TextView charteringLabelTV;
        //Select Trip  Selection
        @BindView(R.id.check_mark)
        ImageView checkMark;

        TripListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds SelectTripAdapter$TripListViewHolder_ViewBinding from this
            // class's name and fills the @BindView fields.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition counts the header, so one is subtracted to index mTrips.
            TripModel selectedTrip = mTrips.get(getAdapterPosition() - 1);
            // The new id is stored before the old row is rebound, so that row's bind sees it as no
            // longer selected. The new position is then stored and rebound as selected. On the
            // first tap, mSelectedPosition is still -1.
            mSelectdeTripId = selectedTrip.getId();
            notifyItemChanged(mSelectedPosition);
            mSelectedPosition = getAdapterPosition();
            notifyItemChanged(mSelectedPosition);
            if (mTripListListener != null) {
                mTripListListener.onItemSelected(selectedTrip);
            }
        }
    }

    public class TripListHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pickup_date_tv)
        RobotoTextView pickUpDate;
        @BindView(R.id.drop_off_date_tv)
        RobotoTextView dropOffDate;
        @BindView(R.id.source_port_tv)
        RobotoTextView sourcePortTv;
        @BindView(R.id.country_code)
        RobotoTextView countryCodeTv;
        @BindView(R.id.planned_available_date_tv)
        RobotoTextView plannedAvailableDateTv;
        @BindView(R.id.destination_port_tv)
        RobotoTextView destinationPortTv;
        @BindView(R.id.planned_departure_date_label_tv)
        RobotoTextView plannedDepartureDateLabelTv;
        @BindView(R.id.planned_departure_date_tv)
        RobotoTextView plannedDepartureDateTv;
        @BindView(R.id.destination_country_code)
        RobotoTextView destinationCountryCode;
        @BindView(R.id.planned_arrival_date_label_tv)
        RobotoTextView plannedArrivalDateLabelTv;
        @BindView(R.id.planned_arrival_date_tv)
        RobotoTextView plannedArrivalDateTv;
        @BindView(R.id.imageView3)
        ImageView portPathIV;
        @BindView(R.id.create_trip_bt)
        Button createTripBT;
        @BindView(R.id.total_result_count_tv)
        TextView selectTripTV;

        TripListHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs through the debounced listener installed by the binding class, and does nothing
         * when no listener is registered.
         */
        @OnClick(R.id.create_trip_bt)
        void onCreateTripClicked() {
            if (mTripListListener != null) {
                mTripListListener.onCreateTripButtonClicked();
            }
        }
    }

    /**
     * Holder with a single emptyTV field, which its own binding class fills during construction.
     */
    public class TripListEmptyiewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_empty_view)
        TextView emptyTV;

        TripListEmptyiewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
