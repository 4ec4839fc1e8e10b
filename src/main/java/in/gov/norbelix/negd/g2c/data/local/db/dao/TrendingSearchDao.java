/*
 * Room interface to read, clear, insert-or-replace and trim trending keywords.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import in.gov.norbelix.negd.g2c.data.model.db.TrendingSearchData;

import java.util.List;

@Dao
public interface TrendingSearchDao {

    @Query("SELECT * FROM trendingsearchtable")
    List<TrendingSearchData> getAllTrendingSearch();

    @Query("DELETE FROM trendingsearchtable")
    void deleteAllTrendingSearch();

    /**
     * Trims to rows whose keyword ranks in the top five by descending text order, not by id: with
     * keywords a to f only a goes, and duplicates of a kept keyword all stay.
     */
    @Query("DELETE FROM trendingsearchtable where trendingKeyword NOT IN (SELECT trendingKeyword from trendingsearchtable ORDER BY trendingKeyword DESC LIMIT 5)")
    int setMaxTrendingResult();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTrendingSearch(List<TrendingSearchData> trendingSearchData);


}
