/*
 * Persists and reads message-list rows (mid, type, title, lastTime, description, unread) in the
 * massageList table, on a RoomDatabase supplied by the caller. The constructor prepares an
 * insert-or-replace adapter, a delete-by-mid adapter and a delete-by-type statement. Every write
 * runs inside one transaction that is rolled back if a step throws. getMassageList and
 * getAllMassageList read rows oldest lastTime first into plain lists. getMassageListDataSource
 * hands out paged sources ordered newest first, and a new source is created whenever massageList
 * changes. All three readers copy rows column by column in the same way, so a column change must
 * be made in each of them.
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

import cn.quavatix.wgyapp.db.databaseEntity.MassageListEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MassageListDao_Impl implements MassageListDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MassageListEntity> __insertionAdapterOfMassageListEntity;

    private final EntityDeletionOrUpdateAdapter<MassageListEntity> __deletionAdapterOfMassageListEntity;

    // Shared compiled statement used only by deleteType; its single parameter is bound again on
    // every call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteType;

    public MassageListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMassageListEntity = new EntityInsertionAdapter<MassageListEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a mid of 0 into NULL, so an unsaved entity is added as a new row. A
                // nonzero mid that already exists replaces that row because of OR REPLACE.
                return "INSERT OR REPLACE INTO `massageList` (`mid`,`type`,`title`,`lastTime`,`description`,`unread`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MassageListEntity value) {
                // Bind order follows the column list: 1 mid, 2 type, 3 title, 4 lastTime, 5
                // description, 6 unread. type, title and description are stored as NULL when
                // unset.
                stmt.bindLong(1, value.getMid());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                stmt.bindLong(4, value.getLastTime());
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                stmt.bindLong(6, value.getUnread());
            }
        };
        this.__deletionAdapterOfMassageListEntity = new EntityDeletionOrUpdateAdapter<MassageListEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on mid alone, so the type, title and other fields of the passed entity
                // are ignored.
                return "DELETE FROM `massageList` WHERE `mid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MassageListEntity value) {
                stmt.bindLong(1, value.getMid());
            }
        };
        this.__preparedStmtOfDeleteType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM massageList WHERE type==?";
                return _query;
            }
        };
    }

    @Override
    public void insertMassageList(MassageListEntity... massageListEntity) {
        // Room's guard against running this blocking call inside a suspending transaction; it must
        // precede beginTransaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole varargs batch is inserted in one transaction. If any row fails,
            // endTransaction rolls back every row of the call.
            __insertionAdapterOfMassageListEntity.insert(massageListEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(MassageListEntity... massageListEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes each entity by mid inside the same transaction. An empty array commits with
            // no change.
            __deletionAdapterOfMassageListEntity.handleMultiple(massageListEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteType(String type) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteType.acquire();
        // The argument is bound after acquire and before the transaction. A null type binds NULL,
        // and since type==NULL is never true, the delete then removes nothing.
        int _argIndex = 1;
        if (type == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, type);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after endTransaction, including on failure, so the next deleteType
            // call can reuse the compiled statement.
            __preparedStmtOfDeleteType.release(_stmt);
        }
    }

    @Override
    public List<MassageListEntity> getMassageList(String type) {
        // Example: three rows of the requested type with lastTime 30, 10 and 20 come back in the
        // order 10, 20, 30.
        final String _sql = "SELECT * FROM massageList WHERE type==? ORDER BY lastTime ASC";
        // One argument slot, filled below. The holder comes from a shared pool and is released in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on the database; the cursor must be closed in the finally block
        // below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once before the loop. A renamed or missing column
            // makes this throw rather than misread rows.
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            // Pre-sized to the row count. When no row matches, the caller gets an empty list,
            // never null.
            final List<MassageListEntity> _result = new ArrayList<MassageListEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MassageListEntity _item;
                _item = new MassageListEntity();
                final int _tmpMid;
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
                _item.setMid(_tmpMid);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final int _tmpLastTime;
                _tmpLastTime = _cursor.getInt(_cursorIndexOfLastTime);
                _item.setLastTime(_tmpLastTime);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final int _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                _item.setUnread(_tmpUnread);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query holder is released, whether the method returns
            // or throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MassageListEntity> getAllMassageList() {
        // Returns every type together, oldest lastTime first, as a one-time snapshot that does not
        // update when the table changes.
        final String _sql = "SELECT * FROM massageList ORDER BY lastTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            // An empty table gives an empty list.
            final List<MassageListEntity> _result = new ArrayList<MassageListEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MassageListEntity _item;
                _item = new MassageListEntity();
                final int _tmpMid;
                _tmpMid = _cursor.getInt(_cursorIndexOfMid);
                _item.setMid(_tmpMid);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final int _tmpLastTime;
                _tmpLastTime = _cursor.getInt(_cursorIndexOfLastTime);
                _item.setLastTime(_tmpLastTime);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final int _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
                _item.setUnread(_tmpUnread);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public DataSource.Factory<Integer, MassageListEntity> getMassageListDataSource() {
        final String _sql = "SELECT * FROM massageList ORDER BY lastTime DESC ";
        // Acquired once, when the factory is built, and shared by every data source the factory
        // creates. It is not released in this method.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, MassageListEntity>() {
            @Override
            public LimitOffsetDataSource<MassageListEntity> create() {
                // Tracks the massageList table, so insertMassageList, delete or deleteType
                // invalidate the current source and a new one is created. Because of ORDER BY
                // lastTime DESC, the most recent row comes first on the first page. The false
                // argument means pages are not loaded inside a transaction.
                return new LimitOffsetDataSource<MassageListEntity>(__db, _statement, false, "massageList") {
                    @Override
                    protected List<MassageListEntity> convertRows(Cursor cursor) {
                        // Indexes are resolved per page, since each page arrives on its own
                        // cursor.
                        final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(cursor, "mid");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastTime");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
                        // Pre-sized to the current page only; the cursor holds just the rows of
                        // one LIMIT/OFFSET window.
                        final List<MassageListEntity> _result = new ArrayList<MassageListEntity>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final MassageListEntity _item;
                            _item = new MassageListEntity();
                            final int _tmpMid;
                            _tmpMid = cursor.getInt(_cursorIndexOfMid);
                            _item.setMid(_tmpMid);
                            final String _tmpType;
                            _tmpType = cursor.getString(_cursorIndexOfType);
                            _item.setType(_tmpType);
                            final String _tmpTitle;
                            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                            _item.setTitle(_tmpTitle);
                            final int _tmpLastTime;
                            _tmpLastTime = cursor.getInt(_cursorIndexOfLastTime);
                            _item.setLastTime(_tmpLastTime);
                            final String _tmpDescription;
                            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                            _item.setDescription(_tmpDescription);
                            final int _tmpUnread;
                            _tmpUnread = cursor.getInt(_cursorIndexOfUnread);
                            _item.setUnread(_tmpUnread);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
