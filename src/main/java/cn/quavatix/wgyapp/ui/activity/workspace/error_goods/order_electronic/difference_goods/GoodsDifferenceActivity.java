/*
 * Shows the goods difference lines fetched by the presenter, lets the user filter them by class
 * through a list dialog, and submits an actual quantity for one line at a time. initData starts
 * the list load, and the presenter answers through onGetInfosSucce, which keeps the full list in
 * mSumlist and shows it. Before each commit request, the adapter callback stores the row position
 * and quantity in indexSelect and sizeSelect. After the server replies, onCommitSucce uses them to
 * update that row of the adapter's current data. The class filter is always built from mSumlist,
 * so choosing a class never narrows an already filtered view further.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.error_goods.order_electronic.difference_goods;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.DiffGoodsAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.bean.ClassInfosBean;
import cn.quavatix.wgyapp.modle.DiffGoodsCommitModle;
import cn.quavatix.wgyapp.modle.GoodsDifferenceModle;
import cn.quavatix.wgyapp.utils.KeyboardUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc 差异商品上报
 */
public class GoodsDifferenceActivity extends BaseActivity<GoodsDifferencePresenter> implements IGoodsDifferenceView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    private List<GoodsDifferenceModle.DataBean.ListBean> mList = new ArrayList<>();
    private List<GoodsDifferenceModle.DataBean.ListBean> mSumlist;
    private DiffGoodsAdapter diffGoodsAdapter;

    @Override
    public void initView() {
        // The window pans instead of resizing when the keyboard opens, and the keyboard starts
        // hidden on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        viewHeader.setTitle("错货上报");
        setStateViewMarginTop(R.dimen.dp_45);
        // The adapter starts on the empty mList; the server data replaces it through setNewData
        // once loading succeeds.
        diffGoodsAdapter = new DiffGoodsAdapter(context, mList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rvInfos.setLayoutManager(manager);
        rvInfos.setAdapter(diffGoodsAdapter);


        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog();
            }
        });

        diffGoodsAdapter.setiCallBack(new DiffGoodsAdapter.ICallBack() {
            @Override
            public void onClick(int position, String actualNum) {
                KeyboardUtils.hideKeyboard(context);
                // Both values are stored before the request because the commit reply carries only
                // the server status, not which row or quantity was sent.
                indexSelect = position;
                sizeSelect = actualNum;

                // The loading state stays until onCommitSucce or onError switches it back to
                // content.
                mStateView.showLoading();
                Map<String, String> map = new HashMap<>();
                map.put("orderNo", diffGoodsAdapter.getData().get(position).getOrderNo());
                map.put("detailId", diffGoodsAdapter.getData().get(position).getDetailId() + "");
                map.put("actualNum", actualNum);
                //提交
                mPresenter.commitGoodsDiff(diffGoodsAdapter.getData().get(position).getOrderNo(), diffGoodsAdapter.getData().get(position).getDetailId() + "", actualNum);
            }
        });

    }


    /**
     * Position in the adapter's current data and the quantity text of the last submitted row; only
     * onCommitSucce reads them.
     */
    private int indexSelect;
    private String sizeSelect;

    @Override
    public void initData() {
        mStateView.showLoading();
        mPresenter.getGoodsDiffList();
    }

    @Override
    protected GoodsDifferencePresenter createPresenter() {
        return new GoodsDifferencePresenter(this);
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_goods_difference;
    }

    private DialogBaseForList dialogBaseForList;

    @Override
    public void onGetInfosSucce(GoodsDifferenceModle modle) {
        // Kept as the unfiltered source that every class filter in loadDialog starts from.
        mSumlist = modle.getData().getList();
        diffGoodsAdapter.setNewData(mSumlist);
        // An empty server list shows the empty state instead of a blank list.
        if (mSumlist.size() == 0) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
    }

    @Override
    public void onCommitSucce(DiffGoodsCommitModle modle) {
        ToastUtils.show("成功！");
        mStateView.showContent();
        // The status from the reply decides whether the submitted row moves or stays in place.
        int status = modle.getData().getStatus();
        // 状态为 2 的条目移到列表末尾
        if (status == 2) {
            // For example, with five rows and indexSelect 1, the row gets the new quantity and
            // status, is removed, and is appended, ending at index 4 while the rows after it shift
            // up by one.
            GoodsDifferenceModle.DataBean.ListBean listBean = diffGoodsAdapter.getData().get(indexSelect);
            listBean.setActualNum(sizeSelect);
            listBean.setStatus(status);
            diffGoodsAdapter.getData().remove(indexSelect);
            diffGoodsAdapter.getData().add(listBean);
            diffGoodsAdapter.setNewData(diffGoodsAdapter.getData());
            diffGoodsAdapter.notifyDataSetChanged();
        } else {
            // Any other status updates the row in place, so its position does not change.
            GoodsDifferenceModle.DataBean.ListBean listBean = diffGoodsAdapter.getData().get(indexSelect);
            listBean.setActualNum(sizeSelect);
            listBean.setStatus(status);
            diffGoodsAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onError() {
        // Only clears the loading state; the list data stays as it was, and the presenter shows
        // any server message itself.
        mStateView.showContent();
    }


    /**
     * 加载分类选择框
     */
    private void loadDialog() {
        // Does nothing until the first list load succeeds, because the filter needs mSumlist.
        if (mSumlist == null) {
            return;
        }
        // The dialog and its class list are built once and reused; later calls only show it again.
        if (dialogBaseForList == null) {
            List<String> list = new ArrayList<>();
            List<ClassInfosBean> allClassInfos = OtherUtils.getAllClassInfos(context);
            ClassInfosBean classInfosBean = new ClassInfosBean();
            classInfosBean.setClassName("全部");
            classInfosBean.setClassNo("-1");
            // An extra entry with class number -1 goes at index 0 so that dialog positions match
            // allClassInfos indices and selecting it restores every row.
            allClassInfos.add(0, classInfosBean);


            for (int i = 0; i < allClassInfos.size(); i++) {
                list.add(allClassInfos.get(i).getClassName());
            }
            dialogBaseForList = new DialogBaseForList(context);
            dialogBaseForList.setData(list);
            dialogBaseForList.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    String classNameTemp = allClassInfos.get(position).getClassName();
                    tvClass.setText(classNameTemp);
                    String classNo = allClassInfos.get(position).getClassNo();
                    List<GoodsDifferenceModle.DataBean.ListBean> tempList = new ArrayList<>();
                    // The -1 entry copies all rows; any other class keeps only rows whose class
                    // number equals it, in mSumlist order.
                    if (classNo.equals("-1")) {
                        tempList.addAll(mSumlist);
                    } else {
                        for (int i = 0; i < mSumlist.size(); i++) {
                            if (mSumlist.get(i).getClassNo().equals(classNo)) {
                                tempList.add(mSumlist.get(i));
                            }
                        }
                    }
                    // An empty filter result shows the empty state, and the adapter still receives
                    // the empty list.
                    if (tempList.size() == 0) {
                        mStateView.showEmpty();
                    } else {
                        mStateView.showContent();
                    }
                    diffGoodsAdapter.setNewData(tempList);
                }
            });
        }
        dialogBaseForList.show();
    }
}
