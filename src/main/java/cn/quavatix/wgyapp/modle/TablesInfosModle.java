/*
 * Holds the reply for a shelf's goods detail: three top-level values plus a data object with a
 * handleLimit string and a nested grid of GoodsBean lists. Accessors only read and write fields.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.bean.GoodsBean;

import java.util.ArrayList;

/**
 * Reply of ApiService.tablesInputGetInfos (GET /api/v1/shelveInfos/detail).
 */
public class TablesInfosModle {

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
         * Kept as a String, so any numeric or flag meaning must be parsed out by the caller.
         */
        private String handleLimit;
        /**
         * An outer ArrayList of inner ArrayLists, reached as info.get(i).get(j); setInfo accepts
         * only ArrayList values.
         */
        private ArrayList<ArrayList<GoodsBean>> info;

        public String getHandleLimit() {
            return handleLimit;
        }

        public void setHandleLimit(String handleLimit) {
            this.handleLimit = handleLimit;
        }

        public ArrayList<ArrayList<GoodsBean>> getInfo() {
            return info;
        }

        public void setInfo(ArrayList<ArrayList<GoodsBean>> info) {
            this.info = info;
        }
    }
}
