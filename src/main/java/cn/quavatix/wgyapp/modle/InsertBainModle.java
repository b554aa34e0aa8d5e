/*
 * Holds the box-list reply as a four-field envelope wrapping a DataBean, whose list carries one
 * ListBean per box. Each getter returns its field as stored and each setter overwrites it, with no
 * validation, conversion or copying between levels. Callers walk getData(), then getList(), then
 * each entry, and must check each step for null, since nothing here creates a DataBean or list on
 * its own.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getBoxList (GET /api/v1/outOrder/boxList).
 */
public class InsertBainModle {

    private int ec;
    private String em;
    /**
     * Held as a 32-bit int, so it can carry values only up to 2147483647.
     */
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
         * Returned by reference: a caller that edits the list from getList() edits the one this
         * DataBean holds.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String boxNumber;
            /**
             * status and flag are plain ints that read 0 until set; no allowed values are checked
             * or enforced here.
             */
            private int status;
            private int flag;
            /**
             * The create and upload times stay strings exactly as received; no date parsing or
             * ordering happens in this class.
             */
            private String createTime;
            private String createBy;
            private String uploadTime;
            private String uploadBy;

            public String getBoxNumber() {
                return boxNumber;
            }

            public void setBoxNumber(String boxNumber) {
                this.boxNumber = boxNumber;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getUploadTime() {
                return uploadTime;
            }

            public void setUploadTime(String uploadTime) {
                this.uploadTime = uploadTime;
            }

            public String getUploadBy() {
                return uploadBy;
            }

            public void setUploadBy(String uploadBy) {
                this.uploadBy = uploadBy;
            }
        }
    }
}
