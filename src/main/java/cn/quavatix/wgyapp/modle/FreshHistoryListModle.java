/*
 * Holds one parsed reply listing past records, each a flat ListBean with an int orderId, text
 * fields for bill, department, enquiry and class, and an int status. The DataBean wraps only the
 * list; no total travels with it, so a count has to come from list.size().
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getFreshListLog (GET /api/v1/freshOrder/order).
 */
public class FreshHistoryListModle {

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
         * Null until set; an empty list and a null list are distinct states for callers.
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
             * An int, so an absent value reads as 0 and cannot be told apart from a real 0.
             */
            private int orderId;
            private String billNumber;
            private String deptCode;
            private String enquiryBy;
            /**
             * The time comes as text; sorting or date math needs parsing by the caller, and string
             * order matches time order only when every value uses the same fixed-width format.
             */
            private String enquiryTime;
            private String className;
            /**
             * A bare int with no named constants here, so its meanings live in the code that reads
             * it; unset reads as 0.
             */
            private int status;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getBillNumber() {
                return billNumber;
            }

            public void setBillNumber(String billNumber) {
                this.billNumber = billNumber;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getEnquiryBy() {
                return enquiryBy;
            }

            public void setEnquiryBy(String enquiryBy) {
                this.enquiryBy = enquiryBy;
            }

            public String getEnquiryTime() {
                return enquiryTime;
            }

            public void setEnquiryTime(String enquiryTime) {
                this.enquiryTime = enquiryTime;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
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
