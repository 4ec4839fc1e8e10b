/*
 * Debounces typing in the search box. Each change cancels the pending timer, and afterTextChanged
 * schedules a fresh DebounceSearchTask, so a lookup starts only after 600 ms without edits.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Timer;

public class SearchTextWatcher implements TextWatcher {

    public final GlobalSearchActivity activity;

    public SearchTextWatcher(GlobalSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Cancelling the old Timer drops its pending task. The null check covers the first
        // keystroke, before any timer exists.
        if (GlobalSearchActivity.getTimer(activity) != null) {
            GlobalSearchActivity.getTimer(activity).cancel();
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        GlobalSearchActivity.setTimer(activity, new Timer());
        GlobalSearchActivity.getTimer(activity).schedule(new DebounceSearchTask(this, editable), 600L /* delay in milliseconds */);
    }


}
