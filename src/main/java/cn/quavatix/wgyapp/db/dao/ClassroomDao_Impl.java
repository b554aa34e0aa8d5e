/*
 * Carries out the ClassroomDao operations on the classroomBeanList table through a RoomDatabase.
 * The constructor prepares an INSERT OR REPLACE, a DELETE keyed on lectureId, and a DELETE of
 * every row, which the write methods run inside transactions. Reads map cursor columns by name
 * into ClassroomListEntity objects. The thumbpic list passes through ThematicConverters in both
 * directions: JSON text on write, a parsed list on read. classroomLiveListData wraps the same
 * mapping in a paged data source, so a change made through the write methods reaches the paged
 * list as well.
 */
package cn.quavatix.wgyapp.db.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.quavatix.wgyapp.db.converters.ThematicConverters;
import cn.quavatix.wgyapp.db.databaseEntity.ClassroomListEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassroomDao_Impl implements ClassroomDao {
  // Shared by every statement, query and paged source below.
  private final RoomDatabase __db;

  // Prepared once with its SQL and reused for every insertClassroomBean call.
  private final EntityInsertionAdapter<ClassroomListEntity> __insertionAdapterOfClassroomListEntity;

  // Prepared once and reused for every delete call; it matches rows only by lectureId.
  private final EntityDeletionOrUpdateAdapter<ClassroomListEntity> __deletionAdapterOfClassroomListEntity;

  // Acquired and released around each deleteAll call so the compiled statement is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ClassroomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassroomListEntity = new EntityInsertionAdapter<ClassroomListEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `classroomBeanList` (`lectureId`,`title`,`readCount`,`yeas`,`date`,`commentCount`,`thumbpic`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassroomListEntity value) {
        // lectureId, readCount and commentCount are primitives, bound with bindLong and no null
        // check; the read paths get them back with getInt.
        stmt.bindLong(1, value.getLectureId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getReadCount());
        if (value.getYeas() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getYeas());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        stmt.bindLong(6, value.getCommentCount());
        final String _tmp;
        // The thumbpic list is stored as JSON text: a list holding "a.jpg" and "b.jpg" becomes
        // ["a.jpg","b.jpg"]; if the converter yields null, NULL is bound instead.
        _tmp = ThematicConverters.fromList(value.getThumbpic());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__deletionAdapterOfClassroomListEntity = new EntityDeletionOrUpdateAdapter<ClassroomListEntity>(__db) {
      @Override
      public String createQuery() {
        // Only lectureId identifies the row, so an entity whose other fields differ from the
        // stored row still deletes it.
        return "DELETE FROM `classroomBeanList` WHERE `lectureId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassroomListEntity value) {
        stmt.bindLong(1, value.getLectureId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM classroomBeanList";
        return _query;
      }
    };
  }

  @Override
  public void insertClassroomBean(ClassroomListEntity... listEntities) {
    // Fails at once if called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All entities share one transaction: if one insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassroomListEntity.insert(listEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ClassroomListEntity... ClassroomListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the lectureId DELETE once per given entity within this transaction.
      __deletionAdapterOfClassroomListEntity.handleMultiple(ClassroomListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so a failed delete
    // still returns the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ClassroomListEntity findClassroomBeanByBarcode(String lectureId) {
    final String _sql = "SELECT * FROM classroomBeanList WHERE lectureId==? ";
    // Pooled query with one argument slot, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lectureId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lectureId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column is located by name, so a missing column throws before any row is read.
      final int _cursorIndexOfLectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfYeas = CursorUtil.getColumnIndexOrThrow(_cursor, "yeas");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfThumbpic = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbpic");
      final ClassroomListEntity _result;
      // Only the first matching row is used; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new ClassroomListEntity();
        _result.setLectureId(_cursor.getInt(_cursorIndexOfLectureId));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setReadCount(_cursor.getInt(_cursorIndexOfReadCount));
        _result.setYeas(_cursor.getString(_cursorIndexOfYeas));
        _result.setDate(_cursor.getString(_cursorIndexOfDate));
        _result.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
        final List<String> _tmpThumbpic;
        final String _tmp;
        // The JSON text is parsed back into a list; for a NULL column the string is null and Gson
        // returns null for it, so thumbpic ends up null.
        _tmp = _cursor.getString(_cursorIndexOfThumbpic);
        _tmpThumbpic = ThematicConverters.fromString(_tmp);
        _result.setThumbpic(_tmpThumbpic);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClassroomListEntity> findAllClassroomBean() {
    final String _sql = "SELECT * FROM classroomBeanList";
    // No arguments to bind for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLectureId = CursorUtil.getColumnIndexOrThrow(_cursor, "lectureId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "readCount");
      final int _cursorIndexOfYeas = CursorUtil.getColumnIndexOrThrow(_cursor, "yeas");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
      final int _cursorIndexOfThumbpic = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbpic");
      // Sized from the row count; an empty table gives an empty list, not null.
      final List<ClassroomListEntity> _result = new ArrayList<ClassroomListEntity>(_cursor.getCount());
      // The cursor starts before the first row, so each row is visited once.
      while(_cursor.moveToNext()) {
        final ClassroomListEntity _item;
        _item = new ClassroomListEntity();
        _item.setLectureId(_cursor.getInt(_cursorIndexOfLectureId));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setReadCount(_cursor.getInt(_cursorIndexOfReadCount));
        _item.setYeas(_cursor.getString(_cursorIndexOfYeas));
        _item.setDate(_cursor.getString(_cursorIndexOfDate));
        _item.setCommentCount(_cursor.getInt(_cursorIndexOfCommentCount));
        final List<String> _tmpThumbpic;
        final String _tmp;
        // Same JSON-to-list conversion as in the single-row lookup, repeated for each row.
        _tmp = _cursor.getString(_cursorIndexOfThumbpic);
        _tmpThumbpic = ThematicConverters.fromString(_tmp);
        _item.setThumbpic(_tmpThumbpic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, ClassroomListEntity> classroomLiveListData() {
    // Descending lectureId fixes the order the paged sources load, so page boundaries stay stable
    // between loads.
    final String _sql = "SELECT * FROM classroomBeanList ORDER BY lectureId DESC";
    // Acquired once, with no arguments, and shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging library calls create for each new data source, including after the previous one
    // is invalidated.
    return new DataSource.Factory<Integer, ClassroomListEntity>() {
      @Override
      public LimitOffsetDataSource<ClassroomListEntity> create() {
        // Naming classroomBeanList lets the source watch that table and invalidate itself when it
        // changes, so the factory is asked for a fresh source that sees the new rows.
        return new LimitOffsetDataSource<ClassroomListEntity>(__db, _statement, false, "classroomBeanList") {
          @Override
          protected List<ClassroomListEntity> convertRows(Cursor cursor) {
            final int _cursorIndexOfLectureId = CursorUtil.getColumnIndexOrThrow(cursor, "lectureId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfReadCount = CursorUtil.getColumnIndexOrThrow(cursor, "readCount");
            final int _cursorIndexOfYeas = CursorUtil.getColumnIndexOrThrow(cursor, "yeas");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            final int _cursorIndexOfThumbpic = CursorUtil.getColumnIndexOrThrow(cursor, "thumbpic");
            // Sized from the page's row count, so a page past the end gives an empty list.
            final List<ClassroomListEntity> _result = new ArrayList<ClassroomListEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ClassroomListEntity _item;
              _item = new ClassroomListEntity();
              _item.setLectureId(cursor.getInt(_cursorIndexOfLectureId));
              _item.setTitle(cursor.getString(_cursorIndexOfTitle));
              _item.setReadCount(cursor.getInt(_cursorIndexOfReadCount));
              _item.setYeas(cursor.getString(_cursorIndexOfYeas));
              _item.setDate(cursor.getString(_cursorIndexOfDate));
              _item.setCommentCount(cursor.getInt(_cursorIndexOfCommentCount));
              final List<String> _tmpThumbpic;
              final String _tmp;
              // The thumbpic JSON text is parsed back into a list, as in the other read paths.
              _tmp = cursor.getString(_cursorIndexOfThumbpic);
              _tmpThumbpic = ThematicConverters.fromString(_tmp);
              _item.setThumbpic(_tmpThumbpic);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
