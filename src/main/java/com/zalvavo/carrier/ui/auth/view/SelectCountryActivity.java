/*
 * Shows a searchable single-column list of countries and returns the one the user picks to the
 * calling activity. Callers start it through launchForResult, which puts the full country list,
 * the current selection and a listing type into the intent. onCreate binds the views and creates
 * the presenter, and readExtras hands the list to that presenter, which calls back
 * setCountriesList with display items. The first delivered list builds the adapter and later ones
 * only refresh it. Text typed in the action bar's SearchView goes to the adapter's filter, and
 * choosing a row stores the country and calls finish, which puts mSelectedCountry in a RESULT_OK
 * result.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.models.CountryListItem;
import com.zalvavo.carrier.ui.auth.presenter.SelectCountryPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SelectCountryPresenter;
import com.zalvavo.carrier.ui.auth.view.adapter.SelectCountryAdapter;
import com.zalvavo.carrier.ui.auth.view.interfaces.SelectCountryView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryActivity extends BaseActivity implements SelectCountryView,
        SelectCountryAdapter.CountryAdapterListener, SearchView.OnQueryTextListener {

    private static final String COUNTRIES = "countries";
    private static final String LISTING_TYPE = "listing_type";

    /**
     * Values for the listing type extra: COUNTRY_CODE picks the country code title, COUNTRY_NAME
     * the country name title, and the value also reaches the adapter through setType.
     */
    public static final int COUNTRY_CODE = 0;
    public static final int COUNTRY_NAME = 1;

    /**
     * Public because the caller reads the picked country from the result intent under this key,
     * the same key that carries the incoming selection.
     */
    public static final String SELECTED_COUNTRY = "selected_country";

    /**
     * The list must be an ArrayList, because it is cast to one so it can go into the intent as a
     * Serializable extra.
     */
    public static void launchForResult(Activity activity, List<Country> countries,
                                       Country selectedCountry, int listingType, int requestCode) {
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        intent.putExtra(COUNTRIES, (ArrayList<Country>) countries);
        intent.putExtra(LISTING_TYPE, listingType);
        intent.putExtra(SELECTED_COUNTRY, selectedCountry);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.country_rlv)
    FastScrollRecyclerView mCountryRV;

    private List<CountryListItem> mCountries;
    private SelectCountryPresenter mSelectCountryPresenter;
    /**
     * Starts as the incoming selection and is replaced on a pick; finish returns whatever it
     * holds, so leaving without a pick hands back the incoming country, or null if none was
     * passed.
     */
    private Country mSelectedCountry = null;
    private SelectCountryAdapter mSelectCountryAdapter;
    private int mType = COUNTRY_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set and bound before initListView touches mCountryRV,
        // and the presenter must exist before readExtras calls formatCountries; super.onCreate
        // runs last.
        setContentView(R.layout.activity_select_country);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        ButterKnife.bind(this);
        initListView();
        mSelectCountryPresenter = new SelectCountryPresenterImpl(this);
        readExtras();
        setActionBarText(true);
        setActivityTitle(mType);
        super.onCreate(savedInstanceState);
    }

    private void readExtras() {
        if (getIntent() != null) {
            mSelectedCountry = (Country) getIntent().getSerializableExtra(SELECTED_COUNTRY);
            // A missing listing type falls back to COUNTRY_NAME, matching the field's default.
            mType = getIntent().getIntExtra(LISTING_TYPE, COUNTRY_NAME);
            // The presenter gets both the raw list and the current selection and answers through
            // setCountriesList.
            mSelectCountryPresenter.formatCountries((List<Country>) getIntent().
                    getSerializableExtra(COUNTRIES), mSelectedCountry);
        }
    }

    private void initListView() {
        // In onCreate no adapter exists yet, so the layout manager is always set here.
        if (mSelectCountryAdapter == null) {
            mCountryRV.setLayoutManager(getListViewLayoutManager());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setActivityTitle(int type) {
        if (getSupportActionBar() != null) {
            if (type == COUNTRY_CODE) {
                getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_select_country_code));
            } else if (type == COUNTRY_NAME) {
                getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_select_country));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        searchIcon.setImageResource(R.drawable.search);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public Context getContext() {
        return SelectCountryActivity.this;
    }

    @Override
    public void setCountriesList(List<CountryListItem> countryList) {
        mCountries = new ArrayList<>();
        mCountries.addAll(countryList);
        // Only the first delivered list creates and attaches an adapter; later calls just notify
        // the existing one.
        if (mSelectCountryAdapter == null) {
            mCountryRV.setAdapter(getAdapter());
        } else {
            setAdapterData();
        }
    }

    private void setAdapterData() {
        if (mSelectCountryAdapter != null) {
            mSelectCountryAdapter.notifyDataSetChanged();
        }
    }

    private SelectCountryAdapter getAdapter() {
        // The adapter receives the current selection and this activity as its
        // CountryAdapterListener, so row taps come back to onCountrySelected.
        mSelectCountryAdapter = new SelectCountryAdapter(this, mCountries, mSelectedCountry, this);
        mSelectCountryAdapter.setType(mType);
        return mSelectCountryAdapter;
    }

    private GridLayoutManager getListViewLayoutManager() {
        // A span count of 1 makes the grid behave as a plain vertical list.
        int spanCount = 1;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        return layoutManager;
    }

    @Override
    public void onCountrySelected(Country country) {
        mSelectedCountry = country;
        // No separate result is built here, because the finish override returns the stored
        // country.
        finish();
    }

    @Override
    public void finish() {
        // Overridden so that any call to finish sets RESULT_OK with the current selection before
        // the activity closes.
        Intent intent = new Intent();
        intent.putExtra(SELECTED_COUNTRY, mSelectedCountry);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens on
        // every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke filters the adapter's list, and returning false lets the SearchView keep
        // its default behaviour.
        mSelectCountryAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        mSelectCountryPresenter.onDestroy();
        super.onDestroy();
    }

}
