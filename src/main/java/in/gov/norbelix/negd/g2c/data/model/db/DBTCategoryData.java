package in.gov.norbelix.negd.g2c.data.model.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One DBT category kept in DbtCategoryTable, keyed by categoryId.
 */
@Entity(tableName = "DbtCategoryTable")
public class DBTCategoryData {
    public DBTCategoryData() {
    }

    @NonNull
    @PrimaryKey
    public String categoryId;

    public String categoryName;
}
