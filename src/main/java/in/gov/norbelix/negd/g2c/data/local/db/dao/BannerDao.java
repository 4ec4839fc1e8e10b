/*
 * Declares loading every stored banner record, writing a list of them, and deleting them all.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;

import java.util.List;

public interface BannerDao {

    List<BannerData> loadAllBanners();

    void insertAllBanners(List<BannerData> headlineDataList);

    void deleteAllBanners();
}
