package com.zalvavo.carrier.ui.trips.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.zalvavo.carrier.R;
import com.zalvavo.carrier.ui.trips.view.interfaces.TripFilterDateSelectedListener;
import com.solvavex.core.views.CalenderPopUpLayout;

import java.util.Calendar;
import java.util.Date;

/**
 * Single-date picker for the date rows of the filter screens. It opens on the month of the current
 * value (setCalendar, marked as selected) or on today, and only days between the enable-from and
 * enable-to calendars can be picked; a null bound leaves that side open. Picking a day reports it
 * through onDateSet and closes the dialog.
 */
public class TripFilterDatePickerFragment extends DialogFragment implements CalenderPopUpLayout.CustomCalenderListener {

    private Calendar mCalendar;
    private Calendar mEnableFromDateCalender;
    private Calendar mEnableToDateCalender;
    private TripFilterDateSelectedListener mTripFilterDateSelectedListener;

    public void setCalendar(Calendar calendar) {
        this.mCalendar = calendar;
    }

    public void setEnableFromDateCalender(Calendar enableFromDateCalender) {
        this.mEnableFromDateCalender = enableFromDateCalender;
    }

    public void setEnableToDateCalender(Calendar enableToDateCalender) {
        this.mEnableToDateCalender = enableToDateCalender;
    }

    public void setTripFilterDateSelectedListener(TripFilterDateSelectedListener tripFilterDateSelectedListener) {
        this.mTripFilterDateSelectedListener = tripFilterDateSelectedListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with the activity's inflater: the calendar's adapter reports an invalid day
        // through its context as a BaseActivity, which the dialog's own themed context is not.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_trip_filter_date_picker, container, false);
        CalenderPopUpLayout calenderView = view.findViewById(R.id.filter_calender_view);
        calenderView.setNumberOfSelection(1);
        if (mCalendar != null) {
            calenderView.putSelectedDate(mCalendar.getTime(),
                    ContextCompat.getColor(view.getContext(), R.color.app_color_primary));
        }
        // The layout moves the calendar it is given to the first of the month, so it gets a copy.
        calenderView.setCurrentCalender(mCalendar != null ? (Calendar) mCalendar.clone() : null);
        calenderView.setEnableFromDateCalender(mEnableFromDateCalender);
        calenderView.setEnableToDateCalender(mEnableToDateCalender);
        calenderView.updateView();
        calenderView.setCustomCalenderListener(this);
        return view;
    }

    @Override
    public void onItemSelected(Date... dates) {
        if (dates == null || dates.length == 0 || dates[0] == null) {
            return;
        }
        if (mTripFilterDateSelectedListener != null) {
            mTripFilterDateSelectedListener.onDateSet(dates[0]);
        }
        dismiss();
    }
}
