/*
 * A parsed reply whose data is a GoodsIdcardBean from the bean package instead of a nested class,
 * so the data's shape is defined in that class.
 */
package cn.quavatix.wgyapp.modle;

import cn.quavatix.wgyapp.bean.GoodsIdcardBean;

/**
 * Reply of ApiService.getGoodsIdcardInfos (GET /api/v1/goods/goodsCertInfo).
 */
public class GoodsIdcardModle {

    private int ec;
    private String em;
    private int timestamp;
    /**
     * Typed as the shared GoodsIdcardBean, so code already holding such a bean can set it
     * directly; null until set.
     */
    private GoodsIdcardBean data;

    public int getEc() {
        return ec;
    }

    public void setEc(int ec) {
        this.ec = ec;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public GoodsIdcardBean getData() {
        return data;
    }

    public void setData(GoodsIdcardBean data) {
        this.data = data;
    }
}
