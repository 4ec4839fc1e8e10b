/*
 * Timer task, scheduled by SearchTextWatcher after each edit, that hands the delayed lookup over
 * to the UI thread through a DelayedSearchRunnable.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search;

import android.text.Editable;

import java.util.TimerTask;

public class DebounceSearchTask extends TimerTask {

    public final SearchTextWatcher watcher;
    public final Editable editable;

    public DebounceSearchTask(SearchTextWatcher watcher, Editable editable) {
        this.watcher = watcher;
        this.editable = editable;
    }

    @Override
    public void run() {
        watcher.activity.runOnUiThread(new DelayedSearchRunnable(this));
    }
}
