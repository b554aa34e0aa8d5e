/*
 * Wraps a reply whose DataBean lists people as ListBean records holding a work code, last name,
 * department and job title, all strings. The holders do no lookup or validation; getList returns
 * the stored list reference, null until setList is called.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getPingyiNameList (GET /api/v1/democracy/getUsers).
 */
public class PingyiNameListModle {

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
             * The work code is a String, so leading zeros survive and comparisons must use equals
             * rather than ==.
             */
            private String objWorkcode;
            /**
             * Only lastname is carried; no other name part is held, so any label for a person is
             * built from this field alone.
             */
            private String lastname;
            /**
             * Department and job title are free text here, with no link to any code list.
             */
            private String department;
            private String jobtitle;

            public String getObjWorkcode() {
                return objWorkcode;
            }

            public void setObjWorkcode(String objWorkcode) {
                this.objWorkcode = objWorkcode;
            }

            public String getLastname() {
                return lastname;
            }

            public void setLastname(String lastname) {
                this.lastname = lastname;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getJobtitle() {
                return jobtitle;
            }

            public void setJobtitle(String jobtitle) {
                this.jobtitle = jobtitle;
            }
        }
    }
}
