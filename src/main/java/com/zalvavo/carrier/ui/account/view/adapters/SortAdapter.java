/*
 * Shows sort options as rows with a title and a tick, highlighting the options whose FilterItem is
 * flagged as selected.
 */
package com.zalvavo.carrier.ui.account.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.zalvavo.carrier.R;
import com.solvavex.core.api.models.FilterItem;
import com.solvavex.core.views.RobotoTextView;

import java.util.List;

public class SortAdapter extends ArrayAdapter<FilterItem> {
    private final Context context;

    public SortAdapter(Context context, int resource, List<FilterItem> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; the tick visibility and title color are written in both
        // branches of the selection check, so none of a previous item's state carries over.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.sort_menu_item_layout, null);
        }
        FilterItem filterItem = getItem(position);

        if (filterItem != null) {
            ImageView tick = convertView.findViewById(R.id.imageView);
            RobotoTextView sort_title = convertView.findViewById(R.id.robotoTextView);
            sort_title.setText(filterItem.getTitle());
            if (filterItem.getSelcted()) {
                tick.setVisibility(View.VISIBLE);
                sort_title.setTextColor(ContextCompat.getColor(context, R.color.app_text_color));
            } else {
                // INVISIBLE rather than GONE keeps the tick's space in the layout while hiding it.
                tick.setVisibility(View.INVISIBLE);
                sort_title.setTextColor(ContextCompat.getColor(context, R.color.app_text_label_color));
            }
        }

        return convertView;
    }
}
