/*
 * Mutable record of an audit decision: an int deliverId, an int audit value and a remark string.
 * Both ints default to 0 when unset, and no allowed audit values are defined here.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestTransferOfLoveAuditEntity {

    private int deliverId;
    private int audit;
    private String remark;

    public int getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(int deliverId) {
        this.deliverId = deliverId;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
