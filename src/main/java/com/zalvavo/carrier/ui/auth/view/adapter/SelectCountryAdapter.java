/*
 * Shows countries in a RecyclerView that mixes title rows and country rows, with search filtering,
 * a check mark on the selected country, and section letters for the fast-scroll bar. Each row's
 * type comes from its item: a non-empty title makes a title row, and anything else makes a country
 * row. Binding reads the user's language from the preference manager every time, so names, section
 * letters and filter matching follow "ARAB", "FARS" or, for any other value, the default name. The
 * filter replaces mCountryListFiltered, which every position-based method reads. A click changes
 * mSelectedCountry, redraws the old and new checked rows, and notifies the listener.
 */
package com.zalvavo.carrier.ui.auth.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.models.CountryListItem;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable, FastScrollRecyclerView.SectionedAdapter {
    /**
     * These view type codes are returned by getItemViewType, and onCreateViewHolder and
     * onBindViewHolder both switch on them.
     */
    private final static int TITLE = 0;
    private final static int DATA = 1;
    private final Context mContext;
    private final CountryAdapterListener mListener;
    /**
     * mCountryList is the full list; mCountryListFiltered is the list that is shown, and every
     * position index refers to it.
     */
    private final List<CountryListItem> mCountryList;
    private List<CountryListItem> mCountryListFiltered;
    private Country mSelectedCountry;
    /**
     * Position of the checked row as last recorded during binding, or -1 until a bound row matches
     * the selected country. The click handler redraws this position so its old check clears.
     */
    private int mSelectedPosition = -1;
    /**
     * True while a non-empty query is applied; setCountrySection hides section letters while it is
     * set.
     */
    private boolean isFiltered = false;
    /**
     * Starts as DATA (1). setCountryName appends the ISD code only when this equals 0, which
     * happens only after setType(0).
     */
    private int mType =DATA;

    /**
     * The given list is stored as is and serves as both the full list and the shown list until the
     * first filter result arrives.
     */
    public SelectCountryAdapter(Context context, List<CountryListItem> countryList, Country selectedCountry, CountryAdapterListener listener) {
        mContext = context;
        mListener = listener;
        mCountryList = countryList;
        mSelectedCountry = selectedCountry;
        mCountryListFiltered = countryList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewtype) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewtype) {
            case TITLE:
                view = inflater.inflate(R.layout.item_country_title, parent, false);
                holder = new TitleViewHolder(view);
                break;
            case DATA:
                view = inflater.inflate(R.layout.item_country_list, parent, false);
                holder = new CountryListViewHolder(view);
                break;
            default:
                view = inflater.inflate(R.layout.item_country_title, parent, false);
                holder = new CountryListViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so a country item with no title becomes
        // DATA, while an item with any title text becomes TITLE.
        if (!TextUtils.isEmpty(mCountryListFiltered.get(position).getTitle()))
            return TITLE;
        else
            return DATA;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The holder's own view type is used here rather than recomputing it, so each cast matches
        // the holder class made in onCreateViewHolder.
        int viewType = viewHolder.getItemViewType();
        switch (viewType) {
            case TITLE:
                configureTitle((TitleViewHolder) viewHolder, position);
                break;
            case DATA:
                configureCountry((CountryListViewHolder) viewHolder, position);
                break;
            default:
                configureCountry((CountryListViewHolder) viewHolder, position);
                break;
        }
    }

    private void configureCountry(final CountryListViewHolder holder, int position) {
        // Items with no Country are skipped, and the row's views are left as they were.
        if (mCountryListFiltered.get(position) == null || mCountryListFiltered.get(position).getCountry() == null)
            return;

        setCountryName((CountryListViewHolder) holder, mCountryListFiltered.get(position), mType);

        setCountrySection((CountryListViewHolder) holder, mCountryListFiltered.get(position));

        setChecked((CountryListViewHolder) holder, mCountryListFiltered.get(position), position);

        setCountryIcon((CountryListViewHolder) holder, mCountryListFiltered.get(position));
    }

    private void setCountryIcon(CountryListViewHolder holder, CountryListItem countyListItem) {
        // The flag loads through the application context, showing a placeholder while it loads.
        // When the icon string is empty, nothing is loaded and the image view keeps its current
        // content.
        if (countyListItem != null && !TextUtils.isEmpty(countyListItem.getCountry().getIcon()) && mContext != null) {
            Glide.with(mContext.getApplicationContext()).load(countyListItem.getCountry().getIcon())
                    .apply(new RequestOptions()
                    .placeholder(R.drawable.flag_avatar)
                    .fitCenter())
                    .into(holder.mCountryIconIV);
        }
    }

    private void setChecked(final CountryListViewHolder holder, CountryListItem countyListItem, int position) {
        // Countries are compared by id, not by object, so a different Country with the same id
        // still shows as checked. Binding the matching row also records its position for the click
        // handler.
        if (mSelectedCountry != null && mSelectedCountry.getId() == countyListItem.getCountry().getId()) {
            holder.mCountryCheckIV.setVisibility(View.VISIBLE);
            mSelectedPosition = position;
        } else {
            holder.mCountryCheckIV.setVisibility(View.INVISIBLE);
        }
    }

    private void setCountrySection(final CountryListViewHolder holder, CountryListItem countyListItem) {
        // The language decides which name gives the section letter; any value other than the two
        // codes uses getName.
        String userLanguage = DhowberPreferenceManager.getInstance().getUserLanguage();
        switch (userLanguage) {
            case "ARAB":
                // The letter shows only when no query is active, the item asks for a section, and
                // the name is non-empty. For example, a name "Bahrain" shows "B".
                if (!isFiltered && countyListItem.isShowSection() && !TextUtils.isEmpty(countyListItem.getCountry().getArabName())) {
                    holder.mSectionTV.setVisibility(View.VISIBLE);
                    holder.mSectionTV.setText(countyListItem.getCountry().getArabName().substring(0, 1));
                } else {
                    holder.mSectionTV.setVisibility(View.INVISIBLE);
                }
                break;

            case "FARS":
                if (!isFiltered && countyListItem.isShowSection() && !TextUtils.isEmpty(countyListItem.getCountry().getFarsName())) {
                    holder.mSectionTV.setVisibility(View.VISIBLE);
                    holder.mSectionTV.setText(countyListItem.getCountry().getFarsName().substring(0, 1));
                } else {
                    holder.mSectionTV.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                if (!isFiltered && countyListItem.isShowSection() && !TextUtils.isEmpty(countyListItem.getCountry().getName())) {
                    holder.mSectionTV.setVisibility(View.VISIBLE);
                    holder.mSectionTV.setText(countyListItem.getCountry().getName().substring(0, 1));
                } else {
                    holder.mSectionTV.setVisibility(View.INVISIBLE);
                }
        }

    }

    private void setCountryName(CountryListViewHolder holder, CountryListItem countyListItem, int type) {
        // Starts empty, so a missing name for the language leaves the row blank or showing only
        // the code.
        String country = "";
        String userLanguage = DhowberPreferenceManager.getInstance().getUserLanguage();
        switch (userLanguage) {
            case "ARAB":
                if (!TextUtils.isEmpty(countyListItem.getCountry().getArabName()))
                    country = countyListItem.getCountry().getArabName();
                break;

            case "FARS":
                if (!TextUtils.isEmpty(countyListItem.getCountry().getFarsName()))
                    country = countyListItem.getCountry().getFarsName();
                break;

            default:
                if (!TextUtils.isEmpty(countyListItem.getCountry().getName()))
                    country = countyListItem.getCountry().getName();
        }


        // With mType 0, name "Oman" and ISD code "968", the row reads "Oman (968)".
        if (type == 0 && !TextUtils.isEmpty(countyListItem.getCountry().getIsdCode())) {
            country += getFormattedCountryCode(countyListItem);
        }

        holder.getCountryTV().setText(country);
    }

    private String getFormattedCountryCode(CountryListItem countyListItem) {
        // Returns "" if the item, its country or its code is null; the caller has already checked
        // that the code is non-empty.
        if (countyListItem != null && countyListItem.getCountry() != null && countyListItem.getCountry().getIsdCode() != null) {
            return " (" + countyListItem.getCountry().getIsdCode() + ")";
        } else
            return "";
    }

    private void configureTitle(TitleViewHolder holder, int position) {
        holder.getTitleTV().setText(mCountryListFiltered.get(position).getTitle());
    }


    @Override
    public int getItemCount() {
        // The count comes from the shown list, so after filtering only the matching rows exist.
        return mCountryListFiltered.size();
    }

    @Override
    public String getSectionName(int position) {
        // Only countries whose type equals "other_countries", ignoring case, give the fast-scroll
        // bubble a letter. Title rows and other countries give "". Each try block catches a
        // failing substring, such as on an empty name, logs it, and returns "".
        if (mCountryListFiltered.get(position).getCountry() != null && mCountryListFiltered.get(position).getCountry().getCountryType().equalsIgnoreCase("other_countries")) {
            String userLanguage = DhowberPreferenceManager.getInstance().getUserLanguage();
            switch (userLanguage) {
                case "ARAB":
                    if (mCountryListFiltered.get(position).getCountry().getArabName() != null){
                        try {
                            return mCountryListFiltered.get(position).getCountry().getArabName().substring(0, 1);
                        } catch (Exception e) {
                            Utils.crashlyticsException(e);
                            return "";
                        }
                    }
                    break;

                case "FARS":
                    if (mCountryListFiltered.get(position).getCountry().getFarsName() != null){
                        try {
                            return mCountryListFiltered.get(position).getCountry().getFarsName().substring(0, 1);
                        } catch (Exception e) {
                            Utils.crashlyticsException(e);
                            return "";
                        }
                    }
                    break;

                default:
                    if (mCountryListFiltered.get(position).getCountry().getName() != null){
                        try {
                            return mCountryListFiltered.get(position).getCountry().getName().substring(0, 1);
                        } catch (Exception e) {
                            Utils.crashlyticsException(e);
                            return "";
                        }
                    }
            }
        }
        return "";
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CountryListItem> filteredList = new ArrayList<>();
                // An empty query restores the full list and turns section letters back on.
                if (charString.isEmpty()) {
                    filteredList = mCountryList;
                    isFiltered = false;
                } else {
                    isFiltered = true;
                    // The search always walks the full list, not the shown one, so each query
                    // starts fresh. When a country is preselected, index 0 is skipped, and items
                    // with no Country, such as title rows, are dropped.
                    for (int i = 0, listSize = mCountryList.size(); i < listSize; i++) {
                        //filters by country name or isd code
                        if (mSelectedCountry != null && i == 0) continue;
                        CountryListItem clItem = mCountryList.get(i);
                        if (clItem.getCountry() == null) continue;

                        // The default branch compares lower-cased name prefixes. Every branch also
                        // keeps an item whose ISD code contains the query anywhere, so "97"
                        // matches both "971" and "974".
                        String userLanguage = DhowberPreferenceManager.getInstance().getUserLanguage();
                        switch (userLanguage) {
                            case "ARAB":
                                // Arabic and Farsi names use a case-sensitive prefix match; a null
                                // name in these languages matches only by ISD code.
                                if ((clItem.getCountry().getArabName() != null && clItem.getCountry().getArabName().startsWith(charString)) || (clItem.getCountry().getIsdCode() != null &&
                                        clItem.getCountry().getIsdCode().contains(charSequence.toString())))
                                    filteredList.add(clItem);
                                break;

                            case "FARS":
                                if ((clItem.getCountry().getFarsName() != null && clItem.getCountry().getFarsName().startsWith(charString)) || (clItem.getCountry().getIsdCode() != null &&
                                        clItem.getCountry().getIsdCode().contains(charSequence.toString())))
                                    filteredList.add(clItem);
                                break;

                            default:
                                if (clItem.getCountry().getName().toLowerCase().startsWith(charString.toLowerCase()) ||
                                        (clItem.getCountry().getIsdCode() != null && clItem.getCountry().getIsdCode().contains(charSequence.toString())))
                                    filteredList.add(clItem);
                        }
                    }


                }

                // The built list is passed unchanged to publishResults.
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list that getItemCount and the binding methods read, then
                // redraws every row.
                mCountryListFiltered = (ArrayList<CountryListItem>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Receives the Country of the tapped row.
     */
    public interface CountryAdapterListener {
        void onCountrySelected(Country country);
    }

    /**
     * A row for one country; binding fills its four views, and tapping anywhere on the row selects
     * that country.
     */
    public class CountryListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_section)
        RobotoTextView mSectionTV;

        @BindView(R.id.country_icon_iv)
        ImageView mCountryIconIV;

        @BindView(R.id.country_tv)
        RobotoTextView mCountryTV;

        @BindView(R.id.country_check_iv)
        ImageView mCountryCheckIV;

        CountryListViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields by id before any configure method reads them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // send selected country in callback
            mSelectedCountry = mCountryListFiltered.get(getAdapterPosition()).getCountry();
            // Redraws the previously checked row so its check clears, then the tapped row so it
            // gains one. setChecked updates mSelectedPosition when that row binds again.
            notifyItemChanged(mSelectedPosition);
            notifyItemChanged(getAdapterPosition());
            // The listener is optional; without one, a tap only changes what is shown.
            if (mListener != null) {
                mListener.onCountrySelected(mSelectedCountry);

            }
        }

        RobotoTextView getCountryTV() {
            return mCountryTV;
        }
    }


    /**
     * A header row whose only view shows the item's title text.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        RobotoTextView mTitleTV;

        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        RobotoTextView getTitleTV() {
            return mTitleTV;
        }
    }


    /**
     * Pass 0 to make country rows show the ISD code after the name. The change appears only when
     * rows next bind, because nothing here redraws them.
     */
    public void setType(int type) {
        this.mType = type;
    }
}
