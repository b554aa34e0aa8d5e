/*
 * Holds only ec, em and an int timestamp, with no payload; every setter stores its value
 * unchecked.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

public class RespondTransferOfLovePostResultEntity {

    private int ec;
    /**
     * Null until set.
     */
    private String em;
    private int timestamp;

    public int getEc() {
        return ec;
    }

    public void setEc(int ec) {
        this.ec = ec;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
