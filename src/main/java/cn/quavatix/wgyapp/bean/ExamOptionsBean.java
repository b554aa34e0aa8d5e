package cn.quavatix.wgyapp.bean;

/**
 * One option row of a question; state 1 means the option is selected.
 */
public class ExamOptionsBean {

    private String msg;
    private int state;

    public String getMsg() {
        if (msg == null) {
            return "";
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
