/*
 * Holds a response whose data section lists news records, each with an id, a title, content, a
 * cover picture string, a creation time string and an int flag. A caller walks getData(),
 * getList() and an index, and no method copies, sorts or filters the list, so the order is
 * whatever was set.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.List;

public class RespondHeadlineNewsEntity {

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
         * The list is shared by reference, so a caller that adds to or removes from the returned
         * list changes what later getList calls return.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int newsId;
            private String title;
            /**
             * content and coverPic are plain strings, and nothing here checks that coverPic is
             * usable or that content is non-empty.
             */
            private String content;
            private String coverPic;
            private String createTime;
            /**
             * isLooked is held as an int rather than a boolean, so any int value passes through
             * unchanged, and it reads as 0 when unset.
             */
            private int isLooked;

            public int getNewsId() {
                return newsId;
            }

            public void setNewsId(int newsId) {
                this.newsId = newsId;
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

            public String getCoverPic() {
                return coverPic;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getIsLooked() {
                return isLooked;
            }

            public void setIsLooked(int isLooked) {
                this.isLooked = isLooked;
            }
        }
    }
}
