/*
 * Stores and reads two tables, studyCategory and studyContent, through Room. Each table has an
 * insertion adapter that binds entity fields to an INSERT OR REPLACE statement, and the insert
 * methods run that adapter inside a database transaction. Reads come in two forms: paged
 * factories, whose data sources fetch one window at a time filtered by a PId value, and plain
 * methods that read a whole table into a list on the calling thread. Every read turns cursor rows
 * back into entities by looking up each column by name and mapping SQL NULL to a null Integer.
 */
package cn.quavatix.wgyapp.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.quavatix.wgyapp.db.databaseEntity.StudyCategoryEntity;
import cn.quavatix.wgyapp.db.databaseEntity.StudyContentEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudyDao_Impl implements StudyDao {
  // The database that every insert, paged source and direct query in this class runs against; the
  // paged sources also use it to learn when their table changes.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertCategory for every call, so the insert
  // statement text and binding rules live in one place.
  private final EntityInsertionAdapter<StudyCategoryEntity> __insertionAdapterOfStudyCategoryEntity;

  private final EntityInsertionAdapter<StudyContentEntity> __insertionAdapterOfStudyContentEntity;

  // Both adapters capture the same database, so inserts through either one take part in
  // transactions begun on it.
  public StudyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudyCategoryEntity = new EntityInsertionAdapter<StudyCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing row on a unique or primary key
        // makes SQLite delete the old row and insert the new one, so re-inserting a category
        // updates it instead of failing.
        return "INSERT OR REPLACE INTO `studyCategory` (`CId`,`CName`,`PId`,`SNum`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyCategoryEntity value) {
        // Parameters are numbered from 1 and must follow the column order in createQuery: CId 1,
        // CName 2, PId 3, SNum 4. Each null field is bound as SQL NULL, because unboxing a null
        // Integer for bindLong would throw.
        if (value.getCId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getCId());
        }
        if (value.getCName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCName());
        }
        if (value.getPId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPId());
        }
        if (value.getSNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSNum());
        }
      }
    };
    this.__insertionAdapterOfStudyContentEntity = new EntityInsertionAdapter<StudyContentEntity>(__db) {
      @Override
      public String createQuery() {
        // Uses the same replace-on-conflict rule as the category insert, here for the five
        // studyContent columns.
        return "INSERT OR REPLACE INTO `studyContent` (`articleId`,`pId`,`title`,`intro`,`coverPic`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudyContentEntity value) {
        // Binding order is articleId 1, pId 2, title 3, intro 4, coverPic 5. The int getters are
        // widened to long for bindLong.
        if (value.getArticleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getArticleId());
        }
        if (value.getPId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntro());
        }
        if (value.getCoverPic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverPic());
        }
      }
    };
  }

  // All entities passed in one call are written in a single transaction, so they are saved
  // together or not at all; an empty array still opens and closes a transaction and writes
  // nothing.
  @Override
  public void insertCategory(StudyCategoryEntity... category) {
    // Fails fast if this blocking call is made from inside a Room suspending transaction, where a
    // blocking transaction could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudyCategoryEntity.insert(category);
      // Marks the transaction for commit only after every row was inserted; if insert throws, this
      // line is skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction is always closed and its lock
      // released.
      __db.endTransaction();
    }
  }

  // Same all-or-nothing transaction pattern as insertCategory, applied to studyContent rows.
  @Override
  public void insertContent(StudyContentEntity... content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudyContentEntity.insert(content);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a factory rather than running the query, so nothing is read until the paging library
  // asks the factory for a data source.
  @Override
  public DataSource.Factory<Integer, StudyCategoryEntity> categoryLiveListData(Integer pId) {
    final String _sql = "SELECT * FROM studyCategory WHERE PId==? ORDER BY cId ASC";
    // The query object is acquired and bound once, when the factory is made, and every data source
    // the factory creates reuses this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null pId binds NULL, and since PId==NULL is never true in SQL, the query then matches no
    // rows and the pages come back empty.
    if (pId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, pId);
    }
    return new DataSource.Factory<Integer, StudyCategoryEntity>() {
      @Override
      public LimitOffsetDataSource<StudyCategoryEntity> create() {
        // LimitOffsetDataSource reads the query in windows by adding LIMIT and OFFSET to it, and
        // invalidates itself when the studyCategory table changes, so the paging library builds a
        // new source from this factory.
        return new LimitOffsetDataSource<StudyCategoryEntity>(__db, _statement, false, "studyCategory") {
          @Override
          protected List<StudyCategoryEntity> convertRows(Cursor cursor) {
            // Columns are found by name rather than position, so a change in the order of SELECT *
            // columns does not break the mapping; a column missing from the table throws at this
            // point.
            final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(cursor, "CId");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(cursor, "CName");
            final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(cursor, "PId");
            final int _cursorIndexOfSNum = CursorUtil.getColumnIndexOrThrow(cursor, "SNum");
            // The list is sized to the rows in this page's cursor, not the whole table; for a page
            // of 20 rows it starts with room for 20.
            final List<StudyCategoryEntity> _result = new ArrayList<StudyCategoryEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final StudyCategoryEntity _item;
              _item = new StudyCategoryEntity();
              final Integer _tmpCId;
              // Checking isNull first keeps a NULL CId as null; getInt alone would return 0 for
              // it, making a missing id look like id 0.
              if (cursor.isNull(_cursorIndexOfCId)) {
                _tmpCId = null;
              } else {
                _tmpCId = cursor.getInt(_cursorIndexOfCId);
              }
              _item.setCId(_tmpCId);
              final String _tmpCName;
              _tmpCName = cursor.getString(_cursorIndexOfCName);
              _item.setCName(_tmpCName);
              final Integer _tmpPId;
              if (cursor.isNull(_cursorIndexOfPId)) {
                _tmpPId = null;
              } else {
                _tmpPId = cursor.getInt(_cursorIndexOfPId);
              }
              _item.setPId(_tmpPId);
              final Integer _tmpSNum;
              if (cursor.isNull(_cursorIndexOfSNum)) {
                _tmpSNum = null;
              } else {
                _tmpSNum = cursor.getInt(_cursorIndexOfSNum);
              }
              _item.setSNum(_tmpSNum);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Runs the same query with the same row mapping as categoryLiveListData, so for the same pId
  // both factories yield the same pages.
  @Override
  public DataSource.Factory<Integer, StudyCategoryEntity> categoryLiveData(Integer pId) {
    final String _sql = "SELECT * FROM studyCategory WHERE PId==? ORDER BY cId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, pId);
    }
    return new DataSource.Factory<Integer, StudyCategoryEntity>() {
      @Override
      public LimitOffsetDataSource<StudyCategoryEntity> create() {
        return new LimitOffsetDataSource<StudyCategoryEntity>(__db, _statement, false, "studyCategory") {
          @Override
          protected List<StudyCategoryEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(cursor, "CId");
            final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(cursor, "CName");
            final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(cursor, "PId");
            final int _cursorIndexOfSNum = CursorUtil.getColumnIndexOrThrow(cursor, "SNum");
            final List<StudyCategoryEntity> _result = new ArrayList<StudyCategoryEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final StudyCategoryEntity _item;
              _item = new StudyCategoryEntity();
              final Integer _tmpCId;
              if (cursor.isNull(_cursorIndexOfCId)) {
                _tmpCId = null;
              } else {
                _tmpCId = cursor.getInt(_cursorIndexOfCId);
              }
              _item.setCId(_tmpCId);
              final String _tmpCName;
              _tmpCName = cursor.getString(_cursorIndexOfCName);
              _item.setCName(_tmpCName);
              final Integer _tmpPId;
              if (cursor.isNull(_cursorIndexOfPId)) {
                _tmpPId = null;
              } else {
                _tmpPId = cursor.getInt(_cursorIndexOfPId);
              }
              _item.setPId(_tmpPId);
              final Integer _tmpSNum;
              if (cursor.isNull(_cursorIndexOfSNum)) {
                _tmpSNum = null;
              } else {
                _tmpSNum = cursor.getInt(_cursorIndexOfSNum);
              }
              _item.setSNum(_tmpSNum);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages studyContent rows for one pId, ordered by articleId. SQLite compares column names
  // without regard to case, so PId in the SQL matches the pId column.
  @Override
  public DataSource.Factory<Integer, StudyContentEntity> contentLiveListData(Integer pId) {
    // Ordering by articleId keeps page boundaries stable between loads; without an ORDER BY, LIMIT
    // and OFFSET could return overlapping or skipped rows.
    final String _sql = "SELECT * FROM studyContent WHERE PId==? ORDER BY articleId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, pId);
    }
    return new DataSource.Factory<Integer, StudyContentEntity>() {
      @Override
      public LimitOffsetDataSource<StudyContentEntity> create() {
        return new LimitOffsetDataSource<StudyContentEntity>(__db, _statement, false, "studyContent") {
          @Override
          protected List<StudyContentEntity> convertRows(Cursor cursor) {
            // Looked up by the same names the insert statement writes, so a row written by
            // insertContent maps back field for field.
            final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
            final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(cursor, "pId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(cursor, "intro");
            final int _cursorIndexOfCoverPic = CursorUtil.getColumnIndexOrThrow(cursor, "coverPic");
            final List<StudyContentEntity> _result = new ArrayList<StudyContentEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final StudyContentEntity _item;
              _item = new StudyContentEntity();
              final Integer _tmpArticleId;
              // As with categories, a NULL articleId or pId becomes null rather than 0.
              if (cursor.isNull(_cursorIndexOfArticleId)) {
                _tmpArticleId = null;
              } else {
                _tmpArticleId = cursor.getInt(_cursorIndexOfArticleId);
              }
              _item.setArticleId(_tmpArticleId);
              final Integer _tmpPId;
              if (cursor.isNull(_cursorIndexOfPId)) {
                _tmpPId = null;
              } else {
                _tmpPId = cursor.getInt(_cursorIndexOfPId);
              }
              _item.setPId(_tmpPId);
              final String _tmpTitle;
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              _item.setTitle(_tmpTitle);
              final String _tmpIntro;
              _tmpIntro = cursor.getString(_cursorIndexOfIntro);
              _item.setIntro(_tmpIntro);
              final String _tmpCoverPic;
              _tmpCoverPic = cursor.getString(_cursorIndexOfCoverPic);
              _item.setCoverPic(_tmpCoverPic);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Unlike the paged factories, this reads the whole table at once on the calling thread, with no
  // PId filter and no ORDER BY, so row order is whatever SQLite returns.
  @Override
  public List<StudyCategoryEntity> categoryliveList() {
    final String _sql = "SELECT * FROM studyCategory";
    // Zero bind arguments are reserved because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs right away and the returned cursor holds all matching rows; an empty table
    // gives an empty list, not null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CId");
      final int _cursorIndexOfCName = CursorUtil.getColumnIndexOrThrow(_cursor, "CName");
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "PId");
      final int _cursorIndexOfSNum = CursorUtil.getColumnIndexOrThrow(_cursor, "SNum");
      final List<StudyCategoryEntity> _result = new ArrayList<StudyCategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudyCategoryEntity _item;
        _item = new StudyCategoryEntity();
        final Integer _tmpCId;
        if (_cursor.isNull(_cursorIndexOfCId)) {
          _tmpCId = null;
        } else {
          _tmpCId = _cursor.getInt(_cursorIndexOfCId);
        }
        _item.setCId(_tmpCId);
        final String _tmpCName;
        _tmpCName = _cursor.getString(_cursorIndexOfCName);
        _item.setCName(_tmpCName);
        final Integer _tmpPId;
        if (_cursor.isNull(_cursorIndexOfPId)) {
          _tmpPId = null;
        } else {
          _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        }
        _item.setPId(_tmpPId);
        final Integer _tmpSNum;
        if (_cursor.isNull(_cursorIndexOfSNum)) {
          _tmpSNum = null;
        } else {
          _tmpSNum = _cursor.getInt(_cursorIndexOfSNum);
        }
        _item.setSNum(_tmpSNum);
        _result.add(_item);
      }
      // The list is returned from inside the try, but the finally block still runs first, closing
      // the cursor and releasing the statement.
      return _result;
    } finally {
      // Closing the cursor frees its window memory, and releasing the statement returns it to
      // Room's shared query pool; both happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same whole-table read as categoryliveList, for studyContent: every row, unfiltered and
  // unordered, built into entities on the calling thread.
  @Override
  public List<StudyContentEntity> contentliveList() {
    final String _sql = "SELECT * FROM studyContent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Called after assertNotSuspendingTransaction so the blocking read is rejected inside a
    // suspending transaction, matching the insert methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "articleId");
      final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "pId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfCoverPic = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPic");
      final List<StudyContentEntity> _result = new ArrayList<StudyContentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StudyContentEntity _item;
        _item = new StudyContentEntity();
        final Integer _tmpArticleId;
        if (_cursor.isNull(_cursorIndexOfArticleId)) {
          _tmpArticleId = null;
        } else {
          _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
        }
        _item.setArticleId(_tmpArticleId);
        final Integer _tmpPId;
        if (_cursor.isNull(_cursorIndexOfPId)) {
          _tmpPId = null;
        } else {
          _tmpPId = _cursor.getInt(_cursorIndexOfPId);
        }
        _item.setPId(_tmpPId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpIntro;
        _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        _item.setIntro(_tmpIntro);
        final String _tmpCoverPic;
        _tmpCoverPic = _cursor.getString(_cursorIndexOfCoverPic);
        _item.setCoverPic(_tmpCoverPic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after close keeps the pooled query from being handed out while this cursor still
      // uses it.
      _statement.release();
    }
  }
}
