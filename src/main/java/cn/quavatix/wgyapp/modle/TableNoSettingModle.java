/*
 * Holds the reply listing shelf positions with no goods depth set: three top-level values plus a
 * data object carrying a total and a list of ListBean rows. Each row names a position by shelveNo,
 * rowNo and colNo, the goods on it by barcode, goodsCode and goodsName, and three quantities num1
 * to num3. Accessors only read and write fields, with no parsing or checks.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.goodsWidthNoSettingInfos (GET /api/v1/shelveInfos/noneGoodsDepths).
 */
public class TableNoSettingModle {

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

        /**
         * Set independently of list, so total need not equal list.size(); a total of 40 with a
         * list of 20 rows is accepted as is.
         */
        private int total;
        /**
         * getList returns this same object, so edits made through it change this holder.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String shelveNo;
            /**
             * Position parts are Strings, so ordering them compares text: "10" sorts before "9"
             * unless the caller parses them to numbers first.
             */
            private String rowNo;
            private String colNo;
            private String barcode;
            private String goodsCode;
            private String goodsName;
            /**
             * Quantities arrive as Strings and must be parsed before arithmetic, e.g.
             * Integer.parseInt("5") gives 5; a null or non-numeric value makes that parse throw.
             */
            private String num1;
            private String num2;
            private String num3;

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

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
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
        }
    }
}
