/*
 * Holds the reply of the stock make-table request: three top-level values plus a data object whose
 * list is nested, an outer list of inner GoodsListBean lists. Accessors only read and write
 * fields.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;

import java.util.List;

/**
 * Reply of ApiService.getStockMakeTableData (GET /api/v1/stock/makeTableData).
 */
public class StockMakeTableDataModle {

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
         * Two levels deep: index the outer list, then the inner one, e.g. list.get(1).get(0) is
         * the first bean of the second inner list; either level may be null or empty.
         */
        private List<List<GoodsListBean>> list;

        public List<List<GoodsListBean>> getList() {
            return list;
        }

        public void setList(List<List<GoodsListBean>> list) {
            this.list = list;
        }
    }
}
