/*
 * Holds one parsed reply as a tree of plain beans: the outer object carries the reply fields and a
 * DataBean, the DataBean carries a list of ListBean items and a total, and each item carries its
 * own list of FieldsBean title/value pairs. Nothing is computed or checked; each getter returns
 * the stored reference and each setter replaces it, so a list read from here is the same object
 * the model keeps and edits to it show through.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getFreshGoodsForClass (GET /api/v1/freshOrder/goodsList).
 */
public class FreshAllModle {

    private int ec;
    private String em;
    /**
     * Held as an int, so it carries values only up to 2147483647, and when never set it reads as
     * 0.
     */
    private int timestamp;
    /**
     * Null until set; check it before reaching into the list.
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

        private List<ListBean> list;
        /**
         * The total is text, not a number, and nothing here ties it to list.size(); comparing it
         * needs parsing first, which throws NumberFormatException on text that is not a number.
         */
        private String total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class ListBean {

            private String barcode;
            private String adviceNum;
            private String enquiryNum;
            /**
             * Each item keeps its extra data as an ordered list of title/value pairs rather than
             * fixed fields, so a new pair needs no change to this class.
             */
            private List<FieldsBean> fields;

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getAdviceNum() {
                return adviceNum;
            }

            public void setAdviceNum(String adviceNum) {
                this.adviceNum = adviceNum;
            }

            public String getEnquiryNum() {
                return enquiryNum;
            }

            public void setEnquiryNum(String enquiryNum) {
                this.enquiryNum = enquiryNum;
            }

            public List<FieldsBean> getFields() {
                return fields;
            }

            public void setFields(List<FieldsBean> fields) {
                this.fields = fields;
            }

            /**
             * One title with its value, both as text; their order is the order of the list that
             * holds them.
             */
            public static class FieldsBean {

                private String title;
                private String value;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
