/*
 * Shares the vessel's location for one trip, opened from TripDetailsActivity with the "trip_id"
 * extra. The screen has a plain area with a centre marker where a map would be, and a sliding
 * panel with two rows, the marked location and the device's current location, above the list of
 * places found by the toolbar search. The device's last known location is looked up and turned
 * into an address; searching turns the typed text into places, and tapping one marks it. Either
 * row posts its location through ShareLocationPresenter and closes with RESULT_OK.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.trips.presenter.ShareLocationPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.ShareLocationPresenter;
import com.zalvavo.carrier.ui.trips.view.adpters.PlaceAutocompleteAdapter;
import com.zalvavo.carrier.ui.trips.view.interfaces.AsyncResponse;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.request.ShareLocationRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ShareLocationActivity extends BaseActivity implements AsyncResponse, SearchView.OnQueryTextListener {

    /**
     * Intent extra holding the trip id as an int.
     */
    public static final String TRIP_ID = "trip_id";
    private static final int REQUEST_CODE_LOCATION = 26;
    private static final int MAX_SEARCH_RESULTS = 5;

    @BindView(R.id.trip_list_from_port_country)
    RobotoTextView markedLocationTv;
    @BindView(R.id.trip_list_to_port_country)
    RobotoTextView currentLocationTv;
    @BindView(R.id.exit_full_screen)
    FloatingActionButton exitFullScreen;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.search_list)
    ListView searchListView;
    @BindView(R.id.marker)
    ImageView marker;

    private ShareLocationPresenter mShareLocationPresenter;
    private PlaceAutocompleteAdapter mPlaceAutocompleteAdapter;
    private final ArrayList<AutocompletePrediction> mPlaces = new ArrayList<>();
    private GeocoderTask mSearchTask;
    private int mTripId;
    private Address mCurrentAddress;
    private Address mMarkedAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_location);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        setActionBarText(true);
        setTitleText(getString(R.string.title_activity_share_location));
        // The value is 0 when the extra is missing, and that 0 is what gets posted with the
        // location.
        mTripId = getIntent().getIntExtra(TRIP_ID, 0);
        mShareLocationPresenter = new ShareLocationPresenterImpl();
        initViews();
        // When permission is missing, isLocationPermissionGranted has already asked for it, and
        // the lookup runs later from onRequestPermissionsResult.
        if (isLocationPermissionGranted()) {
            fetchCurrentLocation();
        }
    }

    private void initViews() {
        // The adapter gets the same mPlaces instance that processFinish refills in place, so
        // notifyDataSetChanged is enough to show new results.
        mPlaceAutocompleteAdapter = new PlaceAutocompleteAdapter(this, mPlaces);
        searchListView.setAdapter(mPlaceAutocompleteAdapter);
        // A found place becomes the marked location.
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only AddressPrediction items carry an Address, so a tap on any other prediction
                // type leaves the marked location unchanged.
                AutocompletePrediction place = mPlaceAutocompleteAdapter.getItem(position);
                if (place instanceof AddressPrediction) {
                    mMarkedAddress = ((AddressPrediction) place).address;
                    showMarkedLocation();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_menu, menu);
        // The cast relies on options_menu declaring an item with id search whose action view is an
        // androidx SearchView.
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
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
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra, because each keystroke already started a lookup in
        // onQueryTextChange.
        return false;
    }

    /**
     * Every change starts a new lookup and drops the one still running; empty text clears the list.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (mSearchTask != null) {
            // Cancelling means that task's onPostExecute is never called, so results for older
            // text cannot overwrite those for newer text.
            mSearchTask.cancel(true);
            mSearchTask = null;
        }
        // Whitespace-only text such as "  " counts as empty, which clears the list without calling
        // the geocoder.
        if (TextUtils.isEmpty(newText) || TextUtils.isEmpty(newText.trim())) {
            processFinish(new ArrayList<AutocompletePrediction>());
        } else {
            // A non-null query puts the task in name-search mode, and the location argument is
            // then unused.
            mSearchTask = new GeocoderTask(getApplicationContext(), newText.trim(), null, this);
            mSearchTask.execute();
        }
        return false;
    }

    @Override
    public void processFinish(ArrayList<AutocompletePrediction> places) {
        // The list is cleared and refilled rather than replaced, because the adapter keeps a
        // reference to this exact instance.
        mPlaces.clear();
        mPlaces.addAll(places);
        mPlaceAutocompleteAdapter.notifyDataSetChanged();
        // The panel opens only when something was found, and an empty result leaves it in whatever
        // state it was in.
        if (!places.isEmpty()) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    private boolean isLocationPermissionGranted() {
        // Below Android M, permissions are granted at install time, so no runtime check is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // This side effect starts the system prompt, and its answer arrives in
        // onRequestPermissionsResult with REQUEST_CODE_LOCATION.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_LOCATION) {
            return;
        }
        // Only one permission was requested, so the first grant result decides the outcome, and an
        // empty array counts as a denial.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            fetchCurrentLocation();
        } else {
            showSnackBar(getString(R.string.dont_have_permission));
        }
    }

    /**
     * Takes the newest last known location of the enabled providers and looks up its address; when
     * no address is found, the coordinates stand for it.
     */
    @SuppressLint("MissingPermission")
    private void fetchCurrentLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        if (locationManager != null) {
            // Only enabled providers are checked, and the fix with the latest time wins; for
            // example, a gps fix at time 1000 loses to a network fix at time 2000.
            for (String provider : locationManager.getProviders(true)) {
                Location lastKnown = locationManager.getLastKnownLocation(provider);
                if (lastKnown != null && (location == null || lastKnown.getTime() > location.getTime())) {
                    location = lastKnown;
                }
            }
        }
        // No enabled provider had a cached fix, so mCurrentAddress stays null and the
        // share-current and marker actions show the unavailable message.
        if (location == null) {
            currentLocationTv.setText(getString(R.string.share_location_current_unavailable));
            return;
        }
        final Location currentLocation = location;
        // Passing a null query selects reverse lookup, which asks the geocoder for at most one
        // address at the device's coordinates.
        new GeocoderTask(getApplicationContext(), null, currentLocation, new AsyncResponse() {
            @Override
            public void processFinish(ArrayList<AutocompletePrediction> places) {
                if (!places.isEmpty() && places.get(0) instanceof AddressPrediction) {
                    mCurrentAddress = ((AddressPrediction) places.get(0)).address;
                } else {
                    // This fallback Address has no address lines, so getAddressText shows the
                    // coordinates set just below.
                    mCurrentAddress = new Address(Locale.getDefault());
                }
                // The device's own coordinates are shared, not those of the address found.
                mCurrentAddress.setLatitude(currentLocation.getLatitude());
                mCurrentAddress.setLongitude(currentLocation.getLongitude());
                currentLocationTv.setText(getAddressText(mCurrentAddress));
            }
        }).execute();
    }

    private void showMarkedLocation() {
        markedLocationTv.setText(getAddressText(mMarkedAddress));
    }

    /**
     * Both views bound to the marked location share the same target, which is the address chosen
     * by the marker or by a search result.
     */
    @OnClick({R.id.trip_list_from_port_country, R.id.trip_list_from_port_name})
    void onShareClick() {
        if (mMarkedAddress == null) {
            showSnackBar(getString(R.string.share_location_select_location));
            return;
        }
        shareLocation(mMarkedAddress);
    }

    @OnClick(R.id.to_port_container)
    void onShareCurrentClick() {
        if (mCurrentAddress == null) {
            showSnackBar(getString(R.string.share_location_current_unavailable));
            return;
        }
        shareLocation(mCurrentAddress);
    }

    /**
     * The centre marker marks the point the screen is centred on, which is the current location.
     */
    @OnClick(R.id.marker)
    void markerClick() {
        if (mCurrentAddress == null) {
            showSnackBar(getString(R.string.share_location_current_unavailable));
            return;
        }
        // The marked location becomes the same Address instance as the current one, not a copy.
        mMarkedAddress = mCurrentAddress;
        showMarkedLocation();
        slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Leaves the full-screen view by opening the panel, or closes the open panel again.
     */
    @OnClick(R.id.exit_full_screen)
    void createTripFabClicked() {
        if (slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    private void shareLocation(Address address) {
        ShareLocationRequest shareLocationRequest = new ShareLocationRequest();
        // Coordinates are sent as strings through String.valueOf; for example, a latitude of 51.5
        // becomes "51.5".
        shareLocationRequest.setLastSharedLat(String.valueOf(address.getLatitude()));
        shareLocationRequest.setLastSharedLong(String.valueOf(address.getLongitude()));
        shareLocationRequest.setLocationName(getLocationName(address));
        shareLocationRequest.setAddress(getAddressText(address));
        // The result is set and the screen closes right after postLocation is called, in the same
        // step.
        mShareLocationPresenter.postLocation(mTripId, shareLocationRequest);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The name falls back from feature name to locality and then to the address text, so it is
     * never left empty.
     */
    private static String getLocationName(Address address) {
        if (!TextUtils.isEmpty(address.getFeatureName())) {
            return address.getFeatureName();
        }
        if (!TextUtils.isEmpty(address.getLocality())) {
            return address.getLocality();
        }
        return getAddressText(address);
    }

    /**
     * The first address line, or the coordinates when the address has no lines.
     */
    private static String getAddressText(Address address) {
        // getMaxAddressLineIndex is -1 when the address has no lines, and that check guards the
        // call to getAddressLine(0).
        if (address.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(address.getAddressLine(0))) {
            return address.getAddressLine(0);
        }
        // Locale.UK fixes the decimal point, so latitude 51.5 and longitude -0.12 give "51.500000,
        // -0.120000" whatever the device's locale.
        return String.format(Locale.UK, "%.6f, %.6f", address.getLatitude(), address.getLongitude());
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a late search result from reaching processFinish on a destroyed
        // activity.
        if (mSearchTask != null) {
            mSearchTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * One place found by the geocoder, shown by its name over its address.
     */
    private static class AddressPrediction implements AutocompletePrediction {
        /**
         * This Address always has latitude and longitude, because doInBackground only wraps
         * addresses that have both.
         */
        private final Address address;

        AddressPrediction(Address address) {
            this.address = address;
        }

        @Override
        public CharSequence getPrimaryText(CharacterStyle matchStyle) {
            // The match style is ignored, so no part of the text is highlighted.
            return getLocationName(address);
        }

        @Override
        public CharSequence getSecondaryText(CharacterStyle matchStyle) {
            return getAddressText(address);
        }
    }

    /**
     * Looks up places off the main thread: by name when a query is given, else the address at the
     * location. A failed lookup gives an empty list.
     */
    private static class GeocoderTask extends AsyncTask<Void, Void, ArrayList<AutocompletePrediction>> {
        /**
         * The geocoder is built with the default locale, so the names and address lines it returns
         * follow the device's language.
         */
        private final Geocoder mGeocoder;
        /**
         * A non-null query selects name search, and a null one selects reverse lookup at
         * mLocation.
         */
        private final String mQuery;
        /**
         * mLocation is read only when mQuery is null, and it must then be non-null.
         */
        private final Location mLocation;
        private final AsyncResponse mDelegate;

        GeocoderTask(Context context, String query, Location location, AsyncResponse delegate) {
            mGeocoder = new Geocoder(context, Locale.getDefault());
            mQuery = query;
            mLocation = location;
            mDelegate = delegate;
        }

        @Override
        protected ArrayList<AutocompletePrediction> doInBackground(Void... voids) {
            ArrayList<AutocompletePrediction> places = new ArrayList<>();
            try {
                // A name search asks for up to MAX_SEARCH_RESULTS matches, while a reverse lookup
                // asks for one.
                List<Address> addresses = mQuery != null
                        ? mGeocoder.getFromLocationName(mQuery, MAX_SEARCH_RESULTS)
                        : mGeocoder.getFromLocation(mLocation.getLatitude(), mLocation.getLongitude(), 1);
                if (addresses != null) {
                    for (Address address : addresses) {
                        // Addresses without coordinates are dropped, because Address.getLatitude
                        // and getLongitude throw IllegalStateException when unset, and sharing
                        // needs both.
                        if (address.hasLatitude() && address.hasLongitude()) {
                            places.add(new AddressPrediction(address));
                        }
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                Utils.crashlyticsException(e);
            }
            return places;
        }

        @Override
        protected void onPostExecute(ArrayList<AutocompletePrediction> places) {
            // onPostExecute runs on the main thread, so delegates may update views directly.
            mDelegate.processFinish(places);
        }
    }
}
