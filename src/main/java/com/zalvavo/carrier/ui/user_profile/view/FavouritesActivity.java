/*
 * Lists the user's favourites and opens CompanyDetailsActivity for a tapped entry. onCreate
 * registers on the EventBus, binds the views, sets up the toolbar and calls init. init builds the
 * list once and asks a new presenter for the favourites. The reply lands in
 * onFavouritesListFetched, which swaps the data into the adapter and shows or hides the empty
 * text. When CompanyDetailsActivity posts a FavouriteVesselEvent, onEvent reruns init, so the list
 * reloads after a favourite changes.
 */
package com.zalvavo.carrier.ui.user_profile.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.user_profile.adapters.FavouritesAdapter;
import com.zalvavo.carrier.ui.user_profile.presenter.FavouritesPresenterImpl;
import com.zalvavo.carrier.ui.user_profile.view.interfaces.FavouritesView;
import com.zalvavo.carrier.ui.user_profile.view.receiver.FavouriteVesselEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.Favourite;
import com.solvavex.core.api.models.FavouritesResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.CustomRVItemTouchListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FavouritesActivity extends BaseActivity implements FavouritesView,
        CustomRVItemTouchListener.RecyclerViewItemClickListener, FavouritesAdapter.FavouriteItemActionListener {

    @BindView(R.id.favourites_rlv)
    RecyclerView favouritesRV;

    @BindView(R.id.empty_text)
    TextView emptyView;

    /**
     * Holds the same list last given to the adapter; onClickedItem uses adapter positions as
     * indexes into it, so the two must stay in step.
     */
    private List<Favourite> favouritesList = new ArrayList<>();

    private FavouritesAdapter favouritesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourites);

        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }

        // Registered in onCreate rather than onStart, so events posted while
        // CompanyDetailsActivity is on top still reach this screen. The matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);
        setActionBar();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the reload touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavouriteVesselEvent event) {
        init();
    }

    /**
     * Thanks to its null-adapter guard, initListView is a no-op on later calls, so a reload from
     * onEvent only fetches again. It never adds a second adapter or touch listener.
     */
    private void init() {
        initListView();
        FavouritesPresenterImpl presenter = new FavouritesPresenterImpl(this);
        presenter.getFavourites();
    }

    private void setActionBar() {
        AppBarLayout appBar = findViewById(R.id.app_bar);
        Toolbar toolbar = appBar.findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        // Fails at once with a NullPointerException if the toolbar did not become the action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    private void initListView() {
        if (favouritesAdapter == null) {
            favouritesAdapter = new FavouritesAdapter(this, favouritesList, this);
            favouritesRV.setLayoutManager(getListViewLayoutManager());
            favouritesRV.setAdapter(favouritesAdapter);
            favouritesRV.addOnItemTouchListener(new CustomRVItemTouchListener(this, favouritesRV, this));
        }
    }

    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.scrollToPosition(0);
        return linearLayoutManager;
    }

    public static void launch(Activity activity){
        Intent intent = new Intent(activity, FavouritesActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Returns true for every item, so menu selections are never passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onFavouritesListFetched(FavouritesResponse scheduleResponse) {
        if (scheduleResponse.getData() != null) {
            updateDataSource(scheduleResponse.getData().getFavourites());
        }
    }

    /**
     * A null list leaves the old data in place. The empty text still follows the adapter's current
     * count, so a reply with zero favourites shows it.
     */
    private void updateDataSource(List<Favourite> schedulesList) {
        if (schedulesList != null) {
            this.favouritesList = schedulesList;
            favouritesAdapter.updateData(schedulesList);
        }
        emptyView.setVisibility(favouritesAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view, int position) {

    }

    @Override
    public void onLongClick(View view, int position) {

    }

    /**
     * Adapter callback for a tapped row; hands that row's Favourite to the details screen.
     */
    @Override
    public void onClickedItem(int position) {
        CompanyDetailsActivity.launch(this, favouritesList.get(position));
    }
}
