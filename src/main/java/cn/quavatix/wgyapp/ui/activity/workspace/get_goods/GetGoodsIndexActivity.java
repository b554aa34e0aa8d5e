/*
 * Drives the uniform-price ordering screen. It loads the parent goods list, lets the user pick one
 * entry, loads that entry's child rows with their middle-pack sizes, and submits the quantities
 * typed into them. GetGoodsPresenter makes the network calls and answers through the IGetGoodsView
 * callbacks, while EventBus events carry the picked index, reload requests and row-edit notices.
 * The handlers share mList, mainId, position_parent, pos and sizeHandle, and a pick must come
 * after the parent list has loaded. The parent list is also cached as JSON in SnappyDB, so an
 * entry can be marked there after a save.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.GetGoodsListChildAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.GetGoodsBean;
import cn.quavatix.wgyapp.event.GetGoodsEvent;
import cn.quavatix.wgyapp.event.GetGoodsNumRefreshEvent;
import cn.quavatix.wgyapp.event.GetGoodsSaveEvent;
import cn.quavatix.wgyapp.interfaces.SoftKeyBoardListener;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GetGoodsChildModle;
import cn.quavatix.wgyapp.modle.GetGoodsListModle;
import cn.quavatix.wgyapp.ui.activity.workspace.get_goods.list.GetGoodsListActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.get_goods.log.GetGoodsHistoryActivity;
import cn.quavatix.wgyapp.ui.activity.workspace.get_goods.sum.GetGoodsSumActivity;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.SPUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.MyPopForBase;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.snappydb.DB;
import com.snappydb.DBFactory;
import com.snappydb.SnappydbException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GetGoodsIndexActivity extends BaseActivity<GetGoodsPresenter> implements IGetGoodsView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    /**
     * Owns the child rows shown in rvInfos. Its data starts as mChildList and is swapped by
     * setNewData, so rows are always read through childAdapter.getData().
     */
    private GetGoodsListChildAdapter childAdapter;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    private DialogForBase dialogForBase;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_num_handle)
    TextView tv_num_handle;
    @BindView(R.id.view_more)
    View viewMore;
    /**
     * Parent goods from the last list load. It is null until onGetInfosSucce runs and is indexed
     * by the position in each GetGoodsEvent.
     */
    private List<GetGoodsListModle.DataBean.ListBean> mList;
    private List<GetGoodsChildModle.DataBean.ListBean> mChildList = new ArrayList<>();
    /**
     * mainId of the picked parent. It is sent as text to load the child rows and is put into the
     * saved bean.
     */
    private int mainId;
    /**
     * Running total of row quantities shown in tv_num_handle. refreshInputNum zeroes it before
     * gotHandleNum adds onto it.
     */
    private double sizeHandle;
    /**
     * Index in mList of the picked parent. handleState uses it to mark that entry in the cache
     * after a save.
     */
    private int position_parent;
    /**
     * Index of the child row being edited. An event whose pos is not -1 sets it, an event with -1
     * reads it, and new rows reset it to 0.
     */
    private int pos = 0;

    @Override
    public void initView() {
        // Writes -1 under get_goods_position in shared preferences each time the screen is built.
        SPUtils.put(context,"get_goods_position",-1);
        // Save stays disabled until refreshName handles a picked parent.
        btnSave.setEnabled(false);
        // Subscribes the @Subscribe handlers below; onDestroy unsubscribes them.
        registerEventBus(this);
        //调整键盘弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        viewHeader.setTitle("均一价商品订货");
        viewHeader.setRightText("菜单");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMorePop();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialogForSave();
            }
        });
        tvGoodsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherUtils.openActivity(context, GetGoodsListActivity.class);
            }
        });
        rvInfos.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        //设置adapter
        childAdapter = new GetGoodsListChildAdapter(context, mChildList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row posts pos -1. refreshInputNum treats that as the end of the edit
                // of row pos: it rounds that row and recounts the total.
                GetGoodsNumRefreshEvent event = new GetGoodsNumRefreshEvent();
                event.setPos(-1);
                EventBus.getDefault().post(event);
            }
        });
        //添加键盘监听事件
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard ends an edit the same way a row tap does, so rounding also
                // runs when the user only dismisses the keyboard.
                GetGoodsNumRefreshEvent event = new GetGoodsNumRefreshEvent();
                event.setPos(-1);
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public void initData() {
        // Loading stays shown until a presenter callback calls showContent.
        mStateView.showLoading();
        mPresenter.getUniformPriceGoodsList();
    }

    @Override
    protected GetGoodsPresenter createPresenter() {
        return new GetGoodsPresenter(this);
    }

    @Override
    public void onGetInfosSucce(GetGoodsListModle modle) {
        mStateView.showContent();
        // Keeps the parents for refreshName. The same model is cached below so handleState can
        // later change one entry's status.
        mList = modle.getData().getList();
        //存入snappydb
        try {
            // The database is opened and closed around this single write. A SnappydbException is
            // only printed, and mList stays set anyway.
            DB snappyDb = DBFactory.open(getApplicationContext());
            snappyDb.put("get_goods_data", new Gson().toJson(modle));
            snappyDb.close();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetChildGoodsSucce(GetGoodsChildModle modle) {
        mStateView.showContent();
        String sales = modle.getData().getSales();
        tvSales.setText(sales);
        List<GetGoodsChildModle.DataBean.ListBean> list = modle.getData().getList();
        // The edited row was one of the rows replaced here.
        pos = 0;
        childAdapter.setNewData(list);
    }

    @Override
    public void onSaveSucce(BaseModle modle) {
        mStateView.showContent();
        ToastUtils.show("保存成功");
        // Once the server accepts the save, the picked parent is marked in the SnappyDB cache.
        handleState();
    }

    @Override
    public void onError() {
        // Only clears the loading state; the presenter shows any message.
        mStateView.showContent();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshName(GetGoodsEvent event) {
        // mList must already be loaded and the position must lie inside it, or get throws.
        position_parent = event.getPosition();
        String name = mList.get(position_parent).getGoodsName();
        tvGoodsName.setText(name);
        btnSave.setEnabled(true);
        mStateView.showLoading();
        mainId = mList.get(position_parent).getMainId();
        // The reply arrives in onGetChildGoodsSucce, which replaces the rows and the sales text.
        mPresenter.getUniformPriceGoodsListChild(mainId + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPager(GetGoodsSaveEvent event) {
        mStateView.showLoading();
        // Reloads the rows of the current parent. Before any pick, mainId is 0.
        mPresenter.getUniformPriceGoodsListChild(mainId + "");
    }

    private void loadDialogForSave() {
        // While the name label still shows the prompt text, no parent has been picked, so the same
        // text is shown as a toast and nothing is saved.
        if (tvGoodsName.getText().toString().equals("请选择商品")) {
            ToastUtils.show("请选择商品");
            return;
        }
        // One dialog is kept and reused; each call replaces its message and callback.
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
        }
        dialogForBase.setMsg("确定要保存吗？");
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                //保存数据
                saveInfos();
            }
        });
        dialogForBase.show();
    }

    private void saveInfos() {
        GetGoodsBean bean = new GetGoodsBean();
        bean.setMainId(mainId);
        List<GetGoodsBean.ItemsBean> mlist = new ArrayList<>();
        // Reads the rows from the adapter, whose beans also hold any quantities rewritten by
        // refreshInputNum.
        List<GetGoodsChildModle.DataBean.ListBean> listBeans = childAdapter.getData();
        // isZero becomes true once any row has a quantity that is neither empty nor exactly "0",
        // so "0.0" counts. Example: rows "" and "0" leave it false, and the toast asks for a
        // quantity.
        boolean isZero = false;
        for (int i = 0; i < listBeans.size(); i++) {
            if (!TextUtils.isEmpty(listBeans.get(i).getEnquiryNum()) && !listBeans.get(i).getEnquiryNum().equals("0")) {
                isZero = true;
                break;
            }
        }
        if (!isZero) {
            ToastUtils.show("请输入订货数量！");
            return;
        }


        //判断整数倍
        boolean isFix = true;
        //不符合的位置
        int pos = -1;
        //是否有小包装为0的情况
        for (int i = 0; i < listBeans.size(); i++) {
            // Checks each row and copies it into mlist in one pass. The first row whose quantity
            // is not a whole multiple of its pack sets isFix to false, stores its index in the
            // local pos (which hides the field pos), and ends the loop. Example: quantity "10"
            // with pack "6" leaves 4 and fails, while "12" leaves 0 and passes.
            String middlePack = listBeans.get(i).getMiddlePack();
            String enquiryNum = listBeans.get(i).getEnquiryNum();
            // A pack of "0" skips the modulo. A double % 0 gives NaN, and NaN != 0 would fail the
            // row, as a quantity that is not a number does.
            if (!middlePack.equals("0")) {
                if (!TextUtils.isEmpty(enquiryNum)) {
                    double handle = OtherUtils.isNumber(enquiryNum) ? Double.parseDouble(enquiryNum) %Double.parseDouble(middlePack) : Double.NaN;
                    if (handle != 0) {
                        isFix = false;
                        pos = i;
                        break;
                    }
                }
            }
            // Each row that passes is sent as its barcode and raw quantity text, including rows
            // with an empty quantity.
            GetGoodsBean.ItemsBean itemsBean = new GetGoodsBean.ItemsBean();
            itemsBean.setBarcode(listBeans.get(i).getBarcode());
            itemsBean.setEnquiryNum(listBeans.get(i).getEnquiryNum());
            mlist.add(itemsBean);
        }

        if (!isFix) {
            // Redraws the rows, then the toast names the failing row counting from 1.
            childAdapter.notifyDataSetChanged();
            ToastUtils.show("请检查第" + (pos + 1) + "条！");
            return;
        }
        bean.setItems(mlist);
        // The reply goes to onSaveSucce, or to onError on failure.
        mStateView.showLoading();
        mPresenter.commitInfos(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInputNum(GetGoodsNumRefreshEvent event) {
        // The total is rebuilt from zero on every event.
        sizeHandle = 0;
        int posFromEvent = event.getPos();
        // pos -1 means an edit ended (row tap or keyboard hide); any other value names the row now
        // being edited.
        if (posFromEvent == -1) {
            List<GetGoodsChildModle.DataBean.ListBean> listBeans = childAdapter.getData();
            // Uses the field pos, so the rows must hold that index. A row with pack "0" or no
            // quantity is left as typed, and only the total is recounted.
            if (listBeans.get(pos).getMiddlePack().equals("0") || TextUtils.isEmpty(listBeans.get(pos).getEnquiryNum())) {
                //中包为0或者为空则不处理
                gotHandleNum();
            } else if (TextUtils.isEmpty(listBeans.get(pos).getEnquiryNum())) {
                for (int i = 0; i < listBeans.size(); i++) {
                    String enquiryNum = listBeans.get(i).getEnquiryNum();
                    if (!TextUtils.isEmpty(enquiryNum)) {
                        sizeHandle = sizeHandle + Double.parseDouble(enquiryNum);
                    }
                }
                tv_num_handle.setText(sizeHandle + "");
            } else {
                // The event's state is passed to the adapter before the row is rounded.
                int state = event.getState();
                childAdapter.setState(state);
                String numInput = listBeans.get(pos).getEnquiryNum();
                double middle = Double.parseDouble(listBeans.get(pos).getMiddlePack());
                // A quantity that is not a number gives NaN, which reaches the toast below.
                double numInputDouble = OtherUtils.isNumber(numInput) ? Double.parseDouble(numInput) : Double.NaN;
                double handle = numInputDouble % middle;
                // An exact multiple leaves the row unchanged; the total is recounted either way.
                if (handle != 0) {
                    if (OtherUtils.isNumber(numInput)) {
                        // A number below the pack is raised to one pack: "4" with pack "6" becomes
                        // "6", the pack text itself.
                        if (numInputDouble < middle) {
                            listBeans.get(pos).setEnquiryNum(listBeans.get(pos).getMiddlePack());
                        } else if (numInputDouble > middle) {
                            // Above the pack it rounds up to the next multiple. "10" with pack "6"
                            // gives 10 % 6 = 4 and num = 1 + 1 = 2, so the row becomes "12.0".
                            int num = (int) (numInputDouble / middle);
                            if (handle != 0) {
                                num += 1;
                            }
                            double numRefresh = num * middle;
                            listBeans.get(pos).setEnquiryNum("" + numRefresh);
                        } else {
                            listBeans.get(pos).setEnquiryNum("" + numInput);
                        }
                    } else {
                        // Text that is not a number stays in the row; only the toast is shown.
                        ToastUtils.show("请输入正确的数字");
                    }
                    // Redraws only the edited row.
                    childAdapter.notifyItemChanged(pos);
                }
                gotHandleNum();
            }
        } else {
            // Records the row now being edited and sets its flag to 0; its rounding waits for the
            // next -1 event.
            pos = event.getPos();
            childAdapter.getData().get(pos).setFlag(0);
        }
    }


    /**
     * Adds every quantity that is a number onto sizeHandle; the caller zeroes it first. Example: "6" and
     * "12.0" show "18.0".
     */
    private void gotHandleNum() {
        // This local mList holds the child rows, not the parent-list field of the same name.
        List<GetGoodsChildModle.DataBean.ListBean> mList = childAdapter.getData();
        for (int i = 0; i < mList.size(); i++) {
            String enquiryNum = mList.get(i).getEnquiryNum();
            if (OtherUtils.isNumber(enquiryNum)) {
                sizeHandle = sizeHandle + Double.parseDouble(enquiryNum);
            }
        }

        tv_num_handle.setText(sizeHandle + "");
    }

    /**
     * Rewrites the cached parent list so the entry at position_parent has status "1". A stored
     * value of "null", as Gson writes for a null model, is skipped.
     */
    private void handleState() {
        try {
            DB snappyDb = DBFactory.open(getApplicationContext());
            //获取已存在的数据;
            String listJson = snappyDb.get("get_goods_data");
            if (listJson != null && !listJson.equals("null")) {
                GetGoodsListModle mListModle = new Gson().fromJson(listJson, GetGoodsListModle.class);
                // position_parent indexes the cached list, which is the same list mList was filled
                // from.
                cn.quavatix.wgyapp.modle.GetGoodsListModle.DataBean.ListBean listBeans = mListModle.getData().getList().get(position_parent);
                listBeans.setStatus("1");
                snappyDb.put("get_goods_data", new Gson().toJson(mListModle));
            }
            // The database is closed whether or not an entry changed, unless a SnappydbException
            // jumps to the catch.
            snappyDb.close();
        } catch (SnappydbException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected int setContentViewId() {
        return R.layout.activity_get_goods;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView.
        unregisterEventBus(this);
    }

    private void loadMorePop() {
        // Dims the background; the dismiss listener below restores it.
        OtherUtils.loadBgTrans(context, true);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pop_order_elec, null);
        MyPopForBase myPopForBase = new MyPopForBase(context, layout);
        LinearLayout orderLayout = layout.findViewById(R.id.ll_order);
        LinearLayout goodsLayout = layout.findViewById(R.id.ll_goods);
        TextView menu1 = layout.findViewById(R.id.tv_menu1);
        TextView menu2 = layout.findViewById(R.id.tv_menu2);
        // The shared popup layout gets its two labels here: ll_order opens GetGoodsSumActivity and
        // ll_goods opens GetGoodsHistoryActivity.
        menu1.setText("查看明细");
        menu2.setText("订货记录");
        orderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, GetGoodsSumActivity.class);
            }
        });
        goodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopForBase.dismiss();
                OtherUtils.openActivity(context, GetGoodsHistoryActivity.class);
            }
        });
        // Anchored below viewMore and shifted 100 pixels to the left.
        myPopForBase.showAsDropDown(viewMore, -100, 0);
        myPopForBase.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                OtherUtils.loadBgTrans(context, false);
            }
        });
    }

}
