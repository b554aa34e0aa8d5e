/*
 * Describes one goods entry with a barcode, name, row and column position and three counts, all
 * stored as Strings. Each getter returns "" in place of null, so display and comparison code needs
 * no null checks. Numeric use needs parsing: rowNo "2" must be converted before arithmetic, and an
 * unset num1 gives "", which Integer.parseInt rejects with NumberFormatException. Implementing
 * Serializable lets instances go through Java serialization, which needs every field to be
 * serializable, and all seven are Strings.
 */
package cn.quavatix.wgyapp.bean;

import java.io.Serializable;

public class TableGoodsDelBean implements Serializable {

    /**
     * barcode : 000008
     * goodsName : 锋味里奥尼榴莲奶酥味饼（芒果口味）
     * rowNo : 2
     * colNo : 2
     * num1 : 12
     * num2 : 22
     * num3 : 34
     */

    private String barcode;
    private String goodsName;
    private String rowNo;
    private String colNo;
    private String num1;
    private String num2;
    private String num3;

    public String getBarcode() {
        if (barcode==null){
            return "";
        }
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGoodsName() {
        if (goodsName==null){
            return "";
        }
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getRowNo(){
        if (rowNo==null){
            return "";
        }
        return rowNo;
    }

    public void setRowNo(String rowNo) {
        this.rowNo = rowNo;
    }

    public String getColNo() {
        if (colNo==null){
            return "";
        }
        return colNo;
    }

    public void setColNo(String colNo) {
        this.colNo = colNo;
    }

    public String getNum1() {
        if (num1==null){
            return "";
        }
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        if (num2==null){
            return "";
        }
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        if (num3==null){
            return "";
        }
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }
}
