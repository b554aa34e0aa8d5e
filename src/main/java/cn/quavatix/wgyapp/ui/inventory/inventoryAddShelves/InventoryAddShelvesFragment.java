/*
 * Lets a user add a quantity of goods to a shelf. The shelf code and goods barcode come from
 * typing or from camera scans. A scanned barcode is looked up locally first and then over the
 * network, to show the goods' name, code, unit and pack. The push button sends shelf, barcode and
 * quantity as an add-stock request. Scans start only once the camera permission is held, and
 * EasyPermissions re-runs the scan method after the permission is granted. Results come back
 * through onActivityResult, keyed by the two request codes. Any change to the barcode text clears
 * the goods display, so details from an earlier barcode are wiped before a new lookup fills them
 * in.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryAddShelves;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryAddStockEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryAddShelvesFragment extends Fragment {

    /**
     * These values come back in onActivityResult from startShelvesScan and startBarcodeScan.
     */
    private static final int REQUEST_SHELVES_SCAN = 1;
    private static final int REQUEST_BARCODE_SCAN = 2;
    private static final String pattern = "^\\d{4}-[A-Z]{2}-\\d+-\\d+$";
    private InventoryAddShelvesViewModel mViewModel;

    private EditText shelves_code;
    private ImageView imageScan;
    EditText barcode;
    private ImageView imageScan1;
    private TextView goods_name;
    private TextView goods_code;
    private TextView goods_unit;
    private TextView goods_pack;
    private EditText goods_num;
    private Button push_tags;

    public static InventoryAddShelvesFragment newInstance() {
        return new InventoryAddShelvesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it survives configuration changes together
        // with the fragment.
        mViewModel = new ViewModelProvider(this).get(InventoryAddShelvesViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.inventory_add_shelves_fragment, container, false);
        shelves_code = view.findViewById(R.id.shelves_code);
        imageScan = view.findViewById(R.id.imageScan);
        barcode = view.findViewById(R.id.barcode);
        imageScan1 = view.findViewById(R.id.imageScan1);
        goods_name = view.findViewById(R.id.goods_name);
        goods_code = view.findViewById(R.id.goods_code);
        goods_unit = view.findViewById(R.id.goods_unit);
        goods_pack = view.findViewById(R.id.goods_pack);
        goods_num = view.findViewById(R.id.goods_num);
        push_tags = view.findViewById(R.id.push_tags);

        imageScan.setOnClickListener(v ->
                startShelvesScan()
        );

        imageScan1.setOnClickListener(v ->
                startBarcodeScan()
        );
        barcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This fires before every edit, including the programmatic setText calls. In
                // onActivityResult, setting the scanned barcode first blanks the display here, and
                // afterScan then fills it. After a successful add, clearing the barcode blanks it
                // again.
                updateDisplay(new GoodsBeanEntity());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Shelf code, barcode and quantity are checked in that order, and only the first empty one
        // is reported. No request is sent until all three are present.
        push_tags.setOnClickListener(v -> {
            String code = shelves_code.getText().toString();
            if ("".equals(code)) {
                ToastUtils.show(getContext(), "货架码为空！");
                return;
            }
            String bar_code = barcode.getText().toString();
            if ("".equals(bar_code)) {
                ToastUtils.show(getContext(), "条码码为空！");
                return;
            }
            String num = goods_num.getText().toString();
            if ("".equals(num)) {
                ToastUtils.show(getContext(), "请输入数量！");
                return;
            }

            RequestInventoryAddStockEntity entity = new RequestInventoryAddStockEntity();
            entity.setShelveNo(code);
            entity.setBarcode(bar_code);
            // A non-numeric entry such as "12a", or a value outside the int range, throws here. It
            // is reported with the same prompt as an empty quantity.
            try {
                entity.setNum(Integer.parseInt(num));
            } catch (NumberFormatException e) {
                ToastUtils.show(getContext(), "请输入数量！");
                return;
            }

            // The request runs asynchronously, and its callbacks arrive later on the main thread
            // through Retrofit's Android executor. They can therefore touch the views directly.
            HttpUtils.getInventoryRequest().addStock(TokenUtils.getToken(), entity)
                    .enqueue(new Callback<RespondStatusEntity>() {
                @Override
                public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                    RespondStatusEntity body = response.body();
                    // Success requires both a parsed body and the success code. A response without
                    // a body, such as an HTTP error, shows no message at all.
                    if (body != null && body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                        ToastUtils.show(getContext(), "已成功添加！");
                        // Only the barcode is cleared on success. The shelf code and quantity
                        // stay, so the next item can be added to the same shelf. Clearing the text
                        // also triggers the watcher's reset.
                        barcode.setText("");
                        updateDisplay(new GoodsBeanEntity());
                    } else if (body != null) {
                        ToastUtils.show(getContext(), body.getEm());
                    }
                }

                @Override
                public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                    ToastUtils.show(getContext(), "联网添加失败！");
                }
            });
        });
        return view;
    }

    /**
     * EasyPermissions calls this method again once request code 112 is granted. That only works
     * because the same code is passed to requestPermissions below.
     */
    @AfterPermissionGranted(112)
    private void startShelvesScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
            // The extra tells EasyCaptureActivity which kind of code to read. Shelf scans pass a
            // different value from barcode scans.
            intent.putExtra("BarcodeFormat", "TWO");
            startActivityForResult(intent, REQUEST_SHELVES_SCAN);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！",
                    112, perms);
        }
    }

    /**
     * This works the same way as startShelvesScan, but uses request code 111 and result code
     * REQUEST_BARCODE_SCAN.
     */
    @AfterPermissionGranted(111)
    private void startBarcodeScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_BARCODE_SCAN);

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！",
                    111, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results must be forwarded to EasyPermissions, or the @AfterPermissionGranted methods
        // would never be re-invoked after the user grants the camera.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or a result without data, leaves both inputs untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String barcode = data.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                case REQUEST_SHELVES_SCAN:
                    // 将货架码填入到输入框
                    shelves_code.setText(barcode);
                    break;
                case REQUEST_BARCODE_SCAN:
                    // 查询货物信息
                    this.barcode.setText(barcode);
                    afterScan(barcode);
                    break;
            }
        }
    }

    /**
     * 扫描完商品条码会执行
     * 执行查询操作
     *
     * @param barcode 条码
     */
    private void afterScan(String barcode) {
        // The lookup tries local storage first and the network second. The network is used only
        // when the local lookup finds nothing and a connection is available. If the device is
        // offline, or the server returns no body, the display stays blank because the barcode
        // change has already cleared it.
        GoodsBeanEntity goods;

        // 1.尝试从数据库里查找匹配条码的商品信息
        goods = BarcodeStorageUtils.findGoodsByBarcode(barcode);

        // 2.如果有，则直接使用；如果没有，则尝试从网络加载
        if (goods != null) {
            updateDisplay(goods);
        } else {
            if (BarcodeStorageUtils.isNetworkConnected(getContext())) {
                // 执行网络查询操作
                HttpUtils.getInventoryRequest().getInventoryGoods(barcode)
                        .enqueue(new Callback<RespondInventoryGoodsEntity>() {
                    @Override
                    public void onResponse(Call<RespondInventoryGoodsEntity> call, Response<RespondInventoryGoodsEntity> response) {
                        RespondInventoryGoodsEntity respond = response.body();
                        if (respond != null && respond.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                            GoodsBeanEntity goodsBeanEntity = respond.getData();
                            updateDisplay(goodsBeanEntity);
                            // The fetched goods are saved locally, so a later scan of the same
                            // barcode is answered by findGoodsByBarcode without a network call.
                            BarcodeStorageUtils.saveGoods(goodsBeanEntity);
                        } else if (respond != null) {
                            ToastUtils.show(getContext(), respond.getEm());
                        }
                    }

                    @Override
                    public void onFailure(Call<RespondInventoryGoodsEntity> call, Throwable t) {
                        ToastUtils.show(getContext(), "联网查询失败！");
                    }
                });

            }
        }
    }

    /**
     * 更新视图显示
     */
    final void updateDisplay(GoodsBeanEntity entity) {
        // Callers pass a newly constructed entity to reset these four fields to whatever an empty
        // GoodsBeanEntity holds.
        goods_name.setText(entity.getN());
        goods_code.setText(entity.getC());
        goods_unit.setText(entity.getU());
        goods_pack.setText(entity.getS());
    }

}
