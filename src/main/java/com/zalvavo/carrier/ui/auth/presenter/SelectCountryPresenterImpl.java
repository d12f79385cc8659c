/*
 * Turns a flat country list into the rows a country picker shows: a title row wherever the country
 * type changes, a section flag on "other_countries" entries whose localized name starts with a new
 * letter, and optionally the selected country pinned on top. formatCountries walks the list once
 * and carries the previous country in tempCountry, so each row is compared with the one before it
 * by isTitle, isSectionShown and isOtherCountries. The finished list is pushed to the view.
 * formatCountries calls the view without a null check, so it has to run before onDestroy clears
 * it.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.text.TextUtils;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.models.CountryListItem;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SelectCountryPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.SelectCountryView;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.preference.DhowberPreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryPresenterImpl implements SelectCountryPresenter {

    private SelectCountryView mSelectCountryView;

    public SelectCountryPresenterImpl(SelectCountryView view) {
        mSelectCountryView = view;
    }

    @Override
    public void onDestroy() {
        // Once the view is cleared, getTitle can no longer reach resources and returns an empty
        // title for every type.
        mSelectCountryView = null;
    }

    @Override
    public void formatCountries(List<Country> countryList, Country selectedCountry) {
        ArrayList<CountryListItem> countries = new ArrayList<>();
        // The previous country is null on the first pass, so the first non-null element always
        // gets a title row in front of it.
        Country tempCountry = null;
        int countryListSize = countryList.size();
        CountryListItem countryListItem;
        for (int i = 0; i < countryListSize; i++) {
            countryListItem = new CountryListItem();
            // A title row is emitted before the country whenever its type differs from the
            // previous one. For example, types [countries, countries, other_countries] produce
            // title, c0, c1, title, c2.
            if (isTitle(i, countryList, tempCountry)) {
                countryListItem.setTitle(getTitle(countryList.get(i).getCountryType()));
                countries.add(countryListItem);
                countryListItem = new CountryListItem();
            }
            countryListItem.setCountry(countryList.get(i));
            // The previous country is passed only if it is itself an "other_countries" entry,
            // otherwise null. So the first "other_countries" entry always shows a section, and
            // later ones show it only when the first letter changes.
            if (isOtherCountries(countryList.get(i)) && isSectionShown(i, countryList, isOtherCountries(tempCountry) ? tempCountry : null)) {
                countryListItem.setShowSection(true);
            }
            countries.add(countryListItem);
            tempCountry = countryList.get(i);
        }

        // Adding the selected country to top of the list
        if (selectedCountry != null) {
            // The pinned entry is inserted at index 0 after the loop and has no title. The same
            // country also keeps its normal place further down.
            countries = addSelectedCountryAsFirstItem(selectedCountry, countries);
        }
        mSelectCountryView.setCountriesList(countries);
    }

    /**
     * Maps a country type to a localized heading. Any other type, or a view that has already been
     * cleared, yields an empty string.
     */
    private String getTitle(String countryType){
        switch (countryType){
            case "countries":
                if(mSelectCountryView != null){
                    return mSelectCountryView.getContext().getString(R.string.country_list_top_countries);
                }
            case "other_countries":
                if(mSelectCountryView != null){
                    return mSelectCountryView.getContext().getString(R.string.country_list_other_countries);
                }
            default:
                return "";
        }

    }

    private ArrayList<CountryListItem> addSelectedCountryAsFirstItem(Country selectedCountry, ArrayList<CountryListItem> countries) {
        CountryListItem countryListItem = new CountryListItem();
        countryListItem.setCountry(selectedCountry);
        countries.add(0, countryListItem);
        return countries;
    }

    /**
     * Picks the name field from the stored user language: Arabic names for "ARAB", Farsi names for
     * "FARS", and getName otherwise. It then compares the first characters of the current and
     * previous names, case-sensitively. For example, "Peru" after "Oman" gives 'P' vs 'O', so
     * true. "Panama" after "Peru" gives false. An empty name on either side also gives false.
     */
    private boolean isSectionShown(int i, List<Country> countryList, Country tempCountry) {
        boolean isSectionShown;
        String language = DhowberPreferenceManager.getInstance().getUserLanguage();
        switch (language) {
            case "ARAB":
                isSectionShown = (tempCountry == null && countryList.get(i) != null) ||
                        (tempCountry != null && countryList.get(i) != null && !TextUtils.isEmpty(countryList.get(i).getArabName()) && !TextUtils.isEmpty(tempCountry.getArabName()) && !countryList.get(i).getArabName().substring(0, 1).equals(tempCountry.getArabName().substring(0, 1)));
                break;
            case "FARS":
                isSectionShown = (tempCountry == null && countryList.get(i) != null) ||
                        (tempCountry != null && countryList.get(i) != null && !TextUtils.isEmpty(countryList.get(i).getFarsName()) && !TextUtils.isEmpty(tempCountry.getFarsName()) && !countryList.get(i).getFarsName().substring(0, 1).equals(tempCountry.getFarsName().substring(0, 1)));
                break;
            default:
                isSectionShown = (tempCountry == null && countryList.get(i) != null) ||
                        (tempCountry != null && countryList.get(i) != null && !TextUtils.isEmpty(countryList.get(i).getName()) && !TextUtils.isEmpty(tempCountry.getName()) && !countryList.get(i).getName().substring(0, 1).equals(tempCountry.getName().substring(0, 1)));
        }
        return isSectionShown;
    }

    /**
     * Only the exact type string "other_countries" counts. Null countries and empty types are
     * false.
     */
    private boolean isOtherCountries(Country country) {
        return country != null && !TextUtils.isEmpty(country.getCountryType()) && country.getCountryType().equals("other_countries");
    }

    /**
     * True for the first non-null country, and for any country whose non-empty type differs from
     * the previous non-empty type. An empty type on either side never starts a new title.
     */
    private boolean isTitle(int i, List<Country> countryList, Country tempCountry) {
        return (tempCountry == null && countryList.get(i) != null) ||
                (tempCountry != null && countryList.get(i) != null && !TextUtils.isEmpty(countryList.get(i).getCountryType()) && !TextUtils.isEmpty(tempCountry.getCountryType()) && !countryList.get(i).getCountryType().equals(tempCountry.getCountryType()));
    }
}
