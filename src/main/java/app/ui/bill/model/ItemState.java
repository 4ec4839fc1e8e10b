/*
 * Holds six ObservableField slots for data binding, five strings and one Boolean; all start null
 * until a caller assigns them.
 */
package app.ui.bill.model;

import androidx.databinding.ObservableField;

public class ItemState {
    public ObservableField<String> dateText;
    public ObservableField<String> amountText;
    public ObservableField<String> buttonText;
    public ObservableField<String> primaryText;
    public ObservableField<String> subtitleText;
    public ObservableField<Boolean> hiddenFlag;
}
