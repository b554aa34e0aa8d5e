/*
 * Generic response holder that pairs ec and em with a typed payload t.
 */
package cn.quavatix.wgyapp.modle;

public class NetResponse<T> {
    public int ec;
    public String em;
    public T t;

    public int getEc() {
        return ec;
    }

    public void setEc(int ec) {
        this.ec = ec;
    }

    /**
     * Returns an empty string for a null em, but reading the public field directly still gives
     * null.
     */
    public String getEm() {
        return em==null?"":em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public T getT() {
        return t;
    }

    public void setT(T t) {
        this.t = t;
    }
}
