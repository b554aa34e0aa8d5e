/*
 * Builds and hands out one Room database file named "myDb" at schema version 5, covering eight
 * entity tables, with an abstract DAO getter for each group of tables. getMyDatabase creates the
 * instance on its first call from the application context and returns that same object on later
 * calls. Queries against it may run on the main thread. MIGRATION_4_5 is registered on the builder
 * so an existing version-4 file is upgraded in place by adding one column.
 */
package cn.quavatix.wgyapp.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.quavatix.wgyapp.MyApplication;
import cn.quavatix.wgyapp.bean.MassageUnreadBean;
import cn.quavatix.wgyapp.db.dao.BarcodeDao;
import cn.quavatix.wgyapp.db.dao.ClassroomDao;
import cn.quavatix.wgyapp.db.dao.DateAlarmDao;
import cn.quavatix.wgyapp.db.dao.InventoryDao;
import cn.quavatix.wgyapp.db.dao.MassageListDao;
import cn.quavatix.wgyapp.db.dao.MassageUnreadDao;
import cn.quavatix.wgyapp.db.dao.StudyDao;
import cn.quavatix.wgyapp.db.databaseEntity.ClassroomListEntity;
import cn.quavatix.wgyapp.db.databaseEntity.DateAlarmEntity;
import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;
import cn.quavatix.wgyapp.db.databaseEntity.InventoryGoodsEntity;
import cn.quavatix.wgyapp.db.databaseEntity.MassageListEntity;
import cn.quavatix.wgyapp.db.databaseEntity.StudyCategoryEntity;
import cn.quavatix.wgyapp.db.databaseEntity.StudyContentEntity;

/**
 * 应用的 Room 数据库（单例）
 * 重点是数据库迁移
 * 详见 migrate()
 */
@Database(entities = {ClassroomListEntity.class, StudyCategoryEntity.class, StudyContentEntity.class, DateAlarmEntity.class,InventoryGoodsEntity.class, GoodsBeanEntity.class, MassageUnreadBean.class, MassageListEntity.class}, version = 5, exportSchema = false)
public abstract class MyDatabase extends RoomDatabase {

    // Room generates the implementations of these abstract DAO getters when it generates the
    // concrete database class.
    public abstract ClassroomDao classroomDao();

    public abstract StudyDao studyDao();

    public abstract DateAlarmDao dataAlarmDao();

    public abstract InventoryDao inventoryDao();

    public abstract BarcodeDao barcodeDao();

    public abstract MassageUnreadDao massageUnreadDao();

    public abstract MassageListDao massageListDao();

    // Stays null until the first call to getMyDatabase, which fills it once and reuses it
    // afterward.
    private static MyDatabase instance;

    public static MyDatabase getMyDatabase() {
        if (instance == null) {
            instance = Room.databaseBuilder(MyApplication.getContext(), MyDatabase.class, "myDb")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_4_5)
                    .build();
        }
        return instance;
    }

    /**
     * 数据库版本 4 -> 5 的迁移：给 massageUnread 表添加 openType 字段
     *
     * 要注意的是 一定要在builder中 不能够缺省注册
     *.addMigrations(MIGRATION_4_5)
     */

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The new column is nullable TEXT with no default, so rows already in massageUnread
            // read null for openType after the upgrade.
            database.execSQL("ALTER TABLE massageUnread ADD COLUMN openType TEXT");
        }
    };
}
