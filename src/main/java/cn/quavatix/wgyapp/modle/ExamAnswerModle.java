/*
 * Wraps a reply envelope whose DataBean holds a list of ExamAnswerBean entries; members are plain
 * fields with getters and setters and no other logic.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.bean.ExamAnswerBean;
import java.util.List;

/**
 * Reply of ApiService.getExamAnswer (GET /api/v1/exam/examLogDetail).
 */
public class ExamAnswerModle {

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
         * Null until setList runs and returned by reference, so callers must null-check it, and
         * their edits change this DataBean's list.
         */
        private List<ExamAnswerBean> list;

        public List<ExamAnswerBean> getList() {
            return list;
        }

        public void setList(List<ExamAnswerBean> list) {
            this.list = list;
        }
    }
}
