/*
 * Nests barcode lists by shelf. The outer object holds a list of GoodsListBean, and each of those
 * pairs one shelf number with the barcodes under it. Both levels implement Serializable because
 * Java serialization writes every list element, and the list instances set in must be serializable
 * too.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

import java.io.Serializable;
import java.util.List;

/**
 * 推送部门商品条码 请求实体类，存入 SnappyDB（requestBarcodePrintPushEntity）
 */
public class RequestBarcodePrintPushEntity implements Serializable {

    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean implements Serializable {

        private String shelveNo;
        private List<String> barcode;

        public String getShelveNo() {
            return shelveNo;
        }

        public void setShelveNo(String shelveNo) {
            this.shelveNo = shelveNo;
        }

        public List<String> getBarcode() {
            return barcode;
        }

        public void setBarcode(List<String> barcode) {
            this.barcode = barcode;
        }
    }
}
