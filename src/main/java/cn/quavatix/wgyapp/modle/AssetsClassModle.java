/*
 * Holds a reply whose data wraps one list of rows, each made of ten String fields. The chain data,
 * list, row has no defaults: getData and getList return null until set, so a reader must check
 * both before iterating, and an empty list is a different case from a null one.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getAssetsClass (GET /api/v1/maintain/departAssets).
 * Detail rows carry the same asset fields as AssetsListModle.
 */
public class AssetsClassModle {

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
         * getList returns this very list, not a copy, so adding or removing rows through it
         * changes the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A separate type from AssetsListModle.DataBean.ListBean even with the same fields, so a
         * row of one cannot be passed where the other is expected, and a field added to one does
         * not appear in the other.
         */
        public static class ListBean {

            /**
             * Every field of the row is a String, so any value used as a number must be parsed
             * first, and Integer.parseInt throws on null or on non-numeric text.
             */
            private String zcmc;
            private String zcbm;
            private String sybm;
            private String yssl;
            private String pp;
            private String ggxh;
            private String jldw;
            private String zczt;
            private String gzrq;
            private String cfdd;

            public String getZcmc() {
                return zcmc;
            }

            public void setZcmc(String zcmc) {
                this.zcmc = zcmc;
            }

            public String getZcbm() {
                return zcbm;
            }

            public void setZcbm(String zcbm) {
                this.zcbm = zcbm;
            }

            public String getSybm() {
                return sybm;
            }

            public void setSybm(String sybm) {
                this.sybm = sybm;
            }

            public String getYssl() {
                return yssl;
            }

            public void setYssl(String yssl) {
                this.yssl = yssl;
            }

            public String getPp() {
                return pp;
            }

            public void setPp(String pp) {
                this.pp = pp;
            }

            public String getGgxh() {
                return ggxh;
            }

            public void setGgxh(String ggxh) {
                this.ggxh = ggxh;
            }

            public String getJldw() {
                return jldw;
            }

            public void setJldw(String jldw) {
                this.jldw = jldw;
            }

            public String getZczt() {
                return zczt;
            }

            public void setZczt(String zczt) {
                this.zczt = zczt;
            }

            public String getGzrq() {
                return gzrq;
            }

            public void setGzrq(String gzrq) {
                this.gzrq = gzrq;
            }

            public String getCfdd() {
                return cfdd;
            }

            public void setCfdd(String cfdd) {
                this.cfdd = cfdd;
            }
        }
    }
}
