/*
 * Detail screen for one clothing item: initData takes suppCode and goodsCode from the launching
 * intent and asks ClothDetailsPresenter for that item, and onGetInfosSucce spreads the reply over
 * four lists. Goods info fills rvInfos, while purchase, distribution and sale prices fill rvInfos1
 * to rvInfos3 inside sections ll1 to ll3. The four adapters that the reply handler feeds are
 * created in initView.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clothing.details;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.clothing.ClothChildAdapter;
import cn.quavatix.wgyapp.adapter.clothing.ClothPurchPriceAdapter;
import cn.quavatix.wgyapp.adapter.clothing.ClothDistPriceAdapter;
import cn.quavatix.wgyapp.adapter.clothing.ClothSalePriceAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.KeyAndValue;
import cn.quavatix.wgyapp.modle.ClothDetailsModle;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.recyclerview_decoration.SpaceItemVer;

import java.util.ArrayList;
import java.util.List;

/**
 * 服装商品详情
 */
public class ClothGoodsDetailsActivity extends BaseActivity<ClothDetailsPresenter> implements IClothDetailsView {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos1)
    RecyclerView rvInfos1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.rv_infos2)
    RecyclerView rvInfos2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.rv_infos3)
    RecyclerView rvInfos3;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;

    private ClothChildAdapter clothChildAdapter;
    private ClothPurchPriceAdapter clothPurchPriceAdapter;
    private ClothDistPriceAdapter clothDistPriceAdapter;
    private ClothSalePriceAdapter clothSalePriceAdapter;
    /**
     * These lists only seed the adapters; each reply is handed over through setNewData.
     */
    List<KeyAndValue> goodsInfoList = new ArrayList<>();
    List<ClothDetailsModle.DataBean.PurchPriceBean> purchPriceList = new ArrayList<>();
    List<ClothDetailsModle.DataBean.DistPriceBean> distPriceList = new ArrayList<>();
    List<ClothDetailsModle.DataBean.SalePriceBean> salePriceList = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_cloth_details;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("服装商品详情");
        // All three price sections start hidden and appear only when a reply brings rows for them.
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        //商品信息适配器
        clothChildAdapter = new ClothChildAdapter(context, goodsInfoList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.addItemDecoration(new SpaceItemVer(2));
        rvInfos.setAdapter(clothChildAdapter);
        // The adapter passes each tap on a value up; here the item is already open, so a tap (or
        // the end of a long press that copied it) does nothing more.
        clothChildAdapter.setiCallBack(() -> { });
        //进货价格适配器
        clothPurchPriceAdapter = new ClothPurchPriceAdapter(context, purchPriceList);
        // Each price list gets its own vertical list and adapter, so the three sections fill
        // independently.
        rvInfos1.setLayoutManager(new LinearLayoutManager(context));
        rvInfos1.addItemDecoration(new SpaceItemVer(1));
        rvInfos1.setAdapter(clothPurchPriceAdapter);
        //分销价格适配器
        clothDistPriceAdapter = new ClothDistPriceAdapter(context, distPriceList);
        rvInfos2.setLayoutManager(new LinearLayoutManager(context));
        rvInfos2.addItemDecoration(new SpaceItemVer(1));
        rvInfos2.setAdapter(clothDistPriceAdapter);
        //销售价格适配器
        clothSalePriceAdapter = new ClothSalePriceAdapter(context, salePriceList);
        rvInfos3.setLayoutManager(new LinearLayoutManager(context));
        rvInfos3.addItemDecoration(new SpaceItemVer(1));
        rvInfos3.setAdapter(clothSalePriceAdapter);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        String suppCode = extras.getString("suppCode");//切记这里的key值要和放入的key值一样才能取出数据
        String goodsCode = extras.getString("goodsCode");
        // Loading stays up until onError or onGetInfosSucce runs, and both of them call
        // showContent.
        mStateView.showLoading();
        mPresenter.getClothGoodsDetails(suppCode, goodsCode);
    }

    @Override
    protected ClothDetailsPresenter createPresenter() {
        return new ClothDetailsPresenter(this);
    }

    @Override
    public void onError() {
        // A failure only drops the loading state; the sections keep whatever they showed, which at
        // first is nothing.
        mStateView.showContent();
    }

    @Override
    public void onGetInfosSucce(ClothDetailsModle infos) {
        // The loading state is cleared before the null check, so a reply without data still ends
        // loading.
        mStateView.showContent();
        ClothDetailsModle.DataBean data = infos.getData();
        if (data == null) {
            return;
        }
        // Missing lists become empty ones, so the size checks and setNewData below never see null;
        // for example, a null purchPrice hides ll1 and empties rvInfos1.
        List<ClothDetailsModle.DataBean.PurchPriceBean> purchPrice = data.getPurchPrice() != null ? data.getPurchPrice() : new ArrayList<>();
        List<ClothDetailsModle.DataBean.DistPriceBean> distPrice = data.getDistPrice() != null ? data.getDistPrice() : new ArrayList<>();
        List<ClothDetailsModle.DataBean.SalePriceBean> salePrice = data.getSalePrice() != null ? data.getSalePrice() : new ArrayList<>();
        List<KeyAndValue> goodsInfo = data.getGoodsInfo() != null ? data.getGoodsInfo() : new ArrayList<>();
        // Goods info has no section toggle, so it is replaced on every reply, with an empty list
        // if it is absent.
        clothChildAdapter.setNewData(goodsInfo);
        // Each section is shown only when its list has at least one row, and its adapter gets the
        // list either way, which clears any old rows.
        if (purchPrice.size() == 0) {
            ll1.setVisibility(View.GONE);
        } else {
            ll1.setVisibility(View.VISIBLE);
        }
        clothPurchPriceAdapter.setNewData(purchPrice);
        if (distPrice.size() == 0) {
            ll2.setVisibility(View.GONE);
        } else {
            ll2.setVisibility(View.VISIBLE);
        }
        clothDistPriceAdapter.setNewData(distPrice);
        if (salePrice.size() == 0) {
            ll3.setVisibility(View.GONE);
        } else {
            ll3.setVisibility(View.VISIBLE);
        }
        clothSalePriceAdapter.setNewData(salePrice);
    }
}
