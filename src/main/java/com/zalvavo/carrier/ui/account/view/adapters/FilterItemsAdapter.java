/*
 * Shows a list of FilterItem rows in a RecyclerView, picking a row layout from each item's type
 * string: category pickers, a pick-up date range, coloured tags, messages, or checkable rows for
 * everything else. Taps on checkable rows flip the item's selected flag, report the item and
 * position to FilterItemsClickedListener, and redraw every row. Date rows open a
 * TripFilterDatePickerFragment through openDatePicker, with the adapter as the picker's listener.
 * isStartDate and clickedPosition record which field and row were tapped until onDateSet writes
 * the chosen date back into that item.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.HomeActivity;
import com.zalvavo.carrier.ui.account.view.FinancialSummaryActivity;
import com.zalvavo.carrier.ui.trips.view.TripFilterDatePickerFragment;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripFilterDateSelectedListener;
import com.google.android.material.textfield.TextInputLayout;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.utils.Utils;
import com.solvavex.core.views.RobotoTextView;
import com.solvavex.core.views.TextInputRobotoEditText;
import com.solvavex.core.views.models.UnAvailableDates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TripFilterDateSelectedListener {


    private final Context mContext;
    private List<FilterItem> filterItems;
    private final FilterItemsClickedListener filterItemsClickedListener;
    /**
     * View type codes: getItemViewType maps an item's type string onto one of these, and the
     * switches in onCreateViewHolder and onBindViewHolder branch on the same values.
     */
    private static final int CATEGORY_TYPE = 0;
    private static final int NORMAL_TYPE = 1;
    private static final int RADIO_BUTTON = 2;
    private static final int DATE_TYPE = 3;
    private static final int TITLE_TYPE = 4;
    private static final int TAG_TYPE = 5;
    private static final int MESSAGE_TYPE = 6;
    /**
     * Set by a date row's click listener just before the picker opens. True sends the chosen date
     * into the item's start date, false into its end date.
     */
    private boolean isStartDate;
    /**
     * Row whose date field was tapped last. onDateSet writes into the item at this index, so it
     * must be set before the picker can call back.
     */
    private int clickedPosition;

    @Override
    public void onDateSet(Date date) {
        // Normalises the picked date with Utils.setTimeToStartOfTheDay before formatting, and
        // stores it as text in dd/MM/yyyy form.
        date = Utils.setTimeToStartOfTheDay(date);

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
        String strDate = sdf.format(date);

        if (isStartDate) {
            filterItems.get(clickedPosition).setStartDate(strDate);
        } else {
            filterItems.get(clickedPosition).setEndDate(strDate);
        }

        // Picking either end of the range marks the item as selected. The listener then gets the
        // updated item, and the whole list is redrawn so the new text appears in the row.
        filterItems.get(clickedPosition).setSelcted(true);
        filterItemsClickedListener.onFilterItemClicked(filterItems.get(clickedPosition), clickedPosition);
        notifyDataSetChanged();
    }

    /**
     * Called with the affected item and its adapter position when a checkable row is toggled, a
     * category or type picker is tapped, or a date is chosen.
     */
    public interface FilterItemsClickedListener {
        void onFilterItemClicked(FilterItem filterItem, int position);
    }

    public FilterItemsAdapter(Context context, List<FilterItem> filterItems, FilterItemsClickedListener listener) {
        this.mContext = context;
        this.filterItems = filterItems;
        this.filterItemsClickedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each view type gets its own layout and holder class. The holder class must match the
        // cast that onBindViewHolder makes for the same type.
        switch (viewType) {

            case DATE_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_date_item, parent, false);
                return new FilterItemsDateViewHolder(view);

            case CATEGORY_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_category_item, parent, false);
                return new FilterItemsCategoryViewHolder(view);

            case TAG_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_tag, parent, false);
                return new FilterTagViewHolder(view);

            case MESSAGE_TYPE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_message, parent, false);
                return new FilterMessageViewHolder(view);

            // NORMAL_TYPE and any unknown value fall through to the checkable row layout.
            case NORMAL_TYPE:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_items, parent, false);
                return new FilterItemsViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // A null entry gets the plain row layout. onBindViewHolder then skips it, so the row is
        // left without data from this item.
        if (filterItems.get(position) == null) {
            return NORMAL_TYPE;
        } else if (filterItems.get(position).getType() != null && filterItems.get(position).getType().equals("category")) {
            return CATEGORY_TYPE;

        } else if (filterItems.get(position).getType() != null && filterItems.get(position).getType().equals("pick_up_date")) {
            return DATE_TYPE;

        } else if (filterItems.get(position).getType() != null && filterItems.get(position).getType().equals("tag")) {
            return TAG_TYPE;

        } else if (filterItems.get(position).getType() != null && filterItems.get(position).getType().equals("message")) {
            return MESSAGE_TYPE;

        } else {
            return NORMAL_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (filterItems.get(position) == null) {
            return;
        }

        // Branches on the holder's view type rather than recomputing it from the item. The casts
        // rely on onCreateViewHolder having built the matching holder class.
        switch (holder.getItemViewType()) {

            case NORMAL_TYPE:
                populateFilterItem((FilterItemsViewHolder) holder, position);
                break;
            case CATEGORY_TYPE:
                populateCategoryFilterItem((FilterItemsCategoryViewHolder) holder, position);
                break;
            case DATE_TYPE:
                populateDateFilterItem((FilterItemsDateViewHolder) holder, position);
                break;
            case TAG_TYPE:
                populateTagFilterItem((FilterTagViewHolder) holder, position);
                break;
            case MESSAGE_TYPE:
                populateMessage((FilterMessageViewHolder) holder, position);
                break;

            default:
                break;
        }
    }

    /**
     * Shows the chosen cargo category and cargo type names, or prompt strings when none is chosen
     * yet. Tapping either view opens nothing here; it only flags which one was tapped and hands
     * the item to the listener.
     */
    private void populateCategoryFilterItem(FilterItemsCategoryViewHolder filterTypesViewHolder, int position) {
        FilterItem filterItem = filterItems.get(position);
        if (filterItem.getSelectedCargoCategory() != null) {
            filterTypesViewHolder.categorySpinner.setText(filterItem.getSelectedCargoCategory().getName());
        } else {
            filterTypesViewHolder.categorySpinner.setText(mContext.getString(R.string.select_category));
        }

        if (filterItem.getSelectedCargoType() != null) {
            filterTypesViewHolder.typeSpinner.setText(filterItem.getSelectedCargoType().getName());
        } else {
            filterTypesViewHolder.typeSpinner.setText(mContext.getString(R.string.select_type));
        }

        filterTypesViewHolder.categorySpinner.setOnClickListener(v -> {
            // setCategory(true) marks the category view as the one tapped, and the type view below
            // sets false, so the listener can tell the two apart on the same item.
            filterItem.setCategory(true);
            // Passes the position captured when the row was bound.
            filterItemsClickedListener.onFilterItemClicked(filterItem, position);
        });

        filterTypesViewHolder.typeSpinner.setOnClickListener(v -> {
            filterItem.setCategory(false);
            filterItemsClickedListener.onFilterItemClicked(filterItem, position);
        });
    }

    private void populateFilterItem(FilterItemsViewHolder filterTypesViewHolder, int position) {
        FilterItem filterItem = filterItems.get(position);
        filterTypesViewHolder.filterLabel.setText(filterItem.getTitle());
        // Selected rows show a checked box and a primary-colour label; other rows show an
        // unchecked box and the regular filter colour. Both branches set both properties because
        // holders are recycled.
        if (filterItem.getSelcted()) {
            filterTypesViewHolder.filterCheckBox.setChecked(true);
            filterTypesViewHolder.filterLabel.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_primary));
        } else {
            filterTypesViewHolder.filterCheckBox.setChecked(false);
            filterTypesViewHolder.filterLabel.setTextColor(ContextCompat.getColor(mContext, R.color.filter_items_color));
        }
    }

    /**
     * Message rows only display the item's title and have no click handling.
     */
    private void populateMessage(FilterMessageViewHolder holder, int position) {
        FilterItem filterItem = filterItems.get(position);
        holder.filterTagMessage.setText(filterItem.getTitle());
    }

    private void populateTagFilterItem(FilterTagViewHolder filterTagViewHolder, int position) {
        FilterItem filterItem = filterItems.get(position);
        filterTagViewHolder.filterLabel.setText(filterItem.getTitle());
        // The item's key is read as a colour string by Color.parseColor; for example "#4CAF50"
        // paints the dot green. A string parseColor cannot read makes it throw
        // IllegalArgumentException.
        if (filterItem.getKey() != null) {
            // mutate() gives this view its own drawable state, so recolouring the dot does not
            // change other views that load the same drawable.
            filterTagViewHolder.colorPoint.setBackground(mContext.getDrawable(R.drawable.filter_tag_circle).mutate());
            ((GradientDrawable) filterTagViewHolder.colorPoint.getBackground()).setColor(Color.parseColor(filterItem.getKey()));
        } else {
            // Items without a key get a fixed icon in place of a coloured dot.
            filterTagViewHolder.colorPoint.setBackground(mContext.getDrawable(R.drawable.ic_do_not_disturb_alt_black_24dp));
        }
        // Check state and label colour follow the selected flag, as in plain rows.
        if (filterItem.getSelcted()) {
            filterTagViewHolder.filterCheckBox.setChecked(true);
            filterTagViewHolder.filterLabel.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_primary));
        } else {
            filterTagViewHolder.filterCheckBox.setChecked(false);
            filterTagViewHolder.filterLabel.setTextColor(ContextCompat.getColor(mContext, R.color.filter_items_color));
        }
    }

    /**
     * Fills the from and to fields from the item's stored dd/MM/yyyy strings and wires all four
     * views to open the date picker. The parsed dates sit in one-element arrays so the click
     * lambdas, which need effectively final variables, can read them.
     */
    private void populateDateFilterItem(FilterItemsDateViewHolder filterTypesViewHolder, int position) {

        final Date[] fromDate = new Date[1];
        final Date[] toDate = new Date[1];
        FilterItem filterItem = filterItems.get(position);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // getItemViewType only routes pick_up_date items here. For any other type both dates would
        // stay null and the text fields would keep their previous content.
        if (filterItem.getType() != null && filterItem.getType().equals("pick_up_date")) {


            if (filterItem.getStartDate() != null) {
                filterTypesViewHolder.fromDateEt.setText(filterItem.getStartDate());
                String dateLeave = filterItem.getStartDate();
                // A string that does not parse is logged and reported, and fromDate[0] stays null.
                // The picker then opens with no preset from date, and the to-date picker receives
                // null for enableFromDate.
                try {
                    fromDate[0] = format.parse(dateLeave);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Utils.crashlyticsException(e);
                }
            } else {
                // Clearing the text matters because holders are recycled and could otherwise show
                // another item's date.
                filterTypesViewHolder.fromDateEt.setText("");
                fromDate[0] = null;
            }

            if (filterItem.getEndDate() != null) {
                filterTypesViewHolder.toDateEt.setText(filterItem.getEndDate());
                String dateReturn = filterItem.getEndDate();
                try {
                    // On a parse failure toDate[0] stays null, so the from-date picker receives
                    // null for enableToDate.
                    toDate[0] = format.parse(dateReturn);
                } catch (ParseException e) {
                    e.printStackTrace();
                    Utils.crashlyticsException(e);
                }
            } else {
                filterTypesViewHolder.toDateEt.setText("");
                toDate[0] = null;
            }
        }

        // The edit text and its TextInputLayout both open the same picker. The from-date picker
        // gets the current from date as its starting date, no enableFromDate, and the current to
        // date as enableToDate.
        filterTypesViewHolder.fromDateEt.setOnClickListener(v -> {
            isStartDate = true;
            clickedPosition = position;
            openDatePicker(fromDate[0], null, toDate[0]);
        });
        filterTypesViewHolder.fromDateTil.setOnClickListener(v -> {
            isStartDate = true;
            clickedPosition = position;
            openDatePicker(fromDate[0], null, toDate[0]);
        });

        // The to-date picker gets the current to date as its starting date, the current from date
        // as enableFromDate, and no enableToDate.
        filterTypesViewHolder.toDateEt.setOnClickListener(v -> {
            isStartDate = false;
            clickedPosition = position;
            openDatePicker(toDate[0], fromDate[0], null);
        });
        filterTypesViewHolder.toDateTil.setOnClickListener(v -> {
            isStartDate = false;
            clickedPosition = position;
            openDatePicker(toDate[0], fromDate[0], null);
        });
    }

    @Override
    public int getItemCount() {
        // Includes null entries, which get a row but no data.
        return filterItems.size();
    }

    /**
     * Must call notifyDataSetChanged() after setting list.
     */
    public void setFilterItemsList(List<FilterItem> itemsList) {
        filterItems = itemsList;
    }

    /**
     * Plain checkable row; a tap anywhere on the row toggles the item's selected flag.
     */
    public class FilterItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.filter_checkBox)
        AppCompatCheckBox filterCheckBox;

        @BindView(R.id.filterLabel)
        RobotoTextView filterLabel;

        FilterItemsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is negative (RecyclerView.NO_POSITION) while the holder has no
            // current position, for example during a pending layout update. Such taps are ignored.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }

            // Flips the selected flag on the item in the adapter's list, reports it, then redraws
            // every row so the check box and label colour follow.
            if (filterItems.get(position).getSelcted()) {
                filterItems.get(position).setSelcted(false);

            } else {
                filterItems.get(position).setSelcted(true);
            }
            filterItemsClickedListener.onFilterItemClicked(filterItems.get(position), position);
            notifyDataSetChanged();


        }

    }

    /**
     * Tag row with a colour dot; its tap handling matches the plain row.
     */
    public class FilterTagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.filter_checkBox)
        AppCompatCheckBox filterCheckBox;

        @BindView(R.id.filterLabel)
        RobotoTextView filterLabel;
        @BindView(R.id.color_point)
        View colorPoint;

        FilterTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }

            if (filterItems.get(position).getSelcted()) {
                filterItems.get(position).setSelcted(false);

            } else {
                filterItems.get(position).setSelcted(true);
            }
            filterItemsClickedListener.onFilterItemClicked(filterItems.get(position), position);
            notifyDataSetChanged();


        }

    }

    /**
     * Holds only the message text, and unlike the checkable holders it sets no click listener.
     */
    public class FilterMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filter_tag_message)
        RobotoTextView filterTagMessage;

        FilterMessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Date range row holder. Besides the per-field listeners set in populateDateFilterItem, a tap
     * on the row view itself toggles the item's selected flag like a plain row.
     */
    public class FilterItemsDateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.to_date_et)
        TextInputRobotoEditText toDateEt;

        @BindView(R.id.to_date_til)
        TextInputLayout toDateTil;

        @BindView(R.id.from_date_et)
        TextInputRobotoEditText fromDateEt;

        @BindView(R.id.from_date_til)
        TextInputLayout fromDateTil;


        FilterItemsDateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }

            if (filterItems.get(position).getSelcted()) {
                filterItems.get(position).setSelcted(false);

            } else {
                filterItems.get(position).setSelcted(true);
            }
            filterItemsClickedListener.onFilterItemClicked(filterItems.get(position), position);
            notifyDataSetChanged();

        }
    }

    /**
     * Category row holder. Its click handling is attached on each bind in
     * populateCategoryFilterItem, not here.
     */
    public class FilterItemsCategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.categorySpinner)
        RobotoTextView categorySpinner;

        @BindView(R.id.typeSpinner)
        RobotoTextView typeSpinner;

        FilterItemsCategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens the picker with an optional starting date and optional enable bounds. Each null
     * argument becomes a null Calendar that is handed to the fragment as is.
     */
    private void openDatePicker(Date date, Date enableFromDate, Date enableToDate) {
        try {
            // Empties the list returned by UnAvailableDates.getUnAvailableDates() before each
            // picker is shown, so entries from an earlier use are not carried over.
            UnAvailableDates.getUnAvailableDates().clear();

            TripFilterDatePickerFragment datePickerFragment = new TripFilterDatePickerFragment();
            Calendar calender = null, enableFromDateCalender = null, enableToDateCalender = null;

            if (date != null) {
                calender = Calendar.getInstance();
                calender.setTime(date);
            }

            if (enableFromDate != null) {
                enableFromDateCalender = Calendar.getInstance();
                enableFromDateCalender.setTime(enableFromDate);
            }

            if (enableToDate != null) {
                enableToDateCalender = Calendar.getInstance();
                enableToDateCalender.setTime(enableToDate);
            }

            datePickerFragment.setCalendar(calender);
            datePickerFragment.setEnableFromDateCalender(enableFromDateCalender);
            datePickerFragment.setEnableToDateCalender(enableToDateCalender);
            // The adapter receives the chosen date through onDateSet, which uses the isStartDate
            // and clickedPosition values set just before this call.
            datePickerFragment.setTripFilterDateSelectedListener(this);

            // The host activity is matched by simple class name before the cast that reaches its
            // fragment manager. With any other context, or a null one, no picker is shown.
            if (mContext != null && mContext.getClass().getSimpleName().equals("HomeActivity")) {
                datePickerFragment.show(((HomeActivity) mContext).getSupportFragmentManager(), "TripFilterDatePickerFragment");
            } else if (mContext != null && mContext.getClass().getSimpleName().equals("FinancialSummaryActivity")) {
                datePickerFragment.show(((FinancialSummaryActivity) mContext).getSupportFragmentManager(), "TripFilterDatePickerFragment");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Utils.crashlyticsException(ex);
        }
    }
}
