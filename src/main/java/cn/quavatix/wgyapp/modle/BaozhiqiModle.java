/*
 * Holds a reply whose data wraps a list of rows mixing int fields (logId, num, level) with String
 * fields. The int fields read 0 when never set, so 0 cannot be told apart from an absent value,
 * while the String fields read null; data and list are also null until set.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getBaozhiqiLog (GET /api/v1/expiration/getList).
 */
public class BaozhiqiModle {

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
         * Returned by reference from getList, so in-place changes by a caller alter this bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * An int, not text, so it can be passed straight to calls that take an int; a row
             * never given one reads 0.
             */
            private int logId;
            private String barcode;
            private String goodsName;
            private String goodsCode;
            private String goodsSpec;
            /**
             * producedDate and expiration are plain text and nothing here parses them, so
             * comparing them as Strings orders them by characters, not by time.
             */
            private String producedDate;
            private String expiration;
            /**
             * num is an int but remain is a String, so using them together in arithmetic needs
             * remain parsed first; Integer.parseInt throws on null or non-numeric text.
             */
            private int num;
            private String remain;
            private String createUser;
            /**
             * Stored as an int with default 0; no range is enforced here, so any int the setter
             * gets is kept.
             */
            private int level;

            public int getLogId() {
                return logId;
            }

            public void setLogId(int logId) {
                this.logId = logId;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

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

            public String getProducedDate() {
                return producedDate;
            }

            public void setProducedDate(String producedDate) {
                this.producedDate = producedDate;
            }

            public String getExpiration() {
                return expiration;
            }

            public void setExpiration(String expiration) {
                this.expiration = expiration;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getRemain() {
                return remain;
            }

            public void setRemain(String remain) {
                this.remain = remain;
            }

            public String getCreateUser() {
                return createUser;
            }

            public void setCreateUser(String createUser) {
                this.createUser = createUser;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
