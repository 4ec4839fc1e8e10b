/*
 * Mutable label and code pair with a selection flag; selected starts false and has a setter but no
 * getter, so reads go through the field.
 */
package app.dbt.model;

public  class SelectableItem {
    public String label, code;

    public boolean selected = false;

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
