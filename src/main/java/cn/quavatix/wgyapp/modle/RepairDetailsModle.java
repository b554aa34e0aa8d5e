/*
 * Carries a single record: DataBean has codes, a title and description, an int canFinish, two
 * costs and four times as strings, and a String list, thumbpic. Every value is stored exactly as
 * set, with no parsing of costs or times.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getRepairDetails (GET /api/v1/workorder/detail).
 */
public class RepairDetailsModle {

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
         * Shares its name with deptCode in RepairInfosModle.DepartListBean and
         * RepairOrderListModle.ListBean; nothing here enforces that the values agree.
         */
        private String deptCode;
        private String zcbm;
        private String zcmc;
        private String title;
        private String description;
        /**
         * An int flag whose allowed values are not defined here; it reads 0 until set, the same as
         * an explicit 0.
         */
        private int canFinish;
        /**
         * Both costs are strings, so adding them needs parsing first: "10" + "5" as strings
         * concatenates to "105", not 15.
         */
        private String normalCost;
        private String otherCost;
        private String handleDesc;
        /**
         * The four times are strings in whatever format the reply uses; any may be null until set,
         * so an order check such as reach before finish needs null guards and parsing.
         */
        private String reachAt;
        private String handleAt;
        private String finishAt;
        private String planFinishAt;
        /**
         * Null until set; getThumbpic returns this list itself, so a caller that adds to it
         * changes this object.
         */
        private List<String> thumbpic;

        public String getDeptCode() {
            return deptCode;
        }

        public void setDeptCode(String deptCode) {
            this.deptCode = deptCode;
        }

        public String getZcbm() {
            return zcbm;
        }

        public void setZcbm(String zcbm) {
            this.zcbm = zcbm;
        }

        public String getZcmc() {
            return zcmc;
        }

        public void setZcmc(String zcmc) {
            this.zcmc = zcmc;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getCanFinish() {
            return canFinish;
        }

        public void setCanFinish(int canFinish) {
            this.canFinish = canFinish;
        }

        public String getNormalCost() {
            return normalCost;
        }

        public void setNormalCost(String normalCost) {
            this.normalCost = normalCost;
        }

        public String getOtherCost() {
            return otherCost;
        }

        public void setOtherCost(String otherCost) {
            this.otherCost = otherCost;
        }

        public String getHandleDesc() {
            return handleDesc;
        }

        public void setHandleDesc(String handleDesc) {
            this.handleDesc = handleDesc;
        }

        public String getReachAt() {
            return reachAt;
        }

        public void setReachAt(String reachAt) {
            this.reachAt = reachAt;
        }

        public String getHandleAt() {
            return handleAt;
        }

        public void setHandleAt(String handleAt) {
            this.handleAt = handleAt;
        }

        public String getFinishAt() {
            return finishAt;
        }

        public void setFinishAt(String finishAt) {
            this.finishAt = finishAt;
        }

        public String getPlanFinishAt() {
            return planFinishAt;
        }

        public void setPlanFinishAt(String planFinishAt) {
            this.planFinishAt = planFinishAt;
        }

        public List<String> getThumbpic() {
            return thumbpic;
        }

        public void setThumbpic(List<String> thumbpic) {
            this.thumbpic = thumbpic;
        }
    }
}
