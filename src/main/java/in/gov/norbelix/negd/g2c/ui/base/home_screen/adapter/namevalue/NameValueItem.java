/*
 * Plain holder for a title and a value string; title has no setter, so it is assigned through the
 * public field.
 */
package in.gov.norbelix.negd.g2c.ui.base.home_screen.adapter.namevalue;

public class NameValueItem {
    public String value;
    public String title;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
