/*
 * Lets the user scan a shelf code, checks that shelf's inventory status with the server, and
 * submits a re-inventory request for it. A scan goes from startScan, through the camera permission
 * check, to EasyCaptureActivity; onActivityResult validates the returned code, writes it into
 * shelves_code and queries the shelf detail. That response decides whether button8 is enabled, and
 * pressing the button sends a restock request for the text in shelves_code, closing the activity
 * on success. Scanning, querying and submitting all work through the view fields set in
 * onCreateView.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryRebuild;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelvesDetailEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondStatusEntity;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.utils.TokenUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryRebuildFragment extends Fragment {

    private InventoryRebuildViewModel mViewModel;
    /**
     * Request code that onActivityResult checks to recognise the result of the scan activity.
     */
    private static final int REQUEST_CODE_SCAN = 0X01;
    /**
     * Matches codes made of four digits, two uppercase letters and two digit groups joined by
     * dashes, e.g. 1234-AB-3-12.
     */
    private static final String pattern = "^\\d{4}-[A-Z]{2}-\\d+-\\d+$";
    private EditText shelves_code;
    private TextView socket_number;
    private Button button8;
    private ImageView imageScan;


    public static InventoryRebuildFragment newInstance() {
        return new InventoryRebuildFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so the same instance survives configuration
        // changes while the fragment lives.
        mViewModel = new ViewModelProvider(this).get(InventoryRebuildViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inventory_rebuild_fragment, container, false);

        imageScan = view.findViewById(R.id.imageScan);
        imageScan.setOnClickListener(v -> startScan());
        shelves_code = view.findViewById(R.id.shelves_code);
        socket_number = view.findViewById(R.id.socket_number);
        button8 = view.findViewById(R.id.button8);
        // The button stays disabled until a scanned shelf's detail query returns a non-success
        // code; see onActivityResult.
        button8.setEnabled(false);


        // Sends the shelf code as currently shown in the edit text, so an edited value is
        // submitted exactly as typed.
        button8.setOnClickListener(v -> {
            RequestInventoryShelvesEntity entity = new RequestInventoryShelvesEntity();
            entity.setShelveNo(shelves_code.getText().toString());
            Call<RespondStatusEntity> call = HttpUtils.getInventoryRequest().restock(TokenUtils.getToken(), entity);
            call.enqueue(new Callback<RespondStatusEntity>() {
                @Override
                public void onResponse(Call<RespondStatusEntity> call, Response<RespondStatusEntity> response) {
                    RespondStatusEntity entity = response.body();
                    // A success code shows the server message and closes the screen, any other
                    // code only shows the message, and an empty body shows a generic error.
                    if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                        ToastUtils.show(getContext(), entity.getEm());

                        // Closes the screen only if the fragment is still attached when the
                        // response arrives.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else if (entity != null) {
                        ToastUtils.show(getContext(), entity.getEm());
                    } else {
                        ToastUtils.show(getContext(), "服务器返回数据错误！");
                    }
                }

                @Override
                public void onFailure(Call<RespondStatusEntity> call, Throwable t) {
                    ToastUtils.show(getContext(), "未能连接到服务器！");
                }
            });
        });
        return view;
    }


    /**
     * EasyPermissions calls this method again once request 108 is granted, so the scan starts
     * without a second tap.
     */
    @AfterPermissionGranted(108)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getContext(), perms)) {
            Intent intentScan = new Intent(getContext(), EasyCaptureActivity.class);
            // Passes a barcode-format hint under the key BarcodeFormat to the capture screen.
            intentScan.putExtra("BarcodeFormat", "TWO");
            startActivityForResult(intentScan, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 108, perms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限请求的结果，再传递给EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理扫描的返回结果
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String result = data.getStringExtra("SCAN_RESULT");
        if (requestCode == REQUEST_CODE_SCAN && result != null) {
            // A code that fails OtherUtils.isShelvesNo only brings up a prompt to rescan, and
            // shelves_code and the button are left unchanged.
            if (OtherUtils.isShelvesNo(result)) {
                shelves_code.setText(result);
                RequestInventoryShelvesEntity entity = new RequestInventoryShelvesEntity();
                entity.setShelveNo(result);
                // The detail query is sent with the scanned string itself, together with the
                // current token.
                Call<RespondInventoryShelvesDetailEntity> call = HttpUtils.getInventoryRequest().getInventoryShelvesDetail(TokenUtils.getToken(), result);
                call.enqueue(new Callback<RespondInventoryShelvesDetailEntity>() {
                    @Override
                    public void onResponse(Call<RespondInventoryShelvesDetailEntity> call, Response<RespondInventoryShelvesDetailEntity> response) {
                        RespondInventoryShelvesDetailEntity entity = response.body();
                        if (entity != null) {
                            // A success code means the shelf is still being counted, so its stock
                            // type is shown and submission stays disabled; any other code marks
                            // the shelf as counted and enables the re-inventory button. A null
                            // body changes nothing.
                            if (entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                String name = entity.getData().getStockType();
                                socket_number.setText(name);
                                button8.setEnabled(false);
                                ToastUtils.show(getContext(), "本货架尚未完成盘点，继续操作即可！");
                            } else {
                                socket_number.setText("已盘点");
                                button8.setEnabled(true);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<RespondInventoryShelvesDetailEntity> call, Throwable t) {
                        ToastUtils.show(getContext(), "未能连接到服务器！");
                    }
                });
            } else {
                ToastUtils.show(getContext(), "请重新扫码！");
            }


        }
    }
}
