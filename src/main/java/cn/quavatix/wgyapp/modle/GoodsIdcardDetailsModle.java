/*
 * Holds one parsed reply with two independent lists: base, a list of column/value pairs, and
 * certificates, each with a title and its own list of pictures carrying a url and an expiry. Data
 * flows one way, from the reply into these beans and on to readers; nothing links a base entry to
 * a certificate.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getGoodsIdcardDetails (GET /api/v1/goods/getCertificates).
 */
public class GoodsIdcardDetailsModle {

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
         * Ordered column/value pairs rather than fixed fields, so a new column needs no change
         * here; either list may be null when unset.
         */
        private List<BaseBean> base;
        private List<CertificatesBean> certificates;

        public List<BaseBean> getBase() {
            return base;
        }

        public void setBase(List<BaseBean> base) {
            this.base = base;
        }

        public List<CertificatesBean> getCertificates() {
            return certificates;
        }

        public void setCertificates(List<CertificatesBean> certificates) {
            this.certificates = certificates;
        }

        public static class BaseBean {

            private String column;
            private String value;

            public String getColumn() {
                return column;
            }

            public void setColumn(String column) {
                this.column = column;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class CertificatesBean {

            private String title;
            /**
             * One certificate can hold several pictures; an empty list and a null list are
             * distinct states for readers.
             */
            private List<PicturesBean> pictures;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<PicturesBean> getPictures() {
                return pictures;
            }

            public void setPictures(List<PicturesBean> pictures) {
                this.pictures = pictures;
            }

            public static class PicturesBean {

                private String url;
                /**
                 * The expiry comes as text; checking it against the current time needs parsing by
                 * the caller, and nothing here drops expired pictures.
                 */
                private String expireAt;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getExpireAt() {
                    return expireAt;
                }

                public void setExpireAt(String expireAt) {
                    this.expireAt = expireAt;
                }
            }
        }
    }
}
