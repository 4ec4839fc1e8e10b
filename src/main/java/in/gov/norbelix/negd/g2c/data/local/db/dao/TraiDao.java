/*
 * Room data-access interface over TraiTable: lookups by call number, call id or call-time range,
 * plus insert-or-replace, update and clear-all.
 */
package in.gov.norbelix.negd.g2c.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import in.gov.norbelix.negd.g2c.data.model.db.TraiData;

import java.util.List;

@Dao
public interface TraiDao {

    /**
     * A row whose status is NULL also fails the <> 'new' test and is left out.
     */
    @Query("SELECT * FROM TraiTable where status <> 'new'")
    List<TraiData> getTraiUnsyncedCallData();


    @Query("SELECT * FROM TraiTable")
    List<TraiData> getAllTraiData();

    @Query("SELECT * FROM TraiTable where call_no = :number")
    TraiData getTraiDataByNumber(String number);

    /**
     * BETWEEN includes both end values.
     */
    @Query("SELECT * FROM TraiTable WHERE call_time BETWEEN :syncStartTime AND :syncEndTime")
    List<TraiData> getTraiDataFromTime(String syncStartTime, String syncEndTime);

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertTraiData(TraiData traiData);

    @Update
    Integer updateTraiData(TraiData traiData);

    @Query("SELECT * FROM TraiTable where call_id = :call_id LIMIT 1")
    TraiData getTraiDataByCallId(String call_id);

    @Query("delete from TraiTable")
    void deleteAllTraiData();
}
