/*
 * Plain holder for a label string and a value string, each read and written through its getter and
 * setter.
 */
package ui.settings.di;

public class SettingData {

    public String label;
    public String value;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHint(String hint) {
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVisible(boolean visible) {
    }
}
