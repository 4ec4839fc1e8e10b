/*
 * Per-row view model for a filter item: it copies the item's name, a subtitle and its selected
 * flag into observable fields for data binding, and on click flips the selection before notifying
 * a listener.
 */
package app.ui.bottomsheet.filter;

import androidx.databinding.ObservableField;

import app.di.filterservicecategory.FilterServiceCategoryItem;

public class FilterItemViewModel  {

    public ObservableField<String> name;
    public ObservableField<String> subtitle;
    public ObservableField<Boolean> checked;

    public FilterItemListener listener;

    public FilterItemViewModel(final FilterServiceCategoryItem item, FilterItemListener listener) {
        this.listener = listener;
        this.name = new ObservableField<>(item.getName());
        // The localized name is used unless it is null, in which case the title is shown.
        this.subtitle = new ObservableField<>(item.getLocalizedName()==null?item.getTitle():item.getLocalizedName());
        new ObservableField<>(item.getTitle());

        this.checked = new ObservableField<>(item.getSelected());
    }

    public void onItemClick(int position, FilterServiceCategoryItem item) {
        // Without a listener, a click changes nothing.
        if (listener != null) {
            if (item.getSelected()){
                // make item unselected and set property unselect
                item.setSelected(false);
                checked.set(false);

            }else{
                // make item selected and set property select
                item.setSelected(true);
                checked.set(true);
            }

            // Runs after both flags are flipped, so the listener sees the new selected value.
            listener.onItemClick(position, item);
        }
    }

    public interface FilterItemListener {

        void onItemClick(int position, FilterServiceCategoryItem dvm);

    }
}
