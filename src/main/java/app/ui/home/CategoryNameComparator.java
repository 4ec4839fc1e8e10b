/*
 * Orders categories alphabetically by name, ignoring letter case.
 */
package app.ui.home;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.ui.base.home_screen.HomeViewModel;

import java.util.Comparator;

public class CategoryNameComparator implements Comparator<CategoryData> {


    public CategoryNameComparator(HomeViewModel homeViewModel) {

    }

    @Override
    public int compare(CategoryData o1, CategoryData o2) {
        // "apple" sorts before "Banana" despite case; a null name on either side throws
        // NullPointerException.
        return o1.getCategoryName().compareToIgnoreCase(o2.getCategoryName());
    }
}
