/*
 * Declares the operations on the DateAlarmEntity table: inserts that replace on key conflict,
 * deletes by entity and a full clear, plus one paged read of every alarm.
 */
package cn.quavatix.wgyapp.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.quavatix.wgyapp.db.databaseEntity.DateAlarmEntity;

@Dao
public interface DateAlarmDao {

    /**
     * 添加数据Alarm
     * @param dateAlarmEntities dataAlarmEntity
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE /*当插入数据有冲突时替换之前的数据*/)
    void insertDataAlarm(DateAlarmEntity... dateAlarmEntities);

    /**
     * 删除数据Alarm
     * @param dataAlarm 删除数据Alarm
     */
    @Delete
    void delete(DateAlarmEntity... dataAlarm);

    /**
     * 删除所有数据Alarm
     */
    @Query("DELETE FROM DateAlarmEntity")
    void deleteAll();


    /**
     * Returns a factory of paged sources over all alarms, largest alarmId first.
     */
    @Query("SELECT * FROM DateAlarmEntity ORDER BY alarmId DESC")
    DataSource.Factory<Integer, DateAlarmEntity> dataAlarmLiveListData();

}
