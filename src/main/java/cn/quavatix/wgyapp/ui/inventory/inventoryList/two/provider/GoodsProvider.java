/*
 * Renders a goods row in the inventory tree and writes each typed count back into the stored shelf
 * request. onCreateViewHolder builds a GoodsViewHolder, and convert relies on that type when it
 * casts. convert reads the entity from BarcodeStorageUtils to show the item's position and saved
 * count. It then attaches a NumberWatcher that, while the count field has focus, saves each edit
 * into that same entity. The stored inventory type decides whether the count box is shown.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryList.two.provider;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.ui.inventory.inventoryList.two.InventoryGoodsNode;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsProvider extends BaseNodeProvider {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        // The holder must be a GoodsViewHolder, because convert casts helper to it to reach the
        // count field and its box.
        return new GoodsViewHolder(itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode node) {
        InventoryGoodsNode data = (InventoryGoodsNode) node;
        if (data != null) {
            // The same stored entity supplies positions and counts here and receives edits in
            // NumberWatcher, so what a row shows reflects earlier typing.
            RequestInventoryPostShelvesEntity inventoryPostShelvesEntity = BarcodeStorageUtils.getPostEntity();
            // The position is one-based in the text. For example, if getPosition returns 0, the
            // label reads "位置：本层第1个" ("first on this layer").
            String position = "位置：本层第" + (inventoryPostShelvesEntity.getPosition(data.getGoodsId()) + 1) + "个";
            helper.setText(R.id.item_barcode, data.getBarcode())
                    .setText(R.id.item_goods_name, data.getGoodsName())
                    .setText(R.id.textView24, data.getUnit())
                    .setText(R.id.textView25, data.getPack())
                    .setText(R.id.item_position, position);

            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) helper;
            goodsViewHolder.GoodsId = data.getGoodsId();
            // The focus listener from the previous bind is still attached at this point. Clearing
            // focus makes it remove the old watcher, so the setText calls below cannot save this
            // row's value under the previously bound goods id.
            goodsViewHolder.editText.clearFocus();
            GoodsListBean goodsListBean = inventoryPostShelvesEntity.getGoods(data.getGoodsId());
            if (goodsListBean != null) {
                String number = goodsListBean.getNum();
                // An empty saved count and a missing entry both leave the field blank.
                if (!("".equals(number))) {
                    goodsViewHolder.editText.setText(number);
                } else {
                    goodsViewHolder.editText.setText("");
                }
            } else {
                goodsViewHolder.editText.setText("");
            }

            // A new watcher is bound to this row's goods id on each bind. It is attached only
            // while the field has focus, so setText during binding never triggers a save.
            final NumberWatcher watcher = new NumberWatcher(data.getGoodsId());
            goodsViewHolder.editText.setOnFocusChangeListener((v, b) -> {
                if (b) {
                    goodsViewHolder.editText.addTextChangedListener(watcher);
                } else {
                    goodsViewHolder.editText.removeTextChangedListener(watcher);
                }
            });


            // Type 0 hides the count box and type 1 shows it. Any other value leaves whatever
            // visibility the recycled holder already had.
            int type = BarcodeStorageUtils.getInventoryType();
            switch (type) {
                case 0:
                    goodsViewHolder.item_goods_number_box.setVisibility(View.GONE);
                    break;
                case 1:
                    helper.setVisible(R.id.item_goods_number_box, true);
                    goodsViewHolder.item_goods_number_box.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemViewType() {
        // View type 2 separates goods rows from ShelvesProvider's shelf rows, which use 1.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.inventroy_item_node_goods;
    }

    /**
     * Saves the count for a single goods id after every text change, including a change to an
     * empty string.
     */
    static class NumberWatcher implements TextWatcher {
        int numGoodsId;

        NumberWatcher(int numGoodsId) {
            this.numGoodsId = numGoodsId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            RequestInventoryPostShelvesEntity entity = BarcodeStorageUtils.getPostEntity();
            // The entity is persisted only when addGoodsNumber reports that it accepted the text.
            boolean isAddSuccess = entity.addGoodsNumber(numGoodsId, text);
            if (isAddSuccess) {
                BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(entity);
            }
        }
    }
}
