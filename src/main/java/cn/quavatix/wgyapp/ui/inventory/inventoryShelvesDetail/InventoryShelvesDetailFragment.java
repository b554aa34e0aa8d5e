/*
 * Lets the user look up stock by typing or scanning a code and lists the rows the server returns.
 * The OK button, the keyboard's search action and the scanner activity's result all end in
 * callForResult, which classifies the code as shelf number or barcode and requests the data
 * asynchronously. A successful response stores that flag and the data in the view model, and the
 * observer registered in initView shows the header and passes both to the adapter, which fills the
 * first column to match. Scanning first checks camera permission and, if it is missing, requests
 * it through EasyPermissions.
 */
package cn.quavatix.wgyapp.ui.inventory.inventoryShelvesDetail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.api.ConstantUrl;
import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseFragment;
import cn.quavatix.wgyapp.base.BasePresenter;
import cn.quavatix.wgyapp.http.http_entity.respond_entity.RespondInventoryShelveDataEntity;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.utils.HttpUtils;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;

import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InventoryShelvesDetailFragment extends BaseFragment {

    private static final String pattern = "^\\d{4}-[A-Z]{2}-\\d+-\\d+$";
    /**
     * Tags the scanner launch so onActivityResult accepts text only from that activity.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_shelve_no)
    TextView tvShelveNo;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.result_recycler)
    RecyclerView resultRecycler;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;

    private InventoryShelvesDetailViewModel mViewModel;
    /**
     * Created with the fragment; its list stays null, so no rows show, until the first result is
     * observed.
     */
    private ShelvesDetailAdapter adapter = new ShelvesDetailAdapter();

    public static InventoryShelvesDetailFragment newInstance() {
        return new InventoryShelvesDetailFragment();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.inventory_shelves_detail_fragment;
    }

    @Override
    protected void firstInitData() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    
    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        // Scoped to this fragment, so the last result and its flag are kept while the fragment
        // lives, including across configuration changes.
        mViewModel = new ViewModelProvider(this).get(InventoryShelvesDetailViewModel.class);
        tvGoodsName.setText("品名");
        tvNum.setText("数量");
        ivScan.setOnClickListener(v -> {
            startScan();
        });

        resultRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        resultRecycler.setAdapter(adapter);

        btnOk.setOnClickListener(v -> {
            String code = etCode.getText().toString();
            // An empty field turns the button into a scan shortcut instead of sending an empty
            // query.
            if ("".equals(code)) {
                startScan();
            } else {
                callForResult(code);
            }
        });
        etCode.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    KeyboardUtils.hideKeyboard(getActivity());
                    String inputCode = etCode.getText().toString();
                    // Unlike the button, a search with an empty field does nothing.
                    if (!TextUtils.isEmpty(inputCode)) {
                        // 搜索功能
                        callForResult(inputCode);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        mViewModel.dataBean.observe(getViewLifecycleOwner(), bean -> {
            // getList() is not null here because callForResult posts only responses whose list is
            // non-null.
            List<RespondInventoryShelveDataEntity.DataBean.ListBean> list = bean.getList();
            // An empty result hides the header but still replaces the rows, clearing the previous
            // list.
            setHeader(list.size() > 0);
            // isShelves is set together with the posted list, so the header label and the first
            // column match the query that produced this list.
            adapter.setList(list, mViewModel.isShelves);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Shows the column header only for a non-empty result, labelling its first column as shelf
     * number or barcode from mViewModel.isShelves.
     */
    private void setHeader(boolean isShowHeader) {
        if (isShowHeader) {
            ll_header.setVisibility(View.VISIBLE);
            if (mViewModel.isShelves) {
                tvType.setText("货架编号：");
            } else {
                tvType.setText("商品条码：");
            }
        } else {
            ll_header.setVisibility(View.GONE);
        }
    }

    /**
     * When camera permission is granted for request code 110, EasyPermissions calls this method
     * again, so the scan starts without a second tap.
     */
    @AfterPermissionGranted(110)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        // requireNonNull throws if the fragment is no longer attached to a context.
        if (EasyPermissions.hasPermissions(Objects.requireNonNull(getContext()), perms)) {
            startActivityForResult(new Intent(getContext(), EasyCaptureActivity.class), REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！", 110, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions run the @AfterPermissionGranted
        // method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result without an Intent leaves the field and the list unchanged.
        if (Activity.RESULT_OK == resultCode && data != null) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (requestCode == REQUEST_CODE_SCAN && result != null) {
                etCode.setText(result);
                // Puts the cursor after the scanned text before querying it.
                etCode.setSelection(result.length());
                callForResult(result);
            }
        }
    }

    private void callForResult(String code) {
        // Loading stays visible until one of the two callbacks calls showContent.
        mStateView.showLoading();
        final boolean isShelves;
        // The classification is fixed before the request and captured by the callback, so a
        // response is labelled by the code that produced it even if another query starts
        // meanwhile.
        if (OtherUtils.isShelvesNo(code)) {
            //查询的是货架编号
            isShelves = true;
        } else {
            //查询的是商品条码
            isShelves = false;
        }

        HttpUtils.getInventoryRequest().getShelveData(code).enqueue(new Callback<RespondInventoryShelveDataEntity>() {
            @Override
            public void onResponse(Call<RespondInventoryShelveDataEntity> call, Response<RespondInventoryShelveDataEntity> response) {
                mStateView.showContent();
                RespondInventoryShelveDataEntity entity = response.body();
                // Any other code, or a null body such as Retrofit gives for a non-2xx status,
                // shows a toast and leaves the previous rows on screen.
                if (entity != null && entity.getEc() == ConstantUrl.RESP_CODE_SUCCE) {
                    // A success with a null list updates nothing.
                    if (entity.getData().getList() != null) {
                        mViewModel.isShelves = isShelves;
                        // The flag is written before posting so the observer, which runs later on
                        // the main thread, reads the value that belongs to this data.
                        mViewModel.dataBean.postValue(entity.getData());
                    }
                } else {
                    if (entity != null) {
                        ToastUtils.show(getContext(), entity.getEm());
                    } else {
                        ToastUtils.show(getContext(), "服务器返回数据格式错误！");
                    }
                }
            }

            @Override
            public void onFailure(Call<RespondInventoryShelveDataEntity> call, Throwable t) {
                mStateView.showContent();
                ToastUtils.show(getContext(), "未能连接到服务器！");
            }
        });
    }

    /**
     * Shows one row per list entry: the first column is the shelf number for a shelf query and the
     * barcode otherwise, followed by goods name and count.
     */
    static class ShelvesDetailAdapter extends RecyclerView.Adapter<ShelvesDetailAdapter.ViewHolder> {

        private List<RespondInventoryShelveDataEntity.DataBean.ListBean> list;
        private boolean isShelves = false;

        public void setList(List<RespondInventoryShelveDataEntity.DataBean.ListBean> list, boolean isShelves) {
            this.list = list;
            this.isShelves = isShelves;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inventory_shelves_detail_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ShelvesDetailAdapter.ViewHolder holder, int position) {
            RespondInventoryShelveDataEntity.DataBean.ListBean bean = list.get(position);
            if (isShelves) {
                holder.tv_shelve_no.setText(bean.getShelveNo());
            } else {
                holder.tv_shelve_no.setText(bean.getBarcode());
            }
            holder.tv_goodsName.setText(bean.getGoodsName());
            // String.valueOf turns the count into text; an int passed straight to setText would be
            // taken as a string resource id.
            holder.tv_num.setText(String.valueOf(bean.getNum()));
        }

        @Override
        public int getItemCount() {
            // Zero rows until setList has been called.
            return list == null ? 0 : list.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_shelve_no, tv_goodsName, tv_num;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_shelve_no = itemView.findViewById(R.id.tv_shelve_no);
                tv_goodsName = itemView.findViewById(R.id.tv_goodsName);
                tv_num = itemView.findViewById(R.id.tv_num);
            }
        }
    }


}
