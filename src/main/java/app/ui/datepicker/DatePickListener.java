/*
 * Callback that receives a picked date and time as strings.
 */
package app.ui.datepicker;

public interface DatePickListener {
    void onDatePick(String date, String time);
}
