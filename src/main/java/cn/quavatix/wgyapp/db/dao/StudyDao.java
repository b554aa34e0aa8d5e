package cn.quavatix.wgyapp.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.quavatix.wgyapp.db.databaseEntity.StudyCategoryEntity;
import cn.quavatix.wgyapp.db.databaseEntity.StudyContentEntity;

import java.util.List;

/**
 * Study room categories and articles. Inserts replace a stored row with the same key, and the
 * paged queries read the rows stored for one parent category pId.
 */
@Dao
public interface StudyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCategory(StudyCategoryEntity... category);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertContent(StudyContentEntity... content);

    /**
     * A null pId matches no row, since PId==NULL is never true.
     */
    @Query("SELECT * FROM studyCategory WHERE PId==:pId ORDER BY cId ASC")
    DataSource.Factory<Integer, StudyCategoryEntity> categoryLiveListData(Integer pId);

    @Query("SELECT * FROM studyCategory WHERE PId==:pId ORDER BY cId ASC")
    DataSource.Factory<Integer, StudyCategoryEntity> categoryLiveData(Integer pId);

    @Query("SELECT * FROM studyContent WHERE PId==:pId ORDER BY articleId ASC")
    DataSource.Factory<Integer, StudyContentEntity> contentLiveListData(Integer pId);

    @Query("SELECT * FROM studyCategory")
    List<StudyCategoryEntity> categoryliveList();

    @Query("SELECT * FROM studyContent")
    List<StudyContentEntity> contentliveList();
}
