/*
 * Mutable record of a barcode, a department code and an int count, shaped like the add-stock
 * holder except that deptCode takes the place of the shelf number. Nothing is checked, so an unset
 * num stays 0.
 */
package cn.quavatix.wgyapp.http.http_entity.request_entity;

public class RequestInventoryUpdateSingleGoodsEntity {

    private String barcode;
    private String deptCode;
    private int num;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
