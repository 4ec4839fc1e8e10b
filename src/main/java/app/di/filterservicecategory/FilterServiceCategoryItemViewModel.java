/*
 * Backs one category row for data binding. The constructor copies the item's name, display text
 * and selection into observable fields. onItemClick flips the selection on both the item and the
 * observable field before notifying the listener.
 */
package app.di.filterservicecategory;

import androidx.databinding.ObservableField;

public class FilterServiceCategoryItemViewModel {
    public ObservableField<String> name;
    public ObservableField<String> localizedName;
    public ObservableField<Boolean> selected;
    public OnItemClickListener listener;

    public FilterServiceCategoryItemViewModel(FilterServiceCategoryItem filterItem, OnItemClickListener listener){
        this.listener = listener;
        this.name = new ObservableField<>(filterItem.getName());
        // Shows localizedName, or title when localizedName is null; an empty localizedName is kept
        // as it is.
        this.localizedName = new ObservableField<>(filterItem.getLocalizedName()==null?filterItem.getTitle():filterItem.getLocalizedName());
        ObservableField<String> title = new ObservableField<>(filterItem.getTitle());
        this.selected = new ObservableField<>(filterItem.getSelected());
    }

    public void onItemClick(int position,FilterServiceCategoryItem filterItem){
        // With no listener, a click changes nothing. Example: selected true becomes false on the
        // item and on the field, then the listener receives the updated item.
        if(listener != null) {
            if(filterItem.getSelected()) {
                filterItem.setSelected(false);
                selected.set(false);
            }else{
                filterItem.setSelected(true);
                selected.set(true);
            }
            listener.onItemClick(position,filterItem);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position,FilterServiceCategoryItem filterItem);
    }

}
