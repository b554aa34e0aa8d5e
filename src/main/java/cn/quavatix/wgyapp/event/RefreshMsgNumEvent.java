package cn.quavatix.wgyapp.event;

/**
 * Carries the total of unread messages, shown as the badge on the message tab.
 */
public class RefreshMsgNumEvent {

    private int num;

    public RefreshMsgNumEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
