/*
 * Holds the check-goods reply for the milk-powder section: a four-field envelope wrapping a
 * DataBean whose list holds one ListBean per order row. Each row identifies its order by both an
 * int id and a string number, then adds goods, department, purchase time and three integer values.
 * All members are plain accessors, so rows mirror the reply field for field.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getJicunListForMilk (GET /api/v1/milkPowder/checkGoods).
 */
public class MilkJicunListModle {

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
             * orderId and orderNo are stored separately and never derived from each other here, so
             * a caller that needs both must read both.
             */
            private int orderId;
            private String orderNo;
            private String deptCode;
            private String goodsName;
            private String barcode;
            /**
             * buyTime is kept as the received string with no date parsing.
             */
            private String buyTime;
            /**
             * checkNum, getNum and ourStore are unvalidated ints that read 0 until set; any
             * arithmetic on them, such as checkNum minus getNum, happens in the caller.
             */
            private int checkNum;
            private int getNum;
            private int ourStore;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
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

            public String getBuyTime() {
                return buyTime;
            }

            public void setBuyTime(String buyTime) {
                this.buyTime = buyTime;
            }

            public int getCheckNum() {
                return checkNum;
            }

            public void setCheckNum(int checkNum) {
                this.checkNum = checkNum;
            }

            public int getGetNum() {
                return getNum;
            }

            public void setGetNum(int getNum) {
                this.getNum = getNum;
            }

            public int getOurStore() {
                return ourStore;
            }

            public void setOurStore(int ourStore) {
                this.ourStore = ourStore;
            }
        }
    }
}
