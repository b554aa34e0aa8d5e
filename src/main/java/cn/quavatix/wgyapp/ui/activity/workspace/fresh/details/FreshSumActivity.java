/*
 * Loads the fresh-goods categories, shows a summary table for the chosen category and submits that
 * category's order. initData asks the presenter for categories. onGetClassSucce picks the first
 * category and requests its summary. onGetInfosSucce builds a table with a locked header row and
 * first column, and keeps the rows in mList. The title bar's right button needs mList to have
 * rows; it then asks for confirmation, shows a progress dialog that cannot be cancelled and
 * submits classNo. On success the activity posts FreshCommitSucceEvent and finishes; onError
 * restores the content view and closes the progress dialog.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.fresh.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.FreshCommitSucceEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.ClassNoFreshModle;
import cn.quavatix.wgyapp.modle.GetGoodsSumModle;
import cn.quavatix.wgyapp.utils.DensityUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogBaseForList;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;
import cn.quavatix.wgyapp.view.dialog.DialogForProgress;
import cn.quavatix.wgyapp.view.tables.locktableview.LockTableView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FreshSumActivity extends BaseActivity<FreshSumPresenter> implements IFreshSumView {
    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    private LockTableView mLockTableView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_class)
    RelativeLayout rlClass;
    @BindView(R.id.tv_class)
    TextView tvClass;
    /**
     * Key of the selected category, set when categories load and when the picker is used; both the
     * summary request and the submit send this value.
     */
    private String classNo = "";
    private List<ClassNoFreshModle.DataBean.ListBean> classList;
    private DialogBaseForList dialogBaseForList;
    private ArrayList<ArrayList<Object>> mTableDatas = new ArrayList<>();
    private int rowSize = 1; //解析网络数据后按返回的行数赋值
    private int viewWidth; //屏幕宽度减去边距后平均分为四份的列宽(dp)
    /**
     * Rows of the last loaded summary; submit is refused while this is null or empty, so nothing
     * can be sent before a summary arrives.
     */
    private List<List<String>> mList;
    private DialogForBase dialogForBase;
    private DialogForProgress dialogForProgress;

    @Override
    public void initView() {
        rlClass.setVisibility(View.VISIBLE);
        setStateViewMarginTop(R.dimen.dp_45);
        viewHeader.setTitle("生鲜订货");
        viewHeader.setRightText("提交");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList == null || mList.size() == 0) {
                    ToastUtils.show("没有数据");
                    return;
                }
                loadDialogForConfirm();
            }
        });
        // Splits the screen width, minus the dp_20 margin, into four equal columns; for example
        // 1080 px minus 60 px gives 1020 / 4 = 255 px, which is then converted with px2dp.
        int noDpi = getResources().getDimensionPixelSize(R.dimen.dp_20);
        int screenWidth = OtherUtils.getScreenWidth(context);
        int width = screenWidth - noDpi;
        viewWidth = width / 4;
        viewWidth = DensityUtils.px2dp(context, viewWidth);
        tvClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialog();
            }
        });
    }

    /*
     提交确认弹窗
     */
    private void loadDialogForConfirm() {
        // The dialog is created once and reused; the callback is set again on each click,
        // replacing the previous one.
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
        }
        dialogForBase.setMsg("确定要导入到百年吗？");
        dialogForBase.show();
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                // Progress is shown before the request so it is already visible when the presenter
                // answers, and only onCommitSucce or onError closes it.
                loadDialogForProgress();
                mPresenter.commitFreshList(classNo);
            }
        });
    }

    /**
     * 上传进度弹窗
     */
    private void loadDialogForProgress() {
        // Created once and made non-cancelable, so it stays on screen until a commit result
        // dismisses it.
        if (dialogForProgress == null) {
            dialogForProgress = new DialogForProgress(context, 0.4f);
            dialogForProgress.setCancelable(false);
            dialogForProgress.setCanceledOnTouchOutside(false);
            dialogForProgress.setMsg("上传百年中...");
        }
        dialogForProgress.show();
    }

    @Override
    public void initData() {
        // First step of the chain; the summary is requested only after the categories arrive.
        mPresenter.getFreshClass();
    }

    @Override
    protected FreshSumPresenter createPresenter() {
        return new FreshSumPresenter(this);
    }

    @Override
    public void onGetClassSucce(ClassNoFreshModle modle) {
        classList = modle.getData().getList();
        // Expects at least one category and selects the first by default.
        classNo = classList.get(0).getKey();
        tvClass.setText(classList.get(0).getName());
        // Loading stays visible until onGetInfosSucce or onError calls showContent.
        mStateView.showLoading();
        mPresenter.getFreshSum(classNo);
    }

    @Override
    public void onGetInfosSucce(GetGoodsSumModle modle) {
        mStateView.showContent();
        loadTables(modle);
        // mList is updated after the table is built and is what the submit button checks.
        mList = modle.getData().getList();
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        // The null check matters because onError also handles failed category or summary loads,
        // where the progress dialog may never have been created.
        if (dialogForProgress != null) {
            dialogForProgress.dismiss();
        }
        ToastUtils.show("提交成功！");
        // Other listeners are notified before this screen closes.
        EventBus.getDefault().post(new FreshCommitSucceEvent());
        finish();
    }

    @Override
    public void onError() {
        mStateView.showContent();
        if (dialogForProgress != null) {
            dialogForProgress.dismiss();
        }
    }

    /**
     * Copies each string row into mTableDatas as an Object row, hides llContent when there are no
     * rows, and otherwise builds a new LockTableView.
     */
    private void loadTables(GetGoodsSumModle modle) {
        mStateView.showContent();
        // Cleared first so that switching category replaces the rows instead of adding to them.
        mTableDatas.clear();
        List<List<String>> table = modle.getData().getList();
        int column = 0;
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i).size() >= column) {
                column = table.get(i).size();
            }
        }
        //按行填充表格数据
        rowSize = table.size();
        for (int i = 0; i < rowSize; i++) {
            ArrayList<Object> rowdatas = new ArrayList<>();
            if (i < table.size()) {
                rowdatas.addAll(table.get(i));
            }
            mTableDatas.add(rowdatas);
        }
        if (mTableDatas.size() == 0) {
            llContent.setVisibility(View.GONE);
            return;
        } else {
            llContent.setVisibility(View.VISIBLE);
        }
        //创建表格，锁定首行和首列
        mLockTableView = new LockTableView(this, llContent, mTableDatas);
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(viewWidth) //列最大宽度
                .setMinColumnWidth(viewWidth) //列最小宽度
                .setColumnWidth(0, viewWidth) //第一列宽度
                .setMinRowHeight(50) //行最小高度
                .setMaxRowHeight(50) //行最大高度
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head) //表头背景色
                .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(1) //设置单元格内边距(dp)
                .setNullableString("") //空值替换值
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View item, int position, int column) {

                    }
                })//设置点击事件监听
                .setOnItemSeletor(R.color.dashline_color) //设置点击色
                .show(); //显示表格
    }

    private void loadDialog() {
        // Does nothing until categories have loaded.
        if (classList == null || classList.size() == 0) {
            return;
        }
        // The picker is built once, on first open, from the names in classList order, so a clicked
        // position indexes classList directly.
        if (dialogBaseForList == null) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < classList.size(); i++) {
                list.add(classList.get(i).getName());
            }
            dialogBaseForList = new DialogBaseForList(context);
            dialogBaseForList.setData(list);
            dialogBaseForList.setiCallBack(new DialogBaseForList.ICallBack() {
                @Override
                public void onClick(int position) {
                    // Choosing a category updates the label and classNo, then reloads the summary
                    // for that key.
                    String name = classList.get(position).getName();
                    tvClass.setText(name);
                    classNo = classList.get(position).getKey();
                    mStateView.showLoading();
                    mPresenter.getFreshSum(classNo);
                }
            });
        }
        dialogBaseForList.show();
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_getgoods_sum;
    }

}
