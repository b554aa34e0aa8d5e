/*
 * Shows the milk-powder holdings of the customer whose phone was saved under milk_sell_phone, lets
 * the user set how many to take from each entry, and submits them. initData reads the phone and
 * asks MilkGetPresenter for page 1. The presenter answers through onGetInfosSucce, onCommitSucce
 * or onError. A successful commit opens a summary dialog and fetches page 1 again.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_get;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.milk.MilkGetAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.GotMilkBean;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MilkJicunListModle;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import java.util.ArrayList;
import java.util.List;

public class MilkGetActivity extends BaseActivity<MilkGetPresenter> implements IMilkGetView {
    private List<MilkJicunListModle.DataBean.ListBean> mList = new ArrayList<>();
    private MilkGetAdapter milkGetAdapter;
    private String phone;
    /**
     * Total quantity of the most recent submission, kept as a field so loadDialogSucce can report
     * it after the commit returns.
     */
    private int milkSize;
    private DialogForBase dialogForBase;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_milk_get;
    }

    @Override
    public void initView() {
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        viewHeader.setTitle("领取奶粉");
        viewHeader.setRightText("提交");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before summing so the previous submission's total does not carry over.
                milkSize = 0;
                List<MilkJicunListModle.DataBean.ListBean> list = milkGetAdapter.getData();
                GotMilkBean gotMilkBean = new GotMilkBean();
                gotMilkBean.setCustomerMobile(phone);
                List<GotMilkBean.ExchangeInfoBean> exchangeInfo = new ArrayList<>();
                // Every entry is sent, including ones with a zero quantity; for example,
                // quantities 2, 0 and 3 give three exchange entries and a milkSize of 5.
                for (int i = 0; i < list.size(); i++) {
                    GotMilkBean.ExchangeInfoBean bean = new GotMilkBean.ExchangeInfoBean();
                    bean.setNum(list.get(i).getGetNum());
                    bean.setOrderId(list.get(i).getOrderId() + "");
                    exchangeInfo.add(bean);
                    milkSize += list.get(i).getGetNum();
                }
                gotMilkBean.setExchangeInfo(exchangeInfo);
                // When all quantities are zero nothing is submitted, so the request is never made
                // with a zero total.
                if (milkSize == 0) {
                    ToastUtils.show("领取数量不能为0！");
                    return;
                }
                mStateView.showLoading();
                mPresenter.commitGotMilkInfos(gotMilkBean);

            }
        });
        milkGetAdapter = new MilkGetAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(milkGetAdapter);
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads page 1; no later page is requested anywhere in this class.
                mPresenter.getJicunListForMilk(phone, 1);
            }
        });

    }

    @Override
    protected MilkGetPresenter createPresenter() {
        return new MilkGetPresenter(this);
    }

    @Override
    public void initData() {
        phone = (String) SPUtils.get(context, "milk_sell_phone", "");
        tvPhone.setText(phone);
        mStateView.showLoading();
        mPresenter.getJicunListForMilk(phone, 1);
    }


    @Override
    public void onGetInfosSucce(MilkJicunListModle milkModle) {
        // Clears both the loading state and the refresh spinner, because this may answer either
        // the first load or a pull.
        mStateView.showContent();
        srlView.setRefreshing(false);
        List<MilkJicunListModle.DataBean.ListBean> list = milkModle.getData().getList();
        milkGetAdapter.setNewData(list);
    }

    @Override
    public void onCommitSucce(BaseModle baseModle) {
        loadDialogSucce();
        // Refetches page 1 so the list matches the server after the commit.
        mPresenter.getJicunListForMilk(phone, 1);

    }


    @Override
    public void onError() {
        // Restores content and stops the spinner for both transport failures and rejected replies,
        // leaving the current list as it is.
        mStateView.showContent();
        srlView.setRefreshing(false);
    }

    private void loadDialogSucce() {
        // The dialog is built once and reused; only its message changes on each success.
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
            dialogForBase.setGoneLeft();
            dialogForBase.setRightBtnText("我知道了");
        }
        dialogForBase.setMsg("成功领取" + milkSize + "个");
        dialogForBase.show();
    }
}
