/*
 * Holds a reply envelope whose DataBean describes one paper: an int paperId, a name, an int
 * timeLong, and a pass mark and total score kept as strings.
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.getExamReadyDetails (GET /api/v1/exam/paperInfo).
 */
public class ExamReadyDetailsModle {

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
         * Primitive int, defaulting to 0 when the paper id is never set.
         */
        private int paperId;
        private String name;
        /**
         * An int with no unit fixed by this code; it reads 0 when unset.
         */
        private int timeLong;
        /**
         * passMark and totalScore are strings, so comparing them as numbers needs parsing; for
         * example "60" and "100" compare as text with "100" first, the reverse of their numeric
         * order.
         */
        private String passMark;
        private String totalScore;

        public int getPaperId() {
            return paperId;
        }

        public void setPaperId(int paperId) {
            this.paperId = paperId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTimeLong() {
            return timeLong;
        }

        public void setTimeLong(int timeLong) {
            this.timeLong = timeLong;
        }

        public String getPassMark() {
            return passMark;
        }

        public void setPassMark(String passMark) {
            this.passMark = passMark;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }
    }
}
