/*
 * Lists summary rows in its DataBean as ListBean records: work order number, dept code, title,
 * creation time and handler as strings, plus int level, type and status. Rows keep the order of
 * the list given to setList; nothing sorts or filters them here.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getRepairOrderList (GET /api/v1/workorder/list).
 */
public class RepairOrderListModle {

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
         * Null until setList; the getter returns the same reference, not a copy.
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
             * Held as a String, so leading zeros or letters are kept intact and comparisons must
             * use equals.
             */
            private String workorderNo;
            private String deptCode;
            private String title;
            /**
             * Stays a string; sorting rows by it as text matches time order only when every value
             * uses the same fixed-width format.
             */
            private String createAt;
            /**
             * Free text that is null until set.
             */
            private String handleBy;
            /**
             * Level, type and status are bare int codes with no range check, and each reads 0
             * until set, the same as an explicit 0.
             */
            private int level;
            private int type;
            private int status;

            public String getWorkorderNo() {
                return workorderNo;
            }

            public void setWorkorderNo(String workorderNo) {
                this.workorderNo = workorderNo;
            }

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateAt() {
                return createAt;
            }

            public void setCreateAt(String createAt) {
                this.createAt = createAt;
            }

            public String getHandleBy() {
                return handleBy;
            }

            public void setHandleBy(String handleBy) {
                this.handleBy = handleBy;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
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
