package cn.quavatix.wgyapp.ui.inventory.inventoryList.two;

import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Second level of the inventory list: one counted goods of a shelf layer. goodsId is the id the
 * stored layer gives the goods, which the insert, delete and count edits match on. A barcode with
 * no local goods data shows the barcode alone.
 */
public class InventoryGoodsNode extends BaseNode {

    private int goodsId;
    private String barcode;
    private String goodsName;
    private String unit;
    private String pack;

    public InventoryGoodsNode(GoodsBeanEntity entity) {
        this.barcode = entity.getB();
        this.goodsName = entity.getN();
        this.unit = entity.getU();
        this.pack = entity.getS();
    }

    public InventoryGoodsNode(String barcode) {
        this.barcode = barcode;
        this.goodsName = "";
        this.unit = "";
        this.pack = "";
    }

    /**
     * Goods rows have no children.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getUnit() {
        return unit;
    }

    public String getPack() {
        return pack;
    }
}
