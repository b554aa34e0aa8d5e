/*
 * Carries a single record: DataBean has three String fields n, c and s, a supplier name and code,
 * and a list of OtherBean key and name pairs. Each value is stored and returned as set, with no
 * checks or conversion.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.returnGoodsInfos (GET /api/v1/diyForm/goodsDetail).
 */
public class ReturnGoodsInfosModle {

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
         * Three one-letter String fields, each null until its setter runs.
         */
        private String n;
        private String c;
        private String s;
        /**
         * Two separate strings; nothing here checks that the name and code belong together.
         */
        private String supplierName;
        private String supplierCode;
        /**
         * Null until setOther; an empty list and null are different states a caller has to handle
         * both of.
         */
        private List<OtherBean> other;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public List<OtherBean> getOther() {
            return other;
        }

        public void setOther(List<OtherBean> other) {
            this.other = other;
        }

        /**
         * Each entry pairs a String key with a name; nothing enforces unique keys, so building a
         * map from this list keeps whichever duplicate is put last.
         */
        public static class OtherBean {

            private String key;
            private String name;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
