/*
 * Holds the reply giving where goods sit on shelves: three top-level values plus a data object
 * whose list has one ListBean per position. Each entry is all Strings: shelveNo, rowNo and colNo
 * for the position, goodsCode, three quantities num1 to num3 and lastUpdateBy. Accessors only read
 * and write fields.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.tablesGetGoodsInfos (GET /api/v1/shelveInfos/goodsSite).
 */
public class TablesGoodsListModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Null until setData runs.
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
         * getList returns this very list, so a caller's add or remove changes the holder; null
         * when never set.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String shelveNo;
            /**
             * Row and column are Strings; comparing them as text puts "10" before "2", so parse
             * them before any numeric ordering or grid indexing.
             */
            private String rowNo;
            private String colNo;
            private String goodsCode;
            /**
             * Quantities need parsing before use, e.g. Integer.parseInt("7") gives 7; null or
             * non-numeric text makes the parse throw.
             */
            private String num1;
            private String num2;
            private String num3;
            /**
             * lastUpdateBy is plain text with no check for null or empty.
             */
            private String lastUpdateBy;

            public String getShelveNo() {
                return shelveNo;
            }

            public void setShelveNo(String shelveNo) {
                this.shelveNo = shelveNo;
            }

            public String getRowNo() {
                return rowNo;
            }

            public void setRowNo(String rowNo) {
                this.rowNo = rowNo;
            }

            public String getColNo() {
                return colNo;
            }

            public void setColNo(String colNo) {
                this.colNo = colNo;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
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

            public String getLastUpdateBy() {
                return lastUpdateBy;
            }

            public void setLastUpdateBy(String lastUpdateBy) {
                this.lastUpdateBy = lastUpdateBy;
            }
        }
    }
}
