/*
 * Models a reply envelope whose DataBean holds an int isOpen, two strings and a list of ListBean
 * groups. Each group pairs a month string with a list of string log entries. All members are plain
 * fields with accessors and no logic.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getEatList (GET /api/v1/dine/dineLogs).
 * applyStatus is "apply" while signed up; isOpen 0 means sign-up is closed.
 */
public class EatListModle {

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
        /**
         * Primitive int, so when never set it reads 0, the same value the class comment gives for
         * closed sign-up.
         */
        private int isOpen;
        /**
         * Compared as a string; nothing here limits it to known values, and it is null until set.
         */
        private String applyStatus;
        private String statusTitle;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getStatusTitle() {
            return statusTitle;
        }

        public void setStatusTitle(String statusTitle) {
            this.statusTitle = statusTitle;
        }

        public static class ListBean {

            private String month;
            /**
             * Logs are kept as raw strings inside each month group, and the list is returned by
             * reference, not copied.
             */
            private List<String> logs;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public List<String> getLogs() {
                return logs;
            }

            public void setLogs(List<String> logs) {
                this.logs = logs;
            }
        }
    }
}
