/*
 * The main screen: a bottom navigation over five tabs, shown one at a time in home_container by
 * index: 0 search, 1 quotes, 2 trips, 3 notifications, 4 profile. The tab to open comes from the
 * "selected_tab_position" extra (0 when absent or out of range); a "vesselId" extra opens the
 * trips tab filtered to that vessel. The intent data (a shared post link) is held until the search
 * tab takes it through getIntentData/setIntentData. Without an access token only the search tab
 * opens; another tab sends the user to SignInActivity with that tab position, so sign-in can come
 * back to it. While it exists it hears AuthTokenClearedEvent: when the server no longer takes the
 * session, the session ends and sign-in opens in place of the app's screens. As the tabs'
 * GetCountListener it hides and shows the navigation while a tab's filter panel is open and
 * passes the trips filter's match count on to that panel; Back goes to the tab first, which
 * closes its panel or selection before the screen is left. A quote changed on its details screen
 * (QuoteDetailsActivity's update broadcast) reloads the quotes tab; a trip created or changed
 * (the trip-list update broadcast) reloads the trips tab.
 */
package com.zalvavo.carrier.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.FilterFragment;
import com.zalvavo.carrier.ui.auth.view.SignInActivity;
import com.zalvavo.carrier.ui.notifications.view.NotificationsFragment;
import com.zalvavo.carrier.ui.quotes.view.QuoteDetailsActivity;
import com.zalvavo.carrier.ui.quotes.view.QuotesFragment;
import com.zalvavo.carrier.ui.search.view.SearchFragment;
import com.zalvavo.carrier.ui.trips.view.CreateTripActivity;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.GetCountListener;
import com.zalvavo.carrier.ui.trips.view.TripsFilterFragment;
import com.zalvavo.carrier.ui.trips.view.TripsFragment;
import com.zalvavo.carrier.ui.user_profile.view.ProfileFragment;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.events.AuthTokenClearedEvent;
import com.solvavex.core.api.models.CurrentTimeResponse;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.CurrentTimeErrorDialogFragment;
import com.solvavex.core.views.interfaces.CurrentTimeView;
import com.solvavex.core.views.presenter.ServerTimePresenterImpl;
import com.solvavex.core.views.presenter.interfaces.ServerTimePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class HomeActivity extends BaseActivity implements GetCountListener, FilterFragment.onFilterItemClicked, CurrentTimeView {

    private static final String SELECTED_TAB_POSITION = "selected_tab_position";
    private static final String VESSEL_ID = "vesselId";
    private static final String TRIPS_FILTER_TAG = "TripsFilterFragment";

    private static final int SEARCH_TAB = 0;
    private static final int QUOTES_TAB = 1;
    private static final int TRIPS_TAB = 2;
    private static final int NOTIFICATIONS_TAB = 3;
    private static final int PROFILE_TAB = 4;
    private static final int TAB_COUNT = 5;

    private BottomNavigationView mNavigationView;
    /**
     * The tab fragment last put into home_container; set as soon as the transaction is made, so
     * getFragment returns the new tab right after setSelection.
     */
    private Fragment mFragment;
    private int mSelectedPosition = -1;
    private Uri mIntentData;
    private ServerTimePresenter mServerTimePresenter;
    /**
     * A trip created or changed elsewhere (TRIP_LIST_UPDATE) refreshes the trips tab's lists; a new
     * trip is also announced there.
     */
    private final BroadcastReceiver mTripListReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mFragment instanceof TripsFragment && mFragment.isAdded() && intent.getBooleanExtra("is_list_updated", false)) {
                ((TripsFragment) mFragment).updateList(intent.getBooleanExtra("new_trip", false));
            }
        }
    };
    /**
     * A quote changed on its details screen (tag, expiry, acceptance): the quotes tab reloads.
     */
    private final BroadcastReceiver mQuoteUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mFragment instanceof QuotesFragment && mFragment.isAdded()) {
                ((QuotesFragment) mFragment).onQuoteUpdated(intent.getExtras());
            }
        }
    };

    /**
     * A trip created (new_trip) or changed elsewhere: the trips tab reloads its lists.
     */
    private final BroadcastReceiver mTripListUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mFragment instanceof TripsFragment && intent.getBooleanExtra(CreateTripActivity.IS_LIST_UPDATED, false)) {
                ((TripsFragment) mFragment).updateList(intent.getBooleanExtra(CreateTripActivity.IS_NEW_TRIP, false));
            }
        }
    };

    /**
     * Opens the home screen on the given tab, carrying over the link the calling screen was
     * opened with. The caller stays on the back stack.
     */
    public static void launch(Activity activity, int selectedTabPosition) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.putExtra(SELECTED_TAB_POSITION, selectedTabPosition);
        if (activity.getIntent().getData() != null) {
            intent.setData(activity.getIntent().getData());
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());

        EventBus.getDefault().register(this);
        mNavigationView = findViewById(R.id.home_bottom_navigation);
        mNavigationView.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        mIntentData = getIntent().getData();
        registerReceiver(mTripListReceiver, new IntentFilter("android.intent.action.TRIP_LIST_UPDATE"));
        registerReceiver(mQuoteUpdatedReceiver, new IntentFilter(QuoteDetailsActivity.QUOTE_UPDATE_INTENT_ACTION));
        registerReceiver(mTripListUpdateReceiver, new IntentFilter(CreateTripActivity.LIST_UPDATE_INTENT_ACTION));
        mServerTimePresenter = new ServerTimePresenterImpl(this);
        mServerTimePresenter.getCurrentServerTime();

        if (savedInstanceState != null && savedInstanceState.containsKey(SELECTED_TAB_POSITION)) {
            // The fragment manager brings back the shown tab by itself.
            mSelectedPosition = savedInstanceState.getInt(SELECTED_TAB_POSITION);
            mFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
            checkMenuItem(mSelectedPosition);
        } else {
            showTab(getTabPosition(getIntent()), getVesselId(getIntent()));
        }
    }

    /**
     * Reached when a screen reopens this one with CLEAR_TOP and SINGLE_TOP (or as a single top):
     * the requested tab is shown again with the new extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getData() != null) {
            mIntentData = intent.getData();
        }
        showTab(getTabPosition(intent), getVesselId(intent));
    }

    /**
     * The server's current time against the device clock: when they are more than the server's
     * threshold (in minutes) apart, the user is told to correct the device's date and time.
     */
    @Override
    public void showTimeErrorPopUp(CurrentTimeResponse currentTime) {
        Date serverTime = Utils.getDateFromString(currentTime.getData().getCurrentTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", "UTC");
        if (serverTime != null && Math.abs(System.currentTimeMillis() - serverTime.getTime())
                > TimeUnit.MINUTES.toMillis(currentTime.getData().getThreshold())) {
            getSupportFragmentManager().beginTransaction()
                    .add(new CurrentTimeErrorDialogFragment(), "")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        mServerTimePresenter.onDestroy();
        unregisterReceiver(mTripListReceiver);
        unregisterReceiver(mQuoteUpdatedReceiver);
        unregisterReceiver(mTripListUpdateReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * DhowberCallback posts this when the server answers that the access token is no longer
     * valid (codes 1000 and 3125): the session ends, as at logout, and sign-in opens on an emptied
     * back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthTokenCleared(AuthTokenClearedEvent event) {
        if (event.isAuthTokenCleared) {
            DhowberPreferenceManager.getInstance().setAccessTokenAvailable(false);
            Intent intent = new Intent(this, SignInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SELECTED_TAB_POSITION, mSelectedPosition);
    }

    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int position = getMenuPosition(item);
        if (position == mSelectedPosition) {
            return true;
        }
        if (position != SEARCH_TAB && !DhowberPreferenceManager.getInstance().accessTokenAvailable()) {
            // A guest has to sign in first; the tab is handed on so sign-in can open it.
            Intent intent = new Intent(this, SignInActivity.class);
            intent.putExtra(SELECTED_TAB_POSITION, position);
            startActivity(intent);
            return false;
        }
        showFragment(position, null);
        return true;
    }

    /**
     * Shows the tab at position (a fresh fragment, also when it is the current tab) and checks its
     * navigation item.
     */
    public void setSelection(int position) {
        showTab(position, null);
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public Uri getIntentData() {
        return mIntentData;
    }

    public void setIntentData(Uri intentData) {
        mIntentData = intentData;
    }

    private void showTab(int position, String vesselId) {
        showFragment(position, vesselId);
        checkMenuItem(position);
    }

    private void showFragment(int position, String vesselId) {
        Fragment fragment;
        switch (position) {
            case QUOTES_TAB:
                fragment = new QuotesFragment();
                break;
            case TRIPS_TAB:
                fragment = TripsFragment.newInstance(vesselId);
                break;
            case NOTIFICATIONS_TAB:
                fragment = new NotificationsFragment();
                break;
            case PROFILE_TAB:
                fragment = new ProfileFragment();
                break;
            case SEARCH_TAB:
            default:
                position = SEARCH_TAB;
                fragment = new SearchFragment();
                break;
        }
        mSelectedPosition = position;
        mFragment = fragment;
        // A new tab always starts with the navigation shown.
        mNavigationView.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Checking the item directly does not call the selection listener.
     */
    private void checkMenuItem(int position) {
        if (position >= 0 && position < mNavigationView.getMenu().size()) {
            mNavigationView.getMenu().getItem(position).setChecked(true);
        }
    }

    private int getMenuPosition(MenuItem item) {
        for (int i = 0; i < mNavigationView.getMenu().size(); i++) {
            if (mNavigationView.getMenu().getItem(i).getItemId() == item.getItemId()) {
                return i;
            }
        }
        return SEARCH_TAB;
    }

    private int getTabPosition(Intent intent) {
        int position = intent.getIntExtra(SELECTED_TAB_POSITION, SEARCH_TAB);
        return position >= 0 && position < TAB_COUNT ? position : SEARCH_TAB;
    }

    /**
     * The vessel id arrives as a number from VesselDetailsActivity; the trips tab takes it as text.
     */
    private String getVesselId(Intent intent) {
        if (intent.getExtras() == null) {
            return null;
        }
        Object vesselId = intent.getExtras().get(VESSEL_ID);
        return vesselId != null ? String.valueOf(vesselId) : null;
    }

    /**
     * The tab gets Back first: its handleOnBackPress returns false when it only closed its filter
     * panel or selection.
     */
    @Override
    public void onBackPressed() {
        if (mFragment instanceof TripsFragment && !((TripsFragment) mFragment).handleOnBackPress()) {
            return;
        }
        if (mFragment instanceof QuotesFragment && !((QuotesFragment) mFragment).handleOnBackPress()) {
            return;
        }
        if (mFragment instanceof NotificationsFragment && !((NotificationsFragment) mFragment).handleOnBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The trips tab reports the number of trips that match the filter being chosen; it is shown
     * in the tab's filter panel, as the other filter panels show theirs.
     */
    @Override
    public void onGetCount(int count) {
        if (mFragment == null || !mFragment.isAdded()) {
            return;
        }
        Fragment filterFragment = mFragment.getChildFragmentManager().findFragmentByTag(TRIPS_FILTER_TAG);
        if (filterFragment instanceof TripsFilterFragment) {
            ((TripsFilterFragment) filterFragment).setFilterResultCount(count);
        }
    }

    @Override
    public void showNavigationMenu() {
        mNavigationView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNavigationMenu() {
        mNavigationView.setVisibility(View.GONE);
    }

    /**
     * The filter panels of the quotes, trips and notifications tabs are FilterFragments, which
     * report to their activity: each choice goes on to the tab that is showing.
     */
    @Override
    public void onFilterSelected(FilterItem filterItem, String fieldName) {
        if (mFragment instanceof QuotesFragment) {
            ((QuotesFragment) mFragment).onFilterSelected(filterItem, fieldName);
        } else if (mFragment instanceof TripsFragment) {
            ((TripsFragment) mFragment).onFilterSelected(filterItem, fieldName);
        } else if (mFragment instanceof NotificationsFragment) {
            ((NotificationsFragment) mFragment).onFilterSelected(filterItem, fieldName);
        }
    }

    @Override
    public void onFilterResetSelected() {
        if (mFragment instanceof QuotesFragment) {
            ((QuotesFragment) mFragment).onFilterResetSelected();
        } else if (mFragment instanceof TripsFragment) {
            ((TripsFragment) mFragment).onFilterResetSelected();
        } else if (mFragment instanceof NotificationsFragment) {
            ((NotificationsFragment) mFragment).onFilterResetSelected();
        }
    }

    @Override
    public void onFilterApplySelected(String fieldName, String filterKey) {
        if (mFragment instanceof QuotesFragment) {
            ((QuotesFragment) mFragment).onFilterApplySelected(fieldName, filterKey);
        } else if (mFragment instanceof TripsFragment) {
            ((TripsFragment) mFragment).onFilterApplySelected(fieldName, filterKey);
        } else if (mFragment instanceof NotificationsFragment) {
            ((NotificationsFragment) mFragment).onFilterApplySelected();
        }
    }
}
