/*
 * Holds one parsed reply whose DataBean adds a start time, an end time and a comment to the same
 * string grid used by GetGoodsSumModle. The grid and the three strings are independent fields;
 * none is derived from another.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getUniformTable (GET /api/v1/uniformPrice/orderLogsTable).
 */
public class GetGoodsTablesModle {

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
         * Both bounds are text, so a range check needs parsing; nothing here ensures startTime
         * comes before endTime.
         */
        private String startTime;
        private String endTime;
        private String comment;
        /**
         * Same List<List<String>> grid as GetGoodsSumModle.DataBean.list, read by outer index then
         * inner index.
         */
        private List<List<String>> list;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<List<String>> getList() {
            return list;
        }

        public void setList(List<List<String>> list) {
            this.list = list;
        }
    }
}
