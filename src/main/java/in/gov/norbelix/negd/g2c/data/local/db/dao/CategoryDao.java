/*
 * Declares the category store operations: bulk insert and update, full delete, and loads of all
 * rows or of rows filtered by the home flag.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;

import java.util.List;

public interface CategoryDao {

    void insertAllCategories(List<CategoryData> data);

    void deleteAllCategories();

    List<CategoryData> loadAllCategories();

    List<CategoryData> loadAllAddedCategories(boolean isAdded);

    void updateAllCategories(List<CategoryData> data);
}
