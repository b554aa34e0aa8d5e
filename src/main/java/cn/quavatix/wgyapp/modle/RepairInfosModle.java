/*
 * Packs three option lists into its DataBean: departments as code and name pairs, titles as String
 * key and name pairs, and levels as int key and name pairs. Each list is independent; nothing
 * links an entry in one list to another.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.gettRepairClass (GET /api/v1/workorder/paramList).
 */
public class RepairInfosModle {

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
         * Each of the three lists is null until its setter runs and may be set on its own, so one
         * can be present while another is null.
         */
        private List<DepartListBean> departList;
        private List<TitleListBean> titleList;
        private List<LevelListBean> levelList;

        public List<DepartListBean> getDepartList() {
            return departList;
        }

        public void setDepartList(List<DepartListBean> departList) {
            this.departList = departList;
        }

        public List<TitleListBean> getTitleList() {
            return titleList;
        }

        public void setTitleList(List<TitleListBean> titleList) {
            this.titleList = titleList;
        }

        public List<LevelListBean> getLevelList() {
            return levelList;
        }

        public void setLevelList(List<LevelListBean> levelList) {
            this.levelList = levelList;
        }

        public static class DepartListBean {

            /**
             * Shares its name with the deptCode fields of RepairDetailsModle and
             * RepairOrderListModle.ListBean; matching them means comparing strings with equals.
             */
            private String deptCode;
            private String deptName;

            public String getDeptCode() {
                return deptCode;
            }

            public void setDeptCode(String deptCode) {
                this.deptCode = deptCode;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }

        public static class TitleListBean {

            /**
             * Title keys are Strings while level keys below are ints, so the two kinds of key
             * can't share one map without conversion.
             */
            private String key;
            private String name;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class LevelListBean {

            /**
             * An int key with default 0, so an entry whose key was never set looks the same as one
             * with key 0.
             */
            private int key;
            private String name;

            public int getKey() {
                return key;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
