package cn.quavatix.wgyapp.bean;

/**
 * One line of the meal sign-up log. month is set only on the first line of a month, so it is the
 * title shown above that line.
 */
public class EatLogBean {

    private String month;
    private String log;

    public String getMonth() {
        if (month == null) {
            return "";
        }
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getLog() {
        if (log == null) {
            return "";
        }
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }
}
