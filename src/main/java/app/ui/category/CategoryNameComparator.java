/*
 * Orders CategoryData by category name, ignoring case, so "apple" sorts before "Banana".
 */
package app.ui.category;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.ui.base.category_screen.CategoryActivityViewModel;

import java.util.Comparator;

public class CategoryNameComparator implements Comparator<CategoryData> {

    public CategoryNameComparator(CategoryActivityViewModel categoryActivityViewModel) {
    }

    @Override
    public int compare(CategoryData categoryData1, CategoryData categoryData2) {
        // A null name on either side throws NullPointerException.
        return categoryData1.getCategoryName().compareToIgnoreCase(categoryData2.getCategoryName());
    }

}
