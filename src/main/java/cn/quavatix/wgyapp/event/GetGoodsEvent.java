package cn.quavatix.wgyapp.event;

/**
 * Posted when a parent item is picked from the uniform-price goods list; position is its index in
 * that list.
 */
public class GetGoodsEvent {

    private int position;

    public GetGoodsEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
