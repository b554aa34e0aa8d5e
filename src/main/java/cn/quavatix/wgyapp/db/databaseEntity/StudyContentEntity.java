package cn.quavatix.wgyapp.db.databaseEntity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One article of the study room, stored in the studyContent table. pId is the category the list
 * was requested for, which is what the paged query filters on.
 */
@Entity(tableName = "studyContent")
public class StudyContentEntity {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "articleId")
    private Integer articleId;
    @ColumnInfo(name = "pId")
    private Integer pId;
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "intro")
    private String intro;
    @ColumnInfo(name = "coverPic")
    private String coverPic;

    public Integer getArticleId() {
        return articleId;
    }

    public void setArticleId(Integer articleId) {
        this.articleId = articleId;
    }

    public Integer getPId() {
        return pId;
    }

    public void setPId(Integer pId) {
        this.pId = pId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }
}
