/*
 * Adapts Places autocomplete predictions for a list. Each row shows the prediction's primary text
 * in the port-name view and its secondary text in the country view, both with STYLE_BOLD applied
 * to the parts that match the query. getCount and getItem read the list passed to the constructor
 * directly.
 */
package com.zalvavo.carrier.ui.trips.view.adpters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvavo.carrier.R;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.solvavex.core.views.RobotoTextView;

import java.util.ArrayList;

public class PlaceAutocompleteAdapter extends ArrayAdapter<AutocompletePrediction> {

    /**
     * One shared span instance, passed to getPrimaryText and getSecondaryText, which apply it to
     * the matched parts of each text.
     */
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.NORMAL);
    private ArrayList<AutocompletePrediction> mResultList;


    public PlaceAutocompleteAdapter(Context context, ArrayList<AutocompletePrediction> userList) {
        super(context, 0, userList);
        this.mResultList = userList;
    }

    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled row is reused; otherwise item_places_search_list is inflated without
        // attaching it to the parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_places_search_list, parent, false);
        }

        AutocompletePrediction user = getItem(position);
        RobotoTextView portName = convertView.findViewById(R.id.trip_list_from_port_name);
        RobotoTextView countryName = convertView.findViewById(R.id.trip_list_from_port_country);

        // A null prediction leaves both text views as they were.
        if (user != null) {
            portName.setText(user.getPrimaryText(STYLE_BOLD));
            countryName.setText(user.getSecondaryText(STYLE_BOLD));
        }
        return convertView;
    }
}
