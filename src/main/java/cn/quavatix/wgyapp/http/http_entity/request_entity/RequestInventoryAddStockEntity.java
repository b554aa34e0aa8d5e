/*
 * Mutable record of a shelf number, a barcode and an int count. num defaults to 0 and accepts
 * negative values, since no range check is made here.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestInventoryAddStockEntity {

    private String shelveNo;
    private String barcode;
    private int num;

    public String getShelveNo() {
        return shelveNo;
    }

    public void setShelveNo(String shelveNo) {
        this.shelveNo = shelveNo;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
