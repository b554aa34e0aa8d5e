package cn.quavatix.wgyapp.db.databaseEntity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One message group of the massageList table: its type, title, latest text and unread count.
 * lastTime is in seconds. A mid of 0 lets the database assign the key on insert.
 */
@Entity(tableName = "massageList")
public class MassageListEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "mid")
    private int mid;
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "lastTime")
    private int lastTime;
    @ColumnInfo(name = "description")
    private String description;
    @ColumnInfo(name = "unread")
    private int unread;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLastTime() {
        return lastTime;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
