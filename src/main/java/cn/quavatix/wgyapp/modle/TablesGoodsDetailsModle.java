/*
 * Holds the reply for one goods item's shelf details: three top-level values plus a flat data
 * object of eleven String fields, with no nested list. Accessors only read and write fields, so
 * every value, including the quantities and monthly figures, reaches the caller as unparsed text.
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.tablesInputGetGoodsInfos (GET /api/v1/shelveInfos/goodsDetail).
 */
public class TablesGoodsDetailsModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Null until setData runs; every read of a detail goes through it.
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

        private String n;
        private String c;
        private String s;
        /**
         * Quantities num1 to num3 are Strings; summing them needs parsing first, e.g. "2", "3" and
         * "4" parse to 2, 3 and 4 for a total of 9, and a null or non-numeric value makes
         * Integer.parseInt throw.
         */
        private String num1;
        private String num2;
        private String num3;
        /**
         * Four monthly values are kept as separate fields, not a list; adding a fifth month means
         * a new field plus its getter and setter.
         */
        private String month1;
        private String month2;
        private String month3;
        private String month4;
        /**
         * avg is delivered as text and is not computed here from month1 to month4, so it is shown
         * as received.
         */
        private String avg;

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

        public String getNum1() {
            return num1;
        }

        public void setNum1(String num1) {
            this.num1 = num1;
        }

        public String getNum2() {
            return num2;
        }

        public void setNum2(String num2) {
            this.num2 = num2;
        }

        public String getNum3() {
            return num3;
        }

        public void setNum3(String num3) {
            this.num3 = num3;
        }

        public String getMonth1() {
            return month1;
        }

        public void setMonth1(String month1) {
            this.month1 = month1;
        }

        public String getMonth2() {
            return month2;
        }

        public void setMonth2(String month2) {
            this.month2 = month2;
        }

        public String getMonth3() {
            return month3;
        }

        public void setMonth3(String month3) {
            this.month3 = month3;
        }

        public String getMonth4() {
            return month4;
        }

        public void setMonth4(String month4) {
            this.month4 = month4;
        }

        public String getAvg() {
            return avg;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }
    }
}
