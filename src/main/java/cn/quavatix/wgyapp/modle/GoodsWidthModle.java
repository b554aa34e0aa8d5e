/*
 * Holds one parsed reply whose DataBean is a flat set of five strings, with no lists or nested
 * types. Every value is text, so any numeric use needs parsing by the caller, which throws
 * NumberFormatException on text that is not a number.
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.goodsWidthInfos (GET /api/v1/shelveInfos/goodsDepths).
 */
public class GoodsWidthModle {

    private int ec;
    private String em;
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

        private String b;
        private String c;
        private String n;
        private String s;
        /**
         * Like the four fields before it, null when unset; passing null to Integer.parseInt also
         * throws NumberFormatException.
         */
        private String num3;

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getNum3() {
            return num3;
        }

        public void setNum3(String num3) {
            this.num3 = num3;
        }
    }
}
