/*
 * Holds the reply listing work logs: three top-level values plus a data object whose list has one
 * ListBean per log. Each entry pairs an int logId with Strings workcode, lastname, avatar,
 * createTime, logDate, today and tomorrow. Accessors only read and write fields.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getWorkLogList (GET /api/v1/worked/list).
 */
public class WorkLogModle {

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
         * getList returns this same object; it is null when never set, so check before iterating.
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
             * An int defaulting to 0, so an entry whose id was never set reads 0 rather than
             * failing.
             */
            private int logId;
            private String workcode;
            private String lastname;
            /**
             * avatar is kept as a String and is not loaded or checked here.
             */
            private String avatar;
            /**
             * createTime and logDate are separate Strings with no parsing here; sorting by them as
             * text follows time order only when all values share one fixed-width format.
             */
            private String createTime;
            private String logDate;
            /**
             * today and tomorrow are free text that may be null; nothing here trims or replaces
             * them.
             */
            private String today;
            private String tomorrow;

            public int getLogId() {
                return logId;
            }

            public void setLogId(int logId) {
                this.logId = logId;
            }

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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLogDate() {
                return logDate;
            }

            public void setLogDate(String logDate) {
                this.logDate = logDate;
            }

            public String getToday() {
                return today;
            }

            public void setToday(String today) {
                this.today = today;
            }

            public String getTomorrow() {
                return tomorrow;
            }

            public void setTomorrow(String tomorrow) {
                this.tomorrow = tomorrow;
            }
        }
    }
}
