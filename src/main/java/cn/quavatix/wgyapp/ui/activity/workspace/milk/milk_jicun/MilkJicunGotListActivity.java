/*
 * Shows the history screen for the phone stored under "milk_sell_phone": initData requests the
 * order list with type 2, where MilkJicunListActivity passes 1. onGetInfosSucce turns each order
 * into a label "goodsName(checkNum)", selects the first one, and requests its detail rows. A popup
 * anchored on tvGoodsName lets the user pick another order, which starts a new detail request.
 * onGetInfosChildSucce passes the rows it receives to milkJicunAdapter. mStateView shows loading
 * before a request and switches back to content in each callback.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.milk.milk_jicun;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.milk.MilkChangeGoodsAdapter;
import cn.quavatix.wgyapp.adapter.milk.MilkJicunAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.MilkJicunListChildModle;
import cn.quavatix.wgyapp.modle.MilkJicunListModle;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ScreenUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 寄存历史记录
 */
public class MilkJicunGotListActivity extends BaseActivity<MilkJicunPresenter> implements IMilkJicunView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    /**
     * Popup labels. Entry i is built from listObjFather row i, and this list also backs the popup
     * adapter.
     */
    private List<String> mListGoodsName = new ArrayList<>();
    /**
     * Starting list for milkJicunAdapter; the detail rows arrive later through setNewData.
     */
    private List<MilkJicunListChildModle.DataBean.ListBean> mList = new ArrayList<>();
    private MilkChangeGoodsAdapter adapterFather;
    private MilkJicunAdapter milkJicunAdapter;
    /**
     * Pixels kept clear beside the popup rows; loadStorePop subtracts this from the screen width.
     */
    private int changeViewWidth;
    /**
     * Read in initData and sent with the list request and with every detail request.
     */
    private String phone;
    /**
     * Created the first time the popup opens and reused afterwards, so the popup adapter and its
     * listener are set up once.
     */
    private MyPopForBase myPopForBase;
    /**
     * Stays null until onGetInfosSucce stores the reply's list.
     */
    private List<MilkJicunListModle.DataBean.ListBean> listObjFather;
/**
 * The selected order id as a String; for example, getOrderId() of 42 becomes "42".
 */
private String orderId="";
    /**
     * Only prepares views; no request is made here. A tap on tvGoodsName opens the order popup.
     */
    @Override
    public void initView() {
        viewHeader.setTitle("历史记录");
        //计算出“换”view的宽度，给pop的child设置宽度值，保证居中
        changeViewWidth = OtherUtils.getViewHeight(tvChange, false) + getResources().getDimensionPixelSize(R.dimen.dp_25);
        // The value is cast to String, and "" is the default, so if nothing is saved the name
        // shows empty.
        String name = (String) SPUtils.get(context, "milk_name", "");
        tvName.setText(name);

        milkJicunAdapter = new MilkJicunAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(milkJicunAdapter);

        tvGoodsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadStorePop();
            }
        });
    }

    @Override
    public void initData() {
        phone = (String) SPUtils.get(context, "milk_sell_phone", "");
        tvPhone.setText(phone);
        // The loading state stays until onError or onGetInfosSucce calls showContent.
        mStateView.showLoading();
        //获取寄存列表，1未取，2已取
        mPresenter.getJicunListForMilk(phone,2);
    }


    @Override
    protected MilkJicunPresenter createPresenter() {
        // Passes this activity as the IMilkJicunView that receives the presenter's replies.
        return new MilkJicunPresenter(this);
    }

    //显示商品选择
    private void loadStorePop() {
        if (myPopForBase == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_patrol_item, null);
            // This local is the popup layout's own list and hides the bound rvInfos field inside
            // this method.
            RecyclerView rvInfos = view.findViewById(R.id.rv_infos);

            adapterFather = new MilkChangeGoodsAdapter(context, mListGoodsName);
            // Each row gets the screen width minus changeViewWidth; for example, 1080 - 135 = 945
            // px. The second argument is passed as 0.
            adapterFather.setViewWidth(ScreenUtils.getScreenWidth(context) - changeViewWidth, 0);
            rvInfos.setLayoutManager(new LinearLayoutManager(context));
            rvInfos.setAdapter(adapterFather);

            adapterFather.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    myPopForBase.dismiss();
                    // The same position indexes mListGoodsName and listObjFather, because
                    // onGetInfosSucce fills both from the same loop.
                    String goodsName = mListGoodsName.get(position);
                    tvGoodsName.setText(goodsName);

                    mStateView.showLoading();
                    orderId=  listObjFather.get(position).getOrderId()+"";
                    //获取寄存列表详情
                    mPresenter.getJicunListChild(phone,orderId);
                }
            });

            myPopForBase = new MyPopForBase(context, view);
        }
        // Shown below tvGoodsName with offsets of 0 and -5.
        myPopForBase.showAsDropDown(tvGoodsName, 0, -5);

    }


    @Override
    protected int setContentViewId() {
        return R.layout.activity_milk_jicun;
    }

    @Override
    public void onError() {
        // Only clears loading; rows already in the adapter are kept.
        mStateView.showContent();
    }

    @Override
    public void onGetInfosSucce(MilkJicunListModle infos) {
        mStateView.showContent();
        // Kept so that popup positions can be turned back into order ids.
        listObjFather=  infos.getData().getList();
        for (int i = 0; i < listObjFather.size(); i++) {
            // For example, goodsName "Milk" with checkNum 3 gives the label "Milk(3)".
            mListGoodsName.add(listObjFather.get(i).getGoodsName() + "(" + listObjFather.get(i).getCheckNum() + ")");
        }

        // With an empty reply, tvGoodsName keeps its layout text and no detail request is sent.
        if(mListGoodsName.size()!=0){
          String name=  mListGoodsName.get(0);
            tvGoodsName.setText(name);
            //默认选择第一个
            orderId=listObjFather.get(0).getOrderId()+"";
            //获取寄存列表详情
            mPresenter.getJicunListChild(phone,orderId);
        }
    }

    @Override
    public void onGetInfosChildSucce(MilkJicunListChildModle infos) {
        mStateView.showContent();
        List<MilkJicunListChildModle.DataBean.ListBean> list=  infos.getData().getList();
        // Replaces the adapter's rows with the detail list for the current orderId.
        milkJicunAdapter.setNewData(list);
    }
}
