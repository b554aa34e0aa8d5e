/*
 * Holds ec, em, an int timestamp and a data wrapper that carries two separate lists: categories
 * (id, name, num) and content items (articleId, title, intro, coverPic). The two lists are
 * independent; nothing here links a content item to a category. A caller reads them through
 * getData().getCategoryList() and getData().getContentList(), and each link can be null until set.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.List;

public class RespondStudyListEntity {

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
     * Wrapper for both lists. Either list may be set without the other, so a null check is needed
     * on each one on its own.
     */
    public static class DataBean {

        /**
         * Stored by reference; order and any duplicate ids come from the supplied list unchanged.
         */
        private List<CategoryListBean> categoryList;
        private List<ContentListBean> contentList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public List<ContentListBean> getContentList() {
            return contentList;
        }

        public void setContentList(List<ContentListBean> contentList) {
            this.contentList = contentList;
        }

        /**
         * One category entry: an int cId, a name string and an int num, all defaulting to 0 or
         * null.
         */
        public static class CategoryListBean {

            private int cId;
            private String name;
            /**
             * Plain int with no range check; any value, including negatives, is stored as given.
             */
            private int num;

            public int getCId() {
                return cId;
            }

            public void setCId(int cId) {
                this.cId = cId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        /**
         * One content item: an int articleId and three strings, each null until set.
         */
        public static class ContentListBean {

            private int articleId;
            private String title;
            private String intro;
            /**
             * Held as a plain string; nothing here loads or checks it.
             */
            private String coverPic;

            public int getArticleId() {
                return articleId;
            }

            public void setArticleId(int articleId) {
                this.articleId = articleId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }
        }
    }
}
