/*
 * Holds a response whose data section lists records made entirely of strings: a shelve number, an
 * occupier name, a createTable value, a first name and a status. A caller walks getData(),
 * getList() and an index, and the list is kept by reference in the order it was set.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.List;

public class RespondInventoryProgressEntity {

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
         * null until set, so callers check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every field here is a String, including status, so no value is parsed or limited to a
         * set of choices, and a status arrives and leaves as plain text.
         */
        public static class ListBean {

            private String shelveNo;
            private String occupierName;
            /**
             * createTable is kept as text like the other fields and is not converted to a date or
             * a number here.
             */
            private String createTable;
            private String firstName;
            private String status;

            public String getShelveNo() {
                return shelveNo;
            }

            public void setShelveNo(String shelveNo) {
                this.shelveNo = shelveNo;
            }

            public String getOccupierName() {
                return occupierName;
            }

            public void setOccupierName(String occupierName) {
                this.occupierName = occupierName;
            }

            public String getCreateTable() {
                return createTable;
            }

            public void setCreateTable(String createTable) {
                this.createTable = createTable;
            }

            public String getFirstName() {
                return firstName;
            }

            public void setFirstName(String firstName) {
                this.firstName = firstName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
