/*
 * Wraps one ScanDocItem's name, type, date and size in ObservableFields for a data-binding layout.
 * Each value is read once in the constructor, so later changes to the item do not show here.
 */
package app.scan.model;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.api.scan_doc.ScanDocItem;

public class ScannedDocItemViewModel {

    public final ObservableField<String> name;
    public final ObservableField<String> type;
    public final ObservableField<String> date;
    public final ObservableField<String> size;

    public ScannedDocItemViewModel(ScanDocItem item) {
        this.name = new ObservableField<>(item.getName());
        this.type = new ObservableField<>(item.getType());
        this.date = new ObservableField<>(item.getDate());
        this.size = new ObservableField<>(item.getSize());
    }
}
