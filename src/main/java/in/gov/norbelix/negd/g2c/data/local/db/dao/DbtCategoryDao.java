/*
 * Declares storage for DBT categories: load all of them and insert a list.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.DBTCategoryData;

import java.util.List;

public interface DbtCategoryDao {

    List<DBTCategoryData> loadAllDbtCategories();

    void insertAllDbtCategories(List<DBTCategoryData> categories);

}
