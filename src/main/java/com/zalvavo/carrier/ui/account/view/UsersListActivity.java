/*
 * Shows a paged, searchable list of users and opens a profile screen for the tapped one. onCreate
 * wires up the presenter and the token helper, then initView requests page 1. Each result arrives
 * in onGetUserList, which merges it into the shown list and records the page count. Scrolling to
 * the end asks for the next page through loadMoreUsers, while the search box restarts at page 1
 * with the typed text. Every request path, including the retry after a token refresh, reads and
 * writes currentPage and mSearchText, so they describe the last request made; a failed next-page
 * request steps currentPage back so that page is asked for again.
 */
package com.zalvavo.carrier.ui.account.view;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.UsersListPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.UsersListPresenter;
import com.zalvavo.carrier.ui.account.view.adapters.UsersListAdapter;
import com.zalvavo.carrier.ui.account.view.interfaces.UsersListView;
import com.google.android.material.appbar.AppBarLayout;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.GetUserListResponse;
import com.solvavex.core.api.models.User;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.EndlessRecyclerOnScrollListener;
import com.solvavex.core.views.interfaces.RefreshTokenView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class UsersListActivity extends BaseActivity implements SearchView.OnQueryTextListener, UsersListView, UsersListAdapter.UserItemClickedListener, RefreshTokenView {

    @BindView(R.id.users_list_rlv)
    RecyclerView users_list;

    /**
     * Created on the first result only; later results reuse it through setmUsersList.
     */
    private UsersListAdapter mUsersListAdapter;
    /**
     * The list handed to the adapter; it is rebuilt from userHashSet on every result.
     */
    private List<User> mUsersList = null;
    /**
     * Collects users across pages in arrival order, keeping users that compare equal only once. It
     * is emptied only when a page-1 result arrives.
     */
    private LinkedHashSet<User> userHashSet = null;
    private UsersListPresenter usersListPresenterImpl;
    /**
     * Page count from the last response. It stays 0 until the first response arrives, which keeps
     * loadMoreUsers from sending any request before then.
     */
    private int totalPages = 0;
    /**
     * True while the search box holds any text; endless scrolling does nothing while it is set.
     */
    private boolean isFilterOn = false;
    /**
     * 1-based page of the last request.
     */
    private int currentPage=1;
    private boolean isLoadingMore = false;
    private String mSearchText="";
    private DhowberTokenUtil mTokenUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_users_list);

        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Binding must come before initView, which uses users_list.
        ButterKnife.bind(this);

        usersListPresenterImpl = new UsersListPresenterImpl(this);
        mTokenUtil = new DhowberTokenUtil();
        // Lets the token helper call back into this activity's onRefreshTokenUpdated.
        mTokenUtil.setRefreshTokenView(this);

        setActionBar();
        initView();
    }

    private void initView() {
        initListView();
        EndlessRecyclerOnScrollListener endlessScrollListener = new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreUsers();
            }
        };
        users_list.addOnScrollListener(endlessScrollListener);

        // The first request is page 1 with empty search text.
        usersListPresenterImpl.getUserList(currentPage,mSearchText);
    }

    @Override
    protected void onDestroy() {
        usersListPresenterImpl.onDestroy();
        super.onDestroy();
    }

    /**
     * Requests the next page only when no filter is on and pages remain. Example: with totalPages
     * 3 and currentPage 2, 3 - 2 = 1 > 0, so page 3 is requested; at currentPage 3 the difference
     * is 0 and nothing is sent. currentPage is advanced before the request, so onGetUserList sees
     * a page above 1 and keeps the earlier pages.
     */
    private void loadMoreUsers(){
        if(!isFilterOn){
            if(totalPages>0){
                if(totalPages - currentPage >0){
                    ++currentPage;
                    isLoadingMore = true;
                    usersListPresenterImpl.getUserList(currentPage,mSearchText);
                }
            }
        }

    }

    private void setActionBar(){
        AppBarLayout appBarLayout = findViewById(R.id.users_list_app_bar);
        final Toolbar toolbar = appBarLayout.findViewById(R.id.users_list_appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.label_users));
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the options menu from XML
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.options_menu, menu);

        SearchManager searchManager = (SearchManager)
                getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        ImageView searchViewIcon = searchView.findViewById(R.id.search_button); //this is the magnifying glass icon
        searchViewIcon.setImageResource(R.drawable.search);
        // Searchable info is attached only when the search service is available.
        if (null!=searchManager ) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        }
        searchView.setOnQueryTextListener(this);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if(s.length()==0)
        {
            isFilterOn = false;
        }
        else if(s.length()>0)
        {
            isFilterOn = true;
        }
        mSearchText = s;
        if(s.isEmpty()||s.length()>2){
            if(mUsersList!=null)
                mUsersList.clear();
            // Going back to page 1 makes onGetUserList empty the collected set, so results from
            // the earlier query don't mix with the new one.
            currentPage = 1;
            isLoadingMore = false;
            usersListPresenterImpl.getUserList(currentPage,mSearchText);
        }

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onGetUserList(GetUserListResponse usersList) {
        isLoadingMore = false;

        if(mUsersList==null){
            mUsersList = new ArrayList<>();
        }

        if(userHashSet==null){
            userHashSet = new LinkedHashSet<>();
        }

        mUsersList.clear();
        if(currentPage==1)
            userHashSet.clear();

        userHashSet.addAll(usersList.getData().getUsers());
        mUsersList.addAll(userHashSet);

        // Updated on every response, so a search with fewer pages also limits later scrolling.
        totalPages = usersList.getData().getTotalNumberOfPages();

        if(mUsersListAdapter==null){
            mUsersListAdapter = new UsersListAdapter(this,mUsersList,this);
            users_list.setAdapter(mUsersListAdapter);
        }
        else{
            mUsersListAdapter.setmUsersList(mUsersList);
            mUsersListAdapter.notifyDataSetChanged();
        }
    }

    private void initListView(){
        // The layout manager is set only while no adapter exists yet, which is the case during
        // initView.
        if(mUsersListAdapter==null){
            users_list.setLayoutManager(getListViewLayoutManager());
        }

    }

    private LinearLayoutManager getListViewLayoutManager(){
        return new LinearLayoutManager(getApplicationContext());
    }

    @Override
    public void refreshToken() {
        mTokenUtil.updateRefreshToken();
    }

    @Override
    public void onRefreshTokenUpdated() {
        usersListPresenterImpl.getUserList(currentPage,mSearchText);
    }

    @Override
    public void showError(String error) {
        if(isLoadingMore){
            isLoadingMore = false;
            --currentPage;
        }
        showSnackBar(error);
    }

    @Override
    public void showProgress() {
        Utils.showProgressBar(this,"");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }


    @Override
    public void onUserItemClicked(User user) {
        // Passes the user's id to UserProfileActivity under the "user_id" extra.
        Intent mIntent = new Intent(this, UserProfileActivity.class);
        mIntent.putExtra("user_id", user.getId());
        startActivity(mIntent);
    }
}
