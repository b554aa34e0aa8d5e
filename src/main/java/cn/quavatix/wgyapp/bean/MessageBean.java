package cn.quavatix.wgyapp.bean;

/**
 * One message group of the message list. lastTime is in seconds; the getters return what the server
 * sent, so type is null when it is missing.
 */
public class MessageBean {

    private String type;
    private String title;
    private int lastTime;
    private String description;
    private int unread;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getLastTime() {
        return lastTime;
    }

    public String getDescription() {
        return description;
    }

    public int getUnread() {
        return unread;
    }
}
