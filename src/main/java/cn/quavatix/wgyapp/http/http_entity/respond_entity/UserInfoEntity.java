/*
 * Holds a reply of ec, em and timestamp plus a nested DataBean of six String fields. Nothing is
 * checked or converted: values go in through the setters and come back as stored, and data stays
 * null until setData is called, so reading through getData needs a null check first.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

public class UserInfoEntity {

    private int ec;
    private String em;
    /**
     * Held as an int, whose range ends at 2147483647.
     */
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
     * Static nested, so it can be built with new UserInfoEntity.DataBean() without an outer
     * instance; all six fields are Strings and read null until set.
     */
    public static class DataBean {

        private String workcode;
        private String lastname;
        private String sex;
        private String mobile;
        private String jobtitleMark;
        private String departmentName;

        public String getWorkcode() {
            return workcode;
        }

        public void setWorkcode(String workcode) {
            this.workcode = workcode;
        }

        public String getLastname() {
            return lastname;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        /**
         * Kept as text, so any leading zeros or a plus sign stay exactly as given.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getJobtitleMark() {
            return jobtitleMark;
        }

        public void setJobtitleMark(String jobtitleMark) {
            this.jobtitleMark = jobtitleMark;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }
    }
}
