/*
 * Stores two strings named today and tomorrow together with a long timestamp. The string getters
 * return "" for null. timestamp has no guard and is 0 until setTimestamp is called.
 */
package cn.quavatix.wgyapp.bean;

public class WorkLogCacheBean {

    private String today;
    private String tomorrow;
    private long timestamp;

    public String getToday() {
        if (today==null){
            return "";
        }
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getTomorrow() {
        if (tomorrow==null){
            return "";
        }
        return tomorrow;
    }

    public void setTomorrow(String tomorrow) {
        this.tomorrow = tomorrow;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
