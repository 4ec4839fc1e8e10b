/*
 * Holds one service category as public fields with getters and setters. The adapter's filter
 * matches on name, while the item view model shows localizedName and falls back to title when it
 * is null.
 */
package app.di.filterservicecategory;

public class FilterServiceCategoryItem {

    public String name;
    public String title;
    public String localizedName;
    public String description;
    public String categoryId;
    /**
     * Boxed and with no initial value, so it is null until setSelected runs;
     * FilterServiceCategoryItemViewModel.onItemClick unboxes it to toggle the selection.
     */
    public Boolean selected;

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
