package cn.quavatix.wgyapp.bean;

import java.util.List;

/**
 * Request body of a uniform-price order: the parent item id and the quantity for each barcode.
 */
public class GetGoodsBean {

    private int mainId;
    private List<ItemsBean> items;

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String barcode;
        private String enquiryNum;

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setEnquiryNum(String enquiryNum) {
            this.enquiryNum = enquiryNum;
        }
    }
}
