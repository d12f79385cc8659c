/*
 * Shows the trips screen: tabs over a pager of trip lists, a create-trip button that depends on
 * permissions, and a filter panel hosted as a child fragment in fragmentContainer. The panel
 * reports each toggled option to onFilterSelected, which edits one of seven id lists and sends a
 * count-only request through the presenter. onGetTripsList passes the total to the host's
 * GetCountListener and updates the toolbar badge. onFilterApplySelected closes the panel, turns
 * the lists into query parameters for the pager adapter and refreshes the pages. Whether
 * fragmentContainer is visible decides which toolbar items and which back behaviour apply.
 */
package com.zalvavo.carrier.ui.trips.view;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.trips.presenter.TripsListPresenterImpl;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.GetCountListener;
import com.zalvavo.carrier.ui.trips.presenter.interfaces.TripsListPresenter;
import com.zalvavo.carrier.ui.trips.view.adpters.TripListFragmentPagerAdapter;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripsListView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.solvavex.core.BaseFragment;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.api.models.TripsListResponse;
import com.solvavex.core.api.request.TripsListRequest;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Listens for keys on its own root view, so that releasing the back key goes through
 * handleOnBackPress. As the TripsListView it receives presenter results.
 */
public class TripsFragment extends BaseFragment implements View.OnKeyListener, TripsListView {

    /**
     * Argument key under which newInstance stores the vessel id and getExtras reads it back.
     */
    public static final String VESSEL_ID = "vesselId";

    /**
     * Optional vessel to pre-filter by. While it is non-null, updateViewpager adds it to
     * tripVesselIds. onFilterApplySelected sets it to null once the vessel-id list is empty.
     */
    String vesselId;

    @BindView(R.id.trips_vp)
    ViewPager mViewPager;
    @BindView(R.id.crete_trip_fab)
    FloatingActionButton mCreateTrip;
    @BindView(R.id.appbar_toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_tl)
    TabLayout mTabLayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    /**
     * Created only once in setPagerAdapter; the null check there stops a rebuilt view from making
     * a second adapter.
     */
    private TripListFragmentPagerAdapter mAdapter;
    /**
     * One request object is reused for every count query; fetchTripList overwrites its filter
     * fields each time.
     */
    private TripsListRequest mTripsListRequest;
    private TripsListPresenter mTripsListPresenter;
    /**
     * Tab to restore. -1 means none was chosen, so setPagerAdapter stays on tab 0.
     */
    private int mSelectedItem = -1;
    private HomeActivity activity;
    /**
     * Number shown on the filter badge. It holds the latest total only after the apply action with
     * filters set, otherwise 0.
     */
    private int filterCount;
    private int count;
    /**
     * Set true by the apply action and false by each single toggle. Together with filterApplied,
     * onGetTripsList uses it to decide whether the badge shows a count.
     */
    boolean isApplySelected;
    String sortBy, sortOrder;
    /**
     * Selected ids per filter category, matched to the type strings in onFilterSelected. initLists
     * creates them empty.
     */
    List<String> tripStatus;
    List<String> tripCategory;
    List<String> tripVesselType;
    List<String> tripVesselIds;
    List<String> tripSource;
    List<String> tripDestination;
    List<String> tripCaptainIds;
    /**
     * True when fetchTripList found at least one non-empty filter list. setupBadge hides the badge
     * while this is false.
     */
    boolean filterApplied;

    /**
     * The attaching context, cast in onAttach. It hides and shows the host navigation menu and
     * receives trip counts.
     */
    GetCountListener getCountListener;

    /**
     * Puts the vessel id in the arguments bundle, which survives fragment recreation; getExtras
     * reads it in onCreateView.
     */
    public static TripsFragment newInstance(String vesselId) {
        TripsFragment fragment = new TripsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(VESSEL_ID, vesselId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement GetCountListener. Any other context makes this cast throw
        // ClassCastException before super.onAttach runs.
        getCountListener = (GetCountListener) context;

        // activity stays null for a host that is not a HomeActivity, and that null is what
        // Utils.updateTabUI then receives.
        if (context instanceof HomeActivity) {
            activity = (HomeActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the framework would not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trips, container, false);
        if(AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        // Binding must come before setActionBar and init, which use the toolbar, tabs, pager and
        // button.
        ButterKnife.bind(this, view);
        setActionBar();
        // getExtras runs before init so that updateViewpager, reached through setPagerAdapter,
        // already sees vesselId.
        getExtras();
        init();
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Makes the fragment's toolbar the activity's action bar and sets its title. The casts assume
     * the host is a HomeActivity.
     */
    private void setActionBar() {
        if (isAdded()) {
            if (getActivity() != null) {
                ((HomeActivity) getActivity()).setSupportActionBar(toolbar);
            }
            toolbar.setTitleTextColor(getResources().getColor(R.color.app_text_color));
            ((HomeActivity) getActivity()).setTitleText(getResources().getString(R.string.label_trips));
        }
    }

    private void getExtras() {
        if (getArguments() != null) {
            vesselId = getArguments().getString(VESSEL_ID);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Sends key events on the root view to onKey, which handles the back key.
        view.setOnKeyListener(this);
    }

    /**
     * Order matters. initViews creates the presenter and request, and initLists creates the lists
     * that updateViewpager reads in setPagerAdapter. Only then are permissions applied to the
     * button.
     */
    void init() {
        initViews();
        initLists();
        setPagerAdapter();
        initPermissions();
    }

    private void initLists() {
        tripStatus = new ArrayList<>();
        tripCategory = new ArrayList<>();
        tripVesselType = new ArrayList<>();
        tripVesselIds = new ArrayList<>();
        tripSource = new ArrayList<>();
        tripDestination = new ArrayList<>();
        tripCaptainIds = new ArrayList<>();
    }

    private void initViews() {
        if (isAdded()) {
            mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.app_color_primary));
            mTabLayout.setTabTextColors(getResources().getColor(R.color.app_text_label_color), getResources().getColor(R.color.app_color_primary));

            // The presenter receives this fragment as its TripsListView.
            mTripsListPresenter = new TripsListPresenterImpl(this);
            // getTripRequest(null) supplies the base request that fetchTripList later fills with
            // filter values.
            mTripsListRequest = mTripsListPresenter.getTripRequest(null);
        }

    }

    /**
     * The button is disabled and hidden unless both Utils.hasUserPermission("trip_full",
     * "trip_add") and Utils.isValidAccountUser() pass. Nothing here enables it again.
     * handleOnBackPress calls this again to bring back the button that showFilterFragment hid.
     */
    private void initPermissions() {
        if (!Utils.hasUserPermission("trip_full", "trip_add") || !Utils.isValidAccountUser()) {
            mCreateTrip.setEnabled(false);
        }

        if (Utils.hasUserPermission("trip_full", "trip_add") && Utils.isValidAccountUser()) {
            mCreateTrip.setVisibility(View.VISIBLE);
        } else {
            mCreateTrip.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.crete_trip_fab)
    public void createTripFabClicked() {
        // isAdded prevents a late click after detach from launching with a null activity.
        if (isAdded()) {
            CreateTripActivity.launch(getActivity(), 0);
        }
    }

    /**
     * Builds the adapter once and seeds its query parameters from the current filters through
     * updateViewpager before attaching it, then links the tabs to the pager. Example: if
     * updatePagerSelection(2) ran before the view was built, the pager opens on page 2 and tab 2
     * is styled; otherwise tab 0 is.
     */
    private void setPagerAdapter() {
        if (mAdapter == null) {
            mAdapter = new TripListFragmentPagerAdapter(getContext(), getFragmentManager());
            updateViewpager();
            mViewPager.setAdapter(mAdapter);
            mTabLayout.setupWithViewPager(mViewPager);

            int tabIndex = 0;
            if (mSelectedItem != -1) {
                mViewPager.setCurrentItem(mSelectedItem);
                tabIndex = mSelectedItem;
            }
            Utils.updateTabUI(activity, mTabLayout, tabIndex);
        }
    }

    /**
     * Takes effect only when setPagerAdapter next creates the adapter; it does not move a pager
     * that already exists.
     */
    public void updatePagerSelection(int position) {
        mSelectedItem = position;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.vessel_list_menu, menu);
        View view = menu.findItem(R.id.filter).getActionView();
        view.setOnClickListener(v -> showFilterFragment());

        TextView textItemCount = view.findViewById(R.id.cart_badge);
        setupBadge(filterCount, textItemCount);

        menu.findItem(R.id.filter).setVisible(false);

        showMenuItems(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Hides the badge while filterApplied is false and otherwise shows count. Example: a toggle
     * that leaves filterApplied true sets filterCount to 0, so the badge shows "0".
     */
    private void setupBadge(int count, TextView textCartItemCount) {
        if (textCartItemCount != null) {
            if (!filterApplied) {
                if (textCartItemCount.getVisibility() != View.GONE) {
                    textCartItemCount.setVisibility(View.GONE);
                }
            } else {
                textCartItemCount.setText(String.valueOf(count));
                if (textCartItemCount.getVisibility() != View.VISIBLE) {
                    textCartItemCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up button closes the filter panel the same way the back key does.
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

    /**
     * Search is always hidden. While the panel is visible, sort takes the place of filter and the
     * up button shows a close icon. Otherwise filter is shown, sort is hidden and the up button is
     * removed. requireNonNull throws if the activity has no support action bar.
     */
    private void showMenuItems(Menu menu) {
        MenuItem item = menu.findItem(R.id.filter);
        MenuItem search = menu.findItem(R.id.search);
        if (search != null)
            search.setVisible(false);

        if (fragmentContainer.getVisibility() == View.VISIBLE) {
            if (item != null) {
                item.setVisible(false);
            }
            MenuItem sort = menu.findItem(R.id.sort_item);
            if (sort != null) {
                sort.setVisible(true);
            }

            if (isAdded() && getActivity() != null) {
                Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
                Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_close_btn);
            }

        } else {
            if (item != null) {
                item.setVisible(true);
            }
            MenuItem sort = menu.findItem(R.id.sort_item);
            if (sort != null) {
                sort.setVisible(false);
            }

            if (isAdded() && getActivity() != null) {
                Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setDisplayHomeAsUpEnabled(false);

            }
        }
    }

    /**
     * Brings back the list screen: navigation, tabs, the button (subject to permissions) and a
     * rebuilt menu. It returns false when it closed a visible panel, true otherwise. The child
     * fragment is removed only on a later call, once the container is already gone, so reopening
     * before then reuses it. Nothing happens when getCountListener is null.
     */
    public boolean handleOnBackPress() {
        if (getCountListener != null) {
            getCountListener.showNavigationMenu();
            initPermissions();
            mTabLayout.setVisibility(View.VISIBLE);
            invalidateOptionsMenu();
            if (fragmentContainer.getVisibility() == View.VISIBLE) {
                fragmentContainer.setVisibility(View.GONE);
                if (isAdded() && getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                    Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle(getString(R.string.label_trips));
                }
                return false;
            } else {
                if (tripsFilterFragment != null)
                    removeFragment();
            }
        }
        return true;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent event) {
        // Acts only on key release, so one press is handled once. The back key is consumed
        // whatever handleOnBackPress returns.
        if ((i == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            handleOnBackPress();
            return true;
        } else {
            return false;
        }
    }

    private void invalidateOptionsMenu() {
        if (isAdded() && getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * The child filter fragment while it exists. Null means showFilterFragment must create and add
     * a new one.
     */
    TripsFilterFragment tripsFilterFragment;

    /**
     * Hides navigation, tabs and the create button, sets the toolbar title and shows the container
     * before adding the child. It then rebuilds the menu so showMenuItems switches to the panel's
     * items. The child goes through getChildFragmentManager, so it lives inside this fragment.
     */
    private void showFilterFragment() {
        getCountListener.hideNavigationMenu();
        mTabLayout.setVisibility(View.GONE);
        mCreateTrip.setVisibility(View.GONE);
        if (isAdded() && getActivity() != null)
            Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar()).setTitle(getString(R.string.filter));

        fragmentContainer.setVisibility(View.VISIBLE);

        if (tripsFilterFragment == null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            tripsFilterFragment = TripsFilterFragment.newInstance(vesselId);
            transaction.replace(R.id.fragment_container, tripsFilterFragment, "TripsFilterFragment");
            transaction.commit();
        }
        invalidateOptionsMenu();
    }

    /**
     * Expects tripsFilterFragment to be non-null, which handleOnBackPress checks. Clearing the
     * field makes the next showFilterFragment build a fresh panel.
     */
    private void removeFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.remove(tripsFilterFragment);
        fragmentTransaction.commit();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);

        tripsFilterFragment = null;
        fragmentContainer.setVisibility(View.GONE);
    }

    /**
     * Adds the option's key to the list for its type when selected, and removes one occurrence
     * when deselected. An unknown type changes nothing but still triggers a count. Example:
     * selecting status A then B gives tripStatus [A, B]; deselecting A leaves [B].
     */
    public void onFilterSelected(FilterItem filterItem, String type) {
        String id = filterItem.getKey();
        switch (type) {
            case "status":
                if (filterItem.getSelcted())
                    tripStatus.add(id);
                else
                    tripStatus.remove(id);
                break;

            case "trip_category":
                if (filterItem.getSelcted())
                    tripCategory.add(id);
                else
                    tripCategory.remove(id);
                break;

            case "vessel_type":
                if (filterItem.getSelcted())
                    tripVesselType.add(id);
                else
                    tripVesselType.remove(id);
                break;

            case "vessel_ids":
                if (filterItem.getSelcted())
                    tripVesselIds.add(id);
                else
                    tripVesselIds.remove(id);
                break;

            case "source":
                if (filterItem.getSelcted())
                    tripSource.add(id);
                else
                    tripSource.remove(id);
                break;

            case "destination":
                if (filterItem.getSelcted())
                    tripDestination.add(id);
                else
                    tripDestination.remove(id);
                break;

            case "captain_ids":
                if (filterItem.getSelcted())
                    tripCaptainIds.add(id);
                else
                    tripCaptainIds.remove(id);
                break;

            default:
                break;
        }
        // A single toggle is a preview, so onGetTripsList will set the badge count to 0.
        isApplySelected = false;
        // Asks only for a total for the current selection; the pager's pages keep their old
        // parameters until apply.
        fetchTripList();
    }

    /**
     * Closes the panel first. It then stores the sort settings so updateViewpager passes them to
     * the adapter, and asks the pager to refresh. isApplySelected is set true only after the
     * request is made.
     */
    public void onFilterApplySelected(String sortOrder, String sortBy) {
        handleOnBackPress();

        this.sortOrder = sortOrder;
        this.sortBy = sortBy;
        // Once every vessel id is deselected, vesselId is dropped so later updateViewpager calls
        // stop adding it back.
        if (tripVesselIds.isEmpty())
            vesselId = null;
        updateViewpager();
        fetchTripList();
        isApplySelected = true;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clears every selection and the sort settings, but sends no request. filterApplied,
     * filterCount, vesselId and the adapter's parameters stay as they were until the next fetch or
     * apply.
     */
    public void onFilterResetSelected() {
        tripStatus.clear();
        tripCategory.clear();
        tripVesselType.clear();
        tripVesselIds.clear();
        tripSource.clear();
        tripDestination.clear();
        tripCaptainIds.clear();
        sortOrder = null;
        sortBy = null;
        count = 0;
    }

    /**
     * Turns each non-empty list into a JSON array string and passes null for each empty one.
     * Status, category and vessel type keep their quotes. Vessel ids, source, destination and
     * captain ids lose all double quotes: vessel ids v1 and v2 become [v1,v2].
     */
    private void updateViewpager() {
        String statusParam = null;
        String tripCategoryParam = null;
        String tripVesselTypeParam = null;
        String tripVesselIdsParam = null;
        String sourceParam = null;
        String destinationParam = null;
        String captainIdsParam = null;
        // This appends to the shared list itself, so the id also shows up in later count requests.
        if (vesselId != null && !tripVesselIds.contains(vesselId))
            tripVesselIds.add(vesselId);

        if (!tripCategory.isEmpty())
            tripCategoryParam = new Gson().toJson(tripCategory);

        if (!tripStatus.isEmpty())
            statusParam = new Gson().toJson(tripStatus);

        if (!tripVesselType.isEmpty())
            tripVesselTypeParam = new Gson().toJson(tripVesselType);

        if (!tripVesselIds.isEmpty())
            tripVesselIdsParam = new Gson().toJson(tripVesselIds).replaceAll("\"", "");

        if (!tripSource.isEmpty())
            sourceParam = new Gson().toJson(tripSource).replaceAll("\"", "");

        if (!tripDestination.isEmpty())
            destinationParam = new Gson().toJson(tripDestination).replaceAll("\"", "");

        if (!tripCaptainIds.isEmpty())
            captainIdsParam = new Gson().toJson(tripCaptainIds).replaceAll("\"", "");

        mAdapter.setQueryParam(statusParam, tripVesselTypeParam, tripVesselIdsParam, sourceParam, destinationParam, captainIdsParam, tripCategoryParam, sortOrder, sortBy);

    }

    /**
     * Builds the same parameters as updateViewpager, without adding vesselId, into the shared
     * request. The request is reset to page 0 with count-only set. Sort settings are not sent.
     */
    private void fetchTripList() {
        String statusParam = null;
        String tripCategoryParam = null;
        String tripVesselTypeParam = null;
        String tripVesselIdsParam = null;
        String sourceParam = null;
        String destinationParam = null;
        String captainIdsParam = null;

        if (!tripCategory.isEmpty())
            tripCategoryParam = new Gson().toJson(tripCategory);

        if (!tripStatus.isEmpty())
            statusParam = new Gson().toJson(tripStatus);

        if (!tripVesselType.isEmpty())
            tripVesselTypeParam = new Gson().toJson(tripVesselType);

        if (!tripVesselIds.isEmpty())
            tripVesselIdsParam = new Gson().toJson(tripVesselIds).replaceAll("\"", "");

        if (!tripSource.isEmpty())
            sourceParam = new Gson().toJson(tripSource).replaceAll("\"", "");

        if (!tripDestination.isEmpty())
            destinationParam = new Gson().toJson(tripDestination).replaceAll("\"", "");

        if (!tripCaptainIds.isEmpty())
            captainIdsParam = new Gson().toJson(tripCaptainIds).replaceAll("\"", "");

        // True exactly when at least one list is non-empty, since a parameter is non-null only for
        // a non-empty list.
        filterApplied = tripCategoryParam != null || statusParam != null || tripVesselTypeParam != null || tripVesselIdsParam != null || sourceParam != null || destinationParam != null || captainIdsParam != null;
        mTripsListRequest.setPage(0);
        mTripsListRequest.setCountOnly(true);
        mTripsListRequest.setStatus(statusParam);
        mTripsListRequest.setVesselType(tripVesselTypeParam);
        mTripsListRequest.setVesselIds(tripVesselIdsParam);
        mTripsListRequest.setSource(sourceParam);
        mTripsListRequest.setDestination(destinationParam);
        mTripsListRequest.setCaptainIds(captainIdsParam);
        mTripsListRequest.setTripCategoty(tripCategoryParam);

        mTripsListPresenter.getTripsList(mTripsListRequest, false);
    }



    @Override
    public void onGetTripsList(TripsListResponse response) {

        // A response without data leaves count, the badge and the host unchanged.
        if (response.getData() != null) {
            count = response.getData().getTotalCount();
            // Every total reaches the host, whether or not apply was pressed; only the badge
            // depends on the apply state.
            getCountListener.onGetCount(response.getData().getTotalCount());
            // Example: after apply with status [A] and a total of 7, the badge shows 7. After a
            // single toggle the 7 still reaches the host, but filterCount becomes 0.
            if (isApplySelected && filterApplied) {
                filterCount = count;
                // Rebuilding the menu runs onCreateOptionsMenu again, which reads filterCount into
                // the badge.
                invalidateOptionsMenu();
            } else {
                filterCount = 0;
                invalidateOptionsMenu();
            }
        }
    }

    /**
     * A true argument shows the trip-created message. The adapter null check covers calls that
     * come before the view was built.
     */
    public void updateList(boolean isResponse) {
        if (isResponse)
            showSnackBar(getString(R.string.trip_creation_success));

        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }
}
