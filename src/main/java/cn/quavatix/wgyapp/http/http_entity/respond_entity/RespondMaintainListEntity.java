/*
 * Holds a response whose data section carries a list of MaintenanceBean records, reached through
 * getData() and then getList().
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import cn.quavatix.wgyapp.http.http_entity.public_bean.MaintenanceBean;

import java.util.List;

public class RespondMaintainListEntity {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * data stays null when unset, so getData() needs a null check before getList() is called on
     * it.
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

        /**
         * Held by reference and null until set, and the order is that of the list that was set,
         * since nothing here sorts it.
         */
        private List<MaintenanceBean> list;

        public List<MaintenanceBean> getList() {
            return list;
        }

        public void setList(List<MaintenanceBean> list) {
            this.list = list;
        }
    }
}
