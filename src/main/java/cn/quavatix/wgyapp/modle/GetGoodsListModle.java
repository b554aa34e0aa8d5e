/*
 * Holds one parsed reply whose DataBean lists goods rows, each with an int mainId, name, barcode,
 * a text status and an int flag. The flag is plain mutable state on each row with nothing here
 * keeping it unique, so code that marks one row as selected must itself clear the flag on the
 * others.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getUniformPriceGoodsList (GET /api/v1/uniformPrice/goodsList).
 * status "0" marks an item not yet submitted; flag 1 marks the selected row (set on the client).
 */
public class GetGoodsListModle {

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

        public static class ListBean {

            /**
             * An int key, so a row with no value reads as 0.
             */
            private int mainId;
            private String goodsName;
            private String barcode;
            /**
             * A String, so the not-submitted check has to use "0".equals(status); == compares
             * references, and a null status makes status.equals("0") throw NullPointerException.
             */
            private String status;
            /**
             * Starts at 0 on every new row, so rows begin unselected until client code sets 1.
             */
            private int flag;

            public int getMainId() {
                return mainId;
            }

            public void setMainId(int mainId) {
                this.mainId = mainId;
            }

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

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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
