package in.gov.norbelix.negd.g2c.data.local.db.dao;

import in.gov.norbelix.negd.g2c.data.model.db.RecentSearchData;

import java.util.List;

public interface RecentSearchDao {

    /**
     * Returns the row id of the written row. Rows are inserted with replace on conflict.
     */
    public Long insertTrendingSearch(RecentSearchData recentSearchData);

    List<RecentSearchData> getAllRecentSearch();

    void deleteAllRecentSearch();

    // Removes every entry except five and returns the number of rows deleted.
    int setMaxRecentResult();
}
