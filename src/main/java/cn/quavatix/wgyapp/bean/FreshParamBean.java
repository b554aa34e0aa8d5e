package cn.quavatix.wgyapp.bean;

import java.util.List;

/**
 * Request body of a fresh-goods order: the quantity entered for each barcode.
 */
public class FreshParamBean {

    private List<EnquiryInfoBean> enquiryInfo;

    public void setEnquiryInfo(List<EnquiryInfoBean> enquiryInfo) {
        this.enquiryInfo = enquiryInfo;
    }

    public static class EnquiryInfoBean {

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
