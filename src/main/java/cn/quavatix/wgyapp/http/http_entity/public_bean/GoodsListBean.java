/*
 * Pairs a barcode with a quantity kept as a string, plus an int goodsId. Equality and hashing use
 * only barcode and num, so two entries with different ids but the same barcode and count compare
 * equal.
 */
package cn.quavatix.wgyapp.http.http_entity.public_bean;

import java.util.Objects;

public class GoodsListBean {

    /**
     * Public, so other code reads it directly. That skips getBarcode's null-to-"" mapping, so such
     * direct reads can see null.
     */
    public String barcode;
    private String num;
    private int goodsId;

    public GoodsListBean(String barcode, String num) {
        this.barcode = barcode;
        this.num = num;
    }

    public GoodsListBean() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GoodsListBean that = (GoodsListBean) o;
        // goodsId is left out on purpose of the check shown here, so list operations such as
        // remove(Object) or indexOf may match a different entry with the same barcode and count.
        return Objects.equals(barcode, that.barcode) &&
                Objects.equals(num, that.num);
    }

    @Override
    public int hashCode() {
        return Objects.hash(barcode, num);
    }

    public String getBarcode() {
        return barcode == null ? "" : barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

}
