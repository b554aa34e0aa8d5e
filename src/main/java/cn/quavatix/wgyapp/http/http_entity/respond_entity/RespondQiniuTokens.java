/*
 * Holds a response whose data wrapper carries a list of bucket-name and token pairs alongside ec,
 * em and an int timestamp. A caller walks getData().getList() and reads each entry's two strings.
 * No link is created here, so data, the list and each string stay null until set.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.List;

public class RespondQiniuTokens {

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

    /**
     * Wrapper for the pair list; the list reference is stored exactly as passed in, with no copy
     * made.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One bucket-name and token pair. Both fields are independent strings; nothing here ties a
         * token to its bucket beyond sharing this object.
         */
        public static class ListBean {

            /**
             * Null until set; list order and any duplicate names come straight from whatever list
             * was supplied.
             */
            private String bucketName;
            private String token;

            public String getBucketName() {
                return bucketName;
            }

            public void setBucketName(String bucketName) {
                this.bucketName = bucketName;
            }

            public String getToken() {
                return token;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }
}
