package cn.quavatix.wgyapp.db.databaseEntity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One goods of the offline barcode table (goodsBarcode). The server sends goods with the short
 * keys c, n, b, u and s, so the fields keep those names and the columns carry the long ones.
 * The barcode is the key: saving a goods with a stored barcode replaces that row.
 */
@Entity(tableName = "goodsBarcode")
public class GoodsBeanEntity {

    /**
     * 商品编码
     */
    @ColumnInfo(name = "goodsCode")
    private String c;
    /**
     * 商品名称
     */
    @ColumnInfo(name = "goodsName")
    private String n;
    /**
     * 条码
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "barcode")
    private String b;
    /**
     * 单位
     */
    @ColumnInfo(name = "unit")
    private String u;
    /**
     * 规格
     */
    @ColumnInfo(name = "pack")
    private String s;

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
