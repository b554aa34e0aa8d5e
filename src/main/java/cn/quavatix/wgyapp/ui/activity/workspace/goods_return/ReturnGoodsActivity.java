/*
 * Lets the user record goods being returned. A barcode, typed or scanned, goes to the presenter
 * for a lookup, and the success callback fills the product fields, shows extra key/value rows and
 * asks for a box number when none is held. Save keeps all entries as one JSON list under a single
 * SnappyDB key; saving a barcode already in the list replaces its quantity. The box number lives
 * in shared preferences and in the boxCode field: onResume reloads it, onGetBoxCodeSucce sets it,
 * and the delete dialog clears it along with the saved list.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.ReturnGoodsBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsBoxCodeModle;
import cn.quavatix.wgyapp.modle.ReturnGoodsInfosModle;
import cn.quavatix.wgyapp.ui.activity.EasyCaptureActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_return.insert.InsertBainActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.goods_return_list.ReturnGoodsListUploadActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 退货数据录入
 */

public class ReturnGoodsActivity extends BaseActivity<ReturnInputPresenter> implements IReturnInputView {

    /**
     * Used both as the SnappyDB database name and as the one key whose value is the JSON array of
     * saved entries.
     */
    public static final String RETURN_GOODS_LIST = "return_goods_list";
    /**
     * Preferences key for the current box number. An empty string means no box is open, and the
     * delete link is then hidden.
     */
    public static final String RETURN_GOODS_BOX_CODE = "return_goods_box_code";
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_box)
    TextView tvBox;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_box_code)
    TextView tv_box_code;
    @BindView(R.id.rl_box)
    RelativeLayout rlBox;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_scan)
    EditText etScan;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.et_style)
    EditText etStyle;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.et_business_name)
    EditText etBusinessName;
    @BindView(R.id.tv_business_code)
    TextView tvBusinessCode;
    @BindView(R.id.et_business_code)
    EditText etBusinessCode;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_read)
    Button btnRead;
    @BindView(R.id.btn_read_upload)
    Button btnReadUpload;
    @BindView(R.id.view_more)
    View viewMore;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    /**
     * Created on the first delete request and reused after that. Its callback is replaced on every
     * call, so only the latest one runs.
     */
    private DialogForBase dialogForBase;
    /**
     * Re-read from preferences in onResume. onGetBoxCodeSucce updates preferences, the label and
     * this field.
     */
    private String boxCode;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_return_goods_input;
    }

    @Override
    public void initView() {
        // The extra-info rows and both read buttons start hidden. The read buttons keep their
        // listeners below, and the header menu opens the same two screens.
        llOther.setVisibility(View.GONE);
        btnRead.setVisibility(View.GONE);
        btnReadUpload.setVisibility(View.GONE);
        viewHeader.setTitle("退货数据录入");
        viewHeader.setRightText("菜单");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadMorePop();
            }
        });

        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });

        etScan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a lookup. Both branches return false,
                // so the event is not consumed.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    KeyboardUtils.hideKeyboard(context);
                    String s = etScan.getText().toString();
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.show("商品条码为空！");
                        return false;
                    }
                    mPresenter.getGoodsInfos(s);
                }
                return false;
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save needs a barcode and a quantity. The name may be empty, and no box number is
                // needed.
                String s = etScan.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("请填写商品条码！");
                    return;
                }
                String name = etName.getText().toString();
                String num = etNum.getText().toString();
                if (TextUtils.isEmpty(num)) {
                    ToastUtils.show("请填写退货数量！");
                    return;
                }
                ReturnGoodsBean returnGoodsBean = new ReturnGoodsBean();
                returnGoodsBean.setCode(s);
                returnGoodsBean.setName(name);
                returnGoodsBean.setNum(num);
                // saveData clears the form only when the write succeeds, so a failed save keeps
                // the typed values for a retry.
                saveData(returnGoodsBean);
            }
        });

        btnRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherUtils.openActivity(context, ReturnGoodsWaitUploadActivity.class, null);
            }
        });

        btnReadUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OtherUtils.openActivity(context, ReturnGoodsListUploadActivity.class, null);
            }
        });

        tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDialogForDel();
            }
        });

        // A long press copies the shown box number. Returning false leaves the long click
        // unconsumed.
        tv_box_code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                OtherUtils.copyText(context, tv_box_code.getText().toString());
                return false;
            }
        });
    }

    private void loadDialogForDel() {
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
        }
        dialogForBase.setRightBtnText("删除");
        dialogForBase.setTitleAndMsg("删除警告", "删除该箱码，同时也会删除该箱码下录入的商品！");
        dialogForBase.show();
        // The callback is set after show(); it only runs when the user presses the button later.
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                // Clears the form, removes every saved entry, then blanks the stored box number,
                // the box label and tvDel.
                delGoodsInfos();
                delDb();
                SPUtils.put(context, RETURN_GOODS_BOX_CODE, "");
                boxCode = "";
                tv_box_code.setText("");
                tvDel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reads the stored list, merges the entry, writes the whole list back and closes the store.
     * For example, with [{A,2}] stored, saving {A,5} gives [{A,5}], and saving {B,1} then gives
     * [{A,5},{B,1}]. A merge changes only the quantity, so the stored name stays as first saved.
     */
    private void saveData(ReturnGoodsBean returnGoodsBean) {
        try {
            DB snappydb = DBFactory.open(getApplicationContext(), RETURN_GOODS_LIST);
            // countKeys counts the keys that begin with the given string. Zero means no list has
            // been saved yet, so a new one-item list is written.
            int countKeys = snappydb.countKeys(RETURN_GOODS_LIST);
            if (countKeys == 0) {
                List<ReturnGoodsBean> list = new ArrayList<>();
                list.add(returnGoodsBean);
                String s = new Gson().toJson(list);
                snappydb.put(RETURN_GOODS_LIST, s);
            } else {
                String result = snappydb.get(RETURN_GOODS_LIST);
                Type type = new TypeToken<List<ReturnGoodsBean>>() {
                }.getType();
                List<ReturnGoodsBean> list = new Gson().fromJson(result, type);
                boolean flag = false;
                // The loop does not break, so every entry with this barcode gets the new quantity,
                // and the entry is appended only when none matched.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCode().equals(returnGoodsBean.getCode())) {
                        list.get(i).setNum(returnGoodsBean.getNum());
                        flag = true;
                    }
                }

                if (!flag) {
                    list.add(returnGoodsBean);
                }

                String s = new Gson().toJson(list);
                snappydb.put(RETURN_GOODS_LIST, s);
            }

            snappydb.close();
            ToastUtils.show("存入成功！");
            // Clears the form but leaves the box number, so the next item goes into the same box.
            delGoodsInfos();

        } catch (SnappydbException e) {
            ToastUtils.show("存入失败，请重试");
            e.printStackTrace();
        }
    }

    @Override
    protected ReturnInputPresenter createPresenter() {
        return new ReturnInputPresenter(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Reading the box number again on each resume picks up any change made to the stored value
     * while this screen was not in front.
     */
    @Override
    protected void onResume() {
        super.onResume();

        boxCode = (String) SPUtils.get(context, RETURN_GOODS_BOX_CODE, "");
        if (TextUtils.isEmpty(boxCode)) {
            tvDel.setVisibility(View.GONE);
        } else {
            tvDel.setVisibility(View.VISIBLE);
        }
        tv_box_code.setText(boxCode);
    }


    @Override
    public void onActivityResult(int requestCode, int arg1, Intent data) {
        super.onActivityResult(requestCode, arg1, data);
        // Cancelled scans, and results without data, are ignored.
        if ((Activity.RESULT_OK == arg1) && (data != null)) {
            String result = data.getStringExtra("SCAN_RESULT");

            // Only results for the scan request code (1) are handled here.
            if (requestCode == REQUEST_CODE_SCAN) {
                etScan.setText(result);

                String s = etScan.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show("商品条码为空！");
                    return;
                }
                // onGetInfosSucce sets the quantity again from the same saved value, so both paths
                // show the stored number for the barcode.
                mPresenter.getGoodsInfos(s);

                // Prefills the quantity saved earlier for this barcode, with the cursor at the
                // end. With nothing saved for it the quantity is left as it is.
                String num = savedNum(result);
                if (num != null) {
                    etNum.setText(num);
                    etNum.setSelection(etNum.getText().length());
                }
            }
        }
    }


    private static final int REQUEST_CODE_SCAN = 1;

    /**
     * After the camera permission is granted, EasyPermissions calls this method again for request
     * code 104, so the second pass opens the scanner. The code here must match the one in the
     * request below.
     */
    @AfterPermissionGranted(104)
    private void startScan() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            Intent intent = new Intent(context, EasyCaptureActivity.class);
            intent.putExtra("BarcodeFormat", "ONE");
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        } else {
            EasyPermissions.requestPermissions(this, "需要您授权使用摄像头才能扫码！",
                    104, perms);
        }
    }

    /**
     * Fills the form from a successful lookup. The other list drives the extra rows.
     */
    @Override
    public void onGetInfosSucce(ReturnGoodsInfosModle returnGoodsInfosModle) {
        ReturnGoodsInfosModle.DataBean data = returnGoodsInfosModle.getData();
        List<ReturnGoodsInfosModle.DataBean.OtherBean> other = data.getOther();
        loadOtherView(other);
        // Each successful lookup sets the quantity saved for this barcode, or clears it, and
        // refills the product fields from the response.
        String savedNum = savedNum(etScan.getText().toString());
        etNum.setText(savedNum != null ? savedNum : "");
        etNum.setSelection(etNum.getText().length());
        etName.setText(data.getN());
        etCode.setText(data.getC());
        etStyle.setText(data.getS());
        etBusinessName.setText(data.getSupplierName());
        etBusinessCode.setText(data.getSupplierCode());

        // A box number is fetched only while none is held, so the first successful lookup for a
        // new box creates it and later lookups reuse it.
        if (TextUtils.isEmpty(boxCode)) {
            mPresenter.getBoxCode();
        }
    }

    /**
     * The field, the label and the preferences are all updated together, so onResume and the
     * delete dialog see the same number.
     */
    @Override
    public void onGetBoxCodeSucce(ReturnGoodsBoxCodeModle returnGoodsBoxCodeModle) {
        boxCode = returnGoodsBoxCodeModle.getData().getBoxNumber();
        tv_box_code.setText(boxCode);
        tvDel.setVisibility(View.VISIBLE);
        SPUtils.put(context, RETURN_GOODS_BOX_CODE, returnGoodsBoxCodeModle.getData().getBoxNumber());
    }

    @Override
    public void onCommitSucce(BaseModle baseModle) {

    }

    /**
     * Clears only the form and the extra rows. The box number and the stored list are kept.
     */
    private void delGoodsInfos() {
        etScan.setText("");
        etName.setText("");
        etCode.setText("");
        etStyle.setText("");
        etBusinessName.setText("");
        etBusinessCode.setText("");
        etNum.setText("");
        llOther.setVisibility(View.GONE);
    }

    /**
     * Deleting the single key removes every saved entry at once.
     */
    private void delDb() {
        try {
            DB snappydb = DBFactory.open(getApplicationContext(), RETURN_GOODS_LIST);
            snappydb.del(RETURN_GOODS_LIST);
            snappydb.close();
            ToastUtils.show("删除成功！");
        } catch (SnappydbException e) {
            e.printStackTrace();
            ToastUtils.show("删除失败，请重试");
        }
    }

    /**
     * The quantity saved for this barcode (the last entry wins when several match), or null when
     * none is saved or the read fails.
     */
    private String savedNum(String code) {
        String num = null;
        List<ReturnGoodsBean> dataLocal = getDataLocal();
        if (dataLocal != null) {
            for (ReturnGoodsBean returnGoodsBean : dataLocal) {
                if (code.equals(returnGoodsBean.getCode())) {
                    num = returnGoodsBean.getNum();
                }
            }
        }
        return num;
    }

    /**
     * Returns null when no list is saved or the read fails. savedNum treats both cases as "nothing
     * saved". The store is closed before the JSON is parsed.
     */
    private List<ReturnGoodsBean> getDataLocal() {
        try {
            DB snappydb = DBFactory.open(getApplicationContext(), RETURN_GOODS_LIST);
            int countKeys = snappydb.countKeys(RETURN_GOODS_LIST);
            if (countKeys == 0) {
                snappydb.close();
                return null;
            }
            String result = snappydb.get(RETURN_GOODS_LIST);
            snappydb.close();
            Type type = new TypeToken<List<ReturnGoodsBean>>() {
            }.getType();
            return new Gson().fromJson(result, type);


        } catch (SnappydbException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    public void onError() {

    }

    /**
     * Rebuilds one key/name row per item. Calling removeAllViews first stops rows from piling up
     * across lookups; an empty or null list just hides the container.
     */
    private void loadOtherView(List<ReturnGoodsInfosModle.DataBean.OtherBean> data) {
        if (data == null || data.size() == 0) {
            llOther.setVisibility(View.GONE);
            return;
        }
        llOther.removeAllViews();
        llOther.setVisibility(View.VISIBLE);
        LayoutInflater inflate = LayoutInflater.from(context);
        for (int i = 0; i < data.size(); i++) {
            // Rows are inflated without a parent and then added to llOther one by one.
            LinearLayout ll = (LinearLayout) inflate.inflate(R.layout.item_fresh_infos_index, null);
            LinearLayout ll_parent = ll.findViewById(R.id.ll_parent);
            ll_parent.setBackgroundColor(Color.TRANSPARENT);
            TextView tvLeft = ll.findViewById(R.id.tv_left);
            TextView tvRight = ll.findViewById(R.id.tv_right);
            tvLeft.setText(data.get(i).getKey());
            tvRight.setText(data.get(i).getName());
            tvLeft.setTextColor(getResources().getColor(R.color.color_323232));
            tvRight.setTextColor(getResources().getColor(R.color.color_323232));
            llOther.addView(ll);
        }
    }

    /**
     * Dims the background while the popup is open and restores it on dismiss. The three items open
     * the current-box list, the history list and the import screen, and each dismisses the popup
     * first.
     */
    private void loadMorePop() {
        OtherUtils.loadBgTrans(context, true);
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_order_elec, null);
        MyPopForBase myPopForBase = new MyPopForBase(context, contentView);
        LinearLayout ll_order = contentView.findViewById(R.id.ll_order);
        LinearLayout ll_goods = contentView.findViewById(R.id.ll_goods);
        LinearLayout ll_menu3 = contentView.findViewById(R.id.ll_menu3);
        ll_menu3.setVisibility(View.VISIBLE);
        TextView tv_menu3 = contentView.findViewById(R.id.tv_menu3);
        TextView menu1 = contentView.findViewById(R.id.tv_menu1);
        TextView menu2 = contentView.findViewById(R.id.tv_menu2);
        menu1.setText("查看本箱");
        menu2.setText("查看历史");
        tv_menu3.setText("导入百年");
        ll_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, ReturnGoodsWaitUploadActivity.class);
            }
        });
        ll_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, ReturnGoodsListUploadActivity.class);
            }
        });
        ll_menu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, InsertBainActivity.class);
            }
        });
        // Shows the popup below viewMore, shifted 100 pixels to the left.
        myPopForBase.showAsDropDown(viewMore, -100, 0);
        myPopForBase.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherUtils.loadBgTrans(context, false);
            }
        });
    }
}
