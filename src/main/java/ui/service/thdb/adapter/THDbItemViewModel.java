/*
 * Holds a THDbData record's department response, image and Sdltid value as observable fields, each
 * read once from the record passed in.
 */
package ui.service.thdb.adapter;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

public class THDbItemViewModel {

    public final ObservableField<String> deptResponse;

    public final ObservableField<String> image;

    public final ObservableField<String> sdltId;

    public THDbItemViewModel(THDbData data) {
        this.deptResponse = new ObservableField<>(data.getDept_resp());
        this.image = new ObservableField<>(data.getImage());
        this.sdltId = new ObservableField<>(data.getSdltid());
    }
}
