/*
 * Describes a reply envelope whose DataBean holds a list of ListBean rows. Each row pairs a
 * supplier code and a goods code with a nested list of KeyAndValue entries. Data moves only
 * through plain getters and setters, across nesting levels of envelope, DataBean, rows and then
 * each row's fields list.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.bean.KeyAndValue;
import java.util.List;

/**
 * Reply of ApiService.getClothGoodsList (GET /api/v1/clothingDept/goodsList).
 */
public class ClothListModle {

    /**
     * Held as an int, so it spans at most 2147483647 and reads 0 when unset.
     */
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

            private String suppCode;
            private String goodsCode;
            /**
             * A per-row list of KeyAndValue entries kept as given; getFields hands back the same
             * reference and it is null until setFields runs, so iterate only after a null check.
             */
            private List<KeyAndValue> fields;

            public String getSuppCode() {
                return suppCode;
            }

            public void setSuppCode(String suppCode) {
                this.suppCode = suppCode;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public List<KeyAndValue> getFields() {
                return fields;
            }

            public void setFields(List<KeyAndValue> fields) {
                this.fields = fields;
            }
        }
    }
}
