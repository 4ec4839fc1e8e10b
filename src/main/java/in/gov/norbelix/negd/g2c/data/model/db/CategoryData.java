/*
 * Record of a category: id, name, type, an int number and a flag for whether it was added to home.
 * It implements Serializable so instances can pass through Java serialization, for example as an
 * Android Intent extra or Bundle value.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CategoryData implements Serializable{

    public CategoryData() {
    }

    @Expose
    public String categoryId;

    @Expose
    public String categoryName;

    @Expose
    public String categoryType;

    /**
     * An int, so it reads 0 when never set or absent from the JSON.
     */
    @Expose
    public int categoryNumber;

    /**
     * Starts false; Gson keeps false when the key is missing because the no-argument constructor
     * runs the initializer.
     */
    @Expose
    public boolean isAddedHome = false;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryNumber() {
        return categoryNumber;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public boolean isAddedHome() {
        return isAddedHome;
    }

    /**
     * Setter for isAddedHome; the getter is isAddedHome(), following boolean naming.
     */
    public void setAddedHome(boolean addedHome) {
        isAddedHome = addedHome;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryNumber(int categoryNumber) {
        this.categoryNumber = categoryNumber;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }
}
