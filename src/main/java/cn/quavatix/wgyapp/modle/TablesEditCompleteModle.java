/*
 * Holds the reply to finishing a shelf-info diff: three top-level values plus a data object with
 * handleBy and handleAt strings. Accessors only read and write fields.
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.tableEditComplete (POST /api/v1/shelveInfos/diffFinish).
 */
public class TablesEditCompleteModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Null until setData runs.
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

        private String handleBy;
        /**
         * Kept as a String with no date parsing here, so any format check or conversion falls to
         * the caller; null when absent.
         */
        private String handleAt;

        public String getHandleBy() {
            return handleBy;
        }

        public void setHandleBy(String handleBy) {
            this.handleBy = handleBy;
        }

        public String getHandleAt() {
            return handleAt;
        }

        public void setHandleAt(String handleAt) {
            this.handleAt = handleAt;
        }
    }
}
