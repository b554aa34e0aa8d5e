/*
 * Lets a user look up one goods item by barcode and department code, then submit a quantity change
 * for it. The button works in two steps. While the detail views are empty it runs a lookup through
 * afterScan, and a successful lookup fills them through updateDisplay. Once any detail is shown,
 * it sends the entered number through updateSingleGoods, and on success it blanks the details
 * again. The camera button checks the camera permission and opens a scanner, and onActivityResult
 * writes the scanned code and starts the lookup. The four detail TextViews are the only state
 * linking the two steps, and isChecked reads them.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryEditGoodsNum;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryUpdateSingleGoodsEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelvesDetailEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventorySingleGoodsEntity;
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

public class InventoryEditGoodsNumFragment extends Fragment {

    private static final String pattern = "^\\d{4}-[A-Z]{2}-\\d+-\\d+$";
    private static final int REQUEST_SHELVES_SCAN = 1;
    /**
     * Request code for the barcode scanner; onActivityResult handles only this code.
     */
    private static final int REQUEST_BARCODE_SCAN = 2;

    EditText barcode;
    private ImageView imageScan1;
    private TextView goods_name;
    private TextView goods_code;
    private TextView shelves_code;
    private TextView goods_has_num;
    private EditText goods_num;
    private EditText department_num;
    private Button push_tags;

    private InventoryEditGoodsNumViewModel mViewModel;

    public static InventoryEditGoodsNumFragment newInstance() {
        return new InventoryEditGoodsNumFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(InventoryEditGoodsNumViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inventory_edit_goods_num_fragment, container, false);
        department_num = view.findViewById(R.id.department_num);
        barcode = view.findViewById(R.id.barcode);
        imageScan1 = view.findViewById(R.id.imageScan1);
        goods_name = view.findViewById(R.id.goods_name);
        goods_code = view.findViewById(R.id.goods_code);
        shelves_code = view.findViewById(R.id.shelves_code);
        goods_has_num = view.findViewById(R.id.goods_has_num);
        goods_num = view.findViewById(R.id.goods_num);
        push_tags = view.findViewById(R.id.push_tags);

        imageScan1.setOnClickListener(v -> startBarcodeScan());
        // Prefills the department code from the shelves detail stored in BarcodeStorageUtils when
        // there is one; otherwise the user types it in.
        RespondInventoryShelvesDetailEntity respondInventoryShelvesDetailEntity = BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity();
        if (respondInventoryShelvesDetailEntity != null) {
            department_num.setText(respondInventoryShelvesDetailEntity.getData().getDeptCode());
        }


        // The barcode is checked before the department code, so when both are empty only the
        // barcode message appears.
        push_tags.setOnClickListener(v -> {
            String deptCode = department_num.getText().toString();
            String barCode = barcode.getText().toString();
            if ("".equals(barCode)) {
                ToastUtils.show(getContext(), "请输入/扫描条码");
                return;
            } else if ("".equals(deptCode)) {
                ToastUtils.show(getContext(), "请输入部门编码");
                return;
            }

            // Details already shown means this is the second press, so the quantity change is
            // submitted; otherwise the press only runs the lookup.
            if (isChecked()) {
                String num1 = goods_num.getText().toString();
                if ("".equals(num1)) {
                    ToastUtils.show(getContext(), "请输入增/减数量");
                    return;
                }
                RequestInventoryUpdateSingleGoodsEntity uploadEntity = new RequestInventoryUpdateSingleGoodsEntity();
                uploadEntity.setBarcode(barCode);
                uploadEntity.setDeptCode(deptCode);
                // Integer.parseInt accepts a leading sign, so "-3" parses to -3 and "+3" to 3.
                // Text that is not a whole number, or is outside int range, shows the same prompt
                // and sends nothing.
                int parsedNum;
                try {
                    parsedNum = Integer.parseInt(num1);
                } catch (NumberFormatException e) {
                    ToastUtils.show(getContext(), "请输入增/减数量");
                    return;
                }
                uploadEntity.setNum(parsedNum);

                // The reply arrives asynchronously. On success the details and the barcode are
                // cleared so the next press starts a fresh lookup, while the department code is
                // kept.
                HttpUtils.getInventoryRequest()
                        .updateSingleGoods(TokenUtils.getToken(), uploadEntity)
                        .enqueue(new Callback<RespondStatusEntity>() {
                            @Override
                            public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                                RespondStatusEntity bean = response.body();
                                // Retrofit gives a null body for non-2xx HTTP replies, so those
                                // end in the last branch with the generic message.
                                if (bean != null && bean.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                    // An empty DataBean goes through updateDisplay to reset the
                                    // detail views. updateDisplay always writes a number into
                                    // goods_has_num, so that view is cleared afterwards; otherwise
                                    // isChecked would stay true.
                                    RespondInventorySingleGoodsEntity.DataBean dataBean = new RespondInventorySingleGoodsEntity.DataBean();
                                    updateDisplay(dataBean);
                                    goods_has_num.setText("");
                                    barcode.setText("");
                                } else if (bean != null) {
                                    ToastUtils.show(getContext(), bean.getEm());
                                } else {
                                    ToastUtils.show(getContext(), "服务器返回了错误的信息！");
                                }
                            }

                            @Override
                            public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                                ToastUtils.show(getContext(), "提交失败，请检查网络后重试！");
                            }
                        });
            } else {
                afterScan(barCode, deptCode);
            }
        });

        return view;
    }

    /**
     * EasyPermissions calls this method again once the permission requested with code 113 is
     * granted, so the same code must be passed to requestPermissions below.
     */
    @AfterPermissionGranted(113)
    private void startBarcodeScan() {
        String[] perm = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perm)) {
            Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_BARCODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 113, perm);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handing the result to EasyPermissions is what triggers the @AfterPermissionGranted
        // re-call of startBarcodeScan.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("SCAN_RESULT");
                switch (requestCode) {
                    case REQUEST_BARCODE_SCAN:
                        // The scanned code is shown even when the lookup is skipped. The lookup
                        // runs only when both the code and the department code are non-empty, and
                        // it replaces any details already shown.
                        barcode.setText(content);
                        String deptCode = department_num.getText().toString();
                        if (!"".equals(content) && !"".equals(deptCode)) {
                            afterScan(content, deptCode);
                        }

                        break;
                }
            }
        }
    }

    private void afterScan(String content, String deptCode) {
        // Without a network connection nothing is requested and no message is shown. Non-200
        // replies also leave the display unchanged, and failures show a message.
        if (BarcodeStorageUtils.isNetworkConnected(getContext())) {
            HttpUtils.getInventoryRequest().getSingleGoods(content, deptCode)
                    .enqueue(new Callback<RespondInventorySingleGoodsEntity>() {
                        @Override
                        public void onResponse(Call<RespondInventorySingleGoodsEntity> call, Response<RespondInventorySingleGoodsEntity> response) {
                            RespondInventorySingleGoodsEntity bean = response.body();
                            // A reply whose ec differs from RESP_CODE_SUCCE is dropped without a
                            // message, just like a missing body.
                            if (bean != null && bean.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                RespondInventorySingleGoodsEntity.DataBean dataBean = bean.getData();
                                updateDisplay(dataBean);
                            }
                        }

                        @Override
                        public void onFailure(Call<RespondInventorySingleGoodsEntity> call, Throwable t) {
                            ToastUtils.show(getContext(), "联网查询失败！");
                        }
                    });
        }
    }

    /**
     * Writes the four detail views. goods_has_num always receives a number as text, so after this
     * call isChecked returns true.
     */
    final void updateDisplay(RespondInventorySingleGoodsEntity.DataBean dataBean) {
        goods_name.setText(dataBean.getGoodsName());
        goods_code.setText(dataBean.getGoodsCode());
        shelves_code.setText(dataBean.getShelveNo());
        int num = dataBean.getNum();
        goods_has_num.setText(String.valueOf(num));
    }


    // True once goods details are shown, i.e. a lookup has already been done
    private boolean isChecked() {
        // The concatenation is empty only when all four views are empty, so any single non-empty
        // view counts. For example, an empty name, code "A1" and empty others give "A1", which
        // returns true.
        String s = goods_name.getText().toString() + goods_code.getText().toString() + shelves_code.getText().toString() + goods_has_num.getText().toString();
        return !"".equals(s);
    }

}
