/*
 * Models a reply envelope whose DataBean holds a list of ListBean records, one per taken exam.
 * Each record has an int scoreId, a name, an int isPass, a pass mark and score as strings, and
 * start and end times as strings. Each member is a plain field with a getter and setter, and
 * nothing is derived.
 */
package cn.quavatix.wgyapp.modle;

import java.util.List;

/**
 * Reply of ApiService.getExamResult (GET /api/v1/exam/myExamLogs).
 */
public class ExamResultModle {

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

            /**
             * Primitive int, so an unset id reads 0.
             */
            private int scoreId;
            private String name;
            /**
             * Int flag defaulting to 0 when unset; the setter accepts any int.
             */
            private int isPass;
            private String passMark;
            /**
             * The score is a string here, unlike the int score in ExamCommitResultModle, so
             * numeric use needs parsing; for example Integer.parseInt("85") gives 85, while a
             * value like "85.5" would throw NumberFormatException.
             */
            private String score;
            /**
             * Both times are unparsed strings, and nothing here checks that endTime comes after
             * startTime.
             */
            private String startTime;
            private String endTime;

            public int getScoreId() {
                return scoreId;
            }

            public void setScoreId(int scoreId) {
                this.scoreId = scoreId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getIsPass() {
                return isPass;
            }

            public void setIsPass(int isPass) {
                this.isPass = isPass;
            }

            public String getPassMark() {
                return passMark;
            }

            public void setPassMark(String passMark) {
                this.passMark = passMark;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
