/*
 * Reads and writes goods-inventory rows in the goodsInventory table for the InventoryDao contract,
 * on a RoomDatabase supplied by the caller. The constructor prepares an insert-or-replace adapter,
 * a delete-by-goods_id adapter and a clear-table statement. Each write runs its statement inside
 * its own transaction, so a call with several entities commits or rolls back as a whole. The two
 * reads build a query, run it on a cursor and copy the seven columns of each row into
 * InventoryGoodsEntity objects. Both reads close the cursor and release the query in finally.
 */
package cn.quavatix.wgyapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.quavatix.wgyapp.db.databaseEntity.InventoryGoodsEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InventoryDao_Impl implements InventoryDao {
    private final RoomDatabase __db;

    // Reusable insert statement that binds one entity at a time; it is used only by insertGoods.
    private final EntityInsertionAdapter<InventoryGoodsEntity> __insertionAdapterOfInventoryGoodsEntity;

    private final EntityDeletionOrUpdateAdapter<InventoryGoodsEntity> __deletionAdapterOfInventoryGoodsEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public InventoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInventoryGoodsEntity = new EntityInsertionAdapter<InventoryGoodsEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif maps a goods_id of 0 to NULL, so an entity whose id was never set becomes
                // a new row. Any other id that already exists replaces that row under OR REPLACE.
                return "INSERT OR REPLACE INTO `goodsInventory` (`goods_id`,`barcode`,`goodsNum`,`shelvesNo`,`line`,`position`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InventoryGoodsEntity value) {
                // Bind order must match the column list: 1 goods_id, 2 barcode, 3 goodsNum, 4
                // shelvesNo, 5 line, 6 position, 7 date. Only barcode and shelvesNo can be stored
                // as NULL; the numeric fields are always written as numbers.
                stmt.bindLong(1, value.getGoods_id());
                if (value.getBarcode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBarcode());
                }
                stmt.bindLong(3, value.getGoodsNum());
                if (value.getShelvesNo() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getShelvesNo());
                }
                stmt.bindLong(5, value.getLine());
                stmt.bindLong(6, value.getPosition());
                stmt.bindLong(7, value.getDate());
            }
        };
        this.__deletionAdapterOfInventoryGoodsEntity = new EntityDeletionOrUpdateAdapter<InventoryGoodsEntity>(__db) {
            @Override
            public String createQuery() {
                // Matches on goods_id alone. Two entities with the same barcode but different ids
                // delete two separate rows.
                return "DELETE FROM `goodsInventory` WHERE `goods_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InventoryGoodsEntity value) {
                stmt.bindLong(1, value.getGoods_id());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM goodsInventory";
                return _query;
            }
        };
    }

    @Override
    public void insertGoods(InventoryGoodsEntity... inventoryGoodsEntity) {
        // Room's guard against running this blocking call inside a suspending transaction; it
        // comes before the transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every entity is inserted in one transaction. A failure on any of them skips
            // setTransactionSuccessful, so none of the batch is kept.
            __insertionAdapterOfInventoryGoodsEntity.insert(inventoryGoodsEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(InventoryGoodsEntity... inventoryGoodsEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each entity's delete runs in the same transaction. An empty array commits without
            // changing anything.
            __deletionAdapterOfInventoryGoodsEntity.handleMultiple(inventoryGoodsEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Borrowed compiled statement. It is released in finally after endTransaction, so an
        // exception during the delete still returns it.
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
    public InventoryGoodsEntity findGoodsByBarcode(String barcode) {
        // With ==, a barcode bound as NULL never matches, because a comparison with NULL is not
        // true in SQL. findGoodsByBarcode(null) therefore returns null.
        final String _sql = "SELECT * FROM goodsInventory WHERE barcode==?";
        // Query holder with one argument slot. It is taken from a shared pool and must be given
        // back by release in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (barcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, barcode);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query directly against the database; the cursor stays open until the finally
        // block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
            final int _cursorIndexOfShelvesNo = CursorUtil.getColumnIndexOrThrow(_cursor, "shelvesNo");
            final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final InventoryGoodsEntity _result;
            // Only the first row is read. If several rows share the barcode, the rest are ignored,
            // and the query has no ORDER BY, so which row comes first is not fixed.
            if(_cursor.moveToFirst()) {
                _result = new InventoryGoodsEntity();
                final int _tmpGoods_id;
                _tmpGoods_id = _cursor.getInt(_cursorIndexOfGoodsId);
                _result.setGoods_id(_tmpGoods_id);
                final String _tmpBarcode;
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                _result.setBarcode(_tmpBarcode);
                final int _tmpGoodsNum;
                _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
                _result.setGoodsNum(_tmpGoodsNum);
                final String _tmpShelvesNo;
                _tmpShelvesNo = _cursor.getString(_cursorIndexOfShelvesNo);
                _result.setShelvesNo(_tmpShelvesNo);
                final int _tmpLine;
                _tmpLine = _cursor.getInt(_cursorIndexOfLine);
                _result.setLine(_tmpLine);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _result.setPosition(_tmpPosition);
                final int _tmpDate;
                _tmpDate = _cursor.getInt(_cursorIndexOfDate);
                _result.setDate(_tmpDate);
            } else {
                // No matching row: the caller gets null, not an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor before releasing the query holder, on both the return path and the
            // exception path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<InventoryGoodsEntity> findAllGoods() {
        final String _sql = "SELECT * FROM goodsInventory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
            final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
            final int _cursorIndexOfGoodsNum = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsNum");
            final int _cursorIndexOfShelvesNo = CursorUtil.getColumnIndexOrThrow(_cursor, "shelvesNo");
            final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // The query reads the whole table with no ORDER BY, so list order is whatever SQLite
            // returns. An empty table gives an empty list, never null.
            final List<InventoryGoodsEntity> _result = new ArrayList<InventoryGoodsEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InventoryGoodsEntity _item;
                _item = new InventoryGoodsEntity();
                final int _tmpGoods_id;
                _tmpGoods_id = _cursor.getInt(_cursorIndexOfGoodsId);
                _item.setGoods_id(_tmpGoods_id);
                final String _tmpBarcode;
                _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
                _item.setBarcode(_tmpBarcode);
                final int _tmpGoodsNum;
                _tmpGoodsNum = _cursor.getInt(_cursorIndexOfGoodsNum);
                _item.setGoodsNum(_tmpGoodsNum);
                final String _tmpShelvesNo;
                _tmpShelvesNo = _cursor.getString(_cursorIndexOfShelvesNo);
                _item.setShelvesNo(_tmpShelvesNo);
                final int _tmpLine;
                _tmpLine = _cursor.getInt(_cursorIndexOfLine);
                _item.setLine(_tmpLine);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _item.setPosition(_tmpPosition);
                final int _tmpDate;
                _tmpDate = _cursor.getInt(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
