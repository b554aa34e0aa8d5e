/*
 * Holds a reply whose data wraps a list of rows pairing zcmc with total, both as text. data and
 * list stay null until set, so both need checks before use.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getAssetsHuizong (GET /api/v1/maintain/departAssetsGroup).
 */
public class AssetsHuizongModle {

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
         * Returned as is by getList, so edits to it change this bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String zcmc;
            /**
             * total is a String, not a number: summing rows means parsing each one, so "3" and "4"
             * give 7 only after Integer.parseInt, while plain + would join them into "34".
             */
            private String total;

            public String getZcmc() {
                return zcmc;
            }

            public void setZcmc(String zcmc) {
                this.zcmc = zcmc;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
