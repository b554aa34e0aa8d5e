/*
 * Request that pairs comment text with a jottingId. The id is a primitive int, so an unset id
 * reads as 0 instead of null.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestEssayCommentEntity {
    private String comment;
    private int jottingId;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getJottingId() {
        return jottingId;
    }

    public void setJottingId(int jottingId) {
        this.jottingId = jottingId;
    }
}
