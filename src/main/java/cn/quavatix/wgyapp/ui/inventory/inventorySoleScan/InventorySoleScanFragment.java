/*
 * Shows one scanned item from the stored pending-upload list and saves an edited count back into
 * it. When the view is built, the nested goods list is searched for the first entry whose barcode
 * equals the view model's barcode. Its indexes go into x and y, and its num goes into
 * goods_inventory. goodsNumRefresh then sums the nums of all matching entries into goods_prices.
 * The push_tags click writes goods_inventory's text into the entry at x, y, saves the whole post
 * entity and finishes the activity. The lookup must run before any click, since the click relies
 * on x and y.
 */
package cn.quavatix.wgyapp.ui.inventory.inventorySoleScan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;
import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelvesDetailEntity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

public class InventorySoleScanFragment extends Fragment {

    private InventorySoleScanViewModel mViewModel;
    /**
     * Local goods record for the barcode, or null when the local lookup finds none.
     */
    private GoodsBeanEntity goodsBeanEntity;
    private EditText barcode;
    private TextView goods_name;
    private TextView goods_code;
    private TextView goods_pack;
    private TextView goods_inventory;
    private TextView goods_unit;
    private TextView goods_prices;
    private TextView department_name;
    private Button scan_goods;
    /**
     * Num of the matched entry as text; the value "-1" makes the lookup leave the screen.
     */
    private String beanNum = "-1";
    /**
     * These are the outer and inner list indexes of the matched entry. They stay -1 when nothing
     * matches.
     */
    private int x = -1, y = -1;

    public static InventorySoleScanFragment newInstance() {
        return new InventorySoleScanFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same view model instance the activity filled with the barcode; requireNonNull throws if
        // the fragment is not attached to an activity.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(InventorySoleScanViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.inventory_sole_scan_fragment, container, false);

        //通过码" ":
        barcode = inflate.findViewById(R.id.barcode);
        //扫描键:
        ImageView imageScan1 = inflate.findViewById(R.id.imageScan1);
        //商品名称:
        goods_name = inflate.findViewById(R.id.goods_name);
        //商品编码:
        goods_code = inflate.findViewById(R.id.goods_code);
        //推签
        Button push_tags = inflate.findViewById(R.id.push_tags);
        //单位
        goods_unit = inflate.findViewById(R.id.goods_unit);
        //规格
        goods_pack = inflate.findViewById(R.id.goods_pack);
        //进价
        goods_prices = inflate.findViewById(R.id.goods_prices);
        //库存
        goods_inventory = inflate.findViewById(R.id.goods_inventory);
        //部门名称
        department_name = inflate.findViewById(R.id.department_name);
        //扫描
        scan_goods = inflate.findViewById(R.id.scan_goods);
        scan_goods.setVisibility(View.GONE);

        // Type 0 shows one label in goods_unit and any other type the other; with no stored detail
        // entity the view keeps its layout text.
        if (BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity() != null) {
            if (BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity().getData().getType() == 0) {
                goods_unit.setText("制表");
            } else {
                goods_unit.setText("初盘");
            }
        }
        barcode.setText(mViewModel.barcode);

        RespondInventoryShelvesDetailEntity respondInventoryShelvesDetailEntity = BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity();

        if (respondInventoryShelvesDetailEntity != null) {
            department_name.setText(respondInventoryShelvesDetailEntity.getData().getDeptCode());
        }


        // The lookup runs first, because it sets x, y and goods_inventory and may finish the
        // activity before the sum is shown.
        getGoodsEntityFromLocalAndNetwork();
        goodsNumRefresh();
        push_tags.setOnClickListener(view -> {
            String num;
            RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
            if (postEntity != null) {
                List<List<GoodsListBean>> goodsList = postEntity.getGoodsList();
                // The count written back is whatever goods_inventory shows at click time,
                // initially the matched entry's num.
                num = goods_inventory.getText().toString();
                // With an empty list or no matched entry nothing is written, but the activity
                // still finishes.
                if (goodsList.size() != 0 && x >= 0 && y >= 0) {
                    // x and y were recorded when the view was built, so this write assumes the
                    // stored list still has the same shape. Changing the entry inside the list
                    // obtained from getPostEntity has no lasting effect until the save on the next
                    // line.
                    goodsList.get(x).get(y).setNum(num);
                    BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(postEntity);
                    ToastUtils.show("修改成功");
                }
                // Runs whenever a post entity exists; if none is stored, the click does nothing at
                // all.
                getActivity().finish();
            }
        });

        return inflate;
    }

    /**
     * Adds up the num of every entry, in every inner list, whose barcode matches, and skips empty
     * nums. For example nums "3", "" and "5" give 8. A "-1" entry is added too, so "3" and "-1"
     * give 2. A num that is not an integer makes Integer.valueOf throw.
     */
    private void goodsNumRefresh() {
        int goodsSum = 0;
        RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
        if (postEntity == null) {
            return;
        }
        List<List<GoodsListBean>> goodsList = postEntity.getGoodsList();
        for (List<GoodsListBean> goodsListBeans : goodsList) {
            for (GoodsListBean goodsListBean : goodsListBeans) {
                if (goodsListBean.barcode.equals(mViewModel.barcode) && !goodsListBean.getNum().equals("")) {
                    goodsSum += Integer.valueOf(goodsListBean.getNum());
                }
            }
        }
        // The total is shown in goods_prices, not in goods_inventory.
        goods_prices.setText(String.valueOf(goodsSum));
    }

    /**
     * Scans outer then inner lists and stops at the first barcode match. With no stored entity or
     * no match, x and y stay -1, goods_inventory stays unset and the push click writes nothing.
     */
    private void getGoodsEntityFromLocalAndNetwork() {
        RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
        if (postEntity != null) {
            List<List<GoodsListBean>> goodsList = postEntity.getGoodsList();
            for (int i = 0; i < goodsList.size(); i++) {
                List<GoodsListBean> goodsListBeans = goodsList.get(i);
                for (int i1 = 0; i1 < goodsListBeans.size(); i1++) {
                    GoodsListBean goodsListBean = goodsListBeans.get(i1);
                    if (goodsListBean.barcode.equals(mViewModel.barcode)) {

                        x = i;
                        y = i1;
                        beanNum = goodsListBean.getNum();
                        goodsBeanEntity = BarcodeStorageUtils.findGoodsByBarcode(goodsListBean.barcode);
                        // A num of "-1" counts as an item that is not present: a toast is shown
                        // and the activity finishes, even though x and y are already set.
                        if (!beanNum.equals("-1")) {
                            goods_inventory.setText(beanNum);
                            // Without a local record only the count is shown, and the name, code
                            // and spec views keep their layout text.
                            if (goodsBeanEntity == null)
                                ToastUtils.show("本地缓存无此商品！");
                            else {
                                setupGoods(goodsBeanEntity);
                            }
                        } else {
                            ToastUtils.show("无此商品！已退出");
                            getActivity().finish();
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Copies the record's getN, getC and getS values into goods_name, goods_code and goods_pack.
     */
    private void setupGoods(GoodsBeanEntity goodsBeanEntity) {
        goods_name.setText(goodsBeanEntity.getN());
        goods_code.setText(goodsBeanEntity.getC());
        goods_pack.setText(goodsBeanEntity.getS());

    }

}
