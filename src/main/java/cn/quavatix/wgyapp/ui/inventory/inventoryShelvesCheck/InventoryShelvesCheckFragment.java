/*
 * Lets the user pick a shelf by typing or scanning its code, looks the shelf up on the server, and
 * prepares the local data used by InventoryStartScanActivity. checkShelves is the core path. It is
 * reached from the edit field's enter action, a camera scan result, button8, or checkStatus (which
 * replays the code saved by BarcodeStorageUtils). On success it fills the three detail views,
 * locks the code field and may seed a new upload entity. button8 then opens the scan screen. A
 * separate button downloads the offline goods list when BarcodeStorageUtils reports it as expired.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryShelvesCheck;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsListEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelvesDetailEntity;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryStartScan.InventoryStartScanActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import java.util.List;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryShelvesCheckFragment extends Fragment {
    /**
     * Accepted shelf code shape: four digits, hyphen, two uppercase letters, hyphen, digits,
     * hyphen, digits, with nothing before or after. For example, "1234-AB-5-67" matches, while
     * "1234-ab-5-67" and "1234-AB-5" do not.
     */
    private static final String pattern = "^\\d{4}-[A-Z]{2}-\\d+-\\d+$";

    /**
     * 二维码
     */
    public static final String KEY_IS_QR_CODE = "key_code";

    /**
     * 标题
     */
    public static final String KEY_TITLE = "key_title";

    /**
     * 是否需要连续扫描
     */
    public static final String KEY_IS_CONTINUOUS = "key_continuous_scan";

    /**
     * 请求扫码requestCode,非0
     */
    private static final int REQUEST_CODE_SCAN = 0x0001;

    /**
     * These three views start empty and are filled only by a successful lookup in checkShelves.
     * button8 reads their joined text to decide whether a lookup has already happened.
     */
    private TextView shop_number;
    private TextView socket_name;
    private TextView socket_number;
    private EditText shelves_code;
    private ImageView imageScan;
    private Button button8;
    Button syc_goods_data;

    public static InventoryShelvesCheckFragment newInstance() {
        return new InventoryShelvesCheckFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inventory_check_fragment, container, false);
        imageScan = view.findViewById(R.id.imageScan);
        // Scanning goes through startScan so that camera permission is checked, or requested,
        // before the capture screen opens.
        imageScan.setOnClickListener(v -> {
            startScan();
        });

        shelves_code = view.findViewById(R.id.shelves_code);
        shop_number = view.findViewById(R.id.shop_number);
        socket_name = view.findViewById(R.id.socket_name);
        socket_number = view.findViewById(R.id.socket_number);
        button8 = view.findViewById(R.id.button8);
        syc_goods_data = view.findViewById(R.id.syc_goods_data);

        shelves_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The pattern must match the whole text, so partial input keeps the button in its
                // previous state. This listener only ever enables button8; checkStatus is where it
                // can be disabled.
                boolean b = Pattern.matches(pattern, s.toString());
                if (b) {
                    button8.setEnabled(true);
                }
                // The sync button is offered only for a well-formed code whose stored goods data
                // BarcodeStorageUtils reports as expired; in every other case it is hidden.
                if (b && BarcodeStorageUtils.isExpired()) {
                    syc_goods_data.setVisibility(View.VISIBLE);
                } else {
                    syc_goods_data.setVisibility(View.GONE);
                }

            }
        });

        syc_goods_data.setOnClickListener(v -> {
            // Disabled while the request is in flight so that repeated taps do not start parallel
            // downloads. Both callbacks enable it again.
            syc_goods_data.setEnabled(false);
            ToastUtils.show(getContext(), "开始下载离线数据！");
            // The stored version is sent with the request.
            Call<RespondInventoryGoodsListEntity> call = HttpUtils.getInventoryRequest().getInventoryGoodsList(BarcodeStorageUtils.getVersion());

            call.enqueue(new Callback<RespondInventoryGoodsListEntity>() {
                @Override
                public void onResponse(Call<RespondInventoryGoodsListEntity> call, Response<RespondInventoryGoodsListEntity> response) {
                    syc_goods_data.setEnabled(true);
                    RespondInventoryGoodsListEntity body = response.body();
                    if (body != null) {
                        // A body whose code is not the success code gets no message at all. Only a
                        // successful code leads to the "updated" or "server error" toast,
                        // depending on what updateGoods returns.
                        if (body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                            boolean res = BarcodeStorageUtils.updateGoods(body);
                            if (res) {
                                ToastUtils.show(getContext(), "更新完毕！");
                            } else {
                                ToastUtils.show(getContext(), "服务器错误！");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<RespondInventoryGoodsListEntity> call, Throwable t) {
                    ToastUtils.show(getContext(), "下载失败！");
                    syc_goods_data.setEnabled(true);
                }
            });
        });

        button8.setOnClickListener(v -> {
            // The text is empty only while no lookup has filled the detail views. For example, ""
            // + "" + "" triggers a lookup of the typed code. Once the views are filled, the same
            // button opens the scan screen instead, provided a shelf detail entity is stored.
            String s = shop_number.getText().toString() + socket_name.getText().toString() + socket_number.getText().toString();
            if (s.equals("")) {
                String inventoryShelvesCode = shelves_code.getText().toString();
                checkShelves(inventoryShelvesCode);
            } else {
                RespondInventoryShelvesDetailEntity respondInventoryShelvesDetailEntity = BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity();
                if (respondInventoryShelvesDetailEntity != null) {
                    startActivity(new Intent(getContext(), InventoryStartScanActivity.class));
                }
            }
        });

        shelves_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId is IME_NULL when the action comes from an enter key press rather than
                // an IME action button, so only that case hides the keyboard and looks up a
                // non-empty code.
                if (actionId == EditorInfo.IME_NULL) {
                    KeyboardUtils.hideKeyboard(getActivity());
                    String inventoryShelvesCode = shelves_code.getText().toString();
                    if (!TextUtils.isEmpty(inventoryShelvesCode)) {
                        checkShelves(inventoryShelvesCode);
                    }

                }
                // Returning false leaves the event unconsumed, so the view's default handling
                // still runs.
                return false;
            }
        });

        // Runs after every view and listener is set up, because it may set the code text and fire
        // the TextWatcher.
        checkStatus();
        return view;
    }

    /**
     * Restores a previously saved shelf code. A non-empty code is written into the field and
     * looked up again. button8 is then set from the pattern alone, overriding whatever the
     * TextWatcher did; an empty saved code therefore leaves it disabled.
     */
    private void checkStatus() {
        String inventoryShelvesCode = BarcodeStorageUtils.getInventoryShelvesCode();
        boolean empty = BarcodeStorageUtils.getInventoryShelvesCode().equals("");
        if (!empty) {
            shelves_code.setText(inventoryShelvesCode);
            checkShelves(inventoryShelvesCode);
        }
        boolean b = Pattern.matches(pattern, inventoryShelvesCode);
        if (b) {
            button8.setEnabled(true);
        } else {
            button8.setEnabled(false);
        }
    }

    /**
     * With permission already granted, the capture activity opens straight away. Otherwise a
     * request with code 104 is made, and the annotation has EasyPermissions call this method again
     * once that request is granted.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {  // 有该权限
            // 用默认扫码UI
            Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "TWO");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {  // 申请权限
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 104, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result here is what lets EasyPermissions rerun startScan through the
        // annotation.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 接收扫码结果回调
     *
     * @param requestCode 扫码请求码
     * @param resultCode  扫码返回码
     * @param data        扫码返回intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan, or a result with no intent, leaves the field unchanged. Setting the
        // text also runs the TextWatcher before the lookup starts.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("SCAN_RESULT");
                if (requestCode == REQUEST_CODE_SCAN) {
                    shelves_code.setText(content);
                    checkShelves(content);
                }
            }
        }
    }

    /**
     * Asks the server for the shelf's details using the current token. Only a success code saves
     * the shelf detail and code. An error code or an empty body deletes the saved shelf code,
     * while a network failure leaves it in place.
     */
    private void checkShelves(String inventoryShelvesCode) {

        Call<RespondInventoryShelvesDetailEntity> call = HttpUtils
                .getInventoryRequest()
                .getInventoryShelvesDetail(TokenUtils.getToken(), inventoryShelvesCode);
        call.enqueue(new Callback<RespondInventoryShelvesDetailEntity>() {
            @Override
            public void onResponse(Call<RespondInventoryShelvesDetailEntity> call, Response<RespondInventoryShelvesDetailEntity> response) {
                Context context = getContext();
                // The response can arrive after the fragment has left its host. Without a context
                // no dialog or toast can be shown, so the result is dropped.
                if (context == null)
                    return;
                RespondInventoryShelvesDetailEntity body = response.body();
                if (body != null) {
                    if (body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                        BarcodeStorageUtils.saveRespondInventoryShelvesDetailEntity(body);
                        BarcodeStorageUtils.saveInventoryShelvesCode(inventoryShelvesCode);
                        shop_number.setText(body.getData().getDeptCode());
                        socket_name.setText(body.getData().getOccupierName());
                        socket_number.setText(body.getData().getStockType());
                        int type = body.getData().getType();
                        RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
                        // A new upload entity is built only when none is stored or its shelf
                        // number is empty, so pending work on a shelf is not overwritten by a
                        // repeated lookup.
                        if (postEntity == null || postEntity.getShelveNo().equals("")) {
                            // With type 0, an empty upload entity for this shelf is saved right
                            // away. If the server also sent last month's goods, the user is asked
                            // whether to import them into that entity.
                            if (type == 0) {
                                RequestInventoryPostShelvesEntity requestInventoryPostShelvesEntity = new RequestInventoryPostShelvesEntity();
                                requestInventoryPostShelvesEntity.setShelveNo(inventoryShelvesCode);
                                List<List<GoodsListBean>> goodsList = body.getData().getGoodsList();
                                if (goodsList != null && goodsList.size() > 0) {
                                    if (context != null) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setTitle("发现上月制表信息！");
                                        builder.setMessage("是否需要将上月制表信息导入本月？");
                                        // This runs only when the user taps, by which time the
                                        // save below the dialog has already stored the new entity.
                                        // The import therefore adds the goods to that entity and
                                        // saves it again.
                                        builder.setPositiveButton("导入", (dialog, which) -> {
                                            RequestInventoryPostShelvesEntity postEntity2 = BarcodeStorageUtils.getPostEntity();
                                            postEntity2.setGoodsList(goodsList);
                                            BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(postEntity2);
                                            AlertDialog.Builder builder2 = new AlertDialog.Builder(getContext());
                                            builder2.setTitle("制表信息已导入！");
                                            builder2.setMessage("您可以在待上传列表中检查这些信息");
                                            builder2.setPositiveButton("确认", (dialog2, which2) -> {
                                            });
                                            builder2.show();
                                        });
                                        builder.setNegativeButton("重新制表", (dialog, which) -> {
                                        });
                                        builder.show();
                                    }

                                }
                                BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(requestInventoryPostShelvesEntity);
                            } else if (type == 1) {
                                RequestInventoryPostShelvesEntity requestInventoryPostShelvesEntity = new RequestInventoryPostShelvesEntity();
                                requestInventoryPostShelvesEntity.setShelveNo(inventoryShelvesCode);
                                List<List<GoodsListBean>> goodsList1 = body.getData().getGoodsList();
                                requestInventoryPostShelvesEntity.setGoodsList(goodsList1);
                                int max = 0;
                                for (List<GoodsListBean> goodsListBeans : goodsList1) {
                                    for (GoodsListBean goodsListBean : goodsListBeans) {
                                        max = Math.max(goodsListBean.getGoodsId(), max);
                                    }
                                }
                                requestInventoryPostShelvesEntity.setGoodsNumber(max + 1);
                                BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(requestInventoryPostShelvesEntity);
                            }
                        }

                        // After a successful lookup the shelf is fixed: scanning is hidden,
                        // editing is blocked, and button8 is enabled so it can now open the scan
                        // screen.
                        imageScan.setVisibility(View.INVISIBLE);
                        shelves_code.setEnabled(false);
                        button8.setEnabled(true);
                    } else {
                        AlertDialog.Builder builder;
                        // Shows the server's own error message. The saved shelf code is deleted so
                        // that checkStatus does not look it up again on resume.
                        builder = new AlertDialog.Builder(getContext()).setMessage(body.getEm());
                        BarcodeStorageUtils.delShelvesCode();
                        builder.show();
                    }
                } else {
                    ToastUtils.show(getContext(), "服务器错误！");
                    BarcodeStorageUtils.delShelvesCode();
                }

            }

            @Override
            public void onFailure(Call<RespondInventoryShelvesDetailEntity> call, Throwable t) {
                ToastUtils.show(getContext(), "服务器未相应！");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so the saved shelf code is checked and looked up again
        // each time the fragment returns to the foreground.
        checkStatus();
    }
}
