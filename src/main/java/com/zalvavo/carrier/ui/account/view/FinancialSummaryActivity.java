/*
 * Shows the account balance and a transaction history sorted newest first, and lets the user
 * narrow that history through a filter fragment laid over the list. The presenter fetches the
 * history when the screen starts, after a payment event and after a token refresh.
 * onGetFinanceSummary keeps the sorted result in mHistoryList, which is the unfiltered source for
 * every filter pass. Filter callbacks collect transaction types and a date range and send a
 * preview count to the fragment. Applying the filter refills the one filteredHistoryList the
 * adapter shows. The visibility of fragmentContainer decides both what back does and whether the
 * filter menu item is shown.
 */
package com.zalvavo.carrier.ui.account.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.presenter.FinanceSummaryPresenterImpl;
import com.zalvavo.carrier.ui.account.presenter.interfaces.FinanceSummaryPresenter;
import com.zalvavo.carrier.ui.account.view.adapters.FinanceSummaryAdapter;
import com.zalvavo.carrier.ui.account.view.interfaces.FinanceSummaryView;
import com.zalvavo.carrier.ui.account.view.receiver.PaymentSuccessDataEvent;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.api.models.FinanceSummaryBaseModel;
import com.solvavex.core.api.models.FinanceSummaryDataHistory;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinancialSummaryActivity extends BaseActivity implements FinanceSummaryView, FilterFragment.onFilterItemClicked {

    @BindView(R.id.amount_due_label)
    RobotoTextView accountStatusTV;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    private static final String ACCOUNT_BALANCE ="account_balance" ;
    @BindView(R.id.finance_summary_list_rv)
    RecyclerView mSummaryListRv;
    @BindView(R.id.empty_text)
    RobotoTextView mEmptyText;
    @BindView(R.id.amount_due_tv)
    RobotoTextView mAmountTv;
    private FinanceSummaryAdapter mFinanceSummaryAdapter;
    private FinanceSummaryPresenter mFinanceSummaryPresenter;
    /**
     * Full history sorted newest first. Filtering always reads from this list and never from the
     * list on screen, so criteria can be widened again later.
     */
    private List<FinanceSummaryDataHistory> mHistoryList;
    /**
     * One list instance handed to the adapter once. Later updates clear and refill it instead of
     * replacing it, so the adapter keeps the same reference.
     */
    private ArrayList<FinanceSummaryDataHistory> filteredHistoryList;
    /**
     * Raw dd/MM/yyyy strings from the filter fragment. Null leaves that end of the range open.
     */
    private String fromDate, toDate;
    /**
     * Selected type keys, each compared with the category that getBooleanForTransactionType
     * derives. An empty list applies no type filter.
     */
    private List<String> transactionType;
    /**
     * Non-null only while the filter fragment is attached. showFilterFragment creates it once and
     * removeFragment sets it back to null.
     */
    private FinancialSummaryFilterFragment financialSummaryFilterFragment;

    /**
     * Badge number on the filter menu item. It is set to the filtered size only when a filter is
     * applied, and set to zero by reset followed by apply.
     */
    private int count;
    private boolean filterApplied;
    /**
     * Set by the fragment's reset and cleared by any later filter selection. Criteria are only
     * wiped when apply runs while this is still true.
     */
    private boolean resetClicked;
    /**
     * Boxed, so it stays null until the intent or a payment event supplies a balance.
     */
    private Double mAccountBalance;
    private String RECEIPT_DETAILS = "receipt_details";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_summary);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        // Binding has to come before initView, because initView and setAccountData write to the
        // bound views.
        ButterKnife.bind(this);
        setActionBarText(true);
        // Registered here and unregistered in onDestroy, so payment events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        initData();
        initView();
    }

    private void initData() {
        transactionType = new ArrayList<>();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentSuccessDataEvent success) {
        if (success != null) {
            // A successful payment updates the shown balance and reloads the history, so the new
            // entry appears.
            mAccountBalance = success.getAccountBalance();
            setAccountData();
            mFinanceSummaryPresenter.fetchFinanceSummary(String.valueOf(DhowberPreferenceManager.getInstance().getAccountId()));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setAccountData() {
        // A negative balance means an amount is owed. For example, -1500.0 is negated to 1500.0
        // before formatting and shown under the amount-due label in the negative colour. Zero and
        // positive values take the green account-balance branch.
        if (mAccountBalance < 0) {
            accountStatusTV.setText(getString(R.string.amount_due));
            String value = Utils.getFormattedNumberWithOutDecimal(mAccountBalance * -1.0);
            String displayValue = String.format(Locale.UK, this.getString(R.string.two_string_concat), value, Utils.getCurrencyCode(this));
            Utils.setFontSize(mAmountTv, displayValue , value,36);
            accountStatusTV.setTextColor(getResources().getColor(R.color.app_negative_action_color));
            mAmountTv.setTextColor(getResources().getColor(R.color.app_negative_action_color));
        } else {
            accountStatusTV.setText(getString(R.string.account_balance));
            String value = Utils.getFormattedNumberWithOutDecimal(mAccountBalance);
            String displayValue = String.format(Locale.UK, this.getString(R.string.two_string_concat), Utils.getFormattedNumberWithOutDecimal(mAccountBalance), Utils.getCurrencyCode(this));
            Utils.setFontSize(mAmountTv, displayValue , value,36);
            accountStatusTV.setTextColor(getResources().getColor(R.color.app_color_green));
            mAmountTv.setTextColor(getResources().getColor(R.color.app_color_green));
        }
    }
    private void initView() {
        Button payButton =  findViewById(R.id.pay_bt);
        Utils.initPermissionsForFilledButtons(this, payButton, null);

        // With extras but no balance, "0" and the currency are shown. With no extras at all, the
        // amount view keeps whatever the layout sets.
        if (getIntent().getExtras() != null) {
            if(getIntent().hasExtra(ACCOUNT_BALANCE)){
                mAccountBalance = getIntent().getExtras().getDouble(ACCOUNT_BALANCE);
                setAccountData();
            }else {
                String displayValue = String.format(Locale.UK, this.getString(R.string.two_string_concat), "0", Utils.getCurrencyCode(this));
                Utils.setFontSize(mAmountTv, displayValue , "0",36);
            }
        }
        // The presenter is created only after the views are bound, because it calls back into
        // showProgress and onGetFinanceSummary.
        mFinanceSummaryPresenter = new FinanceSummaryPresenterImpl(this);
        mFinanceSummaryPresenter.fetchFinanceSummary(String.valueOf(DhowberPreferenceManager.getInstance().getAccountId()));

    }

    @Override
    public void setActionBarText(boolean isReverseAnimation) {
        Toolbar mToolbar = findViewById(R.id.appbar_toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            mToolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
            // The back arrow is set up only when isReverseAnimation is true.
            if (getSupportActionBar() != null && isReverseAnimation) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(isReverseAnimation);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                handleOnBackPress();
                return true;
            case R.id.filter:
                showFilterFragment();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    @OnClick(R.id.pay_bt)
    void onPayButtonClicked(View view){
        if(Utils.isValidAccountUser()) {
            // Falls back to 0.0 when no balance has arrived from the intent or an event.
            PaymentActivity.launch(this, mAccountBalance != null ? mAccountBalance : 0.0);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.financial_summary_menu, menu);
        final MenuItem itemCart = menu.findItem(R.id.filter);
        View actionView = itemCart.getActionView();
        // A menu item with a custom action view does not pass taps to onOptionsItemSelected, so
        // the view needs its own listener to open the filter.
        actionView.setOnClickListener(view -> showFilterFragment());

        TextView textItemCount = actionView.findViewById(R.id.cart_badge);
        setupBadge(count, textItemCount);
        // Hides the filter item while the overlay is open. showFilterFragment and
        // handleOnBackPress call invalidateOptionsMenu so this check runs again.
        if (fragmentContainer.getVisibility() == (View.VISIBLE)) {
            itemCart.setVisible(false);
        } else {
            itemCart.setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void showFilterFragment() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.filter));
        }
        fragmentContainer.setVisibility(View.VISIBLE);
        // An attached fragment is reused and only made visible again. A new one is built only
        // after removeFragment has set the field to null.
        if (financialSummaryFilterFragment == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            financialSummaryFilterFragment = FinancialSummaryFilterFragment.newInstance();
            transaction.replace(R.id.fragment_container, financialSummaryFilterFragment, "VesselFilterFragment");
            transaction.commit();
        }
        invalidateOptionsMenu();
    }
    private void setupBadge(int count, TextView textItemCount) {
        if (textItemCount != null) {
            // A count of zero hides the badge instead of showing "0".
            if (count == 0) {
                if (textItemCount.getVisibility() != View.GONE) {
                    textItemCount.setVisibility(View.GONE);
                }
            } else {
                textItemCount.setText(String.valueOf(count));
                if (textItemCount.getVisibility() != View.VISIBLE) {
                    textItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showProgress() {
        // Any exception while showing the progress bar is printed and swallowed, so the fetch goes
        // on without it.
        try {
            Utils.showProgressBar(this, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    @Override
    public void onGetFinanceSummary(FinanceSummaryBaseModel financeSummary) {
        // A missing or empty history shows the empty text and leaves mHistoryList as it was.
        if (financeSummary.getData() != null && financeSummary.getData().getHistory() != null && !financeSummary.getData().getHistory().isEmpty()) {
            mHistoryList = financeSummary.getData().getHistory();
            // Sorts by date, newest first, with null dates last. For example, 1 Mar, null and 5
            // Mar become 5 Mar, 1 Mar, null.
            ComparatorCompat<FinanceSummaryDataHistory> comparator = ComparatorCompat.<FinanceSummaryDataHistory, Date>comparing(FinanceSummaryDataHistory::getDateObject, ComparatorCompat.nullsLast(ComparatorCompat.reverseOrder()));
            mHistoryList = (List<FinanceSummaryDataHistory>) Stream.of(mHistoryList).sorted(comparator).collect(Collectors.toList());
            // Every fetch result is shown unfiltered, whatever criteria were set before.
            createFinancialSummaryList(mHistoryList);
        } else {
            mSummaryListRv.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.VISIBLE);
        }
    }

    private void createFinancialSummaryList(List<FinanceSummaryDataHistory> mHistoryList) {
        // The first call creates the list and the adapter. Later calls empty the same list so it
        // can be refilled.
        if (filteredHistoryList == null) {
            filteredHistoryList = new ArrayList<>();
            setUpAdapter(filteredHistoryList);
        } else {
            filteredHistoryList.clear();
        }
        // filterPostList returns null when there is no history, and null is shown the same way as
        // an empty result.
        if (mHistoryList != null && !mHistoryList.isEmpty()) {
            mSummaryListRv.setVisibility(View.VISIBLE);
            mEmptyText.setVisibility(View.GONE);
            filteredHistoryList.addAll(mHistoryList);
        } else {
            mSummaryListRv.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.VISIBLE);
        }
        mFinanceSummaryAdapter.updateList(filteredHistoryList);
        // count changes only while a filter is applied, so an unfiltered refresh leaves the badge
        // value as it was.
        if (filterApplied) {
            if (filteredHistoryList != null) {
                count = filteredHistoryList.size();
            }
        }
    }
    private void setUpAdapter(List<FinanceSummaryDataHistory> filteredHistoryList) {
        if (filteredHistoryList == null) {
            mSummaryListRv.setVisibility(View.GONE);
            mEmptyText.setVisibility(View.VISIBLE);
            return;
        }
        mFinanceSummaryAdapter = new FinanceSummaryAdapter(this, filteredHistoryList);
        mSummaryListRv.setLayoutManager(getListViewLayoutManager());
        mSummaryListRv.setAdapter(mFinanceSummaryAdapter);
    }
    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts the list at its first entry, the newest one.
        layoutManager.scrollToPosition(0);
        return layoutManager;
    }

    public void redirectToReceiptDetail(FinanceSummaryDataHistory mFinanceSummaryDataHistory) {
        Intent intent = new Intent(this, ReceiptDetailsActivity.class);
        // The receiving screen must read the model under the same "receipt_details" key. The model
        // travels inside the Intent's extras.
        intent.putExtra(RECEIPT_DETAILS, mFinanceSummaryDataHistory);
        startActivity(intent);
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Repeats the fetch once a new token is available, before the base class handles the
        // update.
        mFinanceSummaryPresenter.fetchFinanceSummary(String.valueOf(DhowberPreferenceManager.getInstance().getAccountId()));
        super.onRefreshTokenUpdated();
    }
    @Override
    public void onFilterSelected(FilterItem filter, String type) {
        String value = filter.getKey();
        // Only "transaction_type" and "pick_up_date" change criteria. Other types fall through,
        // but the preview count is still recomputed.
        switch (type) {
            case "transaction_type":
                if (filter.getSelcted()) {
                    // Each selection adds one entry and each deselection removes one, so a key
                    // selected twice stays in the list after one deselect.
                    transactionType.add(value);
                } else {
                    transactionType.remove(value);
                }
                break;
            case "pick_up_date":
                if (filter.getSelcted()) {
                    if (filter.getStartDate() != null) {
                        fromDate = filter.getStartDate();
                    } else {
                        fromDate = null;
                    }
                    if (filter.getEndDate() != null) {
                        toDate = filter.getEndDate();
                    } else {
                        toDate = null;
                    }
                } else {
                    // Deselecting the date filter clears both ends of the range.
                    fromDate = null;
                    toDate = null;
                }
                break;
            default :
                break;

        }
        // Any new selection cancels a pending reset, so a later apply keeps these criteria.
        resetClicked = false;
        // Preview only: the match count against the full history goes to the fragment, and the
        // list on screen stays the same until apply.
        List<FinanceSummaryDataHistory> posts = filterPostList(mHistoryList, vesselTypePredicate(transactionType),
                pickUpDatePredicate(fromDate, toDate)
        );
        setCount(posts);
    }

    private void setCount(List<FinanceSummaryDataHistory> posts) {
        if (financialSummaryFilterFragment != null) {
            int count = 0;
            // A null result, which means there is no history, is reported as 0.
            if (posts != null) {
                count = posts.size();
            }
            financialSummaryFilterFragment.setFilterResultCount(count);
        }
    }

    @Override
    public void onFilterApplySelected(String currentSortOrder, String currentSortBy) {
        // Reset followed by apply clears every criterion and the badge count before the list is
        // rebuilt.
        if (resetClicked) {
            if (transactionType != null) {
                transactionType.clear();
            }
            fromDate = null;
            toDate = null;
            count = 0;
        }
        if (transactionType == null) {
            transactionType = new ArrayList<>();
        }
        // For example, with no types but fromDate set, this is true and the badge will show the
        // result size.
        filterApplied = (!transactionType.isEmpty() || fromDate != null || toDate != null);
        filterSearchResults();
        // Applying also closes the overlay and restores the screen title.
        handleOnBackPress();
    }

    private void filterSearchResults() {
        List<FinanceSummaryDataHistory> filteredList = filterPostList(mHistoryList, vesselTypePredicate(transactionType), pickUpDatePredicate(fromDate, toDate));
        createFinancialSummaryList(filteredList);
    }

    /**
     * Both bounds are inclusive. A bound matches only when an entry's Date equals the parsed bound
     * exactly, or lies strictly inside the range.
     */
    private Predicate<FinanceSummaryDataHistory> pickUpDatePredicate(String pickUpDateFrom, String pickUpDateTo) {
        if (pickUpDateFrom != null && pickUpDateTo != null) {
            Date dateFrom  = Utils.getDateFromString(pickUpDateFrom, "dd/MM/yyyy");
            Date dateTo  = Utils.getDateFromString(pickUpDateTo, "dd/MM/yyyy");
            return history -> history.getDateObject() != null
                    && (history.getDateObject().after(dateFrom) || history.getDateObject().equals(dateFrom))
                    && (history.getDateObject().before(dateTo) || history.getDateObject().equals(dateTo));
        } else if (pickUpDateFrom != null) {
            Date dateFrom  = Utils.getDateFromString(pickUpDateFrom, "dd/MM/yyyy");
            return history -> history.getDateObject() != null
                    && (history.getDateObject().after(dateFrom) || history.getDateObject().equals(dateFrom));
        } else if (pickUpDateTo != null) {
            Date dateTo  = Utils.getDateFromString(pickUpDateTo, "dd/MM/yyyy");
            return history -> history.getDateObject() != null
                    && (history.getDateObject().before(dateTo) || history.getDateObject().equals(dateTo));
        } else {
            // With no dates set, every entry passes.
            return n -> true;
        }
    }
    public Predicate<FinanceSummaryDataHistory> vesselTypePredicate(List<String> vesselType) {
        if (vesselType != null && !vesselType.isEmpty()) {
            // Types are combined with OR. For example, with ["receipt", "invoice"] and code
            // "BKGX", the second key matches and the entry is kept.
            return history -> {
                boolean value = false;
                for (String type : vesselType) {
                    value = getBooleanForTransactionType(value, history, type);
                }
                return value;
            };
        } else {
            return n -> true;
        }
    }

    // Payment codes count as "receipt", booking codes as "invoice"; entries without a code never match.
    private boolean getBooleanForTransactionType(boolean value, FinanceSummaryDataHistory history, String type) {
        if(history != null && history.getTransactionType() != null && history.getTransactionType().getCode() != null){
            // Codes not in either group keep this value, so a non-empty type key never matches
            // them.
            String checkValue = "";
            if (history.getTransactionType().getCode().equalsIgnoreCase("BNK")
                    || history.getTransactionType().getCode().equalsIgnoreCase("CRD")
                    || history.getTransactionType().getCode().equalsIgnoreCase("CAS")
                    || history.getTransactionType().getCode().equalsIgnoreCase("CHQ")){
                checkValue = "receipt";
            }else  if (history.getTransactionType().getCode().equalsIgnoreCase("BKGC")
                    || history.getTransactionType().getCode().equalsIgnoreCase("BKGX")
                    || history.getTransactionType().getCode().equalsIgnoreCase("SUBC")){
                checkValue = "invoice";
            }
            // Carries the earlier result forward, so once one key has matched, later keys cannot
            // turn the entry back to false.
            return (value || checkValue.equals(type));
        }
        return false;
    }

    @Override
    public void onFilterResetSelected() {
        // Only sets a flag. The criteria stay as they are until apply runs, so backing out after
        // reset keeps them.
        resetClicked = true;
    }
    private void handleOnBackPress() {
        // Called first, so the filter menu item is rebuilt to match the new visibility.
        invalidateOptionsMenu();
        // The first back only hides the overlay and keeps the fragment attached. A later back
        // removes it and leaves the screen.
        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            fragmentContainer.setVisibility(View.GONE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(getString(R.string.financial_summary));
            }
        } else if (financialSummaryFilterFragment != null) {
            removeFragment();
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    public void onBackPressed() {
        handleOnBackPress();
    }
    private void removeFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(financialSummaryFilterFragment);
        transaction.commit();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        // Cleared so the next showFilterFragment builds a new fragment.
        financialSummaryFilterFragment = null;
        fragmentContainer.setVisibility(View.GONE);
    }

    /**
     * Both predicates must pass, and the result is sorted again newest first. A null or empty
     * source returns null, not an empty list.
     */
    public List<FinanceSummaryDataHistory> filterPostList(List<FinanceSummaryDataHistory> originalSearchList, Predicate<FinanceSummaryDataHistory> ratePredicate, Predicate<FinanceSummaryDataHistory> ratingPredicate){
        if (originalSearchList != null && !originalSearchList.isEmpty()) {
            Predicate<FinanceSummaryDataHistory> predicate = Predicate.Util.and(ratePredicate, ratingPredicate);

            ComparatorCompat<FinanceSummaryDataHistory> comparator = ComparatorCompat.<FinanceSummaryDataHistory, Date>comparing(FinanceSummaryDataHistory::getDateObject, ComparatorCompat.nullsLast(ComparatorCompat.reverseOrder()));
            return (List<FinanceSummaryDataHistory>) Stream.of(originalSearchList)
                    .filter(predicate)
                    .sorted(comparator)
                    .collect(Collectors.toList());
        }else {
            return null;
        }
    }

    public void redirectToInvoiceDetails(FinanceSummaryDataHistory mFinanceSummaryDataHistory) {
        // Opens the invoice screen using only the entry's transaction id.
        InvoiceDetailsActivity.launch(this, mFinanceSummaryDataHistory.getTransactionId());
    }
}
