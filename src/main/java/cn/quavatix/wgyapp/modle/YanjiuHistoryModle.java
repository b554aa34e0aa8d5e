/*
 * Holds the reply of the tobaccoAlcohol request: three top-level values plus a data object whose
 * list has one ListBean per record. Each record pairs an int logId with Strings for deptName,
 * deptCode, barcode, num, boxNumber, boughtDate, money, customerName and customerMobile. Accessors
 * only read and write fields, with no parsing.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getYanjiuList (GET /api/v1/customers/tobaccoAlcohol).
 */
public class YanjiuHistoryModle {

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
         * getList returns this same object; it is null when never set.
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
             * An int defaulting to 0 when never set, and the only numeric field in the record.
             */
            private int logId;
            private String deptName;
            /**
             * deptName and deptCode are set independently, so nothing here ties a code to its
             * name.
             */
            private String deptCode;
            private String barcode;
            /**
             * num needs parsing before arithmetic, e.g. Integer.parseInt("3") gives 3; null or
             * non-numeric text makes that parse throw.
             */
            private String num;
            private String boxNumber;
            /**
             * boughtDate is text with no date parsing or format check here.
             */
            private String boughtDate;
            /**
             * money is kept as text, so a value such as "12.50" keeps its exact digits until the
             * caller parses it.
             */
            private String money;
            /**
             * customerName and customerMobile may be null; nothing here validates or formats the
             * mobile value.
             */
            private String customerName;
            private String customerMobile;

            public int getLogId() {
                return logId;
            }

            public void setLogId(int logId) {
                this.logId = logId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getBoxNumber() {
                return boxNumber;
            }

            public void setBoxNumber(String boxNumber) {
                this.boxNumber = boxNumber;
            }

            public String getBoughtDate() {
                return boughtDate;
            }

            public void setBoughtDate(String boughtDate) {
                this.boughtDate = boughtDate;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerMobile() {
                return customerMobile;
            }

            public void setCustomerMobile(String customerMobile) {
                this.customerMobile = customerMobile;
            }
        }
    }
}
