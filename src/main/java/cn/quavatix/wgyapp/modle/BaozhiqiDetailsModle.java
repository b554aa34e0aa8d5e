/*
 * Holds a reply whose data is a single record of four String fields rather than a list. getData is
 * null until set, so a reply with no record must be checked before reading goodsName or the
 * others.
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.getGoodsInfos (GET /api/v1/expiration/goodsInfo).
 */
public class BaozhiqiDetailsModle {

    private int ec;
    private String em;
    /**
     * Stored as an int, so values past 2147483647 cannot be held.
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

        private String goodsName;
        private String goodsCode;
        private String goodsSpec;
        /**
         * expiration is text, not a date or a number, so comparing two values as Strings orders
         * them character by character: "9" sorts after "10".
         */
        private String expiration;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }
}
