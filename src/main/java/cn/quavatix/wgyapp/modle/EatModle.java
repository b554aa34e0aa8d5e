/*
 * Holds a reply envelope whose DataBean carries two strings, a url and an expiredAt value, reached
 * through getData() and then their getters.
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.getEatQr (GET /api/v1/dine/getQrcode).
 */
public class EatModle {

    private int ec;
    private String em;
    /**
     * An int, so it reads 0 when unset.
     */
    private int timestamp;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;
        /**
         * Kept as an unparsed string; this class does no expiry check, so any comparison with the
         * current time has to parse it elsewhere.
         */
        private String expiredAt;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getExpiredAt() {
            return expiredAt;
        }

        public void setExpiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
        }
    }
}
