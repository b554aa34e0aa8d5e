/*
 * Pairs a box number with a goods list typed as Object. Any value can therefore be stored, for
 * example a List of item maps shaped like the sample above. Neither getter replaces null.
 */
package cn.quavatix.wgyapp.bean;

public class ReturnGoodsCommitBean {

    /**
     * boxNumber : A1001
     * outGoodsList : [{"mid":"12310597","orderNo":"000120180420000000000","sku":"12310597","amount":2,"priceNumber":5}]
     */

    private String boxNumber;
    private Object outGoodsList;

    public String getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(String boxNumber) {
        this.boxNumber = boxNumber;
    }

    public Object getOutGoodsList() {
        return outGoodsList;
    }

    public void setOutGoodsList(Object outGoodsList) {
        this.outGoodsList = outGoodsList;
    }
}
