/*
 * Shows the user's recent searches in a vertical list and lets them either pick one, which is
 * returned to the calling fragment, or select several for deletion. onCreate binds the views,
 * builds the list and presenter, then asks the presenter for the history, which comes back through
 * onGetRecentSearchList or onDeleteRecentSearchList and replaces the list. Selection lives in two
 * places that must stay in step: the mSelectedResults list and each model's selected flag. Whether
 * mSelectedResults is empty decides how a tap behaves, which menu is inflated, what the title says
 * and what the up arrow does. Both confirmation dialogs report back through the same
 * AppOkCancelListener callbacks.
 */
package com.zalvavo.carrier.ui.search.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.search.adapters.RecentSearchesAdapter;
import com.zalvavo.carrier.ui.search.presenter.RecentSearchListPresenterImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.RecentSearchListPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.RecentSearchListView;
import com.google.android.material.appbar.AppBarLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.RecentSearchHistoryModel;
import com.solvavex.core.api.models.RecentSearchListResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.CustomRVItemTouchListener;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecentSearchListActivity extends BaseActivity implements RecentSearchListView,AppOkCancelListener, CustomRVItemTouchListener.RecyclerViewItemClickListener {
    @BindView(R.id.searches_rlv)
    RecyclerView mSearchesRV;
    /**
     * Built once in initListView; later lists reach it through updateData rather than through a
     * new adapter.
     */
    private RecentSearchesAdapter mRecentSearchesAdapter;
    /**
     * Click positions from the touch listener index straight into this list, so it must always be
     * the same list last handed to the adapter; updateDataSource replaces it wholesale.
     */
    private List<RecentSearchHistoryModel> mSearchResults = new ArrayList<>();
    /**
     * Non-empty means selection mode: taps toggle items instead of returning a result, the delete
     * menu replaces clear-all and the up arrow clears the selection.
     */
    private List<RecentSearchHistoryModel> mSelectedResults = new ArrayList<>();
    private RecentSearchListPresenter mRecentSearchesPresenter;
    @BindView(R.id.empty_text)
    TextView mEmptyView;
    private boolean mLongPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_searches);
        if (AppConstants.IS_DEBUG_ENABLED) Utils.crashlyticsLog(this.getClass().getName());
        // Binding must come before setActionBar and init, because initListView uses mSearchesRV,
        // which is null until ButterKnife fills it.
        ButterKnife.bind(this);
        setActionBar();
        init();
    }

    private void initListView() {
        // The guard keeps a repeat call from attaching a second touch listener, which would
        // deliver every tap twice.
        if (mRecentSearchesAdapter == null) {
            mRecentSearchesAdapter = new RecentSearchesAdapter(mSearchResults);
            mSearchesRV.setLayoutManager(getListViewLayoutManager());
            mSearchesRV.setAdapter(mRecentSearchesAdapter);
            // The listener reports taps and long presses by adapter position back to onClick and
            // onLongClick on this activity.
            mSearchesRV.addOnItemTouchListener(new CustomRVItemTouchListener(this, mSearchesRV, this));
        }
    }

    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.scrollToPosition(0);
        return layoutManager;
    }

    @SuppressWarnings("ConstantConditions")
    private void setActionBar() {

        AppBarLayout toolbarView = findViewById(R.id.app_bar);
        Toolbar actionBarToolBar = toolbarView.findViewById(R.id.appbar_toolbar);
        setSupportActionBar(actionBarToolBar);
        ActionBar supportActionBar = getSupportActionBar();
        // setSupportActionBar has just installed the toolbar, so requireNonNull would throw only
        // if no action bar could be created.
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        actionBarToolBar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    private void init() {
        initListView();
        // The presenter is created after the list, so its callbacks always find the adapter ready.
        mRecentSearchesPresenter = new RecentSearchListPresenterImpl(this);
        callSearchesListing();
    }

    private void callSearchesListing() {
        mRecentSearchesPresenter.getRecentSearchList();
    }

    private void showClearAllDialog(){
        // The activity is the listener for this dialog and the delete dialog alike. The clear-all
        // item only appears while nothing is selected, so confirming here passes an empty
        // mSelectedResults to the presenter.
        AppOkCancelDialogFragment dialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                .newInstance(getString(R.string.clear_all), getString(R.string.label_cancel),getString(R.string.clear_all),
                        getString(R.string.clear_confirmation),false);
        dialogFragment.setClickListener(this);
        dialogFragment.show(getSupportFragmentManager(),"");
    }

    /**
     * Started from the fragment, so the result set in onClick is delivered to that fragment's
     * onActivityResult with requestCode.
     */
    public static void launch(BaseFragment baseFragment, int requestCode){
        Intent intent = new Intent(baseFragment.getActivity(), RecentSearchListActivity.class);
        baseFragment.startActivityForResult(intent,requestCode);
    }

    @Override
    public void onGetRecentSearchList(RecentSearchListResponse tripsListResponse) {
        // A response with no data changes nothing, not even the empty-text visibility.
        if (tripsListResponse.getData() != null){
            updateDataSource(tripsListResponse.getData().getHistory());
        }
    }

    private void updateDataSource(List<RecentSearchHistoryModel> searchList){
        // A null history keeps the current list, but the empty text is still recomputed from the
        // adapter count.
        if (searchList != null){
            mSearchResults = searchList;
            mRecentSearchesAdapter.updateData(mSearchResults);
            // Rebuilds the menu, since onCreateOptionsMenu inflates nothing while the list is
            // empty.
            invalidateOptionsMenu();
        }
        mEmptyView.setVisibility(mRecentSearchesAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDeleteRecentSearchList(RecentSearchListResponse tripsListResponse) {
        if (tripsListResponse.getData() != null){
            // The server's message is shown on every response that carries data, not only on
            // failures.
            showError(tripsListResponse.getData().getMessage());
            List<RecentSearchHistoryModel> searchData = tripsListResponse.getData().getHistory();
            if (searchData != null) {
                updateDataSource(searchData);
            }
            // Runs after the list swap, so it resets the flags of the new models; models in the
            // old list are simply dropped.
            clearSelection();
        }
    }

    @Override
    public void onClickNegativeButton() {
        // Cancelling either dialog leaves selection mode entirely rather than keeping the chosen
        // items.
        clearSelection();
    }

    @Override
    public void onClickPositiveButton() {
        // The presenter turns the selected models into a single JSON string, which the delete
        // request takes.
        String jsonData = mRecentSearchesPresenter.createStringArrayForAPI(mSelectedResults);
        mRecentSearchesPresenter.deleteRecentSearchList(jsonData);
    }

    private void clearSelection() {

        // The list and the per-item flags are both reset, because onClick reads the flag to decide
        // whether to add or remove an item.
        mSelectedResults.clear();

        for (RecentSearchHistoryModel item : mSearchResults) {
            item.setSelected(false);
        }

        mRecentSearchesAdapter.notifyDataSetChanged();

        mLongPressed = !mLongPressed;
        updateActionMode();
    }


    @Override
    public void onClick(View view, int position) {
        // Example in selection mode with [A] selected: tapping B adds it to give [A, B] and a
        // count of 2 in the title; tapping A then removes it, leaving [B]. Once the last item is
        // removed, the next tap returns that item instead.
        RecentSearchHistoryModel searchItem = mSearchResults.get(position);
        if (!mSelectedResults.isEmpty()){
            if (searchItem.isSelected()){
                mSelectedResults.remove(searchItem);
            }else {
                mSelectedResults.add(searchItem);
            }
            // The flag is flipped only after the branch above, which read its old value.
            searchItem.setSelected(!searchItem.isSelected());
            mRecentSearchesAdapter.notifyDataSetChanged();
            updateActionMode();
        }else {
            // The presenter builds the result intent; RESULT_OK plus finish hands it to the
            // fragment that launched this activity.
            setResult(RESULT_OK, mRecentSearchesPresenter.prepareResultIntent(searchItem));
            finish();
        }
    }

    private void updateActionMode() {
        invalidateOptionsMenu();
        if (mSelectedResults.size() > 0) {
            // The selected-label string is followed by the count in parentheses; three selected
            // items give "… (3)".
            setTitle(String.format("%s (%s)", getString(R.string.text_selected), mSelectedResults.size()));
        } else {
            setTitle(getString(R.string.recent_searches));
        }
    }

    @Override
    public void onLongClick(View view, int position) {
        RecentSearchHistoryModel searchItem = mSearchResults.get(position);
        // A long press only starts selection mode. During selection it is ignored, and taps do the
        // toggling.
        if (mSelectedResults.isEmpty()){
            mSelectedResults.add(searchItem);
            searchItem.setSelected(true);
            mLongPressed = !mLongPressed;
            mRecentSearchesAdapter.notifyDataSetChanged();
            updateActionMode();
        }
    }

    private void showDeleteItemDialog(){
        AppOkCancelDialogFragment dialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                .newInstance(getString(R.string.label_delete), getString(R.string.label_cancel),getString(R.string.clear_label),
                        getString(R.string.clear_single_result),false);
        dialogFragment.setClickListener(this);
        dialogFragment.show(getSupportFragmentManager(),"");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // With an empty list nothing is inflated; returning true still lets the toolbar show, just
        // without actions.
        if (!mSearchResults.isEmpty()) {
            if (mSelectedResults.isEmpty()) {
                inflater.inflate(R.menu.recent_searches_menu, menu);
                MenuItem item = menu.findItem(R.id.action_clear_all);
                item.setVisible(!mSearchResults.isEmpty());
            } else {
                inflater.inflate(R.menu.menu_multi_select, menu);
                MenuItem item = menu.findItem(R.id.action_delete);
                item.setVisible(!mSelectedResults.isEmpty());
            }
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_clear_all:
                showClearAllDialog();
                break;
            case R.id.action_delete:
                showDeleteItemDialog();
                break;
            case android.R.id.home:
                // The up arrow leaves selection mode first, so a second press is needed to close
                // the screen.
                if (mSelectedResults.isEmpty()){
                    finish();
                }else{
                    clearSelection();
                }
                break;
        }
        return true;
    }

}
