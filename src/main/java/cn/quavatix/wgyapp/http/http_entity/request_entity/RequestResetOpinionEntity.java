/*
 * Request holding one opinionId, which the only constructor requires; the setter can change it
 * later.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestResetOpinionEntity {
    private int opinionId;

    public RequestResetOpinionEntity(int opinionId) {
        this.opinionId = opinionId;
    }

    public int getOpinionId() {
        return opinionId;
    }

    public void setOpinionId(int opinionId) {
        this.opinionId = opinionId;
    }
}
