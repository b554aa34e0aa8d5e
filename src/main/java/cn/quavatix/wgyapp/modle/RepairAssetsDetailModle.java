/*
 * Wraps a reply whose DataBean carries two String fields, zcmc and ggxh. Unlike the list replies,
 * data here is a single object, so getData().getZcmc() reads the value directly with no index.
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.gettRepairAssets (GET /api/v1/workorder/assetsInfo).
 */
public class RepairAssetsDetailModle {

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
         * Both fields stay null until set; a caller should check getData() for null before reading
         * them.
         */
        private String zcmc;
        private String ggxh;

        public String getZcmc() {
            return zcmc;
        }

        public void setZcmc(String zcmc) {
            this.zcmc = zcmc;
        }

        public String getGgxh() {
            return ggxh;
        }

        public void setGgxh(String ggxh) {
            this.ggxh = ggxh;
        }
    }
}
