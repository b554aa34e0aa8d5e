/*
 * Carries a summary reply: a DataBean with an int total and two lists of counts, one keyed by dept
 * and one by text. Nothing here relates total to the per-entry counts.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getPatrolSum (GET /api/v1/inspect/getSummary).
 */
public class PatrolSumModle {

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
         * Plain int; nothing ties it to the counts below, so deptCount entries that add up to some
         * other number go unnoticed here.
         */
        private int total;
        /**
         * Either list stays null until set; a caller iterating it should guard for null as well as
         * for an empty list.
         */
        private List<DeptCountBean> deptCount;
        private List<TypeCountBean> typeCount;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DeptCountBean> getDeptCount() {
            return deptCount;
        }

        public void setDeptCount(List<DeptCountBean> deptCount) {
            this.deptCount = deptCount;
        }

        public List<TypeCountBean> getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(List<TypeCountBean> typeCount) {
            this.typeCount = typeCount;
        }

        public static class DeptCountBean {

            private String dept;
            private int count;
            /**
             * Share is kept as text rather than a number, so any arithmetic or numeric sorting on
             * it needs parsing first.
             */
            private String share;

            public String getDept() {
                return dept;
            }

            public void setDept(String dept) {
                this.dept = dept;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getShare() {
                return share;
            }

            public void setShare(String share) {
                this.share = share;
            }
        }

        public static class TypeCountBean {

            /**
             * Each entry pairs a label with its count; nothing enforces unique labels, so
             * duplicates stay as separate entries.
             */
            private String text;
            private int count;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
