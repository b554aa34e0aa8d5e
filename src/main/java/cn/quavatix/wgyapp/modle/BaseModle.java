package cn.quavatix.wgyapp.modle;

/**
 * Common reply of the server: ec is the result code (200 is success), em the message.
 */
public class BaseModle {

    private int ec;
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
