/*
 * Models a reply envelope (an int, a string, an int timestamp and a DataBean) whose DataBean
 * carries a list of ListBean rows. Each row has six string fields: a goods name, a barcode, a
 * goods code, two user names and a clear date. Reading a row goes getData(), then getList(), then
 * an index, and every link starts null until its setter runs.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getClearLog (GET /api/v1/expiration/clearLogs).
 */
public class ClearLogListModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Defaults to null, so an envelope whose data was never set gives a null DataBean rather than
     * an empty one.
     */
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Each String field defaults to null, so a row missing a value returns null from its
             * getter, not an empty string.
             */
            private String goodsName;
            private String barcode;
            private String goodsCode;
            private String createUser;
            private String clearUser;
            /**
             * The date stays a raw string with no parsing or format check here, so callers must
             * parse it themselves before comparing dates.
             */
            private String clearDate;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public String getClearUser() {
                return clearUser;
            }

            public void setClearUser(String clearUser) {
                this.clearUser = clearUser;
            }

            public String getClearDate() {
                return clearDate;
            }

            public void setClearDate(String clearDate) {
                this.clearDate = clearDate;
            }
        }
    }
}
