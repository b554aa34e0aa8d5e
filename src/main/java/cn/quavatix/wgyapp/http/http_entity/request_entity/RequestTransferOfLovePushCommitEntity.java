/*
 * Carries the body that APPHttpInterface.postCommentTransferOfLove posts to
 * /api/v1/deliver/comment, pairing a deliver entry's id with the comment text.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestTransferOfLovePushCommitEntity {
    /**
     * 两个参数
     * 1. deliverId  int
     * 2. comment  String
     */
    private int deliverId;
    /**
     * Unset fields keep Java defaults: deliverId stays 0 and comment stays null until their
     * setters run.
     */
    private String comment;

    public int getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(int deliverId) {
        this.deliverId = deliverId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
