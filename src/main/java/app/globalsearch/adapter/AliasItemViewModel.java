/*
 * Wraps one alias string in an ObservableField so a data-bound row can show it.
 */
package app.globalsearch.adapter;

import androidx.databinding.ObservableField;

public class AliasItemViewModel {

    public ObservableField<String> alias;

    public AliasItemViewModel(String alias) {
        this.alias = new ObservableField<>(alias);
    }

}
