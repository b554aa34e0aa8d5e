/*
 * Holds a reply as a top-level envelope of an int, a string, an int timestamp and a DataBean. The
 * DataBean wraps a list of ListBean key/name pairs. Every member is a plain field with a getter
 * and setter, with no checks or conversion.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getFreshClassNo (GET /api/v1/freshOrder/classList).
 */
public class ClassNoFreshModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Stays null until setData is called, so callers reading getData().getList() need a null check
     * first.
     */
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
             * Both key and name are kept as strings and default to null when never set.
             */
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
