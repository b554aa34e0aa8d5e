package cn.quavatix.wgyapp.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One exam question. pattern is 1 single choice, 2 multiple choice, 3 true/false. userAnswer holds
 * the chosen 1-based option numbers ("2", "1|3"; "1"/"0" for true/false), and isRight is 0 for a
 * wrong answer. String getters return "" and getOptions an empty list for null.
 */
public class ExamAnswerBean {

    private int subjectId;
    private String content;
    private int pattern;
    private int score;
    private List<String> options;
    private String userAnswer;
    private int isRight;

    public int getSubjectId() {
        return subjectId;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public int getPattern() {
        return pattern;
    }

    public int getScore() {
        return score;
    }

    public List<String> getOptions() {
        if (options == null) {
            return new ArrayList<>();
        }
        return options;
    }

    public String getUserAnswer() {
        if (userAnswer == null) {
            return "";
        }
        return userAnswer;
    }

    public int getIsRight() {
        return isRight;
    }
}
