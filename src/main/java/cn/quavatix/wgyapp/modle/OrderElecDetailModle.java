/*
 * Holds the document-detail reply for electronic documents: a four-field envelope wrapping a
 * DataBean whose list holds one ListBean per goods line. Each line carries its order number, an
 * int detail id, goods identifiers, pack rate, unit, planned and actual quantities, and two int
 * values. All members are plain accessors with no conversion, so the quantities arrive and leave
 * as text.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getOrderElectroDetail (GET /api/v1/electronic/documentDetail).
 */
public class OrderElecDetailModle {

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
         * The list is returned by reference, so edits through getList() change the list this
         * DataBean holds.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String orderNo;
            /**
             * detailId is the only int key on a line, and this class does not check it for
             * uniqueness across the list.
             */
            private int detailId;
            private String classNo;
            private String barcode;
            private String goodsName;
            /**
             * packRate, planNum and actualNum are strings, so a caller that compares or adds them
             * must parse them first, and a null or non-numeric value fails at that parse, not
             * here. Example: planNum "12" and actualNum "10" compare as numbers only after parsing
             * to 12 and 10.
             */
            private String packRate;
            private String unit;
            private String planNum;
            private String actualNum;
            /**
             * canHandle and status are ints that read 0 until set, and no allowed values are
             * checked in this class.
             */
            private int canHandle;
            private int status;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getDetailId() {
                return detailId;
            }

            public void setDetailId(int detailId) {
                this.detailId = detailId;
            }

            public String getClassNo() {
                return classNo;
            }

            public void setClassNo(String classNo) {
                this.classNo = classNo;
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

            public String getPackRate() {
                return packRate;
            }

            public void setPackRate(String packRate) {
                this.packRate = packRate;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getPlanNum() {
                return planNum;
            }

            public void setPlanNum(String planNum) {
                this.planNum = planNum;
            }

            public String getActualNum() {
                return actualNum;
            }

            public void setActualNum(String actualNum) {
                this.actualNum = actualNum;
            }

            public int getCanHandle() {
                return canHandle;
            }

            public void setCanHandle(int canHandle) {
                this.canHandle = canHandle;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
