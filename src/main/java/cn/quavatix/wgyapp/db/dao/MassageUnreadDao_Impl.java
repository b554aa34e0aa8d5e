package cn.quavatix.wgyapp.db.dao;

import androidx.room.RoomDatabase;

/**
 * Room implementation of MassageUnreadDao. The DAO declares no methods, so only the database is
 * held.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MassageUnreadDao_Impl implements MassageUnreadDao {
  private final RoomDatabase __db;

  public MassageUnreadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
