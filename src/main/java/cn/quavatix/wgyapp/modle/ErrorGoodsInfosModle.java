/*
 * Models a reply envelope whose DataBean carries four single-letter string fields with plain
 * getters and setters, reached as getData() and then getB(), getN(), getC() or getS().
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.getGoodsInfosDiff (GET /api/v1/stock/goodsInfo).
 */
public class ErrorGoodsInfosModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Stays null until set, so calling a DataBean getter through getData() on an envelope without
     * data throws NullPointerException.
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
         * All four are strings that default to null, and no value is checked or converted when
         * set.
         */
        private String b;
        private String n;
        private String c;
        private String s;

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }
    }
}
