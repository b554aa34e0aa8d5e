/*
 * Holds one parsed reply listing log entries. Each ListBean is flat and all-text: bill number,
 * barcode, goods name, recommend and enquiryNum values, and who made the enquiry and when. Since
 * every field is a String, nothing here is checked or converted, and a field absent from the reply
 * simply stays null.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getUniformLog (GET /api/v1/uniformPrice/orderLogs).
 */
public class GetGoodsLogModle {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * No field is unique by construction; the same barcode or billNumber may appear in several
         * entries, and nothing here removes repeats.
         */
        public static class ListBean {

            private String billNumber;
            private String barcode;
            private String goodsName;
            /**
             * recommend and enquiryNum sit side by side as text; any difference between them is
             * computed after parsing, e.g. "12" and "10" give 2 once both are read as integers.
             */
            private String recommend;
            private String enquiryNum;
            /**
             * Text, not a date type; entries keep the list order as set, not an order by this
             * time.
             */
            private String enquiryTime;
            private String enquiryBy;

            public String getBillNumber() {
                return billNumber;
            }

            public void setBillNumber(String billNumber) {
                this.billNumber = billNumber;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getEnquiryNum() {
                return enquiryNum;
            }

            public void setEnquiryNum(String enquiryNum) {
                this.enquiryNum = enquiryNum;
            }

            public String getEnquiryTime() {
                return enquiryTime;
            }

            public void setEnquiryTime(String enquiryTime) {
                this.enquiryTime = enquiryTime;
            }

            public String getEnquiryBy() {
                return enquiryBy;
            }

            public void setEnquiryBy(String enquiryBy) {
                this.enquiryBy = enquiryBy;
            }
        }
    }
}
