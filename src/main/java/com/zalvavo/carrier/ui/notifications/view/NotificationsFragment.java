/*
 * Shows the user's push notifications in a pull-to-refresh list and lets them open one, long-press
 * to select several for deletion, or narrow the list by read state in a child filter screen. A
 * presenter does the loading and deleting, then calls back into onGetNotificationList,
 * onGetNotification and onDeleteNotificationList, which rebuild the list, navigate, or prune it.
 * originalNotificationList keeps the full server result and notificationList holds what the
 * adapter shows, so every filter pass starts from the full set. A non-empty mSelectedResults
 * switches the menu, title and back behaviour into selection mode, and clearAll decides whether a
 * confirmed delete covers every shown item or only the selection.
 */
package com.zalvavo.carrier.ui.notifications.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.AppOkCancelDialogFragment;
import com.zalvavo.carrier.ui.auth.view.TouchIdHandler;
import com.zalvavo.carrier.ui.bookings.view.BookingDetailsActivity;
import com.zalvavo.carrier.ui.notifications.adapters.NotificationListAdapter;
import com.zalvavo.carrier.ui.notifications.presenter.NotificationListPresenterImpl;
import com.zalvavo.carrier.ui.notifications.presenter.interfaces.NotificationListPresenter;
import com.zalvavo.carrier.ui.notifications.receiver.NotificationEvent;
import com.zalvavo.carrier.ui.notifications.view.interfaces.NotificationListView;
import com.zalvavo.carrier.ui.quotes.view.QuoteDetailsActivity;
import com.zalvavo.carrier.ui.search.view.CargoDetailsActivity;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.GetCountListener;
import com.zalvavo.carrier.ui.trips.view.TripDetailsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.DeleteNotificationsResponse;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.api.models.GetUserNotificationListResponse;
import com.solvavex.core.api.models.GetUserNotificationResponse;
import com.solvavex.core.api.models.PushNotificationModel;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.preference.DhowberPreferenceManager;
import com.solvavex.core.utils.DhowberTokenUtil;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.CustomRVItemTouchListener;
import com.solvavex.core.views.interfaces.AppOkCancelListener;
import com.solvavex.core.views.interfaces.RefreshTokenView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the confirm dialog's listener and the list's touch listener, and
 * depends on the host activity implementing GetCountListener.
 */
public class NotificationsFragment extends BaseFragment implements RefreshTokenView, TouchIdHandler.TouchIdHandlerCallBack, AppOkCancelListener, NotificationListAdapter.NotificationItemClickedListener, CustomRVItemTouchListener.RecyclerViewItemClickListener, NotificationListView {

    @BindView(R.id.notifications_rlv)
    RecyclerView mNotificationRV;

    @BindView(R.id.empty_text)
    TextView mEmptyView;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;
    private NotificationListAdapter mNotificationListAdapter;
    /**
     * Set true only by the clear-all menu item; read when the dialog is confirmed and when the
     * delete succeeds, and reset on cancel or after a clear-all delete.
     */
    private boolean clearAll = false;
    private boolean mLongPressed = false;
    /**
     * Notifications picked in selection mode; created lazily on the first long press, and while it
     * is non-empty the multi-select menu, the counted title and the selection-clearing back
     * behaviour apply.
     */
    private List<PushNotificationModel> mSelectedResults;
    /**
     * The list object the adapter was built with; initListView refills it in place instead of
     * replacing it, so the adapter keeps seeing the same instance.
     */
    private List<PushNotificationModel> notificationList;
    private NotificationListPresenter mNotificationListPresenter;
    /**
     * Remembered on tap so that onGetNotification, which runs after the presenter's request, knows
     * which item to act on.
     */
    private PushNotificationModel clickedNotification;
    @BindView(R.id.qr_code)
    ImageView qr_code;
    private Context context;
    private HomeActivity activity;
    @BindView(R.id.textV)
    TextView textV;
    @BindView(R.id.notification_app_bar)
    AppBarLayout appBarLayout;
    /**
     * True after an apply with at least one status chosen; makes fresh loads re-filtered, the
     * badge visible and the count pushed to the filter screen.
     */
    public boolean filterApplied;
    /**
     * Set by a reset and cleared by the next status change; when still set at apply time, the
     * chosen statuses are discarded.
     */
    public boolean resetApplied;
    /**
     * Status keys toggled in the filter screen; statusPredicate compares them with the literal
     * keys "Read" and "Unread".
     */
    private List<String> statusList;
    /**
     * Size of the list matching the current statuses, shown both in the filter screen and on the
     * menu badge.
     */
    private int count;
    /**
     * Full result of the last load, minus anything deleted since; filtering always runs on this,
     * never on the shown list.
     */
    private List<PushNotificationModel> originalNotificationList;

    public DhowberTokenUtil mTokenUtil;

    public NotificationsFilterFragment notificationsFilterFragment;

    public GetCountListener getCountListener;

    @BindView(R.id.notification_appbar_toolbar)
    Toolbar toolbar;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    /**
     * The cast to GetCountListener throws ClassCastException if the host does not implement it;
     * activity stays null unless the host is a HomeActivity, and setActionBarText dereferences it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof HomeActivity) {
            this.activity = (HomeActivity) context;
        }

        getCountListener = (GetCountListener) context;
    }
    /**
     * Paired with the register call in onCreateView so each view lifetime registers once; EventBus
     * throws if the same subscriber is registered twice.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Views are bound before initView and setActionBarText because both touch bound views, and
     * setHasOptionsMenu makes the host call onCreateOptionsMenu on this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_notifications, container, false);
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(getClass().getName());
        }
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        initView();
        setActionBarText();
        return view;
    }

    @Override
    public Context getActivityContext() {
        return null;
    }

    @Override
    public void onTouchIdAuthenticationFailed() {

    }

    @Override
    public void onTouchIdAuthenticationSuccess() {

    }

    @Override
    public void refreshToken() {

    }

    /**
     * The dialog reports back to onClickPositiveButton or onClickNegativeButton; with clearAll
     * false the positive path deletes only the selection.
     */
    private void showDeleteItemDialog() {
        AppOkCancelDialogFragment dialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                .newInstance(getString(R.string.label_delete), getString(R.string.label_cancel),

                        getString(R.string.clear_label), getString(R.string.clear_single_notification), false);
        dialogFragment.setClickListener(this);
        dialogFragment.show(getFragmentManager(), "");
    }

    /**
     * clearAll is already true when this opens, so confirming deletes every shown notification and
     * cancelling resets the flag.
     */
    private void showClearAllDialog() {
        AppOkCancelDialogFragment dialogFragment = (AppOkCancelDialogFragment) AppOkCancelDialogFragment
                .newInstance(getString(R.string.clear_all), getString(R.string.label_cancel),

                        getString(R.string.clear_all), getString(R.string.clear_all_notifications), false);
        dialogFragment.setClickListener(this);
        dialogFragment.show(getFragmentManager(), "");
    }

    @Override
    public void showError(String errorMessage) {

    }

    @Override
    public void showListenerNotSetError() {

    }

    /**
     * Copies the given items into notificationList in place; a null argument leaves it empty,
     * which shows the empty view.
     */
    private void initListView(List<PushNotificationModel> notificationList) {
        if (this.notificationList == null) {
            this.notificationList = new ArrayList<>();
        } else {
            this.notificationList.clear();
        }

        if (notificationList != null) {
            this.notificationList.addAll(notificationList);
        }

        // The adapter, layout manager and touch listener are created once; later calls only
        // notify, so repeated loads never stack extra touch listeners.
        if (mNotificationListAdapter == null) {
            mNotificationListAdapter = new NotificationListAdapter(getActivity(),
                    this.notificationList, this);
            mNotificationRV.setLayoutManager(getListViewLayoutManager());
            mNotificationRV.setAdapter(mNotificationListAdapter);
            mNotificationRV.addOnItemTouchListener(
                    new CustomRVItemTouchListener(getActivity(), mNotificationRV, this));
        } else {
            mNotificationListAdapter.notifyDataSetChanged();
        }
        mEmptyView.setVisibility(mNotificationListAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);

        // Uses the parameter, so after a filter the filter screen receives the size of the
        // filtered result.
        if (filterApplied) {
            setCount(notificationList);
        }

        // Posting defers the menu rebuild until after the current message, so onCreateOptionsMenu
        // sees the refilled list when deciding whether clear-all is visible.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                invalidateOptionsMenu();
            }
        });
    }

    private LinearLayoutManager getListViewLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        llm.scrollToPosition(0);
        return llm;
    }

    @Override
    public void onLongClicked(PushNotificationModel quotation) {

    }

    @Override
    public void showProgress() {
        Utils.showProgressBar(context, "");
    }

    @Override
    public void hideProgress() {
        Utils.dismissProgressBar();
    }

    /**
     * Inflates one of two menus: in selection mode the multi-select menu with its delete item,
     * otherwise the regular menu with clear-all (hidden on an empty list), the filter action and
     * its badge.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        if (mSelectedResults != null && !mSelectedResults.isEmpty()) {
            // Inflate multi select menu
            inflater.inflate(R.menu.notifications_multi_select_menu, menu);
            MenuItem deleteShipment = menu.findItem(R.id.action_clear);
            if ( mSelectedResults != null ) {
                deleteShipment.setVisible(!mSelectedResults.isEmpty());
            }
        } else {
            // Inflate regular menu
            inflater.inflate(R.menu.notifications_menu, menu);
            MenuItem deleteAll = menu.findItem(R.id.action_clear_all);
            if (notificationList != null) {
                deleteAll.setVisible(!notificationList.isEmpty());
            }
            // The filter item uses a custom action view, whose clicks do not reach
            // onOptionsItemSelected, so it needs its own listener to open the filter screen.
            View menuItem = menu.findItem(R.id.filter).getActionView();

            menuItem.setOnClickListener(v -> {
                showFilterFragment();
            });
            setupBadge(menuItem.findViewById(R.id.cart_badge));
            showMenuItems(menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Resetting clearAll keeps a later single-item delete from being treated as clear-all;
     * cancelling also leaves selection mode.
     */
    @Override
    public void onClickNegativeButton() {
        clearAll = false;
        clearSelection();
    }

    /**
     * The presenter turns either the shown list (clear-all) or the selection into one id string;
     * an empty string sends no request, and the list is pruned only when onDeleteNotificationList
     * arrives.
     */
    @Override
    public void onClickPositiveButton() {
        String tripIds = "";
        if (clearAll) {
            if (notificationList != null) {
                tripIds = mNotificationListPresenter.createStringArrayForAPI(notificationList);
            }
        } else {
            if (mSelectedResults != null) {
                tripIds = mNotificationListPresenter.createStringArrayForAPI(mSelectedResults);
            }
        }
        if (!TextUtils.isEmpty(tripIds)) {
            mNotificationListPresenter.deleteNotificationList(tripIds);
        }
    }

    /**
     * Always returns true, consuming every item including ones the switch ignores.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filter:
                showFilterFragment();
                break;
            case R.id.action_clear:
                showDeleteItemDialog();
                break;
            case R.id.action_clear_all:
                clearAll = true;
                showClearAllDialog();
                break;
            // The up button first leaves selection mode; only with nothing selected does it act as
            // back.
            case android.R.id.home:
                if ( mSelectedResults != null && !mSelectedResults.isEmpty() ) {
                    clearSelection();
                } else {
                    handleOnBackPress();
                }
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * With no filter the badge is hidden; otherwise it is shown at once and its text set 100 ms
     * later from count as it stands then, skipped if the fragment has been detached meanwhile.
     */
    private void setupBadge(TextView cart_text) {
        if (cart_text != null) {
            if (!filterApplied) {
                if (cart_text.getVisibility() != View.GONE) {
                    cart_text.setVisibility(View.GONE);
                }
            } else {
                new Handler().postDelayed(() -> {
                    if (isAdded()) {
                        cart_text.setText(String.valueOf(count));
                    }
                }, 100);

                if (cart_text.getVisibility() != View.VISIBLE) {
                    cart_text.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns false when it only closed the filter panel or cleared a selection, and true
     * otherwise, including after dropping the filter entirely; with no GetCountListener it does
     * nothing and returns true.
     */
    public boolean handleOnBackPress() {
        if (getCountListener != null) {
            getCountListener.showNavigationMenu();
            // When no filter is in effect, leaving also resets the filter screen's choices and
            // flags the reset, so the next apply starts from no statuses.
            if(!filterApplied){
                if(notificationsFilterFragment!=null)
                notificationsFilterFragment.onResetButtonClicked();
                onFilterResetSelected();
            }
            invalidateOptionsMenu();
            // Example: onFilterApplySelected calls this with the panel open, so this branch hides
            // the panel, restores the title and returns false, keeping the filtered list.
            if (fragmentContainer.getVisibility() == View.VISIBLE) {
                fragmentContainer.setVisibility(View.GONE);

                if (isAdded() && getActivity() != null
                        && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle(getString(R.string.menu_notifications));
                }

                return false;
            }else if(notificationsFilterFragment!=null) {
                if (isMultiSelect()) {
                    clearSelection();
                    return false;
                }

                    notificationsFilterFragment.onResetButtonClicked();
                    onFilterResetSelected();
                    initListView(originalNotificationList);
                    filterApplied = false;
                    removeFilterFragment();
                    return true;


            } else if (isMultiSelect()) {
                clearSelection();
                return false;
            }
        }


        return true;
    }

    /**
     * Swaps menu items by panel state: while the filter panel is open, filter hides, sort_item
     * shows and the up button becomes a close icon; when closed, the reverse, without an up
     * button.
     */
    private void showMenuItems(Menu menu) {
        MenuItem filterItem = menu.findItem(R.id.filter);
        MenuItem searchItem = menu.findItem(R.id.search);
        MenuItem clearItem = menu.findItem(R.id.action_clear);

        if (searchItem != null)
            searchItem.setVisible(false);

        if (clearItem != null)
            clearItem.setVisible(false);

        if (clearItem != null)
            clearItem.setVisible(false);

            if (fragmentContainer.getVisibility() == View.VISIBLE) {

            if (filterItem != null)
                filterItem.setVisible(false);

            MenuItem resetItem = menu.findItem(R.id.sort_item);
            if (resetItem != null)
                resetItem.setVisible(true);
            if (isAdded() && getActivity() != null) {
                Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_close_btn);
            }

        } else {
            if (filterItem != null)
                filterItem.setVisible(true);

            MenuItem resetItem = menu.findItem(R.id.sort_item);
            if (resetItem != null)
                resetItem.setVisible(false);
            if (isAdded() && getActivity() != null) {
                Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
            }
        }

    }

    /**
     * Only called where notificationsFilterFragment is non-null; nulling it makes the next
     * showFilterFragment build a fresh instance with no choices.
     */
    public void removeFilterFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(notificationsFilterFragment);
        transaction.commit();
        notificationsFilterFragment = null;
        fragmentContainer.setVisibility(View.GONE);
    }

    /**
     * Only flags the reset; statusList itself is emptied on the next apply.
     */
    public void onFilterResetSelected() {
        resetApplied = true;
    }

    /**
     * Reuses an existing filter fragment, so choices survive hiding and reopening the panel; the
     * child fragment lives in fragmentContainer, which must be visible first.
     */
    private void showFilterFragment() {
        fragmentContainer.setVisibility(View.VISIBLE);
        if (notificationsFilterFragment == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, notificationsFilterFragment = NotificationsFilterFragment.newInstance(), "NotificationsFilterFragment");
            transaction.commit();
        }

        // Hides the host's navigation while the panel is open; handleOnBackPress shows it again.
        getCountListener.hideNavigationMenu();
        if (isAdded() && getActivity() != null)
            Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle(getString(R.string.filter));
        invalidateOptionsMenu();
    }

    /**
     * Guarded so delayed callbacks after detachment do not reach a missing activity.
     */
    private void invalidateOptionsMenu() {
        if (isAdded() && getActivity() != null)
            getActivity().invalidateOptionsMenu();
    }

    private boolean isMultiSelect() {
        return mSelectedResults != null && !mSelectedResults.isEmpty();
    }

    /**
     * Does nothing when nothing is selected; otherwise unmarks every shown item, refreshes the
     * adapter and restores the normal title and menu.
     */
    private void clearSelection() {
        if ( mSelectedResults != null && !mSelectedResults.isEmpty() ) {
            mSelectedResults.clear();
            for (PushNotificationModel model : notificationList) {
                model.setSelected(false);
            }
            mNotificationListAdapter.updateData(notificationList);
            mLongPressed = !mLongPressed;
            updateActionMode();
        }
    }

    /**
     * Example: with 3 items selected the title reads the text_selected string followed by " (3)";
     * with none it falls back to the notifications title. Both the activity and toolbar titles are
     * set because the toolbar is the support action bar.
     */
    private void updateActionMode() {
        getActivity().invalidateOptionsMenu();
        if(mSelectedResults != null && mSelectedResults.size() > 0) {
            String items = String.format("%s (%s)", getString(R.string.text_selected),
                    mSelectedResults.size());
            getActivity().setTitle(items);
            toolbar.setTitle(items);
        } else {
            getActivity().setTitle(getString(R.string.menu_notifications));
            toolbar.setTitle(getString(R.string.menu_notifications));
        }
    }
    /**
     * Needs activity to be non-null, so it only works when the host is a HomeActivity; it installs
     * the bound toolbar as that activity's support action bar.
     */
    public void setActionBarText() {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        activity.getSupportActionBar().setTitle(getResources().getString(R.string.menu_notifications));
        toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
    }

    /**
     * Creates the presenter with this fragment as its view and starts the first load; the refresh
     * spinner is stopped at once because the presenter shows its own progress dialog.
     */
    private void initView() {

        mTokenUtil = new DhowberTokenUtil();
        mTokenUtil.setRefreshTokenView(this);
        mNotificationListPresenter = new NotificationListPresenterImpl(this);
        mNotificationListPresenter.getNotificationList();
        statusList = new ArrayList<>();
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                swipeContainer.setRefreshing(false);
                mNotificationListPresenter.getNotificationList();
            }
        });
    }

    /**
     * Repeats the load once a token refresh has completed.
     */
    @Override
    public void onRefreshTokenUpdated() {
        mNotificationListPresenter.getNotificationList();
    }

    /**
     * The full result is always stored first; with an active filter it is re-filtered so a refresh
     * keeps the filter. Example: 5 notifications, 2 unread, statuses ["Unread"] → 2 shown.
     */
    @Override
    public void onGetNotificationList(GetUserNotificationListResponse notificationListResponse) {
        if (originalNotificationList == null) {
            originalNotificationList = new ArrayList<>();
        }
        originalNotificationList.clear();
        originalNotificationList.addAll(notificationListResponse.getUserNotifications());
        if (filterApplied) {
            initListView(filterPostList(originalNotificationList, statusPredicate(statusList)));
        } else {
            initListView(notificationListResponse.getUserNotifications());
        }
    }

    @Override
    public void onDeleteNotificationList(DeleteNotificationsResponse notificationListResponse) {
        removeDeletedNotificationsFromList();
    }

    /**
     * Clear-all removes the shown items from the full list and empties the shown list; otherwise the selected items are removed
     * from both by equality and the selection emptied, after which updateActionMode restores the
     * normal title.
     */
    private void removeDeletedNotificationsFromList() {
        if (clearAll) {
            if (originalNotificationList != null && notificationList != null) {
                originalNotificationList.removeAll(notificationList);
            }
            if (notificationList != null) {
                notificationList.clear();
            }
            clearAll = false;
        } else {
            if (notificationList != null) {
                notificationList.removeAll(mSelectedResults);
            }
            if (originalNotificationList != null) {
                originalNotificationList.removeAll(mSelectedResults);
            }
            if (mSelectedResults != null) {
                mSelectedResults.clear();
            }
        }

        if (mNotificationListAdapter != null) {
            mNotificationListAdapter.updateData(notificationList);
            invalidateOptionsMenu();
            mNotificationListAdapter.notifyDataSetChanged();
            mLongPressed = !mLongPressed;
            updateActionMode();
        }

        if (notificationList != null)
            mEmptyView.setVisibility((mNotificationListAdapter.getItemCount() > 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * The position indexes notificationList, so it must match the adapter's order; the visible
     * action happens only when the presenter's onGetNotification callback arrives.
     */
    @Override
    public void onClick(View view, int position) {
        clickedNotification = notificationList.get(position);
        mNotificationListPresenter.getNotification(DhowberPreferenceManager.getInstance().getUserId(), clickedNotification.getId());

    }

    /**
     * Starts selection mode with the pressed item only when nothing is selected yet; later long
     * presses are ignored, and further items are toggled by taps.
     */
    @Override
    public void onLongClick(View view, int position) {
        PushNotificationModel notification = notificationList.get(position);
        if ( mSelectedResults == null ) {
            mSelectedResults = new ArrayList<>();
        }
        if ( mSelectedResults.isEmpty() ) {
            mSelectedResults.add(notification);
            notification.setSelected(true);
            mLongPressed = !mLongPressed;
            mNotificationListAdapter.updateData(notificationList);
            updateActionMode();
        }
    }

    @Override
    public void onGetNotification(GetUserNotificationResponse notificationResponse) {
        navigateToDetails();
    }

    /**
     * In selection mode a tap toggles the item in or out of the selection and updates the count;
     * otherwise the item is marked read locally and the screen is chosen by its event code, with
     * unlisted codes opening nothing.
     */
    private void navigateToDetails() {
        if ( mSelectedResults != null && !mSelectedResults.isEmpty() ) {
            if (clickedNotification.isSelected()) {
                mSelectedResults.remove(clickedNotification);
            } else {
                mSelectedResults.add(clickedNotification);
            }
            clickedNotification.setSelected(!clickedNotification.isSelected());
            mNotificationListAdapter.updateData(notificationList);
            updateActionMode();
        } else {
            clickedNotification.setIsRead(true);
            mNotificationListAdapter.updateData(notificationList);
            mNotificationListAdapter.notifyDataSetChanged();
            // Open the screen matching the notification's event code
            switch (clickedNotification.getNotificationEvent()) {
                case "TRIPCNCL":
                    navigateToTripDetailsActivity();
                    break;
                case "CCRGDLVR":
                    navigateToBookingDetailsActivity();
                    break;
                case "CREATPST":
                    navigateToPostDetailsActivity();
                    break;
                case "CRGDLVDT":
                    navigateToBookingDetailsActivity();
                    break;
                case "CRGORCVD":
                    navigateToBookingDetailsActivity();
                    break;
                case "BOOKCNCL":
                    navigateToBookingDetailsActivity();
                    break;
                case "BOOKCNFM":
                    navigateToBookingDetailsActivity();
                    break;
                case "BOOKTRNS":
                    navigateToTripDetailsActivity();
                    break;
                case "QEPRYREM":
                    navigateToQuoteDetailsActivity();
                    break;
                case "ACNTAPRV":
                    navigateToProfile();
                    break;
                case "QOTACPTD":
                    navigateToQuoteDetailsActivity();
                    break;
                case "QOTERCVD":
                    navigateToQuoteDetailsActivity();
                    break;
                case "QOTEXPRD":
                    navigateToQuoteDetailsActivity();
                    break;
                case "SNUPCOMP":
                    navigateToProfile();
                    break;
            }
        }
    }

    /**
     * Assumes the notification carries additional info; the trip id is passed under the "trip_id"
     * extra.
     */
    private void navigateToTripDetailsActivity() {
        Intent intent = new Intent(getActivity(), TripDetailsActivity.class);
        intent.putExtra("trip_id", clickedNotification.getAdditionalInfo().getTripId());
        startActivity(intent);
    }

    /**
     * Skips navigation when the notification has no booking id.
     */
    private void navigateToBookingDetailsActivity() {
        if (clickedNotification.getAdditionalInfo().getBookingId() != null) {
            BookingDetailsActivity.launch(getActivity(),
                    clickedNotification.getAdditionalInfo().getBookingId());
        }
    }

    /**
     * Reopens HomeActivity with a "selected_tab_position" extra instead of launching a detail
     * screen.
     */
    private void navigateToProfile() {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("selected_tab_position", 4);
        startActivity(intent);
    }

    /**
     * Passes the post id under the "cargoId" extra key.
     */
    private void navigateToPostDetailsActivity() {
        Intent intent = new Intent(context, CargoDetailsActivity.class);
        intent.putExtra("cargoId", clickedNotification.getAdditionalInfo().getPostId());
        startActivity(intent);
    }

    /**
     * Passes the inquiry id under the "inquiry_id" extra key.
     */
    private void navigateToQuoteDetailsActivity() {
        Intent intent = new Intent(context, QuoteDetailsActivity.class);
        intent.putExtra("inquiry_id", clickedNotification.getAdditionalInfo().getInquiryId());
        startActivity(intent);
    }

    /**
     * EventBus delivers this on the main thread while the view is registered; it shows the
     * incoming push's alert text in textV.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationEvent notificationMessage){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                textV.setText(notificationMessage.pushNotificationModel.getAlert());
            }
        });

    }

    /**
     * Ignored until the first load has finished; a selected item adds its key and a deselected one
     * removes it, only the "status" category counts, and the shown list stays unchanged until
     * apply.
     */
    public void onFilterSelected(FilterItem item, String category) {
        if (originalNotificationList == null) {
            return;
        }
        count = 0;
        resetApplied = false;
        String key = item.getKey();
        switch (category) {
            case "status":
                if(item.getSelcted())
                    statusList.add(key);
                else
                    statusList.remove(key);
                break;

        }
        // Recomputes the match count from the full list and pushes it to the filter screen.
        setCount(filterPostList(originalNotificationList, statusPredicate(statusList)));

    }
    /**
     * A null result counts as zero; the filter screen is updated only while it exists.
     */
    public void setCount(List<PushNotificationModel> searchResult) {
        if (searchResult != null)
            count = searchResult.size();
        else
            count = 0;
        if (notificationsFilterFragment != null)
            notificationsFilterFragment.setFilterResultCount(count);
    }


    /**
     * Example: statuses ["Read"] → filterApplied true and only read items shown; after a reset the
     * statuses are cleared, so filterApplied is false and the always-true predicate shows
     * everything; then the panel is closed.
     */
    public void onFilterApplySelected() {
        count = 0;

        if (resetApplied) {
            statusList.clear();
        }
        filterApplied = !statusList.isEmpty() ;
        initListView(filterPostList(originalNotificationList, statusPredicate(statusList)));
        handleOnBackPress();
    }
    /**
     * Returns null for a null source, which initListView treats as empty; otherwise a new list,
     * leaving the source untouched.
     */
    public List<PushNotificationModel> filterPostList(List<PushNotificationModel> originalSearchList, Predicate<PushNotificationModel> filterPredicate) {
        if (originalSearchList == null) {
            return null;
        }

        return Stream.of(originalSearchList).filter(filterPredicate).collect(Collectors.toList());
    }


    /**
     * No statuses means keep everything; otherwise an item is kept when any key matches its read
     * state. Example: ["Read","Unread"] keeps all, and keys other than these two match nothing.
     */
    public Predicate<PushNotificationModel> statusPredicate(List<String> filterList) {
        if (filterList == null || filterList.isEmpty()) {
            return model -> true;
        } else {
            // Keeps a notification whose read state matches any selected status
            return model -> {
                boolean showModel = false;
                for (String status : filterList) {
                    if (model.getIsRead()) {
                        if (status.equals("Read")) {
                            showModel = true;
                        }
                    } else {
                        if (status.equals("Unread")) {
                            showModel = true;
                        }
                    }
                }
                return showModel;
            };
        }
    }

    @Override
    public void onNotificationItemClicked(PushNotificationModel shipmentData) {

    }
}
