/*
 * Holds a goods name with a list of factories and a list of suppliers; every member has a getter
 * and none has a setter, so the object is only read after it is filled.
 */
package cn.quavatix.wgyapp.bean;

import java.util.List;

/**
 * Certificates of one goods: its factories and suppliers. The lists are null when not sent.
 */
public class GoodsIdcardBean {

    private String goodsName;
    private List<FactoriesBean> factories;
    private List<SuppliersBean> suppliers;

    public String getGoodsName() {
        if (goodsName == null) {
            return "";
        }
        return goodsName;
    }

    /**
     * Unlike getGoodsName, this returns the field as it is, so a caller must test for null before
     * looping over it.
     */
    public List<FactoriesBean> getFactories() {
        return factories;
    }

    public List<SuppliersBean> getSuppliers() {
        return suppliers;
    }

    public static class FactoriesBean {

        private int factoryId;
        private String name;

        /**
         * factoryId is an int, so an entry that carries none reads as 0.
         */
        public int getFactoryId() {
            return factoryId;
        }

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }
    }

    public static class SuppliersBean {

        private String supplierCode;
        private String supplierName;

        /**
         * Both supplier getters fall back to "" on null, so an entry can be shown even when one
         * part is missing.
         */
        public String getSupplierCode() {
            if (supplierCode == null) {
                return "";
            }
            return supplierCode;
        }

        public String getSupplierName() {
            if (supplierName == null) {
                return "";
            }
            return supplierName;
        }
    }
}
