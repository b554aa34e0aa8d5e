/*
 * Holds the apply-logs reply for inspections: a four-field envelope wrapping a DataBean whose list
 * holds DisposeLogBean entries from the bean package instead of a nested class.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.bean.DisposeLogBean;

import java.util.List;

/**
 * Reply of ApiService.getPatrolDetails (GET /api/v1/inspect/getApplyLogs).
 */
public class PatrolDetailsModle {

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
         * The list is returned and replaced by reference and is null until set, so callers must
         * check it before iterating.
         */
        private List<DisposeLogBean> list;

        public List<DisposeLogBean> getList() {
            return list;
        }

        public void setList(List<DisposeLogBean> list) {
            this.list = list;
        }
    }
}
