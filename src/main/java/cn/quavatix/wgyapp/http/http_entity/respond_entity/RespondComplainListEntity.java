/*
 * Models a list response: ec, em and timestamp sit beside a DataBean whose list holds one ListBean
 * per entry, with an int opinionId, an int status, the content text, a feedback date and a
 * resource type. Everything is stored as given through getters and setters; nothing here converts
 * the date or the resource type or maps the status number to a meaning.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.List;

public class RespondComplainListEntity {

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

            private int opinionId;
            /**
             * An int with no named constants in this class, so the meaning of each value lies with
             * whoever reads it; unset it is 0.
             */
            private int status;
            private String content;
            /**
             * Both feedbackDate and resourceType are plain strings with no format enforced here.
             */
            private String feedbackDate;
            private String resourceType;

            public int getOpinionId() {
                return opinionId;
            }

            public void setOpinionId(int opinionId) {
                this.opinionId = opinionId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getFeedbackDate() {
                return feedbackDate;
            }

            public void setFeedbackDate(String feedbackDate) {
                this.feedbackDate = feedbackDate;
            }

            public String getResourceType() {
                return resourceType;
            }

            public void setResourceType(String resourceType) {
                this.resourceType = resourceType;
            }
        }
    }
}
