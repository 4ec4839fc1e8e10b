/*
 * Callback that receives a picked date string and its zero-padded day.
 */
package app.datepicker;

public interface DatePickListener {
    void onDatePick(String selectedDate, String day);
}
