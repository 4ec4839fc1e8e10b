/*
 * Copies an item's value into an ObservableField once for data binding; later changes to the item
 * do not reach it.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue;

import androidx.databinding.ObservableField;

public class NameValueViewModel {

    public final ObservableField<String> value;

    public NameValueViewModel(NameValueItem item) {
        this.value = new ObservableField<>(item.getValue());
        new ObservableField<>(item.getTitle());
    }

}
