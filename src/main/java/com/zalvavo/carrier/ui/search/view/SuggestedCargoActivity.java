/*
 * Lists cargo posts in two modes chosen by the account id in the launching intent. A non-zero id
 * loads that account's public posts under a posts title, and 0 loads suggested cargo. The
 * presenter calls back onGetPostsList or onGetSuggestedCargoList, and each one replaces postList
 * and the adapter when the response has posts. Tapping an item opens cargo details. Quote and
 * negotiate actions open negotiation only when the post's tenancy and currency match the stored
 * account values, and otherwise show a warning dialog. Favourite changes posted on the EventBus
 * are copied onto matching posts while the activity is registered.
 */
package com.zalvavo.carrier.ui.search.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.search.adapters.SuggestedCargoListingAdapter;
import com.zalvavo.carrier.ui.search.presenter.SuggestedCargoListPresenterImpl;
import com.zalvavo.carrier.ui.search.presenter.interfaces.SuggestedCargoListPresenter;
import com.zalvavo.carrier.ui.search.view.interfaces.SuggestedCargoListView;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.Post;
import com.solvavex.core.api.models.SearchResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuggestedCargoActivity extends BaseActivity implements SuggestedCargoListingAdapter.CargoItemClickedListener, SuggestedCargoListView {

    @BindView(R.id.suggested_cargo_rv)
    RecyclerView suggestedCargoRV;
    @BindView(R.id.empty_text)
    TextView mEmptyView;

    private SuggestedCargoListingAdapter suggestedCargoAdapter;
    private SuggestedCargoListPresenter suggestedCargoListPresenter;
    /**
     * The last non-empty list received; a later empty response leaves it, and the posts on screen,
     * unchanged.
     */
    private List<Post> postList;
    /**
     * 0 selects suggested-cargo mode; it is also the default when the intent has no "account_id"
     * extra.
     */
    private int accountId;


    public static void launch(final Activity fromActivity,
                              final int accountId) {
        Intent intent = new Intent(fromActivity, SuggestedCargoActivity.class);
        intent.putExtra("account_id", accountId);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_cargo);
        if (AppConstants.IS_DEBUG_ENABLED)
            Utils.crashlyticsLog(this.getClass().getName());

        // Registered here and unregistered in onDestroy, so onEvent runs only during that span.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Extras are read before init, because both the title and the choice of API call depend on
        // accountId.
        getExtras();
        setActionBarText();
        initListView();
        init();
    }

    private void getExtras() {
        accountId = getIntent().getIntExtra("account_id", 0);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InquiryListQuote event) {
        // Events that arrive before any posts have loaded are ignored.
        if (postList == null) {
            return;
        }
        for (Post post : postList) {
            // Posts are matched by company id, so every post from that company gets the new
            // favourite flag; for example, two posts from company 7 both change.
            if (post.getCompanyDetails().getId().equals(event.getCargoDetails().getCompanyDetails().getId())) {
                post.getCompanyDetails().setFavourite(event.getCargoDetails().getCompanyDetails().isFavourite());
            }
        }
    }


    public void setActionBarText() {
        Toolbar toolbar = findViewById(R.id.appbar_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);

        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    private void init() {
        // A positive account id shows the posts title, and anything else shows the suggested cargo
        // title.
        if (accountId > 0) {
            setTitle(getString(R.string.label_posts));
        } else {
            setTitle(getString(R.string.label_suggested_cargo));
        }

        suggestedCargoListPresenter = new SuggestedCargoListPresenterImpl(this);
        callCargoesAPI();

    }

    private void initListView() {
        suggestedCargoRV.setLayoutManager(getListViewLayoutManager());
    }

    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.scrollToPosition(0);
        return layoutManager;
    }

    private void callCargoesAPI() {
        // Only exactly 0 selects suggested cargo, so a negative id would still request account
        // posts.
        if (accountId == 0) {
            suggestedCargoListPresenter.getSuggestedCargoList(true);
        } else {
            suggestedCargoListPresenter.getPostsList(accountId);
        }
    }

    @Override
    public void onCargoItemClicked(Post cargo) {
        CargoDetailsActivity.launch(this, cargo.getInquiryId(), cargo.getShipperUserId(), cargo.getShipperAccountId(), null, cargo);
    }

    @Override
    public void onSendQuote(Post cargo) {
        startNegotiateActivity(cargo);
    }

    private void startNegotiateActivity(Post cargo) {
        String tenancy = DhowberPreferenceManager.getInstance().getTenancy();
        String currency = DhowberPreferenceManager.getInstance().getAccountCurrency();
        // Both checks must pass: the post's tenancy equals the stored tenancy, and its currency
        // code equals the stored account currency; a null tenancy, currency or code counts as a
        // mismatch.
        if ((cargo.getTenancy() != null && cargo.getTenancy().equals(tenancy)) && (cargo.getCurrency() != null && cargo.getCurrency().getCode() != null && cargo.getCurrency().getCode().equals(currency))) {
            // The presenter builds a search request from the post, which is marked as coming from
            // suggested cargo and attached to the post before launch, so NegotiateActivity
            // receives both together.
            cargo.setSearchRequest(suggestedCargoListPresenter.getSearchRequest(cargo));
            cargo.getSearchRequest().setFromSuggestedCargo(true);
            NegotiateActivity.launch(this, cargo);
        } else {
            AppOkCancelDialogFragment appOkCancelDialogFragment;
            appOkCancelDialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.text_ok), getString(R.string.label_cancel),
                    getString(R.string.warning), getString(R.string.warning_tenancy), true);
            appOkCancelDialogFragment.show(getSupportFragmentManager(), "AppOkCancelDialogFragment");

        }
    }

    @Override
    public void onNegotiateButton(Post cargo) {
        startNegotiateActivity(cargo);
    }

    @Override
    public void onGetSuggestedCargoList(SearchResponse pSuggestedCargoListResponse) {
        handleResponseData(pSuggestedCargoListResponse);
    }

    /**
     * Accept has no action on this screen.
     */
    @Override
    public void onAcceptButton(Post cargo) {

    }

    private void handleResponseData(SearchResponse pSuggestedCargoListResponse) {
        if (pSuggestedCargoListResponse.getData() != null) {
            // A null or empty list does not overwrite posts received earlier.
            if (pSuggestedCargoListResponse.getData().getPosts() != null && !pSuggestedCargoListResponse.getData().getPosts().isEmpty()) {
                postList = pSuggestedCargoListResponse.getData().getPosts();
            }

            if (postList != null && !postList.isEmpty()) {
                // The current time is captured anew each time the adapter is rebuilt.
                Date currentDate = Calendar.getInstance().getTime();
                suggestedCargoAdapter = new SuggestedCargoListingAdapter(this, postList,
                        this, currentDate, !DhowberPreferenceManager.getInstance().accessTokenAvailable());
                suggestedCargoRV.setAdapter(suggestedCargoAdapter);
            }
            // The empty text shows when no adapter exists yet or it has no items; for example, a
            // first response with no posts leaves the adapter null and the text visible.
            mEmptyView.setVisibility(((suggestedCargoAdapter == null) || (suggestedCargoAdapter.getItemCount() <= 0)) ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onGetPostsList(SearchResponse pPostsResponse) {
        // Follows the same steps as handleResponseData but reads the public posts list.
        if (pPostsResponse.getData() != null) {
            if (pPostsResponse.getData().getPublicPosts() != null && !pPostsResponse.getData().getPublicPosts().isEmpty()) {
                postList = pPostsResponse.getData().getPublicPosts();
            }

            if (postList != null && !postList.isEmpty()) {
                Date currentDate = Calendar.getInstance().getTime();
                suggestedCargoAdapter = new SuggestedCargoListingAdapter(this, postList,
                        this, currentDate, !DhowberPreferenceManager.getInstance().accessTokenAvailable());
                suggestedCargoRV.setAdapter(suggestedCargoAdapter);
            }
            mEmptyView.setVisibility(((suggestedCargoAdapter == null) || (suggestedCargoAdapter.getItemCount() <= 0)) ? View.VISIBLE : View.GONE);
        }


    }
}
