/*
 * Lets the user choose several countries from a searchable list, showing the chosen ones as a
 * horizontal row of chips that can be closed, and returns the choice to the caller.
 * launchForResult passes all countries and the current selection, and readExtras keeps that
 * selection in mSelectedCountry and hands the countries to the presenter, which calls back
 * setCountriesList. One mSelectedCountry list is given to both the multi-selection adapter and the
 * chip adapter. After each selection callback the activity refreshes the chips and shows or hides
 * the chip row by whether that list is empty. The OK button and back press both return RESULT_OK
 * with the list adapter's selected countries.
 */
package com.zalvavo.carrier.ui.auth.view;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.auth.models.CountryListItem;
import com.zalvavo.carrier.ui.auth.presenter.SelectCountryChipPresenterImpl;
import com.zalvavo.carrier.ui.auth.presenter.interfaces.SelectCountryChipPresenter;
import com.zalvavo.carrier.ui.auth.view.adapter.ChipAdapter;
import com.zalvavo.carrier.ui.auth.view.adapter.CountryMultiSelectionAdapter;
import com.zalvavo.carrier.ui.auth.view.interfaces.SelectCountryChipView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.Country;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryChipActivity extends BaseActivity implements
        SelectCountryChipView, SearchView.OnQueryTextListener,
        ChipAdapter.ChipAdapterListener,
        CountryMultiSelectionAdapter.CountryMultiSelectListener {

    private static final String COUNTRIES = "countries";
    /**
     * The same key carries the incoming selection and the returned one.
     */
    private static final String SELECTED_COUNTRY = "selected_country";

    /**
     * Both lists must be ArrayLists, because each is cast to one to go into the intent as a
     * Serializable extra.
     */
    public static void launchForResult(Activity activity, List<Country> countries,
                                       List<Country> selectedCountries, int requestCode) {
        Intent intent = new Intent(activity, SelectCountryChipActivity.class);
        intent.putExtra(COUNTRIES, (ArrayList<Country>) countries);
        intent.putExtra(SELECTED_COUNTRY, (ArrayList<Country>) selectedCountries);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.country_rlv)
    RecyclerView mCountryRV;

    @BindView(R.id.chip_rv)
    RecyclerView mChipRV;

    @BindView(R.id.ok_cv)
    CardView mOkCard;

    private List<CountryListItem> mCountries;
    private SelectCountryChipPresenter mSelectCountryChipPresenter;
    /**
     * Shared with both adapters, so the emptiness checks below reflect the selection those
     * adapters hold.
     */
    private List<Country> mSelectedCountry = null;
    private CountryMultiSelectionAdapter mSelectCountryAdapter;
    private ChipAdapter mChipAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before initListView, and the presenter created before
        // readExtras calls formatCountries; super.onCreate runs last.
        setContentView(R.layout.activity_select_country_chip);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(getClass().getName());
        ButterKnife.bind(this);
        initListView();
        mSelectCountryChipPresenter = new SelectCountryChipPresenterImpl(this);
        readExtras();
        setActionBarText(true);
        super.onCreate(savedInstanceState);
    }

    private void readExtras() {
        if (getIntent() != null) {
            mSelectedCountry = (List<Country>) getIntent().getSerializableExtra(SELECTED_COUNTRY);
            // A missing selection becomes an empty list, so the adapters get a list and the
            // isEmpty checks need no null test.
            if (mSelectedCountry == null) {
                mSelectedCountry = new ArrayList<>();
            }
            mSelectCountryChipPresenter.formatCountries((List<Country>) getIntent().
                    getSerializableExtra(COUNTRIES));
        }
    }

    private void initListView() {
        if (mSelectCountryAdapter == null) {
            mCountryRV.setLayoutManager(getListViewLayoutManager());
        }
        // The chip row scrolls horizontally, unlike the vertical country list.
        if (mChipAdapter == null) {
            mChipRV.setLayoutManager(getHorizontalListViewLayoutManager());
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        ImageView searchIcon = searchView.findViewById(R.id.search_button);
        searchIcon.setImageResource(R.drawable.search);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public Context getContext() {
        return SelectCountryChipActivity.this;
    }

    @Override
    public void setCountriesList(List<CountryListItem> countryList) {
        mCountries = new ArrayList<>();
        mCountries.addAll(countryList);
        // On the first delivered list both adapters are created; later calls only notify them.
        if (mSelectCountryAdapter == null) {
            mCountryRV.setAdapter(getAdapter());
        } else {
            setAdapterData();
        }

        if (mChipAdapter == null) {
            mChipRV.setAdapter(getChipAdapter());
        } else {
            setChipAdapterData();
        }

        // For example, launching with no preselected countries hides the chip row, while two
        // preselected countries show it.
        if (mSelectedCountry.isEmpty()) {
            mChipRV.setVisibility(View.GONE);
        } else {
            mChipRV.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapterData() {
        if (mSelectCountryAdapter != null) {
            mSelectCountryAdapter.notifyDataSetChanged();
        }
    }

    private void setChipAdapterData() {
        if (mChipAdapter != null) {
            mChipAdapter.notifyDataSetChanged();
        }
    }

    private CountryMultiSelectionAdapter getAdapter() {
        // The list adapter gets the shared selection and this activity as its listener, so
        // selection changes come back to onCountrySelected and onCountryDeselected.
        mSelectCountryAdapter = new CountryMultiSelectionAdapter(this, mCountries,
                mSelectedCountry, this);
        return mSelectCountryAdapter;
    }

    private RecyclerView.Adapter getChipAdapter() {
        mChipAdapter = new ChipAdapter(mSelectedCountry, this, this);
        return mChipAdapter;
    }

    private GridLayoutManager getListViewLayoutManager() {
        int spanCount = 1;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        return layoutManager;
    }

    private LinearLayoutManager getHorizontalListViewLayoutManager() {
        // Horizontal, with items laid out from the start rather than reversed.
        return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Only the country list is filtered; the chip row always shows the whole selection.
        mSelectCountryAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    protected void onDestroy() {
        mSelectCountryChipPresenter.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.ok_bt)
    void onOkButtonPressed() {
        // The result comes from the list adapter's getSelectedCountries, cast to ArrayList so it
        // can be put as a Serializable extra.
        ArrayList<Country> selectedCountries = (ArrayList<Country>)
                mSelectCountryAdapter.getSelectedCountries();
        Intent intent = new Intent();
        intent.putExtra(SELECTED_COUNTRY, selectedCountries);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press also returns RESULT_OK with the current selection, so leaving this way keeps
        // the changes; the result is set before super.onBackPressed closes the screen.
        List<Country> selectedCountries = mSelectCountryAdapter.getSelectedCountries();
        Intent intent = new Intent();
        intent.putExtra(SELECTED_COUNTRY, (ArrayList<Country>)selectedCountries);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onCountrySelected(Country country) {
        if (country == null) {
            return;
        }
        // On the first pick from an empty selection the list grows to one item and the row, hidden
        // until then, is shown.
        mChipAdapter.notifyDataSetChanged();
        if (!mSelectedCountry.isEmpty() && mChipRV.getVisibility() == View.GONE) {
            mChipRV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCountryDeselected(Country country) {
        if (country != null) {
            // The emptiness check runs after the refresh. It only hides the chips if the
            // shared list was already emptied by the adapter.
            if (mSelectedCountry != null) {
                mChipAdapter.notifyDataSetChanged();
                if (mSelectedCountry.isEmpty()) {
                    mChipRV.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onChipClose(Country country) {
        if (country == null) {
            return;
        }
        // Removal goes through the list adapter instead of editing mSelectedCountry here; the
        // emptiness check runs afterwards so closing the last chip hides the row.
        mSelectCountryAdapter.setItemDeselected(country);
        if (mSelectedCountry.isEmpty()) {
            mChipRV.setVisibility(View.GONE);
        }
    }
}
