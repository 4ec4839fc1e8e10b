/*
 * Exposes an item's value as an observable progress text that the adapter's countdown overwrites
 * through setProgressText, so the bound view updates.
 */
package app.progress.list;

import androidx.databinding.ObservableField;

public class ProgressViewModel {
    public ObservableField<String> progressText;

    public ProgressViewModel(ProgressItem item) {
        progressText = new ObservableField<>(item.getValue());
        new ObservableField<>(item.isCompleted());
    }

    public void setProgressText(String value) {
        progressText.set(value);
    }
}
