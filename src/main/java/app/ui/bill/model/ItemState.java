package app.ui.bill.model;

import androidx.databinding.ObservableField;

/**
 * Bindable fields with no initial values; each must be assigned before use.
 */
public class ItemState {
    public ObservableField<String> link;
    public ObservableField<String> description;
    public ObservableField<String> imageUrl;
    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<Boolean> selected;
}
