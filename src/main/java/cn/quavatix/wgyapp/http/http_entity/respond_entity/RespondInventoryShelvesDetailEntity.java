/*
 * Holds a response whose data section carries an int type, a department code, an occupier name, a
 * stock type and a nested list of GoodsListBean records. Both the outer class and DataBean
 * implement Serializable, so the whole response can go through Java serialization as long as the
 * objects inside its lists are serializable too.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape, and adding or
 * removing fields changes it, after which older serialized copies can no longer be read.
 */
public class RespondInventoryShelvesDetailEntity implements Serializable {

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

        private int type;
        private String deptCode;
        private String occupierName;
        private String stockType;
        /**
         * A list of lists: the outer list holds groups and each inner list holds records, so two
         * groups of three records give an outer size of 2 and inner sizes of 3 and 3.
         */
        private List<List<GoodsListBean>> goodsList;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public String getOccupierName() {
            return occupierName;
        }

        public void setOccupierName(String occupierName) {
            this.occupierName = occupierName;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        public List<List<GoodsListBean>> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<List<GoodsListBean>> goodsList) {
            this.goodsList = goodsList;
        }
    }
}
