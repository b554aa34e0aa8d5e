/*
 * Holds a response whose data section is a single record with a goods name, a goods code, a shelve
 * number and an int count, not a list. A caller reads getData() and then each field, and since
 * data is null until set, that first read needs a guard.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

public class RespondInventorySingleGoodsEntity {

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

        private String goodsName;
        private String goodsCode;
        private String shelveNo;
        /**
         * num defaults to 0 when unset, which looks the same as a real count of zero, so this
         * field alone cannot tell the two apart.
         */
        private int num;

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

        public String getShelveNo() {
            return shelveNo;
        }

        public void setShelveNo(String shelveNo) {
            this.shelveNo = shelveNo;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
