/*
 * Maps a response listing comments: ec, em and timestamp sit beside a DataBean whose list holds
 * one ListBean per comment, each with an int commentId, a name, an avatar, content text and a
 * creation time string. The classes only store values through getters and setters, with no
 * parsing, sorting or validation, and none of them implements Serializable.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.List;

public class RespondClassroomCommentListEntity {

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
         * Null when never set, so a caller must check before iterating; an empty list and a
         * missing one are different states here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int commentId;
            private String name;
            private String avatar;
            private String content;
            /**
             * Kept as a String; no date parsing or format check happens in this class.
             */
            private String createTime;

            public int getCommentId() {
                return commentId;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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
