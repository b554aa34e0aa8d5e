/*
 * Holds ec, em, an int timestamp and a data wrapper listing entries with an int deliverId, a
 * content string, a thumbpic string list, an int readCount, an int status and a createTime string.
 * Unlike the other entry list with the same id, these entries carry no name, avatar, like or
 * comment fields and are not Parcelable, so they cannot be placed in a Parcel as they stand.
 * Callers walk getData().getList(), checking each level for null.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.List;

public class RespondTransferOfLoveMyListEntity {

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
     * Wrapper for the entry list, stored by reference as passed in.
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
         * One entry. Ints default to 0 and references to null; no setter checks its value.
         */
        public static class ListBean {

            private int deliverId;
            private String content;
            /**
             * Null and empty are kept distinct: nothing here turns a null list into an empty one.
             */
            private List<String> thumbpic;
            private int readCount;
            /**
             * Plain int stored as given; nothing here restricts which values it may hold.
             */
            private int status;
            /**
             * Kept as a raw string; nothing here parses it.
             */
            private String createTime;

            public int getDeliverId() {
                return deliverId;
            }

            public void setDeliverId(int deliverId) {
                this.deliverId = deliverId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getThumbpic() {
                return thumbpic;
            }

            public void setThumbpic(List<String> thumbpic) {
                this.thumbpic = thumbpic;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
