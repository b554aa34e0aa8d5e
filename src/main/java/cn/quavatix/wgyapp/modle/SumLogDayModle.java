/*
 * Holds the per-day work log count reply: three top-level values plus a data object that splits
 * WorkLogBean entries into two lists, submitted and notsubmit. Accessors hold no logic, so unset
 * lists read null.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.bean.WorkLogBean;

import java.util.List;

/**
 * Reply of ApiService.sumLogDay (GET /api/v1/worked/countByDay).
 */
public class SumLogDayModle {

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
         * The two lists are separate references, set independently; nothing here keeps them
         * disjoint or non-null, so a caller reading both must handle null for either.
         */
        private List<WorkLogBean> submitted;
        private List<WorkLogBean> notsubmit;

        public List<WorkLogBean> getSubmitted() {
            return submitted;
        }

        public void setSubmitted(List<WorkLogBean> submitted) {
            this.submitted = submitted;
        }

        public List<WorkLogBean> getNotsubmit() {
            return notsubmit;
        }

        public void setNotsubmit(List<WorkLogBean> notsubmit) {
            this.notsubmit = notsubmit;
        }
    }
}
