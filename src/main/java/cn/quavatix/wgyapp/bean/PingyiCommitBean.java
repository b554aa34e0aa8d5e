package cn.quavatix.wgyapp.bean;

import java.util.List;

/**
 * Request body of one appraisal: who is rated and the score given for each subject key.
 */
public class PingyiCommitBean {

    private int democracyId;
    private String objWorkcode;
    private List<ResultsBean> results;

    public void setDemocracyId(int democracyId) {
        this.democracyId = democracyId;
    }

    public void setObjWorkcode(String objWorkcode) {
        this.objWorkcode = objWorkcode;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String key;
        private int score;

        public void setKey(String key) {
            this.key = key;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
