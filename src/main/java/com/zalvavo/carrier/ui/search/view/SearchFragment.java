/*
 * Hosts the search screen: a two-tab bar (cargo, chartering) whose selected tab decides which
 * child fragment fills the search_vp container, plus a bottom panel and a recent-searches link
 * shown only when an access token is stored. On every resume it forwards any deep-link URI held by
 * HomeActivity to SearchResultsActivity, clears that URI, and then re-applies the signed-in
 * layout, which can also open a pending rating. View creation binds the views, sets the toolbar
 * and builds the tabs, in that order. Results from the recent-searches screen go to the child
 * fragment of the matching tab, or switch tabs and create that fragment with the result extras as
 * its arguments.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.auth.view.TouchIdHandler;
import com.zalvavo.carrier.ui.bookings.view.RatingActivity;
import com.google.android.material.tabs.TabLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.FontCache;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.Objects;

public class SearchFragment extends BaseFragment implements TouchIdHandler.TouchIdHandlerCallBack {

    /**
     * Views assigned by ButterKnife.bind in onCreateView and set back to null by the binding's
     * unbind.
     */
    @BindView(R.id.search_tl)
    TabLayout mTabLayout;
    @BindView(R.id.search_vp)
    FrameLayout mViewPager;
    @BindView(R.id.search_bottom_container)
    FrameLayout mBottomContainer;
    @BindView(R.id.view_recent_searches_tv)
    RobotoTextView mRecentSearches;
    @BindView(R.id.appbar_toolbar)
    Toolbar toolbar;
    /**
     * Host activity, set in onAttach only when the context is a BaseActivity; setActionBar and the
     * tab font code dereference it, so the fragment assumes such a host.
     */
    private BaseActivity activity;
    /**
     * True when no access token is stored, meaning the user is exploring without signing in;
     * recomputed on each resume.
     */
    private boolean mSkipAndExplore;

    /**
     * Opens search results for pending intent data and refreshes the signed-in state
     */

    @Override
    public void onResume() {
        super.onResume();
        mSkipAndExplore = !DhowberPreferenceManager.getInstance().accessTokenAvailable();
        if (activity instanceof HomeActivity) {
            // Clearing both the HomeActivity copy and the activity intent's data stops the same
            // URI from opening results again on the next resume.
            Uri intentUri = ((HomeActivity) activity).getIntentData();
            if (intentUri != null) {
                SearchResultsActivity.startActivity(activity, intentUri);
                ((HomeActivity) activity).setIntentData(null);
                activity.getIntent().setData(null);
            }
        }
        // Runs on every resume, after the deep-link check, so the bottom panel and link follow a
        // sign-in or sign-out that happened while the screen was away.
        handleSkipAndExplore();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
    }

    private void setActionBar() {
        // getResources needs the fragment to be attached, so nothing is styled when it is not
        // added.
        if (isAdded()) {
            activity.setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
            activity.setTitleText(getResources().getString(R.string.menu_search));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_search, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Binding has to come before setActionBar and initialize, which read toolbar and
        // mTabLayout.
        ButterKnife.bind(this, view);
        setActionBar();
        initialize();
        return view;
    }

    @OnClick(R.id.view_recent_searches_tv)
    void onViewRecentSearchesClicked() {
        // The chosen search comes back through onActivityResult under REQUEST_CODE_SEARCH.
        RecentSearchListActivity.launch(this, AppConstants.REQUEST_CODE_SEARCH);
    }

    private void initialize() {
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_color_primary));
        // The first color is for unselected tab text, the second for the selected tab.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.app_text_label_color), getResources().getColor(R.color.app_color_primary));
        setTabViewContent();
    }

    /**
     * Check if it must allow to explore app without signup
     */

    private void handleSkipAndExplore() {
        mSkipAndExplore = !DhowberPreferenceManager.getInstance().accessTokenAvailable();
        if (mSkipAndExplore) {
            mBottomContainer.setVisibility(View.GONE);
            mRecentSearches.setVisibility(View.GONE);
        } else {
            mBottomContainer.setVisibility(View.VISIBLE);
            // While signed in, each resume replaces the bottom container with a new
            // SearchBottomFragment instance.
            loadFragment(SearchBottomFragment.newInstance(true), R.id.search_bottom_container);
            mRecentSearches.setVisibility(View.VISIBLE);
            // The rating screen opens only when a rating is pending, the account is valid and the
            // permission check passes; in every other case the stored booking id is reset to 0 and
            // the flag cleared, so a pending rating for a user who fails the check is dropped
            // rather than kept for later.
            if (DhowberPreferenceManager.getInstance().getIsPendingRating() && Utils.isValidAccountUser()
                    && Utils.hasUserPermission("booking_full", "booking_edit", "booking_edit")) {
                RatingActivity.launch(getActivity(), DhowberPreferenceManager.getInstance().getPendingRatingBookingId());
            } else {
                DhowberPreferenceManager.getInstance().savePendingRatingBookingId(0);
                DhowberPreferenceManager.getInstance().saveIsPendingRating(false);
            }
        }
    }

    /**
     * Load Fragment to tab
     *
     * @param fragment Fragment to be loaded
     * @param view     View resource to load the fragment
     */
    private void loadFragment(Fragment fragment, int view) {
        // The child manager scopes the content to this fragment, and replace leaves exactly one
        // fragment in the target container.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Objects.requireNonNull(childFragmentManager);
        childFragmentManager.beginTransaction().replace(view, fragment).commit();
    }

    /**
     * adds the tab possitons and selection
     */

    private void setTabViewContent() {
        // Tab order is fixed: index 0 is cargo and index 1 is chartering; onTabSelected and
        // setSelectedTab both rely on these positions.
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.label_cargo));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.label_chartering));
        // Cargo content is loaded up front to match tab 0, which is the tab given the medium font
        // below.
        loadFragment(new SearchCargoFragment(), R.id.search_vp);
        Typeface typeFaceSelected = FontCache.get(activity.getString(R.string.roboto_medium), activity);
        Typeface typeFaceNotSelected = FontCache.get(activity.getString(R.string.roboto_regular), activity);
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            // With the two tabs, index 0 gets the medium face and index 1 the regular face.
            Typeface typeface = i == 0 ? typeFaceSelected : typeFaceNotSelected;
            Utils.updateTypeFaceForTab(mTabLayout, i, typeface);
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 means chartering; each selection builds a new
                // fragment, so the previous tab's fragment and its state are discarded.
                if (tab.getPosition() == 0) {
                    loadFragment(new SearchCargoFragment(), R.id.search_vp);
                } else {
                    loadFragment(new SearchCharteringFragment(), R.id.search_vp);
                }
                Typeface typeFace;
                typeFace = FontCache.get(activity.getString(R.string.roboto_medium), activity);
                Utils.updateTypeFaceForTab(mTabLayout, tab.getPosition(), typeFace);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Typeface typeFace;
                // The tab being left goes back to the regular face, while onTabSelected gives the
                // new tab the medium face.
                typeFace = FontCache.get(activity.getString(R.string.roboto_regular), activity);
                Utils.updateTypeFaceForTab(mTabLayout, tab.getPosition(), typeFace);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only handles results from the recent-searches screen (REQUEST_CODE_SEARCH) that return OK with
        // extras; anything else is ignored.
        if (requestCode != AppConstants.REQUEST_CODE_SEARCH || resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        // Whichever child fragment currently fills search_vp.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.search_vp);
        // A missing is_chartering extra counts as cargo; for example, is_chartering true while the
        // cargo fragment is showing leads to setSelectedTab(1, extras).
        if (data.getBooleanExtra("is_chartering", false)) {
            if (fragment instanceof SearchCharteringFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            } else {
                setSelectedTab(1, data.getExtras());
            }
        } else {
            if (fragment instanceof SearchCargoFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            } else {
                setSelectedTab(0, data.getExtras());
            }
        }
    }

    /**
     * Selecting a tab that is not already selected fires onTabSelected, which queues an
     * argument-less fragment; the replace here is queued after it, so the instance carrying the
     * bundle ends up in the container.
     */
    private void setSelectedTab(int index, Bundle bundle) {
        TabLayout.Tab tab = mTabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
        BaseFragment baseFragment;
        if (index == 0) {
            baseFragment = new SearchCargoFragment();
            loadFragment(baseFragment, R.id.search_vp);
        } else {
            baseFragment = new SearchCharteringFragment();
            loadFragment(baseFragment, R.id.search_vp);
        }
        // commit() is asynchronous, so the arguments are in place before the queued transaction
        // attaches the fragment.
        baseFragment.setArguments(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * TouchIdHandler callbacks have no effect on this screen.
     */
    @Override
    public void onTouchIdAuthenticationFailed() {

    }

    @Override
    public void onTouchIdAuthenticationSuccess() {

    }

    @Override
    public void onRefreshTokenUpdated() {

    }
}
