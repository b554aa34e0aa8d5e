/*
 * Holds a product record keyed by barcode beside the ec, em and timestamp fields: the DataBean
 * keeps code, name, unit, spec, price, stock and department code, all as strings. DataBean defines
 * identity by barcode alone, so hash-based collections and list lookups such as contains or
 * indexOf treat two beans with the same barcode as one, whatever their other fields hold.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.io.Serializable;
import java.util.Objects;

public class RespondBarcodeScanEntity implements Serializable {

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

    public static class DataBean implements Serializable {

        private String barcode;
        private String goodsName;
        private String goodsCode;
        private String unit;
        private String spec;
        /**
         * Prices and inventory are text, so any sum or comparison needs parsing first, and a
         * non-numeric value must be handled at that point.
         */
        private String prices;
        private String inventory;
        private String deptCode;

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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getInventory() {
            return inventory;
        }

        public void setInventory(String inventory) {
            this.inventory = inventory;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        /** The same product: the same barcode (a record made offline carries only the barcode). */
        @Override
        public boolean equals(Object o) {
            // instanceof makes a null argument return false and lets subclasses compare equal;
            // Objects.equals counts two null barcodes as equal, so two beans without a barcode
            // match each other.
            return o instanceof DataBean && Objects.equals(barcode, ((DataBean) o).barcode);
        }

        @Override
        public int hashCode() {
            // Must stay in step with equals: it hashes only barcode and gives 0 for a null one;
            // changing barcode on a bean already held in a HashSet or used as a HashMap key leaves
            // it in the wrong bucket.
            return Objects.hashCode(barcode);
        }
    }
}
