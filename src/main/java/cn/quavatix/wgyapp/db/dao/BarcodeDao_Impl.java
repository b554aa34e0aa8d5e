/*
 * Carries out the BarcodeDao operations on the goodsBarcode table through a RoomDatabase. The
 * constructor builds three reusable statements once: an INSERT OR REPLACE, a DELETE keyed on
 * barcode, and a DELETE of every row. The write methods run these inside a transaction. The read
 * methods bind their argument into a pooled RoomSQLiteQuery, map cursor columns by name into
 * GoodsBeanEntity objects through the one-letter setters, and in finally close the cursor and
 * release the query.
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

import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BarcodeDao_Impl implements BarcodeDao {
  // Shared by every statement and query below; each transaction begins and ends on it.
  private final RoomDatabase __db;

  // With OR REPLACE, SQLite removes any row that clashes on a unique or primary key before it
  // writes the new row, so a repeated insert updates rather than fails.
  private final EntityInsertionAdapter<GoodsBeanEntity> __insertionAdapterOfGoodsBeanEntity;

  private final EntityDeletionOrUpdateAdapter<GoodsBeanEntity> __deletionAdapterOfGoodsBeanEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodsBeanEntity = new EntityInsertionAdapter<GoodsBeanEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `goodsBarcode` (`goodsCode`,`goodsName`,`barcode`,`unit`,`pack`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBeanEntity value) {
        // Positions 1 to 5 follow the INSERT column list: getC fills goodsCode, getN goodsName,
        // getB barcode, getU unit and getS pack; each null is bound as NULL explicitly instead of
        // being passed to bindString.
        if (value.getC() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getC());
        }
        if (value.getN() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getN());
        }
        if (value.getB() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getB());
        }
        if (value.getU() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getU());
        }
        if (value.getS() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getS());
        }
      }
    };
    this.__deletionAdapterOfGoodsBeanEntity = new EntityDeletionOrUpdateAdapter<GoodsBeanEntity>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on barcode alone, so every row with that barcode goes, whatever its
        // other columns hold.
        return "DELETE FROM `goodsBarcode` WHERE `barcode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodsBeanEntity value) {
        // A null barcode binds NULL, and `barcode = NULL` is never true in SQL, so such an entity
        // deletes nothing.
        if (value.getB() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getB());
        }
      }
    };
    // A single DELETE statement that deleteAll acquires and hands back around each run, so it is
    // compiled once and reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM goodsBarcode";
        return _query;
      }
    };
  }

  @Override
  public void insertGoods(GoodsBeanEntity... goods) {
    // Fails at once if called inside a suspending transaction, before any transaction is opened
    // here.
    __db.assertNotSuspendingTransaction();
    // All given goods share one transaction: if the third of three inserts throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back all three.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsBeanEntity.insert(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GoodsBeanEntity... goods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the barcode DELETE once for each entity in the array, all within this transaction.
      __deletionAdapterOfGoodsBeanEntity.handleMultiple(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so a failed delete
    // still returns the statement for reuse.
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
  public GoodsBeanEntity findGoodsByBarcode(String barcode) {
    // In SQLite `==` means the same as `=`.
    final String _sql = "SELECT * FROM goodsBarcode WHERE barcode==?";
    // Pooled query sized for one argument; it must go back through release, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null barcode binds NULL, which matches no row, so the method then returns null.
    if (barcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, barcode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter; a missing column
      // throws.
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfU = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfS = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
      final GoodsBeanEntity _result;
      // Only the first row is read: if several rows share a barcode the rest are ignored, and with
      // no row the result is null.
      if(_cursor.moveToFirst()) {
        _result = new GoodsBeanEntity();
        _result.setC(_cursor.getString(_cursorIndexOfC));
        _result.setN(_cursor.getString(_cursorIndexOfN));
        _result.setB(_cursor.getString(_cursorIndexOfB));
        _result.setU(_cursor.getString(_cursorIndexOfU));
        _result.setS(_cursor.getString(_cursorIndexOfS));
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
  public List<GoodsBeanEntity> findAllGoods() {
    final String _sql = "SELECT * FROM goodsBarcode";
    // No arguments to bind for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfC = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfN = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsName");
      final int _cursorIndexOfB = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      final int _cursorIndexOfU = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfS = CursorUtil.getColumnIndexOrThrow(_cursor, "pack");
      // Sized from the row count so the list does not grow while it fills; an empty table gives an
      // empty list, not null.
      final List<GoodsBeanEntity> _result = new ArrayList<GoodsBeanEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final GoodsBeanEntity _item;
        _item = new GoodsBeanEntity();
        _item.setC(_cursor.getString(_cursorIndexOfC));
        _item.setN(_cursor.getString(_cursorIndexOfN));
        _item.setB(_cursor.getString(_cursorIndexOfB));
        _item.setU(_cursor.getString(_cursorIndexOfU));
        _item.setS(_cursor.getString(_cursorIndexOfS));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
