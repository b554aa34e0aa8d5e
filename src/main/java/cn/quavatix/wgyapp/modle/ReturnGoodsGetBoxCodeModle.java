/*
 * Lists goods rows in its DataBean, each with a box number, barcode, goods name and int num.
 * Several rows can share one box_number; nothing here groups them, so any total per box is summed
 * by the caller.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.returnGoodsGetInfos (GET /api/v1/outOrder/uploaded).
 */
public class ReturnGoodsGetBoxCodeModle {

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
             * Fields use underscored names, and the accessors follow them as getBox_number and
             * getGoods_name rather than camel case.
             */
            private String box_number;
            /**
             * A String, so leading zeros in the barcode are kept.
             */
            private String barcode;
            private String goods_name;
            /**
             * Default 0; summing rows of one box, say num 3 and num 4 with the same box_number,
             * gives 7.
             */
            private int num;

            public String getBox_number() {
                return box_number;
            }

            public void setBox_number(String box_number) {
                this.box_number = box_number;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
