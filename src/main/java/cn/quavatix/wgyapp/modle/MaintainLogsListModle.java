/*
 * Holds the maintenance-log reply: a four-field envelope wrapping a DataBean whose list holds one
 * LogsBean per entry. Each entry carries text fields plus its own list of thumbnail strings, so
 * there are two levels of lists to walk. All members are plain getters and setters with no checks.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getMaintainLogsList (GET /api/v1/maintain/logs).
 */
public class MaintainLogsListModle {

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

        private List<LogsBean> list;

        public List<LogsBean> getList() {
            return list;
        }

        public void setList(List<LogsBean> list) {
            this.list = list;
        }

        /**
         * Entries use the name LogsBean rather than ListBean, so code written against the ListBean
         * classes of the other replies does not fit this list.
         */
        public static class LogsBean {

            /**
             * handleDate is kept as the received string; nothing here parses or sorts it.
             */
            private String handleDate;
            private String project;
            private String comment;
            private String handleBy;
            /**
             * Each entry's thumbpic list is separate from the outer list and can be null or empty
             * on its own, so code that renders entries must check it for each one.
             */
            private List<String> thumbpic;

            public String getHandleDate() {
                return handleDate;
            }

            public void setHandleDate(String handleDate) {
                this.handleDate = handleDate;
            }

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getHandleBy() {
                return handleBy;
            }

            public void setHandleBy(String handleBy) {
                this.handleBy = handleBy;
            }

            public List<String> getThumbpic() {
                return thumbpic;
            }

            public void setThumbpic(List<String> thumbpic) {
                this.thumbpic = thumbpic;
            }
        }
    }
}
