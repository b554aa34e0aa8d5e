/*
 * Shows the uniform-price goods order summary as a table and lets the user submit it. initData
 * asks the presenter for the summary, and the reply reaches onGetInfosSucce, which builds a
 * LockTableView from the rows. The title bar's right button opens a blocking progress dialog and
 * asks the presenter to commit. onCommitSucce or onError then closes that dialog; on success an
 * event is posted and the screen closes. A summary reply with a failure code only produces a
 * toast, and no view callback runs.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.get_goods.sum;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.GetGoodsSaveEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.GetGoodsSumModle;
import cn.quavatix.wgyapp.utils.DensityUtils;
import cn.quavatix.wgyapp.utils.OtherUtils;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForProgress;
import cn.quavatix.wgyapp.view.tables.locktableview.LockTableView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * description：均一价商品订货提交界面
 */
public class GetGoodsSumActivity extends BaseActivity<GetGoodsSumPresenter> implements IGetGoodsSumView {

    private DialogForProgress dialogForProgress;

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Computed once in initView from the screen width and used as the width of every column.
     */
    private int viewWidth;//table列宽
    private LockTableView mLockTableView;
    /**
     * Rows handed to LockTableView; cleared at the start of each load so a second load does not
     * append to the old rows.
     */
    private ArrayList<ArrayList<Object>> mTableDatas = new ArrayList<>();
    private int rowSize = 1;//行数

    @Override
    public void initView() {
        viewHeader.setTitle("均一价商品订货");
        viewHeader.setRightText("提交");
        // The dialog is shown before the commit starts, so it is already on screen when
        // onCommitSucce or onError dismisses it.
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDialogForProgress();
                mPresenter.commitUniformPriceSum();
            }
        });

        // Usable width is the screen width minus dp_20, split into four columns by integer
        // division; for example, 1022 px gives 255 px per column before DensityUtils.px2dp
        // converts it.
        int screenWidth = OtherUtils.getScreenWidth(context) - this.getResources()
                .getDimensionPixelSize(R.dimen.dp_20);
        int tmpWidth = screenWidth / 4;
        viewWidth = DensityUtils.px2dp(context, tmpWidth);

    }

    /**
     * Creates the dialog on first use and reuses it afterwards. It cannot be closed by back or an
     * outside touch, so it stays up until onCommitSucce or onError dismisses it.
     */
    private void loadDialogForProgress() {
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
        mStateView.showLoading();
        //获取均一价订货汇总
        mPresenter.getUniformPriceSum();

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_getgoods_sum;
    }

    @Override
    protected GetGoodsSumPresenter createPresenter() {
        return new GetGoodsSumPresenter(this);
    }

    @Override
    public void onGetInfosSucce(GetGoodsSumModle modle) {
        mStateView.showContent();
        loadTables(modle);
    }

    @Override
    public void onCommitSucce(BaseModle modle) {
        if (dialogForProgress != null) {
            dialogForProgress.dismiss();
        }
        ToastUtils.show("提交成功！");
        // Posted before finish so that EventBus subscribers learn the order was saved.
        EventBus.getDefault().post(new GetGoodsSaveEvent());
        finish();
    }

    @Override
    public void onError() {
        // Shared by both requests: it ends the loading state from initData and closes the submit
        // dialog if it was ever created.
        mStateView.showContent();
        if (dialogForProgress != null) {
            dialogForProgress.dismiss();
        }
    }

    /**
     * Copies each server row as-is into mTableDatas, so rows may differ in length, then builds a
     * new table from them.
     */
    private void loadTables(GetGoodsSumModle modle) {
        mStateView.showContent();

        mTableDatas.clear();
        //表格的最大列数：数据最长的那个长度
        int maxSize = 0;
        List<List<String>> list = modle.getData().getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).size() >= maxSize) {
                maxSize = list.get(i).size();
            }
        }
        rowSize = list.size();

        for (int i = 0; i < rowSize; i++) {
            ArrayList<Object> temps = new ArrayList<>();
            if (i < list.size()) {
                temps.addAll(list.get(i));
            }
            mTableDatas.add(temps);
        }

        // With no rows, no table is built and any table from an earlier load is left untouched.
        if (mTableDatas.size() == 0) return;

        mLockTableView = new LockTableView(this, llContent, mTableDatas);
        // Min and max row height are both 50, and min and max column width are both viewWidth, so
        // every cell has the same fixed size.
        mLockTableView.setLockFristColumn(true) //是否锁定第一列
                .setLockFristRow(true) //是否锁定第一行
                .setMaxColumnWidth(viewWidth) //列最大宽度
                .setMinColumnWidth(viewWidth) //列最小宽度
                .setColumnWidth(0, viewWidth)
                .setMinRowHeight(50)
                .setMaxRowHeight(50)
                .setTextViewSize(14) //单元格字体大小
                .setFristRowBackGroudColor(R.color.table_head) //表头背景色
                .setTableHeadTextColor(R.color.beijin) //表头字体颜色
                .setTableContentTextColor(R.color.border_color) //单元格字体颜色
                .setCellPadding(1) //设置单元格字体内边距
                .setNullableString("") //空值替换值
                .setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
                    @Override
                    public void onItemClick(View view, int position, int col) {

                    }
                }) // 设置item点击事件
                .setOnItemSeletor(R.color.dashline_color) //设置Item的选中效果  颜色
                .show(); //显示表格
    }

}
