/*
 * Provides the Room database for eight local tables. It builds the SQLite open helper that
 * creates, drops, validates and opens the schema, an invalidation tracker over the same tables, a
 * bulk wipe of all rows, and lazily built DAO objects that each receive this database. When the
 * database opens, RoomOpenHelper drives the delegate: create or migrate, then validate, then open,
 * which stores the handle and starts change tracking. Table names are repeated in the CREATE,
 * DROP, DELETE and tracker lists, and column definitions are repeated in the CREATE statements and
 * validation maps, so a schema change must be made in every copy.
 */
package cn.quavatix.wgyapp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import cn.quavatix.wgyapp.db.dao.BarcodeDao;
import cn.quavatix.wgyapp.db.dao.BarcodeDao_Impl;
import cn.quavatix.wgyapp.db.dao.ClassroomDao;
import cn.quavatix.wgyapp.db.dao.ClassroomDao_Impl;
import cn.quavatix.wgyapp.db.dao.DateAlarmDao;
import cn.quavatix.wgyapp.db.dao.DateAlarmDao_Impl;
import cn.quavatix.wgyapp.db.dao.InventoryDao;
import cn.quavatix.wgyapp.db.dao.InventoryDao_Impl;
import cn.quavatix.wgyapp.db.dao.MassageListDao;
import cn.quavatix.wgyapp.db.dao.MassageListDao_Impl;
import cn.quavatix.wgyapp.db.dao.MassageUnreadDao;
import cn.quavatix.wgyapp.db.dao.MassageUnreadDao_Impl;
import cn.quavatix.wgyapp.db.dao.StudyDao;
import cn.quavatix.wgyapp.db.dao.StudyDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Extends MyDatabase and fills in its open-helper, tracker, clear and DAO hooks; the delegate
 * below reads the inherited mCallbacks and writes the inherited mDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Each DAO field starts null and is assigned at most once, inside synchronized(this) in its
  // getter; volatile lets a thread that takes the unlocked fast path see both the reference and
  // the object that was built before it was stored.
  private volatile StudyDao _studyDao;

  private volatile BarcodeDao _barcodeDao;

  private volatile ClassroomDao _classroomDao;

  private volatile InventoryDao _inventoryDao;

  private volatile MassageListDao _massageListDao;

  private volatile MassageUnreadDao _massageUnreadDao;

  private volatile DateAlarmDao _dateAlarmDao;

  // Room's base class calls this during setup, and the returned helper is the one later reached
  // through getOpenHelper, for example in clearAllTables.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 5. The two hash strings passed after it are compared by
    // RoomOpenHelper with the hash stored in room_master_table when the database opens, and a
    // mismatch stops the open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Builds every table with IF NOT EXISTS, so running it over an existing table leaves that
      // table and its rows untouched. Column types, nullability and keys here must agree with the
      // maps in onValidateSchema, or validation after a migration fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // studyCategory, studyContent, goodsBarcode and classroomBeanList take caller-supplied
        // primary keys; in goodsBarcode the key is the TEXT barcode, so a second row with the same
        // barcode violates the key constraint instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `studyCategory` (`CId` INTEGER NOT NULL, `CName` TEXT, `PId` INTEGER, `SNum` INTEGER, PRIMARY KEY(`CId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `studyContent` (`articleId` INTEGER NOT NULL, `pId` INTEGER, `title` TEXT, `intro` TEXT, `coverPic` TEXT, PRIMARY KEY(`articleId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goodsBarcode` (`goodsCode` TEXT, `goodsName` TEXT, `barcode` TEXT NOT NULL, `unit` TEXT, `pack` TEXT, PRIMARY KEY(`barcode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `classroomBeanList` (`lectureId` INTEGER NOT NULL, `title` TEXT, `readCount` INTEGER NOT NULL, `yeas` TEXT, `date` TEXT, `commentCount` INTEGER NOT NULL, `thumbpic` TEXT, PRIMARY KEY(`lectureId`))");
        // goodsInventory, massageList, massageUnread and dateAlarm use INTEGER PRIMARY KEY
        // AUTOINCREMENT, so SQLite can assign keys and does not hand out the key of a deleted row
        // again; the counter survives the DELETEs in clearAllTables, so numbering continues after
        // a wipe.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `goodsInventory` (`goods_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode` TEXT, `goodsNum` INTEGER NOT NULL, `shelvesNo` TEXT, `line` INTEGER NOT NULL, `position` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `massageList` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `lastTime` INTEGER NOT NULL, `description` TEXT, `unread` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `massageUnread` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT, `msgType` TEXT, `openType` TEXT, `contentId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `createTime` TEXT, `type` TEXT, `deptCode` TEXT, `fine` INTEGER NOT NULL, `dutyName` TEXT, `review` TEXT, `insName` TEXT, `status` INTEGER NOT NULL, `feedbackDate` TEXT, `resourceType` TEXT, `thumbpic` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dateAlarm` (`gid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDate` TEXT, `batchNo` TEXT, `num` INTEGER NOT NULL)");
        // room_master_table holds one row, id 42, with the schema's identity hash; INSERT OR
        // REPLACE overwrites that row if createAllTables runs again instead of failing on the
        // duplicate id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e83b1cd4a503e10e224eabed79c3d67')");
      }

      // Drops the eight entity tables but keeps room_master_table. Only after the drops does each
      // registered callback get onDestructiveMigration, with the same handle, so it sees the
      // database without these tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `studyCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `studyContent`");
        _db.execSQL("DROP TABLE IF EXISTS `goodsBarcode`");
        _db.execSQL("DROP TABLE IF EXISTS `classroomBeanList`");
        _db.execSQL("DROP TABLE IF EXISTS `goodsInventory`");
        _db.execSQL("DROP TABLE IF EXISTS `massageList`");
        _db.execSQL("DROP TABLE IF EXISTS `massageUnread`");
        _db.execSQL("DROP TABLE IF EXISTS `dateAlarm`");
        // mCallbacks is null when no callbacks were registered, so each of the three callback
        // loops checks it first; the size is read once before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs for a new database file after RoomOpenHelper has called createAllTables, forwarding
      // to each registered callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and before callbacks run, so the base
        // class already holds the live connection when they use it.
        mDatabase = _db;
        // Sets up the tracker from createInvalidationTracker on this connection; observers of the
        // eight tables learn of writes only through this setup.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes the triggers Room keeps to sync FTS tables with their
      // content tables, so a migration can alter those tables; this schema declares no FTS tables,
      // as the empty shadow-table map below shows.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work follows a migration; validation is handled separately through onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the eight tables in creation order against what each entity expects and returns at
      // the first mismatch, so the message names one table even if several differ. Success is
      // returned only when all eight match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity equals the column count, 4 here; keys are column names, and TableInfo
        // compares each column's type, not-null flag and primary-key position.
        final HashMap<String, TableInfo.Column> _columnsStudyCategory = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, declared type, not-null, position in the primary key (0 when not
        // part of it), default value (none) and origin; CId is not-null at key position 1,
        // matching PRIMARY KEY(`CId`) in createAllTables.
        _columnsStudyCategory.put("CId", new TableInfo.Column("CId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyCategory.put("CName", new TableInfo.Column("CName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyCategory.put("PId", new TableInfo.Column("PId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyCategory.put("SNum", new TableInfo.Column("SNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TableInfo equality also covers foreign keys, so a table on disk that carries one would
        // not match this empty set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudyCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudyCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudyCategory = new TableInfo("studyCategory", _columnsStudyCategory, _foreignKeysStudyCategory, _indicesStudyCategory);
        // Reads the table's actual definition from the open database for comparison.
        final TableInfo _existingStudyCategory = TableInfo.read(_db, "studyCategory");
        // A missing table reads back with no columns, so it fails this check as well.
        if (! _infoStudyCategory.equals(_existingStudyCategory)) {
          // The message gives the table, the entity class in parentheses, and the expected and
          // found descriptions; RoomOpenHelper raises an error carrying this text when the result
          // is false.
          return new RoomOpenHelper.ValidationResult(false, "studyCategory(cn.quavatix.wgyapp.db.databaseEntity.StudyCategoryEntity).\n"
                  + " Expected:\n" + _infoStudyCategory + "\n"
                  + " Found:\n" + _existingStudyCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsStudyContent = new HashMap<String, TableInfo.Column>(5);
        _columnsStudyContent.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyContent.put("pId", new TableInfo.Column("pId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyContent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyContent.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudyContent.put("coverPic", new TableInfo.Column("coverPic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudyContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudyContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudyContent = new TableInfo("studyContent", _columnsStudyContent, _foreignKeysStudyContent, _indicesStudyContent);
        final TableInfo _existingStudyContent = TableInfo.read(_db, "studyContent");
        if (! _infoStudyContent.equals(_existingStudyContent)) {
          return new RoomOpenHelper.ValidationResult(false, "studyContent(cn.quavatix.wgyapp.db.databaseEntity.StudyContentEntity).\n"
                  + " Expected:\n" + _infoStudyContent + "\n"
                  + " Found:\n" + _existingStudyContent);
        }
        final HashMap<String, TableInfo.Column> _columnsGoodsBarcode = new HashMap<String, TableInfo.Column>(5);
        _columnsGoodsBarcode.put("goodsCode", new TableInfo.Column("goodsCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBarcode.put("goodsName", new TableInfo.Column("goodsName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Worked example: barcode is TEXT, not-null, key position 1, matching `barcode` TEXT NOT
        // NULL with PRIMARY KEY(`barcode`); goodsCode beside it stays nullable at position 0.
        _columnsGoodsBarcode.put("barcode", new TableInfo.Column("barcode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBarcode.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsBarcode.put("pack", new TableInfo.Column("pack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsBarcode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsBarcode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsBarcode = new TableInfo("goodsBarcode", _columnsGoodsBarcode, _foreignKeysGoodsBarcode, _indicesGoodsBarcode);
        final TableInfo _existingGoodsBarcode = TableInfo.read(_db, "goodsBarcode");
        if (! _infoGoodsBarcode.equals(_existingGoodsBarcode)) {
          return new RoomOpenHelper.ValidationResult(false, "goodsBarcode(cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity).\n"
                  + " Expected:\n" + _infoGoodsBarcode + "\n"
                  + " Found:\n" + _existingGoodsBarcode);
        }
        // Seven columns; readCount and commentCount are not-null, matching INTEGER NOT NULL in the
        // CREATE statement, while every TEXT column accepts null.
        final HashMap<String, TableInfo.Column> _columnsClassroomBeanList = new HashMap<String, TableInfo.Column>(7);
        _columnsClassroomBeanList.put("lectureId", new TableInfo.Column("lectureId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroomBeanList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroomBeanList.put("readCount", new TableInfo.Column("readCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroomBeanList.put("yeas", new TableInfo.Column("yeas", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroomBeanList.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroomBeanList.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroomBeanList.put("thumbpic", new TableInfo.Column("thumbpic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassroomBeanList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassroomBeanList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassroomBeanList = new TableInfo("classroomBeanList", _columnsClassroomBeanList, _foreignKeysClassroomBeanList, _indicesClassroomBeanList);
        final TableInfo _existingClassroomBeanList = TableInfo.read(_db, "classroomBeanList");
        if (! _infoClassroomBeanList.equals(_existingClassroomBeanList)) {
          return new RoomOpenHelper.ValidationResult(false, "classroomBeanList(cn.quavatix.wgyapp.db.databaseEntity.ClassroomListEntity).\n"
                  + " Expected:\n" + _infoClassroomBeanList + "\n"
                  + " Found:\n" + _existingClassroomBeanList);
        }
        final HashMap<String, TableInfo.Column> _columnsGoodsInventory = new HashMap<String, TableInfo.Column>(7);
        // goods_id is the key at position 1 and not-null; the AUTOINCREMENT keyword itself is not
        // among the properties TableInfo compares.
        _columnsGoodsInventory.put("goods_id", new TableInfo.Column("goods_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsInventory.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsInventory.put("goodsNum", new TableInfo.Column("goodsNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsInventory.put("shelvesNo", new TableInfo.Column("shelvesNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsInventory.put("line", new TableInfo.Column("line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsInventory.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoodsInventory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodsInventory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodsInventory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoodsInventory = new TableInfo("goodsInventory", _columnsGoodsInventory, _foreignKeysGoodsInventory, _indicesGoodsInventory);
        final TableInfo _existingGoodsInventory = TableInfo.read(_db, "goodsInventory");
        if (! _infoGoodsInventory.equals(_existingGoodsInventory)) {
          return new RoomOpenHelper.ValidationResult(false, "goodsInventory(cn.quavatix.wgyapp.db.databaseEntity.InventoryGoodsEntity).\n"
                  + " Expected:\n" + _infoGoodsInventory + "\n"
                  + " Found:\n" + _existingGoodsInventory);
        }
        final HashMap<String, TableInfo.Column> _columnsMassageList = new HashMap<String, TableInfo.Column>(6);
        _columnsMassageList.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageList.put("lastTime", new TableInfo.Column("lastTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageList.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageList.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMassageList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMassageList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMassageList = new TableInfo("massageList", _columnsMassageList, _foreignKeysMassageList, _indicesMassageList);
        final TableInfo _existingMassageList = TableInfo.read(_db, "massageList");
        if (! _infoMassageList.equals(_existingMassageList)) {
          return new RoomOpenHelper.ValidationResult(false, "massageList(cn.quavatix.wgyapp.db.databaseEntity.MassageListEntity).\n"
                  + " Expected:\n" + _infoMassageList + "\n"
                  + " Found:\n" + _existingMassageList);
        }
        // Largest table, so the map is sized 18; besides the key mid, only contentId, fine and
        // status are not-null.
        final HashMap<String, TableInfo.Column> _columnsMassageUnread = new HashMap<String, TableInfo.Column>(18);
        _columnsMassageUnread.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("msgType", new TableInfo.Column("msgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("openType", new TableInfo.Column("openType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("deptCode", new TableInfo.Column("deptCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("fine", new TableInfo.Column("fine", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("dutyName", new TableInfo.Column("dutyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("review", new TableInfo.Column("review", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("insName", new TableInfo.Column("insName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("feedbackDate", new TableInfo.Column("feedbackDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("resourceType", new TableInfo.Column("resourceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMassageUnread.put("thumbpic", new TableInfo.Column("thumbpic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMassageUnread = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMassageUnread = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMassageUnread = new TableInfo("massageUnread", _columnsMassageUnread, _foreignKeysMassageUnread, _indicesMassageUnread);
        final TableInfo _existingMassageUnread = TableInfo.read(_db, "massageUnread");
        if (! _infoMassageUnread.equals(_existingMassageUnread)) {
          return new RoomOpenHelper.ValidationResult(false, "massageUnread(cn.quavatix.wgyapp.db.databaseEntity.MassageUnreadEntity).\n"
                  + " Expected:\n" + _infoMassageUnread + "\n"
                  + " Found:\n" + _existingMassageUnread);
        }
        // Last table checked; its key gid and the count num are not-null, while startDate and
        // batchNo accept null.
        final HashMap<String, TableInfo.Column> _columnsDateAlarm = new HashMap<String, TableInfo.Column>(4);
        _columnsDateAlarm.put("gid", new TableInfo.Column("gid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateAlarm.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateAlarm.put("batchNo", new TableInfo.Column("batchNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateAlarm.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDateAlarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDateAlarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDateAlarm = new TableInfo("dateAlarm", _columnsDateAlarm, _foreignKeysDateAlarm, _indicesDateAlarm);
        final TableInfo _existingDateAlarm = TableInfo.read(_db, "dateAlarm");
        if (! _infoDateAlarm.equals(_existingDateAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, "dateAlarm(cn.quavatix.wgyapp.db.databaseEntity.DateAlarmEntity).\n"
                  + " Expected:\n" + _infoDateAlarm + "\n"
                  + " Found:\n" + _existingDateAlarm);
        }
        // Reached only when all eight tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e83b1cd4a503e10e224eabed79c3d67", "68270af88d949e00613171ad36be92c9");
    // The helper configuration carries the app context, the database name from Room's
    // configuration and the RoomOpenHelper callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied through Room's configuration builds the actual helper; the callback
    // above runs when that helper opens the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that onOpen later initialises on the live connection.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views are mapped onto these tables, so each
    // observed name stands only for itself.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names must match the tables in createAllTables; a table left off this list would
    // not notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "studyCategory","studyContent","goodsBarcode","classroomBeanList","goodsInventory","massageList","massageUnread","dateAlarm");
  }

  // Deletes every row of the eight tables in one transaction, then checkpoints and compacts the
  // database file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable database opens it if needed, which runs the create, migrate and open
    // callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE order does not matter because no foreign keys link the tables; grouping them in
      // one transaction means a failure part way rolls back every delete.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `studyCategory`");
      _db.execSQL("DELETE FROM `studyContent`");
      _db.execSQL("DELETE FROM `goodsBarcode`");
      _db.execSQL("DELETE FROM `classroomBeanList`");
      _db.execSQL("DELETE FROM `goodsInventory`");
      _db.execSQL("DELETE FROM `massageList`");
      _db.execSQL("DELETE FROM `massageUnread`");
      _db.execSQL("DELETE FROM `dateAlarm`");
      // Without this mark, endTransaction in the finally block rolls back all eight deletes.
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs when a DELETE throws: the transaction ends rolled back, and
      // the checkpoint and VACUUM below still run before the exception propagates.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the rebuild is skipped when an outer
      // transaction from the caller is still open after endTransaction; otherwise VACUUM rewrites
      // the file and releases the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the DAO on first call, passing this database, and returns the same instance on every
  // later call.
  @Override
  public StudyDao studyDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_studyDao != null) {
      return _studyDao;
    } else {
      // All seven getters lock on this, so building one DAO briefly blocks first-time callers of
      // the others.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and acquiring the lock; without it a second instance could replace the
        // first.
        if(_studyDao == null) {
          _studyDao = new StudyDao_Impl(this);
        }
        return _studyDao;
      }
    }
  }

  // Same lazy, once-only construction as studyDao, caching a BarcodeDao_Impl in _barcodeDao.
  @Override
  public BarcodeDao barcodeDao() {
    if (_barcodeDao != null) {
      return _barcodeDao;
    } else {
      synchronized(this) {
        if(_barcodeDao == null) {
          _barcodeDao = new BarcodeDao_Impl(this);
        }
        return _barcodeDao;
      }
    }
  }

  // Once _classroomDao is set, every call returns it without entering the lock.
  @Override
  public ClassroomDao classroomDao() {
    if (_classroomDao != null) {
      return _classroomDao;
    } else {
      synchronized(this) {
        if(_classroomDao == null) {
          _classroomDao = new ClassroomDao_Impl(this);
        }
        return _classroomDao;
      }
    }
  }

  // Builds an InventoryDao_Impl over this database the first time only; concurrent first callers
  // all receive the instance assigned inside the lock.
  @Override
  public InventoryDao inventoryDao() {
    if (_inventoryDao != null) {
      return _inventoryDao;
    } else {
      synchronized(this) {
        if(_inventoryDao == null) {
          _inventoryDao = new InventoryDao_Impl(this);
        }
        return _inventoryDao;
      }
    }
  }

  // Caches a MassageListDao_Impl in _massageListDao under the shared lock on this.
  @Override
  public MassageListDao massageListDao() {
    if (_massageListDao != null) {
      return _massageListDao;
    } else {
      synchronized(this) {
        if(_massageListDao == null) {
          _massageListDao = new MassageListDao_Impl(this);
        }
        return _massageListDao;
      }
    }
  }

  // Caches a MassageUnreadDao_Impl in _massageUnreadDao, with the same recheck under the lock as
  // the other getters.
  @Override
  public MassageUnreadDao massageUnreadDao() {
    if (_massageUnreadDao != null) {
      return _massageUnreadDao;
    } else {
      synchronized(this) {
        if(_massageUnreadDao == null) {
          _massageUnreadDao = new MassageUnreadDao_Impl(this);
        }
        return _massageUnreadDao;
      }
    }
  }

  // Overrides dataAlarmDao from MyDatabase and caches a DateAlarmDao_Impl in the field
  // _dateAlarmDao, using the same once-only construction.
  @Override
  public DateAlarmDao dataAlarmDao() {
    if (_dateAlarmDao != null) {
      return _dateAlarmDao;
    } else {
      synchronized(this) {
        if(_dateAlarmDao == null) {
          _dateAlarmDao = new DateAlarmDao_Impl(this);
        }
        return _dateAlarmDao;
      }
    }
  }
}
