/*
 * Models a response whose DataBean lists ListBean entries, each with a department code, a
 * description and an insName string. The outer class, DataBean and ListBean all implement
 * Serializable, so the graph can be written with Java serialization when the held List is
 * serializable.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.io.Serializable;
import java.util.List;

public class RespondComplainableDepartmentsEntity implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * Null when unset; an empty list and null are different states to callers.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * A String code with the same field name and type as deptCode in
             * RespondBarcodeScanEntity's DataBean; nothing here checks that a code actually
             * appears in this list.
             */
            private String deptCode;
            private String description;
            private String insName;

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getInsName() {
                return insName;
            }

            public void setInsName(String insName) {
                this.insName = insName;
            }
        }
    }
}
