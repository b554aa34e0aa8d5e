package cn.quavatix.wgyapp.bean;

import java.util.List;

/**
 * Request body of an exam hand-in: the paper id in randomSubjectId and one answer per question.
 */
public class ExamCommitBean {

    private String randomSubjectId;
    private List<ResultBean> result;

    public void setRandomSubjectId(String randomSubjectId) {
        this.randomSubjectId = randomSubjectId;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private int subjectId;
        private String answer;

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
