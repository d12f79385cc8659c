/*
 * Lists countries for picking several at once, interleaved with section title rows, with a check
 * mark on each chosen country, a search filter and a fast-scroll section letter. Two lists back
 * it: mCountryList holds every row, and mCountryListFiltered is what is shown, swapped in by
 * getFilter's results. Selection lives in mSelectedCountries and in mSelectedCountryPosition, a
 * map from country id to index in mCountryList; the map alone decides whether a row is checked. A
 * tap toggles the row, updates both, reports to CountryMultiSelectListener and redraws that row,
 * and setItemDeselected lets outside code uncheck a country.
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
import androidx.collection.ArrayMap;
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

public class CountryMultiSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable, FastScrollRecyclerView.SectionedAdapter {
    /**
     * True while a non-empty query is applied, and section letters are hidden then. It is set from
     * performFiltering.
     */
    private boolean isFiltered = false;
    /**
     * View types chosen by getItemViewType: a row with a non-empty title is TITLE, and every other
     * row is DATA.
     */
    private static final int TITLE = 0;
    private static final int DATA = 1;
    private final List<CountryListItem> mCountryList;
    private List<Country> mSelectedCountries;
    private final Context mContext;
    /**
     * Holds the rows currently shown. It starts as the very same list as mCountryList and is
     * replaced, never edited, by publishResults.
     */
    private List<CountryListItem> mCountryListFiltered;
    private final CountryMultiSelectListener mListener;
    /**
     * Maps a country id to its index in mCountryList, counting title rows. Example: rows [title,
     * Albania, Algeria] with Algeria selected give {AlgeriaId: 2}.
     */
    private ArrayMap<Integer, Integer> mSelectedCountryPosition = new ArrayMap<>();

    public CountryMultiSelectionAdapter(Context context, List<CountryListItem> countries,
                                        List<Country> selectedCountries, CountryMultiSelectListener listener) {
        this.mContext = context;
        this.mCountryList = countries;
        this.mSelectedCountries = selectedCountries;
        this.mCountryListFiltered = countries;
        this.mListener = listener;
        // Fills mSelectedCountryPosition from the preselected countries so those rows show as
        // checked on their first bind.
        setSelectedCountriesPositions();
    }

    /**
     * Returns the live list, not a copy, so callers see selections made by later taps.
     */
    public List<Country> getSelectedCountries() {
        return mSelectedCountries;
    }

    /**
     * Clears only the map entry, which is what unchecks the row; mSelectedCountries keeps the
     * country. The index notified is a full-list index, so it names the matching row while
     * mCountryListFiltered is the full list.
     */
    public void setItemDeselected(Country country) {
        if (!mSelectedCountryPosition.isEmpty() && country != null) {
            // A country whose id is not in the map has no row to refresh.
            Integer position = mSelectedCountryPosition.get(country.getId());
            mSelectedCountryPosition.remove(country.getId());
            if (position != null) {
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public String getSectionName(int position) {

        // Only rows of country type other_countries get a letter for the fast-scroll bubble; title
        // rows, rows without a country and other types return an empty string.
        if (mCountryListFiltered.get(position).getCountry() != null
                && mCountryListFiltered.get(position).getCountry().getCountryType().equalsIgnoreCase("other_countries")) {

            switch (DhowberPreferenceManager.getInstance().getUserLanguage()) {
                case "FARS":
                    if (mCountryListFiltered.get(position).getCountry().getFarsName() != null) {
                        // substring(0, 1) throws on an empty name; the exception is reported
                        // through Utils.crashlyticsException and an empty letter is returned.
                        try {
                            return mCountryListFiltered.get(position).getCountry().getFarsName().substring(0, 1);
                        } catch (Exception e) {
                            Utils.crashlyticsException(e);
                            return "";
                        }
                    }
                    break;

                case "ARAB":
                    if (mCountryListFiltered.get(position).getCountry().getArabName() != null) {
                        try {
                            return mCountryListFiltered.get(position).getCountry().getArabName().substring(0, 1);
                        } catch (Exception e) {
                            Utils.crashlyticsException(e);
                            return "";
                        }
                    }
                    break;

                default:
                    if (mCountryListFiltered.get(position).getCountry().getName() != null) {
                        try {
                            return mCountryListFiltered.get(position).getCountry().getName().substring(0, 1);
                        } catch (Exception e) {
                            Utils.crashlyticsException(e);
                            return "";
                        }
                    }
                    break;
            }
        }
        return "";
    }

    private void addSelectedCountry(CountryListItem country, int position) {
        if (country != null) {
            // On the first selection with no list, both a fresh list and a fresh map are created.
            // The map was empty anyway, because setSelectedCountriesPositions fills nothing when
            // the list is null.
            if (mSelectedCountries == null) {
                mSelectedCountries = new ArrayList<>();
                mSelectedCountryPosition = new ArrayMap<>();
            }

            if (country.getCountry() != null) {
                // The country is appended, so the list keeps tap order after any preselected
                // countries.
                mSelectedCountries.add(country.getCountry());
                // The index recorded here is the country's index in the full list, not the row
                // clicked in the filtered list.
                mSelectedCountryPosition.put(country.getCountry().getId(), mCountryList.indexOf(country));
            }

        }
    }

    private void removeSelectedCountry(CountryListItem country) {
        if (country != null) {
            if (mSelectedCountries != null
                    && !mSelectedCountries.isEmpty()
                    && country.getCountry() != null) {
                // List removal goes by Country.equals, while the map is keyed by id; the row stops
                // showing as checked once the id leaves the map.
                mSelectedCountries.remove(country.getCountry());
                mSelectedCountryPosition.remove(country.getCountry().getId());
            }
        }
    }

    /**
     * Selection is judged by id in the map, not by membership in mSelectedCountries.
     */
    private boolean isSelected(Country country) {
        if (country != null && mSelectedCountryPosition != null
                && !mSelectedCountryPosition.isEmpty() &&
                mSelectedCountryPosition.containsKey(country.getId())) {
            return true;
        }

        return false;
    }

    private void setSelectedCountriesPositions() {
        if (mCountryList != null && mSelectedCountries != null) {
            int index = 0;
            // index advances for every row, including titles and null entries, so it matches the
            // row's adapter position in the unfiltered list.
            for (CountryListItem countryListItem : mCountryList) {
                if (countryListItem != null && countryListItem.getCountry() != null) {
                    // contains relies on Country.equals to match a preselected country to a list
                    // entry.
                    if (mSelectedCountries.contains(countryListItem.getCountry())) {
                        mSelectedCountryPosition.put(countryListItem.getCountry().getId(), index);
                    }
                }

                index++;
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // getItemViewType only returns TITLE or DATA, so the default branch is not taken for rows
        // of this adapter.
        switch (viewType) {
            case TITLE:
                view = inflater.inflate(R.layout.item_country_title, parent, false);
                viewHolder = new TitleViewHolder(view);
                break;

            case DATA:
                view = inflater.inflate(R.layout.item_country_list, parent, false);
                viewHolder = new CountryListViewHolder(view);
                break;

            default:
                view = inflater.inflate(R.layout.item_country_title, parent, false);
                viewHolder = new CountryListViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the shown list, so the same position may be a title when
        // unfiltered and a country when filtered.
        if (!TextUtils.isEmpty(mCountryListFiltered.get(position).getTitle())) {
            return TITLE;
        }

        return DATA;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Uses the holder's own view type so the cast below matches the holder created in
        // onCreateViewHolder.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                configureTitle(titleViewHolder, position);
                break;

            case DATA:
            default:
                CountryListViewHolder countryListViewHolder = (CountryListViewHolder) holder;
                configureCountry(countryListViewHolder, position);
                break;
        }
    }

    private void configureCountry(CountryListViewHolder countryListViewHolder, int position) {
        // Rows without a country are not bound, and because of this guard the setters below call
        // getCountry() without further null checks.
        if (mCountryListFiltered.get(position) != null
                && mCountryListFiltered.get(position).getCountry() != null) {

            setCountryName(countryListViewHolder, mCountryListFiltered.get(position));
            setCountrySection(countryListViewHolder, mCountryListFiltered.get(position));
            setChecked(countryListViewHolder, mCountryListFiltered.get(position));
            setCountryIcon(countryListViewHolder, mCountryListFiltered.get(position));
        }
    }

    private void setCountryIcon(CountryListViewHolder countryListViewHolder, CountryListItem countryListItem) {
        // With an icon URL, Glide loads it into the flag view with flag_avatar as placeholder.
        // Otherwise any pending load is cancelled first, so it cannot overwrite the default flag
        // set next in a recycled holder.
        if (countryListItem != null && !TextUtils.isEmpty(countryListItem.getCountry().getIcon())) {
            if (mContext != null) {
                Glide.with(mContext.getApplicationContext())
                        .load(countryListItem.getCountry().getIcon())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.flag_avatar).fitCenter())
                        .into(countryListViewHolder.mCountryIconIV);
            }
        } else {
            if (mContext != null) {
                Glide.with(mContext.getApplicationContext()).clear(countryListViewHolder.mCountryIconIV);
            }
            countryListViewHolder.mCountryIconIV.setImageResource(R.drawable.flag_avatar);
        }
    }

    private void setChecked(CountryListViewHolder countryListViewHolder, CountryListItem countryListItem) {
        // Only the id map decides the check mark, and INVISIBLE rather than GONE keeps the space
        // the mark takes in the row.
        if (mSelectedCountryPosition != null && !mSelectedCountryPosition.isEmpty() &&
                mSelectedCountryPosition.containsKey(countryListItem.getCountry().getId())
        ) {
            countryListViewHolder.mCountryCheckIV.setVisibility(View.VISIBLE);
        } else {
            countryListViewHolder.mCountryCheckIV.setVisibility(View.INVISIBLE);
        }
    }

    private void setCountrySection(CountryListViewHolder countryListViewHolder, CountryListItem countryListItem) {
        // The first letter of the name in the user's language is shown only when the row is
        // flagged isShowSection and no query is active. Otherwise the view stays INVISIBLE, so it
        // still takes up its space.
        switch (DhowberPreferenceManager.getInstance().getUserLanguage()) {
            case "FARS":
                if (!isFiltered && countryListItem.isShowSection()
                        && !TextUtils.isEmpty(countryListItem.getCountry().getFarsName())) {
                    countryListViewHolder.mSectionTV.setVisibility(View.VISIBLE);
                    countryListViewHolder.mSectionTV.setText(countryListItem.getCountry().getFarsName().substring(0, 1));
                } else {
                    countryListViewHolder.mSectionTV.setVisibility(View.INVISIBLE);
                }
                break;

            case "ARAB":
                if (!isFiltered && countryListItem.isShowSection()
                        && !TextUtils.isEmpty(countryListItem.getCountry().getArabName())) {
                    countryListViewHolder.mSectionTV.setVisibility(View.VISIBLE);
                    countryListViewHolder.mSectionTV.setText(countryListItem.getCountry().getArabName().substring(0, 1));
                } else {
                    countryListViewHolder.mSectionTV.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                if (!isFiltered && countryListItem.isShowSection()
                        && !TextUtils.isEmpty(countryListItem.getCountry().getName())) {
                    countryListViewHolder.mSectionTV.setVisibility(View.VISIBLE);
                    countryListViewHolder.mSectionTV.setText(countryListItem.getCountry().getName().substring(0, 1));
                } else {
                    countryListViewHolder.mSectionTV.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }


    private void setCountryName(CountryListViewHolder countryListViewHolder, CountryListItem countryListItem) {
        // Defaults to an empty string so that a recycled row never keeps another country's name
        // when the chosen language's name is empty.
        String countryNameToShow = "";

        switch (DhowberPreferenceManager.getInstance().getUserLanguage()) {
            case "FARS":
                if (!TextUtils.isEmpty(countryListItem.getCountry().getFarsName())) {
                    countryNameToShow = countryListItem.getCountry().getFarsName();
                }
                break;

            case "ARAB":
                if (!TextUtils.isEmpty(countryListItem.getCountry().getArabName())) {
                    countryNameToShow = countryListItem.getCountry().getArabName();
                }
                break;

            default:
                if (!TextUtils.isEmpty(countryListItem.getCountry().getName())) {
                    countryNameToShow = countryListItem.getCountry().getName();
                }
                break;
        }

        countryListViewHolder.getCountryTV().setText(countryNameToShow);
    }

    private void configureTitle(TitleViewHolder titleViewHolder, int position) {
        // Title rows show the item's title as is, without any choice of language.
        titleViewHolder.getTitleTV().setText(mCountryListFiltered.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // Requires a non-null countries list from the constructor, since the shown list starts as
        // that list.
        return mCountryListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call. Filter runs performFiltering on a worker thread and
        // publishResults on the main thread, so the shown list only changes on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // Expects a non-null constraint.
                String query = charSequence.toString();

                List<CountryListItem> filteredList = new ArrayList<>();
                // An empty query restores the full list itself, titles included, and turns section
                // letters back on.
                if (query.isEmpty()) {
                    filteredList = mCountryList;
                    isFiltered = false;
                } else {
                    isFiltered = true;

                    // Title rows have no country and are dropped, so filtered results hold only
                    // country rows. Every language also matches when the ISD code contains the
                    // query; for example, query 97 matches code +971.
                    for (CountryListItem item : mCountryList) {
                        if (item.getCountry() != null) {
                            switch (DhowberPreferenceManager.getInstance().getUserLanguage()) {
                                case "FARS":
                                    // The Farsi and Arabic matches are case-sensitive, and a null
                                    // name never matches by name.
                                    if ((item.getCountry().getFarsName() != null && item.getCountry().getFarsName().startsWith(query))
                                            || (item.getCountry().getIsdCode() != null && item.getCountry().getIsdCode().contains(charSequence.toString()))) {
                                        filteredList.add(item);
                                    }
                                    break;

                                case "ARAB":
                                    if ((item.getCountry().getArabName() != null && item.getCountry().getArabName().startsWith(query))
                                            || (item.getCountry().getIsdCode() != null && item.getCountry().getIsdCode().contains(charSequence.toString()))) {
                                        filteredList.add(item);
                                    }
                                    break;

                                default:
                                    // English names match case-insensitively by prefix, so query
                                    // al matches Albania and Algeria.
                                    if ((item.getCountry().getName() != null && item.getCountry().getName().toLowerCase().startsWith(query.toLowerCase()))
                                            || (item.getCountry().getIsdCode() != null && item.getCountry().getIsdCode().contains(charSequence.toString()))) {
                                        filteredList.add(item);
                                    }
                            }
                        }
                    }

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs an ArrayList. The filtered list always is one, and for an empty
                // query the list given to the constructor must be one too.
                mCountryListFiltered = (ArrayList<CountryListItem>) filterResults.values;
                // A full refresh is needed because the whole set of rows may change.
                notifyDataSetChanged();
            }
        };
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        RobotoTextView mTitleTV;

        TitleViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the generated binding class.
            ButterKnife.bind(this, itemView);
        }

        RobotoTextView getTitleTV() {
            return mTitleTV;
        }
    }

    public class CountryListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.country_tv)
        RobotoTextView mCountryTV;

        @BindView(R.id.tv_section)
        RobotoTextView mSectionTV;

        @BindView(R.id.country_icon_iv)
        ImageView mCountryIconIV;

        @BindView(R.id.country_check_iv)
        ImageView mCountryCheckIV;


        CountryListViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The position indexes the shown list, so a tap while filtered acts on the matching
            // filtered row.
            CountryListItem countryListItem =
                    mCountryListFiltered.get(getAdapterPosition());

            // Toggles the row: a checked country is removed and an unchecked one added, and the
            // listener hears of it after the local state changes.
            if (isSelected(countryListItem.getCountry())) {
                removeSelectedCountry(mCountryListFiltered.get(getAdapterPosition()));
                if (mListener != null) {
                    mListener.onCountryDeselected(countryListItem.getCountry());
                }
            } else {
                addSelectedCountry(countryListItem, getAdapterPosition());

                if (mListener != null) {
                    mListener.onCountrySelected(countryListItem.getCountry());
                }
            }
            // Redraws the tapped row so that setChecked shows or hides its check mark.
            notifyItemChanged(getAdapterPosition());

        }


        RobotoTextView getCountryTV() {
            return mCountryTV;
        }
    }

    /**
     * Receives each toggle made by a tap; setItemDeselected does not call it.
     */
    public interface CountryMultiSelectListener {
        void onCountrySelected(Country country);

        void onCountryDeselected(Country country);
    }
}
