/*
 * Stores and reads date-alarm rows in the dateAlarm table, each holding gid, startDate, batchNo
 * and num, on a RoomDatabase supplied by the caller. The constructor prepares three reusable
 * statements: an insert-or-replace adapter, a delete-by-gid adapter and a clear-table statement.
 * Each write method runs its statement inside one transaction, so a batch of entities is written
 * or dropped as a unit. Reads go through a paging factory that turns each page of rows back into
 * DateAlarmEntity objects, highest gid first.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.quavatix.wgyapp.db.databaseEntity.DateAlarmEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DateAlarmDao_Impl implements DateAlarmDao {
    // Database that every statement and transaction here runs on; it is set once in the
    // constructor and never replaced.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DateAlarmEntity> __insertionAdapterOfDateAlarmEntity;

    private final EntityDeletionOrUpdateAdapter<DateAlarmEntity> __deletionAdapterOfDateAlarmEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DateAlarmDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDateAlarmEntity = new EntityInsertionAdapter<DateAlarmEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a gid of 0 into NULL, so an entity whose gid was never set is
                // inserted as a new row instead of replacing a row keyed 0. A nonzero gid that
                // already exists replaces that row because of OR REPLACE.
                return "INSERT OR REPLACE INTO `dateAlarm` (`gid`,`startDate`,`batchNo`,`num`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DateAlarmEntity value) {
                // Parameter positions follow the column list above: 1 gid, 2 startDate, 3 batchNo,
                // 4 num. Reordering either side would write values into the wrong columns.
                stmt.bindLong(1, value.getGid());
                // startDate and batchNo may be null and are then stored as SQL NULL rather than as
                // text.
                if (value.getStartDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getStartDate());
                }
                if (value.getBatchNo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBatchNo());
                }
                stmt.bindLong(4, value.getNum());
            }
        };
        this.__deletionAdapterOfDateAlarmEntity = new EntityDeletionOrUpdateAdapter<DateAlarmEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the gid is bound, so the other fields of the passed entity play no part. An
                // entity whose gid matches no row deletes nothing.
                return "DELETE FROM `dateAlarm` WHERE `gid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DateAlarmEntity value) {
                stmt.bindLong(1, value.getGid());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM dateAlarm";
                return _query;
            }
        };
    }

    @Override
    public void insertDataAlarm(DateAlarmEntity... dateAlarmEntity) {
        // Room's guard against running this blocking call inside a suspending transaction; it has
        // to run before beginTransaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities in the varargs are inserted in this one transaction. If any insert
            // throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
            // batch.
            __insertionAdapterOfDateAlarmEntity.insert(dateAlarmEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(DateAlarmEntity... dateAlarmEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once per entity. An empty array leaves the table unchanged but still
            // opens and commits a transaction.
            __deletionAdapterOfDateAlarmEntity.handleMultiple(dateAlarmEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The compiled statement is borrowed from the shared holder and must be handed back in
        // finally, after endTransaction, so a failing delete does not keep it.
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
    public DataSource.Factory<Integer, DateAlarmEntity> dataAlarmLiveListData() {
        final String _sql = "SELECT * FROM dateAlarm ORDER BY gid DESC";
        // Acquired once, when the factory is built, with no bound arguments, and shared by every
        // data source the factory creates.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new DataSource.Factory<Integer, DateAlarmEntity>() {
            @Override
            public LimitOffsetDataSource<DateAlarmEntity> create() {
                // Watches the dateAlarm table, so a write through the insert or delete methods
                // invalidates the current source and the factory is asked for a new one. The false
                // argument means pages are not loaded inside a transaction.
                return new LimitOffsetDataSource<DateAlarmEntity>(__db, _statement, false, "dateAlarm") {
                    @Override
                    protected List<DateAlarmEntity> convertRows(Cursor cursor) {
                        // Column indexes are looked up once per page, before the loop. A missing
                        // column throws instead of reading the wrong data.
                        final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(cursor, "gid");
                        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(cursor, "startDate");
                        final int _cursorIndexOfBatchNo = CursorUtil.getColumnIndexOrThrow(cursor, "batchNo");
                        final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                        // Pre-sized to the cursor's row count. The cursor holds only the rows of
                        // the current page, not the whole table.
                        final List<DateAlarmEntity> _result = new ArrayList<DateAlarmEntity>(cursor.getCount());
                        while(cursor.moveToNext()) {
                            final DateAlarmEntity _item;
                            _item = new DateAlarmEntity();
                            final int _tmpGid;
                            _tmpGid = cursor.getInt(_cursorIndexOfGid);
                            _item.setGid(_tmpGid);
                            final String _tmpStartDate;
                            _tmpStartDate = cursor.getString(_cursorIndexOfStartDate);
                            _item.setStartDate(_tmpStartDate);
                            final String _tmpBatchNo;
                            _tmpBatchNo = cursor.getString(_cursorIndexOfBatchNo);
                            _item.setBatchNo(_tmpBatchNo);
                            final int _tmpNum;
                            _tmpNum = cursor.getInt(_cursorIndexOfNum);
                            _item.setNum(_tmpNum);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }
}
