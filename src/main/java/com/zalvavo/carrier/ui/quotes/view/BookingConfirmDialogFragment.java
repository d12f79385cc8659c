/*
 * Inflates dialog_booking_confirm, binds its views and click handlers with ButterKnife in
 * onCreateView, and releases them in onDestroyView. The bound fields can therefore be used only
 * between those two calls. The fields hold views for the card's content, but no method here writes
 * to them.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvavo.carrier.R;
import com.solvavex.core.views.ColorRatingBar;

/**
 * Booking confirmation card: cargo and shipper with rating, cargo type and size, packets, gross
 * weight, trip id and booking id. Nothing in the app opens it or fills it; its two buttons
 * (negotiate_bt and accept_bt) only close it.
 */
public class BookingConfirmDialogFragment extends DialogFragment {

    @BindView(R.id.cargo_image_iv)
    ImageView mCargoIV;
    @BindView(R.id.cargo_name_tv)
    TextView mCargoNameTV;
    @BindView(R.id.shipper_image_iv)
    ImageView mShipperIV;
    @BindView(R.id.shipper_name_tv)
    TextView mShipperNameTV;
    @BindView(R.id.shipper_rating_bar)
    ColorRatingBar mShipperRB;
    @BindView(R.id.cargo_type_size_value_tv)
    TextView mCargoTypeSizeTV;
    @BindView(R.id.cargo_type_label_tv)
    TextView mPacketsTV;
    @BindView(R.id.shipper_qoutes_per_ton_value)
    TextView mTripIdTV;
    @BindView(R.id.my_qoutes_per_ton_value)
    TextView mBookingIdTV;
    @BindView(R.id.circle_cargo_image_iv)
    ImageView circleCargoImageIv;
    @BindView(R.id.weight_label_tv)
    TextView grossWeightTV;
    @BindView(R.id.container_separator)
    View separatorTV;
    @BindView(R.id.weight_value_tv)
    TextView mGrossWeightTV;

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_booking_confirm, container, false);
        // The Unbinder is kept so onDestroyView can undo this binding. The same call also wires
        // the two @OnClick methods to their buttons.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.negotiate_bt)
    void discardTrip() {
        dismiss();
    }

    @OnClick(R.id.accept_bt)
    void saveTrip() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the bound view fields before the base class destroys the view, so the
        // fields do not hold on to the old views.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
