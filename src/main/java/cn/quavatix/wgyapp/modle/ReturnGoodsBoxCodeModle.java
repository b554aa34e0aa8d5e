/*
 * Wraps a reply whose DataBean carries a single boxNumber string.
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.returnGoodsBoxCode (GET /api/v1/outOrder/getBoxNumber).
 */
public class ReturnGoodsBoxCodeModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Null until setData runs, so getData().getBoxNumber() throws NullPointerException on an
     * object whose data was never set.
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
         * Kept as a String, so leading zeros and any letters survive; null until setBoxNumber
         * runs.
         */
        private String boxNumber;

        public String getBoxNumber() {
            return boxNumber;
        }

        public void setBoxNumber(String boxNumber) {
            this.boxNumber = boxNumber;
        }
    }
}
