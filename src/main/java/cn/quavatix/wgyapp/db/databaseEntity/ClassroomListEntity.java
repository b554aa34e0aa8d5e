/*
 * Mutable record of one lecture that doubles as a Room row. Each field maps to the column of the
 * same name, and lectureId is the primary key. equals and hashCode are built from the same seven
 * fields, so two instances that are equal also hash alike and behave consistently in hash-based
 * sets and maps.
 */
package cn.quavatix.wgyapp.db.databaseEntity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import cn.quavatix.wgyapp.db.converters.ThematicConverters;

import java.util.List;
import java.util.Objects;

/**
 * One lecture as the server lists it, also stored in the classroomBeanList table. thumbpic is kept
 * there as JSON text through ThematicConverters.
 */
@Entity(tableName = "classroomBeanList")
@TypeConverters(ThematicConverters.class)
public class ClassroomListEntity {

    @PrimaryKey
    @ColumnInfo(name = "lectureId")
    private int lectureId;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "readCount")
    private int readCount;
    @ColumnInfo(name = "yeas")
    private String yeas;
    @ColumnInfo(name = "date")
    private String date;
    @ColumnInfo(name = "commentCount")
    private int commentCount;
    @ColumnInfo(name = "thumbpic")
    private List<String> thumbpic;

    /**
     * Equal when every field matches, so a lecture whose counts or pictures changed on the server
     * differs from its stored row and gets replaced on sync.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match rather than instanceof, so a subclass instance never equals a
        // ClassroomListEntity and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        ClassroomListEntity that = (ClassroomListEntity) o;
        // Ints are compared with ==, and the rest with Objects.equals, so two null titles, dates
        // or lists count as equal. Lists match element by element in order.
        return lectureId == that.lectureId &&
                readCount == that.readCount &&
                commentCount == that.commentCount &&
                Objects.equals(title, that.title) &&
                Objects.equals(yeas, that.yeas) &&
                Objects.equals(date, that.date) &&
                Objects.equals(thumbpic, that.thumbpic);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so a field added to or removed from one method must be
        // changed in the other too.
        return Objects.hash(lectureId, title, readCount, yeas, date, commentCount, thumbpic);
    }

    public int getLectureId() {
        return lectureId;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getYeas() {
        return yeas;
    }

    public void setYeas(String yeas) {
        this.yeas = yeas;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public List<String> getThumbpic() {
        return thumbpic;
    }

    public void setThumbpic(List<String> thumbpic) {
        this.thumbpic = thumbpic;
    }
}
