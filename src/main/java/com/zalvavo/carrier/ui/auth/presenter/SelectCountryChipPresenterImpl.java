/*
 * Turns a flat country list into display rows for a picker. A title row is inserted wherever the
 * country type changes. Within the "other_countries" group, a country row is flagged to show a
 * section marker when its name starts with a different letter from the previous other country. A
 * single pass keeps the previous country and hands the finished rows to the view.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.text.TextUtils;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.models.CountryListItem;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SelectCountryChipPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.SelectCountryChipView;
import com.solvavex.core.api.models.Country;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryChipPresenterImpl implements SelectCountryChipPresenter {
    private SelectCountryChipView mSelectCountryView;

    public SelectCountryChipPresenterImpl(SelectCountryChipView selectCountryChipView) {
        this.mSelectCountryView = selectCountryChipView;
    }

    @Override
    public void onDestroy() {
        mSelectCountryView = null;
    }

    @Override
    public void formatCountries(List<Country> countries) {
        // Rows follow input order, so the input must already be grouped by type, with the other
        // countries sorted by name, as MasterDataDBInteractorImpl supplies. For example, [top A,
        // other Chad, other Chile, other Denmark] gives [top title, A, other title, Chad with
        // section, Chile, Denmark with section].
        ArrayList<CountryListItem> mCountriesList = new ArrayList<>();
        int countriesCount = countries.size();
        Country previousCountry = null;
        for (int i = 0; i < countriesCount; i++) {
            CountryListItem countryListItem = new CountryListItem();
            // A title gets its own row; a fresh item is then created for the country so the title
            // row and the country row stay separate objects.
            if (isTitle(i, countries, previousCountry)) {
                countryListItem.setTitle(getTitle(countries.get(i).getCountryType()));
                mCountriesList.add(countryListItem);
                countryListItem = new CountryListItem();
            }
            countryListItem.setCountry(countries.get(i));
            if (isOtherCountries(countries.get(i))) {
                // Passing null when the previous country was not an other country makes the first
                // other country always open a section.
                if (isSectionShown(i, countries, isOtherCountries(previousCountry) ? previousCountry : null))
                    countryListItem.setShowSection(true);
            }

            mCountriesList.add(countryListItem);
            previousCountry = countries.get(i);
        }
        // Requires an attached view, so formatCountries has to run before onDestroy.
        mSelectCountryView.setCountriesList(mCountriesList);
    }

    /**
     * Maps the type key to a localized heading; an unknown type or a detached view yields an empty
     * title.
     */
    private String getTitle(String countryType) {
        switch (countryType) {
            case "countries":
                return mSelectCountryView != null ? mSelectCountryView.getContext().getString(R.string.country_list_top_countries) : "";
            case "other_countries":
                return mSelectCountryView != null ? mSelectCountryView.getContext().getString(R.string.country_list_other_countries) : "";
            default:
                return "";
        }
    }

    /*
    return true if a section should be shown
     */
    private boolean isSectionShown(int currentCountryIndex, List<Country> countries, Country previousCountry) {
        // True when there is no previous country and the current one exists. Otherwise only the
        // first characters of the names are compared: "Chile" after "Chad" gives false, while
        // "Denmark" after "Chad" gives true. An empty name on either side gives false.
        return previousCountry == null && countries.get(currentCountryIndex) != null ||
                previousCountry != null && countries.get(currentCountryIndex) != null && !TextUtils.isEmpty(countries.get(currentCountryIndex).getName()) &&
                !TextUtils.isEmpty(previousCountry.getName()) &&
                !countries.get(currentCountryIndex).getName().substring(0, 1).equals(previousCountry.getName().substring(0, 1));

    }

    private boolean isOtherCountries(Country country) {
        // Only the exact key "other_countries" counts; a null country or an empty type gives
        // false.
        return country != null && !TextUtils.isEmpty(country.getCountryType()) && country.getCountryType().equals("other_countries");
    }

    /**
     * True for the first element, which has no previous country, and wherever the type differs
     * from the previous one; an empty type on either side gives false.
     */
    private boolean isTitle(int currentCountryIndex, List<Country> countries, Country previousCountry) {
        return previousCountry == null && countries.get(currentCountryIndex) != null ||
                previousCountry != null && countries.get(currentCountryIndex) != null && !TextUtils.isEmpty(countries.get(currentCountryIndex).getCountryType()) &&
                        !TextUtils.isEmpty(previousCountry.getCountryType()) &&
                        !countries.get(currentCountryIndex).getCountryType().equals(previousCountry.getCountryType());
    }
}
