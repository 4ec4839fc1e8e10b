/*
 * Shows a date picker dialog whose start date and allowed range come from dd-MM-yyyy strings
 * handed in through newInstance. onCreateDialog parses initialDate into day, month and year,
 * falling back to today on any failure. It then builds a DatePickerDialog with this fragment as
 * its date-set listener and applies the min and max bounds. When the user confirms, onDateSet
 * formats the choice back to dd-MM-yyyy, stores it in selectedDate and passes it, with the padded
 * day, to the optional listener. A configuration change dismisses the fragment and shows it again.
 */
package app.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import app.util.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * All date strings use dd-MM-yyyy. selectedDate starts empty and is overwritten by each
     * onDateSet, while maxDateMode decides where the upper bound comes from.
     */
    public String selectedDate = "", initialDate, minDate, maxDateMode, maxDate;
    /**
     * Optional; onDateSet skips the callback when it is null.
     */
    public DatePickListener listener;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.info("DatePickerNotifFilter", "onDestroy DatePickerDialog............................");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.info("DatePickerNotifFilter", "onDestroyView DatePickerDialog............................");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Today's date is the default for year, month and day; the variable named DialogFragment
        // here is a Calendar, not the fragment class.
        final Calendar DialogFragment = Calendar.getInstance();
        int year = DialogFragment.get(Calendar.YEAR);
        int month = DialogFragment.get(Calendar.MONTH);
        int day = DialogFragment.get(Calendar.DAY_OF_MONTH);
        try {
            // initialDate is given as dd-MM-yyyy
            if (initialDate.length() != 0) {
                String dateSelectedText = initialDate;
                // Day is the text before the first dash, month the text between the first and last
                // dash, and year the text after the last dash.
                day = Integer.parseInt(dateSelectedText.substring(0, dateSelectedText.indexOf("-")));
                month = Integer.parseInt(dateSelectedText.substring(dateSelectedText.indexOf("-") + 1, dateSelectedText.lastIndexOf("-")));
                // Calendar months are zero-based, so a month part of 03 becomes index 2.
                month = month - 1;
                year = Integer.parseInt(dateSelectedText.substring(dateSelectedText.lastIndexOf("-") + 1));
            }
        } catch (Exception e) {
            // Any failure, such as a null initialDate or a non-numeric part, resets all three
            // values to today, so a half-parsed mix of input and today is never used.
            year = DialogFragment.get(Calendar.YEAR);
            month = DialogFragment.get(Calendar.MONTH);
            day = DialogFragment.get(Calendar.DAY_OF_MONTH);
            Logger.debug("Error Date Picker", e);

        }
        // Passing this as the listener routes the user's confirmed choice to onDateSet.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);

        // restrict the selectable range; the max is today unless maxDateMode is "NO"
        SimpleDateFormat inApiFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // This local Date is reused for both bounds; it shadows the selectedDate string field,
        // which stays unchanged here.
        Date selectedDate = null;
        try {
            // A null or unparseable minDate is caught below and leaves the picker without a lower
            // bound.
            selectedDate = inApiFormat.parse(minDate);
            dialog.getDatePicker().setMinDate(selectedDate.getTime());
        } catch (Exception e) {
            Logger.debug("Error Date Picker", e);
        }
        try {
            // A null maxDateMode, or a null or unparseable maxDate in NO mode, is caught below and
            // leaves no upper bound.
            if (maxDateMode.equalsIgnoreCase("NO")) {
                selectedDate = inApiFormat.parse(maxDate);
                dialog.getDatePicker().setMaxDate(selectedDate.getTime());
            } else {
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }
        } catch (Exception e) {
            Logger.debug("Error Date Picker", e);
        }
        return dialog;

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Showing this same instance again under the tag datePicker builds the dialog anew through
        // onCreateDialog from the stored fields.
        dismiss();
        show(getActivity().getSupportFragmentManager(), "datePicker");
        Logger.info("DatePickerNotifFilter", "onConfigurationChanged : " + newConfig.orientation);

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // month arrives zero-based, so an index below 9 is a one-digit month after adding 1; day 5
        // with month index 2 gives 05 and 03.
        String dayString, monthString;
        if (day < 10) {
            dayString = "0" + String.valueOf(day);
        } else {
            dayString = "" + day;
        }
        if (month < 9) {
            monthString = "0" + (month + 1);
        } else {
            monthString = "" + (month + 1);
        }
        // The result uses dd-MM-yyyy, the same format that initialDate, minDate and maxDate use.
        String selectedDate =
                dayString + "-" + monthString
                        + "-" + String.valueOf(year);
        // The field keeps the last picked value; the listener gets the same string together with
        // the padded day.
        this.selectedDate = selectedDate;
        if (listener != null && selectedDate != null && dayString != null)
            listener.onDatePick(selectedDate, dayString);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    /**
     * Values go straight into public fields rather than the arguments Bundle; any of them may be
     * null, in which case onCreateDialog falls back as it does for parse failures.
     */
    public static DatePickerFragment newInstance(String initialDate, String minDate, String maxDateMode, String maxDate, DatePickListener listener) {

        DatePickerFragment fragment = new DatePickerFragment();
        fragment.initialDate = initialDate;
        fragment.minDate = minDate;
        fragment.maxDateMode = maxDateMode;
        fragment.maxDate = maxDate;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
