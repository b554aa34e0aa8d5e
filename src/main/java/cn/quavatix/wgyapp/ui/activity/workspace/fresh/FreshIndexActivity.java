/*
 * Screen for ordering fresh goods by the last digits of a barcode. The user enters those digits
 * and looks them up through FreshIndexPresenter; the reply prefills the quantity field and fills
 * the goods list. Saving sends the code and quantity back through the presenter. The presenter
 * reports outcomes through onGetInfosSucce, onSaveSucce and onError. The adapter created in
 * initData must exist before any click handler or callback runs, because they all call setNewData
 * on it.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.FreshIndexGoodsInfosAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.FreshGoodsInfosModle;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.details.FreshSumActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.fresh.history.FreshHistoryActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;

import java.util.ArrayList;
import java.util.List;

public class FreshIndexActivity extends BaseActivity<FreshIndexPresenter> implements IFreshIndexView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_size)
    EditText etSize;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.view_more)
    View viewMore;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    /**
     * The click handlers and presenter callbacks replace this adapter's data with setNewData.
     */
    private FreshIndexGoodsInfosAdapter freshIndexGoodsInfosAdapter;
    /**
     * This list is given to the adapter at setup and passed back to it whenever the fields are
     * cleared or a save succeeds.
     */
    private List<FreshGoodsInfosModle.DataBean.ListBean>
            mList = new ArrayList<>();


    @Override
    public void initView() {
        // Keeps the soft keyboard hidden when the screen opens. When the keyboard does appear, the
        // window pans instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        viewHeader.setTitle("生鲜订货");
        // Save checks the code first and then the quantity, and shows a toast for the first one
        // that is missing. Only when both are non-empty are the raw, unparsed strings passed to
        // commitInfos.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入商品条码后几位");
                } else {
                    String size = etSize.getText().toString();
                    if (TextUtils.isEmpty(size)) {
                        ToastUtils.show("请输入订货数量");
                    } else {
                        mPresenter.commitInfos(code, size);
                    }
                }
            }
        });
        // Clearing empties both fields and shows mList again, the same reset that runs after a
        // successful save.
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etSize.setText("");
                etCode.setText("");
                freshIndexGoodsInfosAdapter.setNewData(mList);
            }
        });
        // A lookup needs a non-empty code, and the keyboard is hidden before the goods info is
        // requested.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入商品条码后几位");
                } else {
                    KeyboardUtils.hideKeyboard(context);
                    mPresenter.getGoodsInfos(code);
                }
            }
        });
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a lookup. An empty code hides the
                // keyboard but sends no request and shows no toast.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideKeyboard(context);

                    String code = etCode.getText().toString();
                    if (!TextUtils.isEmpty(code)) {
                        mPresenter.getGoodsInfos(code);
                    }

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

    }

    @Override
    public void initData() {
        freshIndexGoodsInfosAdapter = new FreshIndexGoodsInfosAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(freshIndexGoodsInfosAdapter);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_fresh_index;
    }

    @Override
    protected FreshIndexPresenter createPresenter() {
        return new FreshIndexPresenter(this);
    }


    @Override
    public void onError() {

    }


    @Override
    public void onGetInfosSucce(FreshGoodsInfosModle freshGoodsInfosModle) {
        // Expects getData and its enquiryNum to be non-null. The enquiry number prefills the
        // quantity field and the cursor moves to its end; for "12", the selection index is 2.
        FreshGoodsInfosModle.DataBean data = freshGoodsInfosModle.getData();
        String enquiryNum = data.getEnquiryNum();
        etSize.setText(enquiryNum);
        etSize.setSelection(enquiryNum.length());
        List<FreshGoodsInfosModle.DataBean.ListBean> list = data.getList();
        freshIndexGoodsInfosAdapter.setNewData(list);
    }

    @Override
    public void onSaveSucce(BaseModle baseModle) {

        ToastUtils.show("保存成功");
        etCode.setText("");
        etSize.setText("");
        freshIndexGoodsInfosAdapter.setNewData(mList);
    }

    /**
     * Pop-up menu anchored under viewMore with two entries: one opens FreshSumActivity and the
     * other opens FreshHistoryActivity. The background is dimmed while the menu is shown and
     * restored by the dismiss listener.
     */
    private void loadMorePop() {

        OtherUtils.loadBgTrans(context, true);
        final LinearLayout popEleOrder = (LinearLayout) LayoutInflater
                .from(context).inflate(R.layout.pop_order_elec, null);
        final MyPopForBase popDiscount = new MyPopForBase(context, popEleOrder);
        LinearLayout llOrder = popEleOrder.findViewById(R.id.ll_order);
        LinearLayout llGoods = popEleOrder.findViewById(R.id.ll_goods);
        TextView tvMenu1 = popEleOrder.findViewById(R.id.tv_menu1);
        TextView tvMenu2 = popEleOrder.findViewById(R.id.tv_menu2);
        tvMenu1.setText("查看明细");
        tvMenu2.setText("订货记录");

        llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry dismisses the pop-up before opening its screen, which fires the
                // dismiss listener and restores the background.
                popDiscount.dismiss();
                OtherUtils.openActivity(context, FreshSumActivity.class);
            }
        });
        llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDiscount.dismiss();
                OtherUtils.openActivity(context, FreshHistoryActivity.class);
            }
        });
        // The x offset of -100 pixels shifts the pop-up left of viewMore's left edge, and the y
        // offset of 0 places it directly below viewMore.
        popDiscount.showAsDropDown(viewMore, -100, 0);
        // The listener is attached after the pop-up is shown, which still works because it only
        // runs once the pop-up is dismissed.
        popDiscount.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherUtils.loadBgTrans(context, false);
            }
        });
    }
}
