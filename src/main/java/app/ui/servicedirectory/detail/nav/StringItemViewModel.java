/*
 * Wraps one string in an ObservableField so a data-bound row can display it.
 */
package app.ui.servicedirectory.detail.nav;

import androidx.databinding.ObservableField;

public class StringItemViewModel {

    public ObservableField<String> name;

    public StringItemViewModel(String name) {
        this.name = new ObservableField<>(name);
    }
}
