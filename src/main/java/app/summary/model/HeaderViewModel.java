/*
 * Holds the notification list header's title text and visibility flag as observable fields for
 * data binding.
 */
package app.summary.model;

import androidx.databinding.ObservableField;

public class HeaderViewModel {

    public final ObservableField<String> title;
    public final ObservableField<Boolean> visible;

    public HeaderViewModel(String title, Boolean visible) {
        this.title = new ObservableField<>(title);
        this.visible = new ObservableField<>(visible);
    }

}
