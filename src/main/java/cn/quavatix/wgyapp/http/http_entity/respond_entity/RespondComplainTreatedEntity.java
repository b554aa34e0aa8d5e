/*
 * Holds the response for one record rather than a list: ec, em and timestamp plus a single
 * DataBean with the record's id, dates, resource type, telephone, content, picture list, reply
 * fields, employee fields, department and an int published. The accessors only read and write
 * fields; nothing here derives one field from another or checks that the reply fields are filled
 * together.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.util.ArrayList;
import java.util.List;

public class RespondComplainTreatedEntity {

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
         * Same name and int type as opinionId in RespondComplainListEntity and
         * RespondComplainUntreatedEntity; unset it reads 0.
         */
        private int opinionId;
        private String feedbackDate;
        private String resourceType;
        /**
         * The telephone is held as a String, so leading zeros and symbols survive as given.
         */
        private String customerTelephone;
        private String content;
        /**
         * Typed as ArrayList, not List as in RespondComplainUntreatedEntity, so setThumbpic needs
         * an ArrayList, and getThumbpic hands out the held list itself rather than a copy, letting
         * a caller's changes show here.
         */
        private ArrayList<String> thumbpic;
        /**
         * replyDate and feedbackDate are both plain strings; no ordering between them is checked.
         */
        private String replyDate;
        private String actualName;
        private String replyContent;
        private String employee;
        /**
         * employee and employeeResult are separate strings with no check linking them.
         */
        private String employeeResult;
        private String department;
        /**
         * An int, not a boolean; its permitted values are not defined here, and an unset field
         * reads 0.
         */
        private int published;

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

        public ArrayList<String> getThumbpic() {
            return thumbpic;
        }

        public void setThumbpic(ArrayList<String> thumbpic) {
            this.thumbpic = thumbpic;
        }

        public String getReplyDate() {
            return replyDate;
        }

        public void setReplyDate(String replyDate) {
            this.replyDate = replyDate;
        }

        public String getActualName() {
            return actualName;
        }

        public void setActualName(String actualName) {
            this.actualName = actualName;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public String getEmployee() {
            return employee;
        }

        public void setEmployee(String employee) {
            this.employee = employee;
        }

        public String getEmployeeResult() {
            return employeeResult;
        }

        public void setEmployeeResult(String employeeResult) {
            this.employeeResult = employeeResult;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public int getPublished() {
            return published;
        }

        public void setPublished(int published) {
            this.published = published;
        }
    }
}
