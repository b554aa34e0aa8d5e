/*
 * Holds a response whose data section carries a version string, an int update type and two lists
 * of GoodsBeanEntity named del and ins. Nothing here applies the lists or checks the version, so a
 * caller reads all four values and acts on them itself.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;

import java.util.List;

public class RespondInventoryGoodsListEntity {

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
         * version is a string, so any ordering or comparison between versions is left to the
         * caller.
         */
        private String version;
        /**
         * updateType is a plain int with no range check, and it reads 0 when unset.
         */
        private int updateType;
        /**
         * del and ins are separate lists, each null until set, so an empty list and an unset one
         * are different values to a caller.
         */
        private List<GoodsBeanEntity> del;
        private List<GoodsBeanEntity> ins;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getUpdateType() {
            return updateType;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        public List<GoodsBeanEntity> getDel() {
            return del;
        }

        public void setDel(List<GoodsBeanEntity> del) {
            this.del = del;
        }

        public List<GoodsBeanEntity> getIns() {
            return ins;
        }

        public void setIns(List<GoodsBeanEntity> ins) {
            this.ins = ins;
        }
    }
}
