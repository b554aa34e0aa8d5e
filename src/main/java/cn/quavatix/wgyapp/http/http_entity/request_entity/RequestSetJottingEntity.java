/*
 * Request holding one jottingId, which the only constructor requires; the setter can replace it
 * later.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestSetJottingEntity {
    private int jottingId;

    public RequestSetJottingEntity(int jottingId) {
        this.jottingId = jottingId;
    }

    public int getJottingId() {
        return jottingId;
    }

    public void setJottingId(int jottingId) {
        this.jottingId = jottingId;
    }
}
