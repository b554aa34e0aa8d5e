package cn.quavatix.wgyapp.db.dao;

import androidx.room.Dao;

/**
 * DAO of the massageUnread table, whose rows are MassageUnreadBean. Nothing in the app reads or
 * writes that table through it yet, so it declares no queries.
 */
@Dao
public interface MassageUnreadDao {
}
