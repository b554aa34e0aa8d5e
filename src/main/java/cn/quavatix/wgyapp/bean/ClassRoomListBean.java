package cn.quavatix.wgyapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One lecture of the lecture list as the server sends it. state is set on the client only: 1 shows
 * the year header above the row, 0 hides it. String getters return "" and getThumbpic an empty list
 * for null.
 */
public class ClassRoomListBean {

    private int lectureId;
    private String title;
    private int readCount;
    private String yeas;
    private String date;
    private int commentCount;
    private List<String> thumbpic;
    private int state;

    public int getLectureId() {
        return lectureId;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getYeas() {
        if (yeas == null) {
            return "";
        }
        return yeas;
    }

    public String getDate() {
        if (date == null) {
            return "";
        }
        return date;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<String> getThumbpic() {
        if (thumbpic == null) {
            return new ArrayList<>();
        }
        return thumbpic;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
