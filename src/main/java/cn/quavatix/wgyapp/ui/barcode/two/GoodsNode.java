package cn.quavatix.wgyapp.ui.barcode.two;

import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Second level of the print queue: one barcode with the goods data found for it. A barcode with no
 * local goods data shows the barcode alone.
 */
public class GoodsNode extends BaseNode {

    private String barcode;
    private String goodsName;
    private String unit;
    private String pack;

    public GoodsNode(GoodsBeanEntity entity) {
        this.barcode = entity.getB();
        this.goodsName = entity.getN();
        this.unit = entity.getU();
        this.pack = entity.getS();
    }

    public GoodsNode(String barcode) {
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
