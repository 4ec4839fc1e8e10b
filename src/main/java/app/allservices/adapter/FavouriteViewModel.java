package app.allservices.adapter;

import androidx.databinding.ObservableField;

import app.dbt.model.SelectableItem;

/**
 * The view model for each item of the reorderable service list.
 */
public
class FavouriteViewModel {

    public ObservableField<Boolean> favourite;

    public final ObservableField<String> title;

    public ReorderableServiceAdapter.FavouriteToggleListener listener;

    /**
     * The listener is called unconditionally in toggleFavourite, so the adapter needs one set
     * before rows are bound.
     */
    public FavouriteViewModel(SelectableItem item, ReorderableServiceAdapter.FavouriteToggleListener listener) {
        this.listener = listener;
        title = new ObservableField<>(item.getLabel());
        favourite = new ObservableField<>(item.selected);
    }

    /**
     * Updates the item and the observable together so the data and the checkbox agree. Then it
     * reports the new state with the row position.
     */
    public void toggleFavourite(int position, SelectableItem item) {
        if (favourite.get() == true) { // is selected
            // Change object itself
            item.setSelected(false);
            // Inform UI change
            favourite.set(false);
            // Send the modified object to the listener
            listener.onItemToggled(item, false, position);
        } else {
            // Change object itself
            item.setSelected(true);
            // Inform UI change
            favourite.set(true);
            // Send the modified object to the listener
            listener.onItemToggled(item, true, position);
        }
    }

}
