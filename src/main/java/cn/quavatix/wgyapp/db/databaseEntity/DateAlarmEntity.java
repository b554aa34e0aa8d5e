package cn.quavatix.wgyapp.db.databaseEntity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One production-date entry of a goods: the start date, its batch number and how many. Stored in
 * the dateAlarm table and sent in RequestDateAlarmPushEntity, which is Serializable. A gid of 0
 * lets the database assign the key on insert.
 */
@Entity(tableName = "dateAlarm")
public class DateAlarmEntity implements Serializable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "gid")
    private int gid;
    @ColumnInfo(name = "startDate")
    private String startDate;
    @ColumnInfo(name = "batchNo")
    private String batchNo;
    @ColumnInfo(name = "num")
    private int num;

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
