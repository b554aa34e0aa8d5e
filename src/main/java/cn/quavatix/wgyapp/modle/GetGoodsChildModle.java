/*
 * A parsed reply: a DataBean with a list of goods items and a single sales string for the whole
 * reply. Each item keeps its quantities (ratio, recommend, stockQty, middlePack, enquiryNum) as
 * text beside two ints, state and flag. Every getter returns the stored reference and every setter
 * overwrites it, so an item edited in place changes what later reads of the list see.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getUniformPriceGoodsListChild (GET /api/v1/uniformPrice/childItems).
 */
public class GetGoodsChildModle {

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
        /**
         * One value for the reply, not per item, and held as text.
         */
        private String sales;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        /**
         * Each item is flat; an unset String field reads as null and an unset int as 0.
         */
        public static class ListBean {

            private String goodsName;
            private String barcode;
            /**
             * These quantity fields are Strings, so adding or comparing them needs parsing first;
             * for example "2" + "3" concatenates to "23" rather than summing to 5.
             */
            private String ratio;
            private String recommend;
            private String stockQty;
            private String middlePack;
            private String enquiryNum;
            /**
             * Both ints default to 0 when unset; unlike GetGoodsListModle.ListBean, whose status
             * is a String, this state is numeric and compares with ==.
             */
            private int state;
            private int flag;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getRatio() {
                return ratio;
            }

            public void setRatio(String ratio) {
                this.ratio = ratio;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getStockQty() {
                return stockQty;
            }

            public void setStockQty(String stockQty) {
                this.stockQty = stockQty;
            }

            public String getMiddlePack() {
                return middlePack;
            }

            public void setMiddlePack(String middlePack) {
                this.middlePack = middlePack;
            }

            public String getEnquiryNum() {
                return enquiryNum;
            }

            public void setEnquiryNum(String enquiryNum) {
                this.enquiryNum = enquiryNum;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }
        }
    }
}
