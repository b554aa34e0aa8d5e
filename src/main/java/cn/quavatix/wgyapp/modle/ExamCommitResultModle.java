/*
 * Holds a reply envelope whose DataBean carries two ints, a score and an isPass flag.
 */
package cn.quavatix.wgyapp.modle;

/**
 * Reply of ApiService.commitExamResult (POST /api/v1/exam/results).
 * isPass 0 means failed.
 */
public class ExamCommitResultModle {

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
         * Primitive int, so a score with a fraction cannot be held here, and an unset score reads
         * 0.
         */
        private int score;
        /**
         * Also defaults to 0 when unset, the same value the class comment gives for a failed exam,
         * so a missing flag looks like a fail.
         */
        private int isPass;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getIsPass() {
            return isPass;
        }

        public void setIsPass(int isPass) {
            this.isPass = isPass;
        }
    }
}
