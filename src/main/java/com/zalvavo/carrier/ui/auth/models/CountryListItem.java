package com.zalvavo.carrier.ui.auth.models;

import com.solvavex.core.api.models.Country;

/**
 * One row of the country pickers: either a group title (title set, no country) or a country,
 * which may start a new alphabet section (showSection).
 */
public class CountryListItem {

    private String title;
    private Country country;
    private boolean showSection;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public boolean isShowSection() {
        return showSection;
    }

    public void setShowSection(boolean showSection) {
        this.showSection = showSection;
    }
}
