/*
 * Copies one THDbData record into observable fields for a data-bound row. Values are read once, at
 * construction, so later changes to the record do not reach the row.
 */
package app.transhistory;

import androidx.databinding.ObservableField;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import app.util.FileUtils;

public class TransactionHistoryItemViewModel {

    public THDbData item;
    
    public ObservableField<String> image;
    public ObservableField<String> serviceName;
    public ObservableField<String> deptResp;
    public ObservableField<String> date;
    public ObservableField<String> sdltId;
    
    
    public TransactionHistoryItemViewModel(THDbData item) {
        this.item = item;
        image = new ObservableField<>(item.getImage());
        serviceName = new ObservableField<>(item.getServicename());
        deptResp = new ObservableField<>(item.getDept_resp());
        date = new ObservableField<>(formatDate());
        sdltId = new ObservableField<>(item.getSdltid());
    }

    /**
     * Splits the formatDateTime result on single spaces and joins the first four tokens, with a
     * bar before the fourth: "A B C D E" gives "A B C | D". Fewer than four tokens throw
     * ArrayIndexOutOfBoundsException.
     */
    public final String formatDate(){
        String requiredDate = FileUtils.formatDateTime(item.getTdatezone());

        String parts[] = requiredDate.split(" ");

        return parts[0]+" "+parts[1]+" "+ parts[2] + " | " + parts[3];
    }
}
