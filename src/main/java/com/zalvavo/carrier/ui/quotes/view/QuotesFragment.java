/*
 * Shows the carrier's quotes in a RecyclerView and keeps that list current. The presenter fetches
 * the list, and notification events arriving on the EventBus either patch one row in place or
 * trigger a refetch. A child filter fragment reports each choice through public callbacks. The
 * choices are kept in fields, turned into one predicate per criterion, and combined with AND over
 * the last unfiltered server list, with optional sorting. A long press on an item switches the
 * options menu to multi-select, which drives bulk deletion through a confirmation dialog. The host
 * must implement GetCountListener, and the view must be created before any fetch, because fetching
 * depends on the presenter built in initViews.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationCapacityUpdateEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationDateUpdateEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteAcceptEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteExpiredEvent;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationQuoteRemoved;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationTripNotAvailableEvent;
import com.zalvavo.carrier.ui.quotes.presenter.QuotesListPresenterImpl;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.QuotesListPresenter;
import com.zalvavo.carrier.ui.quotes.view.adapters.QuotesListingAdapter;
import com.zalvavo.carrier.ui.quotes.view.interfaces.QuotesListView;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.GetCountListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.solvavex.core.BaseActivity;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.CargoCategory;
import com.solvavex.core.api.models.CargoType;
import com.solvavex.core.api.models.DeleteInquiryResponse;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.api.models.InquiryCreatedBy;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.InquiryListResponse;
import com.solvavex.core.api.models.PushNotificationModel;
import com.solvavex.core.api.request.AddInquiryQuoteRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.interfaces.AppOkCancelListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, the item adapter's listener and the confirmation dialog's
 * listener. The dialog listener role is used only for bulk delete; single-item removal supplies
 * its own listener.
 */
public class QuotesFragment extends BaseFragment implements QuotesListView,
        View.OnKeyListener, QuotesListingAdapter.QuoteListListener, AppOkCancelListener {

    @BindView(R.id.quotes_list_rv)
    RecyclerView mQuotesRV;
    @BindView(R.id.list_empty_view)
    TextView mEmptyViewTV;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Host activity callback that hides and restores the navigation menu around the filter screen.
     * It is set in onAttach and is null before attach, which handleOnBackPress checks for.
     */
    private GetCountListener getCountListener;
    @BindView(R.id.appbar_toolbar)
    Toolbar toolbar;
    private QuotesListPresenter mQuotesListPresenter;
    private QuotesListingAdapter mQuotesListingAdapter;
    /**
     * Number of quotes matching the current filter selection, as last computed by setCount. The
     * filter badge shows it only while filterApplied is true.
     */
    private int count;
    private QuotesFilterFragment quotesFilterFragment;
    /**
     * True after Apply when at least one criterion is selected. Back navigation keeps the
     * selections while this is set and resets them when it is not.
     */
    private boolean filterApplied;



    /**
     * Inclusive pick-up date bounds as dd/MM/yyyy strings; null means that side is open.
     */
    private String pickUpDateFrom;
    private String pickUpDateTo;
    /**
     * Selected weight ranges as "start,end" keys in units of 1000 kg. For example, "5,10" means
     * 5000 to 10000 kg.
     */
    private List<String> weightFilter;

    /**
     * Selected vessel capacity ranges as "start,end" keys, compared directly against the vessel
     * capacity without scaling.
     */
    private List<String> capacityFilter;
    private List<String> sourceList;
    private List<String> destinationList;
    private CargoCategory selectedCargoCategory;
    private CargoType selectedCargoType;
    /**
     * Creator ids chosen in the filter. Each id is parsed from the filter item's key.
     */
    private List<Integer> userIds;
    public List<String> tagList;
    public List<String> statusList;
    /**
     * The list instance the adapter was constructed with, so it is only ever cleared and refilled,
     * never replaced. Row positions for notifyItemChanged are looked up in this list.
     */
    private List<InquiryListQuote> filteredQuoteList;
    /**
     * Full list from the last server response. Every filter pass starts from this list, so
     * filtering never compounds.
     */
    private List<InquiryListQuote> originalQuoteList;
    /**
     * True while the adapter is in multi-select mode. It decides which menu is inflated and which
     * title the action bar shows.
     */
    private boolean isLongPressEnabled;

    private FirebaseAnalytics mFirebaseAnalytics;

    public QuotesFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement GetCountListener, or this cast throws ClassCastException during
        // attach.
        getCountListener = (GetCountListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selection lists must exist before any filter callback arrives, since
        // onFilterSelected and onFilterResetSelected use them without null checks.
        setHasOptionsMenu(true);
        initLists();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragments_quotes, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        // Registration lasts for the view's lifetime and is undone in onDestroyView, so events
        // never reach views that were unbound.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        setActionBar();
        initViews();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        view.setOnKeyListener(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, pairing with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationCapacityUpdateEvent event) {
        // isAdded guards getActivity, which is null while detached. A capacity update refetches
        // the whole list rather than patching the row.
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetchQuoteList();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteEvent event) {
        // A new or changed quote price is patched into the matching row without a network call.
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateQuote(event.pushNotificationModel);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteAcceptEvent event) {
        // An acceptance carries the same price payload as a quote update, so it goes through the
        // same in-place patch.
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateQuote(event.pushNotificationModel);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationDateUpdateEvent event) {
        // Only the expected pick-up and drop-off dates change, so the row is patched in place.
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateQuoteDate(event.pushNotificationModel);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteExpiredEvent event) {
        // Expiry, removal, generic and trip-unavailable events all refetch, because rows may
        // disappear rather than just change.
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetchQuoteList();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationQuoteRemoved event) {
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetchQuoteList();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationEvent event) {
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetchQuoteList();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationTripNotAvailableEvent event) {
        if (isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetchQuoteList();
                }
            });
        }
    }

    /**
     * Finds the quote by the pushed inquiry id among the displayed rows and overwrites both
     * expected dates. Only that row is redrawn. The method does nothing if the payload, its
     * additional info or the id is missing, or if the quote is not currently displayed.
     */
    private void updateQuoteDate(PushNotificationModel pushNotificationModel) {
        if (pushNotificationModel == null) {
            return;
        }
        if (pushNotificationModel.getAdditionalInfo() != null && pushNotificationModel.getAdditionalInfo().getInquiryId() != null) {
            InquiryListQuote quote = getQuote(pushNotificationModel.getAdditionalInfo().getInquiryId());
            if (quote != null) {
                // The index is taken from the same list the adapter holds, so it is the row
                // position to notify.
                int index = filteredQuoteList.indexOf(quote);
                quote.setExpectedPickupDate(pushNotificationModel.getAdditionalInfo().getExpectedPickUp());
                quote.setExpectedDropOffDate(pushNotificationModel.getAdditionalInfo().getExpectedDropOffDate());
                mQuotesListingAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Copies the pushed price fields (final flag, price, currency, total and update time) into one
     * of the quote's three price objects. The creator's account type selects which one. Nothing
     * happens without a payload, an inquiry id, a displayed matching quote, an account type and
     * quote details.
     */
    private void updateQuote(PushNotificationModel pushNotificationModel) {
        if (pushNotificationModel == null) {
            return;
        }
        if (pushNotificationModel.getAdditionalInfo() != null && pushNotificationModel.getAdditionalInfo().getInquiryId() != null) {
            InquiryListQuote quote = getQuote(pushNotificationModel.getAdditionalInfo().getInquiryId());
            if (quote != null) {
                int index = filteredQuoteList.indexOf(quote);
                if (pushNotificationModel.getAdditionalInfo().getCreatedByAccountType() != null && pushNotificationModel.getAdditionalInfo().getQuoteDetails() != null) {
                    // Each case leaves the quote untouched if its target price object is null. An
                    // account type matching no case also changes nothing. The row is redrawn in
                    // every case.
                    switch (pushNotificationModel.getAdditionalInfo().getCreatedByAccountType()) {
                        case "PFOP":
                            if (quote.getAdminQuote() == null) {
                                break;
                            }
                            quote.getAdminQuote().setFinalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getIsFinal());
                            quote.getAdminQuote().setPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getPrice());
                            quote.getAdminQuote().setCurrencyDetails(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getCurrency());
                            quote.getAdminQuote().setTotalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getTotalPrice());
                            quote.getAdminQuote().setUpdatedTime(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getUpdatedDttm());
                            break;
                        case "SHPR":
                            if (quote.getShipperQuote() == null) {
                                break;
                            }
                            quote.getShipperQuote().setFinalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getIsFinal());
                            quote.getShipperQuote().setPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getPrice());
                            quote.getShipperQuote().setCurrencyDetails(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getCurrency());
                            quote.getShipperQuote().setTotalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getTotalPrice());
                            quote.getShipperQuote().setUpdatedTime(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getUpdatedDttm());
                            break;
                        case "CARR":
                            if (quote.getQuoteDetails() == null) {
                                break;
                            }
                            quote.getQuoteDetails().setFinalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getIsFinal());
                            quote.getQuoteDetails().setPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getPrice());
                            quote.getQuoteDetails().setCurrencyDetails(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getCurrency());
                            quote.getQuoteDetails().setTotalPrice(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getTotalPrice());
                            quote.getQuoteDetails().setUpdatedTime(pushNotificationModel.getAdditionalInfo().getQuoteDetails().getUpdatedDttm());
                            break;
                    }
                    mQuotesListingAdapter.notifyItemChanged(index);
                }
            }
        }
    }

    /**
     * Writes the pushed capacity, converted to int, into the quote's trip details and redraws that
     * row. The row is redrawn even when the capacity or the trip details are missing.
     */
    private void updateVesselCapacity(PushNotificationModel pushNotificationModel) {
        if (pushNotificationModel == null) {
            return;
        }
        if (pushNotificationModel.getAdditionalInfo() != null && pushNotificationModel.getAdditionalInfo().getInquiryId() != null) {
            InquiryListQuote quote = getQuote(pushNotificationModel.getAdditionalInfo().getInquiryId());
            if (quote != null) {
                int index = filteredQuoteList.indexOf(quote);
                if (quote.getTripDeatils() != null && pushNotificationModel.getAdditionalInfo().getCapacity() != null && quote.getTripDeatils() != null) {
                    quote.getTripDeatils().setCapacity(pushNotificationModel.getAdditionalInfo().getCapacity().intValue());
                }
                mQuotesListingAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Linear search of the displayed rows, not the full server list. A quote hidden by the current
     * filter is therefore not found, and its push update is dropped.
     */
    private InquiryListQuote getQuote(Long inquiryId) {
        if (inquiryId == null || filteredQuoteList == null) {
            return null;
        }
        for (InquiryListQuote quote : filteredQuoteList) {
            // The Long id is narrowed to int before comparing with the Integer id. For example,
            // 42L becomes 42, and Integer.equals then matches by value.
            if (quote != null && quote.getId().equals(inquiryId.intValue())) {
                return quote;
            }
        }
        return null;
    }

    private void initViews() {
        initListView();
        // The presenter must exist before fetchQuoteList, which calls it without a null check.
        mQuotesListPresenter = new QuotesListPresenterImpl(this);
        fetchQuoteList();
    }

    private void initListView() {
        // The layout manager is set only before the first adapter exists. The adapter itself is
        // created lazily when data arrives in setListItems.
        if (null == mQuotesListingAdapter) {
            mQuotesRV.setLayoutManager(getListViewLayoutManager());
        }
    }

    /**
     * Chooses between the multi-select menu and the normal list menu. The action bar title is then
     * refreshed for whichever mode is active.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        if (isLongPressEnabled) {
            inflater.inflate(R.menu.quotes_multi_select_menu, menu);
        } else {
            inflater.inflate(R.menu.quotes_list_menu, menu);
            // The filter item uses a custom action view, so clicks on it need their own listener;
            // onOptionsItemSelected is not reached for them. The badge inside that view shows the
            // match count.
            final View actionView = menu.findItem(R.id.filter).getActionView();
            actionView.setOnClickListener(view1 -> showFilterFragment());
            TextView view = actionView.findViewById(R.id.cart_badge);
            setupBadge(count, view);
            // The filter item is hidden here, but showMenuItems makes the final visibility
            // decision based on whether the filter container is showing.
            menu.findItem(R.id.filter).setVisible(false);
            showMenuItems(menu);
        }
        updateActionMode();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * In selection mode, with any rows present, the title shows how many items are selected. For
     * example, 3 selected ids give the selected label followed by " (3)". Otherwise the title is
     * the filter title while the filter container is visible, or the quotes title.
     */
    private void updateActionMode() {
        if (isLongPressEnabled && mQuotesListingAdapter != null && mQuotesListingAdapter.getDeletedId() != null && filteredQuoteList.size() > 0) {
            String title = String.format("%s (%s)", getString(R.string.text_selected), mQuotesListingAdapter.getDeletedId().size());
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(title);
        } else {
            if (fragmentContainer.getVisibility() == View.VISIBLE) {
                ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.filter));
            } else {
                ((BaseActivity) getActivity()).getSupportActionBar().setTitle(getResources().getString(R.string.menu_quotes));
            }
        }
    }

    private void initLists() {
        capacityFilter = new ArrayList<>();
        weightFilter = new ArrayList<>();
        sourceList = new ArrayList<>();
        destinationList = new ArrayList<>();
        userIds = new ArrayList<>();
        tagList = new ArrayList<>();
        statusList = new ArrayList<>();
    }


    /**
     * Search is always hidden. While the filter screen is open, sort replaces filter and the up
     * button shows a close icon. When the filter screen is closed, filter is shown, sort is hidden
     * and the up button is removed.
     */
    private void showMenuItems(@NonNull Menu menu) {
        MenuItem filterItem = menu.findItem(R.id.filter);
        MenuItem searchItem = menu.findItem(R.id.search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            if (filterItem != null) {
                filterItem.setVisible(false);
            }
            MenuItem sortItem = menu.findItem(R.id.sort_item);
            if (sortItem != null) {
                sortItem.setVisible(true);
            }
            if (isAdded() && getActivity() != null) {
                Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_close_btn);
            }
        } else {
            if (filterItem != null) {
                filterItem.setVisible(true);
            }
            MenuItem sortItem = menu.findItem(R.id.sort_item);
            if (sortItem != null) {
                sortItem.setVisible(false);
            }
            if (isAdded() && getActivity() != null) {
                Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    /**
     * The badge is hidden unless a filter is applied. When a filter is applied, it shows the
     * count, which setCount last computed.
     */
    private void setupBadge(int count, TextView textItemCount) {
        if (textItemCount != null) {
            if (!filterApplied) {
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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Delete falls through to the superclass call. The filter and home items return true
        // directly; home is routed to the same back handling as the hardware back key.
        switch (item.getItemId()) {
            case R.id.action_clear_all:
                deleteInquiry();
                break;
            case R.id.filter:
                showFilterFragment();
                return true;
            case android.R.id.home:
                handleOnBackPress();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for confirmation before a bulk delete. The plural message is used when more than one id
     * is selected, and the singular message otherwise, including when the selection is null. The
     * "yes" answer arrives in onClickPositiveButton.
     */
    private void deleteInquiry() {
        String message;
        if (mQuotesListingAdapter.getDeletedId() != null && mQuotesListingAdapter.getDeletedId().size() > 1) {
            message = getString(R.string.remove_multiple_quotes_text);
        } else {
            message = getString(R.string.remove_single_quote_text);
        }
        AppOkCancelDialogFragment okDialog = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.text_yes),
                getString(R.string.text_no), getString(R.string.confirmation), message, false);
        okDialog.setClickListener(this);
        okDialog.show(getFragmentManager(), "");
    }


    @Override
    public void onClickPositiveButton() {

        // The selected ids are serialized as a JSON array with any double quotes stripped, so a
        // list serialized as ["12","15"] is sent as [12,15]. An empty selection sends an empty
        // string. Single-item removal builds the same bracketed form through gIdString.
        String ids = mQuotesListingAdapter.getDeletedId().isEmpty() ? "" : new Gson().toJson(mQuotesListingAdapter.getDeletedId())
                .replaceAll("\"", "");

        mQuotesListPresenter.deleteInquiryList(ids, false);
    }

    @Override
    public void onClickNegativeButton() {

    }

    /**
     * Returns null when detached, which leaves the RecyclerView without a layout manager.
     */
    private LinearLayoutManager getListViewLayoutManager() {
        if (getActivity() != null) {
            return new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        }
        return null;
    }

    /**
     * "quote" is the list type requested from the presenter. The result arrives in
     * onGetInquiryList.
     */
    private void fetchQuoteList() {
        mQuotesListPresenter.fetchQuotesList("quote");
    }

    /**
     * The host is cast to HomeActivity, so this fragment only works inside that activity.
     */
    private void setActionBar() {
        if (getActivity() != null) {
            ((HomeActivity) getActivity()).setSupportActionBar(toolbar);
            toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
            ((HomeActivity) getActivity()).setTitleText(getResources().getString(R.string.menu_quotes));
        }
    }

    /**
     * After a token refresh, the list is fetched again, presumably because the earlier request was
     * rejected.
     */
    @Override
    public void onRefreshTokenUpdated() {
        fetchQuoteList();
    }

    /**
     * Keeps the full list for later filtering and shows it as it is. The filter selections held in
     * fields are not reapplied to it here. The list is left unchanged when the response has no
     * data.
     */
    @Override
    public void onGetInquiryList(InquiryListResponse inquiryListResponse) {
        if (inquiryListResponse.getData() != null) {
            originalQuoteList = inquiryListResponse.getData().getQuotes();
            setListItems(originalQuoteList);
        }
    }

    /**
     * Shows the given quotes, or the empty view when there are none; quotes must not be null. When
     * a filter is applied, the match count sent to the filter screen is refreshed with the size of
     * the list shown.
     */
    private void setListItems(List<InquiryListQuote> quotes) {
        if (!quotes.isEmpty()) {
            mQuotesRV.setVisibility(View.VISIBLE);
            mEmptyViewTV.setVisibility(View.GONE);
            // The list is reused instead of reassigned because the adapter keeps the instance it
            // was built with. A new list would leave the adapter showing stale rows.
            if (filteredQuoteList == null) {
                filteredQuoteList = new ArrayList<>();
            } else {
                filteredQuoteList.clear();
            }
            filteredQuoteList.addAll(quotes);
            // The adapter is created on the first non-empty result while attached. Later results
            // only notify it, since it already holds filteredQuoteList.
            if (getActivity() != null) {
                if (mQuotesListingAdapter == null) {
                    mQuotesListingAdapter = new QuotesListingAdapter(filteredQuoteList, getActivity());
                    mQuotesListingAdapter.setQuoteListListener(this);
                    mQuotesRV.setAdapter(mQuotesListingAdapter);
                } else {
                    mQuotesListingAdapter.notifyDataSetChanged();
                }
            }
        } else {
            mQuotesRV.setVisibility(View.GONE);
            mEmptyViewTV.setVisibility(View.VISIBLE);
            if (isAdded()) {
                mEmptyViewTV.setText(getString(R.string.quotes_list_empty));
            }
        }
        // On an empty result the rows in filteredQuoteList are left as they were; only the views
        // switch.
        if (filterApplied) {
            setCount(quotes);
        }

    }


    /**
     * Opens the filter screen in the child container. The filter fragment is created only once and
     * survives hiding, which keeps its selections. The navigation menu is hidden, and the menu is
     * rebuilt so that sort and the close icon appear.
     */
    private void showFilterFragment() {
        getCountListener.hideNavigationMenu();
        if (isAdded() && getActivity() != null)
            Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle(getString(R.string.filter));
        fragmentContainer.setVisibility(View.VISIBLE);
        if (quotesFilterFragment == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            quotesFilterFragment = QuotesFilterFragment.newInstance();
            transaction.replace(R.id.fragment_container, quotesFilterFragment, "QuotesFilterFragment");
            transaction.commit();
        }
        invalidateOptionsMenu();
    }

    private void invalidateOptionsMenu() {
        if (isAdded() && getActivity() != null)
            getActivity().invalidateOptionsMenu();
    }

    /**
     * Back handling in priority order: close an open filter screen, then clear a filter that is
     * applied but hidden, then leave selection mode. It returns false when one of these consumed
     * the press, and true when nothing did or when only a hidden filter was cleared outside
     * selection mode. Without an attached host callback, it does nothing and returns true.
     */
    public boolean handleOnBackPress() {
        if (getCountListener != null) {
            getCountListener.showNavigationMenu();
            // If a filter was never applied, leaving the filter screen discards the choices made
            // in it. This resets both the child fragment's state and the selections kept here.
            if (!filterApplied) {
                if (quotesFilterFragment != null)
                    quotesFilterFragment.onResetButtonClicked();
                onFilterResetSelected();
            }
            invalidateOptionsMenu();
            // While the filter screen is showing, back only hides it and restores the title. An
            // applied filter stays active.
            if (fragmentContainer.getVisibility() == View.VISIBLE) {
                fragmentContainer.setVisibility(View.GONE);
                if (isAdded() && getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle(getString(R.string.menu_quotes));
                }
                return false;
            } else if (quotesFilterFragment != null) {
                if (quotesFilterFragment != null)
                    quotesFilterFragment.onResetButtonClicked();
                onFilterResetSelected();
                if (originalQuoteList != null)
                    setListItems(originalQuoteList);
                filterApplied = false;
                removeFragment();
                // Selection mode is also left on this press if it was active. In that case false
                // is returned, as in the other branches that end selection mode.
                if (isLongPressEnabled) {
                    disableLongPress();
                    return false;
                }
                return true;
            } else if (isLongPressEnabled) {
                disableLongPress();
                return false;
            }
        }
        return true;
    }

    /**
     * Removes the filter child and nulls the reference, so the next showFilterFragment builds a
     * fresh one and setCount stops reporting counts.
     */
    private void removeFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(quotesFilterFragment);
        transaction.commit();
        quotesFilterFragment = null;
        fragmentContainer.setVisibility(View.GONE);
    }

    /**
     * Reacts only to the key release, so one press is handled once instead of on both down and up.
     * The back key is always reported as handled.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            handleOnBackPress();
            return true;
        }
        return false;
    }

    /**
     * Called by the filter screen each time one option changes. The option is added to or removed
     * from the matching selection, and the count of matches in the full list is sent back. The
     * displayed list does not change until Apply. The method does nothing until a list has loaded.
     */
    public void onFilterSelected(FilterItem filterItem, String type) {
        String key;
        if (originalQuoteList == null) {
            return;
        }
        key = filterItem.getKey();
        switch (type) {
            case "pick_up_date":
                // A deselected date item clears both bounds; a selected one copies each bound,
                // where null leaves that side open.
                if (filterItem.getSelcted()) {
                    if (filterItem.getStartDate() != null) {
                        pickUpDateFrom = filterItem.getStartDate();
                    } else {
                        pickUpDateFrom = null;
                    }
                    if (filterItem.getEndDate() != null) {
                        pickUpDateTo = filterItem.getEndDate();
                    } else {
                        pickUpDateTo = null;
                    }
                } else {
                    pickUpDateFrom = null;
                    pickUpDateTo = null;
                }
                break;
            case "capacity_range":
                if (filterItem.getSelcted()) {
                    // Repeated selection of the same key adds duplicates, and remove drops only
                    // the first occurrence.
                    capacityFilter.add(key);
                } else {
                    capacityFilter.remove(key);
                }
                break;
            case "cargo_weight":
                if (filterItem.getSelcted()) {
                    weightFilter.add(key);
                } else {
                    weightFilter.remove(key);
                }
                break;
            case "category":
                if (filterItem.getSelectedCargoType() != null) {
                    selectedCargoType = filterItem.getSelectedCargoType();
                } else {
                    selectedCargoType = null;
                }
                if (filterItem.getSelectedCargoCategory() != null) {
                    selectedCargoCategory = filterItem.getSelectedCargoCategory();
                } else {
                    selectedCargoCategory = null;
                }
                break;
            case "source":
                if (filterItem.getSelcted()) {
                    sourceList.add(key);
                } else {
                    sourceList.remove(key);
                }
                break;
            case "destination":
                if (filterItem.getSelcted()) {
                    destinationList.add(key);
                } else {
                    destinationList.remove(key);
                }
                break;
            case "created_by":
                // The key must hold a decimal integer, or Integer.valueOf throws
                // NumberFormatException.
                Integer id = Integer.valueOf(key);
                if (filterItem.getSelcted()) {
                    userIds.add(id);
                } else {
                    // Because id is an Integer object, remove(Object) is used and the value is
                    // removed, not the element at that index.
                    userIds.remove(id);
                }
                break;
            case "tag":
                if (filterItem.getSelcted()) {
                    tagList.add(key);
                } else {
                    tagList.remove(key);
                }
                break;
            case "status":
                if (filterItem.getSelcted()) {
                    statusList.add(key);
                } else {
                    statusList.remove(key);
                }
                break;
        }
        // Rebuilds every predicate from the current selections on each change, so the count always
        // reflects the complete selection.
        setCount(filterPostList(originalQuoteList, pickUpDatePredicate(pickUpDateFrom, pickUpDateTo), portPredicate(sourceList, false),
                portPredicate(destinationList, true), weightPredicate(weightFilter), capacityPredicate(capacityFilter), categoryPredicate(selectedCargoCategory, selectedCargoType),
                userPredicate(userIds), tagPredicate(tagList), statusPredicate(statusList)));
    }

    /**
     * With no tags selected, every quote passes. Otherwise the tags are folded through
     * getBooleanForTag, and the final value decides the match.
     */
    public Predicate<InquiryListQuote> tagPredicate(List<String> tagFilter) {
        if (tagFilter != null && !tagFilter.isEmpty()) {
            return quote -> {
                boolean isMatched = false;
                for (String tag : tagFilter) {
                    isMatched = getBooleanForTag(isMatched, quote, tag);
                }
                return isMatched;
            };
        } else {
            return v -> true;
        }
    }


    /**
     * Matches quotes whose status code equals any selected status. An empty or null list lets
     * every quote through.
     */
    public Predicate<InquiryListQuote> statusPredicate(List<String> statusFilter) {
        if (statusFilter != null && !statusFilter.isEmpty()) {
            return quote -> {
                boolean isMatched = false;
                for (String tag : statusFilter) {
                    isMatched = getBooleanForStatus(isMatched, quote, tag);
                }
                return isMatched;
            };
        } else {
            return v -> true;
        }
    }


    /**
     * Date strings are parsed once, outside the returned lambda, as dd/MM/yyyy. Both bounds are
     * inclusive: after-or-equals and before-or-equals. Either bound may be null, which leaves that
     * side open, and with no bounds every quote passes.
     */
    private Predicate<InquiryListQuote> pickUpDatePredicate(String pickUpDateFrom, String pickUpDateTo) {
        if (pickUpDateFrom != null && pickUpDateTo != null) {
            Date fromDate = Utils.getDateFromString(pickUpDateFrom, "dd/MM/yyyy");
            Date toDate = Utils.getDateFromString(pickUpDateTo, "dd/MM/yyyy");
            return quote -> (quote.getPickUpDateObject().after(fromDate) || quote.getPickUpDateObject().equals(fromDate))
                    && (quote.getPickUpDateObject().before(toDate) || quote.getPickUpDateObject().equals(toDate));
        } else if (pickUpDateFrom != null) {
            Date fromDate = Utils.getDateFromString(pickUpDateFrom, "dd/MM/yyyy");
            return quote -> quote.getPickUpDateObject().after(fromDate) || quote.getPickUpDateObject().equals(fromDate);
        } else if (pickUpDateTo != null) {
            Date toDate = Utils.getDateFromString(pickUpDateTo, "dd/MM/yyyy");
            return quote -> quote.getPickUpDateObject().before(toDate) || quote.getPickUpDateObject().equals(toDate);
        } else {
            return v -> true;
        }
    }

    /**
     * Only reports while a filter screen exists, since the count is shown there. A null list
     * counts as 0.
     */
    private void setCount(List<InquiryListQuote> filteredPostList) {
        if (quotesFilterFragment != null) {
            if (filteredPostList != null) {
                this.count = filteredPostList.size();
            } else {
                this.count = 0;
            }
            quotesFilterFragment.setFilterResultCount(count);
        }
    }


    /**
     * Matches a quote whose total weight falls in any selected range. Keys that do not split into
     * at least two comma-separated parts are skipped, so a selection made only of such keys
     * matches nothing. Non-numeric parts throw NumberFormatException.
     */
    public Predicate<InquiryListQuote> weightPredicate(List<String> weightFilter) {
        if (weightFilter != null && !weightFilter.isEmpty()) {
            return quote -> {
                boolean isMatched = false;
                for (String filter : weightFilter) {
                    String[] values = filter.split(",");
                    if (values.length > 1) {
                        int startValue = Integer.parseInt(values[0]);
                        int endValue = Integer.parseInt(values[1]);
                        isMatched = getBooleanForWeight(isMatched, quote, startValue, endValue);
                    }
                }
                return isMatched;
            };
        } else {
            return v -> true;
        }
    }

    /**
     * Matches quotes whose source port code, or destination port code when isDestination is true,
     * equals any selected code. With no codes selected, every quote passes.
     */
    public Predicate<InquiryListQuote> portPredicate(List<String> portFilter, boolean isDestination) {
        if (portFilter != null && !portFilter.isEmpty()) {
            return quote -> {
                boolean isMatched = false;
                for (String filter : portFilter) {
                    isMatched = getBooleanForPort(isMatched, quote, filter, isDestination);
                }
                return isMatched;
            };
        } else {
            return v -> true;
        }
    }

    /**
     * Once a code has matched, isMatched stays true for the remaining codes. A quote without the
     * port or its code never matches.
     */
    private boolean getBooleanForPort(boolean isMatched, InquiryListQuote quote, String filter, boolean isDestination) {
        if (isDestination) {
            if (quote.getDestinationPort() == null || quote.getDestinationPort().getCode() == null
                    || (!isMatched && !quote.getDestinationPort().getCode().equals(filter))) {
                return false;
            } else {
                return true;
            }
        } else {
            if (quote.getSourcePort() == null || quote.getSourcePort().getCode() == null
                    || (!isMatched && !quote.getSourcePort().getCode().equals(filter))) {
                return false;
            } else {
                return true;
            }
        }

    }


    /**
     * Matches quotes created by any of the selected user ids. With an empty list, every quote
     * passes.
     */
    public Predicate<InquiryListQuote> userPredicate(List<Integer> userIds) {
        if (userIds != null && !userIds.isEmpty()) {
            return quote -> {
                boolean isMatched = false;
                for (Integer id : userIds) {
                    isMatched = getBooleanForUser(isMatched, quote, id);
                }
                return isMatched;
            };
        } else {
            return v -> true;
        }
    }

    /**
     * Short-circuits on an earlier match. A quote without a creator or a creator id never matches
     * a new id.
     */
    private boolean getBooleanForUser(boolean isMatched, InquiryListQuote quote, Integer filter) {
        return isMatched ||
                (quote.getCreatedByUser() != null && quote.getCreatedByUser().getId() != null
                        && quote.getCreatedByUser().getId().equals(filter));
    }

    /**
     * The same key format as the weight filter, but the bounds compare directly with vessel
     * capacity. For example, "100,500" matches capacities from 100 to 500 inclusive.
     */
    public Predicate<InquiryListQuote> capacityPredicate(List<String> capacityFilter) {
        if (capacityFilter != null && !capacityFilter.isEmpty()) {
            return quote -> {
                boolean isMatched = false;
                for (String filter : capacityFilter) {
                    String[] values = filter.split(",");
                    if (values.length > 1) {
                        int startValue = Integer.parseInt(values[0]);
                        int endValue = Integer.parseInt(values[1]);
                        isMatched = getBooleanForCapacity(isMatched, quote, startValue, endValue);
                    }
                }
                return isMatched;
            };
        } else {
            return v -> true;
        }
    }

    /**
     * Bounds are in units of 1000 kg and inclusive. For example, for "5,10", 7500 kg matches and
     * 12000 kg does not. Cargo details must be non-null, while a null weight never matches.
     */
    private boolean getBooleanForWeight(boolean isMatched, InquiryListQuote quote, int startValue, int endValue) {
        return isMatched || ((quote.getCargoDetails().getTotalWeightInKg() != null && quote.getCargoDetails().getTotalWeightInKg() >= (startValue * 1000))
                && (quote.getCargoDetails().getTotalWeightInKg() != null && quote.getCargoDetails().getTotalWeightInKg() <= (endValue * 1000.0)));
    }

    /**
     * A quote without a carrier tag passes only for a null filter entry. A tagged quote passes
     * once any entry has matched its tag.
     */
    private boolean getBooleanForTag(boolean isMatched, InquiryListQuote quote, String filter) {
        return (quote.getCarrierTag() == null && filter == null) || (quote.getCarrierTag() != null && (isMatched || quote.getCarrierTag().equals(filter)));
    }

    /**
     * A null status or status code fails. Otherwise the result is true once any earlier entry
     * matched or this entry equals the code.
     */
    private boolean getBooleanForStatus(boolean isMatched, InquiryListQuote quote, String filter) {
        if (quote.getStatus() == null || quote.getStatus().getCode() == null || (!isMatched && !quote.getStatus().getCode().equals(filter))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Vessel details must be non-null, while a null capacity never matches. The range is inclusive
     * at both ends.
     */
    private boolean getBooleanForCapacity(boolean isMatched, InquiryListQuote quote, int startValue, int endValue) {
        return isMatched || ((quote.getVesselDetails().getCapacity() != null && quote.getVesselDetails().getCapacity() >= startValue)
                && (quote.getVesselDetails().getCapacity() != null && quote.getVesselDetails().getCapacity() <= endValue));
    }

    /**
     * With both a category and a type, the quote's category code and type code must both equal
     * them. With only a category, only the category code is compared. With no category, every
     * quote passes, even if a type is set. Cargo details must be non-null.
     */
    public Predicate<InquiryListQuote> categoryPredicate(CargoCategory categoryCode, CargoType typeCode) {
        if (categoryCode != null && typeCode != null) {
            return quote -> ((quote.getCargoDetails().getCargoCategory() != null && quote.getCargoDetails().getCargoType() != null) &&
                    quote.getCargoDetails().getCargoCategory().getCode() != null
                    && quote.getCargoDetails().getCargoType().getCode() != null)
                    && quote.getCargoDetails().getCargoCategory().getCode().equals(categoryCode.getCode()) &&
                    quote.getCargoDetails().getCargoType().getCode().equals(typeCode.getCode());
        } else if (categoryCode != null) {
            return quote -> quote.getCargoDetails().getCargoCategory() != null
                    && quote.getCargoDetails().getCargoCategory().getCode() != null
                    && quote.getCargoDetails().getCargoCategory().getCode().equals(categoryCode.getCode());
        } else {
            return v -> true;
        }
    }

    /**
     * ANDs all nine predicates and returns a new list with the passing quotes in their original
     * order. The source list is not modified.
     */
    public List<InquiryListQuote> filterPostList(List<InquiryListQuote> originalSearchList, Predicate<InquiryListQuote>
            pickUpDatePredicate, Predicate<InquiryListQuote> originGroupCodePredicate, Predicate<InquiryListQuote> destinationGroupCodePredicate,
                                                 Predicate<InquiryListQuote> weightPredicate
            , Predicate<InquiryListQuote> capacityPredicate
            , Predicate<InquiryListQuote> cargoCategoryPredicate, Predicate<InquiryListQuote> userPredicate, Predicate<InquiryListQuote> tagPredicate, Predicate<InquiryListQuote> statusPredicate) {
        return Stream.of(originalSearchList)
                .filter(Predicate.Util.and(pickUpDatePredicate
                        , Predicate.Util.and(originGroupCodePredicate,
                                Predicate.Util.and(destinationGroupCodePredicate, Predicate.Util.and(weightPredicate, Predicate.Util.and(capacityPredicate, Predicate.Util.and(cargoCategoryPredicate
                                        , Predicate.Util.and(tagPredicate, Predicate.Util.and(statusPredicate, userPredicate)))))))))
                .collect(Collectors.toList());
    }

    /**
     * Filters like filterPostList and then sorts by the chosen field. The predicates are all
     * ANDed, so the result does not depend on which slot each one is passed in. sortType "asc"
     * gives ascending order, and any other value descending.
     */
    public List<InquiryListQuote> filterSortPostList(List<InquiryListQuote> originalSearchList, Predicate<InquiryListQuote> pickUpDatePredicate, Predicate<InquiryListQuote>
            originGroupCodePredicate, Predicate<InquiryListQuote> destinationGroupCodePredicate, Predicate<InquiryListQuote> weightPredicate, Predicate<InquiryListQuote>
                                                         capacityPredicate, Predicate<InquiryListQuote> cargoCategoryPredicate, Predicate<InquiryListQuote> userPredicate, Predicate<InquiryListQuote> tagPredicate, Predicate<InquiryListQuote> statusPredicate, String sortFilter, String sortType) {
        ComparatorCompat<InquiryListQuote> sorter = null;

        // sortFilter must not be null, since switching on a null String throws
        // NullPointerException. The caller checks for that before calling.
        switch (sortFilter) {
            case "pick_up_date":
                sorter = sortType.equals("asc") ? ComparatorCompat.comparing(InquiryListQuote::getPickUpDateObject)
                        : ComparatorCompat.comparing(InquiryListQuote::getPickUpDateObject, ComparatorCompat.reverseOrder());
                break;
            case "drop_off_date":
                sorter = sortType.equals("asc") ? ComparatorCompat.comparing(InquiryListQuote::getDropOFfDateObject)
                        : ComparatorCompat.comparing(InquiryListQuote::getDropOFfDateObject, ComparatorCompat.reverseOrder());
                break;
            case "quote_received":
                // For the received, sent and weight fields, quotes with null values sort last in
                // both directions.
                sorter = sortType.equals("asc") ? ComparatorCompat.comparing(InquiryListQuote::getQuoteReceived, ComparatorCompat.nullsLast(ComparatorCompat.naturalOrder()))
                        : ComparatorCompat.comparing(InquiryListQuote::getQuoteReceived, ComparatorCompat.nullsLast(ComparatorCompat.reverseOrder()));
                break;
            case "quote_sent":
                sorter = sortType.equals("asc") ? ComparatorCompat.comparing(InquiryListQuote::getQuoteSent, ComparatorCompat.nullsLast(ComparatorCompat.naturalOrder()))
                        : ComparatorCompat.comparing(InquiryListQuote::getQuoteSent, ComparatorCompat.nullsLast(ComparatorCompat.reverseOrder()));
                break;
            case "cargo_weight":
                sorter = sortType.equals("asc") ? ComparatorCompat.comparing(InquiryListQuote::getCargoWeight, ComparatorCompat.nullsLast(ComparatorCompat.naturalOrder()))
                        : ComparatorCompat.comparing(InquiryListQuote::getCargoWeight, ComparatorCompat.nullsLast(ComparatorCompat.reverseOrder()));
                break;
            case "vessel_capacity":
                // Vessel capacity reads a different getter for each direction, with nulls placed
                // last.
                sorter = sortType.equals("asc") ? ComparatorCompat.comparing(InquiryListQuote::getVesselCapacityAsc, ComparatorCompat.nullsLast(ComparatorCompat.naturalOrder()))
                        : ComparatorCompat.comparing(InquiryListQuote::getVesselCapacityDesc, ComparatorCompat.nullsLast(ComparatorCompat.reverseOrder()));
                break;
        }
        // sorted comes after filter, so only the quotes that pass are ordered.
        return Stream.of(originalSearchList)
                .filter(Predicate.Util.and(pickUpDatePredicate, Predicate.Util.and(originGroupCodePredicate, Predicate.Util.and(destinationGroupCodePredicate, Predicate.Util.and(weightPredicate,
                        Predicate.Util.and(capacityPredicate, Predicate.Util.and(cargoCategoryPredicate, Predicate.Util.and(tagPredicate,
                                Predicate.Util.and(statusPredicate, userPredicate)))))))))
                .sorted(sorter)
                .collect(Collectors.toList());
    }

    /**
     * Called when Apply is pressed. It records whether any criterion is set, shows the filtered
     * list, sorted as well when both sort arguments are present, and then closes the filter screen
     * through the back handling.
     */
    public void onFilterApplySelected(String sortType, String sortFilter) {
        if (weightFilter == null) {
            weightFilter = new ArrayList<>();
        }
        // The cargo type alone does not count here; only a selected category marks the filter as
        // applied.
        filterApplied = !weightFilter.isEmpty() || selectedCargoCategory != null || pickUpDateFrom != null
                || pickUpDateTo != null || !sourceList.isEmpty() || !destinationList.isEmpty() || !capacityFilter.isEmpty()
                || !userIds.isEmpty() || !tagList.isEmpty() || !statusList.isEmpty();
        // Without loaded data there is nothing to filter, so the screen is simply closed.
        if (originalQuoteList == null) {
            handleOnBackPress();
            return;
        }
        if (sortType == null || sortFilter == null) {
            setListItems(filterPostList(originalQuoteList, pickUpDatePredicate(pickUpDateFrom, pickUpDateTo)
                    , portPredicate(sourceList, false), portPredicate(destinationList, true), weightPredicate(weightFilter)
                    , capacityPredicate(capacityFilter), categoryPredicate(selectedCargoCategory, selectedCargoType)
                    , userPredicate(userIds), tagPredicate(tagList), statusPredicate(statusList)));
        } else {
            setListItems(filterSortPostList(originalQuoteList, pickUpDatePredicate(pickUpDateFrom, pickUpDateTo)
                    , portPredicate(sourceList, false), portPredicate(destinationList, true), weightPredicate(weightFilter)
                    , capacityPredicate(capacityFilter), categoryPredicate(selectedCargoCategory, selectedCargoType)
                    , tagPredicate(tagList), statusPredicate(statusList), userPredicate(userIds), sortFilter, sortType));
        }
        // With filterApplied true, this only hides the screen and keeps the selections. With
        // false, it resets them first, because handleOnBackPress clears unapplied choices.
        handleOnBackPress();
    }

    /**
     * Clears every selection list and the date bounds and category in place. The lists must
     * already exist, which onCreate guarantees.
     */
    public void onFilterResetSelected() {
        weightFilter.clear();
        selectedCargoCategory = null;
        pickUpDateFrom = null;
        pickUpDateTo = null;
        sourceList.clear();
        destinationList.clear();
        capacityFilter.clear();
        userIds.clear();
        tagList.clear();
        statusList.clear();
    }

    /**
     * Leaving selection mode first clears the adapter's selection. The refetch then shows the list
     * without the deleted quotes, and an analytics event is logged.
     */
    @Override
    public void onDeleteInquirySuccess(DeleteInquiryResponse deleteInquiryResponse) {
        disableLongPress();
        mQuotesListPresenter.fetchQuotesList("quote");

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Quote Deleted");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Quote removed from quote listing");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quote");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * The list is refetched so the accepted quote shows its new state, and the acceptance is
     * logged to analytics.
     */
    @Override
    public void onAcceptSuccess(AddInquiryQuoteResponse responseBody) {
        fetchQuoteList();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Accept Quote");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Quote accepted from negotiate chat");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Quote");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }


    /**
     * Ends multi-select mode. The options menu is rebuilt into the normal menu, and the adapter is
     * told to drop its long-press state.
     */
    public void disableLongPress() {
        isLongPressEnabled = false;
        if (getActivity() != null)
            getActivity().invalidateOptionsMenu();

        if (mQuotesListingAdapter != null) {
            mQuotesListingAdapter.setLongPressDisabled();
        }

    }

    @Override
    public void onNegotiateClicked(InquiryListQuote inquiryListQuote) {
        QuoteNegotiateActivity.launch(getActivity(), inquiryListQuote, false);
    }

    /**
     * The position is not used. The quote id and a request marked as an acceptance from the
     * carrier side go to the presenter, and the result arrives in onAcceptSuccess.
     */
    @Override
    public void onAcceptClicked(int position, InquiryListQuote inquiryListQuote) {
        if (inquiryListQuote == null) {
            return;
        }
        mQuotesListPresenter.doAcceptQuote(inquiryListQuote.getId(), getAcceptRequest());
    }

    private AddInquiryQuoteRequest getAcceptRequest() {
        AddInquiryQuoteRequest request = new AddInquiryQuoteRequest();
        request.setIsAccepted(true);
        request.setIsCarrier(true);
        return request;
    }

    /**
     * Confirms removal of a single quote. It uses its own listener so that the fragment's
     * bulk-delete handler, which reads the adapter's selection, is not triggered.
     */
    @Override
    public void onQuoteRemoveClicked(InquiryListQuote inquiryListQuote) {
        AppOkCancelDialogFragment okDialog = (AppOkCancelDialogFragment) AppOkCancelDialogFragment.newInstance(getString(R.string.text_yes),
                getString(R.string.text_no), getString(R.string.confirmation), getString(R.string.remove_single_quote_text), false);
        // The quote captured in this listener is the one whose remove action was clicked, not the
        // current selection.
        okDialog.setClickListener(new AppOkCancelListener() {
            @Override
            public void onClickPositiveButton() {
                mQuotesListPresenter.deleteInquiryList(gIdString(inquiryListQuote.getId()), false);
            }

            @Override
            public void onClickNegativeButton() {
                //Not needed
            }
        });
        okDialog.show(getFragmentManager(), "");
    }

    /**
     * Builds the same bracketed list format as the bulk path. For example, id 7 becomes "[7]".
     */
    private String gIdString(Integer id) {
        return "[" + id + "]";
    }

    /**
     * Opens the details screen for this quote and passes whether it has not expired.
     */
    @Override
    public void onQuoteItemClicked(InquiryListQuote inquiryListQuote) {
        QuoteDetailsActivity.launch(getActivity(), inquiryListQuote.getId(), !inquiryListQuote.isExpired());
    }

    /**
     * The adapter reports the mode change, and the menu is rebuilt so onCreateOptionsMenu picks
     * the matching layout.
     */
    @Override
    public void onQuoteItemLongClicked(boolean isLongPressEnabled) {
        this.isLongPressEnabled = isLongPressEnabled;
        invalidateOptionsMenu();
    }

    @Override
    public void onQuoteItemUpdateSelectionClicked() {
        updateActionMode();
    }

    /**
     * Switches to the empty view without touching the stored lists.
     */
    @Override
    public void onQuoteExpired() {
        mQuotesRV.setVisibility(View.GONE);
        mEmptyViewTV.setVisibility(View.VISIBLE);
        if (isAdded()) {
            mEmptyViewTV.setText(getString(R.string.quotes_list_empty));
        }
    }

    /**
     * Maps creator id to creator across the full list. LinkedHashMap keeps the order in which each
     * creator first appears, and later quotes by the same creator overwrite the value without
     * moving it. The list and every quote's creator must be non-null.
     */
    public LinkedHashMap<Integer, InquiryCreatedBy> getUsersList() {
        LinkedHashMap<Integer, InquiryCreatedBy> usersList = new LinkedHashMap<>();
        for (InquiryListQuote quote : originalQuoteList) {
            usersList.put(quote.getCreatedByUser().getId(), quote.getCreatedByUser());
        }
        return usersList;
    }

    /**
     * The bundle is ignored, and any update triggers a full refetch.
     */
    public void onQuoteUpdated(Bundle bundle) {
        fetchQuoteList();
    }
}
