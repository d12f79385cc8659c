package com.zalvavo.carrier.ui.auth.presenter;

import android.content.Context;
import android.os.Handler;

import com.zalvavo.carrier.ui.auth.presenter.interfaces.MasterDataDBInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SplashInteractor;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SplashPresenter;
import com.zalvavo.carrier.ui.auth.view.interfaces.SplashView;
import com.solvavex.core.api.DhowberError;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.api.models.CountryList;
import com.solvavex.core.database.AppDatabase;
import com.solvavex.core.preference.DhowberPreferenceManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Splash presenter: loads countries from the database and only calls the API when the database has
 * none, then routes to login or home.
 */
public class SplashPresenterImpl
        implements SplashPresenter, SplashInteractor.OnCountryFetchListener,
        MasterDataDBInteractor.OnCountryFetchDBFinishedListener {


    private SplashView splashView;
    private final SplashInteractor splashInteractorImpl;


    private Context mContext;
    private final MasterDataDBInteractor masterDataDBInteractorImpl;

    /**
     * Create a Class constructor
     */
    public SplashPresenterImpl(SplashView splashView, Context context) {
        this.splashView = splashView;
        //initialize the authentication interactor
        splashInteractorImpl = new SplashInteractorImpl();
        mContext = context;
        masterDataDBInteractorImpl = new MasterDataDBInteractorImpl();
    }


    /**
     * Only runs the country load; routing by token happens after countries are found in the
     * database.
     */
    @Override
    public void validateToken(Context context) {
        fetchCountries(context);
    }

    @Override
    public void onDestroy() {
        splashView = null;
    }

    /**
     * Method to fetch the country list, starting from the DB
     *
     * @param context context
     */
    @Override
    public void fetchCountries(Context context) {
        // fetch from DB
        masterDataDBInteractorImpl.getCountryFromDB(this, context);
    }

    @Override
    public void onCountrySuccess(Response<CountryList> response) {

        // A null response, body or data means neither saving nor navigation happens.
        if (response != null && response.body() != null && response.body().getData() != null) {
            // Both lists are marked with their type and merged, so one database table holds both
            // groups.
            if (response.body().getData().getTopCountries() != null || response.body().getData().getOtherCountries() != null) {

                ArrayList<Country> countryList = new ArrayList<>();

                appendCountries(countryList, response.body().getData().getTopCountries(), "countries");
                appendCountries(countryList, response.body().getData().getOtherCountries(), "other_countries");
                // Runs the database insert on the thread that delivered this callback.
                saveCountry(countryList);
                DhowberPreferenceManager.getInstance().saveCountries(true);

            }
            // Login or home is shown even when both lists are null and nothing was saved.
            showLoginOrHome();
        }

    }

    private void showLoginOrHome() {
        if (!DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            if (splashView != null)
                splashView.showLoginView();
        } else {
            if (splashView != null)
                splashView.navigateToHome();
        }
    }

    /**
     * method to save countries in database
     *
     * @param countryList list of countries
     */
    private void saveCountry(List<Country> countryList) {
        // Uses the context given to the constructor, not the one passed to fetchCountries.
        AppDatabase appDatabase = AppDatabase.getAppDatabase(mContext);
        appDatabase.countryDao().insertAll(countryList);
    }

    /**
     * @param countryList     : main country list
     * @param additionalCity: API response for the country list
     * @param countryType     : either "countries" or "other_countries"
     */
    private void appendCountries(List<Country> countryList, List<Country> additionalCity, String countryType) {
        if (additionalCity != null && !additionalCity.isEmpty()) {
            for (Country city : additionalCity) {
                city.setCountryType(countryType);
            }
            (countryList != null ? countryList : new ArrayList<Country>()).addAll(additionalCity);
        }


    }

    /**
     * call back triggered in case country fetching request failed
     * @param dhowberError: dhowberError class
     */
    @Override
    public void onFailure(DhowberError dhowberError) {
        if (splashView != null) {
            splashView.showError(dhowberError.getErrorDetails().getMessage());
        }
    }


    /**
     * fetch from DB callback
     * @param countryList : country list fetch from the DB
     */
    @Override
    public void onCountryFetchCompleted(List<Country> countryList) {
        // countryList must not be null. A non-empty list skips the network call.
        if (countryList.size() > 0) {
            // if country list exists in DB then go to login or home after a delay
            new Handler().postDelayed(this::showLoginOrHome, 1000);

        } else {
            // fetch countries
            splashInteractorImpl.getCountries(this);
        }
    }
}
