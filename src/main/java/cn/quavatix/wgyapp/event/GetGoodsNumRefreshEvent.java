package cn.quavatix.wgyapp.event;

/**
 * Posted when an order quantity row gains or loses focus. pos is the row that gained focus, or -1
 * when editing stopped (focus lost, row tapped, keyboard hidden).
 */
public class GetGoodsNumRefreshEvent {

    private int pos;
    /**
     * No poster sets it, so it reads 0.
     */
    private int state;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getState() {
        return state;
    }
}
