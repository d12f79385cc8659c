/*
 * Loads the country list from the local database as two groups. The top group keeps its stored
 * order, and the other group is sorted by the name field for the user's language and appended
 * after it. The merged list goes to the listener synchronously on the calling thread.
 */
package com.zalvavo.carrier.ui.auth.presenter;

import android.content.Context;

import com.annimon.stream.Collectors;
import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.MasterDataDBInteractor;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.database.AppDatabase;
import com.solvavex.core.preference.DhowberPreferenceManager;

import java.util.Comparator;
import java.util.List;

public class MasterDataDBInteractorImpl implements MasterDataDBInteractor {

    @Override
    public void saveCountryInDatabase(final List<Country> countryList) {

    }

    @Override
    public void getCountryFromDB(final OnCountryFetchDBFinishedListener listener, Context context) {

        AppDatabase db = AppDatabase.getAppDatabase(context);
        // Countries are split by a type key: "countries" for the top group and "other_countries"
        // for the rest. SelectCountryChipPresenterImpl uses the same keys for its section titles.
        List<Country> mTopCountriesList = db.countryDao().getCountry("countries");
        List<Country> mOtherCountriesList = db.countryDao().getCountry("other_countries");
        // Other countries are sorted by the name matching the user's language
        Comparator<Country> comparator;
        // Any language value other than "ARAB" or "FARS" falls back to the default name. Null
        // names sort after all others, so a country with no name in that language goes to the end.
        switch (DhowberPreferenceManager.getInstance().getUserLanguage()) {
            case "ARAB":
                comparator = ComparatorCompat.comparing(Country::getArabName, ComparatorCompat.nullsLast(ComparatorCompat.naturalOrder()));
                break;
            case "FARS":
                comparator = ComparatorCompat.comparing(Country::getFarsName, ComparatorCompat.nullsLast(ComparatorCompat.naturalOrder()));
                break;
            default:
                comparator = ComparatorCompat.comparing(Country::getName, ComparatorCompat.nullsLast(ComparatorCompat.naturalOrder()));
                break;
        }
        // addAll extends the list returned for the top group, giving top countries first. For
        // example, top [A, B] plus sorted others [X, Y] gives [A, B, X, Y].
        mTopCountriesList.addAll(Stream.of(mOtherCountriesList).sorted(comparator).collect(Collectors.toList()));
        listener.onCountryFetchCompleted(mTopCountriesList);
    }
}
