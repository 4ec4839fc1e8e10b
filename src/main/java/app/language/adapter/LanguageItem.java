/*
 * Holds one language's name, display name, id, code and selected flag as public fields with
 * getters and setters. LanguageItemViewModel copies these values for display.
 */
package app.language.adapter;

public class LanguageItem {
    public String name;
    public String displayName;
    public int languageId;
    public boolean selected;
    public String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getLanguageId() {
        return languageId;
    }

    /**
     * Unlike the other setters, this returns the id it just stored, so a call can be used inline
     * as a value.
     */
    public int setLanguageId(int languageId) {
        this.languageId = languageId;
        return languageId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
