/*
 * Shows the user's chosen countries as removable chips, each with a flag loaded by Glide and a
 * name in the language stored in DhowberPreferenceManager. The adapter holds the caller's list
 * itself, so tapping a chip's close icon removes the country from that same list and animates the
 * row out. It then passes the removed country to ChipAdapterListener.onChipClose. A null list
 * yields zero chips.
 */
package com.zalvavo.carrier.ui.auth.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.preference.DhowberPreferenceManager;

import java.util.List;

public class ChipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * This is the same list object the caller passed in, not a copy, and it stays null when the
     * constructor gets null.
     */
    private List<Country> mCountryList;
    private final ChipAdapterListener mChipAdapterListener;

    public ChipAdapter(List<Country> selectedCountries, Context context, ChipAdapterListener chipAdapterListener) {
        if (selectedCountries != null) {
            this.mCountryList = selectedCountries;
        }
        this.mChipAdapterListener = chipAdapterListener;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_select_country_chip, parent, false);
        return new CountryChipViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CountryChipViewHolder countryChipViewHolder = (CountryChipViewHolder) holder;

        Country country = mCountryList.get(position);

        if (country != null) {
            // The name is always set, so a Farsi or Arabic name is shown even when the English
            // name is empty.
            setCountryName(countryChipViewHolder, country);

            // With an icon URL, Glide loads it with the chip placeholder. With none, any pending
            // request is cleared and the image emptied, so a recycled holder never shows another
            // country's flag.
            if (!TextUtils.isEmpty(country.getIcon())) {
                if (mContext != null) {
                    Glide.with(mContext.getApplicationContext())
                            .load(country.getIcon())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.chip_flag_avatar).fitCenter())
                            .into(countryChipViewHolder.mCountryIV);
                }
            } else {
                if (mContext != null) {
                    Glide.with(mContext.getApplicationContext()).clear(countryChipViewHolder.mCountryIV);
                }
                countryChipViewHolder.mCountryIV.setImageDrawable(null);
            }
        }

    }

    /**
     * Picks the name by language code: FARS uses the Farsi name, ARAB the Arabic name, and any
     * other code the English name. If the chosen name is empty, the text becomes an empty string
     * rather than falling back to another language.
     */
    private void setCountryName(CountryChipViewHolder countryChipViewHolder, Country country) {
        String countryNameToShow = "";

        switch (DhowberPreferenceManager.getInstance().getUserLanguage()) {
            case "FARS":
                if (!TextUtils.isEmpty(country.getFarsName())) {
                    countryNameToShow = country.getFarsName();
                }
                break;

            case "ARAB":
                if (!TextUtils.isEmpty(country.getArabName())) {
                    countryNameToShow = country.getArabName();
                }
                break;

            default:
                if (!TextUtils.isEmpty(country.getName())) {
                    countryNameToShow = country.getName();
                }
                break;
        }

        countryChipViewHolder.mCountryNameTV.setText(countryNameToShow);

    }

    @Override
    public int getItemCount() {
        // Returns zero when the list is null or empty, which keeps onBindViewHolder from ever
        // reading a null list.
        return (mCountryList != null && !mCountryList.isEmpty()) ? mCountryList.size() : 0;
    }

    public class CountryChipViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.country_iv)
        public ImageView mCountryIV;

        @BindView(R.id.country_name_tv)
        public TextView mCountryNameTV;

        CountryChipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.country_chip_close_iv)
        void onCloseClicked() {
            int position = getAdapterPosition();
            // NO_POSITION is returned while the holder is no longer tied to an item, for example
            // during its own removal animation, and the click is then ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            Country country = mCountryList.remove(position);
            // The position read before the removal is the one reported to the adapter.
            notifyItemRemoved(position);

            if (mChipAdapterListener != null) {
                // Called after the list and the view are updated, so the listener already sees the
                // country gone from the shared list.
                mChipAdapterListener.onChipClose(country);
            }
        }
    }

    public interface ChipAdapterListener {
        void onChipClose(Country country);
    }
}
