/*
 * Runs one shelf's stock count. A scanned or passed-in barcode is resolved to goods, first from
 * local storage and then from the server, and shown on screen. The goods are then appended to a
 * request entity that is persisted between steps through BarcodeStorageUtils. The activity-scoped
 * view model carries the current barcode and looked-up goods, and exposes a row/column cursor that
 * is re-read from the stored entity after every change. Buttons start another scan, open the goods
 * list, or begin a new row before scanning.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryDetail;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.http.http_entity.public_bean.GoodsListBean;
import cn.quavatix.wgyapp.http.http_entity.request_entity.RequestInventoryPostShelvesEntity;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryGoodsEntity;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.inventory.inventoryList.InventoryListActivity;
import cn.quavatix.wgyapp.utils.BarcodeStorageUtils;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_OK;

public class InventoryDetailFragment extends Fragment {
    final static String pattern = "^\\d{4}-[A-Z]{2}-\\d+-\\d+$";
    private static final int REQUEST_GOODS_LIST = 1;
    private static final int REQUEST_BARCODE_SCAN = 2;
    /**
     * Shared with the host activity, which supplies the initial barcode.
     */
    private InventoryDetailViewModel mViewModel;
    private TextView barcode;
    private TextView goods_name;
    private TextView goods_code;

    public static InventoryDetailFragment newInstance() {
        return new InventoryDetailFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than the fragment, so the barcode set by the activity is
        // visible here.
        mViewModel = new ViewModelProvider(Objects.requireNonNull(getActivity())).get(InventoryDetailViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.inventory_detail_fragment, container, false);
        barcode = root.findViewById(R.id.barcode);
        goods_name = root.findViewById(R.id.goods_name);
        goods_code = root.findViewById(R.id.goods_code);
        Button push_tags = root.findViewById(R.id.push_tags);
        Button button11 = root.findViewById(R.id.button11);
        Button next_row = root.findViewById(R.id.next_row);
        TextView inventory_type = root.findViewById(R.id.inventory_type);
        TextView cursor_position = root.findViewById(R.id.cursor_position);
        barcode.setText(mViewModel.barcode);
        // Renders the cursor into the position text; for example, row 2 and column 3 give
        // "当前在货架第2层，第3个商品。".
        mViewModel.cursor.observe(getViewLifecycleOwner(), cursor -> cursor_position.setText("当前在货架第<$1>层，第<$2>个商品。".replace("<$1>", String.valueOf(cursor.row)).replace("<$2>", String.valueOf(cursor.column))));
        inventory_type.setText(BarcodeStorageUtils.getRespondInventoryShelvesDetailEntity().getData().getStockType());


        // The scan result arrives later through onActivityResult, so the display is cleared now
        // and refilled when that result comes in. If the camera permission is missing, the display
        // is still cleared.
        push_tags.setOnClickListener(view -> {
            startBarcodeScan();
            cleanDisplay();
        });

        // When the list screen returns, the cursor is refreshed whatever the result code, since
        // the stored entity may have changed there.
        button11.setOnClickListener(view -> startActivityForResult(new Intent(getContext(), InventoryListActivity.class), REQUEST_GOODS_LIST));

        // Appends a new goods list to the stored entity and saves it before refreshing the cursor,
        // so the cursor reflects the new row when the next scan starts.
        next_row.setOnClickListener(view -> {
            RequestInventoryPostShelvesEntity postEntity = BarcodeStorageUtils.getPostEntity();
            postEntity.addGoodsList();
            BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(postEntity);
            mViewModel.updateCursor();
            startBarcodeScan();
            cleanDisplay();
        });

        // Looks up the barcode that came from the launching intent, if any.
        getGoodsEntityFromLocalAndNetwork();

        return root;
    }

    /**
     * Adds the current barcode to the stored request entity, creating the entity when none is
     * stored. A barcode already present in the current row is not added again and a toast is
     * shown. In every non-empty case the entity is saved and the cursor refreshed.
     */
    private void addEntity() {
        if (mViewModel.barcode != null && !mViewModel.barcode.equals("")) {
            RequestInventoryPostShelvesEntity anEntity = BarcodeStorageUtils.getPostEntity();
            if (anEntity == null) {
                anEntity = new RequestInventoryPostShelvesEntity();
                anEntity.addGoods(new GoodsListBean(mViewModel.barcode, ""));
            } else {
                if (!anEntity.hasGoods(mViewModel.barcode)) {
                    anEntity.addGoods(new GoodsListBean(mViewModel.barcode, ""));
                } else {
                    ToastUtils.show(getContext(), "本层已有此商品，未添加！");
                }
            }
            BarcodeStorageUtils.saveRequestInventoryPostShelvesEntity(anEntity);
            mViewModel.updateCursor();
        }
    }

    private void cleanDisplay() {
        mViewModel.barcode = null;
        barcode.setText("");
        goods_name.setText("");
        goods_code.setText("");
    }

    // Looks the goods up in local storage first, then falls back to the server
    private void getGoodsEntityFromLocalAndNetwork() {
        if (mViewModel.barcode != null && !mViewModel.barcode.equals("")) {
            mViewModel.thisBarcode = BarcodeStorageUtils.findGoodsByBarcode(mViewModel.barcode);
            if (mViewModel.thisBarcode != null) {
                goods_name.setText(mViewModel.thisBarcode.getN());
                goods_code.setText(mViewModel.thisBarcode.getC());
                addEntity();
            } else {
                // With no network connection the lookup ends silently, leaving the name and code
                // blank.
                if (BarcodeStorageUtils.isNetworkConnected(getContext())) {
                    Call<RespondInventoryGoodsEntity> inventoryGoods = HttpUtils.getInventoryRequest().getInventoryGoods(mViewModel.barcode);
                    // The request runs asynchronously; the display and entity are updated only
                    // when the callback fires.
                    inventoryGoods.enqueue(new Callback<RespondInventoryGoodsEntity>() {
                        @Override
                        public void onResponse(Call<RespondInventoryGoodsEntity> call, Response<RespondInventoryGoodsEntity> response) {
                            RespondInventoryGoodsEntity body = response.body();
                            // Responses with no body or a non-success code are ignored without any
                            // message.
                            if (body != null && body.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                                mViewModel.thisBarcode = body.getData();
                                goods_name.setText(mViewModel.thisBarcode.getN());
                                goods_code.setText(mViewModel.thisBarcode.getC());
                                // The goods are cached locally, so the next scan of the same
                                // barcode resolves without the network.
                                BarcodeStorageUtils.saveGoods(body.getData());
                                addEntity();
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
    }

    /**
     * EasyPermissions calls this method again once request 106 is granted, so the scan continues
     * after the user allows camera access.
     */
    @AfterPermissionGranted(106)
    private void startBarcodeScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(getContext()), perms)) {
            Intent intent = new Intent(getContext(), EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_BARCODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 106, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers the annotated retry of
        // startBarcodeScan.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GOODS_LIST:
                mViewModel.updateCursor();
                break;
            case REQUEST_BARCODE_SCAN:
                // A cancelled scan or a result without data leaves the display as cleared.
                if (resultCode == RESULT_OK && null != data) {
                    String resultString = data.getStringExtra("SCAN_RESULT");
                    barcode.setText(resultString);
                    mViewModel.barcode = resultString;
                    getGoodsEntityFromLocalAndNetwork();
                }
                break;
            default:
                break;
        }
    }
}
