/*
 * Holds the electronic-documents reply: a four-field envelope wrapping a DataBean whose list holds
 * one ListBean per document, each with an order number, an outDepart string and planned and actual
 * quantities. All members only store and return fields.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getOrderElectroList (GET /api/v1/electronic/documents).
 */
public class OrderElectroModle {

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
             * orderNo is a string, and no uniqueness across the list is checked here.
             */
            private String orderNo;
            private String outDepart;
            /**
             * planNum and actualNum are kept as strings, so any comparison, such as checking
             * actual against planned, needs parsing in the caller; "5" and "05" are different
             * strings but the same number once parsed.
             */
            private String planNum;
            private String actualNum;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOutDepart() {
                return outDepart;
            }

            public void setOutDepart(String outDepart) {
                this.outDepart = outDepart;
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
        }
    }
}
