/*
 * Lists people in its DataBean as workcode and lastname string pairs, with plain getters and
 * setters and no checks.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getRepairPersonList (GET /api/v1/workorder/staffList).
 */
public class RepairPersonModle {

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
         * Null until setList; getList returns this same list, so changes made through it show
         * here.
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
             * A String, so leading zeros survive and matching must use equals; duplicates in the
             * list are not removed.
             */
            private String workcode;
            /**
             * Only a last name is held, so two entries with the same lastname differ only by
             * workcode.
             */
            private String lastname;

            public String getWorkcode() {
                return workcode;
            }

            public void setWorkcode(String workcode) {
                this.workcode = workcode;
            }

            public String getLastname() {
                return lastname;
            }

            public void setLastname(String lastname) {
                this.lastname = lastname;
            }
        }
    }
}
