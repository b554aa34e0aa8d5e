/*
 * Carries a set of string values: four month fields, avg, five single-letter fields, deptCode and
 * three num fields. It also carries rowSize and colSize as ints. Each String getter returns "" in
 * place of null, so readers never need a null check on those values. The two ints need no such
 * mapping, since they default to 0.
 */
package cn.quavatix.wgyapp.event;

public class RefreshTablesEvent {
    private String month1;
    private String month2;
    private String month3;
    private String month4;
    private String avg;
    private String b;
    private String u;
    private String s;
    private String n;
    private String c;
    private String deptCode;
    private String num1;
    private String num2;
    private String num3;
    /**
     * Primitive ints, so a size that was never set reads as 0 instead of null, which makes "unset"
     * and "zero" look the same.
     */
    private int rowSize;
    private int colSize;

    public int getRowSize() {
        return rowSize;
    }

    public void setRowSize(int rowSize) {
        this.rowSize = rowSize;
    }

    public int getColSize() {
        return colSize;
    }

    public void setColSize(int colSize) {
        this.colSize = colSize;
    }

    /**
     * Like every String getter here, maps null to "". A setter given null still stores null, yet
     * any later read sees "".
     */
    public String getC() {
        return c == null ? "" : c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getN() {
        return n == null ? "" : n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getB() {
        return b == null ? "" : b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getU() {
        return u == null ? "" : u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getS() {
        return s == null ? "" : s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getMonth1() {
        return month1 == null ? "" : month1;
    }

    public void setMonth1(String month1) {
        this.month1 = month1;
    }

    public String getMonth2() {
        return month2 == null ? "" : month2;
    }

    public void setMonth2(String month2) {
        this.month2 = month2;
    }

    public String getMonth3() {
        return month3 == null ? "" : month3;
    }

    public void setMonth3(String month3) {
        this.month3 = month3;
    }

    public String getMonth4() {
        return month4 == null ? "" : month4;
    }

    public void setMonth4(String month4) {
        this.month4 = month4;
    }

    public String getAvg() {
        return avg == null ? "" : avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    /**
     * Same null-to-"" rule as the other strings, so an unset department code reads as an empty
     * code.
     */
    public String getDeptCode() {
        return deptCode == null ? "" : deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getNum1() {
        return num1 == null ? "" : num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2 == null ? "" : num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getNum3() {
        return num3 == null ? "" : num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }
}
