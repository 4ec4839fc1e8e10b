/*
 * Holds the observable name and selected flag of a header row; the constructor sets both once for
 * data binding.
 */
package ui.servicedirectory.adapter;

import androidx.databinding.ObservableField;

public class ServiceItemViewModel {

    public final  ObservableField<Boolean> selected  = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();


    public ServiceItemViewModel(String name, Boolean isSelected) {
        this.name.set(name);
        this.selected.set(isSelected);
    }
}
