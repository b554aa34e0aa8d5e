/*
 * Holds a response whose data section is a single record with an id, a title, content, a list of
 * picture strings, three int counters, an int flag and a creation time string. It has the same
 * fields as the entries in RespondEssayEntity plus a title, but it is a separate class and is not
 * Parcelable.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.List;

public class RespondMassageDetailEntity {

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

        private int contentId;
        private String title;
        private String content;
        /**
         * thumbpic is stored and returned by reference and is null until set, so an empty list and
         * a missing one are different values.
         */
        private List<String> thumbpic;
        /**
         * The counters are ints that default to 0 and are not kept in step here, so changing
         * isLike through setIsLike leaves likeCount as it was.
         */
        private int likeCount;
        private int commentCount;
        private int isLike;
        private int readCount;
        /**
         * createTime is kept as text and is not parsed or checked.
         */
        private String createTime;

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getReadCount() {
            return readCount;
        }

        public void setReadCount(int readCount) {
            this.readCount = readCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
