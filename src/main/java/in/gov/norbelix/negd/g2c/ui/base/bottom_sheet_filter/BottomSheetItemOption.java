/*
 * Serializable option row for a bottom-sheet filter: a key paired with a display label and a
 * selected flag, which setSelected can change after construction. The constructor takes key before
 * label.
 */
package in.gov.norbelix.negd.g2c.ui.base.bottom_sheet_filter;

import java.io.Serializable;

public class BottomSheetItemOption implements Serializable{

    public String label;
    public String key;
    public boolean isSelected;

    public BottomSheetItemOption(String key, String label, boolean isSelected){
        this.key=key;
        this.label=label;
        this.isSelected=isSelected;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
