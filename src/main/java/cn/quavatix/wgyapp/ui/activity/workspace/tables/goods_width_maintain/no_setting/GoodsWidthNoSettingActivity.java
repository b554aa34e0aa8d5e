/*
 * Lists the goods of one store that still lack a depth value, then lets the user enter a value for
 * a chosen item and submit it. A store code typed into etCode is sent through
 * GoodsWidthNoSettingPresenter. Results come back to this activity through the
 * IGoodsWidthNoSettingView callbacks, which fill the adapter and the title count. Tapping a row
 * fetches that item's width record and opens a dialog. Submitting from the dialog posts the value,
 * and on success the list for the same store code is fetched again.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.tables.goods_width_maintain.no_setting;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.TableGoodsNoSettingAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GoodsWidthModle;
import cn.quavatix.wgyapp.modle.TableNoSettingModle;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForTablesNoSettingDetails;

import java.util.ArrayList;
import java.util.List;

public class GoodsWidthNoSettingActivity extends BaseActivity<GoodsWidthNoSettingPresenter> implements IGoodsWidthNoSettingView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    private TableGoodsNoSettingAdapter noSettingAdapter;
    /**
     * Only gives the adapter its starting list; later results go in through setNewData, and clicks
     * read noSettingAdapter.getData() rather than this field.
     */
    private List<TableNoSettingModle.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Built lazily on the first item lookup and then kept, so each later lookup reuses one dialog
     * instance.
     */
    private DialogForTablesNoSettingDetails noSettingDialog;

    @Override
    public void initView() {
        viewHeader.setTitle("未录入纵深商品");
        // Pushes the loading/empty/content state view down by dp_110 so it stays clear of the
        // header and the search row above it.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mStateView.getLayoutParams();
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dp_110);
        mStateView.setLayoutParams(layoutParams);
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shopCode = etCode.getText().toString();
                // An empty store code stops here with a toast and no request, so the loading state
                // is never shown without a query behind it.
                if (TextUtils.isEmpty(shopCode)) {
                    ToastUtils.show("请输入门店编码！");
                    return;
                }
                KeyboardUtils.hideKeyboard(context);
                mStateView.showLoading();
                mPresenter.getTablesInfos(shopCode);
            }
        });
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action id 3 runs the query; any other action is ignored, and
                // returning false leaves the IME's default handling in place.
                if (actionId == 3) {
                    String shopCode = etCode.getText().toString();
                    if (!TextUtils.isEmpty(shopCode)) {
                        KeyboardUtils.hideKeyboard(context);
                        mStateView.showLoading();
                        mPresenter.getTablesInfos(shopCode);
                    } else {
                        ToastUtils.show("请输入门店编码！");
                    }
                }
                return false;
            }
        });
        noSettingAdapter = new TableGoodsNoSettingAdapter(mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(noSettingAdapter);
        noSettingAdapter.setiCallBack(new TableGoodsNoSettingAdapter.ICallBack() {
            @Override
            public void onClick(int position) {
                // Reads the adapter's current data, which is the list from the latest setNewData,
                // so the position matches what is on screen.
                List<TableNoSettingModle.DataBean.ListBean> data = noSettingAdapter.getData();
                mStateView.showLoading();
                mPresenter.getGoodsWidthInfos(data.get(position).getBarcode());
            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_goodswidth_no_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    protected GoodsWidthNoSettingPresenter createPresenter() {
        return new GoodsWidthNoSettingPresenter(this);
    }

    @Override
    public void onGetInfosSucce(TableNoSettingModle modle) {
        // The empty state is shown for an empty list, but the adapter is still replaced with it,
        // which clears any rows left from an earlier store.
        List<TableNoSettingModle.DataBean.ListBean> list = modle.getData().getList();
        if (list.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        noSettingAdapter.setNewData(list);
        // The total is the server's count, not list.size(); for example, a total of 12 gives the
        // title "未录入纵深商品(12)" even if fewer rows came back.
        int total = modle.getData().getTotal();
        viewHeader.setTitle("未录入纵深商品(" + total + ")");
    }

    @Override
    public void onGetInfosSucce(GoodsWidthModle modle) {
        // Clears the loading state started by the row click before the dialog appears.
        mStateView.showContent();
        loadDialog(modle.getData());
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        ToastUtils.show("提交成功");
        // The dialog stays open until a commit succeeds, because failures only toast in the
        // presenter.
        if (null != noSettingDialog) {
            noSettingDialog.dismiss();
        }
        // Re-queries with whatever is in etCode now, so the list refreshes for the current store
        // code; if the field was cleared, no refresh happens.
        if (!TextUtils.isEmpty(etCode.getText().toString())) {
            mPresenter.getTablesInfos(etCode.getText().toString());
        }
    }

    @Override
    public void onError() {
        mStateView.showContent();
    }

    /**
     * Shows the width record in a dialog that cannot be dismissed by back or an outside touch, so
     * the user leaves only through the dialog's own controls.
     */
    private void loadDialog(GoodsWidthModle.DataBean bean) {
        if (null == noSettingDialog) {
            noSettingDialog = new DialogForTablesNoSettingDetails(context);
        }
        noSettingDialog.setCancelable(false);
        noSettingDialog.setCanceledOnTouchOutside(false);
        noSettingDialog.setData(bean);
        noSettingDialog.show();
        // The callback is replaced on every call, so a submit always commits against the barcode
        // of the record most recently loaded, not an earlier one.
        noSettingDialog.setiCallBack(new DialogForTablesNoSettingDetails.ICallBack() {
            @Override
            public void onClick(String value) {
                mPresenter.goodsWidthInfosCommit(bean.getB(), value);
            }
        });
    }
}
