/*
 * Mutable record of one feedback item: an id, its text, two counts and a goodsOrBad field. The
 * public clone lets a caller change a copy without touching the original.
 */
package cn.quavatix.wgyapp.http.http_entity.public_bean;

public class FeedbackBean implements Cloneable {

    private int fId;
    private String content;
    private int good;
    private int bad;
    private int goodsOrBad;

    /**
     * 浅拷贝，字段都是基本类型与 String。
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable, so the checked exception
            // becomes an AssertionError and clone need not declare it.
            throw new AssertionError(e);
        }
    }

    public int getfId() {
        return fId;
    }

    public void setfId(int fId) {
        this.fId = fId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }

    public int getBad() {
        return bad;
    }

    public void setBad(int bad) {
        this.bad = bad;
    }

    public int getGoodsOrBad() {
        return goodsOrBad;
    }

    public void setGoodsOrBad(int goodsOrBad) {
        this.goodsOrBad = goodsOrBad;
    }
}
