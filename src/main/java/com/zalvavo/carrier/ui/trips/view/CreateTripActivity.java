/*
 * Hosts a two-page tab pager for creating a trip and routes the Back action to the fragment on the
 * current page. The two launch overloads either pass a start page directly or pass a bundle of
 * preselected details plus a workflow string. onCreate reads those extras before it builds the
 * adapter, so the adapter gets them and the pager opens on the requested page. A page-change
 * listener keeps fragmentPosition current, and onBackPressed reads it to decide which fragment
 * handles Back.
 */
package com.zalvavo.carrier.ui.trips.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.trips.view.adpters.CreateTripFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

public class CreateTripActivity extends BaseActivity{

    @BindView(R.id.create_trip_tl)
    TabLayout mTabLayout;
    @BindView(R.id.create_trips_vp)
    ViewPager mViewPager;
    public static final String SELECTED_POSITION = "selected_position";
    public static final String LIST_UPDATE_INTENT_ACTION = "android.intent.action.TRIP_LIST_UPDATE";
    public static final String IS_LIST_UPDATED = "is_list_updated";
    public static final String IS_NEW_TRIP = "new_trip";
    /**
     * This key is private, so only the second launch overload can supply preselected details.
     */
    private static final String PRE_SELECTED_DETAILS = "pre_selected_details";
    public static final String WORK_FLOW = "work_flow";

    private CreateTripFragmentPagerAdapter mAdapter;
    /**
     * Defaults to 0 when no position is given. It is written by the pager listener and read by
     * onBackPressed.
     */
    private int fragmentPosition = 0;
    private Bundle mPreselectedDetails;
    private String mWorkFlow;

    /**
     * getExtras reads this position only when no preselected bundle is present.
     */
    public static void launch(Activity activity, int selectedPosition){
        Intent intent = new Intent(activity,CreateTripActivity.class);
        intent.putExtra(SELECTED_POSITION,selectedPosition);
        activity.startActivity(intent);
    }
    /**
     * With this overload the start page comes from the bundle's own SELECTED_POSITION entry, and
     * Bundle.getInt gives 0 when that entry is absent.
     */
    public static void launch(Bundle preSelectedDetails,String workFlow,Activity activity) {
        Intent intent = new Intent(activity,CreateTripActivity.class);
        intent.putExtra(PRE_SELECTED_DETAILS,preSelectedDetails);
        intent.putExtra(WORK_FLOW,workFlow);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_trip);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        ButterKnife.bind(this);
        setActionBarText(true);
        getExtras();
        initialize();
    }

    /**
     * Example: launch(activity, 1) carries no bundle, so the page is 1. With a bundle, only the
     * bundle's position counts. With no extras at all, the page stays 0 and mWorkFlow stays null.
     */
    private void getExtras() {
        if(getIntent().getExtras() != null){
            mPreselectedDetails = getIntent().getBundleExtra(PRE_SELECTED_DETAILS);

            if(mPreselectedDetails != null){
                fragmentPosition = mPreselectedDetails.getInt(SELECTED_POSITION);
            }else{
                fragmentPosition = getIntent().getIntExtra(SELECTED_POSITION,0);
            }
            mWorkFlow = getIntent().getStringExtra(WORK_FLOW);
        }
    }

    //create and attach the pager adapter once
    private void setPagerAdapter(){
        // The adapter is set before setupWithViewPager so the tabs are built from its pages.
        // setCurrentItem then moves to the requested page.
        if(mAdapter == null){
            mAdapter = new CreateTripFragmentPagerAdapter(mPreselectedDetails,mWorkFlow,this,getSupportFragmentManager());
            mViewPager.setAdapter(mAdapter);
            mTabLayout.setupWithViewPager(mViewPager);
            mViewPager.setCurrentItem(fragmentPosition);
            Utils.updateTabUI(this, mTabLayout, fragmentPosition);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // While a swipe is in progress, this holds the left-hand visible page. It
                    // settles on the final page once the scroll ends with offset 0.
                    fragmentPosition = position;
                }

                @Override
                public void onPageSelected(int position) {
                    fragmentPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * The tab colours are set before the adapter so the tabs created by setupWithViewPager use
     * them.
     */
    private void initialize() {
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_color_primary));
        mTabLayout.setTabTextColors(getResources().getColor(R.color.app_text_label_color),getResources().getColor(R.color.app_color_primary));
        setPagerAdapter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The action-bar Up button takes the same path as the system Back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * mAdapter is always set by onCreate before Back can arrive. This method never calls
     * super.onBackPressed, so leaving the screen is up to the page fragments, and any position
     * other than 0 or 1 does nothing.
     */
    @Override
    public void onBackPressed() {

        if(fragmentPosition ==0 && mAdapter.getCargoTripFragment() != null){
            mAdapter.getCargoTripFragment().onBackPressed();
        }else if(fragmentPosition ==1 && mAdapter.getCharteringTripFragment() != null){
            mAdapter.getCharteringTripFragment().onBackPressed();
        }
    }
}
