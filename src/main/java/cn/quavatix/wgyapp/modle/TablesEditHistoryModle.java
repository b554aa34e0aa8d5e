/*
 * Holds the reply listing shelf-info diffs: three top-level values plus a data object whose list
 * has one ListBean per diff. Each entry pairs an int diffId with strings for className, shelveNo,
 * handleStatus, content, updateAt, updateBy and remark. Accessors only read and write fields.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getEditHistoryInfos (GET /api/v1/shelveInfos/diffList).
 */
public class TablesEditHistoryModle {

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
         * getList returns this same object; it is null when never set, so iterate only after a
         * check.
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
             * An int that reads 0 when never set, so 0 cannot be told apart from a missing id; it
             * is the only numeric field in the entry.
             */
            private int diffId;
            private String className;
            private String shelveNo;
            /**
             * handleStatus is a String, so matching a status must use equals; == compares
             * references and can fail for equal text.
             */
            private String handleStatus;
            private String content;
            /**
             * updateAt stays a String, so sorting entries by it compares text, which matches time
             * order only if every value shares one fixed-width format.
             */
            private String updateAt;
            private String updateBy;
            /**
             * remark and content may each be null; nothing here substitutes an empty string.
             */
            private String remark;

            public int getDiffId() {
                return diffId;
            }

            public void setDiffId(int diffId) {
                this.diffId = diffId;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getShelveNo() {
                return shelveNo;
            }

            public void setShelveNo(String shelveNo) {
                this.shelveNo = shelveNo;
            }

            public String getHandleStatus() {
                return handleStatus;
            }

            public void setHandleStatus(String handleStatus) {
                this.handleStatus = handleStatus;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUpdateAt() {
                return updateAt;
            }

            public void setUpdateAt(String updateAt) {
                this.updateAt = updateAt;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
