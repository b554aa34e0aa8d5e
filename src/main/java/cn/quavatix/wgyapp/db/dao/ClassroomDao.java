/*
 * Declares the operations on the classroomBeanList table: inserts that replace on key conflict,
 * deletes by entity, a full clear, a single-row lookup, a full list, and a paged source ordered by
 * lectureId, all carried out by ClassroomDao_Impl.
 */
package cn.quavatix.wgyapp.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.quavatix.wgyapp.db.databaseEntity.ClassroomListEntity;

import java.util.List;

/**
 * findClassroomBeanByBarcode filters on lectureId; no barcode column is involved.
 */
@Dao
public interface ClassroomDao {

    /**
     * 添加
     * @param listEntities listEntities
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE /*当插入数据有冲突时替换之前的数据*/)
    void insertClassroomBean(ClassroomListEntity... listEntities);

    /**
     * 删除
     * @param ClassroomListEntity listEntities
     */
    @Delete
    void delete(ClassroomListEntity... ClassroomListEntity);

    /**
     * 删除所有
     */
    @Query("DELETE FROM classroomBeanList")
    void deleteAll();

    /**
     * 通过ID找出
     * @return classroomListEntity
     */
    @Query("SELECT * FROM classroomBeanList WHERE lectureId==:lectureId ")
    ClassroomListEntity findClassroomBeanByBarcode(String lectureId);

    /**
     * 找出所有
     * @return 所有
     */
    @Query("SELECT * FROM classroomBeanList")
    List<ClassroomListEntity> findAllClassroomBean();

    /**
     * The factory yields data sources that load this ordering page by page, highest lectureId
     * first.
     */
    @Query("SELECT * FROM classroomBeanList ORDER BY lectureId DESC")
    DataSource.Factory<Integer, ClassroomListEntity> classroomLiveListData();

}
