/*
 * Runs the goods lookup page: a barcode arrives from the camera scanner or the keyboard, a network
 * lookup fills the form and parks the found record in the shared view model's bean field, and the
 * push button hands a record to the view model's list before clearing the form. With no network, a
 * typed barcode is saved as a record carrying only that barcode. The page also downloads offline
 * goods data on request and, through the presenter, lists the scanned item's attributes as rows in
 * ll_root. Because the view model comes from the activity, the activity and the list page see the
 * same records.
 */
package cn.quavatix.wgyapp.ui.barcodeScan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondBarcodeScanEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsListEntity;
import cn.quavatix.wgyapp.modle.SelectGoodsAttrsModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarcodeScanFragment extends BaseFragment<SelectGoodsPresenter> implements ISelectGoodsView {
    /**
     * Activity-scoped, so bean and the record list outlive this fragment's view and are shared
     * with the record page.
     */
    private BarcodeScanViewModel mViewModel;
    private EditText barcode;
    private TextView goods_name;
    private TextView goods_code;
    private TextView goods_unit;
    private TextView goods_pack;
    private TextView goods_prices;
    private TextView goods_inventory;
    private TextView department_name;
    private static final int REQUEST_SHELVES_SCAN = 0x01;
    /**
     * Request code matched in onActivityResult to the camera scan started by startBarcodeScan.
     */
    private static final int REQUEST_BARCODE_SCAN = 0x02;
    private Button syc_goods_data;
    private LinearLayout ll_root;
    /**
     * Kept from onCreateView for loadGoodsAttrs, which therefore works only after the view was
     * created.
     */
    private LayoutInflater inflater;
    private TextView slideCue;

    public static BarcodeScanFragment newInstance() {
        return new BarcodeScanFragment();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.barcode_scan_fragment;
    }

    @Override
    public void initView(View mRoot) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View rootView = inflater.inflate(R.layout.barcode_scan_fragment, container, false);
        // requireNonNull makes a missing host activity fail at once instead of at the first view
        // model call.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(BarcodeScanViewModel.class);
        barcode = rootView.findViewById(R.id.barcode);
        ImageView scan = rootView.findViewById(R.id.imageScan1);
        goods_name = rootView.findViewById(R.id.goods_name);
        goods_code = rootView.findViewById(R.id.goods_code);
        Button button = rootView.findViewById(R.id.push_tags);
        syc_goods_data = rootView.findViewById(R.id.syc_goods_data);
        goods_unit = rootView.findViewById(R.id.goods_unit);
        goods_pack = rootView.findViewById(R.id.goods_pack);
        slideCue = rootView.findViewById(R.id.slideCue);
        goods_prices = rootView.findViewById(R.id.goods_prices);
        goods_inventory = rootView.findViewById(R.id.goods_inventory);
        department_name = rootView.findViewById(R.id.department_name);
        Button scan_goods = rootView.findViewById(R.id.scan_goods);
        ll_root = rootView.findViewById(R.id.ll_root);
        // The slide cue is hidden once the stored flag is set; onResume repeats this check.
        if (BarcodeStorageUtils.getSlideCueDisplayStatus()) {
            slideCue.setVisibility(View.GONE);
        }
        scan.setOnClickListener(view -> startBarcodeScan());
        syc_goods_data.setOnClickListener(view -> syn_offline_data());
        button.setOnClickListener(view -> {
            String strB = barcode.getText().toString();
            // An empty field only shows a prompt to enter or scan a barcode; nothing is added.
            if (strB.equals("")) {
                ToastUtils.show(getContext(), "请输入/扫描商品条码！");

            } else {
                // A non-empty name or code means a lookup filled the form through setDisplay.
                // mViewModel.bean is added as it is only while its barcode matches the field.
                if (!(goods_name.getText().toString() + goods_code.getText().toString()).equals("")
                        && mViewModel.bean != null && strB.equals(mViewModel.bean.getBarcode())) {
                    //扫码
                    addAndClear(mViewModel.bean);
                } else {
                    //手输
                    //调接口，接口正常就保存
                    if (BarcodeStorageUtils.isNetworkConnected(getContext())) {
                        // For a typed barcode while online, the record is looked up first and
                        // added only when the reply carries the success code; any other reply is
                        // ignored and leaves the form as typed.
                        HttpUtils.getInventoryRequest().getBarcodeScanEntity(TokenUtils.getToken()
                                , barcode.getText().toString())
                                .enqueue(new Callback<RespondBarcodeScanEntity>() {
                                    @Override
                                    public void onResponse(Call<RespondBarcodeScanEntity> call, Response<RespondBarcodeScanEntity> response) {
                                        RespondBarcodeScanEntity body = response.body();
                                        if (body != null && body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                            RespondBarcodeScanEntity.DataBean data = body.getData();
                                            addAndClear(data);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<RespondBarcodeScanEntity> call, Throwable t) {
                                        // A failed call only shows a toast; nothing is stored.
                                        ToastUtils.show(getContext(), "联网查询失败！");
                                    }
                                });

                    } else {
                        //非联网时直接按条码保存
                        RespondBarcodeScanEntity.DataBean objectBean = new RespondBarcodeScanEntity.DataBean();
                        // The offline record carries just the barcode, so name, code and the other
                        // fields stay at the new bean's defaults.
                        objectBean.setBarcode(strB);
                        addAndClear(objectBean);
                    }
                }

            }
        });
        // Same action as the camera icon above.
        scan_goods.setOnClickListener(view -> startBarcodeScan());
        // Any posted value, true or false, resets the form. The observer lives only as long as the
        // fragment's view. A clean signal already held before this view existed was handled
        // earlier.
        OtherUtils.observeNew(mViewModel.getClean(), getViewLifecycleOwner(), aBoolean -> cleanAll());
        return rootView;
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    protected SelectGoodsPresenter createPresenter() {
        return new SelectGoodsPresenter(this);
    }

    private void syn_offline_data() {
        ToastUtils.show(getContext(), "开始下载离线数据！");
        // Sends the locally stored version with the request; a reply without the success code is
        // ignored silently.
        HttpUtils.getInventoryRequest()
                .getInventoryGoodsList(BarcodeStorageUtils.getVersion())
                .enqueue(new Callback<RespondInventoryGoodsListEntity>() {
                    @Override
                    public void onResponse(Call<RespondInventoryGoodsListEntity> call, Response<RespondInventoryGoodsListEntity> response) {
                        RespondInventoryGoodsListEntity body = response.body();
                        if (body != null && body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {

                            // The sync button is hidden only when updateGoods reports success, and
                            // INVISIBLE keeps its space in the layout.
                            boolean updateGoods = BarcodeStorageUtils.updateGoods(body);
                            //更新完成了
                            if (updateGoods) {
                                ToastUtils.show(getContext(), "更新完毕！");
                                syc_goods_data.setVisibility(View.INVISIBLE);
                            } else {
                                ToastUtils.show(getContext(), "服务器错误！");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RespondInventoryGoodsListEntity> call, Throwable t) {
                        ToastUtils.show(getContext(), "下载失败！");
                    }
                });

    }

    /**
     * 保存并清空输入框
     */
    final void addAndClear(RespondBarcodeScanEntity.DataBean dataBean) {

        // The form is cleared whether or not addEntity accepted the record; the added toast
        // appears only when it returned true.
        boolean added = mViewModel.addEntity(dataBean);
        cleanAll();
        if (added) {
            ToastUtils.show(this.getContext(), "已添加！");
        }
    }

    /**
     * 清空所有
     */
    private void cleanAll() {
        // setDisplay stores its argument in mViewModel.bean, so bean is set to null only after
        // that call; in the opposite order bean would be left holding the empty record.
        setDisplay(new RespondBarcodeScanEntity.DataBean());
        mViewModel.bean = null;
    }

    private void afterScan(String str) {
        // Offline, nothing happens here: the form holds only the barcode that onActivityResult
        // wrote, and bean stays as it was.
        if (BarcodeStorageUtils.isNetworkConnected(getContext())) {
            //联网查询并显示商品信息
            HttpUtils.getInventoryRequest().getBarcodeScanEntity(TokenUtils.getToken(), str)
                    .enqueue(new Callback<RespondBarcodeScanEntity>() {
                        @Override
                        public void onResponse(Call<RespondBarcodeScanEntity> call, Response<RespondBarcodeScanEntity> response) {
                            RespondBarcodeScanEntity body = response.body();
                            if (body != null && body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                RespondBarcodeScanEntity.DataBean data = body.getData();
                                // Filling the form through setDisplay also sets bean, which lets
                                // the push button add this record directly instead of looking it
                                // up again.
                                setDisplay(data);
                            }
                        }

                        @Override
                        public void onFailure(Call<RespondBarcodeScanEntity> call, Throwable t) {
                            ToastUtils.show(getContext(), "联网查询失败！");
                        }
                    });
        }
    }

    private void setDisplay(RespondBarcodeScanEntity.DataBean bean) {
        // Set first, so after each call bean holds the record the form shows; the push button
        // compares the field against it.
        mViewModel.bean = bean;
        barcode.setText(bean.getBarcode());
        goods_name.setText(bean.getGoodsName());
        goods_code.setText(bean.getGoodsCode());
        goods_unit.setText(bean.getUnit());
        //规格
        goods_pack.setText(bean.getSpec());
        goods_prices.setText(bean.getPrices());
        // An empty inventory hides its field; any other value, including null, is shown and makes
        // the field visible again.
        if ("".equals(bean.getInventory())) {
            goods_inventory.setVisibility(View.GONE);
        } else {
            goods_inventory.setText(bean.getInventory());
            goods_inventory.setVisibility(View.VISIBLE);
        }
        department_name.setText(bean.getDeptCode());

    }


    /**
     * EasyPermissions calls this method again when request 109 is granted, so the scan starts
     * right after the user allows the camera; 109 must match the request below.
     */
    @AfterPermissionGranted(109)
    private void startBarcodeScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_BARCODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！",
                    109, perms);
        }
    }

    /**
     * 处理权限 的意外情况
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers the AfterPermissionGranted
        // method above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or one with no result intent is ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String result = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {


                case REQUEST_BARCODE_SCAN:
                    // One scan takes three steps: the presenter fetches the attributes, the raw
                    // result goes into the field at once so it shows even offline, and afterScan
                    // may then overwrite the form with the looked-up record.
                    mPresenter.getGoodsAttrInfos(result);
                    barcode.setText(result);
                    afterScan(result);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read again on every resume, so a flag set while this page was out of view takes effect
        // on return.
        if (BarcodeStorageUtils.getSlideCueDisplayStatus()) {
            slideCue.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError() {

    }

    @Override
    public void onGetInfosSucce(SelectGoodsAttrsModle modle) {
        // Each successful attribute reply replaces the rows shown for the previous item.
        loadGoodsAttrs(modle.getData().getList());
    }

    private void loadGoodsAttrs(List<SelectGoodsAttrsModle.DataBean.ListBean> list) {
        // Old rows are removed first so repeated scans do not stack attribute lists.
        ll_root.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated without a parent, so the row's root layout parameters are dropped and
            // ll_root applies its own defaults when adding it.
            View view = inflater.inflate(R.layout.item_goods_attr, null);
            TextView tvGoodsAttrKey = view.findViewById(R.id.tv_key);
            TextView tvGoodsAttrValue = view.findViewById(R.id.tv_value);
            tvGoodsAttrKey.setText(list.get(i).getTitle());
            tvGoodsAttrValue.setText(list.get(i).getValue());
            ll_root.addView(view);
        }
    }

    @Override
    public void initData() {

    }

}
