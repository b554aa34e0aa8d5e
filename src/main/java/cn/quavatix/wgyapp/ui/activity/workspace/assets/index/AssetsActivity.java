/*
 * Lists assets page by page, filtered by a keyword and by a three-level category chosen in a
 * picker. initData requests page 1 and the category tree at the same time. The tree arrives in
 * onGetInfosSucce, a worker thread flattens it into three parallel option lists, and isLoaded is
 * then set through mHandler. Each search path (search button, keyboard search, picker confirm,
 * pull-to-refresh) resets pageNum to 1 and sends the current yjzcz, zjzcz, sjzcz and keywords.
 * Load-more sends the same filters with the current pageNum, and onGetListSucce replaces or
 * appends rows.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.assets.index;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.AssetsListAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.AssetsGroupModle;
import cn.quavatix.wgyapp.modle.AssetsListModle;
import cn.quavatix.wgyapp.ui.activity.workspace.assets.department.AssetsClassActivity;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 闲置资产查询
 */
public class AssetsActivity extends BaseActivity<AssetsGroupPresenter> implements IAssetsGroupView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.et_key)
    EditText etKey;

    private AssetsListAdapter assetsListAdapter;
    /**
     * This is only the adapter's initial backing list; later pages arrive through setNewData and
     * addData.
     */
    private List<AssetsListModle.DataBean.ListBean> mAssetsList = new ArrayList<>();

    /**
     * Holds the category tree from onGetInfosSucce. initJsonData inserts the default row into this
     * same list and then uses it as options1Items.
     */
    private List<AssetsGroupModle.DataBean.ListBean> mList;

    private OptionsPickerView pvOptions;//选择器
    /**
     * options2Items.get(i) holds the second-level entries under options1Items.get(i), and
     * options3Items.get(i).get(c) holds the third-level entries under second-level entry c. This
     * is the nested layout passed to setPicker.
     */
    private List<AssetsGroupModle.DataBean.ListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AssetsGroupModle.DataBean.ListBean.ChildBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean>>> options3Items = new ArrayList<>();

    /**
     * The next page to request: each new search resets it to 1, and it advances only after a
     * non-empty page arrives.
     */
    private int pageNum = 1;
    /**
     * The bm codes of the picked first, second and third level. They stay empty until the picker
     * sets them, and picking the default row empties them again.
     */
    private String yjzcz = "";
    private String zjzcz = "";
    private String sjzcz = "";
    /**
     * Mirrors etKey through the TextWatcher, so every request sends what is typed, even if search
     * was never pressed.
     */
    private String keywords = "";
    //解析JSON变量
    private Thread thread;
    /**
     * Written only on the main thread, after the worker has filled the option lists. tvCheck
     * checks it before opening the picker.
     */
    private boolean isLoaded = false;
    /**
     * Message codes handled by mHandler.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_assets;
    }

    @Override
    public void initView() {
        setStateViewMarginTop(R.dimen.dp_80);
        viewHeader.setTitle("闲置资产查询");
        viewHeader.setRightText("部门资产");
        viewHeader.setRightClickListener(view -> {
            OtherUtils.openActivity(context, AssetsClassActivity.class);
        });

        tvSelect.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(context);
            // The button searches even when keywords is empty, unlike the keyboard search below.
            pageNum = 1;
            mStateView.showLoading();
            mPresenter.getList(yjzcz, zjzcz, sjzcz, keywords, pageNum);
        });

        etKey.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1;
                // The check reads the field, but the request sends keywords, which the TextWatcher
                // keeps equal to it. Empty text shows a toast and sends nothing.
                if (!TextUtils.isEmpty(etKey.getText().toString())) {
                    KeyboardUtils.hideKeyboard(context);
                    mStateView.showLoading();
                    mPresenter.getList(yjzcz, zjzcz, sjzcz, keywords, pageNum);
                } else {
                    ToastUtils.show("请输入资产名称");
                }
            }
            // Returning false leaves the action unconsumed, so the default handling of the key
            // still runs.
            return false;
        });

        etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keywords = s.toString();
            }
        });

        tvCheck.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(context);
            // The picker opens only after parsing has finished and produced at least one
            // first-level entry; before that the click does nothing.
            if (isLoaded && options3Items.size() != 0) {
                showPickerView();
            }
        });

        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        // Refresh keeps the current filters and only restarts at page 1. The spinner is stopped in
        // onGetListSucce or onError.
        srlView.setOnRefreshListener(() -> {
            pageNum = 1;
            mPresenter.getList(yjzcz, zjzcz, sjzcz, keywords, pageNum);
        });

        assetsListAdapter = new AssetsListAdapter(context, mAssetsList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(assetsListAdapter);
        // Load-more sends the current pageNum, which onGetListSucce has already advanced past the
        // last page shown.
        assetsListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPresenter.getList(yjzcz, zjzcz, sjzcz, keywords, pageNum);
        });
    }

    @Override
    public void initData() {
        // The list request and the category request run together, and the picker stays unavailable
        // until the categories are parsed.
        mStateView.showLoading();
        mPresenter.getList(yjzcz, zjzcz, sjzcz, keywords, pageNum);
        mPresenter.getInfos();
    }

    //条件选择器
    private void showPickerView() {
        // The picker is built and given its data only once, and later clicks reuse it. This works
        // because the option lists are filled once, by the single parse thread.
        if (pvOptions == null) {
            pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                // Each level's name and code are read at the chosen indexes. Because initJsonData
                // pads empty levels with a blank entry, choosing a category that has no children
                // gives "" for the lower levels.
                String yj = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                String ej = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getZczmc() : "";
                String sj = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getZczmc() : "";

                yjzcz = options1Items.size() > 0 ?
                        options1Items.get(options1).getBm() : "";
                zjzcz = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getBm() : "";
                sjzcz = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getBm() : "";

                // Choosing the prepended default row empties all three codes, since its child and
                // grandchild also have empty codes, so the label goes back to the title.
                if (yjzcz.equals("") && zjzcz.equals("") && sjzcz.equals("")) {
                    tvCheck.setText("分类筛选");
                } else {
                    // The label joins the three names with spaces. For example, a choice whose
                    // third level is a padded blank gives "X Y " with a trailing space.
                    tvCheck.setText(yj + " " + ej + " " + sj);
                }
                // A new filter restarts paging from page 1.
                pageNum = 1;
                mStateView.showLoading();
                mPresenter.getList(yjzcz, zjzcz, sjzcz, keywords, pageNum);

            })
                    .setTitleText("分类筛选")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();

            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        }
        pvOptions.show();
    }

    //在第一级最前面插入"请选择"默认项
    private void loadDefualt() {
        //处理第一级
        AssetsGroupModle.DataBean.ListBean bean = new AssetsGroupModle.DataBean.ListBean();
        // The default row has one default child and one default grandchild, all with empty codes,
        // so every picker column starts with this choice.
        bean.setZczmc("请选择");
        bean.setBm("");
        //处理第二级
        AssetsGroupModle.DataBean.ListBean.ChildBeanX data = new AssetsGroupModle.DataBean.ListBean.ChildBeanX();
        data.setZczmc("请选择");
        data.setBm("");

        //处理第三级
        AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean sde = new AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean();
        sde.setZczmc("请选择");
        sde.setBm("");
        List<AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean> chils = new ArrayList<>();
        chils.add(sde);
        data.setChild(chils);
        List<AssetsGroupModle.DataBean.ListBean.ChildBeanX> childBeans = new ArrayList<>();
        childBeans.add(data);
        bean.setChild(childBeans);
        // Inserted at index 0 of the received list itself, so it becomes the picker's first row.
        // This needs mList to have been set by onGetInfosSucce first.
        mList.add(0, bean);
    }

    /**
     * Runs on the worker thread that mHandler starts, and ends by posting MSG_LOAD_SUCCESS back to
     * it.
     */
    private void initJsonData() {
        loadDefualt();
        // options1Items becomes the same list object as mList, including the default row.
        options1Items = mList;
        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<AssetsGroupModle.DataBean.ListBean.ChildBeanX> options2Lis = new ArrayList<>();
            ArrayList<ArrayList<AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean>> options3Data = new ArrayList<>();
            AssetsGroupModle.DataBean.ListBean data = options1Items.get(i);

            // A first-level entry with no children gets one blank child, which in turn has one
            // blank grandchild. This gives options2Items and options3Items an entry at every index
            // the picker can select.
            if (data.getChild().size() == 0) {
                //处理第二级遍历空
                AssetsGroupModle.DataBean.ListBean.ChildBeanX data1 = new AssetsGroupModle.DataBean.ListBean.ChildBeanX();
                data1.setZczmc("");
                data1.setBm("");
                //处理第三极没有数据
                AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean bean1 = new AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean();
                bean1.setZczmc("");
                bean1.setBm("");
                List<AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean> childOne = new ArrayList<>();
                childOne.add(bean1);
                data1.setChild(childOne);
                List<AssetsGroupModle.DataBean.ListBean.ChildBeanX> childTwo = new ArrayList<>();
                childTwo.add(data1);
                data.setChild(childTwo);
            }
            for (int c = 0; c < data.getChild().size(); c++) {
                //处理第二级
                AssetsGroupModle.DataBean.ListBean.ChildBeanX data1 = data.getChild().get(c);
                options2Lis.add(data1);
                ArrayList<AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean> ssd = new ArrayList<>();
                // The same padding applies one level down: a second-level entry with no children
                // gets one blank third-level entry.
                if (data1.getChild().size() == 0) {
                    //处理第三极没有数据
                    AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean bean1 = new AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean();
                    bean1.setZczmc("");
                    bean1.setBm("");
                    List<AssetsGroupModle.DataBean.ListBean.ChildBeanX.ChildBean> childOne = new ArrayList<>();
                    childOne.add(bean1);
                    data1.setChild(childOne);
                }
                //第三级
                ssd.addAll(data1.getChild());
                options3Data.add(ssd);
            }
            // Entries are added in options1Items order, so index i matches across all three lists.
            // For example, with the default row and one category X whose only child Y has no
            // children: options1 is [default, X], options2 is [[default], [Y]], and options3 is
            // [[[default]], [[blank]]].
            options2Items.add(options2Lis);
            options3Items.add(options3Data);
        }
        // MSG_LOAD_SUCCESS marks the option lists as ready in the handler.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Created with the no-argument Handler constructor during activity construction, so it handles
     * messages on the main thread. Only initJsonData runs off that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 在子线程中解析分类数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // From now on, tvCheck may open the picker.
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtils.show(" Parse Failed");
                    break;
            }
        }
    };

    @Override
    protected AssetsGroupPresenter createPresenter() {
        return new AssetsGroupPresenter(this);
    }

    @Override
    public void onGetInfosSucce(AssetsGroupModle modle) {
        // Stored for the parse thread, which adds the default row to this list.
        mList = modle.getData().getList();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    public void onGetListSucce(AssetsListModle modle) {
        // Stops the pull-to-refresh spinner, whichever request path led here.
        srlView.setRefreshing(false);
        List<AssetsListModle.DataBean.ListBean> mList = modle.getData().getList();
        if (mList.size() == 0) {
            // An empty first page clears the old rows and shows the empty state. An empty later
            // page only marks the end, and the rows already shown stay.
            if (pageNum == 1) {
                mStateView.showEmpty();
                assetsListAdapter.setNewData(mList);
            } else {
                mStateView.showContent();
            }
            // Load-more is marked as finished, and pageNum is not advanced.
            assetsListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mStateView.showContent();
            if (pageNum == 1) {
                assetsListAdapter.setNewData(mList);
            } else {
                // Later pages are appended to the rows already shown.
                assetsListAdapter.addData(mList);
                assetsListAdapter.notifyDataSetChanged();
            }
            assetsListAdapter.getLoadMoreModule().loadMoreComplete();
            // pageNum advances only here, so once page 1 arrives the next load-more asks for page
            // 2. A failed request leaves pageNum unchanged, so the next load-more asks for the
            // same page again.
            pageNum++;
        }
    }

    @Override
    public void onError() {
        // Rows already shown and pageNum stay as they were.
        srlView.setRefreshing(false);
        mStateView.showContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so that none are handled after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
