/*
 * Holds a flat list of departments, each pointing to its parent through supdepId, beside ec, em,
 * timestamp and a version number. getList(int) rebuilds one level of the tree on demand by
 * scanning the flat list for children of a given parent, so walking down the hierarchy means
 * calling it again with a chosen child's departmentId.
 */
package cn.quavatix.wgyapp.http.http_entity.respond_entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录 部门列表，存入 SnappyDB（departmentList）
 */
public class RespondDepartmentListEntity implements Serializable {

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
         * An int carried with the list; this class never compares or updates it.
         */
        private int version;
        private List<ListBean> list;

        /**
         * 某一目录下的部门：上级部门 id（supdepId）等于 supdepId 的部门，0 为根目录。
         */
        public List<ListBean> getList(int supdepId) {
            // A fresh list on each call, so callers may change it without touching the stored
            // list, and the result is empty rather than null when nothing matches.
            List<ListBean> departments = new ArrayList<>();
            if (list == null) {
                return departments;
            }
            // A linear scan that keeps the stored order: with entries (id 1, parent 0), (id 2,
            // parent 1), (id 3, parent 0), getList(0) yields ids 1 and 3, and getList(1) yields id
            // 2.
            for (ListBean bean : list) {
                if (bean.getSupdepId() == supdepId) {
                    departments.add(bean);
                }
            }
            return departments;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        /**
         * The no-argument overload returns the stored list itself, which may be null, unlike
         * getList(int).
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private int departmentId;
            private int supdepId;
            private String departmentName;

            public int getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(int departmentId) {
                this.departmentId = departmentId;
            }

            public int getSupdepId() {
                return supdepId;
            }

            public void setSupdepId(int supdepId) {
                this.supdepId = supdepId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }
        }
    }
}
