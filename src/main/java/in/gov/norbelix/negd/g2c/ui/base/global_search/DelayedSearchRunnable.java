/*
 * Runs on the UI thread after the typing pause. Non-empty text shows the clear button and hides
 * the suggestions panel; empty text does the reverse.
 */
package in.gov.norbelix.negd.g2c.ui.base.global_search;

import android.view.View;

public class DelayedSearchRunnable implements Runnable {

    public final DebounceSearchTask task;

    public DelayedSearchRunnable(DebounceSearchTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if(task.editable.length() > 0) {
            GlobalSearchActivity.getBinding(task.watcher.activity).includedBinding.clearButton.setVisibility(View.VISIBLE);
            GlobalSearchActivity.getBinding(task.watcher.activity).suggestionsLayout.setVisibility(View.GONE);
            // Picking a suggestion sets the skip flag before setting the text. The flag is cleared
            // here in place of a keyword lookup, so only the full search runs.
            if(GlobalSearchActivity.isSkipSearch(task.watcher.activity)){
                GlobalSearchActivity.setSkipSearch(task.watcher.activity, false);
            }else {
                task.watcher.activity.viewModel.searchKeyword(task.editable.toString());
            }
        }
        else{
            GlobalSearchActivity.getBinding(task.watcher.activity).includedBinding.clearButton.setVisibility(View.GONE);
            GlobalSearchActivity.getBinding(task.watcher.activity).suggestionsLayout.setVisibility(View.VISIBLE);
        }
    }
}
