/*
 * Exposes a LanguageItem's name, display name, id and selected flag as observable fields for
 * binding.
 */
package app.language.adapter;

import android.content.Context;

import androidx.databinding.ObservableField;

public class LanguageItemViewModel {

    public final ObservableField<String> name;
    public final ObservableField<String> displayName;
    public final ObservableField<Integer> languageId;
    public final ObservableField<Boolean> selected;

    /**
     * Each value is read once. Later LanguageItem changes appear only after the adapter builds a
     * new view model on rebind.
     */
    public LanguageItemViewModel(LanguageItem languageItem, Context context) {
        this.name = new ObservableField<>(languageItem.getName());
        this.displayName = new ObservableField<>(languageItem.getDisplayName());
        this.languageId = new ObservableField<>(languageItem.getLanguageId());
        this.selected = new ObservableField<>(languageItem.isSelected());
    }
}
