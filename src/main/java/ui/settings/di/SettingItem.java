/*
 * Plain data for one settings row: its position, title, subtitle and selected flag.
 * SettingItemViewModel copies all four through the getters when a row is bound, and the public
 * fields can also be set directly.
 */
package ui.settings.di;

public class SettingItem {

    public int position;
    public String title;
    public String subtitle;
    public boolean selected;

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
