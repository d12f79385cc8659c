/*
 * Adapts a list of bookings for a ListView, one row per booking. getView reuses or inflates a row
 * and looks up its views. It hides the divider on the last row and fills in the company name, logo
 * and rating. It then sets a status badge through setBookingStatus and fills in the total price
 * with its currency and the booking id. getCount and getItem read the bookingsList field directly,
 * so the row count always matches that list.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.BookingModel;
import com.solvavex.core.api.models.CompanyDetails;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.ColorRatingBar;
import com.solvavex.core.views.RobotoTextView;

import java.util.List;
import java.util.Locale;

public class BookingsListViewAdapter extends ArrayAdapter<BookingModel> {

    /**
     * Order-status codes that setBookingStatus compares with getOrderStatus().getCode(); each one
     * picks a label string and a badge background.
     */
    private static final String BOOK = "BOOK";
    private static final String TRAN = "TRAN";
    private static final String CNCL = "CNCL";

    private static final String DLVD = "DLVD";
    private static final String DEST = "DEST";
    private static final String CLOD = "CLOD";
    /**
     * Same list reference that is handed to the superclass; getCount and getItem read this field
     * rather than the superclass's storage.
     */
    private List<BookingModel> bookingsList;
    private Context mContext;

    public BookingsListViewAdapter(Context context, List<BookingModel> bookingsList) {
        super(context, 0, bookingsList);
        this.bookingsList = bookingsList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return bookingsList.size();
    }

    @Override
    public BookingModel getItem(int position) {
        return bookingsList.get(position);
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused as it is; a new one is inflated with attachToRoot false because
        // the ListView attaches rows itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_booking_list, parent, false);
        }

        BookingModel currentItem = getItem(position);

        RobotoTextView companyNameTV = convertView.findViewById(R.id.company_name_tv);
        ImageView companyProfileIV = convertView.findViewById(R.id.company_profile_image_iv);
        ColorRatingBar companyRatingBar = convertView.findViewById(R.id.company_rating_bar);

        // The field names do not follow the view ids: tripStatusTV (total_value_tv) gets the total
        // price, tripFuelTV (booking_id_value) gets the id, and tripIdTV (booking_status_value)
        // gets the status badge.
        RobotoTextView tripStatusTV = convertView.findViewById(R.id.total_value_tv);
        RobotoTextView tripFuelTV = convertView.findViewById(R.id.booking_id_value);
        RobotoTextView tripIdTV = convertView.findViewById(R.id.booking_status_value);
        View divider = convertView.findViewById(R.id.divider);

        // Only the last row hides its divider, and INVISIBLE keeps its space so row heights stay
        // equal; with 5 bookings, only position 4 hides it.
        if (position == getCount() - 1) {
            divider.setVisibility(View.INVISIBLE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        if (currentItem != null) {
            CompanyDetails companyDetails = currentItem.getCargoDetails().getCompanyDetails();
            // When company details are null, the name, logo and rating are cleared so a reused
            // row does not keep the previous booking's values.
            if (companyDetails != null) {
                if (mContext != null) {
                    // The logo falls back to profile_avatar; with no context the image load is
                    // skipped, but the name and rating are still set.
                    Utils.loadCircularImage(mContext.getApplicationContext(), companyProfileIV, companyDetails.getLogo(), R.drawable.profile_avatar);
                }
                companyNameTV.setText(companyDetails.getName());
                companyRatingBar.setRating(companyDetails.getRating());
            } else {
                companyProfileIV.setImageResource(R.drawable.profile_avatar);
                companyNameTV.setText("");
                companyRatingBar.setRating(0);
            }

            setBookingStatus(tripIdTV, currentItem);
            // Price and currency are joined by one space under Locale.UK; if getFormattedNumber
            // returns "1,250" and the code is "USD", the text is "1,250 USD".
            tripStatusTV.setText(String.format(Locale.UK, "%s %s", Utils.getFormattedNumber(currentItem.getTotalPrice()), currentItem.getCurrency().getCode()));
            // The id is shown as a plain decimal number with no grouping.
            tripFuelTV.setText(String.valueOf(currentItem.getId()));
        }

        return convertView;

    }


    /**
     * Sets the status text and background from the booking's order-status code. The defaults are
     * the BOOK label and background, so any code not listed in the switch is shown as booked.
     */
    private void setBookingStatus(RobotoTextView status, BookingModel bookingModel) {
        String orderStatus = bookingModel.getOrderStatus().getCode();
        String orderStatusText = mContext.getString(R.string.booked);
        int statusBackgroundRes = R.drawable.trip_status_not_at_port_background;

        switch (orderStatus) {
            case BOOK:
                orderStatusText = mContext.getString(R.string.booked);
                statusBackgroundRes = R.drawable.trip_status_not_at_port_background;
                break;
            case TRAN:
                orderStatusText = mContext.getString(R.string.in_transit);
                statusBackgroundRes = R.drawable.trip_status_in_transit_background;
                break;
            case CLOD:
                orderStatusText = mContext.getString(R.string.loaded);
                statusBackgroundRes = R.drawable.trip_status_at_source_port_background;
                break;
            case DEST:
                // The label_at string and the destination port name are joined with no separator,
                // so any spacing must come from the string resource.
                String destination = String.format("%s%s", mContext.getString(R.string.label_at), bookingModel.getInquiryDetails().getDestinationPort().getName());
                orderStatusText = destination;
                statusBackgroundRes = R.drawable.trip_status_at_destination_port_background;
                break;
            case CNCL:
                orderStatusText = mContext.getString(R.string.label_cancelled);
                statusBackgroundRes = R.drawable.trip_status_cancelled_background;
                break;
            case DLVD:
                orderStatusText = mContext.getString(R.string.delivered);
                statusBackgroundRes = R.drawable.trip_status_completed_background;
                break;

        }
        status.setText(orderStatusText);
        // The background is replaced on every bind, so a reused row never keeps the previous
        // booking's badge.
        status.setBackgroundDrawable(mContext.getDrawable(statusBackgroundRes));
    }

}
