/*
 * Orders categories alphabetically by name, ignoring letter case.
 */
package app.prelogin;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

import java.util.Comparator;

public class CategoryNameComparator implements Comparator<CategoryData> {
    public CategoryNameComparator() {
    }

    @Override
    public int compare(CategoryData category, CategoryData category2) {
        // Case is ignored, so "apple" sorts before "Banana"; a null name on either side throws.
        return category.getCategoryName().compareToIgnoreCase((category2.getCategoryName()));
    }
}
