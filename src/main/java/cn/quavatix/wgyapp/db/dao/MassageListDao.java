/*
 * Declares Room access to the massageList table: upserts, deletes by key or by type, a paged view
 * ordered newest first and two plain lists ordered oldest first.
 */
package cn.quavatix.wgyapp.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.quavatix.wgyapp.db.databaseEntity.MassageListEntity;

import java.util.List;

@Dao
public interface MassageListDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMassageList(MassageListEntity... massageListEntity);

    @Delete
    void delete(MassageListEntity... massageListEntity);


    /**
     * Rows whose type is NULL are never matched, because == with NULL is not true in SQL.
     */
    @Query("DELETE FROM massageList WHERE type==?")
    void deleteType(String type);


    //分页，查询全部节点
    @Query("SELECT * FROM massageList ORDER BY lastTime DESC ")
    DataSource.Factory<Integer,MassageListEntity> getMassageListDataSource();

    /**
     * Ordered oldest first, like getAllMassageList and opposite to the paged source.
     */
    @Query("SELECT * FROM massageList WHERE type==? ORDER BY lastTime ASC")
    List<MassageListEntity> getMassageList(String type);

    @Query("SELECT * FROM massageList ORDER BY lastTime ASC")
    List<MassageListEntity> getAllMassageList();

}
