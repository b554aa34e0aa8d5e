/*
 * Holds a reply whose data wraps a list of rows of four String fields. data and list are null
 * until set, and getList returns the bean's own list, so changes made through it stay in the bean.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.cardFaceInputList (GET /api/v1/diyForm/list).
 */
public class CardFaceListModle {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * goods_code and goods_name keep the underscore, and their accessors follow them as
             * getGoods_code and getGoods_name, so callers must use those spellings rather than
             * camel case.
             */
            private String goods_code;
            private String goods_name;
            /**
             * num1 and num2 are text; parse them before any arithmetic, since Integer.parseInt
             * throws on null or on non-numeric input.
             */
            private String num1;
            private String num2;

            public String getGoods_code() {
                return goods_code;
            }

            public void setGoods_code(String goods_code) {
                this.goods_code = goods_code;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getNum1() {
                return num1;
            }

            public void setNum1(String num1) {
                this.num1 = num1;
            }

            public String getNum2() {
                return num2;
            }

            public void setNum2(String num2) {
                this.num2 = num2;
            }
        }
    }
}
