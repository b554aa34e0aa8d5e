/*
 * Request carrying a single deliverId int, which reads as 0 until set.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestTransferOfLoveLikeEntity {
    private int deliverId;

    public int getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(int deliverId) {
        this.deliverId = deliverId;
    }
}
