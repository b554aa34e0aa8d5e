/*
 * Lets the user pick gifts to redeem against the customer's points balance and submits the
 * selection. The name and balance come from the preferences milk_name and milk_surplus, the phone
 * from milk_sell_phone, and the gift list from MilkGetGiftPresenter. Adapter callbacks keep
 * jifenSum, the points of the current picks, in step with the total label and decide whether the
 * submit button is enabled. A successful exchange shows a dialog, reloads the gift list and posts
 * MilkIndexRefreshEvent. The balance label is reread only when a MilkGetGiftRefreshEvent arrives.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_gift;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.milk.MilkGetGiftAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.GotGiftForMilkBean;
import cn.quavatix.wgyapp.event.MilkGetGiftRefreshEvent;
import cn.quavatix.wgyapp.event.MilkIndexRefreshEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.MilkGetGiftModle;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MilkGetGiftActivity extends BaseActivity<MilkGetGiftPresenter> implements IMilkGetGiftView {
    private List<MilkGetGiftModle.DataBean.ListBean> mList = new ArrayList<>();
    private MilkGetGiftAdapter milkGetGiftAdapter;
    private String phone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    /**
     * Number of gifts in the latest submission, kept so the success dialog can show it.
     */
    private int giftSize;
    /**
     * Points balance as text; onAdd and onSub parse it with Integer.parseInt, so it must hold an
     * integer string or those callbacks throw NumberFormatException.
     */
    private String surplus;
    /**
     * Running points total of the current picks; it goes back to 0 whenever a new list arrives.
     */
    private int jifenSum;
    private DialogForBase dialogForBase;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_milk_gift;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so refreshPager receives events for the
        // whole life of the activity.
        registerEventBus(this);
        viewHeader.setTitle("兑换礼品");
        String name = (String) SPUtils.get(context, "milk_name", "");
        surplus = (String) SPUtils.get(context, "milk_surplus", "");
        tvName.setText(name);
        tvJifen.setText(surplus);
        milkGetGiftAdapter = new MilkGetGiftAdapter(context, mList);

        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(milkGetGiftAdapter);
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getGiftListForMilk();
            }
        });

        milkGetGiftAdapter.setiCallBack(new MilkGetGiftAdapter.ICallBack() {
            @Override
            public void onAdd(int position) {
                // Adds the picked item's points; for example, with surplus 100 and items worth 40,
                // three adds give 40, 80 and then 120, and the third one exceeds the balance.
                jifenSum += milkGetGiftAdapter.getData().get(position).getPoints();
                tvSum.setText(jifenSum + "");
                // Going over the balance disables submit and calls setEnable(1) on every item,
                // then notifies the adapter so the rows redraw.
                if (jifenSum > Integer.parseInt(surplus)) {
                    btnOk.setEnabled(false);
                    ToastUtils.show("余额不足！");
                    for (int i = 0; i < milkGetGiftAdapter.getData().size(); i++) {
                        milkGetGiftAdapter.getData().get(i).setEnable(1);
                    }
                    milkGetGiftAdapter.notifyDataSetChanged();
                } else {
                    btnOk.setEnabled(true);
                }
            }

            @Override
            public void onSub(int position) {
                // Subtracts the item's points; continuing the example, one removal from 120 leaves
                // 80.
                jifenSum -= milkGetGiftAdapter.getData().get(position).getPoints();
                tvSum.setText(jifenSum + "");
                // While still over the balance, submit stays disabled. Once the total is at or
                // below it, every item gets setEnable(2) and submit is enabled again, so a total
                // equal to the balance is allowed.
                if (jifenSum > Integer.parseInt(surplus)) {
                    btnOk.setEnabled(false);
                } else {
                    for (int i = 0; i < milkGetGiftAdapter.getData().size(); i++) {
                        milkGetGiftAdapter.getData().get(i).setEnable(2);
                    }
                    milkGetGiftAdapter.notifyDataSetChanged();
                    btnOk.setEnabled(true);
                }
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                giftSize = 0;
                List<MilkGetGiftModle.DataBean.ListBean> list = milkGetGiftAdapter.getData();
                GotGiftForMilkBean gotGiftForMilkBean = new GotGiftForMilkBean();
                gotGiftForMilkBean.setCustomerMobile(phone);
                List<GotGiftForMilkBean.ExchangeInfoBean> exchangeInfoBeans = new ArrayList<>();

                // Each gift becomes one exchange entry with its picked size and item id, and
                // giftSize sums the sizes; for example, sizes 1, 0 and 2 give three entries and a
                // total of 3.
                for (int i = 0; i < list.size(); i++) {
                    GotGiftForMilkBean.ExchangeInfoBean bean = new GotGiftForMilkBean.ExchangeInfoBean();
                    bean.setNum(list.get(i).getSize());
                    bean.setItemId(list.get(i).getItemId() + "");
                    exchangeInfoBeans.add(bean);
                    giftSize += list.get(i).getSize();
                }
                // An all-zero selection stops here with a toast and sends no request.
                if (giftSize == 0) {
                    ToastUtils.show("礼品数量不能为0！");
                    return;
                }
                // The loading state is ended later by onGetInfosSucce from the reload in
                // onCommitSucce, or by onError.
                mStateView.showLoading();
                gotGiftForMilkBean.setExchangeInfo(exchangeInfoBeans);
                mPresenter.commitGotMilkInfos(gotGiftForMilkBean);
            }
        });
    }

    @Override
    protected MilkGetGiftPresenter createPresenter() {
        return new MilkGetGiftPresenter(this);
    }


    @Override
    public void initData() {
        phone = (String) SPUtils.get(context, "milk_sell_phone", "");
        tvPhone.setText(phone);
        mStateView.showLoading();
        mPresenter.getGiftListForMilk();
    }

    @Override
    public void onGetInfosSucce(MilkGetGiftModle milkGetGiftModle) {
        srlView.setRefreshing(false);
        mStateView.showContent();
        List<MilkGetGiftModle.DataBean.ListBean> list = milkGetGiftModle.getData().getList();
        milkGetGiftAdapter.setNewData(list);
        // The total restarts at 0 for each loaded list, and the label is updated to match.
        jifenSum = 0;
        tvSum.setText(jifenSum + "");
    }

    @Override
    public void onCommitSucce(BaseModle baseModle) {
        loadDialogSucce();
        // Reloading the list also resets jifenSum through onGetInfosSucce; the balance label is
        // not reread here.
        mPresenter.getGiftListForMilk();
        // Posted so that another subscriber can refresh its own data after the exchange.
        EventBus.getDefault().post(new MilkIndexRefreshEvent());
    }

    @Override
    public void onError() {
        srlView.setRefreshing(false);
        mStateView.showContent();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(MilkGetGiftRefreshEvent milkGetGiftRefreshEvent) {
        // Rereads the balance from preferences, so both the label and later over-balance checks
        // use the stored value.
        surplus = (String) SPUtils.get(context, "milk_surplus", "");
        tvJifen.setText(surplus);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    private void loadDialogSucce() {
        // Built once and reused; only the count in the message changes on each success.
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
            dialogForBase.setGoneLeft();
            dialogForBase.setRightBtnText("我知道了");
        }
        dialogForBase.setMsg("成功兑换" + giftSize + "个");
        dialogForBase.show();
    }
}
