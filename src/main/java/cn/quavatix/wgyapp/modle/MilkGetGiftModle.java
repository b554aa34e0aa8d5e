/*
 * Holds the point-goods reply for the milk-powder section: a four-field envelope wrapping a
 * DataBean whose list holds one ListBean per offered item. Each item pairs an int id and a name
 * with integer points, size and enable values, and every member only stores and returns its field.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getGiftListForMilk (GET /api/v1/milkPowder/pointGoods).
 */
public class MilkGetGiftModle {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * itemId is an int that reads 0 until set, and nothing here keeps it unique across the
             * list.
             */
            private int itemId;
            private String itemName;
            /**
             * points, size and enable are unvalidated ints; no range or allowed set of values is
             * enforced, so any check on them belongs to the caller.
             */
            private int points;
            private int size;
            private int enable;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }
        }
    }
}
