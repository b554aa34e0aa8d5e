/*
 * Holds the data of one shelf cell, read through getters. Only goodsName, c, u, the three counts
 * and state have setters, so those are the parts other code can change on a cell after it arrives,
 * or fill in on a cell it builds itself.
 */
package cn.quavatix.wgyapp.bean;

/**
 * One cell of the shelf table. The server sends the goods of each layer; state is set on the
 * client: 0 blank, 1 empty slot that opens a new entry, 2 goods. c is the goods code and u the
 * spec. String getters return "" for null, so a bare placeholder cell can be drawn.
 */
public class GoodsBean {

    private String barcode;
    private String goodsName;
    private String c;
    private String u;
    /**
     * rowNo and colNo are kept as text and have no setters, so a cell keeps the position it came
     * with.
     */
    private String rowNo;
    private String colNo;
    /**
     * The three counts are text, not numbers, so a value is stored and shown exactly as given, and
     * an unset one reads back as "".
     */
    private String num1;
    private String num2;
    private String num3;
    private String color;
    /**
     * delCount is an int with no setter, so it is 0 unless the incoming data carries a value.
     */
    private int delCount;
    /**
     * showNotAudit and the two notAudit counts are read-only text, filled only from the incoming
     * data.
     */
    private String showNotAudit;
    private String notAuditNum1;
    private String notAuditNum2;
    /**
     * As an int, state starts at 0, the blank case, so a new cell stays blank until setState marks
     * it.
     */
    private int state;

    public String getBarcode() {
        if (barcode == null) {
            return "";
        }
        return barcode;
    }

    public String getGoodsName() {
        if (goodsName == null) {
            return "";
        }
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getC() {
        if (c == null) {
            return "";
        }
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getU() {
        if (u == null) {
            return "";
        }
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getRowNo() {
        if (rowNo == null) {
            return "";
        }
        return rowNo;
    }

    public String getColNo() {
        if (colNo == null) {
            return "";
        }
        return colNo;
    }

    public String getNum1() {
        if (num1 == null) {
            return "";
        }
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        if (num2 == null) {
            return "";
        }
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        if (num3 == null) {
            return "";
        }
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getColor() {
        if (color == null) {
            return "";
        }
        return color;
    }

    public int getDelCount() {
        return delCount;
    }

    public String getShowNotAudit() {
        if (showNotAudit == null) {
            return "";
        }
        return showNotAudit;
    }

    public String getNotAuditNum1() {
        if (notAuditNum1 == null) {
            return "";
        }
        return notAuditNum1;
    }

    public String getNotAuditNum2() {
        if (notAuditNum2 == null) {
            return "";
        }
        return notAuditNum2;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
