/*
 * Holds one record as a DataBean beside the ec, em and timestamp fields: id, feedback date,
 * resource type, department name, telephone, content and a list of picture strings. It resembles
 * RespondComplainTreatedEntity's DataBean without the reply, employee and published fields, and
 * names its department field deptName where that class uses department.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.List;

public class RespondComplainUntreatedEntity {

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
         * An int, so an absent id reads 0.
         */
        private int opinionId;
        private String feedbackDate;
        private String resourceType;
        /**
         * Named deptName here but department in the treated entity, so code moving data between
         * the two must map the names by hand.
         */
        private String deptName;
        private String customerTelephone;
        private String content;
        /**
         * Declared as List, so any List implementation can be set; the getter returns that list
         * itself, and it is null when absent.
         */
        private List<String> thumbpic;

        public int getOpinionId() {
            return opinionId;
        }

        public void setOpinionId(int opinionId) {
            this.opinionId = opinionId;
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

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getCustomerTelephone() {
            return customerTelephone;
        }

        public void setCustomerTelephone(String customerTelephone) {
            this.customerTelephone = customerTelephone;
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
    }
}
