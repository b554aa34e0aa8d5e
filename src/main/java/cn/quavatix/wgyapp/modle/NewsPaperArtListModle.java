/*
 * Holds the article-list reply: a four-field envelope wrapping a DataBean whose list holds one
 * ListBean per article. Each ListBean implements the adapter library's MultiItemEntity, so a
 * multi-type list adapter can ask each article for a view type. That type is computed from the
 * current photo list on each call, not stored, so calling setPhotos changes what the next call
 * returns.
 */
package cn.quavatix.wgyapp.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply of ApiService.getNewsPaperArtList (GET /api/v1/newsNewspaper/articlesList).
 */
public class NewsPaperArtListModle {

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

        public static class ListBean implements MultiItemEntity {

            private int articleId;
            private String title;
            private String content;
            private String author;
            /**
             * photos is the only input to getItemType, so any change to it, including edits
             * through the list that getPhotos returns, also changes the type.
             */
            private List<String> photos;

            /**
             * 0 without photos, 1 with one or two (one is shown), 2 with three or more.
             */
            @Override
            public int getItemType() {
                // The null test must run before isEmpty, or a missing photo list would throw
                // NullPointerException; a null list and an empty one both give type 0.
                if (photos == null || photos.isEmpty()) {
                    return 0;
                }
                // Example: one photo gives 1 < 3, so 1; two give 2 < 3, so 1; three give 3 < 3,
                // which is false, so 2.
                return photos.size() < 3 ? 1 : 2;
            }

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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public void setPhotos(List<String> photos) {
                this.photos = photos;
            }
        }
    }
}
