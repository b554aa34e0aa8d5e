/*
 * Shows a preview list of return goods and lets the user commit it. initData reads the "param"
 * extra and asks the presenter for the preview, and the presenter calls back onGetInfosSucce,
 * which fills the adapter built in initView. The title bar's right button opens a confirm dialog
 * whose OK starts loading and calls commitInfos with the same param. onCommitSucce posts
 * CommitBoxEvent and closes the page, while onError only returns the state view to its content.
 */
package cn.quavatix.wgyapp.ui.activity.workspace.goods_return.preview;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.quavatix.wgyapp.R;
import cn.quavatix.wgyapp.adapter.ReturnGoodsPreAdapter;
import cn.quavatix.wgyapp.base.BaseActivity;
import cn.quavatix.wgyapp.event.CommitBoxEvent;
import cn.quavatix.wgyapp.modle.BaseModle;
import cn.quavatix.wgyapp.modle.InsertBainPreModle;
import cn.quavatix.wgyapp.utils.ToastUtils;
import cn.quavatix.wgyapp.view.TopTitleBar;
import cn.quavatix.wgyapp.view.dialog.DialogForBase;
import cn.quavatix.wgyapp.view.recyclerview_decoration.SpaceItemVer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc   :  退货商品预览
 */
public class InsertBainPreActivity extends BaseActivity<InsertBainPrePresenter> implements IInsertBainPreView {

    @BindView(R.id.view_header)
    TopTitleBar viewHeader;
    @BindView(R.id.rv_infos)
    RecyclerView rvInfos;
    //预览列表adapter
    private ReturnGoodsPreAdapter adapter;
    private List<InsertBainPreModle.DataBean.ListBean> mList = new ArrayList<>();
    //dialog
    private DialogForBase dialogForBase;
    /**
     * Set once in initData from the launching intent and reused for both the preview request and
     * the commit; it stays null when no extras were passed.
     */
    private String param;

    /**
     * 初始化布局
     */
    @Override
    public void initView() {
        viewHeader.setTitle("退货商品预览");
        viewHeader.setRightText("导入百年");
        viewHeader.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出dialog
                loadDialog();
            }
        });
        adapter = new ReturnGoodsPreAdapter(mList);
        rvInfos.addItemDecoration(new SpaceItemVer(1));
        rvInfos.setLayoutManager(new LinearLayoutManager(context));
        rvInfos.setAdapter(adapter);

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras no preview request is sent, so the list stays empty.
        if (bundle != null) {
            param = bundle.getString("param");
            mPresenter.getBoxPre(param);
        }
    }

    /**
     * 确认导入的dialog
     */
    private void loadDialog() {
        // Created lazily and kept, so repeated taps reuse one dialog instance; the callback is set
        // again on each call, so only the latest one is held.
        if (dialogForBase == null) {
            dialogForBase = new DialogForBase(context);
        }
        dialogForBase.setMsg("确定要导入百年中央申请单吗?");
        dialogForBase.show();
        dialogForBase.setiCallBack(new DialogForBase.ICallBack() {
            @Override
            public void onClick() {
                //点击确定后网络请求
                mStateView.showLoading();
                mPresenter.commitInfos(param);
            }
        });
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_returngoods_pre;
    }

    @Override
    protected InsertBainPrePresenter createPresenter() {
        return new InsertBainPrePresenter(this);
    }

    //获取预览信息成功回调,data更新
    @Override
    public void onGetInfosSucce(InsertBainPreModle insertBainPreModle) {
        mStateView.showContent();
        //更新adapter数据
        adapter.setNewData(insertBainPreModle.getData().getList());
    }

    //上传商品信息成功回调
    @Override
    public void onCommitSucce(BaseModle baseModle) {
        mStateView.showContent();
        ToastUtils.show("提交成功");
        // 向上一个页面发消息
        EventBus.getDefault().post(new CommitBoxEvent());
        // finish() follows the post, so the event has already been sent when the page closes.
        finish();
    }


    //系统错误
    @Override
    public void onError() {
        // Reached on a request failure and on a non-success commit, this only hides the loading
        // view; the list keeps its old contents.
        mStateView.showContent();

    }

}
