/*
 * Wraps a reply envelope whose DataBean holds one string, applyStatus, read through
 * getData().getApplyStatus().
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.getEatSignup (POST /api/v1/dine/apply).
 */
public class EatSignupModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Null until setData runs, so getData().getApplyStatus() throws NullPointerException on an
     * envelope without data.
     */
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

        /**
         * Stored as given; nothing here checks it against any set of allowed status words.
         */
        private String applyStatus;

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }
    }
}
