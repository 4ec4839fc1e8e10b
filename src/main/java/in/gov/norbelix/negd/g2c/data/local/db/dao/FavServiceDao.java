/*
 * Declares data access for favourite services: read every entry, insert a list, and delete them
 * all.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.FavServiceData;

import java.util.List;

public interface FavServiceDao {

    List<FavServiceData> loadAllFav();

    void insertAll(List<FavServiceData> favServices);

    void deleteAllFavorites();

}
