/*
 * Request carrying only a jottingId, which reads as 0 until it is set.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestEssayCommentRecycle {

    private int jottingId;

    public int getJottingId() {
        return jottingId;
    }

    public void setJottingId(int jottingId) {
        this.jottingId = jottingId;
    }
}
