/*
 * Holds the per-month work log count reply: three top-level values and a data object with one
 * ListBean per entry. Each entry carries workcode, lastname and avatar as strings and the
 * submitted and notsubmit counts as ints. Accessors only read and write fields; no totals are
 * derived here.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.sumLogMonth (GET /api/v1/worked/countByMonth).
 */
public class SumLogMonthModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Null until setData is called, so callers reaching into data must check it first.
     */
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

            private String workcode;
            private String lastname;
            private String avatar;
            /**
             * Counts are plain ints that default to 0 when never set, so a missing count and a
             * real zero read the same; any sum, such as submitted 3 plus notsubmit 2 giving 5, is
             * left to the caller.
             */
            private int submitted;
            private int notsubmit;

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

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getSubmitted() {
                return submitted;
            }

            public void setSubmitted(int submitted) {
                this.submitted = submitted;
            }

            public int getNotsubmit() {
                return notsubmit;
            }

            public void setNotsubmit(int notsubmit) {
                this.notsubmit = notsubmit;
            }
        }
    }
}
