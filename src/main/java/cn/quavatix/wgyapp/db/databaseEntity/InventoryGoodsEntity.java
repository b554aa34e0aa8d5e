package cn.quavatix.wgyapp.db.databaseEntity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One counted goods of a stocktake, stored in the goodsInventory table: where it sits (shelf,
 * line, position), how many and when. A goods_id of 0 lets the database assign the key on insert.
 */
@Entity(tableName = "goodsInventory")
public class InventoryGoodsEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "goods_id")
    private int goods_id;
    @ColumnInfo(name = "barcode")
    private String barcode;
    @ColumnInfo(name = "goodsNum")
    private int goodsNum;
    @ColumnInfo(name = "shelvesNo")
    private String shelvesNo;
    @ColumnInfo(name = "line")
    private int line;
    @ColumnInfo(name = "position")
    private int position;
    /**
     * Read back with Cursor.getInt, so it must fit in an int.
     */
    @ColumnInfo(name = "date")
    private int date;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getShelvesNo() {
        return shelvesNo;
    }

    public void setShelvesNo(String shelvesNo) {
        this.shelvesNo = shelvesNo;
    }

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }
}
