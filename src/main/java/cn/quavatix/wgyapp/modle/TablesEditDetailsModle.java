/*
 * Holds the reply for one shelf-info diff: three top-level values plus a data object describing
 * the shelf and its handling state. The data object also carries a Colors object with update,
 * insert and delete colour strings, a nested grid of GoodsBean lists and a list of
 * TableGoodsDelBean entries. Accessors only read and write fields, with no checks or derived
 * values.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.bean.GoodsBean;
import cn.quavatix.wgyapp.bean.TableGoodsDelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of ApiService.getEditHistoryDetails (GET /api/v1/shelveInfos/diffDetail).
 */
public class TablesEditDetailsModle {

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

        private String shelveNo;
        /**
         * handleStatus is a String, so status comparisons must use equals rather than ==.
         */
        private String handleStatus;
        private String handleBy;
        private String handleAt;
        /**
         * Null when no colours were set, so calling getColors().getUpdateColor() without a check
         * would throw a NullPointerException.
         */
        private Colors colors;
        /**
         * Typed as an ArrayList of ArrayLists rather than List, so setInfo accepts only ArrayList
         * instances; an entry is reached by outer index then inner index, as info.get(i).get(j),
         * and either level may be empty.
         */
        private ArrayList<ArrayList<GoodsBean>> info;
        /**
         * Declared as List, unlike info, so any List implementation can be stored; the getter
         * hands back that same object.
         */
        private List<TableGoodsDelBean> delList;

        public String getShelveNo() {
            return shelveNo;
        }

        public void setShelveNo(String shelveNo) {
            this.shelveNo = shelveNo;
        }

        public String getHandleStatus() {
            return handleStatus;
        }

        public void setHandleStatus(String handleStatus) {
            this.handleStatus = handleStatus;
        }

        public String getHandleBy() {
            return handleBy;
        }

        public void setHandleBy(String handleBy) {
            this.handleBy = handleBy;
        }

        public String getHandleAt() {
            return handleAt;
        }

        public void setHandleAt(String handleAt) {
            this.handleAt = handleAt;
        }

        public Colors getColors() {
            return colors;
        }

        public void setColors(Colors colors) {
            this.colors = colors;
        }

        public ArrayList<ArrayList<GoodsBean>> getInfo() {
            return info;
        }

        public void setInfo(ArrayList<ArrayList<GoodsBean>> info) {
            this.info = info;
        }

        public List<TableGoodsDelBean> getDelList() {
            return delList;
        }

        public void setDelList(List<TableGoodsDelBean> delList) {
            this.delList = delList;
        }

        public static class Colors {

            /**
             * Colour values are Strings with no parsing here; converting one to a colour int is up
             * to the caller.
             */
            private String updateColor;
            private String insertColor;
            private String deleteColor;

            public String getUpdateColor() {
                return updateColor;
            }

            public void setUpdateColor(String updateColor) {
                this.updateColor = updateColor;
            }

            public String getInsertColor() {
                return insertColor;
            }

            public void setInsertColor(String insertColor) {
                this.insertColor = insertColor;
            }

            public String getDeleteColor() {
                return deleteColor;
            }

            public void setDeleteColor(String deleteColor) {
                this.deleteColor = deleteColor;
            }
        }
    }
}
