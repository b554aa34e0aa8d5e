/*
 * Mutable pair of a lecture id and comment text. The id is an int, so it reads 0 when never set.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestClassroomCommentEntity {

    private int lectureId;
    private String content;

    public int getLectureId() {
        return lectureId;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
