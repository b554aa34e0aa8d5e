/*
 * Drives the scan page, where the user enters a shelf code matching a fixed pattern and a goods
 * barcode by typing or camera scan, sees the goods' details, and adds the pair to the shared
 * BarcodeViewModel queue. Details come from the local goods store first and from the inventory
 * service when missing, and online hits are saved back locally. BarcodeStorageUtils keeps the
 * field state: the last valid shelf code, the auto-scan switch and the slide-cue flag. With
 * auto-scan on, each successful add reopens the barcode scanner, and an offline-data sync button
 * appears only for a valid shelf code while the stored goods data is reported expired.
 */
package cn.quavatix.wgyapp.ui.barcode;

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
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.db.databaseEntity.GoodsBeanEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsListEntity;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Objects;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BarcodeFragment extends Fragment {
    private EditText shelves_code;
    private EditText barcode;
    private TextView goods_name;
    private TextView goods_code;
    private TextView goods_unit;
    private TextView goods_pack;
    private Button syc_goods_data;
    private TextView slideCue;

    private BarcodeViewModel mViewModel;
    /**
     * Four digits, two uppercase letters, then two digit groups, all joined by hyphens:
     * 0123-AB-4-56 matches, while 123-AB-4-56 and 0123-ab-4-56 do not.
     */
    private static final String pattern = "^\\d{4}-[A-Z]{2}-\\d+-\\d+$";

    /**
     * Request codes that let onActivityResult tell a shelf scan from a goods barcode scan.
     */
    private static final int REQUEST_SHELVES_SCAN = 1;
    private static final int REQUEST_BARCODE_SCAN = 2;

    public static BarcodeFragment newInstance() {
        return new BarcodeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this page and the list page share one queue and one clean
        // signal.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(BarcodeViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.barcode_fragment, container, false);
        shelves_code = view.findViewById(R.id.shelves_code);
        ImageView shelves_imageScan = view.findViewById(R.id.imageScan);
        barcode = view.findViewById(R.id.barcode);
        ImageView barcode_imageScan = view.findViewById(R.id.imageScan1);
        goods_name = view.findViewById(R.id.goods_name);
        goods_code = view.findViewById(R.id.goods_code);
        Button push_tags = view.findViewById(R.id.push_tags);
        syc_goods_data = view.findViewById(R.id.syc_goods_data);
        goods_unit = view.findViewById(R.id.goods_unit);
        goods_pack = view.findViewById(R.id.goods_pack);
        Switch autoScanSwitch = view.findViewById(R.id.autoScan);
        slideCue = view.findViewById(R.id.slideCue);

        // The cue stays visible until the list page has set the display flag during one of its
        // resumes.
        if(BarcodeStorageUtils.getSlideCueDisplayStatus()){
            slideCue.setVisibility(View.GONE);
        }

        // 扫描按钮
        shelves_imageScan.setOnClickListener(v -> startShelvesScan());
        barcode_imageScan.setOnClickListener(v -> startBarcodeScan());

        // The stored shelf code is restored before the watcher is attached, so the restore neither
        // saves it again nor changes the sync button's visibility.
        shelves_code.setText(BarcodeStorageUtils.getShelvesCode());
        // 输入更改
        shelves_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text matching the pattern is stored, so clearing or half-typing the field
                // keeps the last valid code in storage while hiding the sync button.
                boolean ruleConformity = Pattern.matches(pattern, s.toString());
                if (ruleConformity) {
                    BarcodeStorageUtils.saveShelvesCode(s.toString());
                }
                if (ruleConformity && BarcodeStorageUtils.isExpired()) {
                    syc_goods_data.setVisibility(View.VISIBLE);
                } else {
                    syc_goods_data.setVisibility(View.INVISIBLE);
                }
            }
        });

        // A changed barcode drops the goods details shown for the previous one.
        barcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                goods_name.setText("");
                goods_code.setText("");
                goods_unit.setText("");
                goods_pack.setText("");
            }
        });

        // 同步离线数据
        syc_goods_data.setOnClickListener(v -> syn_offline_data());

        // 添加商品到队列
        push_tags.setOnClickListener(v -> {
            // Both fields are checked before any lookup, so an invalid shelf code or an empty
            // barcode never reaches the network.
            if (!Pattern.matches(pattern, shelves_code.getText().toString())) {
                ToastUtils.show(getContext(), "请输入/扫描正确的货架码！");
                return;
            }
            if (barcode.getText().toString().equals("")) {
                ToastUtils.show(getContext(), "请输入/扫描商品条码！");
                return;
            }
            // The joined text is empty only when neither name nor code is shown; the barcode
            // watcher empties both on every edit, so a typed or edited barcode goes through a
            // lookup, while a scan whose details were already found adds directly.
            String name_code = goods_name.getText().toString() + goods_code.getText().toString();
            // 商品名称和商品码都为空时才联网
            if (name_code.equals("")) {
                if (BarcodeStorageUtils.isNetworkConnected(getContext())) {
                    // 在线
                    HttpUtils.getInventoryRequest().getInventoryGoods(barcode.getText().toString())
                            .enqueue(new Callback<RespondInventoryGoodsEntity>() {
                                @Override
                                public void onResponse(@NonNull Call<RespondInventoryGoodsEntity> call, @NonNull Response<RespondInventoryGoodsEntity> response) {
                                    RespondInventoryGoodsEntity entity = response.body();
                                    // A hit is cached locally before the add; any other response
                                    // opens the not-found dialog, which still lets the user queue
                                    // the barcode.
                                    if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                        BarcodeStorageUtils.saveGoods(entity.getData());
                                        addAndClear();
                                    } else {
                                        alert();
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<RespondInventoryGoodsEntity> call, @NonNull Throwable t) {
                                    // A transport failure only shows a toast; the barcode is not
                                    // queued and stays in the field so the user can retry.
                                    ToastUtils.show(getContext(), "联网查询失败！");
                                }
                            });
                } else {
                    // 无网络
                    alert();
                }
            } else {
                // 已有商品信息
                addAndClear();
            }
        });

        // 监听是否清空
        // A clean signal already held before this view existed was handled earlier.
        OtherUtils.observeNew(mViewModel.getClean(), getViewLifecycleOwner(), flag -> cleanAll());

        // The saved switch state is restored before the listener is attached, so restoring it does
        // not write it back.
        boolean autoS = BarcodeStorageUtils.getAutoScanStatus();
        if (autoS) {
            autoScanSwitch.setChecked(true);
        }
        // 保存开关状态
        autoScanSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                BarcodeStorageUtils.saveAutoScanStatus(true);
            } else {
                BarcodeStorageUtils.saveAutoScanStatus(false);
            }
        });
        return view;
    }

    /**
     * 下载离线更新数据
     */
    private void syn_offline_data() {
        ToastUtils.show(getContext(), "开始下载离线数据！");
        // Requests goods data since the stored version; the sync button is hidden only when
        // updateGoods reports success, and a null body or an error code ends without any message.
        HttpUtils.getInventoryRequest().getInventoryGoodsList(BarcodeStorageUtils.getVersion())
                .enqueue(new Callback<RespondInventoryGoodsListEntity>() {
                    @Override
                    public void onResponse(@NonNull Call<RespondInventoryGoodsListEntity> call, @NonNull Response<RespondInventoryGoodsListEntity> response) {
                        RespondInventoryGoodsListEntity entity = response.body();
                        if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                            if (BarcodeStorageUtils.updateGoods(entity)) {
                                ToastUtils.show(getContext(), "更新完毕！");
                                syc_goods_data.setVisibility(View.INVISIBLE);
                            } else {
                                ToastUtils.show(getContext(), "服务器错误！");
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RespondInventoryGoodsListEntity> call, @NonNull Throwable t) {
                        ToastUtils.show(getContext(), "下载失败！");
                    }
                });
    }

    /**
     * 提示弹框
     */
    final void alert() {
        // Network callbacks can arrive after the fragment is detached; without a context no dialog
        // is built.
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(Objects.requireNonNull(getContext()));
        builder.setMessage("未找到商品信息。请确认条码正确！");
        // Confirming queues the barcode even though no goods details were found.
        builder.setPositiveButton("确认", (dialog, which) -> addAndClear());
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.show();
    }

    /**
     * 添加并清空
     */
    final void addAndClear() {
        // The fields are read at call time, so on the online path the pair queued is whatever the
        // fields hold when the response arrives.
        mViewModel.addBarcode(shelves_code.getText().toString(), barcode.getText().toString());
        // The shelf code is left in place so consecutive goods go to the same shelf; only the
        // barcode and the details are reset.
        barcode.setText("");
        goods_name.setText("");
        goods_code.setText("");
        goods_unit.setText("");
        goods_pack.setText("");
        ToastUtils.show(getContext(), "商品已添加！");
        // With auto-scan on, the camera reopens for the next barcode, which makes scan, look up
        // and add a loop until the user cancels a scan.
        if (BarcodeStorageUtils.getAutoScanStatus()) {
            startBarcodeScan();
        }
    }

    private void cleanAll() {
        // Runs on the clean signal after an upload. Emptying the shelf field fires its watcher:
        // empty text fails the pattern, so storage keeps the previous valid shelf code and the
        // sync button is hidden.
        shelves_code.setText("");
        barcode.setText("");
        goods_name.setText("");
        goods_code.setText("");
        goods_unit.setText("");
        goods_pack.setText("");
    }

    /**
     * 更新界面内容
     */
    private void afterScan(String result) {
        // ======= 更新 UI ==========
        GoodsBeanEntity entity = BarcodeStorageUtils.findGoodsByBarcode(result);
        // The service is asked only when the barcode is unknown locally and a network is present;
        // an offline miss leaves the details empty, so the add button then opens the not-found
        // dialog.
        if (entity != null) {
            goods_name.setText(entity.getN());
            goods_code.setText(entity.getC());
            goods_unit.setText(entity.getU());
            goods_pack.setText(entity.getS());
        } else {
            if (BarcodeStorageUtils.isNetworkConnected(getContext())) {
                // 在线
                HttpUtils.getInventoryRequest().getInventoryGoods(result)
                        .enqueue(new Callback<RespondInventoryGoodsEntity>() {
                            @Override
                            public void onResponse(@NonNull Call<RespondInventoryGoodsEntity> call, @NonNull Response<RespondInventoryGoodsEntity> response) {
                                RespondInventoryGoodsEntity entity = response.body();
                                // Only a success response fills the fields and caches the goods;
                                // any other response leaves them empty and shows no message.
                                if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                    GoodsBeanEntity data = entity.getData();
                                    goods_name.setText(data.getN());
                                    goods_code.setText(data.getC());
                                    goods_unit.setText(data.getU());
                                    goods_pack.setText(data.getS());
                                    BarcodeStorageUtils.saveGoods(data);
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<RespondInventoryGoodsEntity> call, @NonNull Throwable t) {
                                ToastUtils.show(getContext(), "联网查询失败！");
                            }
                        });
            }
        }
    }

    /**
     * EasyPermissions calls this method again once request 105 is granted, which is why
     * requestPermissions below passes the same code; 106 does the same for the barcode scan.
     */
    @AfterPermissionGranted(105)
    private void startShelvesScan() {
        String[] permissions = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
            // The shelf scan and the goods scan pass different BarcodeFormat extras to the capture
            // screen and use different request codes, so each result goes to the right field.
            intent.putExtra("BarcodeFormat", "TWO");
            startActivityForResult(intent, REQUEST_SHELVES_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 105, permissions);
        }
    }

    @AfterPermissionGranted(106)
    private void startBarcodeScan() {
        String[] permissions = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_BARCODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 106, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted methods once
        // the camera is allowed.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled scans and results without data are ignored and leave both fields as they were.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            String result = intent.getStringExtra("SCAN_RESULT");
            switch (requestCode) {
                case REQUEST_SHELVES_SCAN:
                    // Setting the shelf field fires its watcher, which stores the code and updates
                    // the sync button when the code matches the pattern.
                    shelves_code.setText(result);
                    break;
                case REQUEST_BARCODE_SCAN:
                    // This must come before afterScan, because the watcher clears the details;
                    // reversing the order would wipe a local hit that afterScan had just shown.
                    barcode.setText(result);
                    // The barcode field's watcher only clears the goods details, so the lookup has
                    // to be started explicitly here.
                    afterScan(result);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 滑动提示已显示过时将其隐藏
     */
    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes only the current page, so this runs when the user swipes back here and
        // hides the cue once the list page has been visited.
        if(BarcodeStorageUtils.getSlideCueDisplayStatus()){
            slideCue.setVisibility(View.GONE);
        }
    }
}
