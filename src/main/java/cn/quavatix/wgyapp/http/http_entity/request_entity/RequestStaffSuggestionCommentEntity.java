/*
 * Mutable pair of a staff suggestion id and comment text. The int id reads 0 until setStaffId is
 * called.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestStaffSuggestionCommentEntity {

    private int staffId;
    private String comment;

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
