/*
 * Search screen for clothing goods: the text in the supplier-code and name/item-number fields goes
 * to ClothPresenter.getClothGoodsList, and each reply comes back through onGetInfosSucce or
 * onError to fill a paged list. The search button, the keyboard search key and pull-to-refresh
 * each reset pageNum to 1 before asking, while the adapter's load-more hook asks for pageNum as it
 * stands. pageNum is the state these paths share, and only onGetInfosSucce advances it, after a
 * page that has rows.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.clothing;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.clothing.ClothParentAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.modle.ClothListModle;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 服装首页
 */
public class ClothIndexActivity extends BaseActivity<ClothPresenter> implements IClothView {


    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code_select)
    TextView tvCodeSelect;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_name_select)
    TextView tvNameSelect;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    @BindView(R.id.srl_view)
    SwipeRefreshLayout srlView;
    /**
     * Backs rvInfos; mList only seeds the adapter, and every reply later reaches it through
     * setNewData or addData.
     */
    private ClothParentAdapter adapter;
    private List<ClothListModle.DataBean.ListBean> mList = new ArrayList<>();


    @Override
    protected int setContentViewId() {
        return R.layout.activity_clothing;
    }

    @Override
    public void initView() {
        viewHeader.setTitle("服装信息查询");
        setStateViewMarginTop(R.dimen.dp_81);
        // Until a search returns rows, the state view shows the empty state.
        mStateView.showEmpty();
        srlView.setColorSchemeColors(getResources().getColor(R.color.default_greenColor));
        /**
         * 下拉刷新
         */
        srlView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                String etctString = etCode.getText().toString();
                String etgnString = etName.getText().toString();
                // With both fields blank no request is sent, so the spinner that the pull gesture
                // started must be stopped here; nothing else would call setRefreshing(false).
                if (TextUtils.isEmpty(etctString) && TextUtils.isEmpty(etgnString)) {
                    srlView.setRefreshing(false);
                    ToastUtils.show("供应商编码和品名|货号至少输入一个");
                } else {
                    // Back to page 1 so that the reply replaces the list instead of being appended
                    // to it.
                    pageNum = 1;
                    mPresenter.getClothGoodsList(etctString, etgnString, pageNum);
                }
            }
        });
        /**
         * 查询按钮
         */
        tvNameSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the fields are checked, so it closes even when the
                // toast reports two blank fields.
                KeyboardUtils.hideKeyboard(context);
                String etctString = etCode.getText().toString();
                String etgnString = etName.getText().toString();
                if (TextUtils.isEmpty(etctString) && TextUtils.isEmpty(etgnString)) {
                    ToastUtils.show("供应商编码和品名|货号至少输入一个");
                } else {
                    // This path has no refresh spinner, unlike pull-to-refresh, so the state view
                    // shows the loading state instead.
                    mStateView.showLoading();
                    pageNum = 1;
                    mPresenter.getClothGoodsList(etCode.getText().toString(), etgnString, pageNum);
                }
            }
        });
        /**
         * 供应商编码输入框事件
         */
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索时隐藏键盘并请求第一页数据
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String etctString = etCode.getText().toString();
                    // Only this field has to be non-empty here, so the name field may be blank; a
                    // blank code makes the search key do nothing, with no toast.
                    if (!TextUtils.isEmpty(etctString)) {
                        KeyboardUtils.hideKeyboard(context);
                        mStateView.showLoading();
                        pageNum = 1;
                        mPresenter.getClothGoodsList(etctString, etName.getText().toString(), pageNum);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        /**
         * 品名|货号输入框事件
         */
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索时隐藏键盘并请求第一页数据
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String etgnString = etName.getText().toString();
                    if (!TextUtils.isEmpty(etgnString)) {
                        KeyboardUtils.hideKeyboard(context);
                        mStateView.showLoading();
                        pageNum = 1;
                        mPresenter.getClothGoodsList(etCode.getText().toString(), etgnString, pageNum);
                    }
                }
                return false;
            }
        });


    }

    /**
     * Page to request next: each new search sets it to 1, and it moves on only after a page with
     * rows. For example it is 1 before the search, 2 after ten rows arrive, and still 2 if page 2
     * comes back empty.
     */
    private int pageNum = 1;

    @Override
    public void initData() {
        adapter = new ClothParentAdapter(context, mList);
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(adapter);
        //设置加载更多监听
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more never resets pageNum, so once page 1 has rows it asks for page 2,
                // using both fields as they read at that moment.
                mPresenter.getClothGoodsList(etCode.getText().toString(), etName.getText().toString(), pageNum);
            }
        });
    }

    @Override
    protected ClothPresenter createPresenter() {
        return new ClothPresenter(this);
    }

    @Override
    public void onError() {
        // Any of the three request paths may have failed, so every loading indicator is cleared.
        // loadMoreFail lets the user retry, and because pageNum is unchanged the retry asks for
        // the same page.
        mStateView.showContent();
        srlView.setRefreshing(false);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    /**
     * Called for every parsed response, including those whose ec is not 200. A response without
     * data only clears the loading state.
     */
    @Override
    public void onGetInfosSucce(ClothListModle modle) {
        srlView.setRefreshing(false);
        if (modle.getData() == null) {
            mStateView.showContent();
            return;
        }
        List<ClothListModle.DataBean.ListBean> infos = modle.getData().getList();
        // An empty page: on page 1 the list is cleared and the empty state shown, and on a later
        // page the rows already loaded stay.
        if (infos.size() == 0) {
            if (pageNum == 1) {
                mStateView.showEmpty();
                adapter.setNewData(infos);
            } else {
                mStateView.showContent();
            }
            //没有更多数据
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mStateView.showContent();
            // Page 1 replaces the list and later pages append, then pageNum moves on; for example,
            // a first page of rows leaves pageNum at 2 for the next load-more.
            if (pageNum == 1) {

                adapter.setNewData(infos);
            } else {
                adapter.addData(infos);
                adapter.notifyDataSetChanged();
            }
            adapter.getLoadMoreModule().loadMoreComplete();
            pageNum++;
        }
    }
}
