/*
 * Holds a reply whose data wraps a list of rows, each with one int id and sixteen String fields.
 * Only auditId is numeric and reads 0 when never set; every other field reads null, and data and
 * list stay null until their setters run, so a reader checks each level before looping.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.examCardfaceList (GET /api/v1/shelveInfos/audit).
 */
public class CardfaceExamModle {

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
         * getList returns this same list object, so sorting or removing rows through it changes
         * the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The only int in the row; an id of 0 can mean either a real 0 or a row whose id was
             * never set.
             */
            private int auditId;
            /**
             * shelveNo, rowNo and colNo are text, so ordering rows by them as Strings puts "10"
             * before "9"; parse them first for numeric order.
             */
            private String shelveNo;
            private String rowNo;
            private String colNo;
            /**
             * oldNum1, num1, oldNum2 and num2 are all Strings, so working out a difference needs
             * both sides parsed: Integer.parseInt("8") - Integer.parseInt("5") gives 3, while the
             * Strings alone only tell equal or not through equals.
             */
            private String oldNum1;
            private String num1;
            private String oldNum2;
            private String num2;
            private String barcode;
            private String goodsName;
            /**
             * applyAt, auditTime and handleTime are kept as text and never parsed here; applyBy,
             * auditBy and handleBy likewise hold whatever String was set.
             */
            private String applyBy;
            private String applyAt;
            private String auditBy;
            private String auditTime;
            private String handleBy;
            private String handleTime;
            /**
             * A String, so test it with equals rather than ==, which compares references; it reads
             * null on a row where it was never set, and calling equals on that null throws
             * NullPointerException, so put the constant on the left.
             */
            private String auditStatus;

            public int getAuditId() {
                return auditId;
            }

            public void setAuditId(int auditId) {
                this.auditId = auditId;
            }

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

            public String getOldNum1() {
                return oldNum1;
            }

            public void setOldNum1(String oldNum1) {
                this.oldNum1 = oldNum1;
            }

            public String getNum1() {
                return num1;
            }

            public void setNum1(String num1) {
                this.num1 = num1;
            }

            public String getOldNum2() {
                return oldNum2;
            }

            public void setOldNum2(String oldNum2) {
                this.oldNum2 = oldNum2;
            }

            public String getNum2() {
                return num2;
            }

            public void setNum2(String num2) {
                this.num2 = num2;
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

            public String getApplyBy() {
                return applyBy;
            }

            public void setApplyBy(String applyBy) {
                this.applyBy = applyBy;
            }

            public String getApplyAt() {
                return applyAt;
            }

            public void setApplyAt(String applyAt) {
                this.applyAt = applyAt;
            }

            public String getAuditBy() {
                return auditBy;
            }

            public void setAuditBy(String auditBy) {
                this.auditBy = auditBy;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public void setAuditTime(String auditTime) {
                this.auditTime = auditTime;
            }

            public String getHandleBy() {
                return handleBy;
            }

            public void setHandleBy(String handleBy) {
                this.handleBy = handleBy;
            }

            public String getHandleTime() {
                return handleTime;
            }

            public void setHandleTime(String handleTime) {
                this.handleTime = handleTime;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }
        }
    }
}
