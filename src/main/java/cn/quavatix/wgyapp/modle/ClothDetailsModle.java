/*
 * Holds a goods detail response: a DataBean with goods information as key/value pairs and
 * per-department purchase, distribution and sale price lists. Only getGoodsInfo, getSalePrice and
 * the SalePriceBean getters replace null with an empty value. The purchase and distribution
 * getters return null when unset.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.bean.KeyAndValue;

import java.util.ArrayList;
import java.util.List;

public class ClothDetailsModle {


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

        private List<PurchPriceBean> purchPrice;
        private List<DistPriceBean> distPrice;
        private List<SalePriceBean> salePrice;

        /**
         * Returns a new empty ArrayList when goodsInfo is null. That list is not stored, so items
         * added to it are lost, and each such call returns a different instance.
         */
        public List<KeyAndValue> getGoodsInfo() {
            return goodsInfo==null?new ArrayList<>():goodsInfo;
        }

        public void setGoodsInfo(List<KeyAndValue> goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        private List<KeyAndValue> goodsInfo;

        public List<PurchPriceBean> getPurchPrice() {
            return purchPrice;
        }

        public void setPurchPrice(List<PurchPriceBean> purchPrice) {
            this.purchPrice = purchPrice;
        }

        /**
         * May return null, like getPurchPrice; unlike getSalePrice, it has no empty-list fallback.
         */
        public List<DistPriceBean> getDistPrice() {
            return distPrice;
        }

        public void setDistPrice(List<DistPriceBean> distPrice) {
            this.distPrice = distPrice;
        }

        /**
         * Handles null the same way as getGoodsInfo, returning a fresh empty list that is not
         * stored. Loops over the result therefore need no null check.
         */
        public List<SalePriceBean> getSalePrice() {
            return salePrice==null?new ArrayList<>():salePrice;
        }

        public void setSalePrice(List<SalePriceBean> salePrice) {
            this.salePrice = salePrice;
        }

        /**
         * Pairs a department code with a price kept as a string, and both getters return an empty
         * string for null. Callers that parse the price must still handle that case, since
         * Double.parseDouble("") throws NumberFormatException.
         */
        public static class SalePriceBean {

            private String DeptCode;
            private String SalePrice;

            public String getDeptCode() {
                return DeptCode==null?"":DeptCode;
            }

            public void setDeptCode(String DeptCode) {
                this.DeptCode = DeptCode;
            }

            public String getSalePrice() {
                return SalePrice==null?"":SalePrice;
            }

            public void setSalePrice(String SalePrice) {
                this.SalePrice = SalePrice;
            }
        }

        /**
         * Same shape as SalePriceBean, but its getters return null when unset.
         */
        public static class DistPriceBean {

            private String DeptCode;
            private String DistPrice;

            public String getDeptCode() {
                return DeptCode;
            }

            public void setDeptCode(String DeptCode) {
                this.DeptCode = DeptCode;
            }

            public String getDistPrice() {
                return DistPrice;
            }

            public void setDistPrice(String DistPrice) {
                this.DistPrice = DistPrice;
            }
        }

        /**
         * Same shape again, and its getters also return null when unset.
         */
        public static class PurchPriceBean {

            private String DeptCode;
            private String PurchPrice;

            public String getDeptCode() {
                return DeptCode;
            }

            public void setDeptCode(String DeptCode) {
                this.DeptCode = DeptCode;
            }

            public String getPurchPrice() {
                return PurchPrice;
            }

            public void setPurchPrice(String PurchPrice) {
                this.PurchPrice = PurchPrice;
            }
        }

    }
}
