/*
 * Fills the lists it inherits from FilterFragment (filterTypeList, filterItemList, selectedPos)
 * and redraws filterItemsAdapter whenever a type is clicked, Reset is pressed, a category comes
 * back from the picker or a quote list arrives. The lifecycle runs in order: onAttach keeps the
 * context, onCreate creates the presenter, and onActivityCreated builds the types and the first
 * type's rows before the base class runs and only then fetches quotes. Date and category choices
 * live in fields rather than in selectedPos, because their single rows are rebuilt from those
 * fields. The sort chosen in the popup is only stored until Apply sends it.
 */
package com.zalvavo.carrier.ui.quotes.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.OnClick;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.account.view.FilterFragment;
import com.zalvavo.carrier.ui.account.view.adapters.FilterTypesAdapter;
import com.zalvavo.carrier.ui.account.view.adapters.SortAdapter;
import com.zalvavo.carrier.ui.quotes.presenter.QuotesListPresenterImpl;
import com.zalvavo.carrier.ui.quotes.presenter.interfaces.QuotesListPresenter;
import com.zalvavo.carrier.ui.quotes.view.interfaces.QuotesListView;
import com.zalvavo.carrier.ui.search.view.SelectCategoryActivity;
import com.solvavex.core.api.models.AddInquiryQuoteResponse;
import com.solvavex.core.api.models.CargoCategory;
import com.solvavex.core.api.models.CargoType;
import com.solvavex.core.api.models.DeleteInquiryResponse;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.api.models.InquiryListQuote;
import com.solvavex.core.api.models.InquiryListResponse;
import com.solvavex.core.app.AppConstants;
import com.solvavex.core.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Filter panel of QuotesFragment, shown as its child in fragment_container. The filter types are
 * the keys QuotesFragment.onFilterSelected understands: pick-up date range, vessel capacity, cargo
 * weight ("start,end" keys), cargo category and type (picked in SelectCategoryActivity), source and
 * destination port (port codes), created by (user ids), colour tag (R.array.color_tags, plus a null
 * key for quotes without a tag) and status (status codes). Ports, users and statuses are the ones
 * found in the carrier's quotes, which this panel loads through QuotesListPresenter. Each item
 * click goes to the host's onFilterSelected through FilterFragment; Apply sends the chosen sort
 * order and key, Reset clears every choice. Chosen positions are kept per type in selectedPos.
 */
public class QuotesFilterFragment extends FilterFragment implements FilterTypesAdapter.FilterTypesClickedListener,
        QuotesListView {

    /**
     * These type keys are also set as item types on the date, category and tag rows, and
     * onFilterItemClicked tests that type to pick its path.
     */
    public static final String PICK_UP_DATE = "pick_up_date";
    public static final String CAPACITY_RANGE = "capacity_range";
    public static final String CARGO_WEIGHT = "cargo_weight";
    public static final String CATEGORY = "category";
    public static final String SOURCE = "source";
    public static final String DESTINATION = "destination";
    public static final String CREATED_BY = "created_by";
    public static final String TAG = "tag";
    public static final String STATUS = "status";
    /**
     * Item type of the placeholder row that addOptionItems adds when a list has no options.
     */
    private static final String MESSAGE = "message";
    /**
     * The order values paired with sort keys in SORT_OPTIONS and sent on Apply.
     */
    public static final String ASC = "asc";
    public static final String DESC = "desc";

    /**
     * Set in onAttach and used for resource arrays and the SortAdapter, so it is null before the
     * fragment is attached.
     */
    private Context context;
    /**
     * Set by Reset, cleared by any item click and read by Apply.
     */
    private boolean isResetClicked;
    /**
     * Both sort fields stay null until a popup row is tapped, and Reset sets them back to null.
     * Apply sends them even when they are null.
     */
    private String sortOrder;
    private String sortBy;
    /**
     * Kept so that the popup's item listener can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * The date range is held here between rebuilds of the date row. Reset sets both ends to null.
     */
    private String pickUpDateFrom;
    private String pickUpDateTo;
    /**
     * The picker's results. A new category sets the type back to null, and Reset clears both.
     */
    private CargoCategory selectedCargoCategory;
    private CargoType selectedCargoType;

    /**
     * Options found in the loaded quotes, key to title, in the order they first appear.
     */
    private final Map<String, String> sourcePorts = new LinkedHashMap<>();
    private final Map<String, String> destinationPorts = new LinkedHashMap<>();
    /**
     * User ids are turned into strings so that all four maps use String keys for
     * FilterItem.setKey.
     */
    private final Map<String, String> users = new LinkedHashMap<>();
    private final Map<String, String> statuses = new LinkedHashMap<>();

    /**
     * Created in onCreate and released in onDestroy.
     */
    private QuotesListPresenter mQuotesListPresenter;

    public QuotesFilterFragment() {
        // Required empty public constructor
    }

    public static QuotesFilterFragment newInstance() {
        return new QuotesFilterFragment();
    }

    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onOptionsItemSelected would not receive the sort_item tap.
        setHasOptionsMenu(true);
        mQuotesListPresenter = new QuotesListPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (AppConstants.IS_DEBUG_ENABLED) {
            Utils.crashlyticsLog(this.getClass().getName());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The types exist and the first type's items are shown before the base class runs.
        createFilterItems();
        setFilterListItems(PICK_UP_DATE);
        super.onActivityCreated(savedInstanceState);
        // Quotes are fetched only after the panel exists. Until they arrive, source, destination,
        // created-by and status each show only the no-options row.
        fetchQuotes();
    }

    @Override
    public void onDestroy() {
        mQuotesListPresenter.onDestroy();
        // The presenter is released before the base class's teardown.
        super.onDestroy();
    }

    private void fetchQuotes() {
        // Sends the same argument on every call, including the retry after a token refresh.
        mQuotesListPresenter.fetchQuotesList("quote");
    }

    @OnClick(R.id.applybutton)
    public void onApplyButtonClicked() {
        // A reset directly before Apply is sent again so the host clears its criteria first.
        if (isResetClicked) {
            onFilterItemClicked.onFilterResetSelected();
        }
        // Sends whatever sort is currently stored, which is null and null if no popup row was
        // picked.
        onFilterItemClicked.onFilterApplySelected(sortOrder, sortBy);
    }

    @OnClick(R.id.resetbutton)
    public void onResetButtonClicked() {
        // Drops the saved positions of every type, not only the visible one.
        selectedPos.clear();
        pickUpDateFrom = null;
        pickUpDateTo = null;
        selectedCargoCategory = null;
        selectedCargoType = null;
        sortOrder = null;
        sortBy = null;
        // The value is null when no type has been clicked yet. It then falls back to the first
        // type built by createFilterItems, which is PICK_UP_DATE.
        if (selectedFilterType == null) {
            selectedFilterType = filterTypeList.get(0).getKey();
        }
        // Redraws the visible type with nothing marked. The date and category rows are rebuilt
        // from the fields that were just nulled.
        setFilterListItems(selectedFilterType);
        if (filterResultCount != null) {
            filterResultCount.setText("");
            filterResultCount.setVisibility(View.INVISIBLE);
        }
        // The flag lasts until the next item click, so an Apply pressed straight after Reset sends
        // the reset once more.
        isResetClicked = true;
        onFilterItemClicked.onFilterResetSelected();
    }

    /**
     * Called with a match count. A count of 12, for example, shows "12 " followed by the matches
     * string. Locale.UK fixes how the digits are formatted.
     */
    public void setFilterResultCount(int count) {
        if (filterResultCount != null) {
            filterResultCount.setVisibility(View.VISIBLE);
            filterResultCount.setText(String.format(Locale.UK, "%d %s", count, getString(R.string.matches)));
        }
    }

    private void createFilterItems() {
        // The order of these calls is the order in which the types are listed. Only the first type
        // starts out marked, and it matches the setFilterListItems(PICK_UP_DATE) call in
        // onActivityCreated.
        addFilterType(PICK_UP_DATE, getString(R.string.pickup_date), true);
        addFilterType(CAPACITY_RANGE, getString(R.string.label_capacity), false);
        addFilterType(CARGO_WEIGHT, getString(R.string.label_weight), false);
        addFilterType(CATEGORY, getString(R.string.category), false);
        addFilterType(SOURCE, getString(R.string.label_source), false);
        addFilterType(DESTINATION, getString(R.string.label_destination), false);
        addFilterType(CREATED_BY, getString(R.string.filter_created_by), false);
        addFilterType(TAG, getString(R.string.filter_tag), false);
        addFilterType(STATUS, getString(R.string.label_status), false);
    }

    /**
     * Appends to the inherited filterTypeList in call order.
     */
    private void addFilterType(String key, String title, boolean selected) {
        FilterItem filterItem = new FilterItem();
        filterItem.setKey(key);
        filterItem.setTitle(title);
        filterItem.setSelcted(selected);
        filterTypeList.add(filterItem);
    }

    /**
     * Rebuilds the item list for one type and marks the positions saved for it.
     */
    private void setFilterListItems(String key) {
        // The list is cleared first, so no row from the previously shown type is left behind.
        filterItemList.clear();
        switch (key) {
            case PICK_UP_DATE:
                FilterItem dateItem = new FilterItem();
                dateItem.setKey(PICK_UP_DATE);
                dateItem.setType(PICK_UP_DATE);
                dateItem.setStartDate(pickUpDateFrom);
                dateItem.setEndDate(pickUpDateTo);
                // The date row counts as selected when either end of the range is set.
                dateItem.setSelcted(pickUpDateFrom != null || pickUpDateTo != null);
                filterItemList.add(dateItem);
                break;
            case CAPACITY_RANGE:
                // Vessel capacity bands, "start,end" in the capacity unit of the vessel.
                addRangeItems(context.getResources().getStringArray(R.array.capacity),
                        new String[]{"0,100", "100,500", "500,1000", "1000,2000", "2000,10000000"});
                break;
            case CARGO_WEIGHT:
                // Cargo weight bands, "start,end" in tonnes.
                addRangeItems(context.getResources().getStringArray(R.array.capacity_search),
                        new String[]{"0,99", "100,500", "500,1000", "1000,1500", "1500,2500", "2501,10000000"});
                break;
            case CATEGORY:
                // One row carries both the chosen category and the chosen type.
                // onFilterItemClicked uses isCategory to tell which part was tapped.
                FilterItem categoryItem = new FilterItem();
                categoryItem.setKey(CATEGORY);
                categoryItem.setType(CATEGORY);
                categoryItem.setSelectedCargoCategory(selectedCargoCategory);
                categoryItem.setSelectedCargoType(selectedCargoType);
                filterItemList.add(categoryItem);
                break;
            case SOURCE:
                addOptionItems(sourcePorts);
                break;
            case DESTINATION:
                addOptionItems(destinationPorts);
                break;
            case CREATED_BY:
                addOptionItems(users);
                break;
            case STATUS:
                addOptionItems(statuses);
                break;
            case TAG:
                // One row per colour tag string, which serves as both key and title.
                for (String colorTag : context.getResources().getStringArray(R.array.color_tags)) {
                    FilterItem tagItem = new FilterItem();
                    tagItem.setKey(colorTag);
                    tagItem.setTitle(colorTag);
                    tagItem.setType(TAG);
                    filterItemList.add(tagItem);
                }
                // A null key stands for quotes without a tag.
                FilterItem noTagItem = new FilterItem();
                noTagItem.setTitle(getString(R.string.filter_no_tag));
                noTagItem.setType(TAG);
                filterItemList.add(noTagItem);
                break;
            default:
                break;
        }
        // Positions are restored by index into the rebuilt list, and an index past its end is
        // skipped. For example, a saved position 4 is ignored when the source list now holds 3
        // ports.
        if (selectedPos.containsKey(key)) {
            for (int pos : selectedPos.get(key)) {
                if (pos < filterItemList.size()) {
                    filterItemList.get(pos).setSelcted(true);
                }
            }
        }
        filterItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Title i is paired with key i, and the loop stops at the shorter array. Six titles with five
     * keys give five rows.
     */
    private void addRangeItems(String[] titles, String[] keys) {
        for (int i = 0; i < titles.length && i < keys.length; i++) {
            FilterItem filterItem = new FilterItem();
            filterItem.setKey(keys[i]);
            filterItem.setTitle(titles[i]);
            filterItemList.add(filterItem);
        }
    }

    /**
     * One row per option, or a message row while the quotes offer none.
     */
    private void addOptionItems(Map<String, String> options) {
        // An empty map produces a single keyless MESSAGE row carrying the no-options text.
        if (options.isEmpty()) {
            FilterItem messageItem = new FilterItem();
            messageItem.setType(MESSAGE);
            messageItem.setTitle(getString(R.string.filter_no_options));
            filterItemList.add(messageItem);
            return;
        }
        // Rows follow the map's insertion order, which is the order in which options first
        // appeared in the quotes.
        for (Map.Entry<String, String> option : options.entrySet()) {
            FilterItem filterItem = new FilterItem();
            filterItem.setKey(option.getKey());
            filterItem.setTitle(option.getValue());
            filterItemList.add(filterItem);
        }
    }

    @Override
    public void onFilterTypeClicked(String key) {
        // The new type's rows are in filterItemList before the base class handles the type click.
        setFilterListItems(key);
        super.onFilterTypeClicked(key);
    }

    @Override
    public void onFilterItemClicked(FilterItem filterItem, int position) {
        // Any row click cancels the pending reset that Apply would otherwise send again.
        isResetClicked = false;
        if (filterItem.getType() != null && filterItem.getType().equals(CATEGORY)) {
            // The category row opens the category picker; the type row needs a category first.
            if (filterItem.isCategory()) {
                openCategoryPicker("category", AppConstants.CATEGORY_REQUEST_CODE);
            } else if (selectedCargoCategory != null) {
                openCategoryPicker("type", AppConstants.TYPE_REQUEST_CODE);
            } else {
                showSnackBar(getString(R.string.select_category_first));
            }
            return;
        }
        // The base class handles the click before the row's selected state is read below.
        super.onFilterItemClicked(filterItem, position);
        if (filterItem.getType() != null && filterItem.getType().equals(PICK_UP_DATE)) {
            // The date range is kept in fields and put back when the list is rebuilt.
            pickUpDateFrom = filterItem.getSelcted() ? filterItem.getStartDate() : null;
            pickUpDateTo = filterItem.getSelcted() ? filterItem.getEndDate() : null;
            return;
        }
        // Positions are filed under the visible type, and the list is created the first time that
        // type gets a click.
        List<Integer> positions = selectedPos.get(selectedFilterType);
        if (positions == null) {
            positions = new ArrayList<>();
            selectedPos.put(selectedFilterType, positions);
        }
        if (filterItem.getSelcted()) {
            positions.add(position);
        } else {
            // Integer.valueOf makes remove drop the value and not an index. Removing position 2
            // from [0, 2] gives [0], whereas remove(2) would try index 2.
            positions.remove(Integer.valueOf(position));
        }
    }

    private void openCategoryPicker(String listingType, int requestCode) {
        // The current choices are passed to the picker, and listing_type tells it whether to list
        // categories or types.
        Intent intent = new Intent(getActivity(), SelectCategoryActivity.class);
        intent.putExtra("selected_category", selectedCargoCategory);
        intent.putExtra("selected_type", selectedCargoType);
        intent.putExtra("listing_type", listingType);
        // The answer returns to onActivityResult under this request code.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current choices unchanged.
        if (resultCode != Activity.RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        if (requestCode == AppConstants.CATEGORY_REQUEST_CODE && data.hasExtra("selected_category")) {
            // A new category drops the type chosen under the previous one.
            selectedCargoType = null;
            selectedCargoCategory = (CargoCategory) Objects.requireNonNull(data.getExtras()).getSerializable("selected_category");
            onCategoryChanged();
        } else if (requestCode == AppConstants.TYPE_REQUEST_CODE && data.hasExtra("selected_type")) {
            // Only the type is replaced, and the category chosen earlier stays.
            selectedCargoType = (CargoType) Objects.requireNonNull(data.getExtras()).getSerializable("selected_type");
            onCategoryChanged();
        }
    }

    /**
     * Shows the new choice and hands it to the host under the category type.
     */
    private void onCategoryChanged() {
        // Switches to the category type, so the list shows it and the base class records the
        // choice under CATEGORY.
        selectedFilterType = CATEGORY;
        setFilterListItems(CATEGORY);
        FilterItem filterItem = new FilterItem();
        filterItem.setKey(CATEGORY);
        filterItem.setType(CATEGORY);
        filterItem.setSelectedCargoCategory(selectedCargoCategory);
        filterItem.setSelectedCargoType(selectedCargoType);
        // Calls the base class directly, because this class's own override would open the picker
        // again for a CATEGORY row.
        super.onFilterItemClicked(filterItem, 0);
    }

    @Override
    public void onGetInquiryList(InquiryListResponse inquiryListResponse) {
        // A null response keeps the options already loaded.
        if (inquiryListResponse == null || inquiryListResponse.getData() == null
                || inquiryListResponse.getData().getQuotes() == null) {
            return;
        }
        // All four maps are emptied first, so they hold only what this response offers.
        sourcePorts.clear();
        destinationPorts.clear();
        users.clear();
        statuses.clear();
        for (InquiryListQuote quote : inquiryListResponse.getData().getQuotes()) {
            // Null quotes and entries without a code or id are skipped. When a code repeats, the
            // map keeps the position of its first appearance but takes the name from the last
            // quote that has it.
            if (quote == null) {
                continue;
            }
            if (quote.getSourcePort() != null && quote.getSourcePort().getCode() != null) {
                sourcePorts.put(quote.getSourcePort().getCode(), quote.getSourcePort().getName());
            }
            if (quote.getDestinationPort() != null && quote.getDestinationPort().getCode() != null) {
                destinationPorts.put(quote.getDestinationPort().getCode(), quote.getDestinationPort().getName());
            }
            if (quote.getCreatedByUser() != null && quote.getCreatedByUser().getId() != null) {
                users.put(String.valueOf(quote.getCreatedByUser().getId()), quote.getCreatedByUser().getName());
            }
            if (quote.getStatus() != null && quote.getStatus().getCode() != null) {
                statuses.put(quote.getStatus().getCode(), quote.getStatus().getName());
            }
        }
        // Redraws the visible type in case it is one of the lists just filled.
        if (filterItemsAdapter != null) {
            setFilterListItems(selectedFilterType != null ? selectedFilterType : filterTypeList.get(0).getKey());
        }
    }

    @Override
    public void onAcceptSuccess(AddInquiryQuoteResponse addInquiryQuoteResponse) {
        // This panel only reads the quotes.
    }

    @Override
    public void onDeleteInquirySuccess(DeleteInquiryResponse deleteInquiryResponse) {
        // This panel only reads the quotes.
    }

    @Override
    public void onRefreshTokenUpdated() {
        // Fetches the quotes again after the token is refreshed.
        fetchQuotes();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The sort popup is anchored on the activity's textView2. The tap counts as handled even
        // when there is no activity, and every other item returns false.
        if (item.getItemId() == R.id.sort_item) {
            if (getActivity() != null) {
                popupWindowSort(getActivity().findViewById(R.id.textView2));
            }
            return true;
        }
        return false;
    }

    /**
     * Sort choices as sort key and order, in the order the popup lists them.
     */
    private static final String[][] SORT_OPTIONS = {
            {"pick_up_date", DESC}, {"pick_up_date", ASC},
            {"drop_off_date", DESC}, {"drop_off_date", ASC},
            {"quote_received", DESC}, {"quote_received", ASC},
            {"quote_sent", DESC}, {"quote_sent", ASC},
            {"cargo_weight", ASC}, {"cargo_weight", DESC},
            {"vessel_capacity", ASC}, {"vessel_capacity", DESC}};

    private void popupWindowSort(View anchorView) {
        // Index i must match row i of SORT_OPTIONS. For example, index 8 is cargo_weight_low_high,
        // which pairs with {"cargo_weight", ASC}.
        int[] titles = {R.string.pick_up_date_latest_oldest, R.string.pick_up_date_oldest_latest,
                R.string.drop_off_date_latest_oldest, R.string.drop_off_date_oldest_latest,
                R.string.quote_received_latest_oldest, R.string.quote_received_oldest_latest,
                R.string.quote_sent_latest_oldest, R.string.quote_sent_oldest_latest,
                R.string.cargo_weight_low_high, R.string.cargo_weight_high_low,
                R.string.capacity_low_high, R.string.capacity_high_low};
        List<FilterItem> menuList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FilterItem item = new FilterItem();
            item.setTitle(getString(titles[i]));
            // A row is marked only when both key and order match the stored sort, so no row is
            // marked before a choice is made.
            item.setSelcted(SORT_OPTIONS[i][0].equals(sortBy) && SORT_OPTIONS[i][1].equals(sortOrder));
            menuList.add(item);
        }

        SortAdapter sortAdapter = new SortAdapter(context, R.layout.sort_menu_item_layout, menuList);
        View popLayout = getLayoutInflater().inflate(R.layout.sort_pop_up_layout, null);
        ListView listView = popLayout.findViewById(R.id.listView);
        listView.setAdapter(sortAdapter);
        // The popup is 260 dp wide and as tall as its content. It is focusable, so it takes key
        // input and closes on back.
        popupWindow = new PopupWindow(popLayout, convertDpToPixel(260), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setElevation(8);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listView.setOnItemClickListener(onItemClickListener());
        // The list is shown on its own, so it is taken out of the inflated wrapper first.
        ((ViewGroup) listView.getParent()).removeView(listView);
        popupWindow.setContentView(listView);
        // Drops below the anchor with a 16 px horizontal and -16 px vertical offset.
        popupWindow.showAsDropDown(anchorView, 16, -16, Gravity.TOP | Gravity.END);
    }

    private AdapterView.OnItemClickListener onItemClickListener() {
        return (parent, view, position, id) -> {
            // An out-of-range position changes nothing, but the popup is still dismissed. A valid
            // choice is only stored until Apply sends it.
            if (position >= 0 && position < SORT_OPTIONS.length) {
                sortBy = SORT_OPTIONS[position][0];
                sortOrder = SORT_OPTIONS[position][1];
            }
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        };
    }

    private static int convertDpToPixel(float dp) {
        // Scales by densityDpi / 160 from the system metrics and truncates to an int. For example,
        // 260 dp at 480 dpi gives 260 × 3 = 780 px.
        return (int) (dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f));
    }
}
