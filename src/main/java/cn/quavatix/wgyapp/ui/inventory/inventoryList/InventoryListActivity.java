/*
 * Shows the locally recorded inventory goods through InventoryListFragment and uploads them. The
 * header title is rewritten with the recorded count whenever the ViewModel's updateTitle emits.
 * The header's right button checks the post entity held by BarcodeStorageUtils and then asks for
 * confirmation. After confirmation, upload sends that entity; on success it clears the stored data
 * and replaces this screen with InventoryActivity. gotoEmptyGoods on the ViewModel carries the id
 * of an uncounted goods item to any observer.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryList;

import android.content.Intent;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.ui.inventory.InventoryActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryListActivity extends BaseActivity {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;

    InventoryListViewModel viewModel;

    @Override
    public void initView() {
        // Pans the window instead of resizing it, and keeps the soft keyboard hidden when the
        // screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Scoped to this activity, so a fragment that asks for it with the activity as owner gets
        // this same instance.
        viewModel = new ViewModelProvider(this).get(InventoryListViewModel.class);
        // The emitted value is ignored; every emission recounts from the stored post entity.
        viewModel.updateTitle.observe(this, aBoolean -> {
            updateNumber();
        });
        viewHeader.setTitle("已录入商品");
        viewHeader.setRightText("上传");
        viewHeader.setRightClickListener(v -> {
            // The checks run in order: shelf number, then at least one goods, then, for type 1, a
            // count for every goods. The first check that fails shows its message and stops the
            // upload.
            int type = BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity().getData().getType();
            RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
            if ("".equals(postEntity.getShelveNo())) {
                ToastUtils.show(getApplicationContext(), "货架号错误！");
                return;
            }
            List<List<GoodsListBean>> goodsList = postEntity.getGoodsList();
            // goodsList is a list of groups, and one non-empty group is enough. For example, [[],
            // [g]] gives false, while [] or [[], []] gives true.
            boolean noGoods = true;
            for (List<GoodsListBean> single : goodsList) {
                if (single.size() > 0) {
                    noGoods = false;
                    break;
                }
            }
            if (noGoods) {
                ToastUtils.show(getApplicationContext(), "没有商品数据！");
                return;
            }

            // For type 1 every goods needs a counted number; jump to the first missing one
            if (type == 1) {
                // The scan stops at the first goods whose num is null or empty, in group order.
                // postValue hands its id to observers on the main thread later.
                for (List<GoodsListBean> single : goodsList) {
                    for (GoodsListBean goodsBean : single) {
                        String num = goodsBean.getNum();
                        if (num == null || "".equals(num)) {
                            ToastUtils.show(getApplicationContext(), "还有商品没有盘点！");
                            int goodsId = goodsBean.getGoodsId();
                            viewModel.gotoEmptyGoods.postValue(goodsId);
                            return;
                        }
                    }
                }
            }

            // Nothing is sent until the user confirms; cancel just closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("确认上传");
            builder.setMessage("确认要上传本地的盘点数据吗？");
            builder.setPositiveButton("确认", (dialog, which) -> upload());
            builder.setNegativeButton("取消", (dialog, which) -> { });
            builder.show();
        });

        // Only on a fresh start; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, InventoryListFragment.newInstance())
                    .commitNow();
        }

    }

    /**
     * Runs on updateTitle emissions. When no post entity is stored, the current title is left as
     * it is.
     */
    void updateNumber() {
        RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
        if (postEntity != null) {
            int goodsNum = postEntity.getGoodsNum();
            String s = "已录入商品" + goodsNum + "个";
            viewHeader.setTitle(s);
        }
    }

    private void upload() {
        ToastUtils.show(InventoryListActivity.this, "上传中！");
        // getPostEntity is read at send time, so whatever is stored at confirmation is uploaded.
        HttpUtils.getInventoryRequest().postStockData(TokenUtils.getToken(), BarcodeStorageUtils.getPostEntity())
                .enqueue(new Callback<RespondStatusEntity>() {
                    @Override
                    public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                        RespondStatusEntity bean = response.body();
                        // On success the stored data is cleared first, then InventoryActivity is
                        // started and this activity finishes, so back does not return to the
                        // emptied list. A null body shows no message.
                        if (bean != null && bean.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                            ToastUtils.show(getApplicationContext(), "上传成功！");
                            BarcodeStorageUtils.cleanData();
                            Intent intent = new Intent(InventoryListActivity.this, InventoryActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (bean != null) {
                            ToastUtils.show(getApplicationContext(), bean.getEm());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                        ToastUtils.show(getApplicationContext(), "上传失败！");
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_inventory_list;
    }

}
