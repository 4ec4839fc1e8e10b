/*
 * Shows a date picker dialog that opens on the date parsed from initialDate, or on one year and
 * one day before today when no date is given. The dialog never allows a date later than now.
 * newInstance stores the start date and listener in fields, onCreateDialog builds the dialog from
 * them, and onDateSet reports the pick to the listener.
 */
package app.ui.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class DatePickerFragment extends androidx.fragment.app.DialogFragment implements DatePickerDialog.OnDateSetListener {

    public String initialDate;
    public DatePickListener pickListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Adds the fragment with a plain commit. If the fragment manager has already saved its state,
     * commit throws IllegalStateException, which is caught here, and the dialog is not shown.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        int year, month, day;

        // Today's date stays as the fallback if initialDate fails to parse below.
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        Calendar pastCal = Calendar.getInstance();
        Calendar presentCal = Calendar.getInstance();
        presentCal.setTime(pastCal.getTime());

        if (initialDate == null) {
            initialDate = "";
        }
        // Expects dd-MM-yyyy. A month written as 03 gives Calendar.MONTH 2, because Calendar
        // counts months from 0, which is the form DatePickerDialog takes.
        if (initialDate.length() > 0) {
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                presentCal.setTime(format.parse(initialDate));

                day = presentCal.get(Calendar.DAY_OF_MONTH);
                month = presentCal.get(Calendar.MONTH);
                year = presentCal.get(Calendar.YEAR);
            } catch (Exception exc) {
            }
        } else {
            // default to one year and one day before today
            presentCal.add(Calendar.DATE, -1);
            // A day is taken off first, then a year. Starting from day 10 of a month, this lands
            // on day 9 of the same month in the previous year.
            presentCal.add(Calendar.YEAR, -1);

            day = presentCal.get(Calendar.DAY_OF_MONTH);
            month = presentCal.get(Calendar.MONTH);
            year = presentCal.get(Calendar.YEAR);

        }
        // getActivity() must not be null, so the fragment must be attached; otherwise
        // requireNonNull throws.
        DatePickerDialog dpd = new DatePickerDialog(Objects.requireNonNull(getActivity()), this, year, month, day);
        // Caps the picker at the current moment so no future date can be chosen.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dpd;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        view.setMaxDate(System.currentTimeMillis());
        String date = dayOfMonth + "-" + monthOfYear + "-" + year;
        try {
            pickListener.onDatePick(date, "");
        } catch (final Exception exception) {
        }
    }

    public static DatePickerFragment newInstance(String initialDate, DatePickListener pickListener) {
        DatePickerFragment frag = new DatePickerFragment();
        frag.initialDate = initialDate;
        frag.pickListener = pickListener;
        return frag;
    }
}
