package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.commitGoodsDiff (POST /api/v1/electronic/takeGoods),
 * ApiService.commitGoodsDiffPut (PUT /api/v1/electronic/documentDiff) and
 * ApiService.commitOrderElec (POST /api/v1/electronic/takeGoodsBatch).
 * data.status is the new status of the row that was sent.
 */
public class DiffGoodsCommitModle {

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

        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
