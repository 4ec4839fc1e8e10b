/*
 * Declares loading every stored info banner record, inserting a list of them, and deleting them
 * all.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.BannerInfoData;

import java.util.List;

public interface BannerInfoDao {

    List<BannerInfoData> loadAllBanners();

    void insertAllInfoBanners(List<BannerInfoData> headlineDataList);

    void deleteAllInfoBanner();
}
